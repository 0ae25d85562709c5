package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmInstanceUuidChangedEvent;

import java.util.Calendar;

/**
 * The VmInstanceUuidChangedEventImpl data object implementation
 */
public class VmInstanceUuidChangedEventImpl extends VmInstanceUuidChangedEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Old value
    */
   private String oldInstanceUuid;
   
   /**
    * New value
    */
   private String newInstanceUuid;

   /**
    * Default constructor
    */
   public VmInstanceUuidChangedEventImpl() {
      // Both UUID fields stay null until their setters run.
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
    * @param oldInstanceUuid Old value
    * @param newInstanceUuid New value
    */
   public VmInstanceUuidChangedEventImpl(final int key, final int chainId, 
         final Calendar createdTime, final String userName, 
         final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource, final HostEventArgument host, 
         final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net, 
         final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag, final boolean template, 
         final String oldInstanceUuid, final String newInstanceUuid) {
      // Java requires this call first; the superclass arguments must keep this order, since
      // several adjacent ones share a type and a swap would compile silently.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, oldInstanceUuid, newInstanceUuid);
      // Both values are String, so the constructor cannot tell them apart; the caller must pass
      // the old value before the new one. Nothing checks that the two differ or that either is
      // non-null.
      this.oldInstanceUuid = oldInstanceUuid;
      this.newInstanceUuid = newInstanceUuid;
   }

   /**
    * @see VmInstanceUuidChangedEvent#getOldInstanceUuid()
    */
   @Override
   public String getOldInstanceUuid() {
      return oldInstanceUuid;
   }

   /**
    * @see VmInstanceUuidChangedEvent#setOldInstanceUuid(String)
    */
   @Override
   public void setOldInstanceUuid(final String oldInstanceUuid) {
      this.oldInstanceUuid = oldInstanceUuid;
   }

   /**
    * @see VmInstanceUuidChangedEvent#getNewInstanceUuid()
    */
   @Override
   public String getNewInstanceUuid() {
      return newInstanceUuid;
   }

   /**
    * @see VmInstanceUuidChangedEvent#setNewInstanceUuid(String)
    */
   @Override
   public void setNewInstanceUuid(final String newInstanceUuid) {
      this.newInstanceUuid = newInstanceUuid;
   }

   /**
    * @see Object#toString()
    */
   @Override
   public String toString() {
      // 80 is a starting capacity sized for two fields; it grows if exceeded.
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmInstanceUuidChangedEventImpl");
      builder.append(":\n");
      builder.append("oldInstanceUuid = ");
      builder.append(this.oldInstanceUuid);
      // The ",\n" separator goes only between fields, never after the last one.
      builder.append(",\n");
      builder.append("newInstanceUuid = ");
      builder.append(this.newInstanceUuid);
      builder.append("\ninherited from ");
      // The superclass section is appended last, after its own fields.
      builder.append(super.toString());
      return builder.toString();
   }
}
