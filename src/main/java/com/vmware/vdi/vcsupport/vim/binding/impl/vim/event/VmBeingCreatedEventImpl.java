package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmBeingCreatedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.vm.ConfigSpec;

import java.util.Calendar;

/**
 * Adds a ConfigSpec to the common VM event fields kept by VmEventImpl. The spec is not checked and
 * may be null.
 */
public class VmBeingCreatedEventImpl extends VmBeingCreatedEvent {
   /**
    * Changing this value stops instances serialized under the old value from deserializing.
    */
   private static final long serialVersionUID  = 1L;
   
   private ConfigSpec        configSpec;
   
   // constructors
   public VmBeingCreatedEventImpl()
   {
      super();
   }
   
   /**
    * configSpec is stored by reference after the shared fields are handed to VmEventImpl. No copy
    * is made and null is allowed.
    */
   public VmBeingCreatedEventImpl(int key, int chainId,
                             Calendar createdTime, String userName,
                             DatacenterEventArgument datacenter,
                             ComputeResourceEventArgument computeResource,
                             HostEventArgument host, VmEventArgument vm,
                             DatastoreEventArgument datastore,
                             NetworkEventArgument network,
                             DvsEventArgument dvs,
                             String fullFormattedMessage,
                             String changeTag,
                             boolean template,
                             ConfigSpec configSpec)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template, configSpec);
      
      this.configSpec = configSpec;
   }
   
   // accessors and modifiers
   public ConfigSpec getConfigSpec()
   {
      return this.configSpec;
   }
   
   /**
    * Stores the caller's object itself, so later edits to that ConfigSpec are visible through this
    * event.
    */
   public void setConfigSpec(ConfigSpec configSpec)
   {
      this.configSpec = configSpec;
   }
   
   public String toString()
   {
      // 40 is only a starting capacity. The builder grows as the class name and the parent text
      // are appended.
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.");
      builder.append("VmBeingCreatedEventImpl");
      builder.append(":\n");
      
      builder.append("configSpec");
      builder.append(" = ");
      if(this.configSpec == null) {
         builder.append("null");
      } else {
         // Prints class name and hex hash code rather than the spec's own toString, which keeps
         // the output short.
         builder.append(this.configSpec.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.configSpec.hashCode()));
      }
      
      builder.append("\ninherited from ");
      builder.append(super.toString());
      
      return builder.toString();
   }

}
