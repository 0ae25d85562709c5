package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * The volume metadata update spec information such as VolumeId, Metadata.
 * */
@versionClass(version11.class)
@wsdlName("CnsVolumeMetadataUpdateSpec")
@data
@propertyOrder({"volumeId", "metadata"})
public interface VolumeMetadataUpdateSpec extends DynamicData {

   /**
    * The volume identifier.
    */
   @versionClass(version11.class)
   public VolumeId getVolumeId();

   // Not @optional, so every update spec must carry a volume id.
   @versionClass(version11.class)
   public void setVolumeId(VolumeId volumeId);

   /**
    * The volume metadata which needs to be either deleted or updated.
    */
   @versionClass(version11.class)
   public VolumeMetadata getMetadata();

   // Also required. The same metadata object serves for both updating and removing entries.
   @versionClass(version11.class)
   public void setMetadata(VolumeMetadata metadata);
}
