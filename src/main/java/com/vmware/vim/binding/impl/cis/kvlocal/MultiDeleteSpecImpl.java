package com.vmware.vim.binding.impl.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec.BatchDeleteSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * MultiDeleteSpec data object implementation.
 */
public class MultiDeleteSpecImpl extends DynamicDataImpl implements MultiDeleteSpec {
   private static final long serialVersionUID = 1L;

   private BatchDeleteSpec[] batchDeleteSpec;

   public MultiDeleteSpecImpl() {
   }

   public MultiDeleteSpecImpl(BatchDeleteSpec[] batchDeleteSpec) {
      this.batchDeleteSpec = batchDeleteSpec;
   }

   public BatchDeleteSpec[] getBatchDeleteSpec() {
      return this.batchDeleteSpec;
   }

   public void setBatchDeleteSpec(BatchDeleteSpec[] batchDeleteSpec) {
      this.batchDeleteSpec = batchDeleteSpec;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kvlocal.MultiDeleteSpec) {\n");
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
      objString.append("   ").append("batchDeleteSpec = ");
      if (getBatchDeleteSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.kvlocal.MultiDeleteSpec.BatchDeleteSpec) [\n");
         for (int i = 0; i < getBatchDeleteSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getBatchDeleteSpec()[i], true));
            if (i < getBatchDeleteSpec().length - 1) {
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

   public static class BatchDeleteSpecImpl extends DynamicDataImpl implements MultiDeleteSpec.BatchDeleteSpec {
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
         objString.append("(cis.kvlocal.MultiDeleteSpec.BatchDeleteSpec) {\n");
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
         objString.append("   ").append("deletes = ");
         if (getDeletes() == null) {
            objString.append("null");
         } else {
            objString.append("(cis.kvlocal.DeleteSpec) [\n");
            for (int i = 0; i < getDeletes().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDeletes()[i], true));
               if (i < getDeletes().length - 1) {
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
