/*
 * Pairs a file-type string with an optional datastore path to describe one stored file of a
 * virtual machine. The type is kept as a plain String whose expected values are the names of the
 * nested FileType enum. filePath holds a DatastorePath object, which toString prints in indented
 * form.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data structure representing a VM storage file
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsConfigFileImage")
@data
@propertyOrder({ "type", "filePath" })
public class ConfigFileImage extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
    * Default constructor. Invoked indirectly when deserializing the object.
    * In most cases, should not be directly invoked from substantive client code.
    */
   public ConfigFileImage() {
   }
   
   // Neither argument is checked: a type outside the FileType names, or a null path, is stored as
   // given.
   public ConfigFileImage(String type, DatastorePath filePath) {
      this.type = type;
      this.filePath = filePath;
   }
   
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsConfigFileImageFileType")
   public static enum FileType {
      /**
       * A constant becomes the stored string through name(); for example FileType.nvram.name()
       * gives nvram.
       */
      config, extendedConfig, nvram, vmsn, vmsd, unknown,
   }
   
   public String type;
   public DatastorePath filePath;
   
   /**
    * Possible values are defined by enum FileType
    * Type of the file
    */
   @versionClass(version7.class)
   public String getType() { return type; }
   // Nothing checks that the value is a FileType name, so a misspelled type is accepted and
   // printed unchanged.
   @versionClass(version7.class)
   public void setType(String type) {
      this.type = type;
   }
   
   /**
    * Datastore path to full file path
    */
   @optional
   @versionClass(version7.class)
   public DatastorePath getFilePath() { return filePath; }
   @optional
   @versionClass(version7.class)
   public void setFilePath(DatastorePath filePath) {
      this.filePath = filePath;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.ConfigFileImage) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (getDynamicProperty() != null) {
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
      // A null type is written as the text null, because StringBuilder.append does that for a null
      // String.
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      // A null path prints the word null; otherwise the path's own text is passed through
      // StringUtil.indent with false so it nests under this label.
      objString.append("   ").append("filePath = ").append(getFilePath() == null ? "null" : StringUtil.indent("" + getFilePath(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
