/*
 * Records the host name tied to a failed attempt to add a host, together with the shared event
 * fields the parent class holds. The full constructor sends those shared fields to the parent
 * constructor before it keeps the host name, and the empty constructor leaves the name null for
 * setHostname. toString prints the hostname line and then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostAddFailedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class HostAddFailedEventImpl extends HostAddFailedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Kept exactly as passed in, with no check or trimming, so null or empty names are stored
    * unchanged.
    */
   private String hostname;

   public HostAddFailedEventImpl() {
   }

   public HostAddFailedEventImpl(final int key, final int chainId, final Calendar createdTime,
            final String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net,
            final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag,
            final String hostname) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
      this.hostname = hostname;
   }

   @Override
   public String getHostname() {
      return this.hostname;
   }

   @Override
   public void setHostname(final String hostname) {
      this.hostname = hostname;
   }

   @Override
   public String toString() {
      // 40 is only the initial capacity; appends past it make the builder grow.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostAddFailedEventImpl").append(":\n");
      objString.append("hostname = ");
      // A null hostname is written as the text "null" by StringBuilder.append(String).
      objString.append(this.hostname);

      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
