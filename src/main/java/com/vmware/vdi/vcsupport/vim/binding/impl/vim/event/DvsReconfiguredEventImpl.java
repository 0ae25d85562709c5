package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsReconfiguredEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event that carries the switch ConfigSpec in addition to every field inherited from DvsEventImpl.
 */
public class DvsReconfiguredEventImpl extends DvsReconfiguredEvent {
            
   /**
    * Kept at 1. Changing it makes forms serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   public DistributedVirtualSwitch.ConfigSpec getConfigSpec()
   {
      return configSpec;
   }
   
   /**
    * Keeps the caller's reference, so later changes to that ConfigSpec show through this event.
    */
   public void setConfigSpec(final DistributedVirtualSwitch.ConfigSpec configSpec)
   {
      this.configSpec = configSpec;
   }
   
   private DistributedVirtualSwitch.ConfigSpec configSpec;
   
   /**
    * Leaves configSpec null until setConfigSpec is called.
    */
   public DvsReconfiguredEventImpl()
   {
   }
   
   public DvsReconfiguredEventImpl(final int key, final int chainId, final Calendar createdTime,
                                   final String userName, final DatacenterEventArgument datacenter,
                                   final ComputeResourceEventArgument computeResource,
                                   final HostEventArgument host, final VmEventArgument vm,
                                   final DatastoreEventArgument datastore, final NetworkEventArgument network,
                                   final DvsEventArgument dvs, final String fullFormattedMessage,
                                   final String changeTag, final DistributedVirtualSwitch.ConfigSpec configSpec)
   {
      // The thirteen shared fields go to the superclass in its parameter order. Java requires this
      // call before configSpec can be assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, configSpec, null);
      this.configSpec = configSpec;
   }
   
   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsReconfiguredEventImpl");
      sb.append(":\n");
      sb.append("configSpec = ");
      // Prints only the runtime class name and hashCode in hex, never the spec's contents. A
      // hashCode of 255 prints as "@ff".
      if (configSpec == null)
      {
         sb.append("null");
      } else
      {
         sb.append(configSpec.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(configSpec.hashCode()));
      }
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
   
 }
