package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsResourceConfigureSyncedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no state to HostEventImpl. Only the type marks this event.
 */
public class DrsResourceConfigureSyncedEventImpl
   extends DrsResourceConfigureSyncedEvent {
   
   private static final long serialVersionUID = 1L;
      // -- Value Object Constructors --

   public DrsResourceConfigureSyncedEventImpl() {}
   
   /**
    * All arguments are passed in declaration order. key and chainId are both int, and the three
    * Strings match too, so the compiler cannot catch a swap.
    */
   public DrsResourceConfigureSyncedEventImpl(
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
      String changeTag      
   
   ) {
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
      changeTag
         );
   }

   @Override
   public String toString() {
      StringBuilder objString       = new StringBuilder(0);
      
      objString.append("com.vmware.vim.binding.impl.vim.event.DrsResourceConfigureSyncedEventImpl").append(":\n");

      // The ":\n" above plus this "\n" leave an empty line before the superclass text.
      objString.append("\ninherited from ").append(super.toString());
      
      return objString.toString();
   }
}
