package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GhostDvsProxySwitchDetectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event that also carries an array of switch UUIDs. The array is held here, not in
 * HostEventImpl.
 */
public class GhostDvsProxySwitchDetectedEventImpl extends GhostDvsProxySwitchDetectedEvent {

   /**
    * Fixed stream version. Changing it breaks deserialization of instances serialized before the
    * change.
    */
   private static final long serialVersionUID = 1L;

   public GhostDvsProxySwitchDetectedEventImpl() {
   }

   /**
    * All-args constructor
    */
   public GhostDvsProxySwitchDetectedEventImpl(int key, int chainId,
                                               Calendar createdTime, String userName,
                                               DatacenterEventArgument datacenter,
                                               ComputeResourceEventArgument computeResource,
                                               HostEventArgument host, VmEventArgument vm,
                                               DatastoreEventArgument ds,
                                               NetworkEventArgument net,
                                               DvsEventArgument dvs, String fullFormattedMessage,
                                               String changeTag, String[] switchUuid) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, switchUuid);
      // The array is stored by reference, not copied. Later changes made by the caller show
      // through this event.
      this.switchUuid = switchUuid;
   }

   private String[] switchUuid;

   @Override
   public String[] getSwitchUuid() {
      // Returns the stored array itself, so callers can alter this event's contents. It is null
      // until set.
      return this.switchUuid;
   }

   @Override
   public void setSwitchUuid(String[] switchUuid) {
      this.switchUuid = switchUuid;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.GhostDvsProxySwitchDetectedEventImpl");
      buf.append(":\n");
      buf.append("switchUuid = ");
      // Appends the array object's default string (type and identity hash), not its elements. A
      // null array prints "null".
      buf.append(this.switchUuid);
      buf.append("\ninherited from ");
      // Superclass output comes after this class's field, so the most specific data prints first.
      buf.append(super.toString());
      return buf.toString();
   }

}
