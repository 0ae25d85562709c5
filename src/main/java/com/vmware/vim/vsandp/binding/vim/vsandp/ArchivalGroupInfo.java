/*
 * Holds a key, a name and an optional array of ArchivalStorageLocation entries as a serializable
 * data object built on DynamicDataImpl. Callers fill it through the three-argument constructor, or
 * through the no-argument constructor and then the setters. The public fields and the accessor
 * pairs read and write the same storage, and no value is checked. toString prints the inherited
 * dynamic fields and then the three own fields as a nested, indented text block.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

/**
 * The names in propertyOrder match the three fields and the constructor's argument order.
 */
@versionClass(future.class)
@wsdlName("VsanDpArchivalGroupInfo")
@data
@propertyOrder({
   "key",
   "name",
   "storage"
})
public class ArchivalGroupInfo extends DynamicDataImpl
{
   // An explicit serialVersionUID stops Java serialization from deriving one from the class shape.
   private static final long serialVersionUID = 1L;

   public ArchivalGroupInfo()
   {
   }

   public ArchivalGroupInfo(
      String key,
      String name,
      ArchivalStorageLocation[] storage)
   {
      this.key = key;
      this.name = name;
      this.storage = storage;
   }

   public String key;
   public String name;
   // The constructor and setStorage keep the caller's array itself, not a copy, so later changes
   // to that array show through this object.
   public ArchivalStorageLocation[] storage;

   @versionClass(future.class)
   public String getKey()
   {
      return key;
   }

   @versionClass(future.class)
   public void setKey(String key)
   {
      this.key = key;
   }

   @versionClass(future.class)
   public String getName()
   {
      return name;
   }

   @versionClass(future.class)
   public void setName(String name)
   {
      this.name = name;
   }

   @list
   @optional
   @versionClass(future.class)
   public ArchivalStorageLocation[] getStorage()
   {
      return storage;
   }

   @list
   @optional
   @versionClass(future.class)
   public void setStorage(ArchivalStorageLocation[] storage)
   {
      this.storage = storage;
   }

   @Override
   public String toString()
   {
      // The capacity of 200 is only a starting size; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.ArchivalGroupInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line, with a comma after every element but the last: for
         // two entries the first gets a comma and the second none. An empty array prints just the
         // opening and closing bracket lines.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("storage = ");
      if (getStorage() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsandp.ArchivalStorageLocation) [\n");
         for (int i = 0; i < getStorage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getStorage()[i], true));
            if (i < getStorage().length - 1) {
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
