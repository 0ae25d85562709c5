/*
 * Stores the server name for a failed host connection that is reported as already managed, on top
 * of the shared event fields of the parent class. The long constructor forwards the shared fields
 * to the parent constructor and then keeps the server name. The no-arg constructor leaves the name
 * null until setServerName fills it. toString builds a text that opens with this class's name and
 * server name line and ends with the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedAlreadyManagedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class HostCnxFailedAlreadyManagedEventImpl extends HostCnxFailedAlreadyManagedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * No validation is applied, so null or empty values pass through the constructor and the setter
    * unchanged.
    */
   private String serverName;

   public HostCnxFailedAlreadyManagedEventImpl() {
   }

   public HostCnxFailedAlreadyManagedEventImpl(final int key, final int chainId, final Calendar createdTime,
            final String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net,
            final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag,
            final String serverName) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
      this.serverName = serverName;
   }

   @Override
   public String getServerName() {
      return this.serverName;
   }

   @Override
   public void setServerName(final String serverName) {
      this.serverName = serverName;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      // The class name and the colon-newline suffix are appended as two pieces; the builder starts
      // at 40 characters and grows to fit them.
      objString.append("com.vmware.vim.binding.impl.vim.event.HostCnxFailedAlreadyManagedEventImpl")
               .append(":\n");
      objString.append("serverName = ");
      // An unset server name prints as "null", since StringBuilder.append(String) writes that text
      // for a null argument.
      objString.append(this.serverName);

      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
