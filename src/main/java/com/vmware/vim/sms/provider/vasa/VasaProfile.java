/*
 * Caches which storage arrays a provider reports, which array profiles each one supports, and the
 * priority of each array. Every array ID goes into the ID set and into one set per supported
 * profile, and priorities go into a map unless the provider is legacy. The init forms clear all
 * caches, refill them and mark the profile initialized; addArray and removeArray then change
 * single arrays. Provider-level queries ask whether any array is in a profile set, array-level
 * queries test membership of one ID, and the profile-based-management and replication checks read
 * the provider info's own profile list instead.
 */
package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.domain.enums.ArrayProfile;
import com.vmware.vim.sms.domain.enums.ProviderProfile;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.fault.VasaServiceException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VasaProfile {

    private static final Logger log =
        LoggerFactory.getLogger(VasaProfile.class);

    /**
     * The profile sets hold array IDs exactly as passed to the private addArray. The synchronized
     * wrappers make single add, remove and contains calls thread-safe, but the clear followed by
     * refilling in init is not one atomic step, so a concurrent reader can see partly filled sets.
     */
    private final Set<String> arrayIdSet = Collections
            .synchronizedSet(new HashSet<String>());
    private final Set<String> blockDeviceSet = Collections
            .synchronizedSet(new HashSet<String>());
    private final Set<String> fsSet = Collections
            .synchronizedSet(new HashSet<String>());
    private final Set<String> capabilitySet = Collections
            .synchronizedSet(new HashSet<String>());
    private final Set<String> storageObjectSet = Collections
            .synchronizedSet(new HashSet<String>());
    private final Set<String> vvolSet = Collections
            .synchronizedSet(new HashSet<String>());
    private final Set<String> statsSet = Collections
            .synchronizedSet(new HashSet<String>());
    private final Set<String> vmscSet = Collections
            .synchronizedSet(new HashSet<String>());
    private final Set<String> sdrsBlockDeviceSet = Collections
            .synchronizedSet(new HashSet<String>());
    private final Set<String> sdrsFsSet = Collections
            .synchronizedSet(new HashSet<String>());
    /**
     * Maps each array ID to its priority; ConcurrentHashMap rejects null keys. It stays empty for
     * legacy providers unless updateArrayPriority writes to it.
     */
    private final Map<String, Integer> arrayPriorityMap = new ConcurrentHashMap<String, Integer>();

    /**
     * When true, addArray and removeArray skip the priority map and getArrayPriorityMap throws.
     */
    private boolean legacyProvider = false;
    private VasaProviderInfo providerInfo = null;
    /**
     * Set to true by any init form that gets past its empty-input check and never reset to false;
     * addArray uses it to decide whether to log each added array.
     */
    private boolean isInitialized = false;

    public VasaProfile(VasaProviderInfo providerInfo, boolean legacyProvider) {
        this.providerInfo = providerInfo;
        this.legacyProvider = legacyProvider;
    }

    /**
     * For a provider that reports no arrays: after the clear, every array-level query and every
     * provider-level array query returns false or empty. Unlike the other forms, this one marks
     * the profile initialized unconditionally.
     */
    public void init() {
        log.debug("[Init] Initializing profiles supported by the provider " +
        		"that does not support arrays.");

        //Clearing any old profile information associated with the provider.
        clearAllCaches();

        //Logging the provider level profile information.
        logProfileInfo();

        isInitialized = true;
    }

    /**
     * On null or empty input this returns before clearing, so arrays cached earlier stay in place
     * and isInitialized keeps its old value. Otherwise each array goes through the public
     * addArray. During the first init isInitialized is still false, so per-array logging is
     * skipped there and logProfileInfo logs all arrays at the end.
     */
    public void init(StorageArray[] storageArrays) {
        if (log.isDebugEnabled()) {
            log.debug("[Init] Initializing profiles supported by the "
                    + "provider...");
        }

        // Check if the array list is null or empty
        if (null == storageArrays || storageArrays.length == 0) {
            if (log.isDebugEnabled()) {
                log.debug("[Init] No arrays reported by the provider");
            }

            return;
        }

        if (log.isDebugEnabled()) {
            log.debug("[Init] Number of arrays reported by the provider - "
                    + storageArrays.length);
        }

        //Clearing any old profile information associated with the provider.
        clearAllCaches();

        //Fetching the profile information belonging to each array.
        for (StorageArray array : storageArrays) {
            addArray(array);
        }

        //Logging the array level profile information.
        if (log.isDebugEnabled()) {
            logProfileInfo();
        }

        isInitialized = true;
    }

    public void init(VasaProviderInfo.RelatedStorageArray[] relStorageArrays) {
        if (log.isDebugEnabled()) {
            log.debug("[init] Initializing profiles supported by the provider...");
        }

        if (null == relStorageArrays || relStorageArrays.length == 0) {
            if (log.isDebugEnabled()) {
                log.debug("[init] No arrays reported by the provider");
            }

            return;
        }

        if (log.isDebugEnabled()) {
            log.debug("[init] Number of arrays reported by the provider - " +
            		    relStorageArrays.length);
        }

        // Clearing any old profile cache for the provider.
        clearAllCaches();

        // Fetching the profile information belonging to each array.
        for (VasaProviderInfo.RelatedStorageArray relStorageArray : relStorageArrays) {
            // A related-array entry carries only an ID and a priority, so profiles are passed as
            // null. The private addArray then records the ID and priority, logs an error for the
            // missing profiles and leaves every profile set without this array.
            addArray(relStorageArray.getArrayId(),
                     relStorageArray.getPriority(),
                     null);
        }

        // Logging the array profile information if debug flag is enabled.
        if (log.isDebugEnabled()) {
            logProfileInfo();
        }

        isInitialized = true;
    }

    /**
     * Builds the ID by prefixing the array's unique identifier with the provider namespace through
     * VasaProviderUtils, which also supplies the priority. It adds to the existing caches without
     * clearing them, so it can be called after init for a newly reported array.
     */
    public void addArray(StorageArray array) {
        String arrayId = VasaProviderUtils.getNamespacePrefixedObjectId(
                providerInfo.getNamespace(),
                array.getUniqueIdentifier());

        addArray(arrayId,
                 VasaProviderUtils.getArrayPriority(array),
                 array.getSupportedProfile());

        if (log.isDebugEnabled() && isInitialized()) {
            logArrayInfo(arrayId);
        }
    }

    /**
     * The ID and priority are recorded before the profiles are checked, so an array with no
     * profiles still appears in getStorageArrayIds. Each profile string must equal the toString of
     * an ArrayProfile value exactly. For example, with a list holding the block device profile and
     * one unknown string, only blockDeviceSet gains the ID and the unknown string is logged. A
     * repeated profile or array is harmless because the caches are sets and a map.
     */
    private void addArray(String arrayId, int arrayPriority, String[] profileList) {

        // Adding the array to the list of arrays associated with the provider.
        arrayIdSet.add(arrayId);

        // Recording the priority associated with the array only if provider supports it.
        if (!legacyProvider) {
            // Setting the priority of the array.
            arrayPriorityMap.put(arrayId, arrayPriority);
        }


        // Updating the various profile lists based on profiles supported by the array.
        if (profileList == null || profileList.length == 0) {
            if (log.isErrorEnabled()) {
                log.error("No Profiles returned for storage array: " + arrayId);
            }

            return;
        }

        for (String supportedProfile : profileList) {
            if (ArrayProfile.BlockDeviceProfile.toString().equals(
                    supportedProfile)) {
                blockDeviceSet.add(arrayId);

            } else if (ArrayProfile.FileSystemProfile.toString().equals(
                    supportedProfile)) {
                fsSet.add(arrayId);

            } else if (ArrayProfile.CapabilityProfile.toString().equals(
                    supportedProfile)) {
                capabilitySet.add(arrayId);

            } else if (ArrayProfile.StorageObjectProfile.toString().equals(
                    supportedProfile)) {
                storageObjectSet.add(arrayId);

            } else if (ArrayProfile.VirtualVolumeProfile.toString().equals(
                    supportedProfile)) {
                vvolSet.add(arrayId);

            } else if (ArrayProfile.StatisticsProfile.toString().equals(
                    supportedProfile)) {
                statsSet.add(arrayId);

            } else if (ArrayProfile.VirtualMetroStorageClusterProfile
                    .toString().equals(supportedProfile)) {
                vmscSet.add(arrayId);

            } else if (ArrayProfile.StorageDrsBlockDevice.toString().equals(
                    supportedProfile)) {
                sdrsBlockDeviceSet.add(arrayId);

            } else if (ArrayProfile.StorageDrsFileSystem.toString().equals(
                    supportedProfile)) {
                sdrsFsSet.add(arrayId);

            } else {
                if (log.isErrorEnabled()) {
                    log.error("Invalid Profile " + supportedProfile
                            + " returned for storage array: " + arrayId);
                }
            }
        }
    }

    /**
     * Removing an ID that is not cached does nothing. Every profile set drops the ID regardless of
     * which profiles the array had.
     */
    public void removeArray(String arrayId) {
        // Removing the array from the list of arrays associated with the
        // provider.
        arrayIdSet.remove(arrayId);

        // Removing the priority associated with the array.
        if (!legacyProvider) {
            arrayPriorityMap.remove(arrayId);
        }

        // Updating the various profile lists based on profiles supported by
        // the array.
        blockDeviceSet.remove(arrayId);
        fsSet.remove(arrayId);
        capabilitySet.remove(arrayId);
        storageObjectSet.remove(arrayId);
        vvolSet.remove(arrayId);
        statsSet.remove(arrayId);
        vmscSet.remove(arrayId);
        sdrsBlockDeviceSet.remove(arrayId);
        sdrsFsSet.remove(arrayId);
    }

    /**
     * Walks a copy of the ID set taken by getStorageArrayIds, so concurrent additions or removals
     * do not disturb the loop.
     */
    private void logProfileInfo() {
        for (String arrayId : getStorageArrayIds()) {
            logArrayInfo(arrayId);
        }

        // Logging the profiles supported by the provider.
        if (providerInfo!=null) {
            String[] policyList = providerInfo.getSupportedProviderProfile();
            if (policyList != null && policyList.length > 0) {
                for (String supportedPolicy : policyList) {
                    log.debug("Profiles supported by provider -" + supportedPolicy);
                }
            }
        } else {
            log.debug("Provider Info is null");
        }
    }

    /**
     * The priority line is printed only for a non-legacy provider that holds a priority for the
     * ID. Profiles are appended in a fixed order, each followed by a space.
     */
    private void logArrayInfo(String arrayId) {
        // Printing out the array level priority and profile information.
        //If provider is an array level priority provider, logging the per array priorities.
        if (!legacyProvider && arrayPriorityMap.containsKey(arrayId)){
            log.debug("Array specific priorities - ");
            log.debug("array - " + arrayId + " priority - " + arrayPriorityMap.get(arrayId));

        }

        log.debug("Profiles supported by array -");

        StringBuilder sb = new StringBuilder();
        if (fsSet.contains(arrayId)) {
            sb.append(ArrayProfile.FileSystemProfile + " ");
        }

        if (blockDeviceSet.contains(arrayId)) {
            sb.append(ArrayProfile.BlockDeviceProfile + " ");
        }

        if (capabilitySet.contains(arrayId)) {
            sb.append(ArrayProfile.CapabilityProfile + " ");
        }

        if (storageObjectSet.contains(arrayId)) {
            sb.append(ArrayProfile.StorageObjectProfile + " ");
        }

        if (vvolSet.contains(arrayId)) {
            sb.append(ArrayProfile.VirtualVolumeProfile + " ");
        }

        if (statsSet.contains(arrayId)) {
            sb.append(ArrayProfile.StatisticsProfile + " ");
        }

        if (vmscSet.contains(arrayId)) {
            sb.append(ArrayProfile.VirtualMetroStorageClusterProfile + " ");
        }

        if (sdrsBlockDeviceSet.contains(arrayId)) {
            sb.append(ArrayProfile.StorageDrsBlockDevice + " ");
        }

        if (sdrsFsSet.contains(arrayId)) {
            sb.append(ArrayProfile.StorageDrsFileSystem + " ");
        }
        log.debug("ArrayId - " + arrayId + " : " + sb.toString());
    }

    /**
     * Returns a new list on each call; its order follows the hash set's iteration, not the order
     * in which arrays were added.
     */
    public List<String> getStorageArrayIds() {
        return new ArrayList<String>(this.arrayIdSet);
    }

    /**
     * The unmodifiable map is a view, so later priority changes show through it while callers
     * cannot modify it. For a legacy provider a VasaServiceException is thrown instead of an empty
     * map.
     */
    public Map<String, Integer> getArrayPriorityMap()
            throws VasaServiceException {

        if (!legacyProvider) {
            return Collections.unmodifiableMap(arrayPriorityMap);
        } else {
            if (log.isErrorEnabled()) {
                log.error("[getArrayPriorityMap] Legacy provider doesn't report array priorities.");
            }

            throw new VasaServiceException();
        }
    }

    /**
     * This method returns the priority assigned to the array.
     * @param arrayId array Id assigned by the provider.
     * @return the priority recorded for the array.
     */
    public int getArrayPriority(String arrayId) {
        // The ID must have a recorded priority: for an unknown ID the map returns null, and
        // unboxing null to int throws NullPointerException.
        return arrayPriorityMap.get(arrayId);
    }

    /**
     * Provider level profile support check.
     * Return true if any array reported by the provider support the profile
     */
    public boolean isBlockDeviceProfileSupported() {
        // The set is empty after init() and after any clear, so this returns false until arrays
        // with the profile are added.
        return !blockDeviceSet.isEmpty();
    }

    public boolean isFileSystemProfileSupported() {
        return !fsSet.isEmpty();
    }

    public boolean isCapabilityProfileSupported() {
        return !capabilitySet.isEmpty();
    }

    public boolean isObjectBasedStorageSupported() {
        return !storageObjectSet.isEmpty();
    }

    /**
     * Returns a new array copied from the set, so callers may change it freely; entries follow
     * hash-set order.
     */
    public String[] getBlockDeviceStorageArray() {
        return blockDeviceSet.toArray(new String[0]);
    }

    public String[] getFileSystemStorageArray() {
        return fsSet.toArray(new String[0]);
    }

    /**
     * Array level profile support check.
     * Return true if array supports the profile
     */
    public boolean isCapabilityProfileSupportedByArray(String arrayId) {
        // Array-level checks test membership only, so an ID that was never added, or was added
        // with no profiles, gives false.
        return capabilitySet.contains(arrayId);
    }

    public boolean isBlockDeviceProfileSupportedByArray(String arrayId) {
        return blockDeviceSet.contains(arrayId);
    }

    public boolean isFileSystemProfileSupportedByArray(String arrayId) {
        return fsSet.contains(arrayId);
    }

    public boolean isObjectBasedStorageSupportedByArray(String arrayId) {
        return storageObjectSet.contains(arrayId);
    }

    public boolean isVvolSupportedByArray(String arrayId) {
        return vvolSet.contains(arrayId);
    }

    public boolean isVvolSupported() {
        return !vvolSet.isEmpty();
    }

    public boolean isVmscSupportedByArray(String arrayId) {
        return vmscSet.contains(arrayId);
    }

    public boolean isSdrsBlockDeviceSupportedByArray(String arrayId) {
        return sdrsBlockDeviceSet.contains(arrayId);
    }

    public boolean isSdrsFsSupportedByArray(String arrayId) {
        return sdrsFsSet.contains(arrayId);
    }

    /**
     * Reads the provider info's own profile list rather than the array sets. A null provider info,
     * a null or empty list, or no exact match gives false.
     */
    public boolean isProfileBasedManagementSupported() {
        // Providers might not support yet this functionality, return false in
        // this case
        if (providerInfo != null) {
            String[] policyList = providerInfo.getSupportedProviderProfile();
            if (policyList != null && policyList.length > 0) {
                for (String supportedPolicy : policyList) {
                    if (supportedPolicy.equals(ProviderProfile.ProfileBasedManagementProfile
                            .toString())) {
                        if (log.isTraceEnabled()) {
                            log.trace("Provider supports ProfileBasedManagementProfile");
                        }

                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Uses the same lookup as isProfileBasedManagementSupported but for the replication profile;
     * on a miss, the trace message gets a null provider ID when provider info is null.
     */
    public boolean isReplicationProfileSupported() {
        // Providers might not support yet this functionality, return false in
        // this case
        if (this.providerInfo != null) {
            String[] policyList = this.providerInfo
                    .getSupportedProviderProfile();
            if (policyList != null && policyList.length > 0) {
                for (String supportedPolicy : policyList) {
                    if (supportedPolicy.equals(ProviderProfile.ReplicationProfile
                            .toString())) {
                        log.trace(
                            "[isReplicationProfileSupported]"
                            + "Provider {} supports ReplicationProfile",
                            this.providerInfo.getProviderId());
                        return true;
                    }
                }
            }
        }

        log.trace("[isReplicationProfileSupported] "
            + "Provider {} does not support ReplicationProfile",
             this.providerInfo != null ? this.providerInfo.getProviderId() : null);

        return false;
    }

    /**
     * Unlike addArray, this writes regardless of legacyProvider and of whether the ID is in the
     * array set, replacing any earlier priority.
     */
    public void updateArrayPriority(String arrayId, int priority) {
        arrayPriorityMap.put(arrayId, priority);
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Empties every set and the priority map but leaves providerInfo, legacyProvider and
     * isInitialized as they are.
     */
    private void clearAllCaches() {
        // Clearing all caches.
        arrayIdSet.clear();

        blockDeviceSet.clear();
        fsSet.clear();
        capabilitySet.clear();
        storageObjectSet.clear();
        vvolSet.clear();
        statsSet.clear();
        vmscSet.clear();
        sdrsBlockDeviceSet.clear();
        sdrsFsSet.clear();

        arrayPriorityMap.clear();
    }
}
