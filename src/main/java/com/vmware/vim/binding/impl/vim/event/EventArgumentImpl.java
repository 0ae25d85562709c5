package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.EventArgument;

/**
 * Common base of the event argument types; it adds only its class name to the toString output.
 */
public
class EventArgumentImpl
   extends EventArgument {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.EventArgumentImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
