package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.*;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ReplicationRange data object implementation.
 */
public class ReplicationRangeImpl extends DynamicDataImpl implements com.vmware.vim.binding.cis.kv.ReplicationRange {
   private static final long serialVersionUID = 1L;

   private ReplicationRange.Scope scope;

   public ReplicationRangeImpl() {
   }

   public ReplicationRangeImpl(ReplicationRange.Scope scope) {
      this.scope = scope;
   }

   public ReplicationRange.Scope getScope() {
      return this.scope;
   }

   public void setScope(ReplicationRange.Scope scope) {
      this.scope = scope;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.ReplicationRange) {\n");
      objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   dynamicProperty = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDynamicProperty()), false));
      objString.append(",\n   scope = ").append(StringUtil.indent("" + getScope(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
