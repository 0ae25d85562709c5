/*
 * Holds a virtual machine event record that carries a version string on top of the fields its
 * parent event class holds. The full constructor sends the shared fields to the parent and keeps
 * the version locally. The no-argument constructor leaves it null for setVersion to fill in.
 * toString writes the version line before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUpgradingEvent;

import java.util.Calendar;

public class VmUpgradingEventImpl extends VmUpgradingEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The field takes any string, including null or empty, with no validation.
    */
   private String version;

   public VmUpgradingEventImpl() {
   }

   public VmUpgradingEventImpl(int key, int chainId, Calendar createdTime, String userName,
      DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template,
      String version) {
      // Java requires this super call first, so the inherited fields are ready before the version
      // is stored.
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
      objString.append("com.vmware.vim.binding.impl.vim.event.VmUpgradingEventImpl");
      objString.append(":\n");
      objString.append("version = ");
      // An unset version appears as null in the output.
      objString.append(version);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
