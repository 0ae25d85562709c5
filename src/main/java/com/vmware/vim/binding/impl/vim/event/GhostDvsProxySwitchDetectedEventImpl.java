/*
 * Holds the list of switch UUIDs for a ghost proxy switch detection event, on top of the shared
 * event fields that the parent class keeps. The long constructor hands every shared field to the
 * parent constructor and then stores the list. The empty constructor leaves the list null until
 * setSwitchUuid is called. toString writes this class's own field first and then appends the
 * parent's text after an "inherited from" label.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GhostDvsProxySwitchDetectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class GhostDvsProxySwitchDetectedEventImpl extends GhostDvsProxySwitchDetectedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The field keeps the caller's array reference itself, with no copy, so later changes to that
    * array show up through getSwitchUuid.
    */
   private String[] switchUuid;

   public GhostDvsProxySwitchDetectedEventImpl() {
   }

   public GhostDvsProxySwitchDetectedEventImpl(final int key, final int chainId, final Calendar createdTime,
            final String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net,
            final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag,
            final String[] switchUuid) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
      this.switchUuid = switchUuid;
   }

   @Override
   public String[] getSwitchUuid() {
      return this.switchUuid;
   }

   @Override
   public void setSwitchUuid(final String[] switchUuid) {
      this.switchUuid = switchUuid;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.GhostDvsProxySwitchDetectedEventImpl").append(":\n");
      objString.append("switchUuid = ");
      // StringBuilder.append(Object) goes through String.valueOf, so a non-null array prints as
      // its type and identity hash and not as its UUID strings, while a null array prints as
      // "null".
      objString.append(this.switchUuid);

      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
