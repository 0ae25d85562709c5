package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ConfigChange;

/**
 * Implementation of the <code>ConfigChange</code> data object.
 */
public class ConfigChangeImpl extends ConfigChange {
   private static final long serialVersionUID = 1L;
   @Override
   public String toString() {
      // Capacity 0 only sets the start size; with no own fields, only the parent's output follows
      // the header.
      StringBuilder objString = new StringBuilder(0);
      objString.append(ConfigChangeImpl.class.getName());
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
