/*
 * Records the assignment of an instance UUID to a VM, adding that UUID string to the fields of its
 * parent event type. The full constructor forwards fourteen shared values, template flag included,
 * to the parent and then stores the UUID; the no-argument constructor leaves it null until
 * setInstanceUuid is called. toString prints the UUID ahead of the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmInstanceUuidAssignedEvent;

import java.util.Calendar;

public class VmInstanceUuidAssignedEventImpl extends VmInstanceUuidAssignedEvent  {
   private static final long serialVersionUID = 1L;

   /**
    * Kept as a string exactly as supplied; its format is not parsed or checked here.
    */
   private String instanceUuid;

   public VmInstanceUuidAssignedEventImpl() {
      super();
   }

   public VmInstanceUuidAssignedEventImpl(int key, int chainId, Calendar createdTime, String userName, 
                                          DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                          HostEventArgument host, VmEventArgument vm, 
                                          DatastoreEventArgument ds, NetworkEventArgument net, 
                                          DvsEventArgument dvs, String fullFormattedMessage,
                                          String changeTag, boolean template, String instanceUuid) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, 
            ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.instanceUuid = instanceUuid;
   }
   public String getInstanceUuid() {
      return this.instanceUuid;
   }
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vim.binding.impl.vim.event.VmInstanceUuidAssignedEventImpl");
      builder.append(":\n");
      // A null UUID appends the literal text null, since StringBuilder converts a null String
      // reference that way.
      builder.append("instanceUuid").append(" = ").append(this.instanceUuid);
      // The parent's toString output follows the "\ninherited from " separator, so one call shows
      // the fields of both levels.
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
