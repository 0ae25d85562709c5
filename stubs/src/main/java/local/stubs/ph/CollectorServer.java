package local.stubs.ph;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vmware.ph.json.JsonSerializer;
import com.vmware.ph.model.exceptions.ExceptionType;
import com.vmware.ph.model.exceptions.ServiceException;
import com.vmware.ph.upload.model.UploadAlgorithm;
import com.vmware.ph.upload.model.UploadDetails;
import com.vmware.ph.upload.model.UploadServerInfo;

/**
 * Stand-in: the phone-home collector (the ph-server the upload library talks to) with its upload
 * servers, on 127.0.0.1 and ephemeral ports. Base URL {@link #baseUrl()} ({@code .../ph/}):
 * {@code GET manifest} answers the manifest set for a collector, {@code POST upload_request}
 * answers the upload details (201) naming this stand-in's FTP server (Apache FtpServer) or its
 * chunked HTTP upload ({@code PUT /upload/...} with Content-Range), 409 for an upload id that
 * already completed, {@code POST payload} keeps the JSON payloads sent for a collector
 * ({@link #payloads}), and the JSON service error (500, InvalidCollector) for a collector it does
 * not know; {@code GET server_time}. Uploaded files land under the given folder as
 * {@code <collectorId>/<instanceId>/<uploadId>}.
 * Command line: {@code CollectorServer <folder> [collectorId ...]} (prints the base URL, then each
 * payload received).
 */
public final class CollectorServer implements Closeable {

