/*
 * Supplies the https endpoint of a VC SDK, plus a tunnel endpoint, from values set through
 * setters. The http and https ports are not set directly. The first call to getHttpPort or
 * getHttpsPort opens a short-lived VMOMI client to the host at the tunnel port and tunnel SDK
 * path, reads the port from the server's ProxyService and caches it. If that lookup throws, the
 * configured default is returned and the lookup is tried again on the next call. Host, tunnel
 * port, tunnel SDK path and version class must therefore be set before a port or
 * getSdkConnectionURI is first requested.
 */
package com.vmware.vim.license.vc.impl;

import com.vmware.vim.binding.vim.ProxyService;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.license.vc.VcConnectionSpecProvider;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VcConnectionSpecProviderImpl implements VcConnectionSpecProvider {
    
    private static final String SERVICE_INSTANCE_MO_REF_TYPE  = "ServiceInstance";
    private static final String SERVICE_INSTANCE_MO_REF_VALUE = "ServiceInstance";
    private static final int    DEFAULT_HTTP_PORT             = 80;
    private static final int    DEFAULT_HTTPS_PORT            = 443;
    
    private static Log _log = LogFactory.getLog(VcConnectionSpecProviderImpl.class.getName());
    
    private String _host;
    private String _sdkPath;
    private int _tunnelPort;
    private String _tunnelHost;
    private String _tunnelSdkPath;
    private Class< ? > _versionClass;
    /**
     * Fallbacks returned when a port cannot be read from the server; they start at 80 and 443 and
     * are never stored in the cached port fields.
     */
    private int _defaultHttpPort = DEFAULT_HTTP_PORT;
    private int _defaultHttpsPort = DEFAULT_HTTPS_PORT;
    private int _httpPort;
    private int _httpsPort;
    /**
     * Set only after a successful lookup, so a failed lookup leaves them false and the next getter
     * call queries the server again; once true, later setter changes no longer affect the returned
     * port.
     */
    private boolean _httpPortLoaded = false;
    private boolean _httpsPortLoaded = false;
    private ThumbprintVerifier _vcThumbprintVerifier;
    
    public void setDefaultHttpPort(int httpPort) {
        _defaultHttpPort = httpPort;
    }
    
    public void setDefaultHttpsPort(int httpsPort) {
        _defaultHttpsPort = httpsPort;
    }
    
    public void setHost(String host) {
        _host = host;
    }
    
    public void setSdkPath(String sdkPath) {
        _sdkPath = sdkPath;
    }
    
    public void setTunnelHost(String tunnelHost) {
        _tunnelHost = tunnelHost;
    }
    
    public void setTunnelPort(int tunnelPort) {
        _tunnelPort = tunnelPort;
    }
    
    public void setTunnelSdkPath(String tunnelSdkPath) {
        _tunnelSdkPath = tunnelSdkPath;
    }
    
    public void setVersion(Class< ? > versionClass) {
        _versionClass = versionClass;
    }
    
    public void setVcThumbprintVerifier(ThumbprintVerifier vcThumbprintVerifier) {
        _vcThumbprintVerifier = vcThumbprintVerifier;
    }
    
    public String getHost() {
        return _host;
    }
    
    /**
     * Synchronized so concurrent first calls make a single server lookup and see one cached value.
     * For example, if the server reports 8080, it is cached and returned on every later call; if
     * the lookup fails, 80 (or the value from setDefaultHttpPort) is returned with a warning.
     */
    public synchronized int getHttpPort() {
        if (!_httpPortLoaded) {
            try {
                _httpPort = obtainHttpPort();
                _httpPortLoaded = true;
            } catch (Exception e) {
                if (_log.isWarnEnabled()) {
                    _log.warn("Unable to obtain http port: ", e);
                }
            }
        }
        if (_httpPortLoaded) {
            return _httpPort;
        } else {
            if (_log.isWarnEnabled()) {
                _log.warn("Using default http port: " + _defaultHttpPort);
            }
            return _defaultHttpPort;
        }
    }
    
    /**
     * Same caching and fallback as getHttpPort, kept in separate fields so one port can be cached
     * while the other still falls back.
     */
    public synchronized int getHttpsPort() {
        if (!_httpsPortLoaded) {
            try {
                _httpsPort = obtainHttpsPort();
                _httpsPortLoaded = true;
            } catch (Exception e) {
                if (_log.isWarnEnabled()) {
                    _log.warn("Unable to  obtain https port: ", e);
                }
            }
        }
        if (_httpsPortLoaded) {
            return _httpsPort;
        } else {
            if (_log.isWarnEnabled()) {
                _log.warn("Using default https port: " + _defaultHttpsPort);
            }
            return _defaultHttpsPort;
        }
    }
    
    /**
     * Uses the port from getHttpsPort, so the first call may contact the server; a
     * URISyntaxException is logged and yields null rather than being thrown.
     */
    public URI getSdkConnectionURI() {
        try {
            return new URI("https", null, getHost(), getHttpsPort(), _sdkPath, null, null);
        } catch (URISyntaxException e) {
            if (_log.isErrorEnabled()) {
                _log.error(e);
            }
            return null;
        }
    }
    
    /**
     * Built only from the tunnel setters, with no server lookup.
     */
    public URI getSdkTunnelConnectionURI() {
        try {
            return new URI("https", null, _tunnelHost, _tunnelPort, _tunnelSdkPath, null, null);
        } catch (URISyntaxException e) {
            if (_log.isErrorEnabled()) {
                _log.error(e);
            }
            return null;
        }
    }
    
    /**
     * Combines the main host with the tunnel port and tunnel SDK path; both port lookups connect
     * to this endpoint.
     */
    private URI getDirectSdkTunnelConnectionURI() {
        try {
            return new URI("https", null, getHost(), _tunnelPort, _tunnelSdkPath, null, null);
        } catch (URISyntaxException e) {
            if (_log.isErrorEnabled()) {
                _log.error(e);
            }
            return null;
        }
    }
    
    /**
     * Each lookup opens its own client on a new single-thread executor; the finally block shuts
     * the client down whether the remote call succeeds or throws, and any exception reaches
     * getHttpPort, which turns it into the default port.
     */
    private int obtainHttpPort() {
        final Executor exe = Executors.newSingleThreadExecutor();
        final Client c = createClient(getDirectSdkTunnelConnectionURI(), _versionClass, exe);
        try {
            final ProxyService ps = createProxyServiceMo(c);
            return ps.getHttpPort();
        } finally {
            c.shutdown();
        }
    }
    
    private int obtainHttpsPort() {
        final Executor exe = Executors.newSingleThreadExecutor();
        final Client c = createClient(getDirectSdkTunnelConnectionURI(), _versionClass, exe);
        try {
            final ProxyService ps = createProxyServiceMo(c);
            return ps.getHttpsPort();
        } finally {
            c.shutdown();
        }
    }
    
    /**
     * Starts from the fixed ServiceInstance reference, asks it for its internal content and builds
     * a ProxyService stub from the reference found there; retrieveInternalContent is a remote
     * round trip.
     */
    private ProxyService createProxyServiceMo(final Client c) {
        final ManagedObjectReference moRef = new ManagedObjectReference();
        moRef.setType(SERVICE_INSTANCE_MO_REF_TYPE);
        moRef.setValue(SERVICE_INSTANCE_MO_REF_VALUE);
        final ServiceInstance si = c.createStub(ServiceInstance.class, moRef);
        final ProxyService ps = c.createStub(ProxyService.class,
                                             si.retrieveInternalContent().getProxyService());
        return ps;
    }
    
    /**
     * Applies the given executor and the configured thumbprint verifier to a fresh configuration,
     * and loads the VIM bindings before each client is created.
     */
    private Client createClient(final URI endpoint, final Class< ? > version, final Executor threadPool) {
        final HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
        clientConfig.setExecutor(threadPool);
        final HttpConfiguration httpConfig = HttpConfiguration.Factory.newInstance();
        httpConfig.setThumbprintVerifier(_vcThumbprintVerifier);
        // Without a configured verifier, accept the first thumbprint presented
        if (_vcThumbprintVerifier == null) {
            httpConfig.setThumbprintVerifier(ThumbprintVerifier.Factory.createAllowFirstThumbprintVerifier());
        }
        clientConfig.setHttpConfiguration(httpConfig);
        VcClientStubImpl.loadVimBindings();
        return Client.Factory.createClient(endpoint, version, clientConfig);
    }
    
}
