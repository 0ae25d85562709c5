package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.*;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Entry data object implementation.
 */
public class EntryImpl extends DynamicDataImpl implements com.vmware.vim.binding.cis.kv.Entry {
   private static final long serialVersionUID = 1L;

   private String key;
   private Value value;

   public EntryImpl() {
   }

   public EntryImpl(String key, Value value) {
      this.key = key;
      this.value = value;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public Value getValue() {
      return this.value;
   }

   public void setValue(Value value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.Entry) {\n");
      objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   dynamicProperty = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDynamicProperty()), false));
      objString.append(",\n   key = ").append(StringUtil.indent("" + getKey(), false));
      objString.append(",\n   value = ").append(StringUtil.indent("" + getValue(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
