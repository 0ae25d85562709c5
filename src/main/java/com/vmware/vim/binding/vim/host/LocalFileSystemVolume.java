/*
 * Describes a local volume as the inherited type, name and capacity plus the device it lives on,
 * and nests Specification, a separate data object that pairs a device with a local path. Both
 * classes are mutable beans with public fields and matching get/set pairs, annotated with the wire
 * name, version and property order used for serialization. Neither class checks its values, and
 * the two device fields are independent of each other. Each toString prints the dynamic type and
 * properties first, then its own fields in a fixed indented layout.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes a local file system volume.
 */
@versionClass(version1.class)
@wsdlName("HostLocalFileSystemVolume")
@data
@propertyOrder({ "device" })
public class LocalFileSystemVolume extends FileSystemVolume {
   private static final long serialVersionUID = 1L;

   // Shared with getDevice/setDevice; this is a separate field from Specification.device, so
   // setting one never changes the other.
   public String device;

   // Leaves device null; values are filled later through the setters or the public fields.
   public LocalFileSystemVolume() {

   }

   // Takes only the fields that FileSystemVolume holds: the form the Impl subclasses pass on.
   public LocalFileSystemVolume(
         final String type,
         final String name,
         final long capacity) {
      super(type, name, capacity);
   }

   /**
    * This data object type describes a local file system volume.
    */
   public LocalFileSystemVolume(final String type, final String name, final long capacity, final String device) {
      // type, name and capacity go to the superclass in that order, and device is set only after
      // it returns.
      super(type, name, capacity);
      this.device = device;
   }

   /**
    * This data object type describes the specification of a local file system volume.
    */
   @versionClass(version1.class)
   @wsdlName("HostLocalFileSystemVolumeSpec")
   @data
   @propertyOrder({ "device", "localPath" })
   public static class Specification extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // device and localPath are nullable strings with no checks; the constructor and setters
      // store whatever they are given, including null or empty text.
      public String device;
      public String localPath;

      // Leaves both fields null until they are set.
      public Specification() {

      }

      /**
       * This data object type describes the specification of a local file system volume.
       */
      public Specification(final String device, final String localPath) {
         this.device = device;
         this.localPath = localPath;
      }

      /**
       * Device where the file system resides.
       */
      @versionClass(version1.class)
      public String getDevice() {
         return this.device;
      }

      /**
       * Device where the file system resides.
       */
      @versionClass(version1.class)
      public void setDevice(final String device) {
         this.device = device;
      }

      /**
       * Local path name.
       */
      @versionClass(version1.class)
      public String getLocalPath() {
         return this.localPath;
      }

      /**
       * Local path name.
       */
      @versionClass(version1.class)
      public void setLocalPath(final String localPath) {
         this.localPath = localPath;
      }

      @Override
      public String toString() {
         // 160 is a starting capacity only; the builder grows past it as needed.
         final StringBuilder objString = new StringBuilder(160);
         // The header names the type vim.host.Specification, without the enclosing class, so any
         // text matched against this output must expect that label.
         objString.append("(vim.host.Specification) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // The dynamic property layout matches the outer class: a null array prints null, and each
         // entry is indented with commas only between entries.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // With three entries, indexes 0 and 1 are followed by commas and index 2 is not,
               // since the check is i < length - 1.
               objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("device = ");
         objString.append(getDevice());
         objString.append(",\n");
         objString.append("   ");
         objString.append("localPath = ");
         // localPath prints last, so no comma follows it before the closing brace.
         objString.append(getLocalPath());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Device where the file system resides.
    */
   @versionClass(version1.class)
   public String getDevice() {
      return this.device;
   }

   /**
    * Device where the file system resides.
    */
   @versionClass(version1.class)
   public void setDevice(final String device) {
      this.device = device;
   }

   @Override
   public String toString() {
      // 240 covers the usual output; longer text only makes the builder grow.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.LocalFileSystemVolume) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // The inherited type, name and capacity print before device, in the same order the
      // constructors pass them to the superclass.
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacity = ");
      objString.append(getCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      // device is read through getDevice, so a null device shows as the text null.
      objString.append(getDevice());
      objString.append("\n}");
      return objString.toString();
   }
}
