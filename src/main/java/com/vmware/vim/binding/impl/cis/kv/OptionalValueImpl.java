package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.*;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * OptionalValue data object implementation.
 */
public class OptionalValueImpl extends DynamicDataImpl implements com.vmware.vim.binding.cis.kv.OptionalValue {
   private static final long serialVersionUID = 1L;

   private Value value;

   public OptionalValueImpl() {
   }

   public OptionalValueImpl(Value value) {
      this.value = value;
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
      objString.append("(cis.kv.OptionalValue) {\n");
      objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   dynamicProperty = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDynamicProperty()), false));
      objString.append(",\n   value = ").append(StringUtil.indent("" + getValue(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
