package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.*;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * CreateFlags data object implementation.
 */
public class CreateFlagsImpl extends DynamicDataImpl implements com.vmware.vim.binding.cis.kv.CreateFlags {
   private static final long serialVersionUID = 1L;

   private boolean isTransient;
   private ReplicationRange range;

   public CreateFlagsImpl() {
   }

   public CreateFlagsImpl(boolean isTransient, ReplicationRange range) {
      this.isTransient = isTransient;
      this.range = range;
   }

   public boolean getIsTransient() {
      return this.isTransient;
   }

   public boolean isIsTransient() {
      return this.isTransient;
   }

   public void setIsTransient(boolean isTransient) {
      this.isTransient = isTransient;
   }

   public ReplicationRange getRange() {
      return this.range;
   }

   public void setRange(ReplicationRange range) {
      this.range = range;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.CreateFlags) {\n");
      objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   dynamicProperty = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDynamicProperty()), false));
      objString.append(",\n   isTransient = ").append(StringUtil.indent("" + getIsTransient(), false));
      objString.append(",\n   range = ").append(StringUtil.indent("" + getRange(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
