package com.vmware.vim.binding.impl.vim.vm.customization;

/**
 * Identity settings made of five optional parts. Each part is held by reference and may be null.
 */
public
class SysprepImpl
    extends com.vmware.vim.binding.vim.vm.customization.Sysprep {

   private static final long serialVersionUID = 1L;

   // Default constructor
   public SysprepImpl() {
      super();
   }

   // Non-default constructor
   public SysprepImpl(
            com.vmware.vim.binding.vim.vm.customization.GuiUnattended guiUnattended,
            com.vmware.vim.binding.vim.vm.customization.UserData userData,
            com.vmware.vim.binding.vim.vm.customization.GuiRunOnce guiRunOnce,
            com.vmware.vim.binding.vim.vm.customization.Identification identification,
            com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData licenseFilePrintData) {
      // Assigns the references as passed, with no copy and no check. Callers that share these
      // objects see each other's changes.
      super();
      this.guiUnattended = guiUnattended;
      this.userData = userData;
      this.guiRunOnce = guiRunOnce;
      this.identification = identification;
      this.licenseFilePrintData = licenseFilePrintData;
   }

   // Property: guiUnattended
   private com.vmware.vim.binding.vim.vm.customization.GuiUnattended guiUnattended;

   @Override
   public
   com.vmware.vim.binding.vim.vm.customization.GuiUnattended getGuiUnattended() {
      return this.guiUnattended;
   }

   @Override
   public
   void setGuiUnattended(
            com.vmware.vim.binding.vim.vm.customization.GuiUnattended guiUnattended) {
      this.guiUnattended = guiUnattended;
   }

   // Property: userData
   private com.vmware.vim.binding.vim.vm.customization.UserData userData;

   @Override
   public
   com.vmware.vim.binding.vim.vm.customization.UserData getUserData() {
      return this.userData;
   }

   @Override
   public
   void setUserData(
            com.vmware.vim.binding.vim.vm.customization.UserData userData) {
      this.userData = userData;
   }

   // Property: guiRunOnce
   private com.vmware.vim.binding.vim.vm.customization.GuiRunOnce guiRunOnce;

   @Override
   public
   com.vmware.vim.binding.vim.vm.customization.GuiRunOnce getGuiRunOnce() {
      return this.guiRunOnce;
   }

   @Override
   public
   void setGuiRunOnce(
            com.vmware.vim.binding.vim.vm.customization.GuiRunOnce guiRunOnce) {
      this.guiRunOnce = guiRunOnce;
   }

   // Property: identification
   private com.vmware.vim.binding.vim.vm.customization.Identification identification;

   @Override
   public
   com.vmware.vim.binding.vim.vm.customization.Identification
         getIdentification() {
      return this.identification;
   }

   @Override
   public
   void setIdentification(
            com.vmware.vim.binding.vim.vm.customization.Identification identification) {
      this.identification = identification;
   }

   // Property: licenseFilePrintData
   private com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData licenseFilePrintData;

   @Override
   public
   com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData
         getLicenseFilePrintData() {
      return this.licenseFilePrintData;
   }

   @Override
   public
   void setLicenseFilePrintData(
            com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData licenseFilePrintData) {
      this.licenseFilePrintData = licenseFilePrintData;
   }

   @Override
   public String toString () {
      // 200 is only an initial capacity; longer output simply grows the builder.
      final StringBuilder result =
               new StringBuilder(
                        200);
      result
               .append(com.vmware.vim.binding.impl.vim.vm.customization.SysprepImpl.class.getName())
               .append(":\n");
      // Each part prints as "null" or as class name, "@" and hex hashCode. This names the object
      // without printing its contents, so large nested parts do not bloat the text.
      result.append("guiUnattended = ");
      if (this.guiUnattended == null) {
         result.append("null");
      } else {
         result
                  .append(this.guiUnattended.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.guiUnattended.hashCode()));
      }
      result.append(",\n");
      result.append("userData = ");
      if (this.userData == null) {
         result.append("null");
      } else {
         result
                  .append(this.userData.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.userData.hashCode()));
      }
      result.append(",\n");
      result.append("guiRunOnce = ");
      if (this.guiRunOnce == null) {
         result.append("null");
      } else {
         result
                  .append(this.guiRunOnce.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.guiRunOnce.hashCode()));
      }
      result.append(",\n");
      result.append("identification = ");
      if (this.identification == null) {
         result.append("null");
      } else {
         result
                  .append(this.identification.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.identification.hashCode()));
      }
      result.append(",\n");
      result.append("licenseFilePrintData = ");
      if (this.licenseFilePrintData == null) {
         result.append("null");
      } else {
         result
                  .append(this.licenseFilePrintData.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.licenseFilePrintData.hashCode()));
      }
      // The last field ends with "\n" instead of ",\n", which closes this class's section before
      // the superclass text.
      result.append("\n");
      // The superclass's toString output is appended after this class's own fields.
      result.append("inherited from ").append(super.toString());
      return result.toString();
   }

}
