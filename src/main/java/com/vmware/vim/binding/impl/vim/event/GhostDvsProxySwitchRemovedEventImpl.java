/*
 * Holds the list of switch UUIDs for a ghost proxy switch removal event, next to the shared event
 * fields that the parent class stores. The full constructor passes every shared field to the
 * parent first and then keeps the list, while the no-arg constructor leaves it null for the setter
 * to fill. toString puts the class name and switchUuid line ahead of the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GhostDvsProxySwitchRemovedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class GhostDvsProxySwitchRemovedEventImpl extends GhostDvsProxySwitchRemovedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Getter and setter pass the same array reference in and out, so any holder of it can change
    * the elements this event reports.
    */
   private String[] switchUuid;

   public GhostDvsProxySwitchRemovedEventImpl() {
   }

   public GhostDvsProxySwitchRemovedEventImpl(final int key, final int chainId, final Calendar createdTime,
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
      // 40 is only the starting capacity; the builder grows as the long class name and the
      // parent's text are added.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.GhostDvsProxySwitchRemovedEventImpl").append(":\n");
      objString.append("switchUuid = ");
      // The array goes through String.valueOf, which yields its type and identity hash rather than
      // the UUID values, or "null" when unset.
      objString.append(this.switchUuid);

      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
