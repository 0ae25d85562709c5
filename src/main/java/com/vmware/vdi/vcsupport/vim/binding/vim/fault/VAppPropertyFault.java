package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("VAppPropertyFault")
@propertyOrder({"id","category","label","type","value"})
@SuppressWarnings("all")
public class VAppPropertyFault extends VmConfigFault
{
   // Fixed so serialized instances stay readable across rebuilds. Changing it breaks deserializing
   // earlier forms.
   private static final long serialVersionUID = 1L;

   @versionClass(version5.class)
   private java.lang.String id;
   @versionClass(version5.class)
   private java.lang.String category;
   @versionClass(version5.class)
   private java.lang.String label;
   @versionClass(version5.class)
   private java.lang.String type;
   @versionClass(version5.class)
   private java.lang.String value;

   public VAppPropertyFault()
   {
   }

   // Stores the five references as given, with no null checks. Any of them may be null and then
   // prints as "null".
   public VAppPropertyFault(java.lang.String id, java.lang.String category, java.lang.String label, java.lang.String type, java.lang.String value)
   {
      this.id = id;
      this.category = category;
      this.label = label;
      this.type = type;
      this.value = value;
   }

   @versionClass(version5.class)
   public java.lang.String getId()
   {
      return id;
   }

   @versionClass(version5.class)
   public void setId(java.lang.String id)
   {
      this.id = id;
   }

   @versionClass(version5.class)
   public java.lang.String getCategory()
   {
      return category;
   }

   @versionClass(version5.class)
   public void setCategory(java.lang.String category)
   {
      this.category = category;
   }

   @versionClass(version5.class)
   public java.lang.String getLabel()
   {
      return label;
   }

   @versionClass(version5.class)
   public void setLabel(java.lang.String label)
   {
      this.label = label;
   }

   @versionClass(version5.class)
   public java.lang.String getType()
   {
      return type;
   }

   @versionClass(version5.class)
   public void setType(java.lang.String type)
   {
      this.type = type;
   }

   @versionClass(version5.class)
   public java.lang.String getValue()
   {
      return value;
   }

   @versionClass(version5.class)
   public void setValue(java.lang.String value)
   {
      this.value = value;
   }

   @Override
   public java.lang.String toString()
   {
      // Example: id "p1" and value null give "id = p1,\n...value = null\ninherited from " followed
      // by VmConfigFault's text. Every field except the last ends with ",\n".
      StringBuilder builder = new StringBuilder(200);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VAppPropertyFault");
      builder.append(":\n");
      builder.append("id = ");
      builder.append(id);
      builder.append(",\n");
      builder.append("category = ");
      builder.append(category);
      builder.append(",\n");
      builder.append("label = ");
      builder.append(label);
      builder.append(",\n");
      builder.append("type = ");
      builder.append(type);
      builder.append(",\n");
      builder.append("value = ");
      builder.append(value);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
