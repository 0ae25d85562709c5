/*
 * Result of a group operation that failed: beside the group id and warnings kept by
 * GroupOperationResultImpl it stores an array of errors, and toString prints all three as an
 * indented block. Warnings and errors are both Exception arrays and print in the same way under
 * the same label, so in the text only the field name tells them apart.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.binding.sms.storage.replication.GroupErrorResult;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class GroupErrorResultImpl extends GroupOperationResultImpl implements GroupErrorResult {
   /** The <code>serialVersionUID</code> field */
   private static final long serialVersionUID = 1L;

   public GroupErrorResultImpl() {
   }

   /**
    * The group id and warnings go to the parent constructor; the error array is stored as given,
    * with no copy and no null check.
    */
   public GroupErrorResultImpl(ReplicationGroupId groupId, Exception[] warning, Exception[] error) {
      super(groupId, warning);
      this.error = error;
   }

   /* -----------------
    * Property Members
    * -----------------
    */

   private Exception[] error;

   /* -----------------------
    * Property Setters/Getters
    * -----------------------
    */

   @Override
   public Exception[] getError() {
      // Returns the stored array itself, so a caller that changes its elements changes this
      // result.
      return error;
   }

   @Override
   public void setError(Exception[] error) {
      this.error = error;
   }

  @Override
  public String toString() {
     StringBuilder objString = new StringBuilder(200);
     objString.append("(sms.storage.replication.GroupErrorResult) {\n");
     objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
     objString.append("   ").append("dynamicProperty = ");
     if (getDynamicProperty() == null) {
        objString.append("null");
     } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
     }
     objString.append(",\n");
     objString.append("   ").append("groupId = ");
     if (getGroupId() == null) {
        objString.append("null");
     } else {
        objString.append(StringUtil.indent(getGroupId().toString(), false));
     }
     objString.append(",\n");
     objString.append("   ").append("warning = ");
     if (getWarning() == null) {
        objString.append("null");
     } else {
        // Each warning is converted with "" + warning, so null elements print "null"; an empty
        // array prints only the label and the brackets.
        objString.append("(evdatix.MethodFault) [\n");
        for (int i = 0; i < getWarning().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + getWarning()[i], true));
           if (i < getWarning().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
     }
     objString.append(",\n");
     objString.append("   ").append("error = ");
     if (getError() == null) {
        objString.append("null");
     } else {
        // The "evdatix.MethodFault" label is fixed text. A null element prints as "null".
        objString.append("(evdatix.MethodFault) [\n");
        for (int i = 0; i < getError().length; i++) {
           // Errors are indented with the true flag like other array items; with two errors, only
           // the first is followed by a comma.
           objString.append("      ").append(StringUtil.indent("" + getError()[i], true));
           if (i < getError().length-1) {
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
