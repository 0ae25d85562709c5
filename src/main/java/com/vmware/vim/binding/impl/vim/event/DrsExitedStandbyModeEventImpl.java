package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsExitedStandbyModeEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Carries nothing beyond ExitedStandbyModeEventImpl, and the class identity is its only
 * difference.
 */
public class DrsExitedStandbyModeEventImpl
   extends DrsExitedStandbyModeEvent {
   
   private static final long serialVersionUID = 1L;
      // -- Value Object Constructors --

   public DrsExitedStandbyModeEventImpl() {}
   
   /**
    * Hands all thirteen values to super in declaration order. key and chainId, and the three
    * Strings, match in type, so a swap would go unnoticed by the compiler.
    */
   public DrsExitedStandbyModeEventImpl(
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
      
      objString.append("com.vmware.vim.binding.impl.vim.event.DrsExitedStandbyModeEventImpl").append(":\n");

      // Together with the ":\n" above this gives "Name:\n\ninherited from …", with a blank line.
      objString.append("\ninherited from ").append(super.toString());
      
      return objString.toString();
   }
}
