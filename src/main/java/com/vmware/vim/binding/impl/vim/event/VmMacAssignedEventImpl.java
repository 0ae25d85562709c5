/*
 * Records the assignment of a MAC address to one of a VM's adapters, storing the adapter and MAC
 * strings beside the fields of its parent event type. The full constructor forwards fourteen
 * shared values, template flag included, to the parent, then stores both strings; the no-argument
 * constructor leaves them null until the setters run. toString prints adapter, then mac, then the
 * parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmMacAssignedEvent;

import java.util.Calendar;

public class VmMacAssignedEventImpl extends VmMacAssignedEvent  {
   private static final long serialVersionUID = 1L;

   private String adapter;
   /**
    * Held as given; no address format is parsed or validated here, and the setters accept null.
    */
   private String mac;

   public VmMacAssignedEventImpl() {
      super();
   }

   public VmMacAssignedEventImpl(int key, int chainId, Calendar createdTime, String userName, 
                                 DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                 HostEventArgument host, VmEventArgument vm, 
                                 DatastoreEventArgument ds, NetworkEventArgument net, 
                                 DvsEventArgument dvs, String fullFormattedMessage,
                                 String changeTag, boolean template, String adapter, String mac) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, 
            ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.adapter = adapter;
      this.mac = mac;
   }
   public String getAdapter() {
      return this.adapter;
   }
   public void setAdapter(String adapter) {
      this.adapter = adapter;
   }
   public String getMac() {
      return this.mac;
   }
   public void setMac(String mac) {
      this.mac = mac;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vim.binding.impl.vim.event.VmMacAssignedEventImpl");
      builder.append(":\n");
      // A ",\n" separator follows adapter only, so mac closes the field list.
      builder.append("adapter").append(" = ").append(this.adapter).append(",\n");
      builder.append("mac").append(" = ").append(this.mac);
      // For adapter "n" and mac "m" the text continues ":\nadapter = n,\nmac = m\ninherited from "
      // and then the parent's output.
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
