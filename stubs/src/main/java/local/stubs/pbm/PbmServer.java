package local.stubs.pbm;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl;
import com.vmware.vim.binding.impl.pbm.ServiceInstanceContentImpl;
import com.vmware.vim.binding.impl.pbm.placement.CompatibilityResultImpl;
import com.vmware.vim.binding.impl.pbm.placement.PlacementHubImpl;
import com.vmware.vim.binding.impl.pbm.profile.ApplyProfileOutcomeImpl;
import com.vmware.vim.binding.impl.pbm.profile.CapabilityBasedProfileImpl;
import com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl;
import com.vmware.vim.binding.impl.pbm.profile.ProfileOperationOutcomeImpl;
import com.vmware.vim.binding.impl.pbm.profile.ReconfigOutcomeImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.fault.DuplicateName;
import com.vmware.vim.binding.pbm.fault.NotFound;
import com.vmware.vim.binding.pbm.placement.CapabilityConstraintsRequirement;
import com.vmware.vim.binding.pbm.placement.CapabilityProfileRequirement;
import com.vmware.vim.binding.pbm.placement.CompatibilityResult;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.placement.Requirement;
import com.vmware.vim.binding.pbm.profile.ApplyProfileOutcome;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileUpdateSpec;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileOperationOutcome;
import com.vmware.vim.binding.pbm.profile.ReconfigOutcome;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vim.binding.pbm.version.internal.versions;
import com.vmware.vim.binding.vim.TaskInfo;

import java.io.Closeable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import local.stubs.soap.SoapEndpoint;
import local.stubs.vim.Inventory;

/**
 * Stand-in: the storage-policy (PBM) service of a management server, over the SOAP wire of the
 * pbm bindings, on 127.0.0.1 and an ephemeral port, path {@code /pbm/sdk}. Profiles are kept in
 * memory. A profile's requirements are the capability ids ("namespace.id") of its sub-profiles'
 * capabilities (values are not compared); a datastore meets a profile when it offers all of them
 * ({@link #offer}); a VM home or disk is compliant with its profile when the datastore it is on
 * ({@link #place}) meets it, unknown when it is on none. The management server does not hand VM
 * assignments on to the stand-in: {@link #associate} records them. Reapplying a profile makes a
 * finished reconfigure task per VM in the management-server stand-in's inventory.
 * <p>
 * Calls: the content (PbmRetrieveServiceContent, and Fetch of "content"; RetrieveProperties
 * answers ManagedObjectNotFound for the property collector, which the service lacks), PbmFetchVendorInfo and
 * PbmFetchCapabilityMetadata (no vendors), PbmCreate (a second of the same name: DuplicateName),
 * PbmUpdate, PbmDelete, PbmRetrieveContent, PbmQueryProfile, PbmQueryAssociatedEntity,
 * PbmApplyAssociated, PbmApplyProfile, PbmCheckCompliance, PbmFetchComplianceResult,
 * PbmCheckRollupCompliance, PbmQueryMatchingHub, PbmCheckCompatibility, PbmCheckRequirements.
 * An unknown profile is NotFound.
 */
public final class PbmServer implements Closeable {
   public static final String PATH = "/pbm/sdk";

   private static final AtomicInteger IDS = new AtomicInteger(7000);

   private final HttpServer _http;
   private final Inventory _inventory;
   private final Map<String, CapabilityBasedProfileImpl> _profiles =
         new LinkedHashMap<String, CapabilityBasedProfileImpl>();
   private final Map<String, Set<String>> _offers = new LinkedHashMap<String, Set<String>>();
   private final Map<String, String> _placements = new LinkedHashMap<String, String>();
   private final Map<String, String> _associations = new LinkedHashMap<String, String>();

   /** Holds the types of the Fetch call: a property of an object by its path. */
   private interface Fetch {
      Object fetch(@name("prop") String prop);
   }

