/*
 * Records an instance-UUID conflict, pairing the UUID string with a second VmEventArgument kept
 * apart from the vm passed to the parent event type. The full constructor forwards fourteen shared
 * values to the parent, then stores both extras; the no-argument constructor leaves them null.
 * toString prints the conflicting VM only as a type-and-hash tag, then the UUID, then the parent's
 * text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmInstanceUuidConflictEvent;

import java.util.Calendar;

public class VmInstanceUuidConflictEventImpl extends VmInstanceUuidConflictEvent  {
   private static final long serialVersionUID = 1L;

   /**
    * Distinct from the vm argument handed to the parent constructor; both share the
    * VmEventArgument type but are stored separately.
    */
   private VmEventArgument conflictedVm;
   private String instanceUuid;

   public VmInstanceUuidConflictEventImpl() {
      super();
   }

   public VmInstanceUuidConflictEventImpl(int key, int chainId, Calendar createdTime, String userName, 
                                          DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                          HostEventArgument host, VmEventArgument vm, 
                                          DatastoreEventArgument ds, NetworkEventArgument net, 
                                          DvsEventArgument dvs, String fullFormattedMessage,
                                          String changeTag, boolean template, VmEventArgument conflictedVm, String instanceUuid) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, 
            ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.conflictedVm = conflictedVm;
      this.instanceUuid = instanceUuid;
   }
   public VmEventArgument getConflictedVm() {
      return this.conflictedVm;
   }
   public void setConflictedVm(VmEventArgument conflictedVm) {
      this.conflictedVm = conflictedVm;
   }
   public String getInstanceUuid() {
      return this.instanceUuid;
   }
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vim.binding.impl.vim.event.VmInstanceUuidConflictEventImpl");
      builder.append(":\n");
      // The conflicting VM is not expanded through its own toString; only its class name and hex
      // hashCode appear, so a hashCode of 255 gives "@ff", and null prints as "null" without
      // calling any method on it.
      builder.append("conflictedVm").append(" = ").append(this.conflictedVm == null ? "null" : (this.conflictedVm.getClass().getName() + "@" + Integer.toHexString(this.conflictedVm.hashCode()))).append(",\n");
      // The UUID line ends the field block with no trailing separator before the parent's text.
      builder.append("instanceUuid").append(" = ").append(this.instanceUuid);
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
