/*
 * Talks to the proxy's HTTPS JSON API: uptime, reading and changing route entries, and setting up
 * reverse connections. The constructor builds one pooled Apache HttpClient over a TLSv1.3 context
 * from the caller's trust manager and optional keystore. Each API method builds its URI with
 * mkUri, usually adds a JSON body with mkRequestWithBody, and passes the request to one of two
 * execute overloads. One overload maps the whole body to a class with Jackson, and the other hands
 * a streaming JsonParser to a Parser callback. shutdown closes the shared client and its
 * connection pool.
 */
package com.vmware.hbr.proxy.client;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.hbr.proxy.auth.AuthEntry;
import com.vmware.hbr.proxy.model.ApiAuthMap;
import com.vmware.hbr.proxy.ssl.SslContextFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.Collection;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

public class ProxyClient {
   /**
    * Callback for execute: it receives a streaming parser over the response body and returns the
    * decoded value. Implementations need not close the parser, because execute closes it and the
    * stream afterwards.
    */
   public interface Parser<T> {
      public T parse(JsonParser in) throws IOException, JsonProcessingException;
   }

   protected final CloseableHttpClient client;
   protected final JsonFactory factory = new JsonFactory();
   protected final ObjectMapper mapper = new ObjectMapper(factory);
   protected static final Charset UTF8 = Charset.forName("UTF-8");
   /**
    * Returns null without reading the body. execute also compares against this exact instance to
    * decide that an error status must throw, since no parser will look at that body.
    */
   protected static final Parser<Void> NULL_PARSER = new Parser<Void>() {
      @Override
      public Void parse(JsonParser in) throws IOException, JsonProcessingException {
         return null;
      }
   };

   /**
    * keystorePass is read only when a keystore is given. With a null keystore, null is passed for
    * the key managers, which leaves SSLContext to use the installed provider's default.
    */
   public ProxyClient(X509TrustManager trustManager, KeyStore keystore, String keystorePass) {
      SSLContext ctx = null;
      try {
         final KeyManagerFactory kmf;
         if(keystore == null) {
            kmf = null;
         } else {
            kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keystore, keystorePass.toCharArray());
         }
         // The context is created for TLSv1.3, and the socket factory below further limits
         // protocols to SslContextFactory.ENABLED_PROTOCOLS.
         ctx = SSLContext.getInstance("TLSv1.3");
         ctx.init(kmf != null ? kmf.getKeyManagers() : null, new TrustManager[] {
                  trustManager }, null);
      } catch(UnrecoverableKeyException e) {
         throw new ProxyClientException("Error...", e);
      } catch(KeyStoreException e) {
         throw new ProxyClientException("Error...", e);
      } catch(NoSuchAlgorithmException e) {
         throw new ProxyClientException("Error...", e);
      } catch(KeyManagementException e) {
         throw new ProxyClientException("Error...", e);
      }

      // Host names are not compared with the certificate, so which servers are accepted rests
      // entirely on the supplied trust manager.
      SSLConnectionSocketFactory socketFactory = new SSLConnectionSocketFactory(
            ctx,
            SslContextFactory.ENABLED_PROTOCOLS,
            null,
            NoopHostnameVerifier.INSTANCE);

