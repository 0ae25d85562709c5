/*
 * Holds a successful reverse-replication result: the group id and warnings kept by the
 * GroupOperationResultImpl parent, plus a new group id of type DeviceGroupId. It is filled by the
 * full constructor or by the empty constructor plus setters. toString prints the inherited dynamic
 * fields, then groupId, warning and newGroupId in that order.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class ReverseReplicationSuccessResultImpl
             extends GroupOperationResultImpl
             implements com.vmware.vim.binding.sms.storage.replication.ReverseReplicationSuccessResult
{
   private static final long serialVersionUID = 1L;

   /**
    * A different type from the inherited groupId, which is a ReplicationGroupId. Both ids are
    * stored and printed separately.
    */
   private com.vmware.vim.binding.vim.vm.replication.DeviceGroupId newGroupId;


   public ReverseReplicationSuccessResultImpl()
   {
   }

   public ReverseReplicationSuccessResultImpl(
      com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId groupId,
      java.lang.Exception[] warning,
      com.vmware.vim.binding.vim.vm.replication.DeviceGroupId newGroupId
   )
   {
      // The parent keeps groupId and warning, and they are read back through getGroupId and
      // getWarning in toString.
      super(
         groupId,
         warning
      );
      this.newGroupId = newGroupId;
   }

   public com.vmware.vim.binding.vim.vm.replication.DeviceGroupId getNewGroupId()
   {
      return newGroupId;
   }

   public void setNewGroupId(com.vmware.vim.binding.vim.vm.replication.DeviceGroupId newGroupId)
   {
      this.newGroupId = newGroupId;
   }

   /**
    * The builder size of 200 is only a starting capacity, and the buffer grows as needed.
    */
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.replication.ReverseReplicationSuccessResult) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if(getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ");
            // Concatenating with an empty string prints a null element as null rather than
            // throwing.
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("groupId").append(" = ");
      if(getGroupId() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(getGroupId() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("warning").append(" = ");
      if(getWarning() == null)
      {
         objString.append("null");
      }
      else
      {
         // The MethodFault label is fixed text and is printed whatever the elements' runtime
         // class.
         objString.append("(evdatix.MethodFault) [\n");
         for(int i = 0; i < getWarning().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(getWarning()[i] + "", true));
            if (i < getWarning().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("newGroupId").append(" = ");
      if(getNewGroupId() == null)
      {
         objString.append("null");
      }
      else
      {
         // Single objects are passed to StringUtil.indent with false, whereas array elements are
         // passed with true.
         objString.append(StringUtil.indent(getNewGroupId() + "", false));
      }
      // newGroupId is the last field, so no comma follows it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
