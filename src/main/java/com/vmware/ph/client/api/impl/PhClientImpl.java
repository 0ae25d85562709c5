package com.vmware.ph.client.api.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpStatus;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.ph.client.api.PhClient;
import com.vmware.ph.client.api.commondataformat.Payload;
import com.vmware.ph.client.api.commondataformat.PayloadBuilder;
import com.vmware.ph.client.api.commondataformat.PayloadEnvelope;
import com.vmware.ph.client.api.commondataformat.dimensions.Collector;
import com.vmware.ph.client.api.commondataformat.types.CdfAble;
import com.vmware.ph.client.api.commondataformat.types.FreeFormData;
import com.vmware.ph.client.api.commondataformat.types.Resource;
import com.vmware.ph.client.api.exceptions.PhClientConnectionException;
import com.vmware.ph.common.audit.AuditFileConfig;
import com.vmware.ph.common.net.HttpConnectionConfig;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.config.ceip.CeipConfigProvider;
import com.vmware.ph.upload.HttpClientSetup;
import com.vmware.ph.upload.exception.ConnectionException;
import com.vmware.ph.upload.service.UploadService;

/**
 * The phone-home client made by {@link PhClientBuilder}. Payloads go as JSON
 * ({@code {"envelope": ..., "payload": ...}}) in a POST to {@code <server>payload} with the
 * collector id, instance id and topic as parameters; each sent payload is appended to the audit
 * file when one is set. Added items wait in the buffer folder (one JSON file per flush) and go out
 * every buffer upload period and on close; files that could not be sent stay for the next flush.
 * Manifests and file uploads go through the {@link UploadService}. While the CEIP provider
 * reports the program as not accepted, nothing is sent and buffered items are dropped.
 */
class PhClientImpl implements PhClient {

   private static final Logger log = LoggerFactory.getLogger(PhClientImpl.class);
   private static final String PAYLOAD_CONTEXT_PATH = "payload";
   private static final String DEFAULT_TOPIC = "default";

   private final ObjectMapper mapper = new ObjectMapper();
   private final String serverUrl;
   private final Collector collector;
   private final UploadService uploadService;
   private final AuditFileConfig auditFileConfig;
   private final Path bufferFolder;
   private final CeipConfigProvider ceipConfigProvider;
   private final CloseableHttpClient httpClient;
   private final ScheduledExecutorService executor;
   private final List<CdfAble> pending = new ArrayList<>();

   PhClientImpl(String serverUrl, Collector collector, ProxySettings proxySettings,
         UploadService uploadService, AuditFileConfig auditFileConfig, String bufferFolder,
         long bufferUploadPeriodMillis, CeipConfigProvider ceipConfigProvider) {
      this.serverUrl = serverUrl;
      this.collector = collector;
      this.uploadService = uploadService;
      this.auditFileConfig = auditFileConfig;
      this.bufferFolder = bufferFolder == null ? null : Paths.get(bufferFolder);
      this.ceipConfigProvider = ceipConfigProvider;
      this.httpClient = HttpClientSetup.createHttpClientBuilder(
            new HttpConnectionConfig(2, 4, 60 * 1000, null), proxySettings,
            new BasicCredentialsProvider()).build();
      this.executor = Executors.newSingleThreadScheduledExecutor(r -> {
         Thread t = new Thread(r, "ph-client-" + collector.getCollectorId());
         t.setDaemon(true);
         return t;
      });
      if (bufferUploadPeriodMillis > 0) {
         executor.scheduleAtFixedRate(this::flushQuietly, bufferUploadPeriodMillis,
               bufferUploadPeriodMillis, TimeUnit.MILLISECONDS);
      }
   }

   @Override
   public Future<?> upload(String sourceResourceId, String targetResourceId,
         String sourceResourceEncryptionSpec, File sourceFile)
         throws IOException, PhClientConnectionException {
      if (!ceipEnabled()) {
         return CompletableFuture.completedFuture(null);
      }
      InputStream in = new FileInputStream(sourceFile);
      try {
         return uploadService.upload(collector.getCollectorId(), collector.getCollectorInstanceId(),
               sourceResourceId, targetResourceId, in, sourceFile.length());
      } catch (ConnectionException e) {
         in.close();
         throw new PhClientConnectionException(e.getMessage(), e);
      }
   }

   @Override
   public String getManifest(String sourceResourceId, String uploadStageId)
         throws PhClientConnectionException {
      try {
         return uploadService.getManifest(sourceResourceId, collector.getCollectorInstanceId());
      } catch (ConnectionException e) {
         throw new PhClientConnectionException(e.getMessage(), e);
      }
   }

   @Override
   public Future<?> sendPayload(Payload payload, PayloadEnvelope payloadEnvelope, String topic)
         throws PhClientConnectionException {
      if (!ceipEnabled()) {
         log.debug("CEIP is not accepted, the payload is not sent.");
         return CompletableFuture.completedFuture(null);
      }
      String json = toJson(payload, payloadEnvelope);
      return executor.submit(() -> {
         post(json, payloadEnvelope.getCollector(), topic);
         return null;
      });
   }

   @Override
   public void add(Collection<? extends CdfAble> items) {
      synchronized (pending) {
         pending.addAll(items);
      }
   }

