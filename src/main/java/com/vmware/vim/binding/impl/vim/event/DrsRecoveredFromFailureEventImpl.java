package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsRecoveredFromFailureEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds nothing to ClusterEventImpl. Every value is inherited, and only the type differs.
 */
public class DrsRecoveredFromFailureEventImpl
   extends DrsRecoveredFromFailureEvent {
   
   private static final long serialVersionUID = 1L;
      // -- Value Object Constructors --

   public DrsRecoveredFromFailureEventImpl() {}
   
   /**
    * Parameters reach super in declaration order. Two ints and three Strings share types, so
    * exchanging any of them still compiles and stores the wrong values.
    */
   public DrsRecoveredFromFailureEventImpl(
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
      
      objString.append("com.vmware.vim.binding.impl.vim.event.DrsRecoveredFromFailureEventImpl").append(":\n");

      // The extra "\n" after ":\n" gives a blank line between the class name and the inherited
      // output.
      objString.append("\ninherited from ").append(super.toString());
      
      return objString.toString();
   }
}
