/*
 * Carries the arguments of a promote request: a flag for whether the promotion is planned, and the
 * replication groups it targets. Values come in through the two-argument constructor or the
 * setters and are read back unchanged. toString lists the inherited dynamic fields, then
 * isPlanned, then each group id on its own indented line.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.replication.PromoteParam;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PromoteParamImpl
   extends DynamicDataImpl
   implements PromoteParam
{
   private static final long   serialVersionUID = 1L;

   /**
    * A primitive, so it is false after the no-arg constructor rather than null; there is no way to
    * express an unset value.
    */
   private boolean                 isPlanned;
   /**
    * Held by reference with no copy; an empty array and null stay distinct and are printed
    * differently by toString.
    */
   private ReplicationGroupId[]    replicationGroupsToPromote;

   public PromoteParamImpl()
   {
   }
   public PromoteParamImpl(
                              boolean isPlanned,
                              ReplicationGroupId[] replicationGroupsToPromote)
   {
      this.isPlanned = isPlanned;
      this.replicationGroupsToPromote = replicationGroupsToPromote;
   }

   // Properties

   public boolean isIsPlanned()
   {
      return isPlanned;
   }
   public void setIsPlanned(boolean isPlanned)
   {
      this.isPlanned = isPlanned;
   }
   public ReplicationGroupId[] getReplicationGroupsToPromote()
   {
      return replicationGroupsToPromote;
   }
   public void setReplicationGroupsToPromote(
                              ReplicationGroupId[] replicationGroupsToPromote)
   {
      this.replicationGroupsToPromote = replicationGroupsToPromote;
   }


   // Object methods

   @Override
   @SuppressWarnings("nls")
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.replication.PromoteParam) {\n");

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
      objString.append("isPlanned = ");
      // Appends true or false directly.
      objString.append(isIsPlanned());
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicationGroupsToPromote = ");
      // Example: two groups print as the header line, then each group's text after six spaces with
      // a comma after the first only, then three spaces and a closing bracket; null prints just
      // null.
      if (getReplicationGroupsToPromote() == null)  {
         objString.append("null");
      } else {
         objString.append("(vim.vm.replication.ReplicationGroupId) [\n");
         for (int i = 0; i < getReplicationGroupsToPromote().length; i++) {
            objString.append("      ");
            // Each element goes through StringUtil.indent with flag true, like the other array
            // elements in these classes; a null element becomes the text null through the string
            // concatenation.
            objString.append(StringUtil.indent("" + getReplicationGroupsToPromote()[i], true));
            if (i < getReplicationGroupsToPromote().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property ends with a bare newline instead of a comma, before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
