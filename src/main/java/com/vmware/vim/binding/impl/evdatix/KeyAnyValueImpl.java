package com.vmware.vim.binding.impl.evdatix;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A key with a value of any type, for instance an argument of a localizable message.
 */
public class KeyAnyValueImpl extends DynamicDataImpl implements KeyAnyValue {
   private static final long serialVersionUID = 1L;

   private String key;
   private Object value;

   public KeyAnyValueImpl() {
      super();
   }

   public KeyAnyValueImpl(String key, Object value) {
      super();
      this.key = key;
      this.value = value;
   }

   @Override
   public String getKey() {
      return key;
   }

   @Override
   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public Object getValue() {
      return value;
   }

   @Override
   public void setValue(Object value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(100);
      objString.append("(evdatix.KeyAnyValue) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("value = ").append(StringUtil.indent("" + getValue(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
