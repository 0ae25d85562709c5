package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.binding.vim.profile.host.HostProfile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in): host profiles. CreateProfile on the host profile
 * manager adds a HostProfile (name, config, times, no entities; a host-based spec's host as its
 * referenceHost) and lists it in the manager's profile; a name in use is DuplicateName.
 * UpdateReferenceHost sets a profile's referenceHost. The server keeps
 * the result of the last compliance check of each profile and entity ({@link #record}, as the
 * inventory keeps objects: the stand-in has no compliance engine). Call: QueryComplianceStatus on
 * the compliance manager answers the kept results of the profiles and entities asked for (all of
 * them when none are named), only of entities that are attached to the profile (its
 * {@code entity}); an unknown profile or entity is ManagedObjectNotFound.
 */
public final class HostProfileHandlers {

   private static final String RESULTS = "hostprofile.complianceResults";

   private static final java.util.concurrent.atomic.AtomicInteger IDS =
         new java.util.concurrent.atomic.AtomicInteger(100);

   static {
      VimServer.register("CreateProfile", request -> {
         Profile.CreateSpec spec = request.arg("createSpec");
         Inventory inventory = request.inventory();
         synchronized (inventory) {
            for (ManagedObjectReference existing : inventory.objects("HostProfile")) {
               if (spec.name != null && spec.name.equals(inventory.get(existing, "name"))) {
                  DuplicateName fault = new DuplicateName();
                  fault.setName(spec.name);
                  fault.setObject(existing);
                  throw fault;
               }
            }
            ManagedObjectReference host = spec instanceof HostProfile.HostBasedConfigSpec
                  ? ((HostProfile.HostBasedConfigSpec) spec).host : null;
            if (host != null) {
               checkExist(inventory, new ManagedObjectReference[] { host });
            }
            ManagedObjectReference profile =
                  inventory.add("HostProfile", "hostprofile-" + IDS.incrementAndGet());
            HostProfile.ConfigInfo config = new HostProfile.ConfigInfo();
            config.name = spec.name;
            config.annotation = spec.annotation;
            config.enabled = spec.enabled;
            java.util.Calendar now = java.util.Calendar.getInstance();
            inventory.set(profile, "name", spec.name);
            inventory.set(profile, "config", config);
            inventory.set(profile, "createdTime", now);
            inventory.set(profile, "modifiedTime", now);
            inventory.set(profile, "entity", new ManagedObjectReference[0]);
            if (host != null) {
               inventory.set(profile, "referenceHost", host);
            }
            List<ManagedObjectReference> profiles = new ArrayList<ManagedObjectReference>();
            Object listed = inventory.get(request.target, "profile");
            if (listed instanceof ManagedObjectReference[]) {
               profiles.addAll(java.util.Arrays.asList((ManagedObjectReference[]) listed));
            }
            profiles.add(profile);
            inventory.set(request.target, "profile",
                  profiles.toArray(new ManagedObjectReference[profiles.size()]));
            return profile;
         }
      });
      VimServer.register("UpdateReferenceHost", request -> {
         ManagedObjectReference host = request.arg("host");
         Inventory inventory = request.inventory();
         checkExist(inventory, new ManagedObjectReference[] { request.target });
         if (host != null) {
            checkExist(inventory, new ManagedObjectReference[] { host });
         }
         inventory.set(request.target, "referenceHost", host);
         inventory.set(request.target, "modifiedTime", java.util.Calendar.getInstance());
         return null;
      });
      VimServer.register("QueryComplianceStatus", request -> {
         Inventory inventory = request.inventory();
         ManagedObjectReference[] profiles = request.arg("profile");
         ManagedObjectReference[] entities = request.arg("entity");
         checkExist(inventory, profiles);
         checkExist(inventory, entities);
         List<ComplianceResult> answer = new ArrayList<ComplianceResult>();
         for (ComplianceResult result : results(request.server).values()) {
            if (named(profiles, result.profile) && named(entities, result.entity)
                  && attached(inventory, result.profile, result.entity)) {
               answer.add(result);
            }
         }
         return answer.toArray(new ComplianceResult[answer.size()]);
      });
   }

   private HostProfileHandlers() {
   }

   /** Loads the class, so that its calls are registered. */
   public static void install() {
   }

   /**
    * Keeps the result of a compliance check of an entity against a profile on the server, in
    * place of an earlier one ("compliant", "nonCompliant" or "unknown").
    */
   public static void record(VimServer server, ManagedObjectReference profile,
         ManagedObjectReference entity, String complianceStatus) {
      ComplianceResult result = new ComplianceResult();
      result.profile = profile;
      result.entity = entity;
      result.complianceStatus = complianceStatus;
      result.checkTime = java.util.Calendar.getInstance();
      results(server).put(key(profile) + "|" + key(entity), result);
   }

   private static Map<String, ComplianceResult> results(VimServer server) {
      return server.state(RESULTS,
            () -> java.util.Collections.synchronizedMap(new LinkedHashMap<String, ComplianceResult>()));
   }

   private static String key(ManagedObjectReference ref) {
      return ref.getType() + ":" + ref.getValue();
   }

   /** Whether the reference is among the refs (by type and id), or no refs are named. */
   private static boolean named(ManagedObjectReference[] refs, ManagedObjectReference ref) {
      if (refs == null || refs.length == 0) {
         return true;
      }
      for (ManagedObjectReference one : refs) {
         if (one != null && key(one).equals(key(ref))) {
            return true;
         }
      }
      return false;
   }

   private static boolean attached(Inventory inventory, ManagedObjectReference profile,
         ManagedObjectReference entity) throws Exception {
      if (!inventory.contains(profile) || !inventory.contains(entity)) {
         return false;
      }
      Object attached = inventory.get(profile, "entity");
      return attached instanceof ManagedObjectReference[] && ((ManagedObjectReference[]) attached).length > 0
            && named((ManagedObjectReference[]) attached, entity);
   }

   private static void checkExist(Inventory inventory, ManagedObjectReference[] refs)
         throws ManagedObjectNotFound {
      if (refs == null) {
         return;
      }
      for (ManagedObjectReference ref : refs) {
         if (!inventory.contains(ref)) {
            ManagedObjectNotFound fault = new ManagedObjectNotFound();
            fault.setObj(ref);
            throw fault;
         }
      }
   }
}
