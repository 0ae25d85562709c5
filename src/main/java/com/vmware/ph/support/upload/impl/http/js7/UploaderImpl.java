package com.vmware.ph.support.upload.impl.http.js7;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpHeaders;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.vmware.ph.common.net.HttpConnectionConfig;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.upload.AbstractUploader;
import com.vmware.ph.upload.HttpClientSetup;
import com.vmware.ph.upload.TransferProgressListener;

/**
 * Chunked HTTP upload (REST upload, version 7): the stream goes in PUT requests of chunkSize
 * bytes to {@code <protocol>://<host>:<port><basePath>/<file>}, each with a
 * {@code Content-Range: bytes <first>-<last>/<total or *>} header (the total is known with the
 * last chunk), under basic authentication. A failed attempt resumes with the chunk the server
 * did not confirm.
 */
public class UploaderImpl extends AbstractUploader {

   private static final Logger log = LoggerFactory.getLogger(UploaderImpl.class);

   private final HttpConnectionConfig connectionConfig;

   /** Bytes read from the stream so far, and the read chunk the server has not yet confirmed. */
   private long consumed;
   private byte[] pending;

   public UploaderImpl(String protocol, String host, int port, String username, String password,
         long chunkSize, ProxySettings proxySettings, TransferProgressListener progressListener,
         int maxResumesBeforeFailure, HttpConnectionConfig connectionConfig) {
      this(protocol, host, port, username, password, chunkSize, proxySettings, "",
            progressListener, maxResumesBeforeFailure, connectionConfig);
   }

   protected UploaderImpl(String protocol, String host, int port, String username,
         String password, long chunkSize, ProxySettings proxySettings, String basePath,
         TransferProgressListener progressListener, int maxResumesBeforeFailure,
         HttpConnectionConfig connectionConfig) {
      super(protocol, host, port, username, password, chunkSize, proxySettings, basePath,
            progressListener, maxResumesBeforeFailure);
      this.connectionConfig = connectionConfig;
   }

   @Override
   protected void uploadOverride(InputStream streamToUpload, File destFile,
         boolean shouldCreateFolder, ProxySettings proxySettings) throws Exception {
      String path = toUnixPathIfNeeded(destFile.getPath());
      String uri = protocol + "://" + host + ":" + port + basePath
            + (path.startsWith("/") ? "" : "/") + path;
      int size = (int) Math.max(1, Math.min(chunkSize <= 0 ? 1 << 20 : chunkSize, 64L << 20));
      BasicCredentialsProvider credentials = new BasicCredentialsProvider();
      try (CloseableHttpClient client = HttpClientSetup
            .createHttpClientBuilder(connectionConfig, proxySettings, credentials)
            // a chunk is a PUT of a byte range: sending it again after a reset connection is safe
            .setRetryHandler(new DefaultHttpRequestRetryHandler(3, true)).build()) {
         if (username != null) {
            credentials.setCredentials(new AuthScope(host, port),
                  new UsernamePasswordCredentials(username, password));
         }
         while (true) {
            if (pending == null) {
               byte[] buffer = new byte[size];
               int read = IOUtils.read(streamToUpload, buffer);
               pending = Arrays.copyOf(buffer, read);
               consumed += read;
            }
            long first = uploadState.getUploadProgress();
            boolean last = pending.length < size;
            String range = pending.length == 0 ? "bytes */" + first
                  : "bytes " + first + "-" + (first + pending.length - 1) + "/"
                        + (last ? String.valueOf(first + pending.length) : "*");
            HttpPut put = new HttpPut(uri);
            put.setHeader(HttpHeaders.CONTENT_RANGE, range);
            put.setEntity(new ByteArrayEntity(pending, ContentType.APPLICATION_OCTET_STREAM));
            try (CloseableHttpResponse response = client.execute(put)) {
               int status = response.getStatusLine().getStatusCode();
               EntityUtils.consumeQuietly(response.getEntity());
               if (status / 100 != 2) {
                  throw new IOException("Upload server answered " + response.getStatusLine()
                        + " to " + range + " of " + uri);
               }
            }
            log.trace("Uploaded {} of {}", range, uri);
            uploadState.notifyForTransferProgressUpdate(first + pending.length);
            pending = null;
            if (last) {
               return;
            }
         }
      }
   }
}
