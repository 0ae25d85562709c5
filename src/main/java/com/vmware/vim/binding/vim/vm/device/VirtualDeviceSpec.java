package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.version.v7_0_2_1;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes the changes to make on a device.
 */
@versionClass(version1.class)
@wsdlName("VirtualDeviceConfigSpec")
@data
@propertyOrder({
   "operation",
   "fileOperation",
   "device",
   "profile",
   "backing",
   "filterSpec",
   "changeMode",
})
public class VirtualDeviceSpec extends DynamicDataImpl {

   @versionClass(version1.class)
   @wsdlName("VirtualDeviceConfigSpecOperation")
   public static enum Operation {
      /**
       * New device is added.
       */
      add,
      /**
       * Existing device is removed.
       */
      remove,
      /**
       * Existing device configuration is modified.
       */
      edit,
   }

   @versionClass(version1.class)
   @wsdlName("VirtualDeviceConfigSpecFileOperation")
   public static enum FileOperation {
      /**
       * Virtual disk is created.
       */
      create,
      /**
       * Virtual disk is destroyed.
       */
      destroy,
      replace,
   }

   // Backing specs form a chain through parent, and each level can carry its own crypto settings.
   @versionClass(version11.class)
   @wsdlName("VirtualDeviceConfigSpecBackingSpec")
   @data
   @propertyOrder({
      "parent",
      "crypto",
   })
   public static class BackingSpec extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * Backing file parent for the given virtual device.
       */
      public BackingSpec parent;
      /**
       * Encryption settings for the backing.
       */
      public CryptoSpec crypto;

      public BackingSpec() {
      }

      public BackingSpec(
         final BackingSpec parent,
         final CryptoSpec crypto) {
         this.parent = parent;
         this.crypto = crypto;
      }

      /**
       * Backing file parent for the given virtual device.
       */
      @optional
      @versionClass(version11.class)
      public BackingSpec getParent() {
         return this.parent;
      }

      @optional
      @versionClass(version11.class)
      public void setParent(final BackingSpec parent) {
         this.parent = parent;
      }

      /**
       * Encryption settings for the backing.
       */
      @optional
      @versionClass(version11.class)
      public CryptoSpec getCrypto() {
         return this.crypto;
      }

      @optional
      @versionClass(version11.class)
      public void setCrypto(final CryptoSpec crypto) {
         this.crypto = crypto;
      }

