/*
 * Builds a commons-httpclient client for one host and runs a session over it. setupHttpClient
 * creates a fresh Context holding the client and host configuration. connectVc then runs the
 * service-content, internal-content and login calls through that context, and disconnectVc logs
 * out and drops it. setupHttpClient must come before connectVc, and after disconnectVc a new
 * setupHttpClient is needed because the context is cleared. The host, port and SSL fields take
 * effect only when setupHttpClient runs.
 */
package com.vmware.pdt.vimutil.vc;

import com.vmware.pdt.vimutil.exception.CommunicationException;
import com.vmware.pdt.vimutil.exception.DataException;


import java.io.IOException;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpVersion;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.commons.httpclient.protocol.SSLProtocolSocketFactory;

public class ClientStub  {
	
	private String _host;		
	private int _port = 443;
	private boolean _useSsl = true;
	private Context _context;
	/**
	 * In seconds; it becomes a 300000 ms socket timeout.
	 */
	private static final int DEFAULT_CLIENT_TIMEOUT = 300;
	
	
	public ClientStub() {			
	}
	
	public ClientStub(String host, final int port, final boolean useSsl) {
		_host = host;		
		_port = port;
		_useSsl = useSsl;
	}
    
    public void setupHttpClient(int clientRequestTimeout) 
    									throws IOException, Exception {
        HttpClientParams params = new HttpClientParams();
 
        // Disable expect-continue handshake
        params.setBooleanParameter("http.protocol.expect-continue", Boolean.FALSE);
        
        // Zero or a negative value leaves the socket timeout at the library default; 30 gives
        // 30000 ms.
        if (clientRequestTimeout > 0)
        {
           params.setSoTimeout(clientRequestTimeout * 1000);
        }
        
        // Force protocol to 1.1
        params.setVersion(HttpVersion.HTTP_1_1); 
        // Set retry mechanism to no retry. 
        params.setParameter("http.method.retry-handler",
                new DefaultHttpMethodRetryHandler(0, false));

        params.setParameter("http.protocol.content-charset", "UTF-8");
        
        // Each call replaces any earlier context, discarding its cookie and managed-object
        // references.
        _context = new Context();
        HttpClient client = new HttpClient(params);
        client.setHttpConnectionManager(new MultiThreadedHttpConnectionManager());       
        _context.setClient(client);
        
        HostConfiguration hostConfig = new HostConfiguration();
        if (_useSsl) {
           ProtocolSocketFactory factory = new SSLProtocolSocketFactory();
           // 443 is only the scheme default; the host entry below still uses _port.
           Protocol https = new Protocol("https", factory, 443);           
           hostConfig.setHost(_host, _port, https);
        } else {
           hostConfig.setHost(_host, _port);
        }        
        _context.setHost(hostConfig);
        
    }
    
    public void setupHttpClient() throws IOException, Exception {
       setupHttpClient(DEFAULT_CLIENT_TIMEOUT);
    }
    
    
    public void connectVc(String userName, String password, String namespace, 
 		   String version) throws DataException, CommunicationException 
	{
	   // Get anonymous service content
	   _context.setNamespace(namespace);
	   _context.setActionHeaderVersion(version);
	   _context.setUrlPath("/sdk/vimService");
	   // Service content must come first because it fills the managed-object references on the
	   // context. The namespace set above is what disconnectVc checks to decide whether to log
	   // out.
	   RetrieveServiceContentMethod rsc = new RetrieveServiceContentMethod(_context);
	   rsc.execute();
	   
	   RetrieveInternalContentMethod ric = new RetrieveInternalContentMethod(_context);
       ric.execute();
	   
	   // Login
	   LoginMethod login = new LoginMethod(_context);
	   login.execute(userName, password);
	   
	   
	}
    
    public synchronized void disconnectVc() throws DataException, CommunicationException {
       // A null namespace means connectVc never set up this context, so no logout is sent.
       if (_context != null && _context.getNamespace() != null) {
          LogoutMethod logout = new LogoutMethod(_context);
          logout.execute();
          _context = null;
       }
    }

	
	/**
	 * A host given as "name:port" also sets the port.
	 */
	public void setHost(String host) {
		int colon = (host == null) ? -1 : host.indexOf(':');
		// "vc:8443" sets port 8443 and host "vc". A string with several colons, such as "::1", or
		// one starting with a colon, is kept whole and the port is left unchanged. A non-numeric
		// port throws NumberFormatException.
		if (colon > 0 && colon == host.lastIndexOf(':')) {
			_port = Integer.parseInt(host.substring(colon + 1));
			host = host.substring(0, colon);
		}
		_host = host;
	}
	
	public String getHost() {
		return _host;
	}
	
	public void setPort(int port) {
		_port = port;
	}
	
	public int getPort() {
		return _port;
	}
	
	public void setUseSsl(boolean useSsl) {
		_useSsl = useSsl;
	}
	
	public boolean getUseSsl() {
		return _useSsl;
	}
	
	public Context getContext() {
	   return _context;
	}
	
}
