package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;

/**
 * Helpers over the type model.
 */
public final class Util {
   private Util() {
   }

   /** The type name of the given wire (WSDL) name. */
   public static TypeName createTypeName(String wsdlName) {
      return new TypeNameImpl(wsdlName);
   }
}
