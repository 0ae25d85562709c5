package local.stubs.vasa;

import com.vmware.vim.vasa._1_5.VasaServiceMessageReceiverInOut;
import com.vmware.vim.vasa._1_5.data.xsd.StorageArray;
import com.vmware.vim.vasa._1_5.data.xsd.StorageLun;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.description.AxisOperation;
import org.apache.axis2.description.AxisService;
import org.apache.axis2.description.InOutAxisOperation;
import org.apache.axis2.transport.http.SimpleHTTPServer;

/**
 * Stand-in: a storage provider of the VASA 1.5 wire (no registry serves one), the 1.5 skeleton of
 * the storage-provider SOAP layer answering from a small in-memory array: its arrays, and its LUNs
 * by array. On 127.0.0.1 and a free port it serves its {@code version.xml}
 * ({@link #versionXmlUrl()}: version 2, i.e. 1.5, at {@link #SERVICE_PATH}) and the SOAP service
 * ({@link #address()}), which it hands to the Axis2 service vasaService on Axis2's HTTP server.
 * Unknown ids are refused as the protocol says: InvalidArgument for arrays and LUNs asked by id,
 * NotFound for the LUNs of an unknown array. Registration (registerVASACertificate) takes the
 * logins of {@link Inventory#account} and refuses others (InvalidLogin).
 */
public final class VasaProvider15 implements AutoCloseable {

   /** What the provider holds: arrays by id and, for each, its LUNs by id. */
   public static final class Inventory {
      final Map<String, StorageArray> arrays = new LinkedHashMap<>();
      final Map<String, Map<String, StorageLun>> luns = new LinkedHashMap<>();
      final Map<String, String> accounts = new LinkedHashMap<>();
      volatile String sessionId;

      /** A login registerVASACertificate accepts. */
      public Inventory account(String user, String password) {
         accounts.put(user, password);
         return this;
      }

      public Inventory array(String id, String name, String vendorId, String modelId) {
         StorageArray array = new StorageArray();
         array.setUniqueIdentifier(id);
         array.setArrayName(name);
         array.setVendorId(vendorId);
         array.setModelId(modelId);
         array.setSupportedProfile(new String[] { "BlockDeviceProfile" });
         array.setSupportedBlock(new String[] { "FC" });
         arrays.put(id, array);
         luns.put(id, new LinkedHashMap<>());
         return this;
      }

      public Inventory lun(String arrayId, String id, String displayName, long capacityInMB,
            String esxLunIdentifier) {
         StorageLun lun = new StorageLun();
         lun.setUniqueIdentifier(id);
         lun.setDisplayName(displayName);
         lun.setCapacityInMB(Long.valueOf(capacityInMB));
         lun.setUsedSpaceInMB(0L);
         lun.setEsxLunIdentifier(esxLunIdentifier);
         lun.setThinProvisioned(Boolean.FALSE);
         luns.get(arrayId).put(id, lun);
         return this;
      }
   }

   /** The inventory the running provider answers from (Axis2 makes a skeleton a request). */
   static volatile Inventory inventory = new Inventory();

   /** The operations of the 1.5 skeleton (those the stand-in does not answer are refused). */
   private static final java.util.List<String> OPERATIONS = new java.util.ArrayList<>();
   static {
      for (java.lang.reflect.Method m : com.vmware.vim.vasa._1_5.VasaServiceSkeleton.class.getDeclaredMethods()) {
         if (java.lang.reflect.Modifier.isPublic(m.getModifiers())) {
            OPERATIONS.add(m.getName());
         }
      }
   }

   /** The path of the SOAP service, as version.xml names it. */
   public static final String SERVICE_PATH = "/axis2/services/vasaService";

   private final SimpleHTTPServer server;
   private final HttpServer front;
   private final String axisAddress;

   private VasaProvider15(Inventory inv) throws Exception {
      inventory = inv;
      ConfigurationContext context =
            ConfigurationContextFactory.createConfigurationContextFromFileSystem(null, null);
      AxisService service = new AxisService("vasaService");
      service.addParameter("ServiceClass", VasaProvider15Skeleton.class.getName());
      service.setClassLoader(VasaProvider15Skeleton.class.getClassLoader());
      VasaServiceMessageReceiverInOut receiver = new VasaServiceMessageReceiverInOut();
      for (String name : OPERATIONS) {
         AxisOperation op = new InOutAxisOperation(new QName(name));
         op.setMessageReceiver(receiver);
         op.setSoapAction("urn:" + name);
         service.addOperation(op);
         service.mapActionToOperation("urn:" + name, op);
      }
      context.getAxisConfiguration().addService(service);
      int port;
      try (ServerSocket s = new ServerSocket(0)) {
         port = s.getLocalPort();
      }
      server = new SimpleHTTPServer(context, port);
      server.start();
      axisAddress = "http://127.0.0.1:" + port + SERVICE_PATH;

      front = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      front.createContext("/version.xml", exchange -> {
         byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<vasa-provider>"
               + "<supported-versions><version id=\"2\" serviceLocation=\"" + SERVICE_PATH + "\"/>"
               + "</supported-versions></vasa-provider>\n").getBytes(StandardCharsets.UTF_8);
         exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
         exchange.sendResponseHeaders(200, body.length);
         try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
         }
      });
      front.createContext(SERVICE_PATH, this::forward);
      front.start();
   }

   /** Hands a SOAP request to the Axis2 service and its answer back. */
   private void forward(HttpExchange exchange) throws IOException {
      HttpURLConnection axis = (HttpURLConnection) new URL(axisAddress).openConnection();
      axis.setRequestMethod(exchange.getRequestMethod());
      for (String header : new String[] { "Content-Type", "SOAPAction" }) {
         String value = exchange.getRequestHeaders().getFirst(header);
         if (value != null) {
            axis.setRequestProperty(header, value);
         }
      }
      axis.setDoOutput(true);
      try (InputStream in = exchange.getRequestBody(); OutputStream out = axis.getOutputStream()) {
         in.transferTo(out);
      }
      int status = axis.getResponseCode();
      InputStream answer = status < 400 ? axis.getInputStream() : axis.getErrorStream();
      byte[] body = answer == null ? new byte[0] : answer.readAllBytes();
      String type = axis.getContentType();
      if (type != null) {
         exchange.getResponseHeaders().set("Content-Type", type);
      }
      exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(body);
      }
   }

   /** Starts a provider answering from the given inventory. */
   public static VasaProvider15 start(Inventory inventory) throws Exception {
      return new VasaProvider15(inventory);
   }

   /** The provider's service address. */
   public String address() {
      return "http://127.0.0.1:" + front.getAddress().getPort() + SERVICE_PATH;
   }

   /** The URL a provider is registered by: its version.xml. */
   public String versionXmlUrl() {
      return "http://127.0.0.1:" + front.getAddress().getPort() + "/version.xml";
   }

   @Override
   public void close() {
      front.stop(0);
      server.stop();
   }

   /**
    * Serves a one-array provider until killed, printing its version.xml URL; its login is
    * {@code args[0]}/{@code args[1]} (none given: vasa-admin/vasa).
    */
   public static void main(String[] args) throws Exception {
      VasaProvider15 provider = start(new Inventory()
            .account(args.length > 1 ? args[0] : "vasa-admin", args.length > 1 ? args[1] : "vasa")
            .array("array-1", "array one", "ACME", "A100")
            .lun("array-1", "lun-1", "lun one", 1024, "naa.600000000000000000000000000000a1"));
      System.out.println(provider.versionXmlUrl());
      Thread.currentThread().join();
   }
}
