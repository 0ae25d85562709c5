package com.vmware.vim.vmomi.core.soap.impl.marshaller;

import com.vmware.vim.vmomi.core.types.ComplexType;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.impl.EvdatixFieldImpl;

/**
 * Fields that the marshaller writes outside of an operation's body.
 */
public final class FieldHelper {
   private FieldHelper() {
   }

   /**
    * A data object written as a document of its own: the element carries the given (optionally
    * prefixed) name and the object's fields.
    */
   public static class DataObjectWrapperField extends EvdatixFieldImpl {
      public DataObjectWrapperField(String name, ComplexType type, EvdatixVersion version) {
         super(name, type, version, false);
      }
   }
}
