/*
 * Holds a virtual machine event record that adds a guest identifier string to the fields its
 * parent event class carries. The full constructor hands the shared fields to the parent and keeps
 * the identifier here. The no-argument constructor leaves it null for a later setGuestId call.
 * toString lists the identifier and then appends the parent's text after a line break.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUnsupportedStartingEvent;

import java.util.Calendar;

public class VmUnsupportedStartingEventImpl extends VmUnsupportedStartingEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The value is stored without any check, so null and empty strings are both kept as given.
    */
   private String guestId;

   public VmUnsupportedStartingEventImpl() {
   }

   public VmUnsupportedStartingEventImpl(int key, int chainId, Calendar createdTime, String userName,
      DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template,
      String guestId) {
      // Java runs the parent constructor first, so the inherited fields are in place before
      // guestId is assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
         fullFormattedMessage, changeTag, template);
      this.guestId = guestId;
   }

   @Override
   public String getGuestId() {
      return guestId;
   }

   @Override
   public void setGuestId(String guestId) {
      this.guestId = guestId;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmUnsupportedStartingEventImpl");
      objString.append(":\n");
      objString.append("guestId = ");
      // A null identifier prints as null; an empty one leaves nothing after the equals sign.
      objString.append(guestId);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
