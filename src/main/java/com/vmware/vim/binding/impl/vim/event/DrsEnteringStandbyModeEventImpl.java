package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsEnteringStandbyModeEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Holds no state of its own. Every value lives in EnteringStandbyModeEventImpl, so only the type
 * tells this event apart.
 */
public class DrsEnteringStandbyModeEventImpl
   extends DrsEnteringStandbyModeEvent {
   
   private static final long serialVersionUID = 1L;
      // -- Value Object Constructors --

   public DrsEnteringStandbyModeEventImpl() {}
   
   /**
    * Passes every argument to super in the same order. key and chainId are both int, and the three
    * Strings share a type, so a swap still compiles.
    */
   public DrsEnteringStandbyModeEventImpl(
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
      
      objString.append("com.vmware.vim.binding.impl.vim.event.DrsEnteringStandbyModeEventImpl").append(":\n");

      // The class line ends in ":\n" and this starts with "\n", so a blank line comes before the
      // superclass text.
      objString.append("\ninherited from ").append(super.toString());
      
      return objString.toString();
   }
}
