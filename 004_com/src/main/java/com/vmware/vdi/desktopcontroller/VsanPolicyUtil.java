/*
 * Resolves named vSAN storage policy specs, where a spec loaded from LDAP strings overrides the
 * built-in spec of the same name. It also lists which policy types apply to full clones and linked
 * clones. One instance is created when the class loads. processVsanSpecLdapUpdates swaps in a
 * complete new LDAP map on each call, and getPredefinedVsanPolicy checks that map before the
 * built-ins.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.objects.VsanPolicySpec;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class VsanPolicyUtil {
    /**
     * Each constant's toString() is the key under which the constructor stores its built-in spec,
     * so lookups by these names find it.
     */
    public static enum ViewPolicyTypes {
        VM_HOME,
        REPLICA_DISK,
        OS_DISK,
        PERSISTENT_DISK,
        FULL_CLONE_DISK,
        OS_DISK_FLOATING,
        FULL_CLONE_DISK_FLOATING,
        OTHER
    }

    /**
     * Rebuilt and replaced as a whole on each update rather than edited in place; it is checked
     * before the built-in map.
     */
    private Map<String, VsanPolicySpec> ldapVsanProfiles = new HashMap<String, VsanPolicySpec>();

    /**
     * Filled only in the constructor and never changed afterwards.
     */
    private Map<String, VsanPolicySpec> hardcodedVsanPolicies = new HashMap<String, VsanPolicySpec>();

    private static final VsanPolicyUtil instance = new VsanPolicyUtil();

    private static final Logger log = Logger.getLogger(VsanPolicyUtil.class);

    /**
     * Registers seven built-in specs keyed by enum name. OTHER has none, so looking it up returns
     * null unless LDAP supplies a spec with that name.
     */
    protected VsanPolicyUtil() {
        // Hardcoded storage profiles with default values, used when no LDAP profile is defined
        VsanPolicySpec vmHomePolicy = new VsanPolicySpec(ViewPolicyTypes.VM_HOME.toString(), 1, 1, 0, 0);
        hardcodedVsanPolicies.put(vmHomePolicy.getName(), vmHomePolicy);

        VsanPolicySpec replicaDiskPolicy = new VsanPolicySpec(ViewPolicyTypes.REPLICA_DISK.toString(), 1, 1, 10, 0);
        hardcodedVsanPolicies.put(replicaDiskPolicy.getName(), replicaDiskPolicy);

        VsanPolicySpec osDiskPolicy = new VsanPolicySpec(ViewPolicyTypes.OS_DISK.toString(), 1, 1, 0, 0);
        hardcodedVsanPolicies.put(osDiskPolicy.getName(), osDiskPolicy);

        VsanPolicySpec osDiskNpPolicy = new VsanPolicySpec(ViewPolicyTypes.OS_DISK_FLOATING.toString(), 1, 1, 0, 0);
        hardcodedVsanPolicies.put(osDiskNpPolicy.getName(), osDiskNpPolicy);

        VsanPolicySpec persistenDiskPolicy = new VsanPolicySpec(ViewPolicyTypes.PERSISTENT_DISK.toString(), 1, 1, 0, 100);
        hardcodedVsanPolicies.put(persistenDiskPolicy.getName(), persistenDiskPolicy);

        VsanPolicySpec fullcloneDiskPolicy = new VsanPolicySpec(ViewPolicyTypes.FULL_CLONE_DISK.toString(), 1, 1, 0, 100);
        hardcodedVsanPolicies.put(fullcloneDiskPolicy.getName(), fullcloneDiskPolicy);

        VsanPolicySpec fullcloneDiskNpPolicy = new VsanPolicySpec(ViewPolicyTypes.FULL_CLONE_DISK_FLOATING.toString(), 1, 0, 0, 100);
        hardcodedVsanPolicies.put(fullcloneDiskNpPolicy.getName(), fullcloneDiskNpPolicy);
    }

    public static synchronized VsanPolicyUtil getInstance() {

        return instance;
    }

    /**
     * A null list yields an empty map, which drops every LDAP policy so lookups fall back to the
     * built-ins. If two strings parse to the same name, the later one wins. The debug output lists
     * every new entry, and only when the new map differs from the old one.
     */
    public void processVsanSpecLdapUpdates(List<String> vsanPolicySpecLdapStrings) {
        Map<String, VsanPolicySpec> newPolicies = new HashMap<String, VsanPolicySpec>();

        if(vsanPolicySpecLdapStrings != null){
            for(String vsanPolicyLdapS : vsanPolicySpecLdapStrings){
                VsanPolicySpec spec = new VsanPolicySpec(vsanPolicyLdapS);
                newPolicies.put(spec.getName(), spec);
            }

            if (log.isDebugEnabled() && !newPolicies.equals(ldapVsanProfiles)){
                for (Map.Entry<String, VsanPolicySpec> entry : newPolicies.entrySet()){
                    log.debug("VSAN policy: " + entry.getKey() + " is now updated to " + entry.getValue());
                }
            }
        }

        this.ldapVsanProfiles = newPolicies;
    }

    /**
     * Given a name retrieves a predefined vsan policy
     *
     * @param policyName
     * @return the policy, or null if none is found
     */
    public VsanPolicySpec getPredefinedVsanPolicy(String policyName) {
        // An LDAP spec hides a built-in spec of the same name; null is returned only when neither
        // map has the name.
        VsanPolicySpec spec = ldapVsanProfiles.get(policyName);

        if (spec != null) {
            return spec;
        }

        spec = hardcodedVsanPolicies.get(policyName);

        if (spec == null) {
            log.debug("Could not find profile " + policyName + " in predefined policies.");
        }

        return spec;
    }

    /**
     * Full clones always get two types: VM home, plus the full clone disk type chosen by
     * isPersistent.
     */
    public List<ViewPolicyTypes> getViewPolicyTypesForFC(boolean isPersistent) {
        return Arrays.asList(
                ViewPolicyTypes.VM_HOME,
                isPersistent ? ViewPolicyTypes.FULL_CLONE_DISK
                : ViewPolicyTypes.FULL_CLONE_DISK_FLOATING);
    }

    /**
     * Linked clones get four types. The replica and persistent disk types are included whatever
     * isPersistent is; only the OS disk type depends on it.
     */
    public List<ViewPolicyTypes> getViewPolicyTypesForLC(boolean isPersistent) {
        return Arrays.asList(
                ViewPolicyTypes.VM_HOME,
                isPersistent ? ViewPolicyTypes.OS_DISK
                : ViewPolicyTypes.OS_DISK_FLOATING,
                ViewPolicyTypes.REPLICA_DISK,
                ViewPolicyTypes.PERSISTENT_DISK);
    }
}
