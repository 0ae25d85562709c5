/*
 * Holds a virtual machine event record that adds one timeout value to the fields its parent event
 * class carries. The full constructor passes the common fields to the parent and keeps the timeout
 * here. The no-argument constructor leaves it null until setTimeout is called. toString prints the
 * timeout ahead of the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmTimedoutStartingSecondaryEvent;

import java.util.Calendar;

public class VmTimedoutStartingSecondaryEventImpl extends VmTimedoutStartingSecondaryEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The field is boxed, so it can hold null. A caller that unboxes the getter's result into a
    * long gets a NullPointerException when no value has been set.
    */
   private Long timeout;

   public VmTimedoutStartingSecondaryEventImpl() {
   }

   public VmTimedoutStartingSecondaryEventImpl(int key, int chainId, Calendar createdTime,
      String userName, DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm,
      DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs,
      String fullFormattedMessage, String changeTag, boolean template, Long timeout) {
      // The parent constructor must run before the timeout is stored, as Java requires of a super
      // call.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
         fullFormattedMessage, changeTag, template);
      this.timeout = timeout;
   }

   @Override
   public Long getTimeout() {
      return timeout;
   }

   @Override
   public void setTimeout(Long timeout) {
      this.timeout = timeout;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmTimedoutStartingSecondaryEventImpl");
      objString.append(":\n");
      objString.append("timeout = ");
      // A null timeout is appended as the text null instead of failing.
      objString.append(timeout);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
