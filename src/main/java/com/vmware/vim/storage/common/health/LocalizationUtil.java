package com.vmware.vim.storage.common.health;

import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

public class LocalizationUtil
{
   /**
    * Keys are the list positions as strings; for example, ["a", 5] gives "0"→"a" and "1"→5. A null
    * element throws IllegalArgumentException.
    */
   public static KeyAnyValue[] toLocalizableMessageArgs(final List<?> values) {
      final ArrayList<KeyAnyValue> keyAnyValues = new ArrayList<KeyAnyValue>();
      int i=0;
      for (final Object val : values) {
         keyAnyValues.add(toLocalizableMessageArg(Integer.toString(i++), val));
      }
      return keyAnyValues.toArray(new KeyAnyValue[keyAnyValues.size()]);
   }

   private static KeyAnyValue toLocalizableMessageArg(final String key, final Object obj) {
      if (obj == null) {
         throw new IllegalArgumentException("Message argument cannot be null");
      }

      final KeyAnyValue kv = new KeyAnyValueImpl();
      kv.setKey(key);
      // Calendar values are stored as GregorianCalendar; any other value is stored unchanged.
      if (obj instanceof XMLGregorianCalendar) {
         kv.setValue(((XMLGregorianCalendar)obj).toGregorianCalendar());
      } else {
         kv.setValue(obj);
      }

      return kv;
   }

}
