package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.*;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Change data object implementation.
 */
public class ChangeImpl extends DynamicDataImpl implements com.vmware.vim.binding.cis.kv.Change {
   private static final long serialVersionUID = 1L;

   private String provider;
   private String key;
   private Change.ChangeType changeType;
   private Value value;

   public ChangeImpl() {
   }

   public ChangeImpl(String provider, String key, Change.ChangeType changeType, Value value) {
      this.provider = provider;
      this.key = key;
      this.changeType = changeType;
      this.value = value;
   }

   public String getProvider() {
      return this.provider;
   }

   public void setProvider(String provider) {
      this.provider = provider;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public Change.ChangeType getChangeType() {
      return this.changeType;
   }

   public void setChangeType(Change.ChangeType changeType) {
      this.changeType = changeType;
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
      objString.append("(cis.kv.Change) {\n");
      objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   dynamicProperty = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDynamicProperty()), false));
      objString.append(",\n   provider = ").append(StringUtil.indent("" + getProvider(), false));
      objString.append(",\n   key = ").append(StringUtil.indent("" + getKey(), false));
      objString.append(",\n   changeType = ").append(StringUtil.indent("" + getChangeType(), false));
      objString.append(",\n   value = ").append(StringUtil.indent("" + getValue(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
