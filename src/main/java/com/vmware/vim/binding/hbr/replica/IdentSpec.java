/*
 * Couples a string id with a Location object in a data object whose public fields are the backing
 * store for its getter/setter pairs. toString prints the inherited dynamicType and dynamicProperty
 * first, then id as plain text and location as its own indented toString output. Either value
 * prints as null when unset.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Identifies an object and its location.
 */
@versionClass(version5.class)
@wsdlName("HbrIdentSpec") 
@data
@propertyOrder({ "id", "location" })
public class IdentSpec extends DynamicDataImpl {
   
   private static final long serialVersionUID = 1L;
   public String id;
   // Nullable nested object, held by reference, so later changes to the same Location instance
   // show through this field.
   public com.vmware.vim.binding.hbr.replica.Location location;
   
   // Both fields stay null until assigned.
   public IdentSpec() { }
   
   public IdentSpec(
         String id,
         com.vmware.vim.binding.hbr.replica.Location location) {
      this.id = id;
      this.location = location;
   }
   
   /**
    * @return id
    */
   @versionClass(version5.class)
   public String getId() {
      return id;
   }

   @versionClass(version5.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * @return location
    */
   @versionClass(version5.class)
   public com.vmware.vim.binding.hbr.replica.Location getLocation() {
      return location;
   }

   @versionClass(version5.class)
   public void setLocation(com.vmware.vim.binding.hbr.replica.Location location) {
      this.location = location;
   }
      
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.IdentSpec) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // id is appended directly, so a null id prints as null without a separate check.
      objString.append("   ").append("id").append(" = ").append(getId()).append(",\n");
      objString.append("   ").append("location").append(" = ");
      // Null prints directly as null; otherwise the nested object's text is indented with false as
      // the second argument, unlike the true used for array elements.
      if (getLocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getLocation() + "", false));
      }
      // No trailing comma, since location is the last field.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
