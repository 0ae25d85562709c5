package local.stubs.ovf;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.protocol.server.rpc.http.JsonRpcServlet;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vcenter.inventory.NetworkTypes;
import com.vmware.vcenter.ovf.DatastoreDiskGroup;
import com.vmware.vcenter.ovf.DatastoreMappingParams;
import com.vmware.vcenter.ovf.DeploymentOptionParams;
import com.vmware.vcenter.ovf.EulaParams;
import com.vmware.vcenter.ovf.ExportSessionDefinitions;
import com.vmware.vcenter.ovf.ExportFlagTypes;
import com.vmware.vcenter.ovf.ExportSessionTypes;
import com.vmware.vcenter.ovf.ImportSessionDefinitions;
import com.vmware.vcenter.ovf.ImportSessionTypes;
import com.vmware.vcenter.ovf.IpAllocationParams;
import com.vmware.vcenter.ovf.NameAndProductParams;
import com.vmware.vcenter.ovf.NetworkMappingParams;
import com.vmware.vcenter.ovf.OvfError;
import com.vmware.vcenter.ovf.OvfFileInfo;
import com.vmware.vcenter.ovf.OvfInfo;
import com.vmware.vcenter.ovf.OvfWarning;
import com.vmware.vcenter.ovf.Property;
import com.vmware.vcenter.ovf.PropertyParams;
import com.vmware.vcenter.ovf.SizeParams;
import com.vmware.vcenter.ovf.SourceNetwork;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.vmomi.cis.CisIdConverter;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.apache.commons.logging.LogFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in: the management server's OVF service over vAPI JSON-RPC, on 127.0.0.1 and an
 * ephemeral port, path {@code /api}, beside the management-server stand-in whose inventory it
 * shares. An import session of a pulled package fetches the OVF descriptor from its URL and
 * offers its parameters: name, deployment options, EULAs, network mappings, IP allocation,
 * properties, storage and size. try_instantiate checks the given parameters (an unknown option,
 * network or datastore, an unsupported IP policy or protocol, a property value that does not fit
 * its type); instantiate checks them all, the EULAs accepted too, then creates the virtual machine
 * in the inventory with a task named by the session's activation id. preview lists the files a
 * (gzipped, base64) descriptor names. An export session of a virtual machine writes its OVF
 * descriptor, served at {@code /export/<session>/<name>.ovf}. It also lists the export options
 * (export_flag) and finds the inventory's networks by id (inventory.network). Unknown sessions are not_found;
 * bad input is invalid_argument.
 */
public final class OvfServer implements ApiProvider, Closeable {
   public static final String IMPORT_SESSION = "com.vmware.vcenter.ovf.import_session";
   public static final String EXPORT_SESSION = "com.vmware.vcenter.ovf.export_session";
   public static final String EXPORT_FLAG = "com.vmware.vcenter.ovf.export_flag";
   public static final String NETWORK = "com.vmware.vcenter.inventory.network";

   private final Inventory _inventory;
   private final TypeConverter _converter = new TypeConverterImpl();
   private final Map<String, Import> _imports = new ConcurrentHashMap<String, Import>();
   private final Map<String, Export> _exports = new ConcurrentHashMap<String, Export>();
   private final AtomicInteger _ids = new AtomicInteger(100);
   private Server _server;

   /** The parts of an OVF descriptor an import offers as parameters. */
   private static final class Ovf {
      String name;
      List<String> eulas = new ArrayList<String>();
      Map<String, String> networks = new LinkedHashMap<String, String>();
      List<String> options = new ArrayList<String>();
      String defaultOption;
      List<Property> properties = new ArrayList<Property>();
      List<String> disks = new ArrayList<String>();
      long capacity;
      List<String> files = new ArrayList<String>();
      List<String> protocols = new ArrayList<String>(Arrays.asList("IPV4"));
      List<String> policies = new ArrayList<String>(Arrays.asList("DHCP", "STATIC_MANUAL"));
      Integer cpus;
      Integer memoryMB;
   }

   private static final class Import {
      String activationId;
      ManagedObjectReference pool;
      ManagedObjectReference folder;
      URI source;
      Ovf ovf;
      ImportSessionTypes.Info info;
   }

   private static final class Export {
      ExportSessionTypes.Info info;
      String descriptor;
   }

