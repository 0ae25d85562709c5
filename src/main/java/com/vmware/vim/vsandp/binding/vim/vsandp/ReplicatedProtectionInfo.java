/*
 * Adds no fields of its own to ProtectionInfo and serves as the parent of RemoteProtectionInfo.
 * Its constructors only forward to ProtectionInfo. toString prints the inherited state, error,
 * policies and series under a type header that names this class.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

/**
 * Base class for replicated protection groups.
 */
@versionClass(future.class)
@wsdlName("VsanDpReplicatedProtectionInfo")
@data
public class ReplicatedProtectionInfo extends ProtectionInfo
{
   private static final long serialVersionUID = 1L;


   public ReplicatedProtectionInfo()
   {
   }


   /**
    * Passes all five values straight to ProtectionInfo in the same order; nothing is checked or
    * copied here.
    */
   public ReplicatedProtectionInfo(
      String state,
      Exception currentError,
      ProtectionPolicyInfo protectionPolicy,
      RetentionPolicyInfo retentionPolicy,
      SeriesInfo series)
   {
      super(state, currentError, protectionPolicy, retentionPolicy, series);
   }


   /**
    * RemoteProtectionInfo does not call this method but repeats its lines, so a format change here
    * must be copied there to keep the two outputs alike.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsandp.ReplicatedProtectionInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true))
               .append(i < getDynamicProperty().length - 1 ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("state = ").append(getState()).append(",\n");
      objString.append("   ").append("currentError = ");
      // Each object-valued property gets its own null branch. A non-null value is turned into text
      // by string concatenation and passed through StringUtil.indent before it is appended.
      if (getCurrentError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCurrentError(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("protectionPolicy = ");
      if (getProtectionPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProtectionPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("retentionPolicy = ");
      if (getRetentionPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRetentionPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("series = ");
      if (getSeries() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSeries(), false));
      }
      // The last property ends with a bare newline instead of a comma, and the closing brace
      // follows.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
