/*
 * Robolectric tests install two fake apps into the shadow package manager, then check that
 * PackagesInfo looks up ApplicationInfo by process name. The @Before method runs before every
 * test, so each test starts with both apps installed. The tests cover both constructors, including
 * one that is expected to carry metaData through, and the null result for an unknown or null key.
 */
package com.dalvavel.autocleanclearpro.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {

    private Context context;

    @Before
    public void installApps() {
        context = RuntimeEnvironment.getApplication();
        install("org.example.mail", "org.example.mail", null);
        Bundle metaData = new Bundle();
        metaData.putString("kind", "music");
        // The player's process name differs from its package name, so the tests can tell a lookup
        // by process name from a lookup by package name.
        install("org.example.player", "org.example.player:music", metaData);
    }

    private void install(String packageName, String processName, Bundle metaData) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.processName = processName;
        packageInfo.applicationInfo.metaData = metaData;
        // Robolectric's shadow PackageManager makes the fake package visible to code that queries
        // the context's package manager.
        shadowOf(context.getPackageManager()).installPackage(packageInfo);
    }

    @Test
    public void plainConstructorFindsEachAppByProcessName() {
        PackagesInfo info = new PackagesInfo(context);
        assertEquals("org.example.mail", info.getInfo("org.example.mail").packageName);
        assertEquals("org.example.player", info.getInfo("org.example.player:music").packageName);
    }

    @Test
    public void metaDataConstructorFindsAppWithMetaData() {
        // The two-argument constructor is expected to keep the bundle installed above, holding
        // kind=music.
        ApplicationInfo app = new PackagesInfo(context, "meta").getInfo("org.example.player:music");
        assertEquals("org.example.player", app.packageName);
        assertEquals("music", app.metaData.getString("kind"));
    }

    @Test
    public void unknownOrNullProcessNameGivesNull() {
        PackagesInfo info = new PackagesInfo(context);
        assertNull(info.getInfo(null));
        // Fails as a key because the player was installed under process name
        // "org.example.player:music".
        assertNull(info.getInfo("org.example.player"));
    }
}
