package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupReconfiguredEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds a configSpec to the port group event data; it is null after the no-arg constructor until
 * set.
 */
public class DVPortgroupReconfiguredEventImpl extends DVPortgroupReconfiguredEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Fixed stream version; changing it makes instances serialized under the old value fail to
    * deserialize.
    */
   private com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec configSpec;

   public DVPortgroupReconfiguredEventImpl() {}

   public DVPortgroupReconfiguredEventImpl(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      DistributedVirtualPortgroup.ConfigSpec configSpec
   ) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, configSpec, null);
      // Stores the caller's reference; later changes to that ConfigSpec object show through
      // getConfigSpec.
      this.configSpec = configSpec;
   }

   /**
    * Get the configSpec property.
    *
    * @return The value to be returned.
    */
   public DistributedVirtualPortgroup.ConfigSpec getConfigSpec() {
      return this.configSpec;
   }

   /**
    * Set the configSpec property.
    *
    * @param configSpec The value to be assigned.
    */
   public void setConfigSpec(DistributedVirtualPortgroup.ConfigSpec configSpec) {
      // No check; null is kept and toString prints it as "null".
      this.configSpec = configSpec;
   }


   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DVPortgroupReconfiguredEventImpl:\n");
      // Prints class name, "@" and hex hashCode instead of the spec's own toString, so its
      // contents are not expanded; a hashCode of 255 gives "...ConfigSpec@ff". The null check
      // keeps getClass() from throwing NullPointerException.
      buf.append("configSpec = ");
      if (configSpec == null) {
         buf.append("null");
      } else {
         buf.append(configSpec.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(configSpec.hashCode()));
      }
      buf.append("\ninherited from "); buf.append(super.toString());
      return buf.toString();
   }
}