   /** A vAPI error of the given standard type. */
   private static final class Fault extends RuntimeException {
      private static final long serialVersionUID = 1L;
      final StructType type;

      Fault(StructType type, String message) {
         super(message);
         this.type = type;
      }
   }

   public OvfServer(Inventory inventory) {
      _inventory = inventory;
   }

   /**
    * Serves the inventory file's objects: starts the management-server stand-in and this
    * service on it; prints the SDK URL and the API URL.
    */
   public static void main(String[] args) throws Exception {
      Inventory inventory = Inventory.load(java.nio.file.Paths.get(args[0]));
      VimServer vim = VimServer.start(inventory);
      System.out.println(vim.sdkUri());
      System.out.println(new OvfServer(inventory).start().apiUri());
      Thread.currentThread().join();
   }

   public OvfServer start() throws Exception {
      _server = new Server(new InetSocketAddress("127.0.0.1", 0));
      ServletContextHandler handler = new ServletContextHandler();
      handler.addServlet(new ServletHolder(new JsonRpcServlet(this)), "/api");
      handler.addServlet(new ServletHolder(new HttpServlet() {
         private static final long serialVersionUID = 1L;

         @Override
         protected void doGet(HttpServletRequest request, HttpServletResponse response)
               throws IOException {
            String[] path = request.getPathInfo() == null ? new String[0]
                  : request.getPathInfo().substring(1).split("/");
            Export export = path.length == 2 ? _exports.get(path[0]) : null;
            if (export == null) {
               response.sendError(HttpServletResponse.SC_NOT_FOUND);
               return;
            }
            response.setContentType("text/xml");
            response.getOutputStream().write(export.descriptor.getBytes(StandardCharsets.UTF_8));
         }
      }), "/export/*");
      _server.setHandler(handler);
      _server.start();
      return this;
   }

   private String base() {
      return "http://127.0.0.1:" + ((ServerConnector) _server.getConnectors()[0]).getLocalPort();
   }

   public URI apiUri() {
      return URI.create(base() + "/api");
   }

   @Override
   public void close() {
      try {
         if (_server != null) {
            _server.stop();
         }
      } catch (Exception e) {
         // stopping anyway
      }
   }

