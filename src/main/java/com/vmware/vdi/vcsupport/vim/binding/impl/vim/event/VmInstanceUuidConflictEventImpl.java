package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmInstanceUuidConflictEvent;

import java.util.Calendar;

/**
 * The VmInstanceUuidConflictEventImpl data object implementation
 */
public class VmInstanceUuidConflictEventImpl extends VmInstanceUuidConflictEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Conflicting VM
    */
   private VmEventArgument conflictedVm;
   
   /**
    * Conflicting instance UUID
    */
   private String instanceUuid;

   /**
    * Default constructor
    */
   public VmInstanceUuidConflictEventImpl() {
      // conflictedVm and instanceUuid stay null until their setters run.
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
    * @param instanceUuid Conflicting instance UUID
    */
   public VmInstanceUuidConflictEventImpl(final int key, final int chainId, 
         final Calendar createdTime, final String userName, 
         final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource, final HostEventArgument host, 
         final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net, 
         final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag, final boolean template, 
         final VmEventArgument conflictedVm, final String instanceUuid) {
      // Java requires this call first; keep the superclass argument order, as adjacent same-typed
      // parameters would swap without a compile error.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, conflictedVm, instanceUuid);
      // The reference is kept, not copied, so any later change to that object shows through this
      // event.
      this.conflictedVm = conflictedVm;
      this.instanceUuid = instanceUuid;
   }

   /**
    * @see VmInstanceUuidConflictEvent#getConflictedVm()
    */
   @Override
   public VmEventArgument getConflictedVm() {
      // Returns the same reference the event holds, not a copy.
      return conflictedVm;
   }

   /**
    * @see VmInstanceUuidConflictEvent#setConflictedVm(VmEventArgument)
    */
   @Override
   public void setConflictedVm(final VmEventArgument conflictedVm) {
      this.conflictedVm = conflictedVm;
   }

   /**
    * @see VmInstanceUuidConflictEvent#getInstanceUuid()
    */
   @Override
   public String getInstanceUuid() {
      return instanceUuid;
   }

   /**
    * @see VmInstanceUuidConflictEvent#setInstanceUuid(String)
    */
   @Override
   public void setInstanceUuid(final String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   /**
    * @see Object#toString()
    */
   @Override
   public String toString() {
      // Starting capacity only; the builder grows as needed.
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmInstanceUuidConflictEventImpl");
      builder.append(":\n");
      builder.append("conflictedVm = ");
      // Calling getClass() on null would throw NullPointerException, so null is written as text
      // instead.
      if (this.conflictedVm == null) {
         builder.append("null");
      } else {
         // Only the class name and hex hash code are printed, in the style of Object.toString, not
         // the argument's own toString, which keeps the nested VM's fields out of this dump. For
         // example, a hash code of 255 prints as "@ff".
         builder.append(conflictedVm.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(conflictedVm.hashCode()));
      }
      builder.append(",\n");
      builder.append("instanceUuid = ");
      builder.append(this.instanceUuid);
      builder.append("\ninherited from ");
      // The superclass section follows this class's fields.
      builder.append(super.toString());
      return builder.toString();
   }
}
