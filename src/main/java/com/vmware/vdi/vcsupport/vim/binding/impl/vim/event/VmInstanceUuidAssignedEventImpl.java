package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmInstanceUuidAssignedEvent;

import java.util.Calendar;

/**
 * The VmInstanceUuidAssignedEventImpl data object implementation
 */
public class VmInstanceUuidAssignedEventImpl extends VmInstanceUuidAssignedEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Assigned instance UUID
    */
   private String instanceUuid;

   /**
    * Default constructor
    */
   public VmInstanceUuidAssignedEventImpl() {
      // instanceUuid stays null until setInstanceUuid is called.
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
    * @param instanceUuid Assigned instance UUID
    */
   public VmInstanceUuidAssignedEventImpl(final int key, final int chainId, 
         final Calendar createdTime, final String userName, 
         final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource, final HostEventArgument host, 
         final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net, 
         final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag, final boolean template, 
         final String instanceUuid) {
      // Java requires this call first. The order must match the superclass constructor;
      // neighbouring parameters share types (two ints, two trailing Strings before the boolean),
      // so a swap compiles without error.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, instanceUuid);
      // No format check is made; any string, including null or an empty one, is kept.
      this.instanceUuid = instanceUuid;
   }

   /**
    * @see VmInstanceUuidAssignedEvent#getInstanceUuid()
    */
   @Override
   public String getInstanceUuid() {
      // Returns the stored String; it is immutable, so callers cannot change the event through it.
      return instanceUuid;
   }

   /**
    * @see VmInstanceUuidAssignedEvent#setInstanceUuid(String)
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
      // Starting capacity only; longer output simply grows the builder.
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmInstanceUuidAssignedEventImpl");
      builder.append(":\n");
      builder.append("instanceUuid = ");
      // A null value prints as "null", so an unset UUID is visible in the output.
      builder.append(this.instanceUuid);
      builder.append("\ninherited from ");
      // Superclass fields follow after the "inherited from" marker.
      builder.append(super.toString());
      return builder.toString();
   }
}
