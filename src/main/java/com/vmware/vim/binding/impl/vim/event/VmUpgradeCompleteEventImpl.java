/*
 * Holds a virtual machine event record that adds a version string to the fields its parent event
 * class carries. The full constructor passes the common fields to the parent and stores the
 * version here. The no-argument constructor leaves the version null until setVersion is called.
 * toString prints the version and then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUpgradeCompleteEvent;

import java.util.Calendar;

public class VmUpgradeCompleteEventImpl extends VmUpgradeCompleteEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The string is kept exactly as passed in; nothing checks its format, and null is allowed.
    */
   private String version;

   public VmUpgradeCompleteEventImpl() {
   }

   public VmUpgradeCompleteEventImpl(int key, int chainId, Calendar createdTime, String userName,
      DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template,
      String version) {
      // The parent constructor must come first, as Java requires, so the shared fields are set
      // before the version.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
         fullFormattedMessage, changeTag, template);
      this.version = version;
   }

   @Override
   public String getVersion() {
      return version;
   }

   @Override
   public void setVersion(String version) {
      this.version = version;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmUpgradeCompleteEventImpl");
      objString.append(":\n");
      objString.append("version = ");
      // A null version is written as null, so the method never fails on an unset field.
      objString.append(version);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
