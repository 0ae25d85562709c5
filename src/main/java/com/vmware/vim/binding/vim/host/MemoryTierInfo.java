/*
 * Describes one memory tier of a host as a DynamicDataImpl record holding a name, a type string,
 * two optional string arrays of flags and internal flags, and a primitive long size. Fields are
 * public and mirrored by getters and setters. Arrays are stored and returned as the same
 * reference, with no copy. toString prints every field and lists each array element on its own
 * line. The internalFlags accessors carry the MemoryTiering version class, while every other
 * member uses v7_0_3_0.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.MemoryTiering;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v7_0_3_0.class)
@wsdlName("HostMemoryTierInfo")
@data
@propertyOrder({ "name", "type", "flags", "internalFlags", "size", })
public class MemoryTierInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public MemoryTierInfo() {
   }

   // Assigns all five values as given. The arrays are kept by reference, so later changes to the
   // caller's array show up in this object.
   public MemoryTierInfo(String name,
                         String type,
                         String[] flags,
                         String[] internalFlags,
                         long size) {
      this.name = name;
      this.type = type;
      this.flags = flags;
      this.internalFlags = internalFlags;
      this.size = size;
   }

   public String name;
   public String type;
   // flags and internalFlags are marked @map and @optional. A null array differs from an empty one
   // in toString: null prints null, while an empty array prints the header "(STRING) [" and then a
   // closing "]" line.
   public String[] flags;
   public String[] internalFlags;
   // size is primitive, so it defaults to 0 and never prints as null.
   public long size;

   @versionClass(v7_0_3_0.class)
   public String getName() { return this.name; }

   @versionClass(v7_0_3_0.class)
   public void setName(String name) { this.name = name;}

   @versionClass(v7_0_3_0.class)
   public String getType() { return this.type; }

   @versionClass(v7_0_3_0.class)
   public void setType(String type) { this.type = type;}

   @map
   @optional
   @versionClass(v7_0_3_0.class)
   public String[] getFlags() { return this.flags; }

   @map
   @optional
   @versionClass(v7_0_3_0.class)
   public void setFlags(String[] flags) { this.flags = flags;}

   @map
   @optional
   @versionClass(MemoryTiering.class)
   public String[] getInternalFlags() { return this.internalFlags; }

   @map
   @optional
   @versionClass(MemoryTiering.class)
   public void setInternalFlags(String[] internalFlags) { this.internalFlags = internalFlags;}

   @versionClass(v7_0_3_0.class)
   public long getSize() { return this.size; }

   @versionClass(v7_0_3_0.class)
   public void setSize(long size) { this.size = size;}

   @Override
   public String toString() {
      // 280 is the starting capacity only; long flag lists make the builder grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.MemoryTierInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length ; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("type = ").append(this.getType()).append(",\n");
      objString.append("   ").append("flags = ");
      // null prints null. Otherwise the header "(STRING) [" is followed by one element per line.
      if (this.getFlags() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Elements are appended without StringUtil.indent, unlike dynamic properties. For flags
         // {"a","b"} the lines read "      a," and "      b" before the closing bracket, and a
         // null element prints as null.
         for (int i = 0; i < this.getFlags().length; i++) {
            objString.append("      ").append(this.getFlags()[i]);
            if (i < this.getFlags().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("internalFlags = ");
      // internalFlags uses the same layout and null handling as flags.
      if (this.getInternalFlags() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getInternalFlags().length; i++) {
            objString.append("      ").append(this.getInternalFlags()[i]);
            if (i < this.getInternalFlags().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("size = ").append(this.getSize()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
