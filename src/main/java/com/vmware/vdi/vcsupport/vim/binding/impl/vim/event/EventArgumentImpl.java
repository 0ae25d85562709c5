package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.EventArgument;

public class EventArgumentImpl extends EventArgument {
   private static final long serialVersionUID = 1L;

   public EventArgumentImpl() {
   }

   /**
    * There are no fields here, so only the class name is printed before DynamicDataImpl's dump.
    */
   public String toString() {
      final StringBuilder sb =
         new StringBuilder(0);
      sb.append(EventArgumentImpl.class.getName());
      sb.append(":\n");
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
