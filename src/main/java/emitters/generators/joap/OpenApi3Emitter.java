/*
 * Generates OpenAPI 3.0 YAML documents and a Graphviz class graph from the registry's managed
 * objects, data objects and enums. processOptions must run first: it parses the colon-separated
 * filter list, looks up the core registry objects and opens the graph buffer. emitObjects then
 * writes, for each filter, one file per accepted top-level object under a per-filter folder. It
 * follows nested objects and any types from other namespaces reached through references, and then
 * writes the graph, a namespace paths file and a single self-contained _all file. Per-file state
 * (whether the components and paths sections are open, and which tags were used) is reset by
 * emitHeader, and within a file every schema must come before the first path.
 */
package emitters.generators.joap;

import emitters.ObjectRegistry;
import emitters.Utils;
import emitters.Versions;
import emitters.EvdatixEmitter;
import emitters.model.DataObject;
import emitters.model.Enum;
import emitters.model.Field;
import emitters.model.ManagedObject;
import emitters.model.Method;
import emitters.model.Parameter;
import emitters.model.Property;
import emitters.model.Version;
import emitters.model.EvdatixApi;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixObject;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class OpenApi3Emitter extends EvdatixEmitter {
   private final static String FILTER             = "filter";
   private final static String FOLDER_EXT         = "folder.ext";

   private final static String STABLE_EVDATIX     = "stable";
   private final static String RELEASED_ONLY    = "released";
   private final static String PREV_RELEASE     = "previous.release";

   private final static String EMIT_BUILTINS = "emitBuiltins";

   private final static String SLICE_SUFFIX = "_s";
   private final static String GROUP_SUFFIX = "_g";
   private final static String METHOD_INPUT_SUFFIX = "_i";

   /**
    * Filters keyed by their option token; each key also names the output subfolder. A duplicate
    * token replaces the earlier entry, so "stable:stable" yields one filter.
    */
   private Map<String, OpenApiFilter> _filterMap;

   /**
    * Root output folder given at construction; _folder is rebuilt from it for each filter in
    * emitObjects.
    */
   private final String _originalFolder;
   private String _namespace;
   private String _folderExt;
   private String _folder;
   /**
    * Filter currently in effect; every shouldEmit check in the class consults it, so it must be
    * set before any emit method runs.
    */
   private OpenApiFilter _filter;

   /**
    * Registry objects fetched once in processOptions and compared by identity (==) throughout, for
    * example to skip the root classes when listing base slices.
    */
   private EvdatixObject _managedObjectReference;
   private EvdatixObject _dataObject;
   private EvdatixObject _dynamicData;
   private EvdatixObject _managedObjectNotFound;
   private EvdatixObject _runtimeFault;
   private EvdatixObject _methodFault;
   private EvdatixObject _any;
   /**
    * Root containers of types from other namespaces that were referenced through emitRefRemap;
    * emitObjects drains this set so each of them gets a local copy.
    */
   private Set<EvdatixObject> _externalNsObjects;
   /**
    * Core types that are left out of child-slice listings and emitted by emitBuiltins; most of
    * them get string schemas in emitSpecialDo.
    */
   private Set<EvdatixObject> _coreObjects;
   /**
    * Data objects that receive an extra _g group schema, and that appear in parents as a single
    * group property instead of as a slice.
    */
   private Set<EvdatixObject> _groupObjects;
   /**
    * Objects whose paths were written into the current file; emitFileTags turns them into the
    * file's tag list, and emitHeader clears the set.
    */
   private Set<EvdatixObject> _fileTags;
   private boolean _emitBuiltins;

   /**
    * Graphviz text collected across every filter and file, then written once by dotEndFile.
    */
   private StringBuilder _dotBuffer;

   /**
    * Managed objects seen while walking one top-level object's nested tree; emitMo drains the
    * queue when it returns to the top level.
    */
   private List<ManagedObject>   _queuedObjects;
   /**
    * Objects emitted so far, across all filters; emitNsPaths and emitNsAll replay them into the
    * namespace-wide files.
    */
   private List<ManagedObject>   _emittedMoObjects;
   private List<DataObject>      _emittedDoObjects;
   private List<Enum>            _emittedEnumObjects;

   /**
    * Per-file flags that record whether the "components:/schemas:" and "paths:" keys have been
    * written; emitHeader resets both.
    */
   private boolean _hasCompSchemas;
   private boolean _hasPaths;
   /**
    * When true, relativePath returns "", so every $ref points inside the current file; this is set
    * only while the _all file is built.
    */
   private boolean _forceLocalRefs;

   public OpenApi3Emitter(Map<String, String> options, String folder) {
      super(options);
      _originalFolder = folder;

      _filterMap = new HashMap<String, OpenApiFilter>();
   }

   @Override
   public boolean isBindingEmitter() {
      return true;
   }

   @Override
   public boolean nonDynamicEmitter() {
      return false;
   }
   
   @Override
   public void processOptions() {
      // A missing emitBuiltins option leaves the raw value null, and Boolean.parseBoolean(null)
      // gives false.
      final String rawEmitBuiltins = _emitterOptions.get(EMIT_BUILTINS);
      final String rawFilterOption = _emitterOptions.get(FILTER);

      // Split filter option into tokens. Without the option no filter is given, which fails below.
      final String[] filters = rawFilterOption == null ? new String[0] : rawFilterOption.split(":");

      // Each token must match exactly; for example "stable:released" creates two filters, while
      // any other token aborts the whole run.
      for (String filter : filters) {
         if (filter.equals(STABLE_EVDATIX)) {
            _filterMap.put(filter, new StableEvdatixFilter());
         } else if (filter.equals(RELEASED_ONLY)) {
            _filterMap.put(filter, new ReleasedOnlyFilter());
         } else if (filter.equals(PREV_RELEASE)) {
            _filterMap.put(filter, new PreviousReleaseFilter());
         } else {
            throw new RuntimeException("Unknown filter option given: \"" + filter + "\"");
         }
      }
      // Because of this check, an empty option string or a missing option is an error.
      if (_filterMap.isEmpty()) {
         throw new RuntimeException("No filter given for EvdatixReemitter");
      }

      if (_emitterOptions.containsKey(FOLDER_EXT)){
         _folderExt = _emitterOptions.get(FOLDER_EXT);
      } else {
         _folderExt = null;
      }

      // These lookups depend on the registry already being populated when processOptions runs.
      _managedObjectReference = ObjectRegistry.getObject(Utils.ManagedObjectReferenceClassName);
      _dataObject = ObjectRegistry.getObject(Utils.DataObjectClassName);
      _dynamicData = ObjectRegistry.getObject(Utils.DynamicDataClassName);
      _managedObjectNotFound = ObjectRegistry.getObject(Utils.ManagedObjectNotFoundClassName);
      _runtimeFault = ObjectRegistry.getObject(Utils.RuntimeFaultClassName);
      _methodFault = ObjectRegistry.getObject(Utils.MethodFaultClassName);
      _any = ObjectRegistry.getObject(Utils.AnyClassName);
      _externalNsObjects = new HashSet<EvdatixObject>();
      _coreObjects = new HashSet<EvdatixObject>();
      _coreObjects.add(ObjectRegistry.getObject("evdatix.Any"));
      _coreObjects.add(ObjectRegistry.getObject("evdatix.Binary"));
      _coreObjects.add(ObjectRegistry.getObject("evdatix.DateTime"));
      _coreObjects.add(ObjectRegistry.getObject("evdatix.MethodName"));
      _coreObjects.add(ObjectRegistry.getObject("evdatix.PropertyPath"));
      _coreObjects.add(ObjectRegistry.getObject("evdatix.TypeName"));
      _coreObjects.add(ObjectRegistry.getObject("evdatix.URI"));
      _coreObjects.add(ObjectRegistry.getObject("evdatix.LocalizedMethodFault"));
      _coreObjects.add(_managedObjectReference);
      _groupObjects = new HashSet<EvdatixObject>();
      _fileTags = new HashSet<EvdatixObject>();
      // Must run after _runtimeFault is set, because addGroupObjects adds it to the set.
      addGroupObjects(_groupObjects);

      _queuedObjects = new ArrayList<ManagedObject>();
      _emittedMoObjects = new ArrayList<ManagedObject>();
      _emittedDoObjects = new ArrayList<DataObject>();
      _emittedEnumObjects = new ArrayList<Enum>();
      // Lists are created once and never cleared, so emitNsAll sees the objects emitted under
      // every filter.
      _emitBuiltins = Boolean.parseBoolean(rawEmitBuiltins);

      // The target namespace decides which objects count as external (isExternalNsObj) and names
      // the namespace-wide output files.
      _namespace = Versions.getTargetVersion().getNamespace();

      _hasCompSchemas = false;
      _hasPaths = false;
      _forceLocalRefs = false;

      _dotBuffer = new StringBuilder();
      // Opens the digraph named after the namespace; dotEndFile adds the closing brace after every
      // object has added its nodes.
      dotEmitLine("digraph ", _namespace, " {");
      dotEmitLine("ranksep=", qq("3.0"), ";");
      dotEmitLine("rankdir=RL;");
   }
   
   @Override
   public void emitObjects(List<EvdatixObject> objects) {
      // HashMap iteration order is unspecified, so filters run in no fixed order, but each writes
      // to its own folder.
      for (Map.Entry<String, OpenApiFilter> entry : _filterMap.entrySet()) {
         // Build output folder.
         _folder = _originalFolder + "/" + entry.getKey();
         if (_folderExt != null) {
            _folder = _folder + "/" + _folderExt;
         }

         // Emit objects according to this filter.
         _filter = entry.getValue();
         // emitObj skips objects that the filter rejects.
         for (EvdatixObject obj : objects) {
            emitObj(obj);
         }
         if (_emitBuiltins) {
            emitBuiltins();
         }

         // Emitting an external object can reference further external types, which adds more roots
         // to _externalNsObjects. The loop repeats until a pass finds nothing new. exToEmit is a
         // copy because emitObj adds to _externalNsObjects while the loop iterates.
         Set<EvdatixObject> exEmitted = new HashSet<>();
         Set<EvdatixObject> exToEmit = new HashSet<>(_externalNsObjects);

         while (!exToEmit.isEmpty()) {
            for (EvdatixObject obj : exToEmit) {
               emitObj(obj);
               exEmitted.add(obj);
            }
            exToEmit = new HashSet<>(_externalNsObjects);
            exToEmit.removeAll(exEmitted);
         }

      }

      // These run once after all filters, with _folder and _filter left at the values set by the
      // last filter in iteration order.
      dotEndFile();
      emitNsPaths();
      emitNsAll();
   }

   /**
    * Fills the set from a fixed list of qualified names looked up in the registry; membership is
    * later tested by object identity.
    */
   private void addGroupObjects(Set<EvdatixObject> groupObjects) {
      groupObjects.add(_runtimeFault);

      final String[] objectList = {
         "vim.action.Action",
         "vim.alarm.AlarmExpression",
         "vim.cbrc.DigestOperationResult",
         "vim.cluster.Action",
         "vim.cluster.DasAdmissionControlInfo",
         "vim.cluster.DasAdmissionControlPolicy",
         "vim.cluster.RuleInfo",
         "vim.Datastore.Info",
         "vim.Description",
         "vim.dvs.DistributedVirtualSwitchManager.HostDvsFilterSpec",
         "vim.dvs.TrafficRule.Action",
         "vim.dvs.TrafficRule.IpPort",
         "vim.dvs.TrafficRule.Qualifier",
         "vim.dvs.VmwareDistributedVirtualSwitch.VlanSpec",
         "vim.ElementDescription",
         "vim.encryption.CryptoSpec",
         "vim.event.AlarmEvent",
         "vim.event.ClusterEvent",
         "vim.event.CustomFieldDefEvent",
         "vim.event.CustomizationEvent",
         "vim.event.CustomizationFailed",
         "vim.event.DatastoreEvent",
         "vim.event.DatastoreFileEvent",
         "vim.event.DVPortgroupEvent",
         "vim.event.DvsEvent",
         "vim.event.DvsHealthStatusChangeEvent",
         "vim.event.EntityEventArgument",
         "vim.event.Event",
         "vim.event.EventArgument",
         "vim.event.GeneralEvent",
         "vim.event.HostDasEvent",
         "vim.event.HostEvent",
         "vim.event.LicenseEvent",
         "vim.event.MigrationEvent",
         "vim.event.PermissionEvent",
         "vim.event.ProfileEvent",
         "vim.event.ResourcePoolEvent",
         "vim.event.RoleEvent",
         "vim.event.ScheduledTaskEvent",
         "vim.event.SessionEvent",
         "vim.event.TemplateUpgradeEvent",
         "vim.event.UpgradeEvent",
         "vim.event.VmCloneEvent",
         "vim.event.VmEvent",
         "vim.event.VmRelocateSpecEvent",
         "vim.fault.ActiveDirectoryFault",
         "vim.fault.CannotAccessNetwork",
         "vim.fault.CpuIncompatible",
         "vim.fault.CustomizationFault",
         "vim.fault.DeviceBackingNotSupported",
         "vim.fault.DeviceNotSupported",
         "vim.fault.DvsFault",
         "vim.fault.EVCAdmissionFailed",
         "vim.fault.EVCConfigFault",
         "vim.fault.FileFault",
         "vim.fault.GatewayConnectFault",
         "vim.fault.GatewayToHostConnectFault",
         "vim.fault.GuestOperationsFault",
         "vim.fault.GuestRegistryKeyFault",
         "vim.fault.HostConfigFault",
         "vim.fault.HostConnectFault",
         "vim.fault.HostPowerOpFailed",
         "vim.fault.InsufficientHostCapacityFault",
         "vim.fault.InsufficientResourcesFault",
         "vim.fault.InvalidDatastore",
         "vim.fault.InvalidDeviceSpec",
         "vim.fault.InvalidState",
         "vim.fault.InvalidVmConfig",
         "vim.fault.IscsiFault",
         "vim.fault.MigrationFault",
         "vim.fault.MigrationFeatureNotSupported",
         "vim.fault.NasConfigFault",
         "vim.fault.NotSupportedHost",
         "vim.fault.OvfConsumerCallbackFault",
         "vim.fault.OvfElement",
         "vim.fault.OvfExport",
         "vim.fault.OvfFault",
         "vim.fault.OvfHardwareExport",
         "vim.fault.OvfImport",
         "vim.fault.OvfInvalidPackage",
         "vim.fault.OvfInvalidValue",
         "vim.fault.OvfProperty",
         "vim.fault.OvfSystemFault",
         "vim.fault.OvfUnsupportedElement",
         "vim.fault.OvfUnsupportedPackage",
         "vim.fault.PatchNotApplicable",
         "vim.fault.PlatformConfigFault",
         "vim.fault.ReplicationFault",
         "vim.fault.SnapshotCopyNotSupported",
         "vim.fault.SnapshotFault",
         "vim.fault.VAppConfigFault",
         "vim.fault.VAppPropertyFault",
         "vim.fault.VimFault",
         "vim.fault.VirtualHardwareCompatibilityIssue",
         "vim.fault.VmConfigFault",
         "vim.fault.VmFaultToleranceIssue",
         "vim.fault.VmMetadataManagerFault",
         "vim.fault.VMotionInterfaceIssue",
         "vim.fault.VmToolsUpgradeFault",
         "vim.fault.VsanDiskFault",
         "vim.fault.VsanFault",
         "vim.host.DatastoreBrowser.FileInfo",
         "vim.host.DatastoreBrowser.Query",
         "vim.host.FileSystemVolume",
         "vim.host.HostBusAdapter",
         "vim.host.NvmeTransportParameters",
         "vim.host.SystemSwapConfiguration.SystemSwapOption",
         "vim.host.TargetTransport",
         "vim.host.TpmEventDetails",
         "vim.host.VirtualSwitch.Bridge",
         "vim.host.VmfsDatastoreSpec",
         "vim.InheritablePolicy",
         "vim.IpAddress",
         "vim.LicenseManager.LicenseSource",
         "vim.MacAddress",
         "vim.NegatableExpression",
         "vim.option.ArrayUpdateSpec",
         "vim.option.OptionType",
         "vim.OvfManager.CommonParams",
         "vim.profile.ApplyProfile",
         "vim.profile.host.PortGroupProfile",
         "vim.profile.Profile.CreateSpec",
         "vim.ProxyService.EndpointSpec",
         "vim.ProxyService.ServiceSpec",
         "vim.ProxyService.TunnelSpec",
         "vim.scheduler.TaskScheduler",
         "vim.SelectionSet",
         "vim.TaskReason",
         "vim.vm.BootOptions.BootableDevice",
         "vim.vm.customization.IdentitySettings",
         "vim.vm.customization.IpGenerator",
         "vim.vm.customization.IpV6Generator",
         "vim.vm.customization.NameGenerator",
         "vim.vm.device.VirtualController",
         "vim.vm.device.VirtualControllerOption",
         "vim.vm.device.VirtualDevice",
         "vim.vm.device.VirtualDevice.BackingInfo",
         "vim.vm.device.VirtualDevice.DeviceBackingInfo",
         "vim.vm.device.VirtualDevice.FileBackingInfo",
         "vim.vm.device.VirtualDeviceOption",
         "vim.vm.device.VirtualDeviceOption.BackingOption",
         "vim.vm.device.VirtualDeviceOption.DeviceBackingOption",
         "vim.vm.device.VirtualDeviceOption.FileBackingOption",
         "vim.vm.device.VirtualDeviceOption.RemoteDeviceBackingOption",
         "vim.vm.device.VirtualDevice.RemoteDeviceBackingInfo",
         "vim.vm.device.VirtualEthernetCard",
         "vim.vm.device.VirtualEthernetCardOption",
         "vim.vm.device.VirtualSCSIController",
         "vim.vm.device.VirtualSCSIControllerOption",
         "vim.vm.device.VirtualSoundCard",
         "vim.vm.device.VirtualSoundCardOption",
         "vim.vm.guest.GuestAuthentication",
         "vim.vm.guest.WindowsRegistryManager.RegistryValueData",
         "vim.vm.ProfileSpec",
         "vim.vm.TargetInfo",
         "vim.VsanUpgradeSystem.PreflightCheckIssue",
         "evdatix.fault.InvalidArgument",
         "evdatix.fault.NotEnoughLicenses",
         "evdatix.MethodFault"
      };
      for (final String objectName : objectList) {
         groupObjects.add(ObjectRegistry.getObject(objectName));
      }
   }

   /**
    * Writes one file per accepted object: the file path is remapped for external namespaces, the
    * object and its nested objects go in as top-level content, and the tags collected while
    * writing paths are appended before the file closes.
    */
   private void emitObj(EvdatixObject obj) {
      if (!_filter.shouldEmit(obj)) {
         return;
      }
      beginFileForObject(obj);
      dispatchEmitObject(obj, true); 
      emitFileTags();
      endFile();
   }

   /**
    * Builtins are looked up by name and core objects come from the set; each one still passes
    * through the filter in emitObj.
    */
   private void emitBuiltins() {
      for (final String bname : _builtins) {
         final EvdatixObject obj = ObjectRegistry.getObject(bname);
         emitObj(obj);
      }
      for (final EvdatixObject obj : _coreObjects) {
         emitObj(obj);
      }
   }

   @Override
   protected String getIndentGap() {
      return "  ";
   }

   /**
    * Returns its input unchanged, so path segments keep the member's own name.
    */
   private String kebaplize(String s) {
      return s;
   }

   private String tagName(EvdatixObject obj) {
      return obj.getWsdlName();
   }

   private String tagDescription(EvdatixObject obj) {
      return obj.getQualifiedEvdatixType();
   }

   /**
    * Each tag opens a list item at one indent level, and the inner unindent closes it before the
    * next item; nothing is written when no path used a tag.
    */
   private void emitFileTags() {
      if (_fileTags.isEmpty()) {
         return;
      }
      indent("tags:");
      for (final EvdatixObject obj : _fileTags) {
         indent("- name: " + qq(tagName(obj)));
         emitLine("description: ", qq(tagDescription(obj)));
         unindent();
      }
      unindent();
   }

   /**
    * Builds "<ns as dirs>/<ns>_paths.yaml". For example, namespace "a.b" gives
    * "a/b/a.b_paths.yaml", which contains only the paths of every emitted managed object.
    */
   private void emitNsPaths() {
      beginFile(_namespace.replace(".", "/") + "/" + _namespace + "_paths.yaml");
      String title = _namespace + " namespace paths";
      emitHeader(title, Versions.getTargetVersion().getEvdatixName());
      for (ManagedObject mo : _emittedMoObjects) {
         emitMoPaths(mo);
      }
      emitFileTags();
      endFile();
   }

   /**
    * Refs are forced local because every schema they point to is written into this same file.
    */
   private void emitNsAll() {
      _forceLocalRefs = true;
      beginFile(_namespace.replace(".", "/") + "/" + _namespace + "_all.yaml");
      String title = _namespace + " namespace paths";
      emitHeader(title, Versions.getTargetVersion().getEvdatixName());

      // Builtin and core data objects that were not emitted under any filter are added here so
      // local refs to them still resolve; the second argument false marks them as nested.
      for (final String bname : _builtins) {
         final EvdatixObject obj = ObjectRegistry.getObject(bname);
         if (obj.getKind() == EvdatixObject.Kind.DataObject) {
            if (!_emittedDoObjects.contains(obj)) {
               emitDoImpl((DataObject)obj, false);
            }
         }
      }
      for (final EvdatixObject obj : _coreObjects) {
         if (obj.getKind() == EvdatixObject.Kind.DataObject) {
            if (!_emittedDoObjects.contains(obj)) {
               emitDoImpl((DataObject)obj, false);
            }
         }
      }

      // All schema groups come before the paths loop, because emitCompSchemas would not reopen
      // "components:" once "paths:" has been written.
      for (Enum obj : _emittedEnumObjects) {
         emitEnumImpl(obj);
      }
      for (DataObject obj : _emittedDoObjects) {
         emitDoImpl(obj, false);
      }
      for (ManagedObject mo : _emittedMoObjects) {
         emitMoMethodInputs(mo);
      }
      for (ManagedObject mo : _emittedMoObjects) {
         emitMoPaths(mo);
      }
      emitFileTags();
      endFile();
      _forceLocalRefs = false;
   }

   /**
    * Nested objects are emitted first, which queues nested managed objects and writes data objects
    * and enums into the components section. Only the top-level call then writes method inputs and
    * paths for the whole queue.
    */
   private void emitMo(ManagedObject obj, boolean topLevel) {
      if (topLevel) {
         // File header
         emitHeader(obj, "ManagedObject");
      }
      emitNestedObjects(obj);
      _queuedObjects.add(obj);
      if (!topLevel) {
         return;
      }
      // At top level, emit method inputs and paths for all queued managed objects of this namespace.
      for (ManagedObject mo : _queuedObjects) {
         if (!isExternalNsObj(mo)) {
            emitMoMethodInputs(mo);
         }
      }
      for (ManagedObject mo : _queuedObjects) {
         if (!isExternalNsObj(mo)) {
            emitMoPaths(mo);
            // Only objects from this namespace are recorded, so emitNsPaths and emitNsAll skip
            // external managed objects.
            _emittedMoObjects.add(mo);
         }
      }
      _queuedObjects.clear();
   }

   /**
    * Writes one "<wsdlName>_i" schema per method that passes the filter and has at least one
    * accepted parameter. These are the same tests that emitMethods and emitMethodParams apply, so
    * a requestBody is referenced only when this schema is written. Methods are sorted by WSDL
    * name, and methods with equal names count as one.
    */
   private void emitMoMethodInputs(ManagedObject obj) {
      final SortedSet<Method> methods = new TreeSet<Method>(new MethodComparator());
      methods.addAll(obj.getMethodList());
      for (final Method meth : methods) {
         if (!_filter.shouldEmit(meth)) {
            continue;
         }
         if (!hasUnfilteredField(meth.getParameterList())) {
            continue;
         }
         // Each schema opens its own components nesting and closes it with the returned level
         // counts, so the indent returns to column zero between methods.
         final int levels = emitCompSchemas();
         final int ilevels = emitMethodInputHeader(meth);
         emitDoSliceFields(meth.getParameterList());
         unindent(ilevels);
         unindent(levels);
         emitGap();
      }
   }

   private void emitMoPaths(ManagedObject obj) {
      emitMoProperties(obj);
      emitMethods(obj);
   }

   /**
    * Each accepted property becomes a GET path. For example, object "X" with property WSDL name
    * "y" gets operationId "Xy" and the path "/<qualified type as dirs>/{mo_id}/<property name>".
    */
   private void emitMoProperties(EvdatixObject obj) {
      for (final Property prop : obj.getPropertyListWithOverrides()) {
         // The cast selects the shouldEmit overload that takes a EvdatixApi.
         if (!_filter.shouldEmit((EvdatixApi) prop)) {
            continue;
         }
         final int plevels = emitPaths();
         final EvdatixDecl decl = prop.getDecl();
            
         final String opId = obj.getWsdlName() + prop.getWsdlName();
         final int levels = emitMethodHeader("get", obj, prop.getName(), "ManagedProperty", opId);
         indent("responses:");
         emitResult(decl);
         // Every managed path lists a 404 response with the not-found fault and a 500 response
         // with the runtime fault, in addition to its result.
         emitFaultResponse("404", _managedObjectNotFound);
         emitFaultResponse("500", _runtimeFault);
         unindent();
         unindent(levels);
         unindent(plevels);
         emitGap();
      }
   }

   /**
    * Writes the path key, a shared mo_id path parameter and the opened verb block. The three
    * unindents close the schema, list-item and parameters levels. The returned 2 covers the path
    * and verb levels, which the caller closes after writing responses. Marks obj as a tag used in
    * this file.
    */
   private int emitMethodHeader(String verb, EvdatixObject obj, String method, String type, String operationId) {
      emitLine("/", obj.getQualifiedEvdatixType().replace(".", "/"), "/{mo_id}/", kebaplize(method), ":");
      indent();
      emitLine("summary: ", qq(obj.getName() + " " + method + " " + type));
      indent("parameters:");
      indent("- name: " + qq("mo_id"));
      emitLine("in: path");
      emitLine("description: ", qq("Managed object Id"));
      emitLine("required: true");
      indent("schema:");
      emitLine("type: string");
      unindent();
      unindent();
      unindent();
      indent(verb + ":");
      emitLine("tags: [", qq(tagName(obj)), "]");
      emitLine("operationId: ", operationId);
      emitLine("description: ", qq(obj.getName() + " " + method + " " + type));
      emitMethodSecurity();
      _fileTags.add(obj);
      return 2;
   }

   private void emitMethodSecurity() {
      emitLine("security: []");
   }

   /**
    * A VOID result writes only the '200' description with no content block; any other result
    * writes its schema under application/json.
    */
   private void emitResult(EvdatixDecl decl) {
      indent("'200':");
      emitLine("description: ", "success");
      if (decl.getTypeId() == EvdatixDecl.TypeId.VOID) {
         unindent();
         return;
      }
      indent("content:");
      indent(qq("application/json") + ":");
      indent("schema:");
      emitDecl(decl);
      unindent();
      unindent();
      unindent(); 
      unindent();
   }
   
   /**
    * Primitive declarations are wrapped as an object with a single "value" property; everything
    * else is emitted directly.
    */
   void emitWrapDecl(EvdatixDecl decl) {
      if (!decl.isPrimitive()) {
         emitDecl(decl);
         return;
      }
      emitLine("type: object");
      indent("properties:");
      indent("value:");
      emitDecl(decl);
      unindent(2);
   }
   
   /**
    * The schema ref is remapped, so a fault type from another namespace is also queued for a local
    * copy.
    */
   private void emitFaultResponse(String code, EvdatixObject obj) {
      indent(qs(code) + ":");
      emitLine("description: ", qq(obj.getName()));
      indent( "content:");
      indent(qq("application/json") + ":");
      indent("schema:");
      emitRefRemap(obj);
      unindent();
      unindent();
      unindent(); 
      unindent();
   }

   /**
    * No requestBody is written when the method has no parameters or all of them are filtered out.
    */
   private void emitMethodParams(final Method meth) {
      final List<Parameter> params = meth.getParameterList();
      if (params.size() == 0) {
         return;
      }
      if (!hasUnfilteredField(params)) {
         return;
      }
      indent("requestBody:");
      emitLine("required: true");
      indent("content:");
      indent(qq("application/json") + ":");
      indent("schema:");
      emitMethodInputRef(meth);
      unindent();
      unindent();
      unindent(); 
      unindent();
   }

   /**
    * The input schema lives in the file of the method's root container, so the ref is built from
    * that file's remapped name.
    */
   private void emitMethodInputRef(final Method meth) {
      final EvdatixObject cont = meth.getContainer().getRootContainer();
      final String mname = getMethodInputTypeName(meth);
      emitLine("$ref: ", makeRef(getRefFileNameRemap(cont), mname));
   }

   /**
    * Methods are sorted by WSDL name so output order is stable, and each accepted method becomes a
    * POST path whose operationId is its WSDL name.
    */
   private void emitMethods(ManagedObject obj) {
      final SortedSet<Method> methods = new TreeSet<Method>(new MethodComparator());
      methods.addAll(obj.getMethodList());
      for (final Method meth : methods) {
         if (!_filter.shouldEmit(meth)) {
            continue;
         }
         final int plevels = emitPaths();
         final int levels = emitMethodHeader("post", obj, meth.getName(), "ManagedMethod", meth.getWsdlName());
         emitMethodParams(meth);
         indent("responses:");
         emitResult(meth.getReturnDecl());
         emitFaultResponse("404", _managedObjectNotFound);
         emitFaultResponse("500", _runtimeFault);
         // Declared faults get descending codes, skipping filtered ones. With three accepted
         // faults the codes are 490, 489 and 488.
         int faultCode = 490;
         for (final EvdatixObject fault : meth.getFaultList()) {
            if (!_filter.shouldEmit(fault)) {
               continue;
            }
            emitFaultResponse(Integer.toString(faultCode), fault);
            faultCode--;
         }
         unindent();
         unindent(levels);
         unindent(plevels);
         emitGap();
      }
   }

   /**
    * Enums are recorded so the _all file can repeat their schemas.
    */
   private void emitEnum(Enum obj, boolean topLevel) {
      if (topLevel) {
         // File header
         emitHeader(obj, "EnumObject");
      }
      _emittedEnumObjects.add(obj);
      emitEnumImpl(obj);
   }

   /**
    * Value and version lists are parallel and indexed together. A value with a null version is
    * always kept; otherwise the filter decides.
    */
   private void emitEnumImpl(Enum obj) {
      final int levels = emitCompSchemas();
      indent(obj.getWsdlName() + ":");
      emitLine("type: string");
      indent("enum:");
      final List<Version> vers = obj.getValueVersionList();
      final List<String> values = obj.getValueList();
      for (int i = 0; i < values.size(); i++) {
         Version ver = vers.get(i);
         if (ver != null && !_filter.shouldEmit(ver)) {
            continue;
         }
         emitLine("- ", qq(values.get(i)));
      }
      // Closes "enum:", then the enum's own key, then the components levels opened above.
      unindent();
      unindent();
      unindent(levels);
   }

   /**
    * Writes the first value the filter accepts as the example and then stops.
    */
   private void emitEnumExample(Enum obj) {
      final List<Version> vers = obj.getValueVersionList();
      final List<String> values = obj.getValueList();
      for (int i = 0; i < values.size(); i++) {
         Version ver = vers.get(i);
         if (ver == null || _filter.shouldEmit(ver)) {
            emitPartial(qq(values.get(i)));
            return;
         }
      }
   }

   /**
    * Nested objects go first, so their schemas come before this object's schemas in the same file.
    */
   private void emitDo(DataObject obj, boolean topLevel) {
      if (topLevel) {
         // File header
         emitHeader(obj, "DataObject");
      }
      emitNestedObjects(obj);
      _emittedDoObjects.add(obj);
      emitDoImpl(obj, topLevel);
   }

   /**
    * Maps a data object to a string schema with an optional format; an empty format string omits
    * the "format:" line.
    */
   private void emitDoAsString(DataObject obj, String format, String example, boolean topLevel) {
      indent(obj.getWsdlName() + ":");
      emitLine("description: ", makeDescription(obj, topLevel));
      emitLine("example: ", qq(example));
      emitLine("type: string");
      if (!format.isEmpty()) {
         emitLine("format: ", format);
      }
      unindent();
   }

   /**
    * Returns true when obj received a custom schema, and then emitDoImpl skips the slice, group
    * and full schemas. Identity is checked against fresh registry lookups.
    */
   private boolean emitSpecialDo(DataObject obj, boolean topLevel) {
      if (obj == _any) {
         emitAnySchema(obj, topLevel);
         return true;
      }
      if (obj == ObjectRegistry.getObject("evdatix.Binary")) {
         emitDoAsString(obj, "byte", "QmluYXJ5REF0YQ==", topLevel);
         return true;
      }
      if (obj == ObjectRegistry.getObject("evdatix.DateTime")) {
         emitDoAsString(obj, "date-time", "1985-04-28T23:20:50.52Z", topLevel);
         return true;
      }
      if (obj == ObjectRegistry.getObject("evdatix.MethodName")) {
         emitDoAsString(obj, "", "methodname", topLevel);
         return true;
      }
      if (obj == ObjectRegistry.getObject("evdatix.PropertyPath")) {
         emitDoAsString(obj, "", "property.path", topLevel);
         return true;
      }
      if (obj == ObjectRegistry.getObject("evdatix.TypeName")) {
         emitDoAsString(obj, "", "typename", topLevel);
         return true;
      }
      if (obj == ObjectRegistry.getObject("evdatix.URI")) {
         emitDoAsString(obj, "", "http://localhost/sdk", topLevel);
         return true;
      }
      return false;
   }

   /**
    * A regular data object produces up to three schemas: "<name>_s" for its own fields, "<name>_g"
    * for group objects, and "<name>" combining the slices of its base chain.
    */
   private void emitDoImpl(DataObject obj, boolean topLevel) {
      final int levels = emitCompSchemas();
      emitDoGraph(obj);
      if (!emitSpecialDo(obj, topLevel)) {
         emitDoSlice(obj, topLevel);
         if (isGroupObject(obj)) {
            emitDoGroup(obj, topLevel);
         }
         emitDoSchema(obj, topLevel);
      }
      emitGap();
      unindent(levels);
   }

   /**
    * Adds a graph node (box for faults, ellipse otherwise) and an edge from the object to its
    * direct base, if it has one.
    */
   private void emitDoGraph(DataObject obj) {
      final String shape = obj.isFault() ? "box" : "ellipse";
      dotEmitLine(qq(obj.getQualifiedEvdatixType()), " [ shape=", shape, " ];");
      if (obj.getBaseObject() != null) {
         dotEmitLine(qq(obj.getQualifiedEvdatixType()), " -> ", qq(obj.getBaseObject().getQualifiedEvdatixType()), ";");
      }
   }

   /**
    * The slice holds only the object's own properties (with overrides), not inherited ones.
    */
   private void emitDoSlice(DataObject obj, boolean topLevel) {
      final int levels = emitDoHeader(obj, SLICE_SUFFIX, topLevel);
      emitDoSliceFields(obj.getPropertyListWithOverrides());
      unindent(levels);
   }

   /**
    * Examples are built inline on the current line with emitPartial, producing a JSON-style
    * object.
    */
   private void emitDoSliceExample(DataObject obj) {
      emitPartial("{");
      emitDoSliceFieldsExample(obj.getPropertyListWithOverrides());
      emitPartial("}");
   }

   /**
    * Returns true as soon as one field passes the filter, and false for an empty collection.
    */
   private boolean hasUnfilteredField(final Collection<? extends Field> fields) {
      for (final Field f : fields) {
         if (_filter.shouldEmit(f)) {
            return true;
         }
      }
      return false;
   }

   /**
    * "properties:" is opened lazily on the first accepted field; with none, "properties: {}" is
    * indented instead, so the single unindent afterwards closes whichever was opened. Non-optional
    * fields are collected into the required list.
    */
   private void emitDoSliceFields(final Collection<? extends Field> fields) {
      boolean hasProps = false;
      final List<String> required = new ArrayList<String>();

      for (final Field f : fields) {
         if (!_filter.shouldEmit(f)) {
            continue;
         }
         if (!hasProps) {
            indent("properties:");
            hasProps = true;
         }
         EvdatixDecl decl = f.getDecl();
         if (!decl.isOptional()) {
            required.add(f.getName());
         }
         indent(f.getName() + ":");
         emitDecl(decl);
         unindent();
      }

      if (!hasProps) {
         indent("properties: {}");
      }
      unindent();

      if (!required.isEmpty()) {
         emitLine("required: [", join(required), "]");
      }
   }

   /**
    * Only accepted, non-optional fields appear, separated by ", ". For example, a required int "a"
    * and a required string "b" give "a":42, "b":"string".
    */
   private void emitDoSliceFieldsExample(final Collection<? extends Field> fields) {
      boolean firstProp = true;
      for (final Field f : fields) {
         if (!_filter.shouldEmit(f)) {
            continue;
         }
         EvdatixDecl decl = f.getDecl();
         if (decl.isOptional()) {
            continue;
         }
         if (!firstProp) {
            emitPartial(", ");
         } else {
            firstProp = false;
         }
         emitPartial(qq(f.getName()), ":");
         emitDeclExample(decl);
      }
   }

   /**
    * The full schema carries the base-chain properties and either a group property or the child
    * slices; Any is rejected here.
    */
   private void emitDoSchema(DataObject obj, boolean topLevel) {
      final int levels = emitDoHeader(obj, "", topLevel);
      if (obj == _any) {
         throw new RuntimeException("Unexpected object type : " + obj.getQualifiedEvdatixType());
      }
      emitDoSchemaFields(obj);
      unindent(levels);
   }

   /**
    * A group example nests the object's own slice example under its property name: {"Name":{...}}.
    */
   private void emitDoGroupExample(DataObject obj) {
      emitPartial("{");
      final String propName = toPropName(obj);
      emitPartial(qq(propName) + ":");
      emitDoSliceExample(obj);
      emitPartial("}");
   }

   /**
    * Any gets a fixed example; for any other object, only base slices and, for group objects, the
    * group property are listed.
    */
   private void emitDoSchemaExample(DataObject obj) {
      emitPartial("{");
      if (obj == _any) {
         emitAnyFieldsExample();
      } else {
         emitDoSchemaFieldsExample(obj);
      }
      emitPartial("}");
   }

   /**
    * Every base-slice property is required. For a group object, the group property is also
    * required and child slices are not listed here, since they live in the _g schema.
    */
   private void emitDoSchemaFields(DataObject obj) {
      indent("properties:");
      List<String> required = emitDoBaseSliceFields(obj);
      if (isGroupObject(obj)) {
         required.add(emitGroupProperty(obj));
      } else {
         emitDoChildSliceFields(obj);
      }
      unindent();

      if (!required.isEmpty()) {
         emitLine("required: [", join(required), "]");
      }
   }

   /**
    * A comma is written only when base fields came before the group property, so the example stays
    * valid JSON.
    */
   private void emitDoSchemaFieldsExample(DataObject obj) {
      boolean hasBaseFields = emitDoBaseSliceFieldsExample(obj);
      if (isGroupObject(obj)) {
         if (hasBaseFields) {
            emitPartial(",");
         }
         emitGroupPropertyExample(obj);
      }
   }

   /**
    * The TypeKind enum is written first because the Any fields below refer to it with a local ref.
    */
   private void emitAnySchema(DataObject obj, boolean topLevel) {
      if (obj != _any) {
         throw new RuntimeException("Unexpected object type : " + obj.getQualifiedEvdatixType());
      }
      emitTypeKindEnum();
      final int levels = emitDoHeader(obj, "", topLevel);
      emitAnyFields(obj);
      unindent(levels);
   }

   private void emitTypeKindEnum() {
      indent("TypeKind:");
      emitLine("type: string");
      indent("enum:");
      emitLine("- boolean");
      emitLine("- byte");
      emitLine("- short");
      emitLine("- int");
      emitLine("- long");
      emitLine("- float");
      emitLine("- double");
      emitLine("- string");
      emitLine("- datetime");
      emitLine("- typename");
      emitLine("- methodname");
      emitLine("- proppath");
      emitLine("- uri");
      emitLine("- binary");
      emitLine("- dataobject");
      emitLine("- moref");
      emitLine("- fault");
      emitLine("- array");
      unindent();
      unindent();
   }

   /**
    * Any becomes an object with kind and elementKind discriminators plus one slot per scalar,
    * reference and array value kind.
    */
   private void emitAnyFields(DataObject obj) {
      indent("properties:");
      indent("kind:");
      emitLine("$ref: '#/components/schemas/TypeKind'");
      unindent();
      indent("elementKind:");
      emitLine("$ref: '#/components/schemas/TypeKind'");
      unindent();
      indent("boolean:");
      emitLine("type: ", "boolean");
      unindent();
      indent("integer:");
      emitLine("type: ", "integer");
      emitLine("format: ", "int64");
      unindent();
      indent("number:");
      emitLine("type: ", "number");
      emitLine("format: ", "double");
      unindent();
      indent("string:");
      emitLine("type: ", "string");
      unindent();
      indent("binary:");
      emitLine("type: ", "string");
      emitLine("format: ", "byte");
      unindent();
      indent("moref:");
      // Managed references use emitRef (not the remap form), so the ManagedObjectReference root is
      // not queued as external.
      emitRef(_managedObjectReference);
      unindent();
      indent("dataobject:");
      emitRefRemap(_dataObject);
      unindent();
      indent("fault:");
      emitRefRemap(_methodFault);
      unindent();
      indent("booleanArray:");
      emitLine("type: array");
      indent("items:");
      emitLine("type: ", "boolean");
      unindent();
      unindent();
      indent("integerArray:");
      emitLine("type: array");
      indent("items:");
      emitLine("type: ", "integer");
      emitLine("format: ", "int64");
      unindent();
      unindent();
      indent("numberArray:");
      emitLine("type: array");
      indent("items:");
      emitLine("type: ", "number");
      emitLine("format: ", "double");
      unindent();
      unindent();
      indent("stringArray:");
      emitLine("type: array");
      indent("items:");
      emitLine("type: ", "string");
      unindent();
      unindent();
      indent("binaryArray:");
      emitLine("type: array");
      indent("items:");
      emitLine("type: ", "string");
      emitLine("format: ", "byte");
      unindent();
      unindent();
      indent("morefArray:");
      emitLine("type: array");
      indent("items:");
      emitRef(_managedObjectReference);
      unindent();
      unindent();
      indent("dataobjectArray:");
      emitLine("type: array");
      indent("items:");
      emitRefRemap(_dataObject);
      unindent();
      unindent();
      indent("faultArray:");
      emitLine("type: array");
      indent("items:");
      emitRefRemap(_methodFault);
      unindent();
      unindent();
      unindent();
   }

   private void emitAnyFieldsExample() {
      emitPartial(qq("kind"), ":", qq("string"), ",");
      emitPartial(qq("string"), ": ", qq("any_string"));
   }

   /**
    * Writes a property named after the object that refers to its "_s" schema, and returns the name
    * so callers can mark it required.
    */
   private String emitSliceProperty(EvdatixObject obj) {
      String propName = toPropName(obj);
      indent(propName + ":");
      emitRefRemap(obj, SLICE_SUFFIX);
      unindent();
      return propName;
   }

   private void emitSlicePropertyExample(EvdatixObject obj) {
      String propName = toPropName(obj);
      emitPartial(qq(propName) + ":");
      emitDoSliceExample((DataObject)obj);
   }

   private void emitGroupPropertyExample(EvdatixObject obj) {
      String propName = toPropName(obj);
      emitPartial(qq(propName) + ":");
      emitDoGroupExample((DataObject)obj);
   }

   /**
    * Like emitSliceProperty, but refers to the "_g" schema.
    */
   private String emitGroupProperty(EvdatixObject obj) {
      String propName = toPropName(obj);
      indent(propName + ":");
      emitRefRemap(obj, GROUP_SUFFIX);
      unindent();
      return propName;
   }

   /**
    * The chain comes from getBaseObjectList, and the object itself is appended unless it is a
    * group object, whose own slice sits in its _g schema. DynamicData and DataObject are skipped
    * because they add no slice.
    */
   private List<String> emitDoBaseSliceFields(DataObject obj) {
      final List<String> required = new ArrayList<String>();
      List<EvdatixObject> baseObjs = obj.getBaseObjectList();
      if (!isGroupObject(obj)) {
         baseObjs.add(obj);
      } 
      for (EvdatixObject baseObj : baseObjs) {
         if ((baseObj == _dynamicData) || (baseObj == _dataObject)) {
            continue;
         }
         required.add(emitSliceProperty(baseObj));
      }
      return required;
   }

   /**
    * Returns whether any slice example was written, so the caller knows whether a separating comma
    * is needed.
    */
   private boolean emitDoBaseSliceFieldsExample(DataObject obj) {
      List<EvdatixObject> baseObjs = obj.getBaseObjectList();
      if (!isGroupObject(obj)) {
         baseObjs.add(obj);
      } 
      boolean firstProp = true;
      for (final EvdatixObject baseObj : baseObjs) {
         if ((baseObj == _dynamicData) || (baseObj == _dataObject)) {
            continue;
         }
         if (!firstProp) {
            emitPartial(", ");
         } else {
            firstProp = false;
         }
         emitSlicePropertyExample(baseObj);
      }
      return !firstProp;
   }

   /**
    * Lists one property per accepted data-object descendant returned by
    * getAllDescendents(_groupObjects), skipping core types and DynamicData. Group descendants
    * refer to their _g schema and the rest to _s.
    */
   private int emitDoChildSliceFields(DataObject obj) {
      int count = 0;
      List<EvdatixObject> desc = obj.getAllDescendents(_groupObjects);
      for (final EvdatixObject d : desc) {
         if (!_filter.shouldEmit(d)) {
            continue;
         }
         if (d.getKind() != EvdatixObject.Kind.DataObject) {
            continue;
         }
         if (_coreObjects.contains(d) || (d == _dynamicData)) {
            continue;
         }
         if (isGroupObject(d)) {
            emitGroupProperty(d);
         } else {
            emitSliceProperty(d);
         }
         count++;
      }
      return count;
   }

   /**
    * The group schema combines the object's own slice with its descendants' slices, and only the
    * own slice is required.
    */
   private void emitDoGroup(DataObject obj, boolean topLevel) {
      final int levels = emitDoHeader(obj, GROUP_SUFFIX, topLevel);
      emitDoGroupFields(obj);
      unindent(levels);
   }

   private void emitDoGroupFields(DataObject obj) {
      indent("properties:");
      final String propName = emitSliceProperty(obj);
      emitDoChildSliceFields(obj);
      unindent();
      emitLine("required: [", propName, "]");
   }

   /**
    * An array wraps the element schema in "type: array" / "items:", and the extra indent is closed
    * at the end. Byte and short are both widened to int32.
    */
   private void emitDecl(EvdatixDecl decl) {
      if (decl.isArray()) {
         emitLine("type: array");
         indent("items:");
      }
      switch (decl.getTypeId()) {
         case BOOLEAN:
            emitLine("type: ", "boolean");
            break;
         case BYTE:
            emitLine("type: ", "integer");
            emitLine("format: ", "int32");
            break;
         case SHORT:
            emitLine("type: ", "integer");
            emitLine("format: ", "int32");
            break;
         case INT:
            emitLine("type: ", "integer");
            emitLine("format: ", "int32");
            break;
         case LONG:
            emitLine("type: ", "integer");
            emitLine("format: ", "int64");
            break;
         case FLOAT:
            emitLine("type: ", "number");
            emitLine("format: ", "float");
            break;
         case DOUBLE:
            emitLine("type: ", "number");
            emitLine("format: ", "double");
            break;
         case STRING:
            emitLine("type: ", "string");
            break;
         case DATETIME:
            emitRef(ObjectRegistry.getObject("evdatix.DateTime"));
            break;
         case TYPENAME:
            emitRef(ObjectRegistry.getObject("evdatix.TypeName"));
            break;
         case METHODNAME:
            emitRef(ObjectRegistry.getObject("evdatix.MethodName"));
            break;
         case PROPPATH:
            emitRef(ObjectRegistry.getObject("evdatix.PropertyPath"));
            break;
         case URI:
            emitRef(ObjectRegistry.getObject("evdatix.URI"));
            break;
         case BINARY:
            emitRef(ObjectRegistry.getObject("evdatix.Binary"));
            break;
         case ANY:
            // ANY and DATA use the remap form, which also records types from other namespaces for
            // later emission; ENUM and MANAGED refs do not.
            emitRefRemap(_any);
            break;
         case VOID:
            throw new RuntimeException("Unexpected object type : " + decl.getTypeId());
         case ENUM:
         {
            EvdatixObject enumobj = decl.getObject();
            emitRef(enumobj);
            break;
         }
         case MANAGED:
            emitRef(_managedObjectReference);
            break;
         case DATA:
         {
            EvdatixObject obj = decl.getObject();
            if (obj != null) {
               emitRefRemap(obj);
            } else {
               throw new RuntimeException("Decl without object type: " + decl.getTypeId());
            }
            break;
         }
         default: {
            throw new RuntimeException("Unexpected object type : " + decl.getTypeId());
         }
      }
      if (decl.isArray()) {
         unindent();
      }
   }

   /**
    * Produces a fixed sample for each type; integer kinds give 42 and floating kinds give 3.14.
    */
   private void emitDeclExample(EvdatixDecl decl) {
      if (decl.isArray()) {
         emitPartial("[");
      }
      switch (decl.getTypeId()) {
         case BOOLEAN:
            emitPartial("false");
            break;
         case BYTE:
         case SHORT:
         case INT:
         case LONG:
            emitPartial("42");
            break;
         case FLOAT:
         case DOUBLE:
            emitPartial("3.14");
            break;
         case STRING:
            emitPartial(qq("string"));
            break;
         case DATETIME:
            emitPartial(qq("1985-04-28T23:20:50.52Z"));
            break;
         case TYPENAME:
            emitPartial(qq("typename"));
            break;
         case METHODNAME:
            emitPartial(qq("methodname"));
            break;
         case PROPPATH:
            emitPartial(qq("propname"));
            break;
         case URI:
            emitPartial(qq("http://localhost/api"));
            break;
         case BINARY:
            emitPartial(qq("QmluYXJ5REF0YQ=="));
            break;
         case ANY:
            emitDoSchemaExample((DataObject)_any);
            break;
         case VOID:
            throw new RuntimeException("Unexpected object type : " + decl.getTypeId());
         case ENUM:
         {
            EvdatixObject enumobj = decl.getObject();
            emitEnumExample((Enum)enumobj);
            break;
         }
         case MANAGED:
            emitDoSchemaExample((DataObject)_managedObjectReference);
            break;
         case DATA:
         {
            // An array of data objects yields "[]" with no element example.
            if (decl.isArray()) {
               break;
            }
            EvdatixObject obj = decl.getObject();
            if (obj != null) {
               emitDoSchemaExample((DataObject)obj);
            } else {
               throw new RuntimeException("Decl without object type: " + decl.getTypeId());
            }
            break;
         }
         default: {
            throw new RuntimeException("Unexpected object type : " + decl.getTypeId());
         }
      }
      if (decl.isArray()) {
         emitPartial("]");
      }
   }

   /**
    * Nested objects are sorted by class name so that file contents are stable, and filtered ones
    * are skipped.
    */
   private void emitNestedObjects(EvdatixObject obj) {
      SortedSet<EvdatixObject> nestedObjects = new TreeSet<EvdatixObject>(new EvdatixObjectComparator());
      nestedObjects.addAll(obj.getNestedList());
      for (final EvdatixObject nested : nestedObjects) {
         if (!_filter.shouldEmit(nested)) {
            continue;
         }
         dispatchEmitObject(nested, false);
      }
   }

   /**
    * Routes each object kind to its emitter; topLevel tells the emitter whether to write a file
    * header and whether to drain the managed-object queue.
    */
   private void dispatchEmitObject(EvdatixObject obj, boolean topLevel) {
      switch (obj.getKind()) {
         case ManagedObject:
            emitMo((ManagedObject)obj, topLevel);
            break;
         case DataObject:
            emitDo((DataObject)obj, topLevel);
            break;
         case Enum:
            emitEnum((Enum)obj, topLevel);
            break;
         default:
            throw new RuntimeException("Unexpected EvdatixObject Kind");
      }
   }

   /**
    * An object without a version gets "None" as the info version.
    */
   private void emitHeader(EvdatixObject obj, String decltype) {
      final Version version = obj.getVersion();
      final String title = obj.getName() + " " + decltype;
      final String ver = (version != null) ? version.getEvdatixName() : "None";
      emitHeader(title, ver);
   }

   /**
    * Writes the fixed document prologue and resets the per-file flags and tags, so it must be the
    * first thing written to each file.
    */
   private void emitHeader(String title, String version) {
      emitLine("openapi: 3.0.0");
      indent("servers:");
      indent("- url: http://localhost/sdk");
      emitLine("description: Joap server");
      unindent();
      unindent();
      indent("info:");
      emitLine("title: ", title);
      emitLine("version: ", version);
      emitLine("description: ", "Joap API");
      indent("contact:");
      emitLine("name: ", "Jordan Sample");
      unindent();
      unindent();
      emitGap();

      _hasCompSchemas = false;
      _hasPaths = false;
      _fileTags.clear();
   }

   /**
    * The first call in a file writes "components:" and "schemas:". Later calls just add two bare
    * indent levels so that content lands under the same map. Both paths return 2, which keeps the
    * caller's unindent(levels) balanced.
    */
   private int emitCompSchemas() {
      if (!_hasCompSchemas) {
         indent("components:");
         indent("schemas:");
         _hasCompSchemas = true;
         return 2;
      }
      indent();
      indent();
      return 2;
   }

   /**
    * Same pattern as emitCompSchemas, for a single "paths:" level.
    */
   private int emitPaths() {
      if (!_hasPaths) {
         indent("paths:");
         _hasPaths = true;
         return 1;
      }
      indent();
      return 1;
   }

   private String getRefFileName(EvdatixObject obj) {
      return getObjectFileName(obj.getRootContainer());
   }

   private String getRefFileNameRemap(EvdatixObject obj) {
      return getObjectFileNameRemap(obj.getRootContainer());
   }

   /**
    * For example, a target "/o/a/X_do.yaml" referred to from "/o/a/b/Y_do.yaml" gives
    * "../X_do.yaml#/components/schemas/<name>"; a target in the current file gives just the
    * fragment.
    */
   private String makeRef(String fname, String name)
   {
      String relFname = relativePath(fullFname(fname), getFilename());
      return qs(relFname + "#/components/schemas/" + name);
   }

   private String makeRef(EvdatixObject obj, String suffix) {
      final String fname = getRefFileName(obj);
      return makeRef(fname, obj.getWsdlName() + suffix);
   }

   private String makeRefRemap(EvdatixObject obj, String suffix) {
      final String fname = getRefFileNameRemap(obj);
      return makeRef(fname, obj.getWsdlName() + suffix);
   }

   private void emitRef(EvdatixObject obj, String suffix) {
      emitLine("$ref: ", makeRef(obj, suffix));
   }

   private void emitRef(EvdatixObject obj) {
      emitRef(obj, "");
   }

   /**
    * Records the root container rather than obj itself, because files are written per root object.
    */
   private void emitRefRemap(EvdatixObject obj, String suffix) {
      if (isExternalNsObj(obj)) {
         _externalNsObjects.add(obj.getRootContainer());
      }
      emitLine("$ref: ", makeRefRemap(obj, suffix));
   }

   private void emitRefRemap(EvdatixObject obj) {
      emitRefRemap(obj, "");
   }

   /**
    * Compares the namespace of the object's version with the target namespace.
    */
   private boolean isExternalNsObj(EvdatixObject obj) {
      return !obj.getVersion().getNamespace().equals(_namespace);
   }

   /**
    * Writes the schema key, a description and a one-line example chosen by suffix, then "type:
    * object". It returns 1 for the schema key level that the caller must close.
    */
   private int emitDoHeader(EvdatixObject obj, String suffix, boolean topLevel) {
      indent(obj.getWsdlName() + suffix + ":");
      emitLine("description: ", makeDescription(obj, topLevel));
      emitPartial("example: ");
      if (suffix.equals(SLICE_SUFFIX)) {
         emitDoSliceExample((DataObject)obj); 
      } else if (suffix.equals(GROUP_SUFFIX)) {
         emitDoGroupExample((DataObject)obj); 
      } else {
         emitDoSchemaExample((DataObject)obj); 
      }
      emitGap();
      emitLine("type: object");
      return 1;
   }

   private String getMethodInputTypeName(Method meth) {
      return meth.getWsdlName() + METHOD_INPUT_SUFFIX;
   }

   /**
    * The method's parameters form the input schema, and the example lists its required parameters.
    */
   private int emitMethodInputHeader(Method meth) {
      indent(getMethodInputTypeName(meth) + ":");
      emitLine("description: ", makeDescription(meth));
      emitPartial("example: {");
      emitDoSliceFieldsExample(meth.getParameterList());
      emitLine("}");
      emitLine("type: object");
      return 1;
   }

   private boolean isGroupObject(EvdatixObject obj) {
      return _groupObjects.contains(obj);
   }

   /**
    * For example, a nested fault Foo inside Bar gives "Foo FaultClass DataObject Nested Container:
    * Bar".
    */
   private String makeDescription(EvdatixObject obj, boolean topLevel) {
      final EvdatixObject cont = obj.getContainer();
      final String contStr = (cont != null) ? cont.getName() : "null";
      final String desc = obj.getName() +
            (obj.isFault() ? " FaultClass" : "") + " DataObject" + (topLevel ? "" : " Nested") +
            " Container: " + contStr;
      return qq(desc);
   }

   /**
    * No space is inserted, so WSDL name "X" gives "XMethod Input".
    */
   private String makeDescription(Method meth) {
      final String desc = meth.getWsdlName() + "Method Input";
      return qq(desc);
   }

   private String toPropName(EvdatixObject obj) {
      return obj.getWsdlName();
   }

   /**
    * Managed objects get "_mo", and every other kind (data objects and enums) gets "_do".
    */
   private String getObjectFileSuffix(EvdatixObject obj) {
      if (obj.getKind() == EvdatixObject.Kind.ManagedObject) {
         return "_mo";
      }
      return "_do";
   }

   private String getObjectFileName(EvdatixObject obj) {
      return getObjectFileName(obj.getQualifiedEvdatixType(), getObjectFileSuffix(obj));
   }

   /**
    * External objects are placed under the target namespace's folder with a leading underscore.
    * For example, namespace "n1" and type "n2.Foo" give "n1/_n2/Foo_do.yaml".
    */
   private String getObjectFileNameRemap(EvdatixObject obj) {
      String fname = getObjectFileName(obj);
      if (isExternalNsObj(obj)) {
         fname = _namespace.replace(".", "/") + "/_" + fname;
      }
      return fname;
   }

   /**
    * For example, "a.b.Thing" with "_do" gives "a/b/Thing_do.yaml".
    */
   private String getObjectFileName(String qtype, String suffix) {
      return qtype.replace('.', '/') + suffix + ".yaml";
   }

   private void beginFileForObject(EvdatixObject obj) {
      beginFile(getObjectFileNameRemap(obj));
   }

   /**
    * Every file opened through this emitter is placed under the current filter's folder.
    */
   @Override
   protected void beginFile(String filename) {
      super.beginFile(fullFname(filename));
   }

   private String fullFname(String fname) {
      return _folder + '/' + fname;
   }

   /**
    * Only parent directories are relativized, and the file name is then re-attached. Base
    * "/o/a/b/Y.yaml" and path "/o/a/X.yaml" give "../X.yaml".
    */
   private String relativePath(String path, String base)
   {
      // Returns relative path for path relative to base
      if (path.equals(base) || _forceLocalRefs) {
         return "";
      }
      Path fname = Paths.get(path).getFileName();
      Path pathAbsolute = Paths.get(path).getParent();
      Path pathBase = Paths.get(base).getParent();
      Path pathRelative = pathBase.relativize(pathAbsolute);
      pathRelative  = pathRelative.resolve(fname);
      return pathRelative.toString();
   }

   private void dotEmitLine(final String ... strs) {
      for (final String s : strs) {
         _dotBuffer.append(s);
      }
      _dotBuffer.append("\n");
   }

   /**
    * The graph file goes to "<ns as dirs>/<ns>.gv" under the current folder.
    */
   private void dotEndFile() {
      dotEmitLine("}");
      endFile(fullFname(_namespace.replace(".", "/") + "/" + _namespace + ".gv"), _dotBuffer);
   }

   /**
    * TreeSet ordering relies on these comparators, so entries with equal class names, or methods
    * with equal WSDL names, are treated as one.
    */
   private static class EvdatixObjectComparator implements Comparator<EvdatixObject> {
      public int compare(EvdatixObject lhs, EvdatixObject rhs) {
         return lhs.getClassName().compareTo(rhs.getClassName());
      }
   }

   private static class MethodComparator implements Comparator<Method> {
      public int compare(Method lhs, Method rhs) {
         return lhs.getWsdlName().compareTo(rhs.getWsdlName());
      }
   }
}
