/*
 * A value object for a migration event that adds no state of its own. Its full constructor passes
 * all seventeen arguments unchanged, in the same order, to VmMigratedEventImpl. The no-argument
 * constructor leaves every field at the parent's defaults. toString prints this class's name and
 * then nests the parent's text beneath it.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsVmMigratedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DrsVmMigratedEventImpl
   extends VmMigratedEventImpl 
   implements DrsVmMigratedEvent {
   
   /**
    * Java serialization checks this fixed version number, so changing it makes instances
    * serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
      // -- Value Object Constructors --

   public DrsVmMigratedEventImpl() {}
   
   public DrsVmMigratedEventImpl(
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
      String changeTag,      boolean template,
      HostEventArgument sourceHost,
      DatacenterEventArgument sourceDatacenter,
      DatastoreEventArgument sourceDatastore
   
   ) {
      // Several arguments share a type, such as host and sourceHost or datacenter and
      // sourceDatacenter, so swapping two would still compile but fill the wrong parent fields.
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
      changeTag,            template,
            sourceHost,
            sourceDatacenter,
            sourceDatastore
         );
   }

   @Override
   public String toString() {
      // A capacity of zero is only the starting buffer size, and the builder grows as text is
      // appended.
      StringBuilder objString       = new StringBuilder(0);
      
      objString.append("com.vmware.vim.binding.impl.vim.event.DrsVmMigratedEventImpl").append(":\n");

      // The result starts with the class name and ":\n", then "\ninherited from ", which leaves a
      // blank line before the parent's own dump.
      objString.append("\ninherited from ").append(super.toString());
      
      return objString.toString();
   }
}