      // Only the https scheme is registered, and mkUri always builds https URIs, so every request
      // matches it.
      Registry<ConnectionSocketFactory> registry = RegistryBuilder
            .<ConnectionSocketFactory> create()
            .register("https", socketFactory)
            .build();
      PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager(registry);
      // Caps the pool at 20 open connections across all proxies, while the per-route limit keeps
      // the library default.
      cm.setMaxTotal(20);
      client = HttpClients.custom()
            .setConnectionManager(cm)
            .build();
   }

   public void shutdown() throws IOException {
      client.close();
   }

   /**
    * Runs the request and hands the body to parser. IO and protocol errors surface here as plain
    * RuntimeException, while a parser may throw its own ProxyClientException.
    */
   public <T> T execute(HttpUriRequest request, Parser<T> parser) {
      try {
         HttpResponse response = client.execute(request);
         HttpEntity entity = response.getEntity();
         // Calls that read no body (route changes) learn of a failure only from the status. Other
         // callers parse the JSON error body themselves.
         int status = response.getStatusLine().getStatusCode();
         // The check is by identity, so a parser that merely behaves like NULL_PARSER still
         // receives the body on an error status.
         if(status >= 400 && parser == NULL_PARSER) {
            EntityUtils.consumeQuietly(entity);
            throw new ProxyClientException("Unexpected response status " + status);
         }
         // This also applies to successful calls: a reply with no body throws even when
         // NULL_PARSER would ignore it.
         if(entity == null) {
            throw new ProxyClientException("Response entity is null");
         }
         T out;
         // Parser and stream are closed in finally blocks, so the stream is released even when
         // parsing throws.
         InputStream instream = entity.getContent();
         try {
            JsonParser in = factory.createParser(instream);
            try {
               out = parser.parse(in);
            } finally {
               in.close();
            }
         } finally {
            instream.close();
         }
         return out;
      } catch(ClientProtocolException e) {
         throw new RuntimeException("Error...", e);
      } catch(IOException e) {
         throw new RuntimeException("Error...", e);
      }
   }

   /**
    * Maps the whole body to cls with Jackson without checking the status. An error reply therefore
    * reaches the mapper too, and any mismatch surfaces as ProxyClientException.
    */
   public <T> T execute(HttpUriRequest request, Class<T> cls) {
      try {
         HttpResponse response = client.execute(request);
         HttpEntity entity = response.getEntity();
         if(entity == null) {
            throw new ProxyClientException("Response entity is null");
         }
         T out;
         InputStream instream = entity.getContent();
         try {
            out = mapper.readValue(instream, cls);
         } finally {
            instream.close();
         }
         return out;
      } catch(ClientProtocolException e) {
         throw new ProxyClientException("Error...", e);
      } catch(IOException e) {
         throw new ProxyClientException("Error...", e);
      }
   }

   public Uptime uptime(URI proxy) {
      return execute(new HttpGet(mkUri(proxy, "/")), Uptime.class);
   }

   public Collection<AuthEntry> getAuthMap(URI proxy,
         final String clientid, final String gid, final String destination) {
      // A GET that carries a RouteFilter JSON body, built by mkRequestWithBody. Null arguments go
      // out as JSON null.
      HttpUriRequest req = mkRequestWithBody(proxy, "GET", "/route",
            new RouteFilter(clientid, gid, destination));
      // The reply is streamed into ApiAuthMap, and read failures become ProxyClientException
      // instead of escaping as IOException.
      ApiAuthMap response = execute(req, new Parser<ApiAuthMap>() {
         @Override
         public ApiAuthMap parse(JsonParser in) {
            try {
               return new ApiAuthMap(in);
            } catch(JsonParseException e) {
               throw new ProxyClientException("Error...", e);
            } catch(IOException e) {
               throw new ProxyClientException("Error...", e);
            }
         }
      });
      // Returns only the values of the converted map, so callers see the entries without their
      // keys.
      return response.toInteralAuthMap().values();
   }

   public void setAuthMap(URI proxy, Collection<AuthEntry> entries) {
      ApiAuthMap map = new ApiAuthMap(entries);
      HttpPost req = new HttpPost(mkUri(proxy, "/route"));
      try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {
         JsonGenerator json = factory.createGenerator(os);
         try {
            map.render(json);
         } finally {
            json.close();
         }
         // The buffer is read only after the generator is closed, which flushes all of its output.
         // The bytes are then decoded as UTF-8 into the entity text.
         req.setEntity(new StringEntity(new String(os.toByteArray(), UTF8)));
      } catch(IOException e) {
         throw new ProxyClientException("Error...", e);
      }

      // NULL_PARSER makes any status of 400 or above throw, and the body of a success reply is not
      // read.
      execute(req, NULL_PARSER);
   }

   public void setEntry(URI proxy, String clientid, String gid, String destination) {
      HttpUriRequest req = mkRequestWithBody(proxy, "PUT", "/route",
            new RouteFilter(clientid, gid, destination));
      execute(req, NULL_PARSER);
   }

   /**
    * Destination is left null, so only the client id and gid name the entry to delete.
    */
   public void delEntry(URI proxy, String clientid, String gid) {
      HttpUriRequest req = mkRequestWithBody(proxy, "DELETE", "/route",
            new RouteFilter(clientid, gid, null));
      execute(req, NULL_PARSER);
   }

   public void initiateReverse(URI proxy, String connectionid, String destination) {
      HttpUriRequest req = mkRequestWithBody(proxy, "POST", "/reverse/initiate",
            new InitiateReverse(connectionid, destination));
      execute(req, NULL_PARSER);
   }

   /**
    * Unlike the route calls, this one does not check the status. The reply must map to
    * AwaitReverseResponse, and only its connection id is returned.
    */
   public String awaitReverse(URI proxy, String clientid, String gid) {
      HttpUriRequest req = mkRequestWithBody(proxy, "POST", "/reverse/await",
            new RouteFilter(clientid, gid, null));
      return execute(req, AwaitReverseResponse.class).getConnectionid();
   }

   protected HttpUriRequest mkRequestWithBody(URI proxy, final String method, String path, Object body) {
      // A null body ignores method and always yields a plain GET.
      if(body == null) {
         return new HttpGet(mkUri(proxy, path));
      } else {
         // HttpClient's own GET and DELETE classes cannot carry an entity, so an anonymous
         // entity-enclosing request reports the requested verb instead.
         HttpEntityEnclosingRequestBase req = new HttpEntityEnclosingRequestBase() {
            @Override
            public String getMethod() {
               return method;
            }
         };
         req.setURI(mkUri(proxy, path));
         try {
            req.setEntity(new StringEntity(mapper.writeValueAsString(body)));
         } catch(JsonGenerationException e) {
            throw new ProxyClientException("Error...", e);
         } catch(JsonMappingException e) {
            throw new ProxyClientException("Error...", e);
         } catch(UnsupportedEncodingException e) {
            throw new ProxyClientException("Error...", e);
         } catch(IOException e) {
            throw new ProxyClientException("Error...", e);
         }
         return req;
      }
   }

   protected URI mkUri(URI base, String path) {
      try {
         return new URI("https", base.getUserInfo(), base.getHost(), base.getPort(),
               path, null, null);
      } catch(URISyntaxException e) {
         throw new ProxyClientException("Error...", e);
      }
   }
}
