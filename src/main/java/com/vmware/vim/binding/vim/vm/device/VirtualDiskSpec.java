/*
 * VirtualDiskSpec extends the device change spec it inherits with two disk-only values: a move
 * type string and a migrate-cache flag. Both are nullable and can be set through the full
 * constructor, the setters or the public fields directly. The class and accessor annotations give
 * the wire name, the property order and the version each property belongs to. toString prints
 * every inherited field and then the two disk fields as one indented, multi-line block.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes the changes to make on a disk.
 */
@versionClass(version9.class)
@wsdlName("VirtualDiskConfigSpec")
@data
@propertyOrder({
   "diskMoveType",
   "migrateCache",
})
public class VirtualDiskSpec extends VirtualDeviceSpec {

   // Kept fixed at 1 so that serialized instances stay readable by Java serialization as long as
   // the class stays compatible.
   private static final long serialVersionUID = 1L;

   // Public as well as exposed through accessors, so a direct write skips the setter; null means
   // the value is not set.
   public String diskMoveType;
   public Boolean migrateCache;

   public VirtualDiskSpec() {
   }

   // Takes only the fields that VirtualDeviceSpec holds: the form the Impl subclasses pass on.
   public VirtualDiskSpec(
         final VirtualDeviceSpec.Operation operation,
         final VirtualDeviceSpec.FileOperation fileOperation,
         final VirtualDevice device,
         final ProfileSpec[] profile) {
      // Both disk fields keep their default of null here.
      super(operation, fileOperation, device, profile);
   }

   // Passes the seven inherited values to the superclass first, then stores the two disk values.
   public VirtualDiskSpec(
         final Operation operation,
         final FileOperation fileOperation,
         final VirtualDevice device,
         final ProfileSpec[] profile,
         final BackingSpec backing,
         final BaseIndependentFilterSpec[] filterSpec,
         final String changeMode,
         final String diskMoveType,
         final Boolean migrateCache) {
      super(
         operation,
         fileOperation,
         device,
         profile,
         backing,
         filterSpec,
         changeMode);
      this.diskMoveType = diskMoveType;
      this.migrateCache = migrateCache;
   }

   // Tagged with version10 while the class is tagged with version9, so this property is marked as
   // belonging to a later version than the type.
   @optional
   @versionClass(version10.class)
   public String getDiskMoveType() {
      return this.diskMoveType;
   }

   @optional
   @versionClass(version10.class)
   public void setDiskMoveType(final String diskMoveType) {
      this.diskMoveType = diskMoveType;
   }

   /**
    * @deprecated
    */
   @Deprecated
   @optional
   @versionClass(version9.class)
   public Boolean isMigrateCache() {
      // Returns the same field as getMigrateCache; toString reads the flag through this accessor.
      return this.migrateCache;
   }

   /**
    * @deprecated
    */
   @Deprecated
   @optional
   @versionClass(version9.class)
   public Boolean getMigrateCache() {
      return this.migrateCache;
   }

   /**
    * @deprecated
    */
   @Deprecated
   @optional
   @versionClass(version9.class)
   public void setMigrateCache(final Boolean migrateCache) {
      this.migrateCache = migrateCache;
   }

   /**
    * Get string representation of this object.
    */
   @Override
   public String toString() {
      // 440 is only a starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vm.device.VirtualDiskSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null; an empty array prints as an opening and closing
      // bracket with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // The empty-string concatenation turns a null element into the text null instead of
            // throwing.
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // A comma follows every element except the last: with two entries, the first gets a
            // comma and the second does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operation = ").append(this.getOperation()).append(",\n");
      objString.append("   ").append("fileOperation = ").append(this.getFileOperation()).append(",\n");
      objString.append("   ").append("device = ");
      if (this.getDevice() == null) {
         objString.append("null");
      } else {
         // Single nested objects go through StringUtil.indent with false, whereas array elements
         // pass true.
         objString.append(StringUtil.indent(""+this.getDevice(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (this.getProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ProfileSpec) [\n");
         for (int i = 0; i < this.getProfile().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getProfile()[i], true));
            if (i < this.getProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("filterSpec = ");
      if (this.getFilterSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.BaseIndependentFilterSpec) [\n");
         for (int i = 0; i < this.getFilterSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getFilterSpec()[i], true));
            if (i < this.getFilterSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("changeMode = ").append(this.getChangeMode()).append(",\n");
      objString.append("   ").append("diskMoveType = ").append(this.getDiskMoveType()).append(",\n");
      // migrateCache is the last field, so its line ends without a comma before the closing brace.
      objString.append("   ").append("migrateCache = ").append(this.isMigrateCache()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
