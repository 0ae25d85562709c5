package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Creates the volume from source snapshot.
 *
 */
@versionClass(version12.class)
@wsdlName("CnsSnapshotVolumeSource")
@data
@propertyOrder({ "volumeId", "snapshotId", })
public interface SnapshotVolumeSource extends VolumeSource
{
   /**
    * Unique ID of the source volume. You must provide either the ID of a source
    * volume or the ID of a snapshot when creating a snapshot. For example, to take a
    * snapshot, provide the ID of the source volume but not the snapshot ID. To make a
    * volume clone based on an existing snapshot, provide both the ID of the source
    * volume and the ID of the snapshot.
    * @return Value of the field.
    */
   @optional
   @versionClass(version12.class)
   public VolumeId getVolumeId();

   /**
    * Unique ID of the source volume. You must provide either the ID of a source
    * volume or the ID of a snapshot when creating a snapshot. For example, to take a
    * snapshot, provide the ID of the source volume but not the snapshot ID. To make a
    * volume clone based on an existing snapshot, provide both the ID of the source
    * volume and the ID of the snapshot.
    * @param _val New value of the field.
    */
   @optional
   @versionClass(version12.class)
   public void setVolumeId(final VolumeId _val);

   /**
    * Unique ID of the source snapshot.
    * @return Value of the field.
    */
   @optional
   @versionClass(version12.class)
   public SnapshotId getSnapshotId();

   /**
    * Unique ID of the source snapshot.
    * @param _val New value of the field.
    */
   @optional
   @versionClass(version12.class)
   public void setSnapshotId(final SnapshotId _val);
}
