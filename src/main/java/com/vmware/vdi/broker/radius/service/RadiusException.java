package com.vmware.vdi.broker.radius.service;

import com.vmware.vdi.broker.radius.RadiusServerConfig;

/**
 * Exception for RADIUS server failures.
 */
public class RadiusException extends Exception {
    /**
     * Fixed so serialized instances stay readable across builds of this class.
     */
    private static final long serialVersionUID = 6337185803746097124L;

    private String hostname;
    private int port;
    /**
     * Set only by the constructor taking a RadiusServerConfig or by setServerConfig; it stays null
     * otherwise.
     */
    private RadiusServerConfig serverConfig = null;

    /**
     * @param message
     *        exception reason
     * @param hostname
     *        hostname
     * @param port
     *        port
     * @param cause
     *        cause
     */
    public RadiusException(final String message, final String hostname,
            final int port, final Throwable cause) {
        super(message, cause);
        this.hostname = hostname;
        this.port = port;
    }

    /**
     * @param message
     *        exception reason
     * @param hostname
     *        hostname
     * @param port
     *        port
     */
    public RadiusException(final String message, final String hostname,
            final int port) {
        super(message);
        this.hostname = hostname;
        this.port = port;
    }

    /**
     * @param message
     *        exception reason
     * @param serverConfig
     *        {@link RadiusServerConfig}
     * @param cause
     *        cause
     */
    public RadiusException(String message, RadiusServerConfig serverConfig,
            Throwable cause) {
        // serverConfig must not be null, since its getters run before this constructor body. The
        // port recorded is always the authentication port; the accounting port is never stored
        // here.
        this(message, serverConfig.getHostname(),
                serverConfig.getAuthenticationPort(), cause);
        this.serverConfig = serverConfig;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public RadiusServerConfig getServerConfig() {
        return serverConfig;
    }

    public void setServerConfig(RadiusServerConfig serverConfig) {
        this.serverConfig = serverConfig;
    }
}
