package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsRuleViolationEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields to VmEventImpl. Only the type tells this event apart.
 */
public class DrsRuleViolationEventImpl
   extends DrsRuleViolationEvent {
   
   private static final long serialVersionUID = 1L;
      // -- Value Object Constructors --

   public DrsRuleViolationEventImpl() {}
   
   /**
    * Forwards every value in order, with template last. Two ints and three Strings share types, so
    * a swap compiles silently.
    */
   public DrsRuleViolationEventImpl(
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
      String changeTag,      boolean template
   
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
      changeTag,            template
         );
   }

   @Override
   public String toString() {
      StringBuilder objString       = new StringBuilder(0);
      
      objString.append("com.vmware.vim.binding.impl.vim.event.DrsRuleViolationEventImpl").append(":\n");

      // This "\n" follows the ":\n" above, so an empty line separates the name from super's text.
      objString.append("\ninherited from ").append(super.toString());
      
      return objString.toString();
   }
}
