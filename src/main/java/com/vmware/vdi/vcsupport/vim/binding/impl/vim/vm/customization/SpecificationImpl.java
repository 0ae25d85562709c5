package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.AdapterMapping;
import com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings;
import com.vmware.vim.binding.vim.vm.customization.IdentitySettings;
import com.vmware.vim.binding.vim.vm.customization.Options;
import com.vmware.vim.binding.vim.vm.customization.Specification;

/**
 * Mutable holder for one customization specification. Every field may be null, and no setter
 * checks its argument.
 */
public
class SpecificationImpl extends Specification {
   /**
    * Fixed serial version. Changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long    serialVersionUID   = 1L;

   private Options              options;

   private IdentitySettings     identity;

   private GlobalIPSettings     globalIPSettings;

   private AdapterMapping []    nicSettingMap;

   private byte []              encryptionKey;

   public  SpecificationImpl() {
   }

   /**
    * Each argument is stored as given and not copied, so the arrays stay shared with the caller
    * and later changes to them show through the getters.
    */
   public  SpecificationImpl(Options           options,
                             IdentitySettings  identity,
                             GlobalIPSettings  globalIPSettings,
                             AdapterMapping [] nicSettingMap,
                             byte []           encryptionKey) {
      this.options = options;
      this.identity = identity;
      this.globalIPSettings = globalIPSettings;
      this.nicSettingMap = nicSettingMap;
      this.encryptionKey = encryptionKey;
   }

   @Override
   public Options
   getOptions() {
      return options;
   }

   @Override
   public void
   setOptions(Options options) {
      this.options = options;
   }

   @Override
   public IdentitySettings
   getIdentity() {
      return identity;
   }

   @Override
   public void
   setIdentity(IdentitySettings identity) {
      this.identity = identity;
   }

   @Override
   public GlobalIPSettings
   getGlobalIPSettings() {
      return globalIPSettings;
   }

   @Override
   public void
   setGlobalIPSettings(GlobalIPSettings globalIPSettings) {
      this.globalIPSettings = globalIPSettings;
   }

   @Override
   public AdapterMapping []
   getNicSettingMap() {
      return nicSettingMap;
   }

   @Override
   public void
   setNicSettingMap(AdapterMapping [] nicSettingMap) {
      this.nicSettingMap = nicSettingMap;
   }

   @Override
   public byte []
   getEncryptionKey() {
      return encryptionKey;
   }

   @Override
   public void
   setEncryptionKey(byte [] encryptionKey) {
      this.encryptionKey = encryptionKey;
   }

   @Override
   public String
   toString() {
      // This is only a starting capacity; the builder grows as fields are appended.
      StringBuilder buf = new StringBuilder(200);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.SpecificationImpl");
      buf.append(":\n");

      buf.append("options = ");
      // A nested object prints as class name, "@" and hex hashCode, so its own fields never appear
      // here.
      if (options == null) {
         buf.append("null");
      } else {
         buf.append(options.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(options.hashCode()));
      }
      buf.append(",\n");

      buf.append("identity = ");
      if (identity == null) {
         buf.append("null");
      } else {
         buf.append(identity.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(identity.hashCode()));
      }
      buf.append(",\n");

      buf.append("globalIPSettings = ");
      if (globalIPSettings == null) {
         buf.append("null");
      } else {
         buf.append(globalIPSettings.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(globalIPSettings.hashCode()));
      }
      buf.append(",\n");

      buf.append("nicSettingMap = ");
      // An array goes through append(Object), so this prints its type and hash, such as
      // "[L...;@1b6d3586", never the elements. Null prints "null".
      buf.append(nicSettingMap);
      buf.append(",\n");

      buf.append("encryptionKey = ");
      // The key is likewise printed as a "[B@..." reference string, so its bytes never appear in
      // the output.
      buf.append(encryptionKey);

      // Superclass fields come last, after a line break.
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
