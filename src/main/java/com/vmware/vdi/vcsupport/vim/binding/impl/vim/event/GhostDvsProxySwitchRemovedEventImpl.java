package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GhostDvsProxySwitchRemovedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event that also carries an array of switch UUIDs, held in this class rather than in
 * HostEventImpl.
 */
public class GhostDvsProxySwitchRemovedEventImpl extends GhostDvsProxySwitchRemovedEvent {

   /**
    * Fixed stream version. Changing it breaks deserialization of instances serialized before the
    * change.
    */
   private static final long serialVersionUID = 1L;

   public GhostDvsProxySwitchRemovedEventImpl() {
   }

   /**
    * All-args constructor
    */
   public GhostDvsProxySwitchRemovedEventImpl(int key, int chainId,
                                              Calendar createdTime, String userName,
                                              DatacenterEventArgument datacenter,
                                              ComputeResourceEventArgument computeResource,
                                              HostEventArgument host, VmEventArgument vm,
                                              DatastoreEventArgument ds,
                                              NetworkEventArgument net,
                                              DvsEventArgument dvs, String fullFormattedMessage,
                                              String changeTag, String[] switchUuid) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, switchUuid);
      // Stored by reference with no copy. Edits the caller makes to the array afterwards change
      // this event.
      this.switchUuid = switchUuid;
   }

   private String[] switchUuid;

   @Override
   public String[] getSwitchUuid() {
      // Hands out the internal array itself, which may be null if never set.
      return this.switchUuid;
   }

   @Override
   public void setSwitchUuid(String[] switchUuid) {
      this.switchUuid = switchUuid;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.GhostDvsProxySwitchRemovedEventImpl");
      buf.append(":\n");
      buf.append("switchUuid = ");
      // Prints the array's default identity string rather than its UUIDs. A null array prints
      // "null".
      buf.append(this.switchUuid);
      buf.append("\ninherited from ");
      // Inherited fields are printed after this class's own, so the most specific data comes
      // first.
      buf.append(super.toString());
      return buf.toString();
   }

}
