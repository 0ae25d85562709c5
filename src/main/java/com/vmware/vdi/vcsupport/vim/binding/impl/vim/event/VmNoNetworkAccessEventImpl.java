package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmNoNetworkAccessEvent;

import java.util.Calendar;

/**
 * Event that adds a destination host to the fields of VmEventImpl.
 */
public class VmNoNetworkAccessEventImpl extends VmNoNetworkAccessEvent {
   /**
    * Fixed so that earlier serialized data still matches this class.
    */
   private static final long serialVersionUID = 1L;

   /*
    * Property: destHost
    */
   private HostEventArgument destHost;

   public VmNoNetworkAccessEventImpl() {
   }

   public VmNoNetworkAccessEventImpl(int key,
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
                                     HostEventArgument destHost) {
      // Passed in the parent's exact order. Several arguments share a type, so a swap would still
      // compile.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, destHost);
      // May be null; toString handles that case.
      this.destHost = destHost;
   }

   public HostEventArgument getDestHost() {
      return this.destHost;
   }

   public void setDestHost(HostEventArgument destHost) {
      this.destHost = destHost;
   }

   // overrides VmEventImpl.toString
   public String toString() {
      // Only an initial size; the builder grows as needed.
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmNoNetworkAccessEventImpl");
      sb.append(":\n");

      sb.append("destHost = ");
      // Guards getClass, which would throw on null.
      if (this.destHost == null) {
         sb.append("null");
      } else {
         // Shows only class name and hex identity hash, for example SomeClass@1b6d3586, never the
         // host's own toString.
         sb.append(this.destHost.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.destHost.hashCode()));
      }
      sb.append("\n");

      sb.append("inherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}