   private PbmServer(Inventory inventory) throws Exception {
      _inventory = inventory;
      SoapEndpoint.declare("Fetch", Fetch.class.getMethod("fetch", String.class));
      SoapEndpoint endpoint = new SoapEndpoint(new String[] { "com.vmware.vim.binding.pbm" },
            versions.PBM_VERSION_NEWEST);
      endpoint.register("PbmRetrieveServiceContent", call -> content());
      // no property collector: a client reads a property with the object's Fetch call instead
      endpoint.register("RetrieveProperties", call -> {
         throw new com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound(call.target);
      });
      endpoint.register("Fetch", call -> "content".equals(call.args.get("prop")) ? content() : null);
      endpoint.register("PbmFetchVendorInfo",
            call -> new CapabilityObjectSchema.VendorResourceTypeInfo[0]);
      endpoint.register("PbmFetchCapabilityMetadata",
            call -> new CapabilityObjectMetadataPerCategory[0]);
      endpoint.register("PbmCreate",
            call -> create((CapabilityBasedProfileCreateSpec) call.args.get("createSpec")));
      endpoint.register("PbmUpdate", call -> {
         update((ProfileId) call.args.get("profileId"),
               (CapabilityBasedProfileUpdateSpec) call.args.get("updateSpec"));
         return null;
      });
      endpoint.register("PbmDelete", call -> delete((ProfileId[]) call.args.get("profileId")));
      endpoint.register("PbmRetrieveContent",
            call -> retrieve((ProfileId[]) call.args.get("profileIds")));
      endpoint.register("PbmQueryProfile", call -> queryProfile());
      endpoint.register("PbmQueryAssociatedEntity", call -> associated(
            (ProfileId) call.args.get("profile"), (String) call.args.get("entityType")));
      endpoint.register("PbmApplyAssociated",
            call -> reapply((ServerObjectRef[]) call.args.get("entities")));
      endpoint.register("PbmApplyProfile",
            call -> applyProfiles((ProfileId[]) call.args.get("profiles")));
      endpoint.register("PbmCheckCompliance", call -> compliance(
            (ServerObjectRef[]) call.args.get("entities"), (ProfileId) call.args.get("profile")));
      endpoint.register("PbmFetchComplianceResult", call -> compliance(
            (ServerObjectRef[]) call.args.get("entities"), (ProfileId) call.args.get("profile")));
      endpoint.register("PbmCheckRollupCompliance", call -> rollup(
            (ServerObjectRef[]) call.args.get("entity")));
      endpoint.register("PbmQueryMatchingHub", call -> matchingHubs(
            (PlacementHub[]) call.args.get("hubsToSearch"),
            requirements((ProfileId) call.args.get("profile"))));
      endpoint.register("PbmCheckCompatibility", call -> compatibility(
            (PlacementHub[]) call.args.get("hubsToSearch"),
            requirements((ProfileId) call.args.get("profile"))));
      endpoint.register("PbmCheckRequirements", call -> compatibility(
            (PlacementHub[]) call.args.get("hubsToSearch"),
            requirements((Requirement[]) call.args.get("placementSubjectRequirement"))));
      _http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      _http.createContext(PATH, endpoint);
      _http.start();
   }

   /**
    * Starts the service; the reconfigure tasks of a reapply go into that inventory (the
    * management-server stand-in's; with none, a reapply names no task).
    */
   public static PbmServer start(Inventory inventory) throws Exception {
      return new PbmServer(inventory);
   }

   public URI sdkUri() {
      return URI.create("http://127.0.0.1:" + _http.getAddress().getPort() + PATH);
   }

   /** The datastore offers these capabilities ("namespace.id"). */
   public synchronized PbmServer offer(String datastoreId, String... capabilityIds) {
      _offers.put(datastoreId, new HashSet<String>(java.util.Arrays.asList(capabilityIds)));
      return this;
   }

   /** The VM home ("vm-20") or disk ("vm-20:2000") is on that datastore. */
   public synchronized PbmServer place(String objectKey, String datastoreId) {
      _placements.put(objectKey, datastoreId);
      return this;
   }

   /** The VM home or disk has that profile. */
   public synchronized PbmServer associate(String objectKey, String profileId) {
      _associations.put(objectKey, profileId);
      return this;
   }

   /** The profiles kept, by id. */
   public synchronized Map<String, Profile> profiles() {
      return new LinkedHashMap<String, Profile>(_profiles);
   }

   private static ServiceInstanceContentImpl content() {
      ServiceInstanceContentImpl content = new ServiceInstanceContentImpl();
      content.setProfileManager(new ManagedObjectReference("PbmProfileProfileManager", "ProfileManager"));
      content.setComplianceManager(new ManagedObjectReference("PbmComplianceManager", "complianceManager"));
      content.setPlacementSolver(new ManagedObjectReference("PbmPlacementSolver", "placementSolver"));
      content.setReplicationManager(new ManagedObjectReference("PbmReplicationManager", "replicationManager"));
      return content;
   }

