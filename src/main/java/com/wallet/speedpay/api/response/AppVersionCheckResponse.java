/*
 * Read-only holder for a version check result: version id, app name, version string, platform, a
 * force-update flag, update text and a download address. The class never assigns its fields, so
 * they read as null or false unless they are set reflectively, as a deserializer would do.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class AppVersionCheckResponse implements Serializable {
    private String ver_id;
    private String app_name;
    private String ver;
    /**
     * A primitive, so an absent value reads as false and cannot be told apart from an explicit "no
     * forced update".
     */
    private String platform;
    private boolean forceupdate;
    private String updatecontent;
    private String downloadaddr;


    public String getVer_id() {
        return ver_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getVer() {
        return ver;
    }

    public String getPlatform() {
        return platform;
    }

    public boolean isForceupdate() {
        return forceupdate;
    }


    public String getUpdatecontent() {
        return updatecontent;
    }


    public String getDownloadaddr() {
        return downloadaddr;
    }

}
