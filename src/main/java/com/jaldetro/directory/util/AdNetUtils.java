/*
 * Checks whether a TCP port accepts a connection within a timeout.
 */
package com.jaldetro.directory.util;

import java.io.IOException;
import java.net.Socket;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AdNetUtils {

    private static final Logger log = LogManager.getLogger();

    /**
     * Only an IOException from AdTimedSocket yields false, and it is logged at debug level. A
     * returned socket is closed at once, since only reachability is tested.
     */
    public static boolean isPortListening(String address, int port, int timeout) {

        try {
            Socket socket = AdTimedSocket.getSocket(address, port, timeout);
            if(socket != null) {
                socket.close();
            }

            return true;
            
        } catch (IOException e) {
            log.debug("Unable to establish a connection to '{}' on port {}. {}", address, port, e.getMessage());

            return false;
        }
    }

}
