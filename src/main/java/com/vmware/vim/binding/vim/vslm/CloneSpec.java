/*
 * Holds the parameters for copying a virtual disk as plain data: a name for the copy, whether it
 * outlives a deleted virtual machine, and key-value metadata, added to the backing, profile,
 * consolidate and disk-crypto values passed up to MigrateSpec. Callers fill it through a
 * constructor or the setters, and no method checks or converts a value. toString prints the
 * inherited properties first and this class's three last, nesting child objects through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The CloneSpec data object describes the parameters needed to make a copy of
 * an existing virtual disk.
 * 
 */
@versionClass(version11.class)
@wsdlName("VslmCloneSpec")
@data
@propertyOrder({"name", "keepAfterDeleteVm", "metadata"})
public class CloneSpec extends MigrateSpec {
   // Fixed serialization version; changing it stops earlier serialized instances of this class
   // from deserializing.
   private static final long serialVersionUID = 1L;
   // The fields are public as well as reachable through the accessors, so direct assignment and
   // the setters change the same state; nothing here requires any of the three to be set.
   public String name;
   public Boolean keepAfterDeleteVm;
   public KeyValue[] metadata;

   // Leaves name, keepAfterDeleteVm and metadata null until setters or direct assignment fill
   // them.
   public CloneSpec() {
   }

   // Takes only the fields that MigrateSpec holds: the form the Impl subclasses pass on.
   public CloneSpec(
         CreateSpec.BackingSpec backingSpec,
         ProfileSpec[] profile,
         Boolean consolidate,
         DiskCryptoSpec disksCrypto) {
      super(backingSpec, profile, consolidate, disksCrypto);
   }

   // Hands the four inherited values to MigrateSpec first, then stores its own three as given; the
   // metadata array is kept by reference, so later edits to the caller's array show through.
   public CloneSpec(CreateSpec.BackingSpec backingSpec, ProfileSpec[] profile, Boolean consolidate, DiskCryptoSpec disksCrypto, String name, Boolean keepAfterDeleteVm, KeyValue[] metadata) {
      super(backingSpec, profile, consolidate, disksCrypto);
      this.name = name;
      this.keepAfterDeleteVm = keepAfterDeleteVm;
      this.metadata = metadata;
   }

   /**
    * Specifies the descriptive label of the target virtual disk.
    */
   @versionClass(version11.class)
   public String getName() { return name; }

   @versionClass(version11.class)
   public void setName(String name) { this.name = name; }

   /**
    * Whether the virtual disk is kept after the virtual machine is deleted.
    */
   @Deprecated
   @optional
   @versionClass(version12.class)
   public Boolean isKeepAfterDeleteVm() { return keepAfterDeleteVm; }

   // Returns the same field as the deprecated isKeepAfterDeleteVm; null means the value was never
   // set, which differs from false.
   @optional
   @versionClass(version12.class)
   public Boolean getKeepAfterDeleteVm() { return keepAfterDeleteVm; }

   @optional
   @versionClass(version12.class)
   public void setKeepAfterDeleteVm(Boolean keepAfterDeleteVm) { this.keepAfterDeleteVm = keepAfterDeleteVm; }

   /**
    * Specifies key-value metadata to be associated with the virtual disk.
    */
   @map
   @optional
   @versionClass(version14.class)
   public KeyValue[] getMetadata() { return metadata; }

   // Stores the array as passed with no copy; passing null clears the metadata.
   @map
   @optional
   @versionClass(version14.class)
   public void setMetadata(KeyValue[] metadata) { this.metadata = metadata; }

   @Override
   public String toString() {
      // Only a starting capacity: the builder grows past 360 characters when nested values are
      // long.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vslm.CloneSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element gets a six-space lead and a comma unless it is last: for three entries,
         // commas follow indexes 0 and 1 only. An empty array prints its opening and closing
         // brackets with nothing between.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("backingSpec = ");
      if (getBackingSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBackingSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ProfileSpec) [\n");
         for (int i = 0; i < getProfile().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getProfile()[i], true));
            if (i < getProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("consolidate = ");
      objString.append(isConsolidate()).append(",\n");
      objString.append("   ").append("disksCrypto = ");
      if (getDisksCrypto() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDisksCrypto(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      objString.append(getName()).append(",\n");
      objString.append("   ").append("keepAfterDeleteVm = ");
      // Uses the deprecated accessor; a null Boolean is appended as the word null.
      objString.append(isKeepAfterDeleteVm()).append(",\n");
      objString.append("   ").append("metadata = ");
      if (getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getMetadata().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMetadata()[i], true));
            if (i < getMetadata().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property has no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
