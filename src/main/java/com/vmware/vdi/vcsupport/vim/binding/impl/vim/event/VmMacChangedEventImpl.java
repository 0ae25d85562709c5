package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmMacChangedEvent;

import java.util.Calendar;

/**
 * The VmMacChangedEventImpl data object implementation
 */
public class VmMacChangedEventImpl extends VmMacChangedEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Adapter
    */
   private String adapter;
   
   /**
    * Old value
    */
   private String oldMac;
   
   /**
    * New value
    */
   private String newMac;

   /**
    * Default constructor
    */
   public VmMacChangedEventImpl() {
      // adapter, oldMac and newMac stay null until their setters run.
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
    * @param adapter Adapter
    * @param oldMac Old value
    * @param newMac New value
    */
   public VmMacChangedEventImpl(final int key, final int chainId, 
         final Calendar createdTime, final String userName, 
         final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource, final HostEventArgument host, 
         final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net, 
         final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag, final boolean template, 
         final String adapter, final String oldMac, final String newMac) {
      // Java requires this call first; the superclass arguments must keep this order, as adjacent
      // same-typed ones would swap silently.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, adapter, oldMac, newMac);
      // The three trailing parameters are all String, so only their position tells them apart:
      // adapter first, then old MAC, then new MAC. Nothing checks their format or that old and new
      // differ.
      this.adapter = adapter;
      this.oldMac = oldMac;
      this.newMac = newMac;
   }

   /**
    * @see VmMacChangedEvent#getAdapter()
    */
   @Override
   public String getAdapter() {
      return adapter;
   }

   /**
    * @see VmMacChangedEvent#setAdapter(String)
    */
   @Override
   public void setAdapter(final String adapter) {
      this.adapter = adapter;
   }

   /**
    * @see VmMacChangedEvent#getOldMac()
    */
   @Override
   public String getOldMac() {
      return oldMac;
   }

   /**
    * @see VmMacChangedEvent#setOldMac(String)
    */
   @Override
   public void setOldMac(final String oldMac) {
      this.oldMac = oldMac;
   }

   /**
    * @see VmMacChangedEvent#getNewMac()
    */
   @Override
   public String getNewMac() {
      return newMac;
   }

   /**
    * @see VmMacChangedEvent#setNewMac(String)
    */
   @Override
   public void setNewMac(final String newMac) {
      this.newMac = newMac;
   }

   /**
    * @see Object#toString()
    */
   @Override
   public String toString() {
      // 120 is a starting capacity sized for three fields; it grows if exceeded.
      StringBuilder builder = new StringBuilder(120);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmMacChangedEventImpl");
      builder.append(":\n");
      builder.append("adapter = ");
      builder.append(this.adapter);
      // Separators go only between fields, so the last field ends without one.
      builder.append(",\n");
      builder.append("oldMac = ");
      builder.append(this.oldMac);
      builder.append(",\n");
      builder.append("newMac = ");
      // A null value prints as "null".
      builder.append(this.newMac);
      builder.append("\ninherited from ");
      // The superclass section comes last, after all three fields.
      builder.append(super.toString());
      return builder.toString();
   }
}
