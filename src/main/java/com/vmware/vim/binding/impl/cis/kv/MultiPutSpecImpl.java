package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.*;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * MultiPutSpec data object implementation.
 */
public class MultiPutSpecImpl extends DynamicDataImpl implements com.vmware.vim.binding.cis.kv.MultiPutSpec {
   private static final long serialVersionUID = 1L;

   private MultiPutSpec.BatchPutSpec[] batchPutSpec;

   public MultiPutSpecImpl() {
   }

   public MultiPutSpecImpl(MultiPutSpec.BatchPutSpec[] batchPutSpec) {
      this.batchPutSpec = batchPutSpec;
   }

   public MultiPutSpec.BatchPutSpec[] getBatchPutSpec() {
      return this.batchPutSpec;
   }

   public void setBatchPutSpec(MultiPutSpec.BatchPutSpec[] batchPutSpec) {
      this.batchPutSpec = batchPutSpec;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.MultiPutSpec) {\n");
      objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   dynamicProperty = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDynamicProperty()), false));
      objString.append(",\n   batchPutSpec = ").append(StringUtil.indent("" + java.util.Arrays.toString(getBatchPutSpec()), false));
      objString.append("\n}");
      return objString.toString();
   }

   public static class BatchPutSpecImpl extends DynamicDataImpl implements com.vmware.vim.binding.cis.kv.MultiPutSpec.BatchPutSpec {
      private static final long serialVersionUID = 1L;

      private String provider;
      private PutSpec[] puts;

      public BatchPutSpecImpl() {
      }

      public BatchPutSpecImpl(String provider, PutSpec[] puts) {
         this.provider = provider;
         this.puts = puts;
      }

      public String getProvider() {
         return this.provider;
      }

      public void setProvider(String provider) {
         this.provider = provider;
      }

      public PutSpec[] getPuts() {
         return this.puts;
      }

      public void setPuts(PutSpec[] puts) {
         this.puts = puts;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(cis.kv.MultiPutSpec.BatchPutSpec) {\n");
         objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   dynamicProperty = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDynamicProperty()), false));
         objString.append(",\n   provider = ").append(StringUtil.indent("" + getProvider(), false));
         objString.append(",\n   puts = ").append(StringUtil.indent("" + java.util.Arrays.toString(getPuts()), false));
         objString.append("\n}");
         return objString.toString();
      }
   }
}
