package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Unique ID of the snapshot.
 *
 */
@versionClass(version12.class)
@wsdlName("CnsSnapshotId")
@data
@propertyOrder({ "id", })
public interface SnapshotId extends DynamicData
{
   /**
    * Unique string representation of an ID.
    * @return Value of the field.
    */
   @versionClass(version12.class)
   public String getId();

   /**
    * Unique string representation of an ID.
    * @param _val New value of the field.
    */
   @versionClass(version12.class)
   public void setId(final String _val);
}
