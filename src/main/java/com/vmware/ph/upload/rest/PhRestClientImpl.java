/*
 * Talks to a PH server over one pooled Apache HTTP client. getManifest sends a GET to the manifest
 * path and returns the body as text, while sendUploadRequest sends a POST to the upload_request
 * path and deserializes the JSON reply into UploadDetails. Both build the URI from the base path
 * plus query parameters, map status codes to results or exceptions through handlePhServerException
 * and handleGenericProblem, and release the request and response on every exit. HttpClientSetup
 * configures the client on a builder kept for the object's life; setProxySettings rebuilds the
 * client from that builder, and close shuts the current client down.
 */
package com.vmware.ph.upload.rest;

import com.fasterxml.jackson.core.JsonParseException;
import com.vmware.ph.LibVersion;
import com.vmware.ph.common.net.HttpConnectionConfig;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.exceptions.Bug;
import com.vmware.ph.exceptions.collector.InvalidCollectorException;
import com.vmware.ph.json.JsonSerializer;
import com.vmware.ph.model.exceptions.ExceptionType;
import com.vmware.ph.model.exceptions.ServiceException;
import com.vmware.ph.upload.HttpClientSetup;
import com.vmware.ph.upload.exception.ConnectionException;
import com.vmware.ph.upload.model.UploadDetails;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.Validate;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.annotation.Contract;
import org.apache.http.annotation.ThreadingBehavior;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Contract(threading = ThreadingBehavior.SAFE)
public class PhRestClientImpl implements PhRestClient {
   private static final String EXCEPTION_WHILE_GETTING_INITIAL_PROBLEM = "Exception while trying to build human readable message for another connection problem. Cause: ";
   private static final String GENERIC_REQUEST_FAILED_MESSAGE = "Request failed with %s:%s";
   public static final String SERVER_TIME_CONTEXT_PATH = "server_time";
   private static final String UPLOAD_REQUEST_CONTEXT_PATH = "upload_request";
   private static final String MANIFEST_CONTEXT_PATH = "manifest";
   /**
    * Caps the excerpt of an error body put into exception messages at 16 * 1024 = 16384 bytes.
    */
   private static final int ERROR_MESSAGE_MAX_SIZE_IN_BYTES = 16 * 1024;

   private static final Logger log = LoggerFactory.getLogger(PhRestClientImpl.class);

   /**
    * Kept so setProxySettings can reapply settings to the same builder and build a replacement
    * client.
    */
   private final HttpClientBuilder httpClientBuilder;

   /**
    * An HTTP client in fact is a pool of connections handled by the client itself.
    * Thus, this PhRestClient needs to hold a single client.
    */
   private CloseableHttpClient phServerClient;

   /**
    * Concatenated directly with the context paths, so it must end with the path separator: a base
    * ending in /ph/ yields .../ph/manifest.
    */
   private final String serverBasePath;
   private final HttpConnectionConfig connectionConfig;
   /**
    * May be null when it comes from the constructor, which HttpClientSetup treats as no proxy; it
    * is not final because setProxySettings replaces it.
    */
   private ProxySettings proxySettings;

   public PhRestClientImpl(String serverBasePath,
                           ProxySettings proxySettings,
                           HttpConnectionConfig connConfig) {
      this(serverBasePath, proxySettings, HttpClientBuilder.create(), connConfig);
   }

   /*package*/ PhRestClientImpl(String serverBasePath,
                                ProxySettings proxySettings,
                                HttpClientBuilder httpClientBuilder,
                                HttpConnectionConfig connConfig) {
      // A null base path, builder or config fails here, before any client is built; proxySettings
      // is not checked, so null is accepted.
      Validate.notNull(serverBasePath);
      Validate.notNull(httpClientBuilder);
      Validate.notNull(connConfig);

      this.serverBasePath = serverBasePath;
      this.proxySettings = proxySettings;
      this.httpClientBuilder = httpClientBuilder;
      this.connectionConfig = connConfig;

      // Built at construction, so requests can be sent right away without any further setup call.
      phServerClient = createHttpClient();
   }

   /**
    * Creates (or recreates) the underlying HTTP client from the current settings.
    */
   private CloseableHttpClient createHttpClient() {
      log.trace("Rebuilding the underlying HTTP client...");
      // A new BasicCredentialsProvider on every rebuild means proxy credentials from earlier
      // settings are not carried into the new client.
      HttpClientSetup.setupHttpClientBuilder(httpClientBuilder, connectionConfig, proxySettings, new BasicCredentialsProvider());

      final CloseableHttpClient client = httpClientBuilder.build();

      log.trace("Underlying HTTP client is built.");
      return client;
   }

