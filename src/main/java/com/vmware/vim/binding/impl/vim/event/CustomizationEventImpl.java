/*
 * Adds a log location string to an event whose template flag is held by the parent. The full
 * constructor passes the thirteen common values plus template upward and keeps logLocation here.
 * toString prints logLocation before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Base class for customization failed or started events.
 */
public class CustomizationEventImpl extends CustomizationEvent {
   /**
    * Null until set by the setter or the full constructor.
    */
   private String logLocation;
   
   public String getLogLocation() {
      return this.logLocation;
   }
   
   public void setLogLocation(String newLogLocation) {
      this.logLocation = newLogLocation;
   }
   
   @Override
   public String toString() {
      // 40 is an initial capacity only, and the builder grows when needed.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.CustomizationEventImpl");
      objString.append(":\n");
      // A null logLocation appears as the text "null".
      objString.append("logLocation = ");      objString.append(this.logLocation);
      objString.append("\ninherited from ");
      // Whatever the parent's toString yields is appended as is, so its format carries into this
      // output.
      objString.append(super.toString());
      return objString.toString();
   }
   
   private static final long serialVersionUID = 1L;
   
   public CustomizationEventImpl() {
   }
   
   public CustomizationEventImpl(int key, int chainId, Calendar createdTime,
         	String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         	boolean template, String logLocation) {
      // template must come last in the parent call, after changeTag. The thirteen common values
      // must keep their order, because same-typed neighbours such as key and chainId would swap
      // without a compile error.
      super(key, chainId, createdTime,
         	userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
         	template);
      this.logLocation = logLocation;
   }
   
}
