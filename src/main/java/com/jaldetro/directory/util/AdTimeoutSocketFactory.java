package com.jaldetro.directory.util;

import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.service.AdServiceFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.SocketFactory;

/**
 * This class provides an implementation of SocketFactory that sets the socket
 * timeout based on value configured in AdService.
 */
public class AdTimeoutSocketFactory extends SocketFactory {
    /**
     * Singleton instance of this socket factory
     */
    private static final AdTimeoutSocketFactory instance = new AdTimeoutSocketFactory();

    /**
     * ADService Instance to get socket timeout
     */
    private static final AdService adService = AdServiceFactory.getInstance().getAdService();

    /**
     * Get the shared instance
     */

    public static SocketFactory getDefault() {
        return instance;
    }

    /**
     * Create a socket and set the time out
     *
     * @return A new Socket instance
     * @throws IOException If a new socket can't be created
     */
    public Socket createSocket() throws IOException {
        Socket s = SocketFactory.getDefault().createSocket();
        s.setSoTimeout(adService.getSocketTimeout());
        return s;
    }

    /**
     * @param host The host to connect to
     * @param port The port to connect to
     * @return A new connected Socket instance
     * @throws IOException If a new socket can't be created
     */
    public Socket createSocket(String host, int port) throws IOException,
            UnknownHostException {
        Socket s = SocketFactory.getDefault().createSocket(host, port);
        s.setSoTimeout(adService.getSocketTimeout());
        return s;
    }

    /**
     * @param host The host to connect to
     * @param port The port to connect to
     * @return A new connected Socket instance
     * @throws IOException If a new socket can't be created
     */
    public Socket createSocket(InetAddress host, int port)
            throws IOException {
        Socket s = SocketFactory.getDefault().createSocket(host, port);
        s.setSoTimeout(adService.getSocketTimeout());
        return s;
    }

    /**
     * @param host          The host to connect to
     * @param port          The port to connect to
     * @param localHost     The host to bind the new socket to
     * @param localPort     The port to bind the new socket to
     * @return A new connected Socket instance
     * @throws IOException If a new socket can't be created
     */
    public Socket createSocket(String host, int port, InetAddress localHost,
                               int localPort) throws IOException,
            UnknownHostException {
        Socket s = SocketFactory.getDefault().createSocket(host, port, localHost, localPort);
        s.setSoTimeout(adService.getSocketTimeout());
        return s;
    }

    /**
     * @param host          The host to connect to
     * @param port          The port to connect to
     * @param localHost     The host to bind the new socket to
     * @param localPort     The port to bind the new socket to
     * @return A new connected Socket instance
     * @throws IOException If a new socket can't be created
     */
    public Socket createSocket(InetAddress host, int port,
                               InetAddress localHost, int localPort)
            throws IOException {
        Socket s = SocketFactory.getDefault().createSocket(host, port, localHost, localPort);
        s.setSoTimeout(adService.getSocketTimeout());
        return s;
    }
}