   @Override
   public String getManifest(
      String collectorId,
      String instanceId)
      throws ConnectionException {
      URIBuilder builder = null;
      try {
         builder = new URIBuilder(serverBasePath + MANIFEST_CONTEXT_PATH);
         builder.setParameter("collectorId", collectorId);
         builder.setParameter("instanceId", instanceId);
         // The v parameter sends the library's full version with every request.
         builder.setParameter("v", LibVersion.getFullVersion());
      } catch (URISyntaxException e) {
         // A base path that does not parse as a URI is reported as a Bug, not as a
         // ConnectionException.
         throw new Bug(e.getMessage(), e);
      }

      final String uri = builder.toString();
      log.debug("Executing request: {}", uri);

      HttpGet request = new HttpGet(uri);
      // Asks for plain text, which is returned unparsed as the manifest.
      request.setHeader("accept", ContentType.TEXT_PLAIN.getMimeType());

      CloseableHttpResponse response = null;
      try {
         response = phServerClient.execute(request);
         final StatusLine statusLine = response.getStatusLine();
         final int statusCode = statusLine.getStatusCode();
         log.debug("Status code: {}", statusLine);

         // In case of error, we expect PH Server to send an error code and message
         // via JSON-serialized ServiceException. We try deserializing it first to parse the error.
         if (statusCode == HttpStatus.SC_INTERNAL_SERVER_ERROR) {
            // Throws when the body holds a ServiceException. If it returns instead (no body, or a
            // body that does not parse as JSON), the 500 falls through to handleGenericProblem
            // below.
            handlePhServerException(response);
         }

         if (statusCode != HttpStatus.SC_OK) {
            // Always throws, so only a 200 gets past this point.
            handleGenericProblem(response, statusLine, statusCode);
         }

         if (response.getEntity() == null) {
            throw new Bug("response.getEntity should not be null in case of SC_OK http status");
         }

         // A charset named in the response Content-Type takes precedence; UTF-8 is used only when
         // none is given.
         String manifest = EntityUtils.toString(response.getEntity(), "UTF-8");
         return manifest;

      } catch (IOException e) {
         // Any IOException from executing or reading, including one thrown by the handlers above,
         // surfaces as a ConnectionException.
         final ConnectionException connectionException = new ConnectionException(e);
         throw connectionException;
      } finally {
         // Runs on every exit, whether the method succeeds or throws. closeQuietly tolerates the
         // null response left when execute threw, so the request's connection is not held either
         // way.
         request.reset();
         IOUtils.closeQuietly(response);
      }
   }

   @Override
   public UploadDetails sendUploadRequest(
      String collectorId,
      String instanceId,
      String uploadId,
      long fileSize)
      throws ConnectionException {
      URIBuilder builder = null;
      try {
         builder = new URIBuilder(serverBasePath + UPLOAD_REQUEST_CONTEXT_PATH);
         builder.setParameter("collectorId", collectorId);
         builder.setParameter("uploadId", uploadId);
         builder.setParameter("instanceId", instanceId);
         // The size goes as a decimal string; for example, 1048576 becomes size=1048576.
         builder.setParameter("size", Long.toString(fileSize));
         builder.setParameter("v", LibVersion.getFullVersion());
      } catch (URISyntaxException e) {
         throw new Bug(e.getMessage(), e);
      }

      final String uri = builder.toString();
      log.debug("Executing request: {}", uri);

      HttpPost request = new HttpPost(uri);
      request.setHeader("accept", ContentType.APPLICATION_JSON.getMimeType());

      CloseableHttpResponse response = null;
      try {
         response = phServerClient.execute(request);
         final StatusLine statusLine = response.getStatusLine();
         final int statusCode = statusLine.getStatusCode();
         log.debug("Create UploadDetails request's status code: {}", statusLine);

         // In case of error, we expect PH Server to send an error code and message
         // via JSON-serialized ServiceException. We try deserializing it first to parse the error.
         if (statusCode == HttpStatus.SC_INTERNAL_SERVER_ERROR) {
            handlePhServerException(response);
         } else if (statusCode == HttpStatus.SC_CONFLICT) {
            // A 409 Conflict returns null, which PhRestClient documents as the server being unable
            // to create the upload at that time.
            return null;
         }

         // Only 201 Created continues to deserialization; any other status throws in
         // handleGenericProblem.
         if (statusCode != HttpStatus.SC_CREATED) {
            handleGenericProblem(response, statusLine, statusCode);
         }

         if (response.getEntity() == null) {
            throw new Bug("response.getEntity should not be null in case of SC_CREATED http status");
         }

         try (InputStream content = response.getEntity().getContent()) {
            // The try-with-resources closes the content stream before the finally block releases
            // the response.
            final UploadDetails newUploadDetails = JsonSerializer.readObject(content, UploadDetails.class);
            return newUploadDetails;
         }
      } catch (IOException e) {
         final ConnectionException connectionException = new ConnectionException(e);
         throw connectionException;
      } finally {
         request.reset();
         IOUtils.closeQuietly(response);
      }
   }

