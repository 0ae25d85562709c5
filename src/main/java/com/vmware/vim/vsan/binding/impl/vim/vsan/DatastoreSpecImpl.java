/*
 * Pairs a datastore uuid with a name as a mutable data object. Both fields are set through the
 * constructor or setters, and toString prints them after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreSpec;

public class DatastoreSpecImpl extends DynamicDataImpl implements DatastoreSpec
{
   private static final long serialVersionUID = 1L;
   private String uuid;
   private String name;
   
   public DatastoreSpecImpl() {
   }

   /**
    * Nothing ties uuid to name, and either may be null; toString then prints null for it.
    */
   public DatastoreSpecImpl(String uuid, String name)
   {
      this.uuid = uuid;
      this.name = name;
   }

   public String getUuid() {
      return this.uuid;
   }
   
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }
   
   public String getName() {
      return this.name;
   }
   
   public void setName(String name) {
      this.name = name;
   }
   
   
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.DatastoreSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Puts a comma after each dynamic property except the last, so two properties print as
         // "a," then "b", each on its own line.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString
                     .append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
