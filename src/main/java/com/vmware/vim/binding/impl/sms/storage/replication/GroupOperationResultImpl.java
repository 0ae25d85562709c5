/*
 * Holds the outcome of a replication operation for one group: the group id and an array of
 * warnings. Both are plain mutable fields, set through either constructor or the setters and
 * returned unchanged. toString writes the inherited dynamicType and dynamicProperty first, then
 * groupId and warning, as an indented multi-line block.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.replication.GroupOperationResult;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class GroupOperationResultImpl
   extends DynamicDataImpl
   implements GroupOperationResult
{
   private static final long   serialVersionUID = 1L;

   /**
    * Identifies the group the result refers to; it stays null after the no-arg constructor until a
    * setter assigns it.
    */
   private ReplicationGroupId  groupId;
   /**
    * Non-fatal problems reported alongside the result, stored by reference, so the caller's array
    * and this field are the same object.
    */
   private java.lang.Exception[] warning;

   public GroupOperationResultImpl()
   {
   }
   /**
    * Assigns both fields directly with no null checks or copies;
    * QueryPointInTimeReplicaSuccessResultImpl reaches this constructor through super.
    */
   public GroupOperationResultImpl(
                              ReplicationGroupId groupId,
                              java.lang.Exception[] warning)
   {
      this.groupId = groupId;
      this.warning = warning;
   }

   // Properties

   public ReplicationGroupId getGroupId()
   {
      return groupId;
   }
   public void setGroupId(ReplicationGroupId groupId)
   {
      this.groupId = groupId;
   }
   public java.lang.Exception[] getWarning()
   {
      return warning;
   }
   public void setWarning(java.lang.Exception[] warning)
   {
      this.warning = warning;
   }


   // Object methods

   @Override
   @SuppressWarnings("nls")
   public String toString()
   {
      // 160 is only the starting capacity; the builder grows as nested values are appended.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.replication.GroupOperationResult) {\n");

      // Properties
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)  {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // For a two-element array this emits each element on its own line after six spaces, with
         // a comma after the first only, then a closing bracket indented three spaces; an empty
         // array gives just the opening line and the bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupId = ");
      if (getGroupId() == null)  {
         objString.append("null");
      } else {
         // A single nested object is passed to StringUtil.indent with flag false, while array
         // elements use true.
         objString.append(StringUtil.indent("" + getGroupId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("warning = ");
      if (getWarning() == null)  {
         objString.append("null");
      } else {
         // The label is fixed text and is printed whatever the actual Exception types in the array
         // are.
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getWarning().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append(StringUtil.indent("" + getWarning()[i], true));
            if (i < getWarning().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