   private synchronized ProfileId create(CapabilityBasedProfileCreateSpec spec) throws DuplicateName {
      for (Profile existing : _profiles.values()) {
         if (existing.getName().equals(spec.getName())) {
            DuplicateName fault = new DuplicateName();
            fault.setName(spec.getName());
            throw fault;
         }
      }
      CapabilityBasedProfileImpl profile = new CapabilityBasedProfileImpl();
      ProfileIdImpl id = new ProfileIdImpl(UUID.randomUUID().toString());
      profile.setProfileId(id);
      profile.setName(spec.getName());
      profile.setDescription(spec.getDescription());
      profile.setProfileCategory(spec.getCategory() == null ? "REQUIREMENT" : spec.getCategory());
      profile.setResourceType(spec.getResourceType());
      profile.setConstraints(spec.getConstraints());
      profile.setCreationTime(Calendar.getInstance());
      profile.setLastUpdatedTime(profile.getCreationTime());
      _profiles.put(id.getUniqueId(), profile);
      return id;
   }

   private synchronized CapabilityBasedProfileImpl profile(ProfileId id) throws NotFound {
      CapabilityBasedProfileImpl profile = id == null ? null : _profiles.get(id.getUniqueId());
      if (profile == null) {
         throw new NotFound();
      }
      return profile;
   }

   private synchronized void update(ProfileId id, CapabilityBasedProfileUpdateSpec spec)
         throws NotFound {
      CapabilityBasedProfileImpl profile = profile(id);
      if (spec.getName() != null) {
         profile.setName(spec.getName());
      }
      if (spec.getDescription() != null) {
         profile.setDescription(spec.getDescription());
      }
      if (spec.getConstraints() != null) {
         profile.setConstraints(spec.getConstraints());
      }
      profile.setLastUpdatedTime(Calendar.getInstance());
   }

   private synchronized ProfileOperationOutcome[] delete(ProfileId[] ids) {
      List<ProfileOperationOutcome> outcomes = new ArrayList<ProfileOperationOutcome>();
      for (ProfileId id : ids) {
         ProfileOperationOutcomeImpl outcome = new ProfileOperationOutcomeImpl();
         outcome.setProfileId(id);
         if (_profiles.remove(id.getUniqueId()) == null) {
            outcome.setFault(new NotFound());
         } else {
            _associations.values().removeIf(id.getUniqueId()::equals);
         }
         outcomes.add(outcome);
      }
      return outcomes.toArray(new ProfileOperationOutcome[0]);
   }

   private synchronized Profile[] retrieve(ProfileId[] ids) throws NotFound {
      List<Profile> found = new ArrayList<Profile>();
      for (ProfileId id : ids) {
         found.add(profile(id));
      }
      return found.toArray(new Profile[0]);
   }

   private synchronized ProfileId[] queryProfile() {
      List<ProfileId> ids = new ArrayList<ProfileId>();
      for (Profile profile : _profiles.values()) {
         ids.add(profile.getProfileId());
      }
      return ids.toArray(new ProfileId[0]);
   }

   private synchronized ServerObjectRef[] associated(ProfileId id, String entityType)
         throws NotFound {
      profile(id);
      List<ServerObjectRef> refs = new ArrayList<ServerObjectRef>();
      for (Map.Entry<String, String> e : _associations.entrySet()) {
         ServerObjectRef ref = ref(e.getKey());
         if (e.getValue().equals(id.getUniqueId())
               && (entityType == null || entityType.equals(ref.getObjectType()))) {
            refs.add(ref);
         }
      }
      return refs.toArray(new ServerObjectRef[0]);
   }

   private static ServerObjectRef ref(String objectKey) {
      return new ServerObjectRefImpl(objectKey.contains(":")
            ? ServerObjectRef.ObjectType.virtualDiskId.toString()
            : ServerObjectRef.ObjectType.virtualMachine.toString(), objectKey, null);
   }

