/*
 * Holds a virtual machine event record that adds a uuid string to the fields its parent event
 * class carries. The full constructor forwards the shared fields to the parent and stores the uuid
 * here. The no-argument constructor leaves it null for a later setUuid call. toString prints the
 * uuid and then the parent's text after a line break.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUuidAssignedEvent;

import java.util.Calendar;

public class VmUuidAssignedEventImpl extends VmUuidAssignedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The value is stored as given; nothing checks that it is well formed, and null is accepted.
    */
   private String uuid;

   public VmUuidAssignedEventImpl() {
   }

   public VmUuidAssignedEventImpl(int key, int chainId, Calendar createdTime, String userName,
      DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template,
      String uuid) {
      // The parent constructor has to run first under Java's rules, so the inherited fields are
      // set before the uuid.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
         fullFormattedMessage, changeTag, template);
      this.uuid = uuid;
   }

   @Override
   public String getUuid() {
      return uuid;
   }

   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmUuidAssignedEventImpl");
      objString.append(":\n");
      objString.append("uuid = ");
      // A null uuid is appended as the text null.
      objString.append(uuid);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