   @Override
   public void close() {
      try {
         // Closing the client also shuts down its connection pool; an IOException here is only
         // logged and not rethrown.
         phServerClient.close();
      } catch (IOException e) {
         log.error(
            "Error closing the underlying HttpClient while closing the PhRestClient." +
            "This may result in resource leak and may be caused by bug in the code. " +
            "Check the exception cause and if needed reconsider the HTTP request logic. " +
            "Continuing as if nothing happened.", e
         );
      }
   }

   @Override
   public synchronized void setProxySettings(ProxySettings proxySettings) {
      log.debug("Setting new proxy settings {}", proxySettings);

      // Null is rejected here, unlike in the constructor; settings with a blank hostname give a
      // client without a proxy.
      Validate.notNull(proxySettings);
      this.proxySettings = proxySettings;
      this.phServerClient = createHttpClient();
   }

   /**
    * Returns normally only when the response has no entity or the body fails to parse as JSON.
    * Otherwise it always throws: InvalidCollectorException for the InvalidCollector type, and a
    * RuntimeException with the server's message for any other type. IOExceptions other than
    * JsonParseException propagate to the caller.
    */
   private void handlePhServerException(HttpResponse response) throws IOException {
      final HttpEntity entity = response.getEntity();
      if (entity == null) {
         return;
      }

      try (InputStream content = response.getEntity().getContent()) {
         final ServiceException serviceException = JsonSerializer.readObject(content, ServiceException.class);
         if (serviceException.getExceptionType() == ExceptionType.InvalidCollector) {
            throw new InvalidCollectorException(serviceException.getMessage());
         } else {
            throw new RuntimeException(serviceException.getMessage());
         }

      } catch (JsonParseException e) {
         log.debug("The HTTP response's status is " + HttpStatus.SC_INTERNAL_SERVER_ERROR + ", but there's " +
                   "no instance of type " + ServiceException.class.getSimpleName() + " in the body. This means an " +
                   "unknown exception was thrown by the server.");
      }
   }

   /**
    * Always throws: 407 Proxy Authentication Required and 408 Request Timeout become a checked
    * ConnectionException, and every other status becomes a RuntimeException.
    */
   private void handleGenericProblem(HttpResponse response, StatusLine statusLine, int statusCode) throws ConnectionException {
      String exceptionMessage;
      try {
         exceptionMessage = buildExceptionMessage(response);
      } catch (IOException e) {
         log.warn(EXCEPTION_WHILE_GETTING_INITIAL_PROBLEM + e.getMessage(), e);
         // Fallback when the body cannot be read or decoded; for example, a 404 gives Request
         // failed with 404:Not Found.
         exceptionMessage = String.format(GENERIC_REQUEST_FAILED_MESSAGE, statusCode, statusLine.getReasonPhrase());
      }

      if (statusCode == HttpStatus.SC_PROXY_AUTHENTICATION_REQUIRED || statusCode == HttpStatus.SC_REQUEST_TIMEOUT) {
         throw new ConnectionException(exceptionMessage);
      } else {
         throw new RuntimeException(exceptionMessage);
      }
   }

   /**
    * Produces, for example, Request failed: 503 Service Unavailable; Reason: followed by a newline
    * and up to 16384 bytes of the body. Without an entity only the status part is returned.
    */
   private String buildExceptionMessage(HttpResponse response) throws IOException {
      final StatusLine statusLine = response.getStatusLine();

      final StringBuilder message = new StringBuilder("Request failed: ");
      message.append(statusLine.getStatusCode()).append(" ").append(statusLine.getReasonPhrase());

      // Try to expose the error returned by the server
      // (e.g. use a proxy server to a not existing endpoint)

      final HttpEntity entity = response.getEntity();
      if (entity != null) {
         message.append("; Reason: \n");

         // The Content-Encoding header value, if present, is passed on as the charset name. A name
         // Java does not recognize makes decoding throw UnsupportedEncodingException, which
         // handleGenericProblem catches as an IOException.
         final String encoding = entity.getContentEncoding() == null
            ? null
            : entity.getContentEncoding().getValue();
         final String errorCause;
         try (InputStream input = entity.getContent()) {
            errorCause = readFirstBytes(input, ERROR_MESSAGE_MAX_SIZE_IN_BYTES, encoding);
         }
         message.append(errorCause);
      }

      return message.toString();
   }

   /*package*/ static String readFirstBytes(InputStream input, int size, String encoding) throws IOException {
      // A single read call fills at most size bytes and may return fewer than are available, so
      // the excerpt can be shorter than the cap. A multibyte character split at the end decodes as
      // a replacement character.
      final byte[] buffer = new byte[size];
      int bytesRead = input.read(buffer);
      if (bytesRead == -1) {
         // The input is empty
         return "";
      }

      if (encoding == null) {
         // Use a sane default
         encoding = "UTF-8";
      }
      final String readBytes = new String(buffer, 0, bytesRead, encoding);
      return readBytes;
   }
}
