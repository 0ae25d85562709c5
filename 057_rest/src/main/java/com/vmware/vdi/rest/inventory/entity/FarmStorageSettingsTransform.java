/*
 * Converts farm storage settings between the REST models and the stored list of datastore spec
 * strings. The read transform resolves the vCenter cache from the farm's vCenter DN and parses
 * each stored spec. It then sorts the specs into OS and replica datastores by disk type. The
 * create and update transforms build spec strings from the request: first one OS spec per
 * datastore, then optionally one replica spec. Both rely on the shared static helpers at the
 * bottom for serialization and overcommit mapping.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec.Overcommit;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.AbstractReadOnlyMultiAttrTransform;
import com.vmware.vdi.dal.transform.AbstractWriteOnlyMultiAttrTransform;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.inventory.model.FarmCreateSpec;
import com.vmware.vdi.rest.inventory.model.FarmInfoV2;
import com.vmware.vdi.rest.inventory.model.FarmUpdateSpec;
import com.vmware.vdi.rest.inventory.model.InventoryEnums.StorageOvercommit;
import com.vmware.vdi.vcwrapper.VcCachingManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class FarmStorageSettingsTransform {

    /**
     * The constructor always throws; only the nested transforms and static helpers are used.
     */
    private FarmStorageSettingsTransform() {
        throw new IllegalStateException("Entity Definition class");
    }

    static class FarmStorageSettingsReadTransform
            extends AbstractReadOnlyMultiAttrTransform<FarmInfoV2.FarmStorageSettings> {
        public FarmStorageSettingsReadTransform(AttrDefn<?>... storedAttrs) {
            super(storedAttrs);
        }

        @Override
        public FarmInfoV2.FarmStorageSettings get(DALPartialObject po) {
            // Stays null when the farm has no vCenter DN, so the read yields no storage settings.
            FarmInfoV2.FarmStorageSettings farmStorageSettings = null;

            String vcDn = (String)po.get(InventoryEntityDefinition.VIRTUAL_CENTER_DN);
            if (vcDn != null) {
                // Turns the vCenter DN into its object id, which selects the per-vCenter cache
                // used to resolve datastore paths to ids.
                String vcCn = LocalLDAPObjectStoreFactories.VIRTUAL_CENTER.getObjectId(vcDn);
                VcCachingManager vcCachingManager = VcCachingManager.getInstance(vcCn);

                farmStorageSettings = new FarmInfoV2.FarmStorageSettings();
                farmStorageSettings.setUseVsan((Boolean) po.get(FarmEntityDefinition.USE_VSAN));
                farmStorageSettings.setUseViewStorageAccelerator((Boolean) po.get(FarmEntityDefinition.CBRC_ENABLE));

                List<String> datastoreSpecs = (List<String>)(po.get(FarmEntityDefinition.DATASTORE_SPEC));
                // A null or empty spec list returns null, which discards the vSAN and accelerator
                // flags set just above.
                if (datastoreSpecs == null || datastoreSpecs.isEmpty()) {
                    return null;
                }

                List<FarmInfoV2.FarmDatastoreSettings> datastoreSettings = new ArrayList<>();
                List<FarmInfoV2.FarmDatastoreSettings> replicaDatastoreSettings = new ArrayList<>();

                // Each spec string adds at most one entry, to one of the two lists.
                for (String spec : datastoreSpecs) {
                    populateDatastoreSettings(spec, datastoreSettings, replicaDatastoreSettings, vcCachingManager);
                }

                // At least one OS datastore is required. If the specs hold only replica or untyped
                // entries, this throws.
                if (datastoreSettings.isEmpty()) {
                    throw new UnexpectedServerException("inventory.farm.storage_settings.datastore.invalid.error", null);
                }


                farmStorageSettings.setDatastores(datastoreSettings);
                // Only the first replica entry's id is reported. The separate-datastores flag is
                // set only when a replica spec exists and otherwise stays at the model's default.
                if (!replicaDatastoreSettings.isEmpty()) {
                    farmStorageSettings.setReplicaDiskDatastoreId(replicaDatastoreSettings.get(0).getDatastoreId());
                    farmStorageSettings.setUseSeparateDatastoresReplicaAndOsDisks(true);
                }
            }
            return farmStorageSettings;
        }

        /**
         * Parses one stored spec string. Specs without disk types are skipped. The datastore path
         * must be present in the vCenter cache, because the lookup result is dereferenced directly
         * to get its managed object id.
         */
        private void populateDatastoreSettings(String datastoreSpec, List<FarmInfoV2.FarmDatastoreSettings> datastores, List<FarmInfoV2.FarmDatastoreSettings> replicaDatastores, VcCachingManager vcCachingManager) {
            SVIDataStoreSpec spec = new SVIDataStoreSpec(datastoreSpec);

            List<String> diskTypes = spec.getDiskTypes();
            if (diskTypes != null) {
                String datastorePath = spec.getPath();
                CachedDatastore cachedDatastore = vcCachingManager.getDatastoreByPath(datastorePath);

                FarmInfoV2.FarmDatastoreSettings datastoreSettings = new FarmInfoV2.FarmDatastoreSettings();
                datastoreSettings.setDatastoreId(cachedDatastore.getMoid());
                datastoreSettings.setStorageOvercommit(StorageOvercommit.getValueOf(spec.getOverCommit()));
                datastoreSettings.setDatastorePath(datastorePath);

                // OS takes precedence over replica. Example: disk types ["OS","replica"] go only
                // to the OS list, and a spec with neither type is dropped.
                if (diskTypes.contains("OS")) {
                    datastores.add(datastoreSettings);
                } else if (diskTypes.contains("replica")) {
                    replicaDatastores.add(datastoreSettings);
                }

            }
        }
    }

    /**
     * Create transform that writes the vSAN flag, the accelerator flag, the spec strings and the
     * list of datastore paths.
     */
    static class FarmStorageSettingsCreateTransform extends AbstractWriteOnlyMultiAttrTransform<FarmCreateSpec.FarmStorageSettings> {
        public FarmStorageSettingsCreateTransform(AttrDefn<?>... storedAttrs) {
            super(storedAttrs);
        }

        @Override
        public void set(DALPartialObject po, FarmCreateSpec.FarmStorageSettings farmStorageSettings) {
            po.set(FarmEntityDefinition.USE_VSAN, farmStorageSettings.isUseVsan());
            po.set(FarmEntityDefinition.CBRC_ENABLE, farmStorageSettings.isUseViewStorageAccelerator());
            po.set(FarmEntityDefinition.DATASTORE_SPEC, getDatastoresSpec(farmStorageSettings));

            // Only the OS datastores' paths are collected here, with null paths filtered out; the
            // replica path does not appear in this list.
            List<String> datastorePaths = farmStorageSettings.getDatastores().stream().map(FarmCreateSpec.FarmDatastoreSettings::getDatastorePath).filter(Objects::nonNull).collect(Collectors.toList());
            po.set(FarmEntityDefinition.DATASTORE_PATH, datastorePaths);
        }

        /**
         * Each requested datastore becomes an OS spec with the overcommit it requested.
         */
        private List<String> getDatastoresSpec(FarmCreateSpec.FarmStorageSettings farmStorageSettings) {
            List<String> specStrings = farmStorageSettings.getDatastores().stream()
                    .map(datastore -> getDatastoreSpecString(datastore.getDatastorePath(), datastore.getStorageOvercommit(), List.of("OS")))
                    .collect(Collectors.toList());


            // The replica spec is appended last and always uses NONE overcommit. Example: two OS
            // datastores plus a separate replica give three spec strings, with the replica third.
            if (farmStorageSettings.isUseSeparateDatastoresReplicaAndOsDisks()) {
                String specString = getDatastoreSpecString(farmStorageSettings.getReplicaDataStorePath(), StorageOvercommit.NONE, List.of("replica"));
                specStrings.add(specString);
            }

            return specStrings;
        }
    }

    /**
     * Update transform that rewrites only the spec list. The vSAN, accelerator and path attributes
     * are left as they were.
     */
    static class FarmStorageSettingsUpdateTransform extends AbstractWriteOnlyMultiAttrTransform<FarmUpdateSpec.FarmStorageSettings> {
        public FarmStorageSettingsUpdateTransform(AttrDefn<?>... storedAttrs) {
            super(storedAttrs);
        }

        @Override
        public void set(DALPartialObject po, FarmUpdateSpec.FarmStorageSettings farmStorageSettings) {
            po.set(FarmEntityDefinition.DATASTORE_SPEC, getDatastoresSpec(farmStorageSettings));
        }

        private List<String> getDatastoresSpec(FarmUpdateSpec.FarmStorageSettings farmStorageSettings) {
            List<String> specStrings = farmStorageSettings.getDatastores().stream()
                    .map(datastore -> getDatastoreSpecString(datastore.getDatastorePath(), datastore.getStorageOvercommit(), List.of("OS")))
                    .collect(Collectors.toList());

            // The update flag is a nullable Boolean; null counts as false, so no replica spec is
            // added.
            if (Boolean.TRUE.equals(farmStorageSettings.getUseSeparateDatastoresReplicaAndOsDisks())) {
                String specString = getDatastoreSpecString(farmStorageSettings.getReplicaDataStorePath(), StorageOvercommit.NONE, List.of("replica"));
                specStrings.add(specString);
            }

            return specStrings;
        }
    }
    /**
     * Serializes the path, overcommit and disk types into the string form that the read transform
     * parses back with the SVIDataStoreSpec string constructor.
     */
    private static String getDatastoreSpecString(String dataStorePath, StorageOvercommit storageOvercommit, List<String> diskTypes) {
        SVIDataStoreSpec spec = new SVIDataStoreSpec();
        spec.setPath(dataStorePath);
        spec.setOverCommit(getStorageOverCommit(storageOvercommit));
        spec.setDiskTypes(diskTypes);

        return spec.getADAMStringRepresentation();
    }

    /**
     * Maps each REST overcommit constant to the matching Overcommit name. Any unlisted constant
     * raises BadPayloadException with the argument "storage_overcommit". A null value throws
     * NullPointerException at the switch.
     */
    private static String getStorageOverCommit(StorageOvercommit storageOvercommit) {
        switch (storageOvercommit) {
        case NONE:
            return Overcommit.NONE.toString();
        case CONSERVATIVE:
            return Overcommit.CONSERVATIVE.toString();
        case MODERATE:
            return Overcommit.MODERATE.toString();
        case AGGRESSIVE:
            return Overcommit.AGGRESSIVE.toString();
        case UNBOUNDED:
            return Overcommit.UNBOUNDED.toString();
        default:
            Object[] storageOverCommitArgs = { "storage_overcommit" };
            throw new BadPayloadException("inventory.storage_overcommit.invalid.error", storageOverCommitArgs);
        }
    }

}
