package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Snapshot create spec.
 *
 */
@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshotCreateSpec")
@data
@propertyOrder({ "volumeId", "description", })
public interface SnapshotCreateSpec extends DynamicData
{
   /**
    * Unique ID of the volume for which the snapshot is to be created.
    * @return Value of the field.
    */
   @versionClass(version12.class)
   public VolumeId getVolumeId();

   /**
    * Unique ID of the volume for which the snapshot is to be created.
    * @param _val New value of the field.
    */
   @versionClass(version12.class)
   public void setVolumeId(final VolumeId _val);

   /**
    * Description to be assigned to the snapshot.
    * @return Value of the field.
    */
   @versionClass(version12.class)
   public String getDescription();

   /**
    * Description to be assigned to the snapshot.
    * @param _val New value of the field.
    */
   @versionClass(version12.class)
   public void setDescription(final String _val);
}
