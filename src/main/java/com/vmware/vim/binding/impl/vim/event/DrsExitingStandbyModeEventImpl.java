package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsExitingStandbyModeEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * No fields of its own. Everything is kept by ExitingStandbyModeEventImpl, and only the type
 * distinguishes this event.
 */
public class DrsExitingStandbyModeEventImpl
   extends DrsExitingStandbyModeEvent {
   
   private static final long serialVersionUID = 1L;
      // -- Value Object Constructors --

   public DrsExitingStandbyModeEventImpl() {}
   
   /**
    * The order must match the superclass parameters. Because the ints and the Strings repeat
    * types, a misordered call still compiles.
    */
   public DrsExitingStandbyModeEventImpl(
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
      
      objString.append("com.vmware.vim.binding.impl.vim.event.DrsExitingStandbyModeEventImpl").append(":\n");

      // The leading "\n" after the ":\n" above puts an empty line before the inherited
      // description.
      objString.append("\ninherited from ").append(super.toString());
      
      return objString.toString();
   }
}
