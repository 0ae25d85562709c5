package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmMacAssignedEvent;

import java.util.Calendar;

/**
 * The VmMacAssignedEventImpl data object implementation
 */
public class VmMacAssignedEventImpl extends VmMacAssignedEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Adapter
    */
   private String adapter;
   
   /**
    * Assigned MAC address
    */
   private String mac;

   /**
    * Default constructor
    */
   public VmMacAssignedEventImpl() {
      // adapter and mac stay null until their setters run.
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
    * @param mac Assigned MAC address
    */
   public VmMacAssignedEventImpl(final int key, final int chainId, 
         final Calendar createdTime, final String userName, 
         final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource, final HostEventArgument host, 
         final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net, 
         final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag, final boolean template, 
         final String adapter, final String mac) {
      // Java requires this call first; keep the superclass argument order, since adjacent ints and
      // Strings would swap without a compile error.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, adapter, mac);
      // adapter and mac are both String, so swapping them at the call site compiles silently.
      // Neither value is checked, and no MAC format is enforced.
      this.adapter = adapter;
      this.mac = mac;
   }

   /**
    * @see VmMacAssignedEvent#getAdapter()
    */
   @Override
   public String getAdapter() {
      return adapter;
   }

   /**
    * @see VmMacAssignedEvent#setAdapter(String)
    */
   @Override
   public void setAdapter(final String adapter) {
      this.adapter = adapter;
   }

   /**
    * @see VmMacAssignedEvent#getMac()
    */
   @Override
   public String getMac() {
      return mac;
   }

   /**
    * @see VmMacAssignedEvent#setMac(String)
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
      // 80 is a starting capacity for two fields; longer text grows the builder.
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmMacAssignedEventImpl");
      builder.append(":\n");
      builder.append("adapter = ");
      builder.append(this.adapter);
      // The separator goes only between fields, not after the last one.
      builder.append(",\n");
      builder.append("mac = ");
      // A null mac is printed as "null".
      builder.append(this.mac);
      builder.append("\ninherited from ");
      // The superclass section comes last.
      builder.append(super.toString());
      return builder.toString();
   }
}
