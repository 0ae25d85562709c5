package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VimHostVsanComponentAlignment This data structure represents the alignement
 * status of Vsan components of VSAN objects with native size of 1MB
 */
@internal
@versionClass(version10.class)
@wsdlName("VimHostVsanComponentAlignment")
@data
@propertyOrder( { "unalignedObjects", "objectsWithUnalignedComponents",
                 "totalBytesToSync" })
public interface VsanComponentAlignment extends DynamicData {

   /**
    * List of internal VSAN object UUIDs, which have native size of 1MB,
    * but have unaligned sparse deltas.
    */
   @versionClass(version10.class)
   @map
   @optional
   String[] getUnalignedObjects();

   /**
    * List of internal VSAN object UUIDs, which have native size of 1MB,
    * but have unaligned sparse deltas.
    */
   @versionClass(version10.class)
   @map
   @optional
   void setUnalignedObjects(String[] unalignedObjects);

   /**
    * List of internal VSAN object UUIDs, which have native size of 1MB,
    * but have unaligned components (and potentially aligned sparse deltas).
    */
   @versionClass(version10.class)
   @map
   @optional
   String[] getObjectsWithUnalignedComponents();

   /**
    * List of internal VSAN object UUIDs, which have native size of 1MB,
    * but have unaligned components (and potentially aligned sparse deltas).
    */
   @versionClass(version10.class)
   @map
   @optional
   void setObjectsWithUnalignedComponents(String[] objectsWithUnalignedComponents);

   /**
    * Total bytes to be synced to fully align all currently unaligned
    * VSAN components.
    */
   @versionClass(version10.class)
   @optional
   Long getTotalBytesToSync();

   /**
    * Total bytes to be synced to fully align all currently unaligned
    * VSAN components.
    */
   @versionClass(version10.class)
   @optional
   void setTotalBytesToSync(Long totalBytesToSync);
}
