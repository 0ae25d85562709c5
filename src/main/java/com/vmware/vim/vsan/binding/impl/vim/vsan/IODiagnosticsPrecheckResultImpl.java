/*
 * Pairs a supported flag with an array of IODiagnosticsFailedCheck entries. Both arrive through
 * the constructor or the setters, and the getters return what was stored. toString prints the
 * inherited dynamic fields, then the flag, then each failed check on its own indented line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsPrecheckResult;

public
class IODiagnosticsPrecheckResultImpl
   extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      IODiagnosticsPrecheckResult {


   private static final long
      serialVersionUID = 1L;


   /**
    * Primitive, so it cannot be null; the no-argument constructor leaves it false until
    * setSupported is called.
    */
   private boolean
      supported;

   /**
    * Nothing ties this array to supported: a result can be false with a null array or true with
    * entries.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsFailedCheck[]
      failedChecks;


   public
   IODiagnosticsPrecheckResultImpl() {
      super();
   }

   public
   IODiagnosticsPrecheckResultImpl(
      boolean                                                  supported,
      com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsFailedCheck[] failedChecks
   ) {
      super();
      this.supported = supported;
      // The array is kept by reference, so the caller's later edits to it are visible here.
      this.failedChecks = failedChecks;
   }


   public
   boolean isSupported() {
      return supported;
   }

   public
   void setSupported(boolean supported) {
      this.supported = supported;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsFailedCheck[] getFailedChecks() {
      return failedChecks;
   }

   public
   void setFailedChecks(com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsFailedCheck[] failedChecks) {
      this.failedChecks = failedChecks;
   }


   @Override
   public
   java.lang.String toString() {
      // 160 is only the initial capacity.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(vim.vsan.IODiagnosticsPrecheckResult) {\n");
      objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("supported = ");
         // Always prints true or false, never null.
         objString.append(isSupported());
         objString.append(",\n");
      objString.append("   ").append("failedChecks = ");
         // A null array prints null, and an empty one prints just its bracket lines.
         if (getFailedChecks() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsan.IODiagnosticsFailedCheck) [\n");
            for (int i = 0; i < getFailedChecks().length; ++i) {
               // Each failed check prints through its own toString, which gives its type string
               // and reason, indented after six spaces; a comma follows every entry except the
               // last.
               objString.append("      ").append(StringUtil.indent("" + getFailedChecks()[i], true));
               if (i < getFailedChecks().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      // failedChecks is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
