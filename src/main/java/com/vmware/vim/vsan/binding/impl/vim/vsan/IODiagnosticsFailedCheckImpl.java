/*
 * Holds one entry of the failedChecks array kept by IODiagnosticsPrecheckResultImpl: a type string
 * and a localizable message giving the reason. Both are set through the constructor or the setters
 * and returned unchanged by the getters. toString prints them after the dynamic type and dynamic
 * properties inherited from DynamicDataImpl.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsFailedCheck;

public
class IODiagnosticsFailedCheckImpl
   extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      IODiagnosticsFailedCheck {


   private static final long
      serialVersionUID = 1L;


   private java.lang.String
      unsupportedType;

   private com.vmware.vim.binding.evdatix.LocalizableMessage
      reason;


   /**
    * Both fields stay null until a setter assigns them.
    */
   public
   IODiagnosticsFailedCheckImpl() {
      super();
   }

   public
   IODiagnosticsFailedCheckImpl(
      java.lang.String                                         unsupportedType,
      com.vmware.vim.binding.evdatix.LocalizableMessage          reason
   ) {
      super();
      this.unsupportedType = unsupportedType;
      this.reason = reason;
   }


   public
   java.lang.String getUnsupportedType() {
      return unsupportedType;
   }

   public
   void setUnsupportedType(java.lang.String unsupportedType) {
      this.unsupportedType = unsupportedType;
   }

   public
   com.vmware.vim.binding.evdatix.LocalizableMessage getReason() {
      return reason;
   }

   public
   void setReason(com.vmware.vim.binding.evdatix.LocalizableMessage reason) {
      this.reason = reason;
   }


   @Override
   public
   java.lang.String toString() {
      // 160 is only the initial capacity; longer text makes the builder grow.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(vim.vsan.IODiagnosticsFailedCheck) {\n");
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
      // A null unsupportedType prints as null through StringBuilder without a branch; reason gets
      // an explicit null check because a non-null reason is rendered through StringUtil.indent.
      objString.append("   ").append("unsupportedType = ");
         objString.append(getUnsupportedType());
         objString.append(",\n");
      objString.append("   ").append("reason = ");
         if (getReason() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getReason(), false));
         }
      // reason is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
