package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.VC;

/**
 * Manager for VC connections. Implements a factory for connections.
 *
 */
public class ConnectionManager {
    

    private static ConnectionManager instance;
    
    static {
        // Created eagerly at class initialization; every caller shares this single instance.
        instance = new ConnectionManager();
    }
    
    private ConnectionManager() { }
    
    public static ConnectionManager getInstance() {
        return instance;
    }
    
    
    /**
     * Creates a connection to the VC using the information given in the url.
     * 
     * @throws VCServerException
     */
    public Connection4 getConnection(String username, String password, String url) 
    throws VCServerException {
        
        // Server name, port and SSL flag are all parsed from the same url.
        String serverName = VC.getServerNameFromURL(url);
        int port = VC.getPortFromURL(url);
        boolean useSSL = VC.getUseSSLFromURL(url);
        
        return getConnection(username, password, serverName, port, useSSL);
    }

    /**
     * Creates a connection to the VC using the information given in the 
     * parameters.
     * 
     * @throws VCServerException
     */
    public Connection4 getConnection(String username, String password, String server, int port, boolean useSSL) 
    throws VCServerException {

        Connection4 connection4 = new Connection4(server, port, useSSL);
        // Each call opens a new connection and nothing here keeps or reuses it, so the caller owns
        // the result and must close it.
        connection4.connect(username, password);

        return connection4;
    }


    /**
     * Get an application connection to vCenter, as sdk version 4.
     * Caller MUST call Connection#close
     *
     * @throws VCServerException
     */
    public Connection4 getConnection4(String username, String password, String serverName, int port, boolean useSSL)
    throws VCServerException {

        Connection4 connection4 = new Connection4(serverName, port, useSSL);
        connection4.connect(username, password);

        return connection4;
    }

    /**
     * Checks that an SSL connection to the given server and port can be established.
     *
     * @throws VCServerException
     */
    public void validateSSLConnection(String serverName, int port)
        throws VCServerException {

        // try-with-resources closes the probe whether connect succeeds or throws, and a
        // VCServerException from connect reaches the caller.
        Connection4 connection4 = new Connection4(serverName, port, true);
        try (Connection4 c4 = connection4) {
            c4.connect();
        }

    }

}
