/*
 * Holds the access rules for one resource in a share: owner and group are each a
 * FileShareUserPermission, others is a string array and net is a FileShareNetPermission array.
 * Callers fill these four public fields through either constructor, the paired setters or direct
 * assignment, and all three routes write the same state. Nothing here validates or copies values,
 * so the object keeps whatever references it is given. toString prints the inherited dynamicType
 * and dynamicProperty and then the four fields in the declared property order, nesting each child
 * object's own toString output.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This data object type describes how to restrict or grant access to
 * a resource in a share.
 *
 * <p style="padding-top:10px"><b>Settable Fields:</b></p>
 * <ul>
 * <li><b>owner</b>: The permission of the owner of the resource.</li>
 * <li><b>group</b>: The permission of the group of the resource.</li>
 * <li><b>others</b>: The permission of all other users.</li>
 * <li><b>net</b>: The network permissions of the resource.</li>
 * </ul>
 * <p style="padding-bottom:10px"/>
 */
@versionClass(version12.class)
@wsdlName("VsanFileSharePermission")
@data
@propertyOrder({"owner", "group", "others", "net"})
public class FileSharePermission extends DynamicDataImpl {
   // Fixed serialization version; changing it makes instances serialized under the old value fail
   // to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * The permission of the owner of the resource.
    */
   public FileShareUserPermission owner;

   /**
    * The permission of the group of the resource.
    */
   public FileShareUserPermission group;

   /**
    * The permission of all other users.
    */
   public String[] others;

   /**
    * The network permissions of the resource.
    */
   public FileShareNetPermission[] net;



   // Leaves all four fields null, and toString prints "null" for each one until it is set.
   public FileSharePermission() {
   }

   // Stores each argument as given, with no null check or copy, so passing null is the same as
   // leaving that field unset.
   public FileSharePermission(
          FileShareUserPermission owner,
          FileShareUserPermission group,
          String[] others,
          FileShareNetPermission[] net) {
      this.owner = owner;
      this.group = group;
      this.others = others;
      this.net = net;
   }

   @optional
   @versionClass(version12.class)
   public FileShareUserPermission getOwner() {
      return this.owner;
   }

   @optional
   @versionClass(version12.class)
   public void setOwner(FileShareUserPermission owner) {
      this.owner = owner;
   }

   @optional
   @versionClass(version12.class)
   public FileShareUserPermission getGroup() {
      return this.group;
   }

   @optional
   @versionClass(version12.class)
   public void setGroup(FileShareUserPermission group) {
      this.group = group;
   }

   @map
   @optional
   @versionClass(version12.class)
   public String[] getOthers() {
      // Returns the stored array itself, so changing its elements changes this object.
      return this.others;
   }

   @map
   @optional
   @versionClass(version12.class)
   public void setOthers(String[] others) {
      this.others = others;
   }

   @list
   @optional
   @versionClass(version12.class)
   public FileShareNetPermission[] getNet() {
      // Also returns the live array rather than a copy.
      return this.net;
   }

   @list
   @optional
   @versionClass(version12.class)
   public void setNet(FileShareNetPermission[] net) {
      this.net = net;
   }

   @Override
   public String toString() {
      // 240 is only an initial capacity; the builder grows when the output is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.FileSharePermission) {\n");

      objString.append("   ").append("dynamicType = ").append(
         this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", but an empty array prints the type header and an empty bracket
      // pair, so the two cases stay distinguishable.
      if(this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element but the last: with three elements, indices 0 and 1 get
            // commas and index 2 does not.
            if(i < this.getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("owner = ");
      if(this.getOwner() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent("" + this.getOwner(), false));
      objString.append(",\n");

      objString.append("   ").append("group = ");
      if(this.getGroup() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent("" + this.getGroup(), false));
      objString.append(",\n");

      objString.append("   ").append("others = ");
      if(this.getOthers() == null)
         objString.append("null");
      else {
         objString.append("(STRING) [\n");
         for(int i=0; i<this.getOthers().length; i++) {
            objString.append("      ");
            // Strings are appended raw, without indenting; a null element prints "null".
            objString.append(this.getOthers()[i]);
            if(i < this.getOthers().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("net = ");
      if(this.getNet() == null)
         objString.append("null");
      else {
         objString.append("(vim.vsan.FileShareNetPermission) [\n");
         for(int i=0; i<this.getNet().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getNet()[i], true));
            if(i < this.getNet().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a newline and the closing brace, with no trailing comma like the
      // earlier fields.
      objString.append("\n}");
      return objString.toString();
   }
}