      /**
       * Get string representation of this object.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.BackingSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("parent = ");
         if (this.getParent() == null) {
            objString.append("null");
         } else {
            // Prints the parent through its own toString, so each ancestor nests one level deeper.
            // The parent chain must end in null; a chain that loops back recurses until the stack
            // overflows.
            objString.append(StringUtil.indent(""+this.getParent(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("crypto = ");
         if (this.getCrypto() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+this.getCrypto(), false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   // The changeMode property holds the name of one of these constants as a String, not the enum
   // itself; ChangeMode.skip.name() gives "skip".
   @versionClass(v8_0_0_1.class)
   @wsdlName("VirtualDeviceConfigSpecChangeMode")
   public static enum ChangeMode {
      /**
       * Perform the operation on the device and fail if not successful.
       */
      fail,
      /**
       * Perform the operation on the device and skip if not successful.
       */
      skip,
   }

   // Fixed at 1; changing it stops previously serialized instances from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Type of operation performed on the device.
    */
   public Operation operation;
   /**
    * Type of operation performed on the device's backing file.
    */
   public FileOperation fileOperation;
   // device is the only property whose accessors carry no @optional.
   public VirtualDevice device;
   // profile and filterSpec arrays are kept by reference; neither the constructor nor the setters
   // copy them.
   public ProfileSpec[] profile;
   public BackingSpec backing;
   public BaseIndependentFilterSpec[] filterSpec;
   /**
    * Name of a {@link ChangeMode} value.
    */
   public String changeMode;

   // Leaves every property null.
   public VirtualDeviceSpec() {
   }

   // Each argument is assigned as is, with no null checks.
   public VirtualDeviceSpec(
         final Operation operation,
         final FileOperation fileOperation,
         final VirtualDevice device,
         final ProfileSpec[] profile,
         final BackingSpec backing,
         final BaseIndependentFilterSpec[] filterSpec,
         final String changeMode) {
      this.operation = operation;
      this.fileOperation = fileOperation;
      this.device = device;
      this.profile = profile;
      this.backing = backing;
      this.filterSpec = filterSpec;
      this.changeMode = changeMode;
   }

   /**
    * Type of operation performed on the device.
    */
   @optional
   @versionClass(version1.class)
   public Operation getOperation() {
      return this.operation;
   }

   @optional
   @versionClass(version1.class)
   public void setOperation(final Operation operation) {
      this.operation = operation;
   }

   /**
    * Type of operation performed on the device's backing file.
    */
   @optional
   @versionClass(version1.class)
   public FileOperation getFileOperation() {
      return this.fileOperation;
   }

   @optional
   @versionClass(version1.class)
   public void setFileOperation(final FileOperation fileOperation) {
      this.fileOperation = fileOperation;
   }

   @versionClass(version1.class)
   public VirtualDevice getDevice() {
      return this.device;
   }

   @versionClass(version1.class)
   public void setDevice(final VirtualDevice device) {
      this.device = device;
   }

   // profile, backing, filterSpec and changeMode are tagged with later version classes than the
   // type itself, which is tagged version1.
   @list
   @optional
   @versionClass(version9.class)
   public ProfileSpec[] getProfile() {
      return this.profile;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setProfile(final ProfileSpec[] profile) {
      this.profile = profile;
   }

   @optional
   @versionClass(version11.class)
   public BackingSpec getBacking() {
      return this.backing;
   }

   @optional
   @versionClass(version11.class)
   public void setBacking(final BackingSpec backing) {
      this.backing = backing;
   }

   @list
   @optional
   @versionClass(v7_0_2_1.class)
   public BaseIndependentFilterSpec[] getFilterSpec() {
      return this.filterSpec;
   }

   @list
   @optional
   @versionClass(v7_0_2_1.class)
   public void setFilterSpec(final BaseIndependentFilterSpec[] filterSpec) {
      this.filterSpec = filterSpec;
   }

   /**
    * Name of a {@link ChangeMode} value.
    */
   @optional
   @versionClass(v8_0_0_1.class)
   public String getChangeMode() {
      return this.changeMode;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setChangeMode(final String changeMode) {
      // Accepts any string, and nothing here checks that it names a ChangeMode constant.
      this.changeMode = changeMode;
   }

   /**
    * Get string representation of this object.
    */
   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows when needed.
      final StringBuilder objString = new StringBuilder(360);
      // The header uses the Java-side name vim.vm.device.VirtualDeviceSpec, not the wsdl name
      // VirtualDeviceConfigSpec.
      objString.append("(vim.vm.device.VirtualDeviceSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Enum values print as their constant name, or as "null" when unset.
      objString.append("   ").append("operation = ").append(this.getOperation()).append(",\n");
      objString.append("   ").append("fileOperation = ").append(this.getFileOperation()).append(",\n");
      objString.append("   ").append("device = ");
      if (this.getDevice() == null) {
         objString.append("null");
      } else {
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
      // changeMode is the last property here, so it ends without a comma. VirtualDiskSpec lists
      // all of these properties again in its own toString instead of calling this one, so a
      // property added here must be added there too.
      objString.append("   ").append("changeMode = ").append(this.getChangeMode()).append("\n");
      objString.append("}");

      return objString.toString();
   }

   // The form in which subclasses call this constructor.
   public VirtualDeviceSpec(Operation operation, FileOperation fileOperation, VirtualDevice device, ProfileSpec[] profile) {
      this(operation, fileOperation, device, profile, null, null, null);
   }
}
