// Stand-in for Huawei HMS push (com.huawei.hms, served only from Huawei's own repository): no push
// service here; it only remembers the application it was given.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application app) {
        application = app;
    }
}
