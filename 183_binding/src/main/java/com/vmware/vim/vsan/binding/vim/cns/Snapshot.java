package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

import java.util.Calendar;

/**
 * Provides information about volume snapshot.
 *
 */
@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshot")
@data
@propertyOrder({ "snapshotId", "volumeId", "description", "createTime", })
public interface Snapshot extends DynamicData
{
   /**
    * Unique ID of the snapshot.
    * @return Value of the field.
    */
   @optional
   @versionClass(version12.class)
   public SnapshotId getSnapshotId();

   /**
    * Unique ID of the snapshot.
    * @param _val New value of the field.
    */
   @optional
   @versionClass(version12.class)
   public void setSnapshotId(final SnapshotId _val);

   /**
    * Unique ID of the volume.
    * @return Value of the field.
    */
   @versionClass(version12.class)
   public VolumeId getVolumeId();

   /**
    * Unique ID of the volume.
    * @param _val New value of the field.
    */
   @versionClass(version12.class)
   public void setVolumeId(final VolumeId _val);

   /**
    * Description of the volume snapshot.
    * @return Value of the field.
    */
   @versionClass(version12.class)
   public String getDescription();

   /**
    * Description of the volume snapshot.
    * @param _val New value of the field.
    */
   @versionClass(version12.class)
   public void setDescription(final String _val);

   /**
    * Creation time of the snapshot.
    * @return Value of the field.
    */
   @versionClass(version12.class)
   public Calendar getCreateTime();

   /**
    * Creation time of the snapshot.
    * @param _val New value of the field.
    */
   @versionClass(version12.class)
   public void setCreateTime(final Calendar _val);
}
