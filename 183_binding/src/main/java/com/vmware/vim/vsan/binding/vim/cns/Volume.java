/*
 * Declares the data for one volume: a required VolumeId plus eight optional properties. These
 * cover the datastore URL, name, type, storage policy, metadata, backing details and two status
 * strings. QueryResult returns arrays of this type. VolumeId is the same type that QueryFilter and
 * VolumeAttachDetachSpec use to name volumes.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@data
@versionClass(version11.class)
@wsdlName("CnsVolume")
@propertyOrder({
   "volumeId",
   "datastoreUrl",
   "name",
   "volumeType",
   "storagePolicyId",
   "metadata",
   "backingObjectDetails",
   "complianceStatus",
   "datastoreAccessibilityStatus",
})
public interface Volume extends DynamicData {

   // volumeId is the only property here without the optional marking.
   @versionClass(version11.class)
   VolumeId  getVolumeId();

   @versionClass(version11.class)
   void setVolumeId(VolumeId    volumeId);

   @optional()
   @versionClass(version11.class)
   String    getDatastoreUrl();

   @optional()
   @versionClass(version11.class)
   void setDatastoreUrl(String    datastoreUrl);

   @optional()
   @versionClass(version11.class)
   String    getName();

   @optional()
   @versionClass(version11.class)
   void setName(String    name);

   // volumeType is a plain string, so no enum constrains its values at this level.
   @optional()
   @versionClass(version11.class)
   String    getVolumeType();

   @optional()
   @versionClass(version11.class)
   void setVolumeType(String    volumeType);

   @optional()
   @versionClass(version11.class)
   String    getStoragePolicyId();

   @optional()
   @versionClass(version11.class)
   void setStoragePolicyId(String    storagePolicyId);

   @optional()
   @versionClass(version11.class)
   VolumeMetadata    getMetadata();

   @optional()
   @versionClass(version11.class)
   void setMetadata(VolumeMetadata    metadata);

   // backingObjectDetails is declared as the base BackingObjectDetails, and a value may be a
   // subtype such as BlockBackingDetails, FileBackingDetails or NfsFileShareBackingDetails. Test
   // with instanceof before reading subtype fields like backingDiskId or backingFileId.
   @optional()
   @versionClass(version11.class)
   BackingObjectDetails  getBackingObjectDetails();

   @optional()
   @versionClass(version11.class)
   void setBackingObjectDetails(BackingObjectDetails  backingObjectDetails);

   // Both status properties are plain strings, mirroring the filter strings of the same names on
   // QueryFilter.
   @optional()
   @versionClass(version11.class)
   String    getComplianceStatus();

   @optional()
   @versionClass(version11.class)
   void setComplianceStatus(String    complianceStatus);

   @optional()
   @versionClass(version11.class)
   String    getDatastoreAccessibilityStatus();

   @optional()
   @versionClass(version11.class)
   void setDatastoreAccessibilityStatus(String    datastoreAccessibilityStatus);

}
