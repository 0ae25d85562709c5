/*
 * Converts REST desktop pool storage settings into stored pool attributes on a DAL partial object.
 * The create transform records vSAN use, a list of serialized datastore specs, and either an SDRS
 * cluster path or a plain list of datastore paths. Each datastore spec is an SVIDataStoreSpec
 * serialized to its ADAM string form, with an overcommit level chosen from the pool source. A
 * public static method builds the same spec list from update settings. The create and update
 * accelerator transforms share one helper for the enable flag, cached disk types and regeneration
 * days, then write blackout times to a create- or update-specific attribute.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.transform.AbstractWriteOnlyMultiAttrTransform;
import com.vmware.vdi.rest.inventory.model.DesktopPoolCreateSpec;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums.DesktopPoolSource;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums.ViewStorageAcceleratorDiskType;
import com.vmware.vdi.rest.inventory.model.DesktopPoolUpdateSpec;
import com.vmware.vdi.rest.inventory.model.InventoryEnums;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

public class DesktopPoolStorageSettingsTransform {

   /**
    * Throwing here blocks instantiation even through reflection, so the class only serves as a
    * holder for the nested transforms and static helpers.
    */
   private DesktopPoolStorageSettingsTransform() {
      throw new IllegalStateException("Entity Definition class for desktop pool storage settings");
   }

   static class DesktopPoolStorageSettingsCreateTransform
      extends AbstractWriteOnlyMultiAttrTransform<DesktopPoolCreateSpec.DesktopPoolStorageSettings> {

      public DesktopPoolStorageSettingsCreateTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public void set(DALPartialObject po, DesktopPoolCreateSpec.DesktopPoolStorageSettings desktopPoolStorageSettings) {
         po.set(DesktopPoolEntityDefinition.USE_VSAN, desktopPoolStorageSettings.getUseVsan());
         // The overcommit choice depends on POOL_SOURCE having been set on this object before this
         // transform runs; any source other than INSTANT_CLONE, including null, yields
         // conservative overcommit.
         DesktopPoolSource source = (DesktopPoolSource) po.get(DesktopPoolEntityDefinition.POOL_SOURCE);

         po.set(DesktopPoolEntityDefinition.SVI_DATASTORE_SPEC,
                getDatastoresSpec(desktopPoolStorageSettings, source));

         List<DesktopPoolCreateSpec.DesktopPoolDatastoreSettings> datastoreSettingsList = desktopPoolStorageSettings.getDatastores();
         // A null datastore list would throw here. One entry flagged as an SDRS cluster is enough
         // to switch the whole pool to SDRS mode.
         boolean sdrsClusterEnabled = datastoreSettingsList.stream().
            anyMatch(datastoreSettings -> Boolean.TRUE.equals(datastoreSettings.getSdrsCluster()));
         if (sdrsClusterEnabled) {
            // Only the first entry's path is stored as the cluster path, whichever entry carries
            // the flag; for entries [A, B with sdrsCluster true] the stored path is A. Clearing
            // DATASTORE_PATH keeps the two modes mutually exclusive.
            po.set(DesktopPoolEntityDefinition.SDRS_CLUSTER_PATH, datastoreSettingsList.get(0).getDatastorePath());
            po.set(DesktopPoolEntityDefinition.DATASTORE_PATH, null);
         } else {
            // Otherwise every entry's path is kept in input order, and the cluster path is
            // cleared.
            List<String> datastorePaths = datastoreSettingsList.stream()
               .map(DesktopPoolCreateSpec.DesktopPoolDatastoreSettings::getDatastorePath).collect(Collectors.toList());

            po.set(DesktopPoolEntityDefinition.SDRS_CLUSTER_PATH, null);
            po.set(DesktopPoolEntityDefinition.DATASTORE_PATH, datastorePaths);
         }
      }

      /**
       * Builds one OS-disk spec per datastore plus an optional replica spec, so two datastores
       * with a separate replica store give three strings.
       */
      private List<String> getDatastoresSpec(DesktopPoolCreateSpec.DesktopPoolStorageSettings desktopPoolStorageSettings,
                                             DesktopPoolSource source) {
         InventoryEnums.StorageOvercommit storageOvercommit = getStorageOvercommitValue(source);

         List<String> specStrings = desktopPoolStorageSettings.getDatastores().stream()
            .map(datastore -> getDatastoreSpecString(datastore.getDatastorePath(), storageOvercommit, List.of("OS")))
            .collect(Collectors.toList());

         // The replica datastore is appended last with no overcommit and the "replica" disk type,
         // separate from the OS-disk entries.
         if (desktopPoolStorageSettings.isUseSeparateDatastoresReplicaAndOsDisks()) {
            String specString = getDatastoreSpecString(desktopPoolStorageSettings.getReplicaDataStorePath(),
                    InventoryEnums.StorageOvercommit.NONE, List.of("replica"));
            specStrings.add(specString);
         }

         return specStrings;
      }
   }

   /**
    * Update-side counterpart of the create helper. It only returns the spec strings, and the
    * caller decides where to store them.
    */
   public static List<String> getDatastoresSpec(DesktopPoolUpdateSpec.DesktopPoolStorageSettings desktopPoolStorageSettings,
                                                DesktopPoolSource source) {
      InventoryEnums.StorageOvercommit storageOvercommit = getStorageOvercommitValue(source);

      List<String> specStrings = desktopPoolStorageSettings.getDatastores().stream()
         .map(datastore -> getDatastoreSpecString(datastore.getDatastorePath(), storageOvercommit, List.of("OS")))
         .collect(Collectors.toList());

      // The update flag is a nullable Boolean, so a missing value counts as false and no replica
      // spec is added.
      if (Boolean.TRUE.equals(desktopPoolStorageSettings.getUseSeparateDatastoresReplicaAndOsDisks())) {
         String specString = getDatastoreSpecString(desktopPoolStorageSettings.getReplicaDataStorePath(),
                 InventoryEnums.StorageOvercommit.NONE, List.of("replica"));
         specStrings.add(specString);
      }

      return specStrings;
   }

   /**
    * INSTANT_CLONE maps to UNBOUNDED; every other source, including null, maps to CONSERVATIVE.
    */
   private static InventoryEnums.StorageOvercommit getStorageOvercommitValue(DesktopPoolSource source) {
      InventoryEnums.StorageOvercommit storageOvercommit;
      if (source == DesktopPoolSource.INSTANT_CLONE) {
         storageOvercommit = InventoryEnums.StorageOvercommit.UNBOUNDED;
      } else {
         storageOvercommit = InventoryEnums.StorageOvercommit.CONSERVATIVE;
      }
      return storageOvercommit;
   }

   /**
    * The overcommit level is stored by its enum constant name, for example "UNBOUNDED", inside the
    * serialized spec.
    */
   private static String getDatastoreSpecString(String dataStorePath, InventoryEnums.StorageOvercommit storageOvercommit, List<String> diskTypes) {
      SVIDataStoreSpec spec = new SVIDataStoreSpec();
      spec.setPath(dataStorePath);
      spec.setOverCommit(storageOvercommit.name());
      spec.setDiskTypes(diskTypes);
      return spec.getADAMStringRepresentation();
   }

   static class DesktopPoolStorageAcceleratorSettingsCreateTransform
      extends AbstractWriteOnlyMultiAttrTransform<DesktopPoolCreateSpec.DesktopPoolViewStorageAcceleratorSettings> {

      public DesktopPoolStorageAcceleratorSettingsCreateTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public void set(DALPartialObject po, DesktopPoolCreateSpec.DesktopPoolViewStorageAcceleratorSettings storageAcceleratorSettings) {
         // Null settings write nothing, so the accelerator attributes on the object are left as
         // they were.
         if (storageAcceleratorSettings != null) {
            setStorageAcceleratorSettings(po, storageAcceleratorSettings.isUseViewStorageAccelerator(),
               storageAcceleratorSettings.getRegenerateViewStorageAcceleratorDays());
            // Blackout times are written only when the accelerator is explicitly enabled and the
            // list is non-empty; CollectionUtils.isEmpty treats null as empty.
            if (Boolean.TRUE.equals(storageAcceleratorSettings.isUseViewStorageAccelerator()) &&
                  !CollectionUtils.isEmpty(storageAcceleratorSettings.getBlackoutTimes())) {
               po.set(DesktopPoolEntityDefinition.CBRC_CACHE_REFRESH_BLACKOUT_CREATE,
                     storageAcceleratorSettings.getBlackoutTimes());
            }
         }
      }
   }

   static class DesktopPoolStorageAcceleratorSettingsUpdateTransform
      extends AbstractWriteOnlyMultiAttrTransform<DesktopPoolUpdateSpec.DesktopPoolViewStorageAcceleratorSettings> {

      public DesktopPoolStorageAcceleratorSettingsUpdateTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public void set(DALPartialObject po, DesktopPoolUpdateSpec.DesktopPoolViewStorageAcceleratorSettings storageAcceleratorSettings) {
         if (storageAcceleratorSettings != null) {
            setStorageAcceleratorSettings(po, storageAcceleratorSettings.getUseViewStorageAccelerator(),
               storageAcceleratorSettings.getRegenerateViewStorageAcceleratorDays());
            if (Boolean.TRUE.equals(storageAcceleratorSettings.getUseViewStorageAccelerator()) &&
                !CollectionUtils.isEmpty(storageAcceleratorSettings.getBlackoutTimes())) {
               // The update path writes blackout times to its own attribute, separate from the one
               // used on create.
               po.set(DesktopPoolEntityDefinition.CBRC_CACHE_REFRESH_BLACKOUT_UPDATE,
                  storageAcceleratorSettings.getBlackoutTimes());
            }
         }
      }
   }

   /**
    * CBRC_ENABLE is always written, even when it is null or false. Cached disk types and
    * regeneration days are written only when the accelerator is explicitly true; otherwise those
    * attributes are not touched.
    */
   private static void setStorageAcceleratorSettings(DALPartialObject po, Boolean useStorageAcclerator, Integer storageACceleratorDays) {
      po.set(DesktopPoolEntityDefinition.CBRC_ENABLE, useStorageAcclerator);
      if (Boolean.TRUE.equals(useStorageAcclerator)) {
         List<String> diskTypes = new ArrayList<>();
         // Cached disk types are fixed to a single entry, the internal name of the OS disks type.
         diskTypes.add(ViewStorageAcceleratorDiskType.OS_DISKS.getInternalName());
         po.set(DesktopPoolEntityDefinition.CBRC_CACHED_DISK_TYPES, diskTypes);
         po.set(DesktopPoolEntityDefinition.REGENERATE_STORAGE_ACCELERATOR_DAYS, storageACceleratorDays);
      }
   }
}
