package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.GuiRunOnce;
import com.vmware.vim.binding.vim.vm.customization.GuiUnattended;
import com.vmware.vim.binding.vim.vm.customization.Identification;
import com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData;
import com.vmware.vim.binding.vim.vm.customization.Sysprep;
import com.vmware.vim.binding.vim.vm.customization.UserData;

/**
 * Holds the Sysprep identity parts. Each field is optional, starts as null with the no-arg
 * constructor, and every setter accepts null.
 */
public
class SysprepImpl extends Sysprep {
   /**
    * Fixed serial version. Changing it breaks deserializing instances that were written earlier.
    */
   private static final long    serialVersionUID   = 1L;

   private GuiUnattended        guiUnattended;

   private UserData             userData;

   private GuiRunOnce           guiRunOnce;

   private Identification       identification;

   private LicenseFilePrintData licenseFilePrintData;

   public  SysprepImpl() {
   }

   /**
    * References are stored as given and not copied, so the caller and this object share the same
    * nested objects.
    */
   public  SysprepImpl(GuiUnattended        guiUnattended,
                       UserData             userData,
                       GuiRunOnce           guiRunOnce,
                       Identification       identification,
                       LicenseFilePrintData licenseFilePrintData) {
      this.guiUnattended = guiUnattended;
      this.userData = userData;
      this.guiRunOnce = guiRunOnce;
      this.identification = identification;
      this.licenseFilePrintData = licenseFilePrintData;
   }

   @Override
   public GuiUnattended
   getGuiUnattended() {
      return guiUnattended;
   }

   @Override
   public void
   setGuiUnattended(GuiUnattended guiUnattended) {
      this.guiUnattended = guiUnattended;
   }

   @Override
   public UserData
   getUserData() {
      return userData;
   }

   @Override
   public void
   setUserData(UserData userData) {
      this.userData = userData;
   }

   @Override
   public GuiRunOnce
   getGuiRunOnce() {
      return guiRunOnce;
   }

   @Override
   public void
   setGuiRunOnce(GuiRunOnce guiRunOnce) {
      this.guiRunOnce = guiRunOnce;
   }

   @Override
   public Identification
   getIdentification() {
      return identification;
   }

   @Override
   public void
   setIdentification(Identification identification) {
      this.identification = identification;
   }

   @Override
   public LicenseFilePrintData
   getLicenseFilePrintData() {
      return licenseFilePrintData;
   }

   @Override
   public void
   setLicenseFilePrintData(LicenseFilePrintData licenseFilePrintData) {
      this.licenseFilePrintData = licenseFilePrintData;
   }

   @Override
   public String
   toString() {
      // This is only a starting capacity; the builder grows if five class names and hashes exceed
      // it.
      StringBuilder buf = new StringBuilder(200);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.SysprepImpl");
      buf.append(":\n");

      buf.append("guiUnattended = ");
      // Each nested object prints as class name, "@" and hex hashCode instead of its fields. A
      // null field shows as "null", and a non-null one never exposes its contents here.
      if (guiUnattended == null) {
         buf.append("null");
      } else {
         buf.append(guiUnattended.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(guiUnattended.hashCode()));
      }
      buf.append(",\n");

      buf.append("userData = ");
      if (userData == null) {
         buf.append("null");
      } else {
         buf.append(userData.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(userData.hashCode()));
      }
      buf.append(",\n");

      buf.append("guiRunOnce = ");
      if (guiRunOnce == null) {
         buf.append("null");
      } else {
         buf.append(guiRunOnce.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(guiRunOnce.hashCode()));
      }
      buf.append(",\n");

      buf.append("identification = ");
      if (identification == null) {
         buf.append("null");
      } else {
         buf.append(identification.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(identification.hashCode()));
      }
      buf.append(",\n");

      // The last field gets no trailing ",\n". The inherited block starts on its own line instead.
      buf.append("licenseFilePrintData = ");
      if (licenseFilePrintData == null) {
         buf.append("null");
      } else {
         buf.append(licenseFilePrintData.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(licenseFilePrintData.hashCode()));
      }

      // Superclass output comes last, so this class's fields always precede the
      // IdentitySettingsImpl fields.
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
