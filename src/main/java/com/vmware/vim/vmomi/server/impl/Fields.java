package com.vmware.vim.vmomi.server.impl;

import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.impl.EvdatixFieldImpl;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;

/**
 * Fields the server writes values under when it marshals them outside a call's response.
 */
public final class Fields {

   private Fields() {
   }

   /**
    * The field of a data object written on its own: the element {@code _this}, of the data-object
    * base type, so that the object's own type goes out as xsi:type.
    */
   public static final class ThisField extends EvdatixFieldImpl {
      public ThisField(EvdatixVersion version) {
         super("_this", TypeBuilder.typeOf(DataObject.class), version, false);
      }
   }
}
