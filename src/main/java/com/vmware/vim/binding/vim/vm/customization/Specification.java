package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CustomizationSpec")
@data
@propertyOrder({"options","identity","globalIPSettings","nicSettingMap","encryptionKey"})
public class Specification
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   private final static long serialVersionUID = 1L;
   
   // options, nicSettingMap and encryptionKey are optional. identity and globalIPSettings are
   // documented as required, but this class does not check them.
   public Options options;
   public IdentitySettings identity;
   public GlobalIPSettings globalIPSettings;
   // Arrays are stored and returned by reference. The constructor, setter and getter copy nothing,
   // so later writes to the caller's array show up here.
   public AdapterMapping[] nicSettingMap;
   public byte[] encryptionKey;
   
   public Specification() {
   }
   
   public Specification(
      Options options,
      IdentitySettings identity,
      GlobalIPSettings globalIPSettings,
      AdapterMapping[] nicSettingMap,
      byte[] encryptionKey)
   {
      this.options = options;
      this.identity = identity;
      this.globalIPSettings = globalIPSettings;
      this.nicSettingMap = nicSettingMap;
      this.encryptionKey = encryptionKey;
   }
   
   /**
    * Returns the customization options.
    *
    * @return Options
    */
   @optional
   @versionClass(version1.class)
   public Options getOptions() {
      return options;
   }

   /**
    * Set the customization options.
    * <p>
    * <b>Required:</b> false
    *
    * @param options
    */
   @optional
   @versionClass(version1.class)
   public void setOptions(Options options) {
      this.options = options;
   }

   /**
    * Returns the operating system specific identity settings.
    *
    * @return IdentitySettings
    */
   @versionClass(version1.class)
   public IdentitySettings getIdentity() {
      return identity;
   }

   /**
    * Set the operating system specific identity settings.
    * <p>
    * <b>Required:</b> true
    *
    * @param identity
    */
   @versionClass(version1.class)
   public void setIdentity(IdentitySettings identity) {
      this.identity = identity;
   }

   /**
    * The global IP settings describe the general networking settings that should
    * be applied to the guest operating system.
    *
    * @return GlobalIPSettings
    */
   @versionClass(version1.class)
   public GlobalIPSettings getGlobalIPSettings() {
      return globalIPSettings;
   }

   /**
    * Set the general networking settings that should be applied to the guest
    * operating system.
    * <p>
    * <b>Required:</b> true
    *
    * @param globalIPSettings
    */
   @versionClass(version1.class)
   public void setGlobalIPSettings(GlobalIPSettings globalIPSettings) {
      this.globalIPSettings = globalIPSettings;
   }

   /**
    * The adapter mapping section is a list of adapter specific settings to be
    * applied to the guest.
    *
    * @return AdapterMapping[]
    */
   @list
   @optional
   @versionClass(version1.class)
   public AdapterMapping[] getNicSettingMap() {
      return nicSettingMap;
   }

   /**
    * Set the list of adapter specific settings to be applied to the guest.
    * <p>
    * <b>Required:</b> false
    *
    * @param nicSettingMap
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setNicSettingMap(AdapterMapping[] nicSettingMap) {
      this.nicSettingMap = nicSettingMap;
   }

   /**
    * Returns the key used for encrypted passwords in the customization.
    *
    * @return byte[]
    */
   @list
   @optional
   @versionClass(version1.class)
   public byte[] getEncryptionKey() {
      return encryptionKey;
   }

   /**
    * Set the key used for encrypted passwords in the customization.
    * <p>
    * <b>Required:</b> false
    *
    * @param encryptionKey
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setEncryptionKey(byte[] encryptionKey) {
      this.encryptionKey = encryptionKey;
   }

   /**
    * @return String
    */
   @Override
   public String toString() {
      StringBuilder objString;
      objString = new StringBuilder(280);
      objString.append("(vim.vm.customization.Specification) {\n");
      objString.append("   ");
      objString.append("dynamicType").append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("options").append(" = ");
      // Nested objects are null-checked, then printed through their own toString and indented. For
      // example, a LinuxPrep identity appears with its own type header.
      if (getOptions() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getOptions(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("identity").append(" = ");
      if (getIdentity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getIdentity(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("globalIPSettings").append(" = ");
      if (getGlobalIPSettings() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGlobalIPSettings(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("nicSettingMap").append(" = ");
      if (getNicSettingMap() == null) {
         objString.append("null");
      } else {
         // A null array prints as null. An empty array prints the header and a closing bracket
         // with no entries.
         objString.append("(vim.vm.customization.AdapterMapping) [\n");
         for (int i = 0; i < getNicSettingMap().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getNicSettingMap()[i], true));
            if (i < getNicSettingMap().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("encryptionKey").append(" = ");
      if (getEncryptionKey() == null) {
         objString.append("null");
      } else {
         // Prints each key byte on its own line, so a 16-byte key adds 16 lines.
         objString.append("(BYTE) [\n");
         for (int i = 0; i < getEncryptionKey().length; i++) {
            objString.append("      ");
            // The byte widens to int, so values print as signed decimals from -128 to 127.
            objString.append(getEncryptionKey()[i]);
            if (i < getEncryptionKey().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
