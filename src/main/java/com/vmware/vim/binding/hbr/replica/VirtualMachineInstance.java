/*
 * Describes one virtual machine instance as a plain data object with an id, an array of config
 * file names, an array of DiskInstance entries and a QuiescedType value. Callers fill it through
 * either constructor or the setters, and the getters hand back the same references without checks
 * or copies. The annotations on the class, fields and accessors carry its wire name, property
 * order and version tag. toString walks the same getters in that property order to build an
 * indented, multi-line dump that also includes the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualMachineInstance data object.
 * @category Data Object
 */
@versionClass(version5.class)
@wsdlName("HbrVirtualMachineInstance")
@data
@propertyOrder( {"id", "configFiles", "disks", "quiescedType" })
public class VirtualMachineInstance extends DynamicDataImpl {
   // Kept at 1; changing it makes streams serialized with the old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Exactly three states; the default enum name() text is what toString prints for the chosen
   // one.
   @versionClass(version5.class)
   @wsdlName("HbrVirtualMachineInstanceQuiescedType")
   public static enum QuiescedType {
      none,
      applicationQuiesced,
      fileSystemQuiesced
   }

   // Public like the other fields, so callers can bypass the setters; nothing checks for null.
   public String id;
   /**
    * @see VirtualMachineInstance#getConfigFiles()
    */
   public String[] configFiles;
   /**
    * @see VirtualMachineInstance#getDisks()
    */
   public DiskInstance[] disks;
   // Null when never set; toString then prints "quiescedType = null".
   public QuiescedType quiescedType;

   // Leaves every field null; toString prints each one as "null".
   public VirtualMachineInstance() {
   }

   // Stores the arrays by reference, so later changes a caller makes to them show up in this
   // object.
   public VirtualMachineInstance(String id,
                                 String[] configFiles,
                                 DiskInstance[] disks,
                                 QuiescedType quiescedType) {
      this.id = id;
      this.configFiles = configFiles;
      this.disks = disks;
      this.quiescedType = quiescedType;
   }

   @versionClass(version5.class)
   public String getId() {
      return id;
   }

   @versionClass(version5.class)
   public void setId(String id) {
      this.id = id;
   }

   // @map here and on the setter must stay paired with the same annotations as the property they
   // describe.
   @map
   @versionClass(version5.class)
   public String[] getConfigFiles() {
      return configFiles;
   }

   @map
   @versionClass(version5.class)
   public void setConfigFiles(String[] configFiles) {
      this.configFiles = configFiles;
   }

   // @list and @optional sit on both getDisks and setDisks; keep the two in step if either
   // changes.
   @list
   @optional
   @versionClass(version5.class)
   public DiskInstance[] getDisks() {
      return disks;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setDisks(DiskInstance[] disks) {
      this.disks = disks;
   }

   @versionClass(version5.class)
   public QuiescedType getQuiescedType() {
      return quiescedType;
   }

   @versionClass(version5.class)
   public void setQuiescedType(QuiescedType quiescedType) {
      this.quiescedType = quiescedType;
   }

   // Output for id "vm1", configFiles {"a","b"}, null disks: "id = vm1,\n   configFiles = (STRING)
   // [\n      a,\n      b\n   ],\n   disks = null,".
   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows as needed for long arrays.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hbr.replica.VirtualMachineInstance) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null and empty differ: null prints "null", an empty array prints the header then "   ]"
      // with no entries.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Comma goes after every element except the last, so a 3-element array gets commas
            // after indexes 0 and 1.
            if (i < this.getDynamicProperty().length-1) {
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
      // StringBuilder.append writes "null" for a null id rather than throwing.
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("configFiles = ");
      if (this.getConfigFiles() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<this.getConfigFiles().length; ++i) {
            objString.append("      ");
            // Config file names are appended as-is, without the StringUtil.indent pass used for
            // nested objects.
            objString.append(this.getConfigFiles()[i]);
            if (i < this.getConfigFiles().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("disks = ");
      if (this.getDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(hbr.replica.DiskInstance) [\n");
         for (int i=0; i<this.getDisks().length; ++i) {
            objString.append("      ");
            // Concatenating with "" turns a null disk entry into "null" before it reaches
            // StringUtil.indent.
            objString.append(StringUtil.indent("" + this.getDisks()[i], true));
            if (i < this.getDisks().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("quiescedType = ");
      // Last field, so it ends with "\n" and no comma before the closing brace.
      objString.append(this.getQuiescedType());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
