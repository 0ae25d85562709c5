/*
 * Holds one set of server logon details: the constructor stores all seven values once, and each
 * getter returns its field as stored, with no setters.
 */
package com.vmware.vifplib25;

/**
 * Contains the basic server connection details to log on to a server.
 */
public class VIUserInfo {

    private String _username;
    private String _password;
    private String _hostname;
    private String _uri;
    private int _port;
    private String _protocol;
    private String _serverNamespace;

    /**
     * Six of the seven parameters are Strings, so a swapped argument still compiles; callers must
     * follow this order, which differs from the field order. Values are stored without null or
     * range checks.
     */
    public VIUserInfo(String hostname, String protocol, int port, String serverNamespace, String uri, String username, String password) {
        this._hostname = hostname;
        this._uri = uri;
        this._port = port;
        this._protocol = protocol;
        this._serverNamespace = serverNamespace;
        this._username = username;
        this._password = password;
    }

    public String getHostname() {
        return this._hostname;
    }

    public String getUsername() {
        return this._username;
    }

    /**
     * Returns the password in plain text, exactly as it was passed in.
     */
    public String getPassword() {
        return this._password;
    }

    public String getURI() {
        return this._uri;
    }

    public int getPort() {
        return this._port;
    }

    public String getProtocol() {
        return this._protocol;
    }

    public String getServerNamespace() {
        return this._serverNamespace;
    }

}
