package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Snapshot delete spec.
 *
 */
@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshotDeleteSpec")
@data
@propertyOrder({ "volumeId", "snapshotId", })
public interface SnapshotDeleteSpec extends DynamicData
{
   /**
    * Unique ID of the volume for which the snapshot is to be deleted.
    * @return Value of the field.
    */
   @versionClass(version12.class)
   public VolumeId getVolumeId();

   /**
    * Unique ID of the volume for which the snapshot is to be deleted.
    * @param _val New value of the field.
    */
   @versionClass(version12.class)
   public void setVolumeId(final VolumeId _val);

   /**
    * Unique ID of the snapshot that is to be deleted.
    * @return Value of the field.
    */
   @versionClass(version12.class)
   public SnapshotId getSnapshotId();

   /**
    * Unique ID of the snapshot that is to be deleted.
    * @param _val New value of the field.
    */
   @versionClass(version12.class)
   public void setSnapshotId(final SnapshotId _val);
}
