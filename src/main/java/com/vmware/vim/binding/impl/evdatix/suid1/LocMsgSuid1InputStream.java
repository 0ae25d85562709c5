package com.vmware.vim.binding.impl.evdatix.suid1;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * An {@link ObjectInputStream} that resolves serialized
 * {@code com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl} instances
 * with serialVersionUID 1 to the legacy {@link LocalizableMessageImpl} class.
 */
public class LocMsgSuid1InputStream extends ObjectInputStream {

   public LocMsgSuid1InputStream(InputStream inputStream) throws IOException {
      super(inputStream);
   }

   @Override
   protected Class<?> resolveClass(ObjectStreamClass desc)
                                                          throws IOException,
                                                          ClassNotFoundException {
      // Only this one class name is redirected; every other class goes through the default
      // resolution below.
      if ("com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl".equals(desc.getName())) {
         // The serialVersionUID decides the target: streams written with UID 1 read into the suid1
         // class, any other UID into the current class, so both old and new data can be read.
         if (desc.getSerialVersionUID() == 1L) {
            // Legacy serialized form: use the non-serializable suid1 class
            return LocalizableMessageImpl.class;
         } else {
            // Current serialized form
            return com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl.class;
         }
      } else {
         return super.resolveClass(desc);
      }
   }
}
