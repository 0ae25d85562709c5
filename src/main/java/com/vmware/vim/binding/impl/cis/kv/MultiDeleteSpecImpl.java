package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.*;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * MultiDeleteSpec data object implementation.
 */
public class MultiDeleteSpecImpl extends DynamicDataImpl implements com.vmware.vim.binding.cis.kv.MultiDeleteSpec {
   private static final long serialVersionUID = 1L;

   private MultiDeleteSpec.BatchDeleteSpec[] batchDeleteSpec;

   public MultiDeleteSpecImpl() {
   }

   public MultiDeleteSpecImpl(MultiDeleteSpec.BatchDeleteSpec[] batchDeleteSpec) {
      this.batchDeleteSpec = batchDeleteSpec;
   }

   public MultiDeleteSpec.BatchDeleteSpec[] getBatchDeleteSpec() {
      return this.batchDeleteSpec;
   }

   public void setBatchDeleteSpec(MultiDeleteSpec.BatchDeleteSpec[] batchDeleteSpec) {
      this.batchDeleteSpec = batchDeleteSpec;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.MultiDeleteSpec) {\n");
      objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   dynamicProperty = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDynamicProperty()), false));
      objString.append(",\n   batchDeleteSpec = ").append(StringUtil.indent("" + java.util.Arrays.toString(getBatchDeleteSpec()), false));
      objString.append("\n}");
      return objString.toString();
   }

   public static class BatchDeleteSpecImpl extends DynamicDataImpl implements com.vmware.vim.binding.cis.kv.MultiDeleteSpec.BatchDeleteSpec {
      private static final long serialVersionUID = 1L;

      private String provider;
      private DeleteSpec[] deletes;

      public BatchDeleteSpecImpl() {
      }

      public BatchDeleteSpecImpl(String provider, DeleteSpec[] deletes) {
         this.provider = provider;
         this.deletes = deletes;
      }

      public String getProvider() {
         return this.provider;
      }

      public void setProvider(String provider) {
         this.provider = provider;
      }

      public DeleteSpec[] getDeletes() {
         return this.deletes;
      }

      public void setDeletes(DeleteSpec[] deletes) {
         this.deletes = deletes;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(cis.kv.MultiDeleteSpec.BatchDeleteSpec) {\n");
         objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   dynamicProperty = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDynamicProperty()), false));
         objString.append(",\n   provider = ").append(StringUtil.indent("" + getProvider(), false));
         objString.append(",\n   deletes = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDeletes()), false));
         objString.append("\n}");
         return objString.toString();
      }
   }
}
