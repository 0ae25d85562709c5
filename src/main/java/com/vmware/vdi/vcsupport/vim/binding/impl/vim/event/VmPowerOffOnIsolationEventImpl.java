package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmPowerOffOnIsolationEvent;

import java.util.Calendar;

/**
 * Extends VmPoweredOffEventImpl, not VmEventImpl directly, so it is a powered-off event with an
 * isolated host added.
 */
public class VmPowerOffOnIsolationEventImpl extends VmPowerOffOnIsolationEvent {
   /**
    * Must not change, or previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /*
    * Property: isolatedHost
    */
   private HostEventArgument isolatedHost;

   public VmPowerOffOnIsolationEventImpl() {
   }

   public VmPowerOffOnIsolationEventImpl(int key,
                                         int chainId,
                                         Calendar createdTime,
                                         String userName,
                                         DatacenterEventArgument datacenter,
                                         ComputeResourceEventArgument computeResource,
                                         HostEventArgument host,
                                         VmEventArgument vm,
                                         DatastoreEventArgument ds,
                                         NetworkEventArgument net,
                                         DvsEventArgument dvs,
                                         String fullFormattedMessage,
                                         String changeTag,
                                         boolean template,
                                         HostEventArgument isolatedHost) {
      // Goes through VmPoweredOffEventImpl, which passes everything on to VmEventImpl in the same
      // order.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, isolatedHost);
      // Stored as given; it may be null.
      this.isolatedHost = isolatedHost;
   }

   public HostEventArgument getIsolatedHost() {
      return this.isolatedHost;
   }

   public void setIsolatedHost(HostEventArgument isolatedHost) {
      this.isolatedHost = isolatedHost;
   }

   // overrides VmPoweredOffEventImpl.toString
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmPowerOffOnIsolationEventImpl");
      sb.append(":\n");

      sb.append("isolatedHost = ");
      // Needed because getClass on a null reference would throw.
      if (this.isolatedHost == null) {
         sb.append("null");
      } else {
         // Prints only the class name and hex identity hash, not the host's contents.
         sb.append(this.isolatedHost.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.isolatedHost.hashCode()));
      }
      sb.append("\n");

      sb.append("inherited from ");
      // The parent's text adds its own header, so the output carries three class headers: this
      // class, VmPoweredOffEventImpl, then VmEventImpl.
      sb.append(super.toString());

      return sb.toString();
   }
}
