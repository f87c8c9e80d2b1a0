package com.dalvavel.autocleanclearpro.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

/**
 * Получение ApplicationInfo по переданному имени процесса
 */
public class PackagesInfo {

    private List<ApplicationInfo> appList;

    /**
     * Инициализируем список установленных приложений
     *
     * @param context контекст, необходим для получения PackageManager
     */
    public PackagesInfo(Context context) {
        // The list is read once here, so apps installed or removed after construction are never
        // seen by getInfo.
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        this.appList = packageManager.getInstalledApplications(0);
    }

    /**
     * Инициализируем список установленных приложений вместе с их метаданными
     *
     * @param withMetaData не используется
     */
    public PackagesInfo(Context context, String withMetaData) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        // GET_META_DATA fills each entry's metaData bundle. The string argument's value is never
        // read; passing it only selects this constructor.
        this.appList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
    }

    /**
     * Получение информации по переданному имени процесса.
     * Если совпадение не найдено или имя процесса равно null, возвращается null.
     *
     * @param appProcess имя процесса
     * @return информация о приложении
     */
    public ApplicationInfo getInfo(String appProcess) {
        ApplicationInfo app = null;
        if (appProcess != null) {
            Iterator<ApplicationInfo> iterator = appList.iterator();
            while (iterator.hasNext()) {
                app = iterator.next();
                String process = app.processName;
                // Calling equals on appProcess, which is non-null here, lets entries with a null
                // processName be compared without throwing.
                if (appProcess.equals(process)) {
                    Log.d("SHORT: ", appProcess + " " + process);
                    return app;
                }
            }
        }
        return null;
    }
}
