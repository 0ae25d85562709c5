package com.vmware.vdi.servercommon.appvolumesmanager;

/**
 * Where and as whom to reach one App Volumes Manager: its host name or URL, port and the
 * administrator's credentials.
 */
public class AppVolumesManagerDTO {
    private final int port;
    private final String url;
    private final String password;
    private final String username;

    public AppVolumesManagerDTO(int port, String url, String password, String username) {
        this.port = port;
        this.url = url;
        this.password = password;
        this.username = username;
    }

    public int getPort() {
        return port;
    }

    public String getUrl() {
        return url;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }
}
