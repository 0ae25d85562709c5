package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostWwnConflictEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event listing the VMs and hosts that share one wwn value.
 */
public class HostWwnConflictEventImpl extends HostWwnConflictEvent {

   // serialVersionUID
   private static final long serialVersionUID = 1L;

   // private com.vmware.vim.binding.vim.event.VmEventArgument[] conflictedVms
   private VmEventArgument[] conflictedVms;

      /**
    * Get the value for the property with the given name.
    * @return the conflictedVms
    */
   public VmEventArgument[] getConflictedVms() {
      return conflictedVms;
   }

   /**
    * Set the supplied value for the property with the given name.
    * @param conflictedVms the conflictedVms to set
    */
   public void setConflictedVms(VmEventArgument[] conflictedVms) {
         // The array is stored by reference, not copied. The same holds for conflictedHosts.
         this.conflictedVms = conflictedVms;
   }

   // private com.vmware.vim.binding.vim.event.HostEventArgument[] conflictedHosts
   private HostEventArgument[] conflictedHosts;

      /**
    * Get the value for the property with the given name.
    * @return the conflictedHosts
    */
   public HostEventArgument[] getConflictedHosts() {
      return conflictedHosts;
   }

   /**
    * Set the supplied value for the property with the given name.
    * @param conflictedHosts the conflictedHosts to set
    */
   public void setConflictedHosts(HostEventArgument[] conflictedHosts) {
         this.conflictedHosts = conflictedHosts;
   }

   // private long wwn
   private long wwn;

      /**
    * Get the value for the property with the given name.
    * @return the wwn
    */
   public long getWwn() {
      return wwn;
   }

   /**
    * Set the supplied value for the property with the given name.
    * @param wwn the wwn to set
    */
   public void setWwn(long wwn) {
         // A primitive long, so it cannot be null and starts at 0 after the default constructor.
         this.wwn = wwn;
   }

   // Default constructor
   public HostWwnConflictEventImpl() {
   }

   // Parameterized constructor
   public HostWwnConflictEventImpl(
    int key,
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
   VmEventArgument[] conflictedVms,
   HostEventArgument[] conflictedHosts,
   long wwn) {
      // Shared fields go up in the superclass's order. Several are Strings, so a swap would
      // compile.
      super(key,
     chainId,
     createdTime,
     userName,
     datacenter,
     computeResource,
     host,
     vm,
     ds,
     net,
     dvs,
     fullFormattedMessage,
     changeTag);
      // Both arrays are kept as passed and stay shared with the caller.
      this.conflictedVms = conflictedVms;
      this.conflictedHosts = conflictedHosts;
      this.wwn = wwn;
   }

   // toString implementation
   public String toString() {
      // 120 is the starting capacity for three own fields (3 x 40).
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostWwnConflictEventImpl");
      objString.append(":\n");
      objString.append("conflictedVms = ");
      // Appending an array prints its type and identity hash, not its entries. A null array prints
      // "null". The same holds for conflictedHosts.
      objString.append(this.conflictedVms);
      objString.append(",\n");
      objString.append("conflictedHosts = ");
      objString.append(this.conflictedHosts);
      objString.append(",\n");
      objString.append("wwn = ");
      // The long is appended as a signed decimal, so a value with the top bit set prints as
      // negative.
      objString.append(this.wwn);
      objString.append("\ninherited from ");
      // The parent's fields follow after this class's own.
      objString.append(super.toString());
   
      return objString.toString();
   }

      
      
}
