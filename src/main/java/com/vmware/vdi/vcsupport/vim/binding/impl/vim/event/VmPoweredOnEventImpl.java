package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmPoweredOnEvent;

import java.util.Calendar;

/**
 * Event for a virtual machine that was powered on. It adds no fields, so all of its state lives in
 * the base event class.
 */
public class VmPoweredOnEventImpl extends VmPoweredOnEvent {
   /**
    * Set explicitly so the serialized form does not rely on a fingerprint computed from the class
    * shape.
    */
   private static final long serialVersionUID = 1L;

    public VmPoweredOnEventImpl() {
      super();
   }
   
   /**
    * Takes exactly the base event fields and forwards them in the same order. Nothing is checked
    * or copied here.
    */
   public VmPoweredOnEventImpl(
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
      boolean changeTagSpecified ) {
      super(
         key,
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
         changeTag,
         changeTagSpecified);
   }
   
   @Override 
   public String toString() {
      // A capacity of zero is only a starting size; the builder grows on the first append.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmPoweredOnEventImpl");
      sb.append(":\n");
      
      // With no fields of its own, the text reads "Name:" then a blank line, then "inherited from"
      // and the base event's text.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      
      return sb.toString();
   }
}
