package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmMacConflictEvent;

import java.util.Calendar;

/**
 * The VmMacConflictEventImpl data object implementation
 */
public class VmMacConflictEventImpl extends VmMacConflictEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Conflicting VM
    */
   private VmEventArgument conflictedVm;
   
   /**
    * Conflicting MAC address
    */
   private String mac;

   /**
    * Default constructor
    */
   public VmMacConflictEventImpl() {
      // conflictedVm and mac stay null until their setters run.
      super();
   }

   /**
    * Constructor with all arguments
    * 
    * @param key Event key
    * @param chainId Event chainId
    * @param createdTime Event createdTime
    * @param userName Event userName
    * @param datacenter Event datacenter
    * @param computeResource Event computeResource
    * @param host Event host
    * @param vm Event vm
    * @param ds Event ds
    * @param net Event net
    * @param dvs Event dvs
    * @param fullFormattedMessage Event fullFormattedMessage
    * @param changeTag Event changeTag
    * @param template Event template
    * @param conflictedVm Conflicting VM
    * @param mac Conflicting MAC address
    */
   public VmMacConflictEventImpl(final int key, final int chainId, 
         final Calendar createdTime, final String userName, 
         final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource, final HostEventArgument host, 
         final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net, 
         final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag, final boolean template, 
         final VmEventArgument conflictedVm, final String mac) {
      // Java requires this call first; keep the superclass argument order, since adjacent
      // same-typed parameters compile when swapped.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, conflictedVm, mac);
      // The reference is kept, not copied; any later change to that object shows through this
      // event.
      this.conflictedVm = conflictedVm;
      this.mac = mac;
   }

   /**
    * @see VmMacConflictEvent#getConflictedVm()
    */
   @Override
   public VmEventArgument getConflictedVm() {
      // Returns the same reference, not a copy.
      return conflictedVm;
   }

   /**
    * @see VmMacConflictEvent#setConflictedVm(VmEventArgument)
    */
   @Override
   public void setConflictedVm(final VmEventArgument conflictedVm) {
      this.conflictedVm = conflictedVm;
   }

   /**
    * @see VmMacConflictEvent#getMac()
    */
   @Override
   public String getMac() {
      return mac;
   }

   /**
    * @see VmMacConflictEvent#setMac(String)
    */
   @Override
   public void setMac(final String mac) {
      this.mac = mac;
   }

   /**
    * @see Object#toString()
    */
   @Override
   public String toString() {
      // Starting capacity only.
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmMacConflictEventImpl");
      builder.append(":\n");
      builder.append("conflictedVm = ");
      // getClass() on null would throw NullPointerException, so null is written as text.
      if (this.conflictedVm == null) {
         builder.append("null");
      } else {
         // Prints only the class name and hex hash code, not the argument's own toString, so the
         // nested VM's fields stay out of this dump. For example, a hash code of 4096 prints as
         // "@1000".
         builder.append(conflictedVm.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(conflictedVm.hashCode()));
      }
      builder.append(",\n");
      builder.append("mac = ");
      builder.append(this.mac);
      builder.append("\ninherited from ");
      // The superclass section follows this class's fields.
      builder.append(super.toString());
      return builder.toString();
   }
}
