/*
 * Holds the VSS settings for quiescing a Windows guest, adding four nullable properties to the
 * timeout taken from GuestQuiesceSpec. Callers fill it through the full constructor or the setters
 * and read it back through the getters, which only store and return fields with no checks. The
 * Boolean properties each have both an is-reader and a get-reader that return the same field.
 * toString renders the inherited properties first, then the four VSS ones, as one indented block.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The WindowsQuiesceSpec data object type defines parameters for quiescing a
 * Windows guest operating system.
 */
@versionClass(version11.class)
@wsdlName("VirtualMachineWindowsQuiesceSpec")
@data
@propertyOrder( { "vssBackupType", "vssBootableSystemState",
                  "vssPartialFileSupport", "vssBackupContext" })
public class WindowsQuiesceSpec extends GuestQuiesceSpec {
   private static final long serialVersionUID = 1L;

   // All four properties use wrapper types, so null stands for a value that was never set,
   // matching their optional marking.
   public Integer vssBackupType;
   public Boolean vssBootableSystemState;
   public Boolean vssPartialFileSupport;
   // Kept as a plain String rather than the enum below, so any text is accepted and nothing here
   // checks it against the enum names.
   public String vssBackupContext;

   public WindowsQuiesceSpec() {
   }

   public WindowsQuiesceSpec(
      Integer timeout,
      Integer vssBackupType,
      Boolean vssBootableSystemState,
      Boolean vssPartialFileSupport,
      String vssBackupContext)
   {
      // Only the timeout goes to the superclass; the dynamic properties stay unset.
      super(
         timeout);
      this.vssBackupType = vssBackupType;
      this.vssBootableSystemState = vssBootableSystemState;
      this.vssPartialFileSupport = vssPartialFileSupport;
      this.vssBackupContext = vssBackupContext;
   }

   @versionClass(version11.class)
   @wsdlName("VirtualMachineWindowsQuiesceSpecVssBackupContext")
   public static enum VssBackupContext {
      ctx_auto,
      ctx_backup,
      ctx_file_share_backup,
   }

   /**
    * The optional VSS backup type.
    */
   @optional
   @versionClass(version11.class)
   public Integer getVssBackupType() {
      return vssBackupType;
   }

   /**
    * The optional VSS backup type.
    */
   @optional
   @versionClass(version11.class)
   public void setVssBackupType(Integer vssBackupType) {
      this.vssBackupType = vssBackupType;
   }

   /**
    * Whether the bootable system state is backed up.
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isVssBootableSystemState() {
      // Deprecated twin of getVssBootableSystemState; both read the same field, so they always
      // agree.
      return vssBootableSystemState;
   }

   /**
    * Whether the bootable system state is backed up.
    */
   @optional
   @versionClass(version11.class)
   public Boolean getVssBootableSystemState() {
      return vssBootableSystemState;
   }

   /**
    * Whether the bootable system state is backed up.
    */
   @optional
   @versionClass(version11.class)
   public void setVssBootableSystemState(Boolean vssBootableSystemState) {
      this.vssBootableSystemState = vssBootableSystemState;
   }

   /**
    * Whether the VSS framework may back up files partially.
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isVssPartialFileSupport() {
      // Deprecated twin of getVssPartialFileSupport, reading the same field.
      return vssPartialFileSupport;
   }

   /**
    * Whether the VSS framework may back up files partially.
    */
   @optional
   @versionClass(version11.class)
   public Boolean getVssPartialFileSupport() {
      return vssPartialFileSupport;
   }

   /**
    * Whether the VSS framework may back up files partially.
    */
   @optional
   @versionClass(version11.class)
   public void setVssPartialFileSupport(Boolean vssPartialFileSupport) {
      this.vssPartialFileSupport = vssPartialFileSupport;
   }

   /**
    * The VSS backup context, one of the {@link VssBackupContext} names.
    */
   @optional
   @versionClass(version11.class)
   public String getVssBackupContext() {
      return vssBackupContext;
   }

   /**
    * The VSS backup context, one of the {@link VssBackupContext} names.
    */
   @optional
   @versionClass(version11.class)
   public void setVssBackupContext(String vssBackupContext) {
      this.vssBackupContext = vssBackupContext;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(280); //estimated capacity
      objString.append("(vim.vm.WindowsQuiesceSpec) {\n");
      objString.append("   "); objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints as an open and a closing
      // bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element goes through StringUtil.indent so that multi-line element text lines up
            // under this block.
            objString.append("      "); objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // The comma goes on every element but the last; with two elements, only the first gets
            // one.
            if (i < getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("timeout = ");
      objString.append(getTimeout());
      objString.append(",\n");
      objString.append("   "); objString.append("vssBackupType = ");
      objString.append(getVssBackupType());
      objString.append(",\n");
      objString.append("   "); objString.append("vssBootableSystemState = ");
      // Uses the deprecated is-readers, which give the same values as the get-readers.
      objString.append(isVssBootableSystemState());
      objString.append(",\n");
      objString.append("   "); objString.append("vssPartialFileSupport = ");
      objString.append(isVssPartialFileSupport());
      objString.append(",\n");
      objString.append("   "); objString.append("vssBackupContext = ");
      objString.append(getVssBackupContext());
      // The last property gets no trailing comma, and the closing brace ends the block.
      objString.append("\n}");
      return objString.toString();
   }
}