   private static final Pattern RANGE = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+|\\*)");

   private final Path root;
   private final HttpServer http;
   private final FtpServer ftp;
   private final int ftpPort;
   private final String user = "ph-upload";
   private final String password = UUID.randomUUID().toString();
   private final Set<String> collectors = ConcurrentHashMap.newKeySet();
   private final Map<String, String> manifests = new ConcurrentHashMap<>();
   private final Map<String, java.util.List<String>> payloads = new ConcurrentHashMap<>();
   /** Set from the command line: each payload received is printed. */
   private volatile boolean printPayloads;
   private final Map<String, Long> requested = new ConcurrentHashMap<>();
   private volatile UploadAlgorithm algorithm = UploadAlgorithm.FTP_CLIENT_IN_PASSIVE_MODE;

   private CollectorServer(Path root) throws Exception {
      this.root = root.toAbsolutePath();
      Files.createDirectories(this.root);

      FtpServerFactory serverFactory = new FtpServerFactory();
      ListenerFactory listenerFactory = new ListenerFactory();
      listenerFactory.setServerAddress("127.0.0.1");
      listenerFactory.setPort(0);
      DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
      data.setPassiveAddress("127.0.0.1");
      data.setPassiveExternalAddress("127.0.0.1");
      listenerFactory.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
      serverFactory.addListener("default", listenerFactory.createListener());
      PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
      users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
      UserManager userManager = users.createUserManager();
      BaseUser account = new BaseUser();
      account.setName(user);
      account.setPassword(password);
      account.setHomeDirectory(this.root.toString());
      account.setAuthorities(Collections.singletonList(new WritePermission()));
      userManager.save(account);
      serverFactory.setUserManager(userManager);
      ftp = serverFactory.createServer();
      ftp.start();
      Listener listener = serverFactory.getListener("default");
      ftpPort = listener.getPort();

      http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      http.createContext("/ph/", this::ph);
      http.createContext("/upload/", this::upload);
      http.start();
   }

   /** Starts the collector; uploads are stored under the folder. */
   public static CollectorServer start(Path root) throws Exception {
      return new CollectorServer(root);
   }

   /** The ph-server base URL, ending with '/'. */
   public String baseUrl() {
      return "http://127.0.0.1:" + http.getAddress().getPort() + "/ph/";
   }

   public int ftpPort() {
      return ftpPort;
   }

   /** Makes the collector id known. */
   public CollectorServer addCollector(String collectorId) {
      collectors.add(collectorId);
      return this;
   }

   /** Sets the manifest served for the collector (and makes it known). */
   public CollectorServer setManifest(String collectorId, String manifest) {
      addCollector(collectorId);
      manifests.put(collectorId, manifest);
      return this;
   }

   /** The algorithm the upload details name (FTP unless set). */
   public CollectorServer setAlgorithm(UploadAlgorithm algorithm) {
      this.algorithm = algorithm;
      return this;
   }

   /** The payload bodies (JSON) received for the collector, in order. */
   public java.util.List<String> payloads(String collectorId) {
      return payloads.getOrDefault(collectorId, Collections.emptyList());
   }

   /** The file an upload lands in. */
   public Path uploaded(String collectorId, String instanceId, String uploadId) {
      return root.resolve(collectorId).resolve(instanceId).resolve(uploadId);
   }

   private void ph(HttpExchange exchange) throws IOException {
      try {
         String op = exchange.getRequestURI().getPath().substring("/ph/".length());
         Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
         String collectorId = q.get("collectorId");
         if ("server_time".equals(op)) {
            reply(exchange, 200, "text/plain", Long.toString(System.currentTimeMillis()));
         } else if (collectorId == null || !collectors.contains(collectorId)) {
            reply(exchange, 500, "application/json", JsonSerializer.writeObject(
                  new ServiceException(ExceptionType.InvalidCollector, "Unknown collector: " + collectorId)));
         } else if ("manifest".equals(op) && "GET".equals(exchange.getRequestMethod())) {
            String manifest = manifests.get(collectorId);
            if (manifest == null) {
               reply(exchange, 404, "text/plain", "No manifest for " + collectorId);
            } else {
               reply(exchange, 200, "text/plain", manifest);
            }
         } else if ("payload".equals(op) && "POST".equals(exchange.getRequestMethod())) {
            String payload = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            payloads.computeIfAbsent(collectorId, k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                  .add(payload);
            if (printPayloads) {
               System.out.println(collectorId + " payload: " + payload);
            }
            reply(exchange, 201, "text/plain", "");
         } else if ("upload_request".equals(op) && "POST".equals(exchange.getRequestMethod())) {
            uploadRequest(exchange, collectorId, q);
         } else {
            reply(exchange, 404, "text/plain", "Not found");
         }
      } finally {
         exchange.close();
      }
   }

   private void uploadRequest(HttpExchange exchange, String collectorId, Map<String, String> q)
         throws IOException {
      String instanceId = q.get("instanceId");
      String uploadId = q.get("uploadId");
      long size = Long.parseLong(q.getOrDefault("size", "0"));
      Path target = uploaded(collectorId, instanceId, uploadId);
      if (Files.isRegularFile(target) && Files.size(target) == size) {
         reply(exchange, 409, "text/plain", "Upload " + uploadId + " is complete");
         return;
      }
      // the collector's folder exists; the uploader makes the instance folder below it (one MKD)
      Files.createDirectories(target.getParent().getParent());
      requested.put(root.relativize(target).toString().replace('\\', '/'), size);
      UploadServerInfo server = new UploadServerInfo();
      server.algorithm = algorithm;
      server.urlHost = "127.0.0.1";
      if (algorithm == UploadAlgorithm.FTP_CLIENT_IN_PASSIVE_MODE) {
         server.urlProtocol = "ftp";
         server.urlPort = ftpPort;
      } else {
         server.urlProtocol = "http";
         server.urlPort = http.getAddress().getPort();
      }
      server.credentials = user + ":" + password;
      server.chunkSize = 64 * 1024;
      server.targetFileName = (algorithm == UploadAlgorithm.FTP_CLIENT_IN_PASSIVE_MODE ? "" : "upload/")
            + collectorId + "/" + instanceId + "/" + uploadId;
      server.shouldCreateFolder = true;
      UploadDetails details = new UploadDetails();
      details.servers = new UploadDetails.Servers();
      details.servers.serverInfos = new UploadServerInfo[] { server };
      details.servers.defaultTimeWindow = new UploadDetails.TimeWindow();
      details.servers.defaultTimeWindow.validFor = 3600;
      reply(exchange, 201, "application/json", JsonSerializer.writeObject(details));
   }

   /** Chunked HTTP upload: PUT /upload/<collectorId>/<instanceId>/<uploadId>, basic auth. */
   private void upload(HttpExchange exchange) throws IOException {
      try {
         String expected = "Basic " + java.util.Base64.getEncoder()
               .encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
         if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"upload\"");
            reply(exchange, 401, "text/plain", "Unauthorized");
            return;
         }
         String relative = exchange.getRequestURI().getPath().substring("/upload/".length());
         Path target = root.resolve(relative).normalize();
         if (!target.startsWith(root) || !requested.containsKey(relative)
               || !"PUT".equals(exchange.getRequestMethod())) {
            reply(exchange, 404, "text/plain", "No upload requested at " + relative);
            return;
         }
         byte[] body = readAll(exchange.getRequestBody());
         String range = exchange.getRequestHeaders().getFirst("Content-Range");
         Matcher m = range == null ? null : RANGE.matcher(range);
         long first = 0;
         if (m != null && m.matches()) {
            first = Long.parseLong(m.group(1));
         }
         Files.createDirectories(target.getParent());
         try (RandomAccessFile file = new RandomAccessFile(target.toFile(), "rw")) {
            if (first > file.length()) {
               reply(exchange, 416, "text/plain", "Gap before byte " + first);
               return;
            }
            file.seek(first);
            file.write(body);
            file.setLength(first + body.length);
         }
         reply(exchange, 200, "text/plain", Long.toString(first + body.length));
      } finally {
         exchange.close();
      }
   }

   private static byte[] readAll(InputStream in) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      return out.toByteArray();
   }

   private static Map<String, String> query(String raw) {
      Map<String, String> result = new HashMap<>();
      if (raw != null) {
         for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
               result.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                     URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
         }
      }
      return result;
   }

   private static void reply(HttpExchange exchange, int status, String type, String body)
         throws IOException {
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
      exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }

   @Override
   public void close() {
      http.stop(0);
      ftp.stop();
   }

   public static void main(String[] args) throws Exception {
      CollectorServer server = start(Paths.get(args.length > 0 ? args[0] : "ph-uploads"));
      for (int i = 1; i < args.length; i++) {
         server.addCollector(args[i]);
      }
      server.printPayloads = true;
      System.out.println(server.baseUrl());
      Thread.currentThread().join();
   }
}
