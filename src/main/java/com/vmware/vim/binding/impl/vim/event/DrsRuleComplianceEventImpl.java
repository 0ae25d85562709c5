package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsRuleComplianceEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Holds nothing beyond VmEventImpl, and the class identity is its only difference.
 */
public class DrsRuleComplianceEventImpl
   extends DrsRuleComplianceEvent {
   
   private static final long serialVersionUID = 1L;
      // -- Value Object Constructors --

   public DrsRuleComplianceEventImpl() {}
   
   /**
    * template comes last, after changeTag, and is passed along in that position. The repeated int
    * and String types mean a reordering still compiles.
    */
   public DrsRuleComplianceEventImpl(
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
      
      objString.append("com.vmware.vim.binding.impl.vim.event.DrsRuleComplianceEventImpl").append(":\n");

      // The leading "\n" after ":\n" puts a blank line before the inherited text.
      objString.append("\ninherited from ").append(super.toString());
      
      return objString.toString();
   }
}
