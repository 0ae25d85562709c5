/*
 * Pairs a user or group name with an array of permission strings, the shape FileSharePermission
 * uses for its owner and group entries. Values arrive through either constructor, the setters or
 * the public fields directly, with no validation or copying. toString prints dynamicType,
 * dynamicProperty, name and permissions in a fixed indented layout that a parent object nests
 * inside its own output.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This data object type describes how a user uses the resource.
 *
 * <p style="padding-top:10px"><b>Settable Fields:</b></p>
 * <ul>
 * <li><b>name</b>: The name of the user or group.</li>
 * <li><b>permissions</b>: The permissions granted to the user or group.</li>
 * </ul>
 * <p style="padding-bottom:10px"/>
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareUserPermission")
@data
@propertyOrder({"name", "permissions"})
public class FileShareUserPermission extends DynamicDataImpl {
   // Fixed serialization version; changing it breaks deserialization of instances stored under the
   // old value.
   private static final long serialVersionUID = 1L;

   /**
    * The name of the user or group.
    */
   public String name;

   /**
    * The permissions granted to the user or group.
    */
   public String[] permissions;



   public FileShareUserPermission() {
   }

   // Keeps both references as given, so a caller that later edits the passed array also changes
   // this object.
   public FileShareUserPermission(
          String name,
          String[] permissions) {
      this.name = name;
      this.permissions = permissions;
   }

   // Unlike getPermissions, this getter has no @optional mark, but nothing in this class rejects a
   // null name.
   @versionClass(version12.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version12.class)
   public void setName(String name) {
      this.name = name;
   }

   @map
   @optional
   @versionClass(version12.class)
   public String[] getPermissions() {
      // Returns the live array rather than a copy.
      return this.permissions;
   }

   @map
   @optional
   @versionClass(version12.class)
   public void setPermissions(String[] permissions) {
      this.permissions = permissions;
   }

   @Override
   public String toString() {
      // 160 is an initial capacity hint; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.FileShareUserPermission) {\n");

      objString.append("   ").append("dynamicType = ").append(
         this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A null name prints as "null" through StringBuilder.append.
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");

      objString.append("   ").append("permissions = ");
      // Null prints "null", while an empty array prints "(STRING) [" followed by a closing bracket
      // line, keeping the two cases apart.
      if(this.getPermissions() == null)
         objString.append("null");
      else {
         objString.append("(STRING) [\n");
         for(int i=0; i<this.getPermissions().length; i++) {
            objString.append("      ");
            // Permission strings are appended raw, without indenting; a null entry prints "null".
            objString.append(this.getPermissions()[i]);
            if(i < this.getPermissions().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Ends the output with no trailing comma after the last field.
      objString.append("\n}");
      return objString.toString();
   }
}
