package com.vmware.vim.binding.impl.vim.vm.customization;

/**
 * Holds one customization request: options, identity, global IP settings, per-adapter mappings and
 * a key. Every field is a plain reference with no validation, and any of them may be null.
 */
public
class SpecificationImpl extends com.vmware.vim.binding.vim.vm.customization.Specification {

   /**
    * Fixed at 1, so the stream version check does not reject instances after fields are added or
    * removed.
    */
   private static final long serialVersionUID = 1L;

   // Default constructor
   public SpecificationImpl() {
      super();
   }

   // Non-default constructor
   public SpecificationImpl(
            com.vmware.vim.binding.vim.vm.customization.Options options,
            com.vmware.vim.binding.vim.vm.customization.IdentitySettings identity,
            com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings globalIPSettings,
            com.vmware.vim.binding.vim.vm.customization.AdapterMapping[] nicSettingMap,
            byte[] encryptionKey) {
      // Stores the given references as they are. The arrays are not copied, so the caller's later
      // edits to nicSettingMap or encryptionKey show up in this object.
      super();
      this.options = options;
      this.identity = identity;
      this.globalIPSettings = globalIPSettings;
      this.nicSettingMap = nicSettingMap;
      this.encryptionKey = encryptionKey;
   }

   // Property: options
   private com.vmware.vim.binding.vim.vm.customization.Options options;

   @Override
   public
   com.vmware.vim.binding.vim.vm.customization.Options getOptions() {
      return this.options;
   }

   @Override
   public
   void setOptions(com.vmware.vim.binding.vim.vm.customization.Options options) {
      this.options = options;
   }

   // Property: identity
   private com.vmware.vim.binding.vim.vm.customization.IdentitySettings identity;

   @Override
   public
   com.vmware.vim.binding.vim.vm.customization.IdentitySettings getIdentity() {
      return this.identity;
   }

   @Override
   public
   void setIdentity(com.vmware.vim.binding.vim.vm.customization.IdentitySettings identity) {
      this.identity = identity;
   }

   // Property: globalIPSettings
   private com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings globalIPSettings;

   @Override
   public
   com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings
         getGlobalIPSettings() {
      return this.globalIPSettings;
   }

   @Override
   public
   void setGlobalIPSettings(
            com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings globalIPSettings) {
      this.globalIPSettings = globalIPSettings;
   }

   // Property: nicSettingMap
   private com.vmware.vim.binding.vim.vm.customization.AdapterMapping[] nicSettingMap;

   @Override
   public
   com.vmware.vim.binding.vim.vm.customization.AdapterMapping[]
         getNicSettingMap() {
      // Returns the stored array itself, so writing into it changes this object.
      return this.nicSettingMap;
   }

   @Override
   public
   void setNicSettingMap(
            com.vmware.vim.binding.vim.vm.customization.AdapterMapping[] nicSettingMap) {
      this.nicSettingMap = nicSettingMap;
   }

   // Property: encryptionKey
   private byte[] encryptionKey;

   @Override
   public
   byte[] getEncryptionKey() {
      return this.encryptionKey;
   }

   @Override
   public
   void setEncryptionKey(byte[] encryptionKey) {
      this.encryptionKey = encryptionKey;
   }

   @Override
   public String toString () {
      // Nested objects print only as class name and hex hashCode, so their contents are not
      // expanded here.
      final StringBuilder result =
               new StringBuilder(
                        200);
      result
               .append(com.vmware.vim.binding.impl.vim.vm.customization.SpecificationImpl.class.getName())
               .append(":\n");
      result.append("options = ");
      if (this.options == null) {
         result.append("null");
      } else {
         result
                  .append(this.options.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.options.hashCode()));
      }
      result.append(",\n");
      result.append("identity = ");
      if (this.identity == null) {
         result.append("null");
      } else {
         result
                  .append(this.identity.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.identity.hashCode()));
      }
      result.append(",\n");
      result.append("globalIPSettings = ");
      if (this.globalIPSettings == null) {
         result.append("null");
      } else {
         result
                  .append(this.globalIPSettings.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.globalIPSettings.hashCode()));
      }
      result.append(",\n");
      // Both arrays go through append(Object), so the output shows a type tag and hash, never the
      // elements or the key bytes.
      result.append("nicSettingMap = ").append(this.nicSettingMap).append(",\n");
      result.append("encryptionKey = ").append(this.encryptionKey).append("\n");
      // Superclass state comes last, after the "inherited from" label.
      result.append("inherited from ").append(super.toString());
      return result.toString();
   }

}
