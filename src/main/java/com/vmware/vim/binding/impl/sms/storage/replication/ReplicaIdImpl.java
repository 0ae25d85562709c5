/*
 * Wraps a single string id as a dynamic data object. The id is set through the constructor or
 * setter, and toString shows it together with the inherited dynamic fields.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Replica identifier
 */
public class ReplicaIdImpl
             extends DynamicDataImpl
             implements com.vmware.vim.binding.sms.storage.replication.ReplicaId
{
   private static final long serialVersionUID = 1L;

   /**
    * No check is made on the string, so null or empty ids are accepted and printed unchanged.
    */
   private java.lang.String id;


   public ReplicaIdImpl()
   {
   }

   public ReplicaIdImpl(
      java.lang.String id
   )
   {
      this.id = id;
   }

   public java.lang.String getId()
   {
      return id;
   }

   public void setId(java.lang.String id)
   {
      this.id = id;
   }

   public String toString()
   {
      // 120 is the starting capacity, smaller here because only one plain field follows the
      // dynamic fields.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.replication.ReplicaId) {\n");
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
            // Concatenating with an empty string prints a null property as null.
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The id is appended directly, without the null check and indent step used for object
      // fields. A null id prints as the text null.
      objString.append("   ").append("id").append(" = ").append(getId()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
