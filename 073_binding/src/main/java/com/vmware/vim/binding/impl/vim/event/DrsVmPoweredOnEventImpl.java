/*
 * A value object for a power-on event that keeps no fields beyond its parent's. Its full
 * constructor hands all fourteen arguments to VmPoweredOnEventImpl in declaration order, ending
 * with changeTag and template. toString wraps the parent's output under this class's name.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsVmPoweredOnEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DrsVmPoweredOnEventImpl
   extends VmPoweredOnEventImpl 
   implements DrsVmPoweredOnEvent {
   
   /**
    * Java serialization compares this version number, so a change breaks reading back objects
    * written under the old value.
    */
   private static final long serialVersionUID = 1L;
      // -- Value Object Constructors --

   public DrsVmPoweredOnEventImpl() {}
   
   public DrsVmPoweredOnEventImpl(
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
      // The order must match the parent constructor exactly, because datacenter, host and similar
      // arguments of the same type would be silently swapped if reordered.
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
      
      objString.append("com.vmware.vim.binding.impl.vim.event.DrsVmPoweredOnEventImpl").append(":\n");

      // The output is, for example, "…DrsVmPoweredOnEventImpl:\n\ninherited from " followed by the
      // parent's text, with nothing printed for this level itself.
      objString.append("\ninherited from ").append(super.toString());
      
      return objString.toString();
   }
}
