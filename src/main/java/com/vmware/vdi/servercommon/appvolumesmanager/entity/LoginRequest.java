package com.vmware.vdi.servercommon.appvolumesmanager.entity;

/**
 * The body of a login to App Volumes Manager.
 */
public class LoginRequest {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
