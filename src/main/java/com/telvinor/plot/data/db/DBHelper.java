/*
 * Single database facade that combines all the feature interfaces and adds a full wipe.
 */
package com.telvinor.plot.data.db;

public interface DBHelper extends IUser, IArea, IAppSettings, INews, ISupport, IAlarmReminder {
    void clearDb();
}