   /** One reconfigure of the VM of each object, as a finished task of the management server. */
   private synchronized ReconfigOutcome[] reapply(ServerObjectRef[] entities) {
      List<ReconfigOutcome> outcomes = new ArrayList<ReconfigOutcome>();
      for (ServerObjectRef entity : entities == null ? new ServerObjectRef[0] : entities) {
         ReconfigOutcomeImpl outcome = new ReconfigOutcomeImpl();
         outcome.setEntity(entity);
         if (_associations.containsKey(entity.getKey())) {
            if (_inventory != null) {
               outcome.setTaskMoid(reconfigureTask(entity.getKey().split(":")[0]).getValue());
            }
         } else {
            outcome.setFault(new NotFound());
         }
         outcomes.add(outcome);
      }
      return outcomes.toArray(new ReconfigOutcome[0]);
   }

   private synchronized ApplyProfileOutcome[] applyProfiles(ProfileId[] ids) throws NotFound {
      List<ApplyProfileOutcome> outcomes = new ArrayList<ApplyProfileOutcome>();
      for (ProfileId id : ids) {
         ApplyProfileOutcomeImpl outcome = new ApplyProfileOutcomeImpl();
         outcome.setProfileId(id);
         outcome.setReconfigOutcome(reapply(associated(id, null)));
         outcomes.add(outcome);
      }
      return outcomes.toArray(new ApplyProfileOutcome[0]);
   }

   private ManagedObjectReference reconfigureTask(String vmId) {
      ManagedObjectReference task = _inventory.add("Task", "task-" + IDS.incrementAndGet());
      TaskInfo info = new TaskInfo();
      info.key = task.getValue();
      info.task = task;
      info.entity = Inventory.ref("VirtualMachine", vmId);
      info.descriptionId = "VirtualMachine.reconfigure";
      info.state = TaskInfo.State.success;
      info.progress = 100;
      info.queueTime = Calendar.getInstance();
      info.startTime = info.queueTime;
      info.completeTime = info.queueTime;
      _inventory.set(task, "info", info);
      return task;
   }

   private synchronized ComplianceResult[] compliance(ServerObjectRef[] entities, ProfileId id)
         throws NotFound {
      List<ComplianceResult> results = new ArrayList<ComplianceResult>();
      for (ServerObjectRef entity : entities == null ? new ServerObjectRef[0] : entities) {
         String profileId = id != null ? id.getUniqueId() : _associations.get(entity.getKey());
         ComplianceResult result = new ComplianceResult();
         result.checkTime = Calendar.getInstance();
         result.entity = entity;
         result.profile = profileId == null ? null : new ProfileIdImpl(profileId);
         String datastore = _placements.get(entity.getKey());
         ComplianceResult.ComplianceStatus status = profileId == null
               ? ComplianceResult.ComplianceStatus.notApplicable
               : datastore == null ? ComplianceResult.ComplianceStatus.unknown
               : meets(datastore, requirements(result.profile))
                     ? ComplianceResult.ComplianceStatus.compliant
                     : ComplianceResult.ComplianceStatus.nonCompliant;
         result.complianceStatus = status.toString();
         result.mismatch = profileId != null
               && !profileId.equals(_associations.get(entity.getKey()));
         results.add(result);
      }
      return results.toArray(new ComplianceResult[0]);
   }

   /** The compliance of each VM home with all its disks, the worst status first. */
   private synchronized com.vmware.vim.binding.pbm.compliance.RollupComplianceResult[] rollup(
         ServerObjectRef[] vms) throws NotFound {
      List<com.vmware.vim.binding.pbm.compliance.RollupComplianceResult> results =
            new ArrayList<com.vmware.vim.binding.pbm.compliance.RollupComplianceResult>();
      for (ServerObjectRef vm : vms == null ? new ServerObjectRef[0] : vms) {
         List<ServerObjectRef> objects = new ArrayList<ServerObjectRef>();
         for (String key : _associations.keySet()) {
            if (key.equals(vm.getKey()) || key.startsWith(vm.getKey() + ":")) {
               objects.add(ref(key));
            }
         }
         ComplianceResult[] parts = compliance(objects.toArray(new ServerObjectRef[0]), null);
         String overall = ComplianceResult.ComplianceStatus.compliant.toString();
         for (ComplianceResult part : parts) {
            if (!ComplianceResult.ComplianceStatus.compliant.toString().equals(part.complianceStatus)) {
               overall = part.complianceStatus;
            }
         }
         results.add(new com.vmware.vim.binding.pbm.compliance.RollupComplianceResult(
               Calendar.getInstance(), vm, overall, parts, false));
      }
      return results.toArray(new com.vmware.vim.binding.pbm.compliance.RollupComplianceResult[0]);
   }

