package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.*;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * SearchClause data object implementation.
 */
public class SearchClauseImpl extends DynamicDataImpl implements com.vmware.vim.binding.cis.kv.SearchClause {
   private static final long serialVersionUID = 1L;

   private String keyPrefix;

   public SearchClauseImpl() {
   }

   public SearchClauseImpl(String keyPrefix) {
      this.keyPrefix = keyPrefix;
   }

   public String getKeyPrefix() {
      return this.keyPrefix;
   }

   public void setKeyPrefix(String keyPrefix) {
      this.keyPrefix = keyPrefix;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.SearchClause) {\n");
      objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   dynamicProperty = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDynamicProperty()), false));
      objString.append(",\n   keyPrefix = ").append(StringUtil.indent("" + getKeyPrefix(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
