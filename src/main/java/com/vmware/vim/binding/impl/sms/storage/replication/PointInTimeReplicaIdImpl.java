/*
 * Wraps a single string id for a point-in-time replica. It has a no-arg and a one-argument
 * constructor, a getter and setter, and a toString that prints the inherited dynamic fields
 * followed by the id.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.replication.PointInTimeReplicaId;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PointInTimeReplicaIdImpl
   extends DynamicDataImpl
   implements PointInTimeReplicaId
{
   private static final long   serialVersionUID = 1L;

   /**
    * May be null; nothing here validates or normalises it.
    */
   private String              id;

   public PointInTimeReplicaIdImpl()
   {
   }
   public PointInTimeReplicaIdImpl(
                              String id)
   {
      this.id = id;
   }

   // Properties

   public String getId()
   {
      return id;
   }
   public void setId(String id)
   {
      this.id = id;
   }


   // Object methods

   @SuppressWarnings("nls")
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.replication.PointInTimeReplicaId) {\n");

      // Properties
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints as null; otherwise each entry goes on its own line, with
      // commas only between entries.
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
      objString.append("id = ");
      // StringBuilder.append with a null String writes the four characters null, so an unset id is
      // still printed without an exception.
      objString.append(getId());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