   /** The capability ids the profile requires. */
   private synchronized Set<String> requirements(ProfileId id) throws NotFound {
      return requirements(profile(id).getConstraints());
   }

   private Set<String> requirements(Requirement[] requirements) throws NotFound {
      Set<String> ids = new HashSet<String>();
      for (Requirement requirement : requirements == null ? new Requirement[0] : requirements) {
         if (requirement instanceof CapabilityProfileRequirement) {
            ids.addAll(requirements(((CapabilityProfileRequirement) requirement).getProfileId()));
         } else if (requirement instanceof CapabilityConstraintsRequirement) {
            ids.addAll(requirements(((CapabilityConstraintsRequirement) requirement).getConstraints()));
         }
      }
      return ids;
   }

   private static Set<String> requirements(CapabilityConstraints constraints) {
      Set<String> ids = new HashSet<String>();
      if (!(constraints instanceof SubProfileCapabilityConstraints)) {
         return ids;
      }
      SubProfileCapabilityConstraints.SubProfile[] subProfiles =
            ((SubProfileCapabilityConstraints) constraints).getSubProfiles();
      for (SubProfileCapabilityConstraints.SubProfile subProfile
            : subProfiles == null ? new SubProfileCapabilityConstraints.SubProfile[0] : subProfiles) {
         for (CapabilityInstance capability : subProfile.getCapability() == null
               ? new CapabilityInstance[0] : subProfile.getCapability()) {
            ids.add(capability.getId().getNamespace() + "." + capability.getId().getId());
         }
      }
      return ids;
   }

   private synchronized boolean meets(String datastoreId, Set<String> requirements) {
      Set<String> offered = _offers.get(datastoreId);
      return offered == null ? requirements.isEmpty() : offered.containsAll(requirements);
   }

   /** The given hubs (all the offering datastores when none) that meet the requirements. */
   private synchronized PlacementHub[] matchingHubs(PlacementHub[] hubs, Set<String> requirements) {
      List<PlacementHub> found = new ArrayList<PlacementHub>();
      for (PlacementHub hub : hubs(hubs)) {
         if (meets(hub.getHubId(), requirements)) {
            found.add(hub);
         }
      }
      return found.toArray(new PlacementHub[0]);
   }

   private synchronized CompatibilityResult[] compatibility(PlacementHub[] hubs,
         Set<String> requirements) {
      List<CompatibilityResult> results = new ArrayList<CompatibilityResult>();
      for (PlacementHub hub : hubs(hubs)) {
         CompatibilityResultImpl result = new CompatibilityResultImpl();
         result.setHub(hub);
         if (!meets(hub.getHubId(), requirements)) {
            com.vmware.vim.binding.pbm.fault.CompatibilityCheckFault fault =
                  new com.vmware.vim.binding.pbm.fault.CompatibilityCheckFault();
            fault.setHub(hub);
            result.setError(new Exception[] { fault });
         }
         results.add(result);
      }
      return results.toArray(new CompatibilityResult[0]);
   }

   private PlacementHub[] hubs(PlacementHub[] hubs) {
      if (hubs != null) {
         return hubs;
      }
      List<PlacementHub> all = new ArrayList<PlacementHub>();
      for (String datastore : _offers.keySet()) {
         all.add(new PlacementHubImpl("Datastore", datastore));
      }
      return all.toArray(new PlacementHub[0]);
   }

   @Override
   public void close() {
      _http.stop(0);
   }

   /**
    * Serves until killed and prints the SDK URL; each argument is a datastore and the capabilities
    * it offers: {@code datastore-1=vSAN.replicas,vSAN.encryption}.
    */
   public static void main(String[] args) throws Exception {
      PbmServer server = start(null);
      for (String arg : args) {
         String[] offer = arg.split("=", 2);
         server.offer(offer[0], offer.length > 1 && !offer[1].isEmpty() ? offer[1].split(",")
               : new String[0]);
      }
      System.out.println(server.sdkUri());
   }
}