   @Override
   public void add(CdfAble... items) {
      add(Arrays.asList(items));
   }

   @Override
   public void close() {
      try {
         executor.submit(this::flushQuietly).get(60, TimeUnit.SECONDS);
      } catch (Exception e) {
         log.warn("Could not send the buffered phone-home data on close.", e);
      }
      executor.shutdownNow();
      uploadService.close();
      try {
         httpClient.close();
      } catch (IOException e) {
         log.debug("Closing the HTTP client failed.", e);
      }
   }

   private boolean ceipEnabled() {
      return ceipConfigProvider == null || ceipConfigProvider.isCeipEnabled();
   }

   private void flushQuietly() {
      try {
         flush();
      } catch (Exception e) {
         log.warn("Sending the buffered phone-home data failed; it stays buffered.", e);
      }
   }

   /** Writes the pending items to the buffer folder, then sends every buffered file. */
   private void flush() throws IOException, PhClientConnectionException {
      List<CdfAble> items;
      synchronized (pending) {
         items = new ArrayList<>(pending);
         pending.clear();
      }
      if (!ceipEnabled()) {
         return;
      }
      String json = null;
      if (!items.isEmpty()) {
         PayloadBuilder builder = new PayloadBuilder();
         for (CdfAble item : items) {
            if (item instanceof Resource) {
               builder.add((Resource) item);
            } else if (item instanceof FreeFormData) {
               builder.add((FreeFormData) item);
            }
         }
         json = toJson(builder.build(), new PayloadEnvelope(collector));
      }
      if (bufferFolder == null) {
         if (json != null) {
            post(json, collector, DEFAULT_TOPIC);
         }
         return;
      }
      Files.createDirectories(bufferFolder);
      if (json != null) {
         Path tmp = bufferFolder.resolve(UUID.randomUUID() + ".tmp");
         Files.write(tmp, json.getBytes(StandardCharsets.UTF_8));
         Files.move(tmp, bufferFolder.resolve(System.currentTimeMillis() + "-" + tmp.getFileName()
               .toString().replace(".tmp", ".json")), StandardCopyOption.ATOMIC_MOVE);
      }
      List<Path> files = new ArrayList<>();
      try (java.util.stream.Stream<Path> list = Files.list(bufferFolder)) {
         list.filter(p -> p.toString().endsWith(".json")).sorted().forEach(files::add);
      }
      for (Path file : files) {
         post(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), collector, DEFAULT_TOPIC);
         Files.delete(file);
      }
   }

   private String toJson(Payload payload, PayloadEnvelope envelope) throws PhClientConnectionException {
      Map<String, Object> body = new LinkedHashMap<>();
      body.put("envelope", envelope);
      body.put("payload", payload);
      try {
         return mapper.writeValueAsString(body);
      } catch (IOException e) {
         throw new PhClientConnectionException("Cannot write the payload as JSON: " + e.getMessage(), e);
      }
   }

   private void post(String json, Collector target, String topic) throws PhClientConnectionException {
      try {
         URIBuilder uri = new URIBuilder(serverUrl + PAYLOAD_CONTEXT_PATH)
               .setParameter("collectorId", target.getCollectorId())
               .setParameter("topic", topic == null ? DEFAULT_TOPIC : topic);
         if (target.getCollectorInstanceId() != null) {
            uri.setParameter("instanceId", target.getCollectorInstanceId());
         }
         HttpPost post = new HttpPost(uri.build());
         post.setEntity(new StringEntity(json, ContentType.APPLICATION_JSON));
         try (CloseableHttpResponse response = httpClient.execute(post)) {
            int status = response.getStatusLine().getStatusCode();
            String answer = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity());
            if (status != HttpStatus.SC_OK && status != HttpStatus.SC_CREATED
                  && status != HttpStatus.SC_ACCEPTED) {
               throw new PhClientConnectionException("Sending the payload failed: "
                     + response.getStatusLine() + " " + answer);
            }
         }
         audit(json);
      } catch (IOException | java.net.URISyntaxException e) {
         throw new PhClientConnectionException("Sending the payload failed: " + e.getMessage(), e);
      }
   }

   /** Appends the sent JSON to the audit file, rolling it over at the configured size. */
   private synchronized void audit(String json) throws IOException {
      if (auditFileConfig == null || !auditFileConfig.isEnabled() || auditFileConfig.getFilePath() == null) {
         return;
      }
      Path file = Paths.get(auditFileConfig.getFilePath());
      if (file.getParent() != null) {
         Files.createDirectories(file.getParent());
      }
      if (Files.exists(file) && auditFileConfig.getMaxFileSize() > 0
            && Files.size(file) + json.length() > auditFileConfig.getMaxFileSize()) {
         for (int i = auditFileConfig.getMaxBackupFiles() - 1; i >= 1; i--) {
            Path older = Paths.get(file + "." + i);
            if (Files.exists(older)) {
               Files.move(older, Paths.get(file + "." + (i + 1)), StandardCopyOption.REPLACE_EXISTING);
            }
         }
         if (auditFileConfig.getMaxBackupFiles() > 0) {
            Files.move(file, Paths.get(file + ".1"), StandardCopyOption.REPLACE_EXISTING);
         } else {
            Files.delete(file);
         }
      }
      Files.write(file, (json + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
   }
}
