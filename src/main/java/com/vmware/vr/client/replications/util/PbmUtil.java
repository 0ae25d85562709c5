package com.vmware.vr.client.replications.util;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.compliance.ComplianceManager;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.compliance.RollupComplianceResult;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers around the pbm compliance and profile managers. Results are keyed by string ids.
 */
public class PbmUtil {

   private static final Logger LOGGER = LoggerFactory.getLogger(PbmUtil.class);

   public static Promise<Map<String, RollupComplianceResult>> getRollupComplianceResult(ComplianceManager complianceManager, MoRefData[] vms) {
      // Null or empty input returns an already resolved empty map and makes no server call.
      if (vms != null && vms.length != 0) {
         ServerObjectRef[] vmSoRefs = moRefToServerObjectRef(vms);
         FuturePromise<RollupComplianceResult[]> fp = new FuturePromise();
         complianceManager.fetchRollupComplianceResult(vmSoRefs, fp);
         // A null response yields an empty map. If two results share an entity key, the later one
         // overwrites the earlier.
         return fp.thenApply(complianceResults -> {
            LOGGER.trace("Compliance results received. Creating a map.");
            Map<String, RollupComplianceResult> resultMap = new HashMap();
            if (complianceResults == null) {
               return resultMap;
            } else {
               for (RollupComplianceResult complianceResult : complianceResults) {
                  resultMap.put(complianceResult.getEntity().getKey(), complianceResult);
               }

               return resultMap;
            }
         });
      } else {
         LOGGER.trace("Requested compliance results with null or empty VMs list.");
         return Promises.resolve(new HashMap());
      }
   }

   public static Promise<Map<String, Profile>> getProfilesFromRollupComplianceResult(ProfileManager profileManager, Collection<RollupComplianceResult> rollupComplianceResults) {
      LOGGER.trace("Get profiles information from compliance results for: {}.", rollupComplianceResults);
      // The ids are already de-duplicated by uniqueId, so each profile is requested once.
      ProfileId[] profilesToRetrieve = getProfileIdsFromRollupCompliance(rollupComplianceResults);
      if (profilesToRetrieve != null && profilesToRetrieve.length != 0) {
         LOGGER.trace("Get profiles info from ProfileManager for the following profile ids: {}", profilesToRetrieve);
         FuturePromise<Profile[]> fp = new FuturePromise();
         profileManager.retrieveContent(profilesToRetrieve, fp);
         return fp.thenApply(profiles -> {
            Map<String, Profile> result = new HashMap();
            if (profiles != null) {
               for (Profile profile : profiles) {
                  // Profiles with no id or a blank unique id are dropped. If unique ids repeat,
                  // the last profile wins.
                  if (profile.getProfileId() != null && StringUtils.isNotBlank(profile.getProfileId().getUniqueId())) {
                     result.put(profile.getProfileId().getUniqueId(), profile);
                  }
               }
            }

            return result;
         });
      } else {
         LOGGER.trace("No profile ids found in compliance result. Just return empty result.");
         return Promises.resolve(new HashMap());
      }
   }

   public static ProfileId[] getProfileIdsFromRollupCompliance(Collection<RollupComplianceResult> rollupComplianceResults) {
      LOGGER.trace("Get profile ids from compliance results.");
      // Null or empty input gives an empty array, never null.
      if (rollupComplianceResults != null && rollupComplianceResults.size() != 0) {
         List<ProfileId> profileIds = new ArrayList();
         // Tracks unique ids already added to avoid duplicate profiles
         Set<String> profileIdsSet = new HashSet();

         for (RollupComplianceResult vmRollupCompliance : rollupComplianceResults) {
            // Null entries and results without profile assignments are skipped, and a trace line
            // is logged for them.
            if (vmRollupCompliance != null && vmRollupCompliance.result != null
                  && vmRollupCompliance.result.length != 0) {
               LOGGER.trace("Get profiles from compliance result: {}.", vmRollupCompliance);
               for (ComplianceResult complianceResult : vmRollupCompliance.result) {
                  // The first occurrence of each uniqueId is kept, in order of first appearance. A
                  // null uniqueId is tracked like any other value, so at most one such profile is
                  // added.
                  if (complianceResult.profile != null && !profileIdsSet.contains(complianceResult.profile.getUniqueId())) {
                     profileIds.add(complianceResult.profile);
                     profileIdsSet.add(complianceResult.profile.getUniqueId());
                  }
               }
               // Skips the "no profile assignments" trace meant only for skipped results.
               continue;
            }
            LOGGER.trace("No profile assignments in compliance result: {}.", vmRollupCompliance);
         }

         return profileIds.toArray(new ProfileId[profileIds.size()]);
      } else {
         return new ProfileId[0];
      }
   }

   /**
    * Compares the objectType string with the enum name. A null reference gives false.
    */
   public static boolean isVirtualDisk(ServerObjectRef soRef) {
      return soRef != null && ServerObjectRef.ObjectType.virtualDiskId.toString().equals(soRef.getObjectType());
   }

   public static boolean isVmHome(ServerObjectRef soRef) {
      return soRef != null && ServerObjectRef.ObjectType.virtualMachine.toString().equals(soRef.getObjectType());
   }

   /**
    * Keeps the input order, so the references line up with the VMs passed in.
    */
   private static ServerObjectRef[] moRefToServerObjectRef(MoRefData[] moRefs) {
      return Arrays.stream(moRefs).map((moref) -> {
         return moRefToServerObjectRef(moref);
      }).collect(Collectors.toList()).toArray(new ServerObjectRef[0]);
   }

   /**
    * The moRef must not be null. Its value becomes the key, and its type is translated.
    */
   private static ServerObjectRef moRefToServerObjectRef(MoRefData moRef) {
      ServerObjectRef soRef = new ServerObjectRefImpl();
      soRef.setKey(moRef.getValue());
      soRef.setObjectType(moRefTypeToSoRefType(moRef.getType()));
      return soRef;
   }

   private static String moRefTypeToSoRefType(String moRefType) {
      // Only "VirtualMachine" and "Datastore" are renamed. Any other type passes through
      // unchanged, e.g. "HostSystem" stays "HostSystem".
      return "VirtualMachine".equals(moRefType) ? ServerObjectRef.ObjectType.virtualMachine.toString() : ("Datastore".equals(moRefType) ? ServerObjectRef.ObjectType.datastore.toString() : moRefType);
   }
}
