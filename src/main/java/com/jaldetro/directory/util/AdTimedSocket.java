package com.jaldetro.directory.util;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Class that provides timed socket connections
 */
public class AdTimedSocket {
    private static final Logger logger = LogManager.getLogger();

    /**
     * get a timed socket connection
     * <p/>
     * This method will create a socket connection with the specified timeout
     * limit.  If it is unable to connect in the required time period, an
     * exception is thrown.
     * <p/>
     * Most of the constructors in the java.net classes do not use timeouts and
     * in fact are blocking calls that may wait infinite time.  Further, if a
     * timeout is specified when setting up a socket, the timeout will not be
     * used in socket calls such as connect().
     *
     * @param host  hostname
     * @param port  port number
     * @param limit time to wait
     * @return the socket
     * @throws IOException if the host is not reachable or if the timeout has expired
     */
    public static Socket getSocket(String host, int port, int limit) throws IOException {

        Socket socket = new Socket();
        socket.bind(null);

        InetSocketAddress addr = new InetSocketAddress(host, port);

        // blocking...
        socket.connect(addr, limit);

        logger.debug("Successfully established a socket connection, {}:{}", host, port);

        return socket;
    }
}
