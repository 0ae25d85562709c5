package com.vmware.vim.storage.common.util;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.vim.host.FileSystemVolume;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents different datastore types which are supported by SPBM.
 */
public enum DatastoreType {
    /**
     * Each value is the name of the matching FileSystemType constant. VSAN's value is "vsan" in
     * lower case and the rest are upper case, which is why comparisons ignore case.
     */
    VMFS(FileSystemVolume.FileSystemType.VMFS.name()),
    NFS(FileSystemVolume.FileSystemType.NFS.name()),
    NFS41(FileSystemVolume.FileSystemType.NFS41.name()),
    CIFS(FileSystemVolume.FileSystemType.CIFS.name()),
    VSAN(FileSystemVolume.FileSystemType.vsan.name()),
    VFFS(FileSystemVolume.FileSystemType.VFFS.name()),
    VVOL(FileSystemVolume.FileSystemType.VVOL.name()),
    PMEM(FileSystemVolume.FileSystemType.PMEM.name()),
    OTHER(FileSystemVolume.FileSystemType.OTHER.name());

    private final String value;
    
    /**
     * Set of non-legacy datastore types, stored in lower case.
     */
    private static final Set<String> NON_LEGACY_SET;

    static {
        // Enum constants are created before this block runs, so their values are available here.
        // They are lower-cased so that isLegacy matches any case.
        NON_LEGACY_SET = ImmutableSet.of(
            VSAN.getValue().toLowerCase(),
            VVOL.getValue().toLowerCase(),
            PMEM.getValue().toLowerCase());
    }

    private DatastoreType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean is(String dataStoreType) {
        return this.value.equalsIgnoreCase(dataStoreType);
    }

    /**
     * Returns whether the specified datastore type is "legacy" or not.
     *
     * @param dsType a datastore type
     *
     * @return true if dsType is non-null and not case-insensitively equal to
     *         vsan, VVOL or PMEM.
     */
    public static boolean isLegacy(String dsType) {
        // Null is not legacy. Any other string outside the set, even an unknown one such as
        // "ext4", counts as legacy.
        return dsType != null && !NON_LEGACY_SET.contains(dsType.toLowerCase());
    }

    /**
     * Splices hubs for datastore type to {matched, residue}.
     *
     * @param source hubs.
     * @param dsMap hubId to datastore type map of the @param hubs.
     * @param matched hubs of a specific datastore type. This should not be
     *     interpreted as the complete set of hubs of certain type, depending on
     *     the context.
     * @param residue hubs that are not of the datastore type.
     */
    public void spliceHubs(
        List<PlacementHub> source,
        Map<String, String> dsMap,
        List<PlacementHub> matched,
        List<PlacementHub> residue)
    {
        Predicate<PlacementHub> predicate = new HubOfDatastore(dsMap);
        CollectionUtilities.ListPartitioner<PlacementHub> splicer =
            new CollectionUtilities.ListPartitioner<>(predicate);
        splicer.splice(source, matched, residue);
    }

    /**
     * A non-static inner class so that apply can call this constant's is(). A hub missing from
     * dsMap gives null, which never matches.
     */
    private class HubOfDatastore implements Predicate<PlacementHub> {
        private final Map<String, String> dsMap;

        HubOfDatastore(Map<String, String> dsMap) {
            this.dsMap = dsMap;
        }

        @Override
        public boolean apply(PlacementHub hub) {
            return is(dsMap.get(hub.getHubId()));
        }
    }

    /**
     * Builds a map from hud ID to PlacementHub for the hubs of this type.
     *
     * @param hubs PlacementHubs.
     * @param dsMap hubId to datastore type map of the @param hubs.
     * @return map from hud ID to the corresponding PlacementHub object for the
     *         hubs of this type.
     */
    public Map<String, PlacementHub> getHubMap(
        List<PlacementHub> hubs,
        Map<String, String> dsMap)
    {
        // The residue list is required by spliceHubs but is discarded. If two matched hubs share
        // an ID, the later one is kept.
        List<PlacementHub> matched = new ArrayList<PlacementHub>();
        List<PlacementHub> residue = new ArrayList<PlacementHub>();
        Map<String, PlacementHub> map = new HashMap<String, PlacementHub>();

        spliceHubs(hubs, dsMap, matched, residue);
        for (PlacementHub hub : matched) {
            map.put(hub.hubId, hub);
        }
        return map;
    }
}
