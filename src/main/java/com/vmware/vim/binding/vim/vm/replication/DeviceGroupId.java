package com.vmware.vim.binding.vim.vm.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Device-group identifier.
 */
@versionClass(version11.class)
@wsdlName("DeviceGroupId")
@data
@propertyOrder({ "id" })
public class DeviceGroupId extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String id;

   public DeviceGroupId() {
   }

   public DeviceGroupId(String id) {
      this.id = id;
   }

   /**
    * Unique identifier of the device group.
    */
   @versionClass(version11.class)
   public String getId() {
      return this.id;
   }

   @versionClass(version11.class)
   public void setId(String id) {
      this.id = id;
   }

   @Override
   public String toString() {
      return new StringBuilder(80)
         .append("com.vmware.vim.binding.vim.vm.replication.DeviceGroupId")
         .append(":\n")
         .append("id = ")
         .append(this.id)
         .append("\n")
         .append("inherited from ")
         .append(super.toString())
         .toString();
   }
}
