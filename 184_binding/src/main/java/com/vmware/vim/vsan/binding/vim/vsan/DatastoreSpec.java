/*
 * Holds a datastore's uuid and name as a serializable data object. Values are set through the
 * two-argument constructor or the setters, and toString prints them after the inherited dynamic
 * fields.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version5;

/**
 * The property order lists uuid before name, which is also the order toString prints them in.
 */
@versionClass(version5.class)
@wsdlName("VsanDatastoreSpec")
@data
@propertyOrder({ "uuid", "name" })
public class DatastoreSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // The field is public, so callers can bypass the accessors; the no-argument constructor leaves
   // it null.
   public String uuid;

   public String name;

   public DatastoreSpec() {
   }

   public DatastoreSpec(String uuid, String name) {
      this.uuid = uuid;
      this.name = name;
   }

   @versionClass(version5.class)
   public String getUuid() {
      return uuid;
   }

   @versionClass(version5.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @versionClass(version5.class)
   public String getName() {
      return name;
   }

   @versionClass(version5.class)
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows if the dynamic properties make the text
      // longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.DatastoreSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // With two properties, the first line ends in a comma and the second does not; an empty
         // array prints just the opening and closing brackets.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null uuid or name is appended as the text "null".
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
