package com.vmware.vim.binding.impl.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.ValueResult;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * EntryResult data object implementation.
 */
public class EntryResultImpl extends DynamicDataImpl implements EntryResult {
   private static final long serialVersionUID = 1L;

   private String key;
   private ValueResult value;
   private boolean applied;

   public EntryResultImpl() {
   }

   public EntryResultImpl(String key, ValueResult value, boolean applied) {
      this.key = key;
      this.value = value;
      this.applied = applied;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public ValueResult getValue() {
      return this.value;
   }

   public void setValue(ValueResult value) {
      this.value = value;
   }

   public boolean isApplied() {
      return this.applied;
   }

   public void setApplied(boolean applied) {
      this.applied = applied;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kvlocal.EntryResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ").append("value = ");
      if (getValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getValue(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("applied = ");
      objString.append(isApplied());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
