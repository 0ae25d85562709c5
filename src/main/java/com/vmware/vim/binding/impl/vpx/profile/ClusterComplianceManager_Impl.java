/*
 * Wraps an array of ComplianceResult values in a single DynamicDataImpl-derived object, the nested
 * ComplianceResultArrayImpl. The array is set through the constructor or setter and read back as
 * the same reference, without copies or checks. toString prints the dynamic type, the dynamic
 * properties and then each result in array order.
 */
package com.vmware.vim.binding.impl.vpx.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.vpx.profile.ClusterComplianceManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no fields or methods of its own; it only encloses the nested type.
 */
public class ClusterComplianceManager_Impl {
   public static class ComplianceResultArrayImpl extends DynamicDataImpl implements ClusterComplianceManager.ComplianceResultArray {
      private static final long serialVersionUID = 1L;
      
      /**
       * Null and empty are both allowed and stored as the caller's array reference.
       */
      private ComplianceResult[] complyResult;
      
      public ComplianceResultArrayImpl() {
      }
      
      public ComplianceResultArrayImpl(
         final ComplianceResult[] complyResult
      ) {
         this.complyResult = complyResult;
      }
      
      public ComplianceResult[] getComplyResult() {
         return this.complyResult;
      }
      
      public void setComplyResult(final ComplianceResult[] complyResult) {
         this.complyResult = complyResult;
      }
      
      public String toString() {
         // 120 is a starting capacity; longer output just grows the builder.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vpx.profile.ComplianceResultArray) {\n");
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
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("complyResult = ");
         // Null prints "null", while an empty array prints the typed header and "[" directly
         // followed by "   ]".
         if (getComplyResult() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.ComplianceResult) [\n");
            for (int i = 0; i < getComplyResult().length; i++) {
               // Each result is turned into text with "" + result, so a null slot prints "null";
               // with one result the list holds that single block and no comma.
               objString.append("      ").append(StringUtil.indent("" + getComplyResult()[i], true));
               if (i < getComplyResult().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
