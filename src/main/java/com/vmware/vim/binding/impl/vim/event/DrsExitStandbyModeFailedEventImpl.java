package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsExitStandbyModeFailedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields. All data comes from ExitStandbyModeFailedEventImpl, and the subtype alone marks
 * the event.
 */
public class DrsExitStandbyModeFailedEventImpl
   extends DrsExitStandbyModeFailedEvent {
   
   private static final long serialVersionUID = 1L;
      // -- Value Object Constructors --

   public DrsExitStandbyModeFailedEventImpl() {}
   
   /**
    * Forwards the arguments unchanged and in order. Several share a type (two ints, three
    * Strings), so reordering them compiles without error and mixes up the values.
    */
   public DrsExitStandbyModeFailedEventImpl(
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
      
      objString.append("com.vmware.vim.binding.impl.vim.event.DrsExitStandbyModeFailedEventImpl").append(":\n");

      // The "\n" here plus the ":\n" above leave one empty line between the class name and the
      // inherited text.
      objString.append("\ninherited from ").append(super.toString());
      
      return objString.toString();
   }
}
