package com.vmware.vapi.internal.protocol.client.rpc.http;

import com.vmware.vapi.client.exception.TransportProtocolException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.client.Configuration;
import com.vmware.vapi.internal.client.Protocol;
import com.vmware.vapi.internal.protocol.common.http.ApacheHttpClientExceptionTranslator;
import com.vmware.vapi.internal.protocol.common.json.JsonRpcCodec;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolConnection;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * JSON-RPC 2.0 over HTTP POST: each call is one request to the provider's URL, answered by the
 * JSON-RPC servlet. Uses the HTTP client an {@code ApiClient} shares, else one of its own.
 */
public final class JsonRpcHttpProtocol implements Protocol {

    @Override
    public ProtocolConnection getProtocolConnection(String url, Configuration config) {
        CloseableHttpClient shared = config.getProperty("apache.bio.http.client", CloseableHttpClient.class);
        final boolean own = shared == null;
        if (own) {
            HttpConfiguration httpConfig = config.getProperty("http.client.config", HttpConfiguration.class);
            shared = new ApacheBioHttpClientBuilder().buildAndConfigure(
                    httpConfig != null ? httpConfig : new HttpConfiguration.Builder().getConfig());
        }
        final Provider provider = new Provider(url, shared);
        return new ProtocolConnection() {
            @Override
            public ApiProvider getApiProvider() {
                return provider;
            }

            @Override
            public void disconnect() {
                if (own) {
                    try {
                        provider.client.close();
                    } catch (IOException e) {
                        // nothing left to release
                    }
                }
            }
        };
    }

    @Override
    public boolean isComponentAware() {
        return false;
    }

    private static final class Provider implements ApiProvider {
        private final String url;
        private final CloseableHttpClient client;
        private final AtomicLong ids = new AtomicLong();

        Provider(String url, CloseableHttpClient client) {
            this.url = url;
            this.client = client;
        }

        @Override
        public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
                AsyncHandle<MethodResult> asyncHandle) {
            MethodResult result;
            try {
                result = post(serviceId, operationId, input, ctx);
            } catch (RuntimeException e) {
                asyncHandle.setError(e);
                return;
            }
            asyncHandle.setResult(result);
        }

        private MethodResult post(String serviceId, String operationId, DataValue input, ExecutionContext ctx) {
            String request = JsonRpcCodec.encodeRequest(Long.toString(ids.incrementAndGet()), serviceId,
                    operationId, input, ctx);
            HttpPost post = new HttpPost(url);
            post.setEntity(new StringEntity(request, ContentType.APPLICATION_JSON));
            try (CloseableHttpResponse response = client.execute(post)) {
                String body = response.getEntity() == null ? ""
                        : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
                int status = response.getStatusLine().getStatusCode();
                if (status != 200 && !body.startsWith("{")) {
                    throw new TransportProtocolException("HTTP " + status + " from " + url);
                }
                return JsonRpcCodec.decodeResult(body);
            } catch (IOException e) {
                throw ApacheHttpClientExceptionTranslator.translate(e, null, url);
            }
        }
    }
}
