package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ConfigChange;

/**
 * Implementation of the ConfigChange data object type, which has no
 * properties of its own.
 */
public class ConfigChangeImpl extends ConfigChange {
   /**
    * The value stays fixed at 1, so serialized forms stay readable unless it is changed.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Creates an instance of the {@code ConfigChangeImpl} class.
    */
   public ConfigChangeImpl()
   {
   }

   /**
    * Returns a string representation of the {@code ConfigChangeImpl}
    * object.
    *
    * @return A {@code java.lang.String} representation of this {@code ConfigChangeImpl}
    * object.
    */
   public String toString()
   {
      // A capacity of 0 just means the builder allocates on its first append.
      final StringBuilder buffer = new StringBuilder(0);
      // The class literal keeps this name even when a subclass instance is printed.
      buffer.append(ConfigChangeImpl.class.getName()).append(":\n");
      // There are no own fields, so the header's "\n" and this leading "\n" leave one blank line.
      // The output reads "…ConfigChangeImpl:", an empty line, then "inherited from …".
      buffer.append("\ninherited from ").append(super.toString());
      return buffer.toString();
   }

}
