package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * A {@link VolumeMetadataUpdateSpec} describes an update volume metadata
 * request and contains an id of a volume to update as well as new metadata
 * to be set.
 */
@versionClass(
   version11.class)
@wsdlName(
   "CnsVolumeMetadataUpdateSpec")
@data
@propertyOrder({
   "volumeId",
   "metadata",
   "volumeType",
}
)
public interface VolumeMetadataUpdateSpec
   extends
      DynamicData
{

   // Volume id and metadata are both required. The new metadata is applied to the volume named
   // here.
   @versionClass(
      version11.class)
   VolumeId getVolumeId();

   @versionClass(
      version11.class)
   void setVolumeId(
      VolumeId volumeId);

   @versionClass(
      version11.class)
   VolumeMetadata getMetadata();

   @versionClass(
      version11.class)
   void setMetadata(
      VolumeMetadata metadata);

   // Optional and present only from version12, so leave it null for endpoints that speak only
   // version11.
   @optional
   @versionClass(
      version12.class)
   java.lang.String getVolumeType();

   @optional
   @versionClass(
      version12.class)
   void setVolumeType(
      java.lang.String volumeType);

}
