package com.vmware.vim.binding.impl.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.MultiPutSpec;
import com.vmware.vim.binding.cis.kvlocal.MultiPutSpec.BatchPutSpec;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * MultiPutSpec data object implementation.
 */
public class MultiPutSpecImpl extends DynamicDataImpl implements MultiPutSpec {
   private static final long serialVersionUID = 1L;

   private BatchPutSpec[] batchPutSpec;

   public MultiPutSpecImpl() {
   }

   public MultiPutSpecImpl(BatchPutSpec[] batchPutSpec) {
      this.batchPutSpec = batchPutSpec;
   }

   public BatchPutSpec[] getBatchPutSpec() {
      return this.batchPutSpec;
   }

   public void setBatchPutSpec(BatchPutSpec[] batchPutSpec) {
      this.batchPutSpec = batchPutSpec;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kvlocal.MultiPutSpec) {\n");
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
      objString.append("   ").append("batchPutSpec = ");
      if (getBatchPutSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.kvlocal.MultiPutSpec.BatchPutSpec) [\n");
         for (int i = 0; i < getBatchPutSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getBatchPutSpec()[i], true));
            if (i < getBatchPutSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   public static class BatchPutSpecImpl extends DynamicDataImpl implements MultiPutSpec.BatchPutSpec {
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
         objString.append("(cis.kvlocal.MultiPutSpec.BatchPutSpec) {\n");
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
         objString.append("   ").append("provider = ");
         objString.append(getProvider());
         objString.append(",\n");
         objString.append("   ").append("puts = ");
         if (getPuts() == null) {
            objString.append("null");
         } else {
            objString.append("(cis.kvlocal.PutSpec) [\n");
            for (int i = 0; i < getPuts().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPuts()[i], true));
               if (i < getPuts().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
