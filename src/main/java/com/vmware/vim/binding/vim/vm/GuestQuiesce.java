/*
 * Defines a set of plain data holders nested in GuestQuiesce. BeginSpec wraps a GuestQuiesceSpec,
 * and BeginResult carries one flag. EndSpec carries a manifest path stem, an array of
 * HotAddDiskBinding records and an optional EndGuestQuiesceError, and EndResult carries an array
 * of manifest paths. Each holder keeps public fields that are also reached through getter/setter
 * pairs, and none of them checks its values, so nulls and empty arrays pass straight through. The
 * annotations attach a wsdlName, a version class and, where present, a property order, and this
 * file never reads them. Every toString prints dynamicType and dynamicProperty first, then the
 * type's own fields in the same order as its propertyOrder list.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds no properties of its own. Its toString prints only the two dynamic fields it inherits from
 * DynamicDataImpl.
 */
@internal @versionClass(v8_0_1_0.class) @wsdlName("GuestQuiesce") @data public class GuestQuiesce extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Holds a single property. The no-argument constructor leaves quiesceSpec null, and toString
    * then prints "quiesceSpec = null".
    */
   @internal @versionClass(v8_0_1_0.class) @wsdlName("BeginSpec") @data @propertyOrder({"quiesceSpec"}) public static class BeginSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Public, so callers can write it without the setter. The getter and setter only read and
      // store this reference, with no copy and no check.
      public GuestQuiesceSpec quiesceSpec;

      public BeginSpec() {
      }

      public BeginSpec(GuestQuiesceSpec quiesceSpec) {
         this.quiesceSpec = quiesceSpec;
      }

      @versionClass(v8_0_1_0.class) public GuestQuiesceSpec getQuiesceSpec() {
         return this.quiesceSpec;
      }

      @versionClass(v8_0_1_0.class) public void setQuiesceSpec(GuestQuiesceSpec quiesceSpec) {
         this.quiesceSpec = quiesceSpec;
      }

      // Builds a multi-line dump: a type header, then dynamicType, dynamicProperty and
      // quiesceSpec, each indented three spaces and ended by a comma, then a closing brace. The
      // 120 given to StringBuilder is only its starting capacity, and longer output simply grows
      // the buffer.
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.BeginSpec) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");

            // Puts each dynamic property on its own line after six spaces and skips the comma
            // after the last one. With two properties the body reads "p0," then "p1", each
            // followed by a newline.
            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }

         objString.append(",\n");
         objString.append("   ").append("quiesceSpec = ");
         if (this.getQuiesceSpec() == null) {
            objString.append("null");
         } else {
            // The nested spec's own multi-line toString is passed through StringUtil.indent so
            // that it sits inside this dump. Concatenating with "" turns the object into its
            // toString text.
            objString.append(StringUtil.indent("" + this.getQuiesceSpec(), false));
         }

         objString.append("\n}");
         return objString.toString();
      }
   }

   @internal @versionClass(v8_0_1_0.class) @wsdlName("BeginResult") @data @propertyOrder({"shouldHotAddDisks"}) public static class BeginResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Primitive, so it can never be absent: a BeginResult built with the no-argument constructor
      // reports false.
      public boolean shouldHotAddDisks;

      public BeginResult() {
      }

      public BeginResult(boolean shouldHotAddDisks) {
         this.shouldHotAddDisks = shouldHotAddDisks;
      }

      @versionClass(v8_0_1_0.class) public boolean isShouldHotAddDisks() {
         return this.shouldHotAddDisks;
      }

      @versionClass(v8_0_1_0.class) public void setShouldHotAddDisks(boolean shouldHotAddDisks) {
         this.shouldHotAddDisks = shouldHotAddDisks;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.BeginResult) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }

         objString.append(",\n");
         objString.append("   ").append("shouldHotAddDisks = ");
         // Appends the boolean as "true" or "false". No null branch is needed because the field is
         // primitive.
         objString.append(this.isShouldHotAddDisks());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Has exactly one constant, failure. EndSpec may also leave its error field null, since that
    * field's accessors are marked optional.
    */
   @versionClass(version1.class) @wsdlName("GuestQuiesceEndGuestQuiesceError")
   public static enum EndGuestQuiesceError {
      failure;

      private EndGuestQuiesceError() {
      }
   }

   /**
    * All three properties carry the optional mark, and the constructor stores its arguments as
    * given. Any of them may therefore be null, including the hotAddDisks array.
    */
   @internal @versionClass(v8_0_1_0.class) @wsdlName("EndSpec") @data @propertyOrder({"manifestFilePathNoExt", "hotAddDisks", "error"}) public static class EndSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String manifestFilePathNoExt;
      // Stored by reference: the constructor, setter and getter all hand over the same array
      // object. Changes made to the array after setHotAddDisks are therefore seen by this EndSpec.
      public HotAddDiskBinding[] hotAddDisks;
      public EndGuestQuiesceError error;

      public EndSpec() {
      }

      public EndSpec(String manifestFilePathNoExt, HotAddDiskBinding[] hotAddDisks, EndGuestQuiesceError error) {
         this.manifestFilePathNoExt = manifestFilePathNoExt;
         this.hotAddDisks = hotAddDisks;
         this.error = error;
      }

      @optional @versionClass(v8_0_1_0.class) public String getManifestFilePathNoExt() {
         return this.manifestFilePathNoExt;
      }

      @optional @versionClass(v8_0_1_0.class) public void setManifestFilePathNoExt(String manifestFilePathNoExt) {
         this.manifestFilePathNoExt = manifestFilePathNoExt;
      }

      @list @optional @versionClass(v8_0_1_0.class) public HotAddDiskBinding[] getHotAddDisks() {
         return this.hotAddDisks;
      }

      @list @optional @versionClass(v8_0_1_0.class) public void setHotAddDisks(HotAddDiskBinding[] hotAddDisks) {
         this.hotAddDisks = hotAddDisks;
      }

      @optional @versionClass(v8_0_1_0.class) public EndGuestQuiesceError getError() {
         return this.error;
      }

      @optional @versionClass(v8_0_1_0.class) public void setError(EndGuestQuiesceError error) {
         this.error = error;
      }

      public String toString() {
         // Starts with a capacity of 200, larger than the single-field types use; the buffer still
         // grows past that as needed.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.EndSpec) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }

         objString.append(",\n");
         objString.append("   ").append("manifestFilePathNoExt = ");
         // StringBuilder appends a null String as the text "null", so this line needs no explicit
         // null check, unlike the array fields.
         objString.append(this.getManifestFilePathNoExt());
         objString.append(",\n");
         objString.append("   ").append("hotAddDisks = ");
         if (this.getHotAddDisks() == null) {
            objString.append("null");
         } else {
            // A non-null but empty array still prints this header line followed directly by the
            // closing bracket, with nothing between them.
            objString.append("(vim.vm.HotAddDiskBinding) [\n");

            for(int i = 0; i < this.getHotAddDisks().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getHotAddDisks()[i], true));
               if (i < this.getHotAddDisks().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }

         objString.append(",\n");
         objString.append("   ").append("error = ");
         // An enum prints by its constant name, so a set error shows as "failure" and an unset one
         // as "null".
         objString.append(this.getError());
         objString.append("\n}");
         return objString.toString();
      }

      // Holds three strings naming a folder and two disks. Unlike EndSpec's accessors, these carry
      // no optional mark, yet nothing in this class rejects a null value.
      @internal @versionClass(v8_0_1_0.class) @wsdlName("EndSpecHotAddDiskBinding") @data @propertyOrder({"diskFolder", "sourceDiskName", "hotAddDiskName"}) public static class HotAddDiskBinding extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;
         public String diskFolder;
         public String sourceDiskName;
         public String hotAddDiskName;

         public HotAddDiskBinding() {
         }

         public HotAddDiskBinding(String diskFolder, String sourceDiskName, String hotAddDiskName) {
            this.diskFolder = diskFolder;
            this.sourceDiskName = sourceDiskName;
            this.hotAddDiskName = hotAddDiskName;
         }

         @versionClass(v8_0_1_0.class) public String getDiskFolder() {
            return this.diskFolder;
         }

         @versionClass(v8_0_1_0.class) public void setDiskFolder(String diskFolder) {
            this.diskFolder = diskFolder;
         }

         @versionClass(v8_0_1_0.class) public String getSourceDiskName() {
            return this.sourceDiskName;
         }

         @versionClass(v8_0_1_0.class) public void setSourceDiskName(String sourceDiskName) {
            this.sourceDiskName = sourceDiskName;
         }

         @versionClass(v8_0_1_0.class) public String getHotAddDiskName() {
            return this.hotAddDiskName;
         }

         @versionClass(v8_0_1_0.class) public void setHotAddDiskName(String hotAddDiskName) {
            this.hotAddDiskName = hotAddDiskName;
         }

         public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.vm.HotAddDiskBinding) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");

               for(int i = 0; i < this.getDynamicProperty().length; ++i) {
                  objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                     objString.append(",");
                  }

                  objString.append("\n");
               }

               objString.append("   ").append("]");
            }

            objString.append(",\n");
            objString.append("   ").append("diskFolder = ");
            objString.append(this.getDiskFolder());
            objString.append(",\n");
            objString.append("   ").append("sourceDiskName = ");
            objString.append(this.getSourceDiskName());
            objString.append(",\n");
            objString.append("   ").append("hotAddDiskName = ");
            objString.append(this.getHotAddDiskName());
            objString.append("\n}");
            return objString.toString();
         }
      }
   }

   /**
    * Holds one string array. The same array object passes through the constructor, getter and
    * setter without being copied.
    */
   @internal @versionClass(v8_0_1_0.class) @wsdlName("EndResult") @data @propertyOrder({"manifestFilePaths"}) public static class EndResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String[] manifestFilePaths;

      public EndResult() {
      }

      public EndResult(String[] manifestFilePaths) {
         this.manifestFilePaths = manifestFilePaths;
      }

      @map @optional @versionClass(v8_0_1_0.class) public String[] getManifestFilePaths() {
         return this.manifestFilePaths;
      }

      @map @optional @versionClass(v8_0_1_0.class) public void setManifestFilePaths(String[] manifestFilePaths) {
         this.manifestFilePaths = manifestFilePaths;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.EndResult) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }

         objString.append(",\n");
         objString.append("   ").append("manifestFilePaths = ");
         if (this.getManifestFilePaths() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");

            for(int i = 0; i < this.getManifestFilePaths().length; ++i) {
               // Unlike object elements, strings are appended without StringUtil.indent, and a
               // null element prints as "null".
               objString.append("      ").append(this.getManifestFilePaths()[i]);
               if (i < this.getManifestFilePaths().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }

         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Prints only dynamicType and dynamicProperty. The dump closes straight after the property
    * list, with no trailing comma.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.GuestQuiesce) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append("\n}");
      return objString.toString();
   }
}
