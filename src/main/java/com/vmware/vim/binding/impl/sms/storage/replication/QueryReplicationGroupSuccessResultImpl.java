/*
 * Holds a successful replication group query: the group id and warnings kept by the
 * GroupOperationResultImpl parent, plus one GroupInfo object. It is built by the full constructor
 * or by the empty constructor plus setters. toString renders the inherited dynamic fields, then
 * the parent's two fields, then rgInfo, in that fixed order.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class QueryReplicationGroupSuccessResultImpl
             extends GroupOperationResultImpl
             implements com.vmware.vim.binding.sms.storage.replication.QueryReplicationGroupSuccessResult
{
   private static final long serialVersionUID = 1L;

   /**
    * Kept as the reference passed in. It is null after the empty constructor, and toString then
    * prints null.
    */
   private com.vmware.vim.binding.sms.storage.replication.GroupInfo rgInfo;


   public QueryReplicationGroupSuccessResultImpl()
   {
   }

   public QueryReplicationGroupSuccessResultImpl(
      com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId groupId,
      java.lang.Exception[] warning,
      com.vmware.vim.binding.sms.storage.replication.GroupInfo rgInfo
   )
   {
      // Must run first, as the language requires. The parent stores groupId and warning, which
      // toString reads back through its getters.
      super(
         groupId,
         warning
      );
      this.rgInfo = rgInfo;
   }

   public com.vmware.vim.binding.sms.storage.replication.GroupInfo getRgInfo()
   {
      return rgInfo;
   }

   public void setRgInfo(com.vmware.vim.binding.sms.storage.replication.GroupInfo rgInfo)
   {
      this.rgInfo = rgInfo;
   }

   /**
    * The builder size of 200 is only a starting capacity; longer output grows the buffer.
    */
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.replication.QueryReplicationGroupSuccessResult) {\n");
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
            // Commas separate elements, so the last element gets none.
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
         // The MethodFault label is fixed text and does not depend on the elements' runtime class.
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
      objString.append("   ").append("rgInfo").append(" = ");
      if(getRgInfo() == null)
      {
         objString.append("null");
      }
      else
      {
         // rgInfo's own toString is embedded here, passed to StringUtil.indent with false like the
         // other single-object fields.
         objString.append(StringUtil.indent(getRgInfo() + "", false));
      }
      // The last field ends without a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
