/*
 * Keeps one shared registry of vSAN policy specs keyed by policy name. It holds a fixed built-in
 * set created in the constructor and an LDAP-derived set that processVsanSpecLdapUpdates replaces
 * as a whole. Lookups prefer the LDAP set and fall back to the built-in one. The two list helpers
 * name which policy types a full-clone or linked-clone VM uses.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.objects.VsanPolicySpec;
import com.vmware.vdi.logger.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides vSAN policy specs, preferring those stored in LDAP over
 * the built-in defaults.
 */

public class VsanPolicyUtil {

   /**
    * Each constant's toString() is the key used in both maps. OTHER has no built-in spec.
    */
   public enum ViewPolicyTypes {
      VM_HOME,
      REPLICA_DISK,
      OS_DISK,
      PERSISTENT_DISK,
      FULL_CLONE_DISK,
      OS_DISK_FLOATING,
      FULL_CLONE_DISK_FLOATING,
      OTHER;
   }

   /**
    * Replaced wholesale on each update, never modified in place.
    */
   private Map<String, VsanPolicySpec> ldapVsanProfiles = new HashMap<String, VsanPolicySpec>();
   private Map<String, VsanPolicySpec> hardcodedVsanPolicies = new HashMap<String, VsanPolicySpec>();

   private static final VsanPolicyUtil instance = new VsanPolicyUtil();
   private static final Logger log = Logger.getLogger(VsanPolicyUtil.class);

   /**
    * Every built-in spec uses the same numeric arguments except FULL_CLONE_DISK_FLOATING, whose
    * third argument is 0 instead of 1.
    */
   protected VsanPolicyUtil() {
      // Initialize the hardcoded policies by default

      VsanPolicySpec vmHomePolicy = new VsanPolicySpec(ViewPolicyTypes.VM_HOME.toString(), 1, 1, 0, 0);
      hardcodedVsanPolicies.put(vmHomePolicy.getName(), vmHomePolicy);

      VsanPolicySpec replicaDiskPolicy = new VsanPolicySpec(ViewPolicyTypes.REPLICA_DISK.toString(), 1, 1, 0, 0);
      hardcodedVsanPolicies.put(replicaDiskPolicy.getName(), replicaDiskPolicy);

      VsanPolicySpec osDiskPolicy = new VsanPolicySpec(ViewPolicyTypes.OS_DISK.toString(), 1, 1, 0, 0);
      hardcodedVsanPolicies.put(osDiskPolicy.getName(), osDiskPolicy);

      // For floating pools
      VsanPolicySpec osDiskNpPolicy = new VsanPolicySpec(ViewPolicyTypes.OS_DISK_FLOATING.toString(), 1, 1, 0, 0);
      hardcodedVsanPolicies.put(osDiskNpPolicy.getName(), osDiskNpPolicy);

      VsanPolicySpec persistenDiskPolicy = new VsanPolicySpec(ViewPolicyTypes.PERSISTENT_DISK.toString(), 1, 1, 0, 0);
      hardcodedVsanPolicies.put(persistenDiskPolicy.getName(), persistenDiskPolicy);

      VsanPolicySpec fullcloneDiskPolicy = new VsanPolicySpec(ViewPolicyTypes.FULL_CLONE_DISK.toString(), 1, 1, 0, 0);
      hardcodedVsanPolicies.put(fullcloneDiskPolicy.getName(), fullcloneDiskPolicy);

      // For floating full clones
      VsanPolicySpec fullcloneDiskNpPolicy = new VsanPolicySpec(ViewPolicyTypes.FULL_CLONE_DISK_FLOATING.toString(), 1, 0, 0, 0);
      hardcodedVsanPolicies.put(fullcloneDiskNpPolicy.getName(), fullcloneDiskNpPolicy);
   }

   public static synchronized VsanPolicyUtil getInstance() {
      return instance;
   }

   /**
    * Parses each string into a spec keyed by its name, and a later duplicate name overwrites an
    * earlier one. A null list installs an empty map, which clears every LDAP override so all
    * lookups fall back to the built-in set.
    */
   public void processVsanSpecLdapUpdates(List<String> vsanPolicySpecLdapStrings) {

      Map<String, VsanPolicySpec> newPolicies = new HashMap<String, VsanPolicySpec>();

      if (vsanPolicySpecLdapStrings != null) {
         for (String vsanPolicyLdapS : vsanPolicySpecLdapStrings) {
            VsanPolicySpec spec = new VsanPolicySpec(vsanPolicyLdapS);
            newPolicies.put(spec.getName(), spec);
         }

         // Logs only when the parsed set differs from the current one, and then logs every entry,
         // not just the changed ones.
         if (log.isDebugEnabled() && !newPolicies.equals(ldapVsanProfiles)) {
            // There has been an update
            for (Map.Entry<String, VsanPolicySpec> entry : newPolicies.entrySet()) {
               log.debug("VSAN policy: " + entry.getKey() + " is now updated to " + entry.getValue());
            }
         }
      }

      ldapVsanProfiles = newPolicies;
   }

   // Looks up the policy in LDAP first, then falls back to the hardcoded policies
   public VsanPolicySpec getPredefinedVsanPolicy(String policyName) {
      // Returns null when neither map has the name, for example OTHER with no LDAP entry.
      VsanPolicySpec spec = ldapVsanProfiles.get(policyName);
      if (spec == null) {
         spec = hardcodedVsanPolicies.get(policyName);

         if (spec == null) {
            log.debug("Could not find profile " + policyName + " in predefined policies.");
         }
      }
      return spec;
   }

   /**
    * Full clones use two types, and only the disk type depends on isPersistent.
    */
   public List<ViewPolicyTypes> getViewPolicyTypesForFC(boolean isPersistent) {
      return Arrays.asList(ViewPolicyTypes.VM_HOME, isPersistent ? ViewPolicyTypes.FULL_CLONE_DISK
                                                                     : ViewPolicyTypes.FULL_CLONE_DISK_FLOATING);
   }

   /**
    * Linked clones use four types. Only the OS disk type depends on isPersistent, and
    * PERSISTENT_DISK is listed either way.
    */
   public List<ViewPolicyTypes> getViewPolicyTypesForLC(boolean isPersistent) {
      return Arrays.asList(ViewPolicyTypes.VM_HOME, isPersistent ? ViewPolicyTypes.OS_DISK
                                                                     : ViewPolicyTypes.OS_DISK_FLOATING,
                           ViewPolicyTypes.REPLICA_DISK, ViewPolicyTypes.PERSISTENT_DISK);
   }
}
