/*
 * Holds a virtual machine event record that adds two values to the common event fields its parent
 * class carries: a second machine argument and a MAC string. The full constructor passes the
 * fourteen shared fields to the parent and keeps the two extra values here. The no-argument
 * constructor leaves both null until the setters fill them in. The getters and setters override
 * those the parent declares, and toString prints the two fields before the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmStaticMacConflictEvent;

import java.util.Calendar;

public class VmStaticMacConflictEventImpl extends VmStaticMacConflictEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The other machine named by the event; it stays null after the no-argument constructor until
    * setConflictedVm is called.
    */
   private VmEventArgument conflictedVm;

   private String mac;

   public VmStaticMacConflictEventImpl() {
   }

   public VmStaticMacConflictEventImpl(int key, int chainId, Calendar createdTime, String userName,
      DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template,
      VmEventArgument conflictedVm, String mac) {
      // Java requires the parent constructor to run first, so the inherited fields are set before
      // the two extra ones.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
         fullFormattedMessage, changeTag, template);
      this.conflictedVm = conflictedVm;
      this.mac = mac;
   }

   @Override
   public VmEventArgument getConflictedVm() {
      return conflictedVm;
   }

   @Override
   public void setConflictedVm(VmEventArgument conflictedVm) {
      this.conflictedVm = conflictedVm;
   }

   @Override
   public String getMac() {
      return mac;
   }

   @Override
   public void setMac(String mac) {
      this.mac = mac;
   }

   @Override
   public String toString() {
      // The capacity of 80 is only a starting size; the builder grows as the appended text needs.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmStaticMacConflictEventImpl");
      objString.append(":\n");
      objString.append("conflictedVm = ");
      // Only the argument's class name and hex hash code are printed, not its contents; for a hash
      // code of 255 the text ends in "@ff". A null field prints as the word null and skips the
      // hashCode call, which would otherwise throw.
      if(conflictedVm == null) { objString.append("null"); }
      else { objString.append(conflictedVm.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(conflictedVm.hashCode())); }
      objString.append(",\n");
      objString.append("mac = ");
      objString.append(mac);
      // The parent's text follows on a new line, so the output runs from this class's fields to
      // the inherited ones.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
