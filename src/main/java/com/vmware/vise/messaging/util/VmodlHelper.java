package com.vmware.vise.messaging.util;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;

/**
 * Builds management-API data objects that the AMF proxies pass as message arguments.
 */
public final class VmodlHelper {

   private VmodlHelper() {
   }

   public static KeyAnyValue newKeyValue(String key, Object value) {
      return new KeyAnyValueImpl(key, value);
   }
}
