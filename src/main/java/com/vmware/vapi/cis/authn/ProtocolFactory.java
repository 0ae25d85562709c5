package com.vmware.vapi.cis.authn;

import com.vmware.vapi.internal.client.Configuration;
import com.vmware.vapi.internal.protocol.client.rpc.http.JsonRpcHttpProtocol;
import com.vmware.vapi.protocol.ClientConfiguration;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolConnection;

import java.security.KeyStore;

/**
 * Opens client connections to a remote provider over JSON-RPC/HTTP.
 */
public final class ProtocolFactory {

    /** The protocols a connection can use. */
    public enum Protocol {
        http
    }

    public ProtocolConnection getHttpConnection(String url, ClientConfiguration clientConfig,
            HttpConfiguration httpConfig) {
        Configuration.Builder config = new Configuration.Builder();
        if (httpConfig != null) {
            config.register("http.client.config", httpConfig);
        }
        return new JsonRpcHttpProtocol().getProtocolConnection(url, config.build());
    }

    /**
     * @param trustStore the certificates an https server is checked against, or null for the
     *            JVM's
     */
    public ProtocolConnection getConnection(String protocol, String url, KeyStore trustStore) {
        Protocol.valueOf(protocol);
        HttpConfiguration httpConfig = new HttpConfiguration.Builder()
                .setSslConfiguration(new HttpConfiguration.SslConfiguration(trustStore)).getConfig();
        return getHttpConnection(url, null, httpConfig);
    }
}
