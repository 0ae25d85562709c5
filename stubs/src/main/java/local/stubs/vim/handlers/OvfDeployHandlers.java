package local.stubs.vim.handlers;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.HttpNfcLease;
import com.vmware.vim.binding.vim.OvfManager;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.FileInfo;
import com.vmware.vim.binding.vim.vm.VmImportSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in calls for deploying a virtual machine from an OVF package (the agent
 * manager's agent VMs). OvfManager: ParseDescriptor reads the descriptor's networks (a text that is
 * no OVF envelope answers its error); CreateImportSpec makes a VmImportSpec whose ConfigSpec has
 * the entity name, its home on the datastore asked ({@code files.vmPathName} "[name]"), the virtual
 * system's CPUs and memory, and one disk per disk of the descriptor, with one FileItem per file to
 * upload. ResourcePool: ImportVApp adds a powered-off VM with the spec's settings in the folder and
 * pool, on the host and that datastore, and an HttpNfcLease, ready, with one device
 * URL per disk on the stand-in's own HTTPS upload endpoint (started with the first import, its
 * thumbprint in the URL's entry). HttpNfcLeaseProgress records the client's progress
 * ({@link #progress(VimServer)}), HttpNfcLeaseComplete (done) and HttpNfcLeaseAbort (error) end the
 * lease. What was uploaded: {@link #uploaded(VimServer)}.
 */
public final class OvfDeployHandlers {
   private static final String OVF_NS = "http://schemas.dmtf.org/ovf/envelope/1";
   private static final String RASD_NS =
         "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ResourceAllocationSettingData";
   private static final String UPLOADS = OvfDeployHandlers.class.getName() + ".uploads";
   private static final String PROGRESS = OvfDeployHandlers.class.getName() + ".progress";
   private static final String ENDPOINT = OvfDeployHandlers.class.getName() + ".endpoint";
   private static final AtomicInteger IDS = new AtomicInteger(5000);

   private OvfDeployHandlers() {
   }

   /** The files uploaded to the leases of the server: by lease id, then device import key, their bytes. */
   public static Map<String, Map<String, byte[]>> uploaded(VimServer server) {
      return server.state(UPLOADS, ConcurrentHashMap::new);
   }

   /** The upload progress the client last reported, by lease id. */
   public static Map<String, Integer> progress(VimServer server) {
      return server.state(PROGRESS, ConcurrentHashMap::new);
   }

   static {
      VimServer.register("ParseDescriptor", request -> {
         Document ovf = parse(request.arg("ovfDescriptor"));
         OvfManager.ParseDescriptorResult result = new OvfManager.ParseDescriptorResult();
         if (ovf == null) {
            result.setError(new Exception[] { new InvalidArgument("ovfDescriptor") });
            return result;
         }
         List<OvfManager.NetworkInfo> networks = new ArrayList<OvfManager.NetworkInfo>();
         for (Element network : elements(ovf.getDocumentElement(), OVF_NS, "Network")) {
            OvfManager.NetworkInfo info = new OvfManager.NetworkInfo();
            info.setName(network.getAttributeNS(OVF_NS, "name"));
            networks.add(info);
         }
         result.setNetwork(networks.toArray(new OvfManager.NetworkInfo[0]));
         return result;
      });
      VimServer.register("CreateImportSpec", request -> {
         Document ovf = parse(request.arg("ovfDescriptor"));
         OvfManager.CreateImportSpecParams params = request.arg("cisp");
         OvfManager.CreateImportSpecResult result = new OvfManager.CreateImportSpecResult();
         if (ovf == null) {
            result.setError(new Exception[] { new InvalidArgument("ovfDescriptor") });
            return result;
         }
         ConfigSpec config = new ConfigSpec();
         config.setName(params.getEntityName());
         config.setFiles(new FileInfo());
         config.getFiles().setVmPathName("[" + request.inventory().get(request.arg("datastore"), "name") + "]");
         for (Element item : elements(ovf.getDocumentElement(), OVF_NS, "Item")) {
            String type = text(item, RASD_NS, "ResourceType");
            String quantity = text(item, RASD_NS, "VirtualQuantity");
            if ("3".equals(type) && quantity != null) {
               config.setNumCPUs(Integer.valueOf(quantity));
            } else if ("4".equals(type) && quantity != null) {
               config.setMemoryMB(Long.valueOf(quantity));
            }
         }
         List<VirtualDeviceSpec> disks = new ArrayList<VirtualDeviceSpec>();
         List<OvfManager.FileItem> files = new ArrayList<OvfManager.FileItem>();
         for (Element disk : elements(ovf.getDocumentElement(), OVF_NS, "Disk")) {
            String fileRef = disk.getAttributeNS(OVF_NS, "fileRef");
            for (Element file : elements(ovf.getDocumentElement(), OVF_NS, "File")) {
               if (file.getAttributeNS(OVF_NS, "id").equals(fileRef)) {
                  String deviceId = "/" + params.getEntityName() + "/" + disk.getAttributeNS(OVF_NS, "diskId");
                  VirtualDisk device = new VirtualDisk();
                  device.setKey(2000 + disks.size());
                  device.setDeviceInfo(new Description(deviceId, file.getAttributeNS(OVF_NS, "href")));
                  VirtualDeviceSpec change = new VirtualDeviceSpec();
                  change.setOperation(VirtualDeviceSpec.Operation.add);
                  change.setFileOperation(VirtualDeviceSpec.FileOperation.create);
                  change.setDevice(device);
                  disks.add(change);
                  OvfManager.FileItem item = new OvfManager.FileItem();
                  item.setDeviceId(deviceId);
                  item.setPath(file.getAttributeNS(OVF_NS, "href"));
                  String size = file.getAttributeNS(OVF_NS, "size");
                  item.setSize(size.isEmpty() ? null : Long.valueOf(size));
                  item.setCreate(true);
                  files.add(item);
               }
            }
         }
         config.setDeviceChange(disks.toArray(new VirtualDeviceSpec[0]));
         VmImportSpec spec = new VmImportSpec();
         spec.setConfigSpec(config);
         result.setImportSpec(spec);
         result.setFileItem(files.toArray(new OvfManager.FileItem[0]));
         return result;
      });
      VimServer.register("ImportVApp", request -> {
         VmImportSpec spec = request.arg("spec");
         ManagedObjectReference folder = request.arg("folder");
         ManagedObjectReference host = request.arg("host");
         Inventory inventory = request.inventory();
         ConfigSpec config = spec.getConfigSpec();
         ManagedObjectReference vm = inventory.add("VirtualMachine", "vm-" + IDS.incrementAndGet());
         inventory.set(vm, "name", config.getName());
         inventory.set(vm, "config.name", config.getName());
         inventory.set(vm, "config.template", false);
         inventory.set(vm, "config.uuid", UUID.randomUUID().toString());
         inventory.set(vm, "config.instanceUuid", UUID.randomUUID().toString());
         inventory.set(vm, "config.hardware.numCPU", config.getNumCPUs() != null ? config.getNumCPUs() : 1);
         inventory.set(vm, "config.hardware.memoryMB",
               config.getMemoryMB() != null ? config.getMemoryMB().intValue() : 128);
         List<VirtualDevice> devices = new ArrayList<VirtualDevice>();
         for (VirtualDeviceSpec change : config.getDeviceChange() != null ? config.getDeviceChange()
               : new VirtualDeviceSpec[0]) {
            devices.add(change.getDevice());
         }
         inventory.set(vm, "config.hardware.device", devices.toArray(new VirtualDevice[0]));
         inventory.set(vm, "config.extraConfig",
               config.getExtraConfig() != null ? config.getExtraConfig() : new OptionValue[0]);
         if (config.getManagedBy() != null) {
            inventory.set(vm, "config.managedBy", config.getManagedBy());
         }
         if (folder != null) {
            inventory.set(vm, "parent", folder);
            List<ManagedObjectReference> children = new ArrayList<ManagedObjectReference>();
            ManagedObjectReference[] current = (ManagedObjectReference[]) inventory.get(folder, "childEntity");
            children.addAll(Arrays.asList(current != null ? current : new ManagedObjectReference[0]));
            children.add(vm);
            inventory.set(folder, "childEntity", children.toArray(new ManagedObjectReference[0]));
         }
         inventory.set(vm, "resourcePool", request.target);
         for (ManagedObjectReference datastore : inventory.objects("Datastore")) {
            if (config.getFiles() != null
                  && config.getFiles().getVmPathName().startsWith("[" + inventory.get(datastore, "name") + "]")) {
               inventory.set(vm, "datastore", new ManagedObjectReference[] { datastore });
            }
         }
         inventory.set(vm, "runtime.host", host);
         inventory.set(vm, "runtime.powerState", VirtualMachine.PowerState.poweredOff);
         inventory.set(vm, "disabledMethod", new String[0]);
         inventory.set(vm, "recentTask", new ManagedObjectReference[0]);

         ManagedObjectReference lease = inventory.add("HttpNfcLease", "lease-" + IDS.incrementAndGet());
         Endpoint endpoint = request.server.state(ENDPOINT, () -> new Endpoint(request.server));
         List<HttpNfcLease.DeviceUrl> urls = new ArrayList<HttpNfcLease.DeviceUrl>();
         for (VirtualDevice device : devices) {
            HttpNfcLease.DeviceUrl url = new HttpNfcLease.DeviceUrl();
            String importKey = device.getDeviceInfo().getLabel();
            url.setKey(Integer.toString(device.getKey()));
            url.setImportKey(importKey);
            url.setUrl("https://*:" + endpoint.port() + "/nfc/" + lease.getValue() + "/" + device.getKey());
            url.setSslThumbprint(endpoint.thumbprint());
            url.setDisk(true);
            urls.add(url);
            uploaded(request.server).computeIfAbsent(lease.getValue(), k -> new ConcurrentHashMap<String, byte[]>());
         }
         HttpNfcLease.Info info = new HttpNfcLease.Info();
         info.setLease(lease);
         info.setEntity(vm);
         info.setDeviceUrl(urls.toArray(new HttpNfcLease.DeviceUrl[0]));
         info.setLeaseTimeout(300);
         inventory.set(lease, "info", info);
         inventory.set(lease, "initializeProgress", 100);
         inventory.set(lease, "state", HttpNfcLease.State.ready);
         return lease;
      });
      VimServer.register("HttpNfcLeaseProgress", request -> {
         progress(request.server).put(request.target.getValue(), request.<Integer>arg("percent"));
         return null;
      });
      VimServer.register("HttpNfcLeaseComplete", request -> {
         request.inventory().set(request.target, "state", HttpNfcLease.State.done);
         return null;
      });
      VimServer.register("HttpNfcLeaseAbort", request -> {
         request.inventory().set(request.target, "state", HttpNfcLease.State.error);
         return null;
      });
   }

   /** The descriptor as a namespace-aware document, or null when it is no OVF envelope. */
   private static Document parse(String ovf) {
      try {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setNamespaceAware(true);
         factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         Document document = factory.newDocumentBuilder().parse(
               new ByteArrayInputStream(ovf.getBytes(StandardCharsets.UTF_8)));
         Element root = document.getDocumentElement();
         return OVF_NS.equals(root.getNamespaceURI()) && "Envelope".equals(root.getLocalName()) ? document : null;
      } catch (Exception e) {
         return null;
      }
   }

   private static List<Element> elements(Element root, String ns, String name) {
      List<Element> found = new ArrayList<Element>();
      NodeList nodes = root.getElementsByTagNameNS(ns, name);
      for (int i = 0; i < nodes.getLength(); i++) {
         found.add((Element) nodes.item(i));
      }
      return found;
   }

   private static String text(Element parent, String ns, String name) {
      NodeList nodes = parent.getElementsByTagNameNS(ns, name);
      return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
   }

   /** The HTTPS endpoint that takes a lease's uploads (PUT or POST of /nfc/<lease>/<device key>). */
   private static final class Endpoint {
      private final HttpsServer _https;
      private final String _thumbprint;

      Endpoint(VimServer server) {
         try {
            char[] password = "nfc-upload".toCharArray();
            KeyStore keys = VimServer.makeKeyStore("nfc", password);
            Certificate certificate = keys.getCertificate("nfc");
            StringBuilder thumbprint = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded())) {
               thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
            }
            _thumbprint = thumbprint.toString();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            _https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            _https.setHttpsConfigurator(new HttpsConfigurator(tls));
            _https.createContext("/nfc/", exchange -> {
               String[] path = exchange.getRequestURI().getPath().split("/");
               Map<String, byte[]> files = path.length == 4 ? uploaded(server).get(path[2]) : null;
               if (files == null || !("PUT".equals(exchange.getRequestMethod())
                     || "POST".equals(exchange.getRequestMethod()))) {
                  exchange.sendResponseHeaders(404, -1);
                  exchange.close();
                  return;
               }
               try (InputStream in = exchange.getRequestBody()) {
                  files.put(path[3], in.readAllBytes());
               }
               exchange.sendResponseHeaders(200, -1);
               exchange.close();
            });
            _https.start();
         } catch (Exception e) {
            throw new IllegalStateException("Cannot start the upload endpoint", e);
         }
      }

      int port() {
         return _https.getAddress().getPort();
      }

      String thumbprint() {
         return _thumbprint;
      }
   }
}
