/*
 * Holds the outcome of a network connectivity mount precheck. The full constructor passes the
 * shared precheck fields (type, description, status, reason) to MountPrecheckItemImpl and keeps
 * only the details array here. The no-argument constructor leaves every field unset, so callers
 * can fill it through the setters in any order. toString reads every value back through the
 * getters and renders one indented, brace-delimited block, nesting each array element with
 * StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckNetworkConnectivityDetail;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckNetworkConnectivityResult;

/**
 * Result of the network connectivity mount precheck.
 */
public class MountPrecheckNetworkConnectivityResultImpl extends MountPrecheckItemImpl implements MountPrecheckNetworkConnectivityResult {
   /**
    * Fixed at 1, so Java serialization treats data written by this class layout as compatible.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Null until set. The setter stores the array reference and the getter returns that same
    * reference without copying, so a caller who changes its elements later changes this object
    * too.
    */
   private MountPrecheckNetworkConnectivityDetail[] details;


   public MountPrecheckNetworkConnectivityResultImpl() {
   }

   public MountPrecheckNetworkConnectivityResultImpl(
           String type,
           LocalizableMessage description,
           String status,
           LocalizableMessage[] reason,
           MountPrecheckNetworkConnectivityDetail[] details) {
      // The arguments must reach the superclass in this order (type, description, status, reason);
      // the getters used by toString read them back from there.
      super(
            type,
            description,
            status,
            reason);
      this.details = details;
   }

   public MountPrecheckNetworkConnectivityDetail[] getDetails() {
      return this.details;
   }

   public void setDetails(MountPrecheckNetworkConnectivityDetail[] details) {
      this.details = details;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // 280 is only a starting capacity; the builder grows on its own if the rendered text is
      // longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.MountPrecheckNetworkConnectivityResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints an opening bracket line
      // followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes after every element but the last: with three entries, commas follow
            // indexes 0 and 1 only.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("description = ");
      if (getDescription() == null) {
         objString.append("null");
      } else {
         // description is a single nested value, so indent gets false here, while the array loops
         // pass true for each element.
         objString.append(StringUtil.indent("" + getDescription(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("reason = ");
      if (getReason() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getReason().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getReason()[i], true));
            if (i < getReason().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("details = ");
      // details is the final field, so its block ends with a bare newline instead of the
      // comma-newline that separates the earlier fields.
      if (getDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.MountPrecheckNetworkConnectivityDetail) [\n");
         for (int i = 0; i < getDetails().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDetails()[i], true));
            if (i < getDetails().length - 1) {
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