   @Override
   public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
         AsyncHandle<MethodResult> handle) {
      MethodResult result;
      try {
         String activationId = ctx == null || ctx.retrieveApplicationData() == null ? null
               : ctx.retrieveApplicationData().getProperty("activationId");
         StructValue in = (StructValue) input;
         DataValue output = IMPORT_SESSION.equals(serviceId) ? importOperation(operationId, in, activationId)
               : EXPORT_SESSION.equals(serviceId) ? exportOperation(operationId, in, activationId)
               : EXPORT_FLAG.equals(serviceId) && "list".equals(operationId) ? exportFlags()
               : NETWORK.equals(serviceId) && "find".equals(operationId) ? networks(in)
               : null;
         if (output == null) {
            throw new Fault(com.vmware.vapi.std.errors.StructDefinitions.operationNotFound,
                  serviceId + "." + operationId);
         }
         result = MethodResult.newResult(output);
      } catch (Fault f) {
         result = MethodResult.newErrorResult(error(f.type, f.getMessage()));
      } catch (RuntimeException e) {
         LogFactory.getLog(OvfServer.class).warn(serviceId + "." + operationId + " refused", e);
         result = MethodResult.newErrorResult(error(
               com.vmware.vapi.std.errors.StructDefinitions.invalidArgument, String.valueOf(e.getMessage())));
      }
      handle.setResult(result);
   }

   // ---- import

   private DataValue importOperation(String operation, StructValue in, String activationId) {
      switch (operation) {
      case "create_for_resource_pool":
         return new StringValue(create(in, activationId));
      case "get":
         return _converter.convertToVapi(session(in).info, ImportSessionDefinitions.info);
      case "try_instantiate": {
         Import session = session(in);
         ImportSessionTypes.OvfValidationResult result = new ImportSessionTypes.OvfValidationResult();
         Map<String, Structure> parameters = parameters(session, in);
         result.setParameters(new ArrayList<Structure>(parameters.values()));
         result.setErrors(check(session, parameters, false));
         result.setWarnings(new ArrayList<OvfWarning>());
         result.setInformation(new ArrayList<OvfInfo>());
         return _converter.convertToVapi(result, ImportSessionDefinitions.ovfValidationResult);
      }
      case "instantiate":
         instantiate(session(in), in, activationId);
         return VoidValue.getInstance();
      case "delete":
         session(in);
         _imports.remove(in.getString("id"));
         return VoidValue.getInstance();
      case "preview":
         return _converter.convertToVapi(preview(in.getString("ovf_descriptor")),
               ImportSessionDefinitions.preview);
      default:
         return null;
      }
   }

   private Import session(StructValue in) {
      Import session = _imports.get(in.getString("id"));
      if (session == null) {
         throw new Fault(com.vmware.vapi.std.errors.StructDefinitions.notFound,
               "Import session " + in.getString("id") + " not found.");
      }
      return session;
   }

   private String create(StructValue in, String activationId) {
      ImportSessionTypes.CreateSpec spec = _converter.convertToJava(in.getField("create_spec"),
            ImportSessionDefinitions.createSpec);
      if (!ImportSessionTypes.SourceType.PULL_SOURCE.equals(spec.getSourceType())
            || spec.getPullSource() == null) {
         throw new IllegalArgumentException("Only packages pulled from a URL are imported here.");
      }
      Import session = new Import();
      session.activationId = activationId != null ? activationId : in.getString("client_token");
      session.pool = reference("ResourcePool", in.getString("resource_pool"));
      DataValue folder = in.getField("folder");
      if (folder instanceof OptionalValue && ((OptionalValue) folder).isSet()) {
         session.folder = reference("Folder", ((StringValue) ((OptionalValue) folder).getValue()).getValue());
      }
      session.source = spec.getPullSource();
      session.info = new ImportSessionTypes.Info();
      session.info.setFiles(new ArrayList<OvfFileInfo>());
      session.info.setErrors(new ArrayList<OvfError>());
      session.info.setWarnings(new ArrayList<OvfWarning>());
      session.info.setInformation(new ArrayList<OvfInfo>());
      try (InputStream descriptor = session.source.toURL().openStream()) {
         session.ovf = parse(descriptor);
         session.info.setState(ImportSessionTypes.State.IMPORT_SELECTING_OVF_PARAMS);
         session.info.getFiles().add(file(session.source.getPath(), session.source,
               OvfFileInfo.FileType.OVF));
         for (String href : session.ovf.files) {
            session.info.getFiles().add(file(href, session.source.resolve(href), OvfFileInfo.FileType.DISK));
         }
      } catch (Exception e) {
         session.info.setState(ImportSessionTypes.State.IMPORT_ERROR);
         session.info.getErrors().add(error("OVF", "descriptor", "Cannot read the OVF descriptor at "
               + session.source + ": " + e.getMessage()));
      }
      String id = "import-" + _ids.incrementAndGet();
      _imports.put(id, session);
      return id;
   }

   private static OvfFileInfo file(String name, URI url, OvfFileInfo.FileType type) {
      OvfFileInfo file = new OvfFileInfo();
      file.setName(name.substring(name.lastIndexOf('/') + 1));
      file.setPath(name);
      file.setFileUrl(url);
      file.setFileType(type);
      file.setBytesTransferred(0L);
      file.setMandatory(true);
      return file;
   }

   private ManagedObjectReference reference(String type, String globalId) {
      ManagedObjectReference ref = CisIdConverter.fromGlobalCisId(globalId, type);
      ManagedObjectReference bare = Inventory.ref(type, ref.getValue());
      if (!_inventory.contains(bare)) {
         throw new IllegalArgumentException(type + " " + globalId + " does not exist.");
      }
      return bare;
   }

   /** The session's parameters with the given ones in place of those of the same type. */
   private Map<String, Structure> parameters(Import session, StructValue in) {
      Map<String, Structure> parameters = new LinkedHashMap<String, Structure>();
      Ovf ovf = session.ovf;
      NameAndProductParams name = new NameAndProductParams();
      name.setName(ovf.name);
      parameters.put(NameAndProductParams._getCanonicalTypeName(), name);
      if (!ovf.options.isEmpty()) {
         DeploymentOptionParams options = new DeploymentOptionParams();
         options.setDeploymentOptions(ovf.options);
         options.setSelectedKey(ovf.defaultOption);
         parameters.put(DeploymentOptionParams._getCanonicalTypeName(), options);
      }
      if (!ovf.eulas.isEmpty()) {
         EulaParams eula = new EulaParams();
         eula.setEulas(ovf.eulas);
         eula.setAllEULAAccepted(false);
         parameters.put(EulaParams._getCanonicalTypeName(), eula);
      }
      if (!ovf.networks.isEmpty()) {
         NetworkMappingParams networks = new NetworkMappingParams();
         networks.setSourceNetworks(new ArrayList<SourceNetwork>());
         for (Map.Entry<String, String> network : ovf.networks.entrySet()) {
            SourceNetwork source = new SourceNetwork();
            source.setName(network.getKey());
            source.setDescription(network.getValue());
            networks.getSourceNetworks().add(source);
         }
         parameters.put(NetworkMappingParams._getCanonicalTypeName(), networks);
         IpAllocationParams ip = new IpAllocationParams();
         ip.setIpProtocol(IpAllocationParams.IpProtocol.valueOf(ovf.protocols.get(0)));
         ip.setIpAllocationPolicy(IpAllocationParams.IpAllocationPolicy.DHCP);
         parameters.put(IpAllocationParams._getCanonicalTypeName(), ip);
      }
      if (!ovf.properties.isEmpty()) {
         PropertyParams properties = new PropertyParams();
         properties.setProperties(ovf.properties);
         parameters.put(PropertyParams._getCanonicalTypeName(), properties);
      }
      DatastoreMappingParams storage = new DatastoreMappingParams();
      storage.setDiskGroups(new ArrayList<DatastoreDiskGroup>());
      for (String disk : ovf.disks) {
         DatastoreDiskGroup group = new DatastoreDiskGroup();
         group.setId(disk);
         storage.getDiskGroups().add(group);
      }
      parameters.put(DatastoreMappingParams._getCanonicalTypeName(), storage);
      SizeParams size = new SizeParams();
      size.setApproximateFlatDeploymentSize(ovf.capacity);
      parameters.put(SizeParams._getCanonicalTypeName(), size);

      DataValue given = in.getField("instantiation_parameters");
      for (DataValue value : given instanceof ListValue ? (ListValue) given : new ListValue()) {
         StructValue parameter = (StructValue) value;
         Structure known = parameters.get(parameter.getName());
         if (known != null) {
            parameters.put(parameter.getName(),
                  (Structure) _converter.convertToJava(parameter, known._getType()));
         }
      }
      return parameters;
   }

   /** What is wrong with the parameters (with all: the EULAs must be accepted too). */
   private List<OvfError> check(Import session, Map<String, Structure> parameters, boolean all) {
      List<OvfError> errors = new ArrayList<OvfError>();
      Ovf ovf = session.ovf;
      EulaParams eula = (EulaParams) parameters.get(EulaParams._getCanonicalTypeName());
      if (all && eula != null && !Boolean.TRUE.equals(eula.getAllEULAAccepted())) {
         errors.add(error("EulaParams", "all_EULA_accepted", "The EULAs of the package are not accepted."));
      }
      DeploymentOptionParams option = (DeploymentOptionParams) parameters.get(DeploymentOptionParams._getCanonicalTypeName());
      if (option != null && !ovf.options.contains(option.getSelectedKey())) {
         errors.add(error("DeploymentOptionParams", "selected_key", "Unknown deployment option "
               + option.getSelectedKey() + "."));
      }
      NetworkMappingParams networks = (NetworkMappingParams) parameters.get(NetworkMappingParams._getCanonicalTypeName());
      for (SourceNetwork source : networks == null || networks.getSourceNetworks() == null
            ? Collections.<SourceNetwork>emptyList() : networks.getSourceNetworks()) {
         if (!ovf.networks.containsKey(source.getName())) {
            errors.add(error("NetworkMappingParams", source.getName(), "The package has no network " + source.getName() + "."));
         } else if (source.getTarget() != null && !exists(source.getTarget(), "Network", "DistributedVirtualPortgroup")) {
            errors.add(error("NetworkMappingParams", source.getName(), "Network " + source.getTarget() + " does not exist."));
         } else if (all && source.getTarget() == null) {
            errors.add(error("NetworkMappingParams", source.getName(), "Network " + source.getName() + " is not mapped."));
         }
      }
      IpAllocationParams ip = (IpAllocationParams) parameters.get(IpAllocationParams._getCanonicalTypeName());
      if (ip != null && ip.getIpAllocationPolicy() != null && !ovf.policies.contains(ip.getIpAllocationPolicy().name())) {
         errors.add(error("IpAllocationParams", "ip_allocation_policy", "The package does not support IP allocation "
               + ip.getIpAllocationPolicy() + "."));
      }
      if (ip != null && ip.getIpProtocol() != null && !ovf.protocols.contains(ip.getIpProtocol().name())) {
         errors.add(error("IpAllocationParams", "ip_protocol", "The package does not support " + ip.getIpProtocol() + "."));
      }
      PropertyParams properties = (PropertyParams) parameters.get(PropertyParams._getCanonicalTypeName());
      for (Property property : properties == null || properties.getProperties() == null
            ? Collections.<Property>emptyList() : properties.getProperties()) {
         if (!fits(property)) {
            errors.add(error("PropertyParams", property.getId(), "Value " + property.getValue()
                  + " of property " + property.getId() + " is not of type " + property.getType() + "."));
         }
      }
      DatastoreMappingParams storage = (DatastoreMappingParams) parameters.get(DatastoreMappingParams._getCanonicalTypeName());
      List<String> datastores = new ArrayList<String>();
      if (storage != null) {
         datastores.add(storage.getTargetDatastore());
         for (DatastoreDiskGroup group : storage.getDiskGroups() == null
               ? Collections.<DatastoreDiskGroup>emptyList() : storage.getDiskGroups()) {
            datastores.add(group.getTargetDatastore());
         }
      }
      for (String datastore : datastores) {
         if (datastore != null && !exists(datastore, "Datastore")) {
            errors.add(error("DatastoreMappingParams", "target_datastore", "Datastore " + datastore + " does not exist."));
         }
      }
      return errors;
   }

   private boolean exists(String globalId, String... types) {
      for (String type : types) {
         if (_inventory.contains(Inventory.ref(type, CisIdConverter.fromGlobalCisId(globalId, type).getValue()))) {
            return true;
         }
      }
      return false;
   }

   private static boolean fits(Property property) {
      String value = property.getValue();
      String type = property.getType() == null ? "string" : property.getType();
      if (value == null || value.isEmpty() || type.startsWith("string") || type.startsWith("password")) {
         return true;
      }
      try {
         if (type.startsWith("int") || type.startsWith("uint")) {
            return Long.parseLong(value) >= (type.startsWith("u") ? 0 : Long.MIN_VALUE);
         }
         if (type.equals("boolean")) {
            return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
         }
         if (type.startsWith("ip")) {
            return value.matches("[0-9a-fA-F.:]+") && InetAddress.getByName(value) != null;
         }
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   private void instantiate(Import session, StructValue in, String activationId) {
      if (!ImportSessionTypes.State.IMPORT_SELECTING_OVF_PARAMS.equals(session.info.getState())) {
         throw new Fault(com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState,
               "The import session is " + session.info.getState() + ".");
      }
      Map<String, Structure> parameters = parameters(session, in);
      List<OvfError> errors = check(session, parameters, true);
      if (!errors.isEmpty()) {
         StringBuilder text = new StringBuilder();
         for (OvfError error : errors) {
            text.append(text.length() == 0 ? "" : "\n").append(error.getMessage().getDefaultMessage());
         }
         throw new IllegalArgumentException(text.toString());
      }
      String name = ((NameAndProductParams) parameters.get(NameAndProductParams._getCanonicalTypeName())).getName();
      ManagedObjectReference vm;
      synchronized (_inventory) {
         vm = _inventory.add("VirtualMachine", "vm-" + _ids.incrementAndGet());
         _inventory.set(vm, "name", name);
         _inventory.set(vm, "resourcePool", session.pool);
         _inventory.set(vm, "parent", session.folder != null ? session.folder : vmFolder(session.pool));
         _inventory.set(vm, "runtime.powerState",
               com.vmware.vim.binding.vim.VirtualMachine.PowerState.poweredOff);
         if (session.ovf.cpus != null) {
            _inventory.set(vm, "config.hardware.numCPU", session.ovf.cpus);
         }
         if (session.ovf.memoryMB != null) {
            _inventory.set(vm, "config.hardware.memoryMB", session.ovf.memoryMB);
         }
      }
      task(activationId != null ? activationId : session.activationId, vm, session.pool);
      session.info.setVmId(vm.getValue());
      session.info.setProgress(100);
      session.info.setState(ImportSessionTypes.State.IMPORT_COMPLETED);
   }

   /** The folder of virtual machines of the pool's datacenter (the root folder when none). */
   private ManagedObjectReference vmFolder(ManagedObjectReference object) {
      for (ManagedObjectReference ref = object; ref != null; ) {
         try {
            if ("Datacenter".equals(ref.getType())) {
               Object folder = _inventory.get(ref, "vmFolder");
               if (folder instanceof ManagedObjectReference) {
                  return (ManagedObjectReference) folder;
               }
               break;
            }
            Object parent = _inventory.get(ref, "parent");
            ref = parent instanceof ManagedObjectReference ? (ManagedObjectReference) parent : null;
         } catch (Exception e) {
            break;
         }
      }
      return Inventory.ref("Folder", "group-d1");
   }

   /** A finished task of the management server for an activation, listed as a recent task. */
   private void task(String activationId, Object result, ManagedObjectReference entity) {
      synchronized (_inventory) {
         ManagedObjectReference task = _inventory.add("Task", "task-" + _ids.incrementAndGet());
         TaskInfo info = new TaskInfo();
         info.setKey(task.getValue());
         info.setTask(task);
         info.setActivationId(activationId);
         info.setState(TaskInfo.State.success);
         info.setResult(result);
         info.setEntity(entity);
         info.setDescriptionId("com.vmware.ovfs.ovfs.OvfConsumer");
         _inventory.set(task, "info", info);
         ManagedObjectReference taskManager = Inventory.ref("TaskManager", "TaskManager");
         List<ManagedObjectReference> recent = new ArrayList<ManagedObjectReference>();
         try {
            Object tasks = _inventory.get(taskManager, "recentTask");
            if (tasks instanceof ManagedObjectReference[]) {
               recent.addAll(Arrays.asList((ManagedObjectReference[]) tasks));
            }
         } catch (Exception e) {
            // none yet
         }
         recent.add(task);
         _inventory.set(taskManager, "recentTask", recent.toArray(new ManagedObjectReference[0]));
      }
   }

   private ImportSessionTypes.Preview preview(String encoded) {
      ImportSessionTypes.Preview preview = new ImportSessionTypes.Preview();
      preview.setFiles(new ArrayList<ImportSessionTypes.PreviewFile>());
      preview.setErrors(new ArrayList<OvfError>());
      preview.setWarnings(new ArrayList<OvfWarning>());
      preview.setInformation(new ArrayList<OvfInfo>());
      Ovf ovf;
      try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(encoded)))) {
         ovf = parse(in);
      } catch (Exception e) {
         throw new IllegalArgumentException("Cannot read the OVF descriptor: " + e.getMessage());
      }
      for (String href : ovf.files) {
         ImportSessionTypes.PreviewFile file = new ImportSessionTypes.PreviewFile();
         file.setName(href);
         preview.getFiles().add(file);
      }
      return preview;
   }

   // ---- export

   private DataValue exportOperation(String operation, StructValue in, String activationId) {
      switch (operation) {
      case "create": {
         ExportSessionTypes.SourceInfo source = _converter.convertToJava(in.getField("source"),
               ExportSessionDefinitions.sourceInfo);
         String id = source.getVmId();
         if (id == null) {
            throw new IllegalArgumentException("Only virtual machines are exported here.");
         }
         ManagedObjectReference vm = reference("VirtualMachine", id);
         Export export = new Export();
         String sessionId = "export-" + _ids.incrementAndGet();
         String name;
         try {
            name = String.valueOf(_inventory.get(vm, "name"));
            export.descriptor = descriptor(vm, name);
         } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read virtual machine " + id + ": " + e.getMessage());
         }
         export.info = new ExportSessionTypes.Info();
         export.info.setState(ExportSessionTypes.State.EXPORT_READY);
         export.info.setProgress(0L);
         OvfFileInfo file = file(name + ".ovf", URI.create(base() + "/export/" + sessionId + "/" + name + ".ovf"),
               OvfFileInfo.FileType.OVF);
         file.setSize((long) export.descriptor.getBytes(StandardCharsets.UTF_8).length);
         export.info.setFiles(new ArrayList<OvfFileInfo>(Collections.singletonList(file)));
         export.info.setErrors(new ArrayList<OvfError>());
         export.info.setWarnings(new ArrayList<OvfWarning>());
         export.info.setInformation(new ArrayList<OvfInfo>());
         _exports.put(sessionId, export);
         if (activationId != null) {
            task(activationId, sessionId, vm);
         }
         return new StringValue(sessionId);
      }
      case "get": {
         Export export = _exports.get(in.getString("id"));
         if (export == null) {
            throw new Fault(com.vmware.vapi.std.errors.StructDefinitions.notFound,
                  "Export session " + in.getString("id") + " not found.");
         }
         return _converter.convertToVapi(export.info, ExportSessionDefinitions.info);
      }
      case "delete":
         _exports.remove(in.getString("id"));
         return VoidValue.getInstance();
      default:
         return null;
      }
   }

   /** The export options this service takes: none changes the descriptor it writes. */
   private DataValue exportFlags() {
      List<ExportFlagTypes.Info> flags = new ArrayList<ExportFlagTypes.Info>();
      for (String option : Arrays.asList("PRESERVE_MAC", "EXTRA_CONFIG")) {
         ExportFlagTypes.Info flag = new ExportFlagTypes.Info();
         flag.setOption(option);
         flag.setDescription(message("ovf.export_flag." + option, option.equals("PRESERVE_MAC") ? "Keep the MAC addresses of the network adapters."
               : "Keep the extra configuration of the virtual machine."));
         flags.add(flag);
      }
      return _converter.convertToVapi(flags, new ListType(ExportFlagTypes.Info._getClassType()));
   }

   /** The networks of the inventory among the given identifiers, with their types. */
   private DataValue networks(StructValue in) {
      Map<String, NetworkTypes.Info> found = new LinkedHashMap<String, NetworkTypes.Info>();
      List<String> ids = _converter.convertToJava(in.getField("networks"), new ListType(new StringType()));
      for (String id : ids) {
         for (String type : Arrays.asList("Network", "DistributedVirtualPortgroup", "OpaqueNetwork")) {
            if (_inventory.contains(Inventory.ref(type, CisIdConverter.fromGlobalCisId(id, type).getValue()))) {
               NetworkTypes.Info info = new NetworkTypes.Info();
               info.setType(type);
               found.put(id, info);
               break;
            }
         }
      }
      return _converter.convertToVapi(found, new MapType(new StringType(), NetworkTypes.Info._getClassType()));
   }

   private String descriptor(ManagedObjectReference vm, String name) throws Exception {
      StringBuilder ovf = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
            .append("<Envelope xmlns=\"http://schemas.dmtf.org/ovf/envelope/1\"")
            .append(" xmlns:ovf=\"http://schemas.dmtf.org/ovf/envelope/1\">\n")
            .append("  <VirtualSystem ovf:id=\"").append(xml(name)).append("\">\n")
            .append("    <Name>").append(xml(name)).append("</Name>\n")
            .append("    <VirtualHardwareSection>\n");
      Object cpus = _inventory.get(vm, "config.hardware.numCPU");
      Object memory = _inventory.get(vm, "config.hardware.memoryMB");
      if (cpus != null) {
         ovf.append("      <Item><ResourceType>3</ResourceType><VirtualQuantity>").append(cpus)
               .append("</VirtualQuantity></Item>\n");
      }
      if (memory != null) {
         ovf.append("      <Item><ResourceType>4</ResourceType><VirtualQuantity>").append(memory)
               .append("</VirtualQuantity></Item>\n");
      }
      return ovf.append("    </VirtualHardwareSection>\n  </VirtualSystem>\n</Envelope>\n").toString();
   }

   private static String xml(String text) {
      return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
   }

   // ---- descriptor

   private static Ovf parse(InputStream in) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      Document document = factory.newDocumentBuilder().parse(in);
      Ovf ovf = new Ovf();
      for (Element file : elements(document, "File")) {
         ovf.files.add(attribute(file, "href"));
      }
      for (Element disk : elements(document, "Disk")) {
         ovf.disks.add(attribute(disk, "diskId"));
         String capacity = attribute(disk, "capacity");
         ovf.capacity += capacity == null || !capacity.matches("[0-9]+") ? 0 : Long.parseLong(capacity);
      }
      for (Element network : elements(document, "Network")) {
         ovf.networks.put(attribute(network, "name"), text(network, "Description"));
      }
      for (Element option : elements(document, "Configuration")) {
         ovf.options.add(attribute(option, "id"));
         if (ovf.defaultOption == null || "true".equals(attribute(option, "default"))) {
            ovf.defaultOption = attribute(option, "id");
         }
      }
      for (Element license : elements(document, "License")) {
         ovf.eulas.add(license.getTextContent().trim());
      }
      for (Element property : elements(document, "Property")) {
         if (!"true".equals(attribute(property, "userConfigurable"))) {
            continue;
         }
         Node section = property.getParentNode();
         Property offered = new Property();
         offered.setId(attribute(property, "key"));
         offered.setType(attribute(property, "type"));
         offered.setValue(attribute(property, "value") == null ? "" : attribute(property, "value"));
         String label = text(property, "Label");
         offered.setLabel(label != null ? label : offered.getId());
         offered.setDescription(text(property, "Description") == null ? "" : text(property, "Description"));
         String category = "";
         for (Node node = property.getPreviousSibling(); node != null; node = node.getPreviousSibling()) {
            if (node instanceof Element && "Category".equals(node.getLocalName()) && node.getParentNode() == section) {
               category = node.getTextContent().trim();
               break;
            }
         }
         offered.setCategory(category);
         ovf.properties.add(offered);
      }
      for (Element assignment : elements(document, "IpAssignmentSection")) {
         String protocols = attribute(assignment, "protocols");
         if (protocols != null) {
            ovf.protocols.clear();
            for (String protocol : protocols.split(",")) {
               ovf.protocols.add(protocol.trim().toUpperCase());
            }
         }
         String schemes = attribute(assignment, "schemes");
         if (schemes != null && schemes.contains("ovfenv")) {
            ovf.policies.addAll(Arrays.asList("STATIC_IPPOOL", "TRANSIENT_IPPOOL"));
         }
      }
      for (Element item : elements(document, "Item")) {
         String type = text(item, "ResourceType");
         String quantity = text(item, "VirtualQuantity");
         if (quantity != null && quantity.matches("[0-9]+")) {
            if ("3".equals(type)) {
               ovf.cpus = Integer.valueOf(quantity);
            } else if ("4".equals(type)) {
               ovf.memoryMB = Integer.valueOf(quantity);
            }
         }
      }
      List<Element> systems = elements(document, "VirtualSystem");
      ovf.name = systems.isEmpty() ? "vm" : text(systems.get(0), "Name") != null
            ? text(systems.get(0), "Name") : attribute(systems.get(0), "id");
      return ovf;
   }

   private static List<Element> elements(Document document, String localName) {
      NodeList nodes = document.getElementsByTagNameNS("*", localName);
      List<Element> result = new ArrayList<Element>();
      for (int i = 0; i < nodes.getLength(); i++) {
         result.add((Element) nodes.item(i));
      }
      return result;
   }

   /** An attribute by local name, in whatever namespace (the OVF one or none). */
   private static String attribute(Element element, String localName) {
      for (int i = 0; i < element.getAttributes().getLength(); i++) {
         Node attribute = element.getAttributes().item(i);
         String name = attribute.getLocalName() != null ? attribute.getLocalName() : attribute.getNodeName();
         if (localName.equals(name)) {
            return attribute.getNodeValue();
         }
      }
      return null;
   }

   /** The text of the element's first child element of that local name. */
   private static String text(Element element, String localName) {
      for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
         if (node instanceof Element && localName.equals(node.getLocalName())) {
            return node.getTextContent().trim();
         }
      }
      return null;
   }

   // ---- errors

   private static OvfError error(String category, String name, String text) {
      OvfError error = new OvfError();
      error.setCategory(category);
      error.setName(name);
      error.setMessage(message(text));
      return error;
   }

   private static LocalizableMessage message(String text) {
      return message("ovf.error", text);
   }

   private static LocalizableMessage message(String id, String text) {
      LocalizableMessage message = new LocalizableMessage();
      message.setId(id);
      message.setDefaultMessage(text);
      message.setArgs(new ArrayList<String>());
      return message;
   }

   private ErrorValue error(StructType type, String text) {
      ErrorValue error = new ErrorValue(type.getName());
      error.setField("messages", _converter.convertToVapi(Collections.singletonList(message(text)),
            new ListType(com.vmware.vapi.std.StructDefinitions.localizableMessage)));
      error.setField("data", new OptionalValue());
      return error;
   }
}
