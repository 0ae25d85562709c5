/*
 * Data holders for unattended guest operating system install specs: a base spec with a guest id
 * and a media path, plus Windows and Red Hat variants that hand those two values to their
 * superclass constructor and add fields of their own. Each class stores values in private fields
 * behind plain getters and setters with no checks, so any field may be null. Each toString lists
 * the class's own fields, then appends the superclass's text. Password fields are masked rather
 * than printed.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

public
class GuestInstallManager_Impl {

   /**
    * Base spec, holding only the guest id and the install media path.
    */
   public static
   class UnattendedInstallSpecImpl
      extends com.vmware.vim.binding.vim.vm.customization.GuestInstallManager.UnattendedInstallSpec {

      /**
       * Fixed serial version, so Java serialization uses this value instead of computing one from
       * the class shape.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves both fields null, for callers that fill the spec through setters.
       */
      public
      UnattendedInstallSpecImpl() {
         super();
      }

      /**
       * Stores both arguments exactly as passed; null or empty values are accepted.
       */
      public
      UnattendedInstallSpecImpl(
         String guestId,
         String mediaPath
      ) {
         super();

         this.guestId = guestId;
         this.mediaPath = mediaPath;
      }

      private String guestId;

      public
      String getGuestId() {
         return this.guestId;
      }

      public
      void setGuestId(String guestId) {
         this.guestId = guestId;
      }

      private String mediaPath;

      public
      String getMediaPath() {
         return this.mediaPath;
      }

      public
      void setMediaPath(String mediaPath) {
         this.mediaPath = mediaPath;
      }

      public
      String toString() {
         // The capacity of 80 is only a sizing hint, and the builder grows as needed for longer
         // values.
         final StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.vim.vm.customization.GuestInstallManager_Impl.UnattendedInstallSpecImpl");

         objString.append(":\n");

         objString.append("guestId")
                  .append(" = ");
         // A null field is appended as the text "null", so the output never throws on unset
         // values.
         objString.append(this.guestId);
         objString.append(",\n");

         objString.append("mediaPath")
                  .append(" = ");
         objString.append(this.mediaPath);
         // The last own field ends with a newline rather than a comma, separating it from the
         // inherited section that follows.
         objString.append("\n");
         objString.append("inherited from ");
         // Own fields come first and the superclass's text last, so nested specs print from the
         // most specific level outward.
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Windows variant, adding administrator details, a product key and a time zone.
    */
   public static
   class UnattendedWindowsInstallSpecImpl
      extends com.vmware.vim.binding.vim.vm.customization.GuestInstallManager.UnattendedWindowsInstallSpec {

      private static final long serialVersionUID = 1L;

      public
      UnattendedWindowsInstallSpecImpl() {
         super();
      }

      public
      UnattendedWindowsInstallSpecImpl(
         String guestId,
         String mediaPath,
         String adminFullName,
         String adminPassword,
         String productKey,
         String timeZone
      ) {
         // Guest id and media path are not stored in this class; they go to the superclass
         // constructor.
         super(
            guestId,
            mediaPath
         );

         this.adminFullName = adminFullName;
         this.adminPassword = adminPassword;
         this.productKey = productKey;
         this.timeZone = timeZone;
      }

      private String adminFullName;

      public
      String getAdminFullName() {
         return this.adminFullName;
      }

      public
      void setAdminFullName(String adminFullName) {
         this.adminFullName = adminFullName;
      }

      private String adminPassword;

      public
      String getAdminPassword() {
         return this.adminPassword;
      }

      public
      void setAdminPassword(String adminPassword) {
         this.adminPassword = adminPassword;
      }

      private String productKey;

      public
      String getProductKey() {
         return this.productKey;
      }

      public
      void setProductKey(String productKey) {
         this.productKey = productKey;
      }

      private String timeZone;

      public
      String getTimeZone() {
         return this.timeZone;
      }

      public
      void setTimeZone(String timeZone) {
         this.timeZone = timeZone;
      }

      public
      String toString() {
         // A larger starting capacity than the base class, since four fields are printed.
         final StringBuilder objString = new StringBuilder(160);

         objString.append("com.vmware.vim.binding.impl.vim.vm.customization.GuestInstallManager_Impl.UnattendedWindowsInstallSpecImpl");

         objString.append(":\n");

         objString.append("adminFullName")
                  .append(" = ");
         objString.append(this.adminFullName);
         objString.append(",\n");

         objString.append("adminPassword")
                  .append(" = ");
         // Only whether a password is set is shown: "secret" prints "adminPassword = (not shown)",
         // while null prints "adminPassword = null".
         if (this.adminPassword == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");

         objString.append("productKey")
                  .append(" = ");
         objString.append(this.productKey);
         objString.append(",\n");

         objString.append("timeZone")
                  .append(" = ");
         objString.append(this.timeZone);
         objString.append("\n");
         objString.append("inherited from ");
         // Guest id and media path do not appear among this class's own lines; any trace of them
         // comes only from the superclass's text.
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Red Hat variant, adding root and user credentials, a product key, a time zone and a hardware
    * clock flag.
    */
   public static
   class UnattendedRedHatInstallSpecImpl
      extends com.vmware.vim.binding.vim.vm.customization.GuestInstallManager.UnattendedRedHatInstallSpec {

      private static final long serialVersionUID = 1L;

      public
      UnattendedRedHatInstallSpecImpl() {
         super();
      }

      public
      UnattendedRedHatInstallSpecImpl(
         String guestId,
         String mediaPath,
         com.vmware.vim.binding.vim.vm.customization.Password rootPassword,
         String userName,
         String userPassword,
         String productKey,
         String timeZone,
         Boolean hwClockUTC
      ) {
         // As in the Windows variant, guest id and media path are passed up rather than kept here.
         super(
            guestId,
            mediaPath
         );

         this.rootPassword = rootPassword;
         this.userName = userName;
         this.userPassword = userPassword;
         this.productKey = productKey;
         this.timeZone = timeZone;
         this.hwClockUTC = hwClockUTC;
      }

      /**
       * Unlike the string passwords, the root password is held as a Password object.
       */
      private com.vmware.vim.binding.vim.vm.customization.Password rootPassword;

      public
      com.vmware.vim.binding.vim.vm.customization.Password getRootPassword() {
         return this.rootPassword;
      }

      public
      void setRootPassword(com.vmware.vim.binding.vim.vm.customization.Password rootPassword) {
         this.rootPassword = rootPassword;
      }

      private String userName;

      public
      String getUserName() {
         return this.userName;
      }

      public
      void setUserName(String userName) {
         this.userName = userName;
      }

      private String userPassword;

      public
      String getUserPassword() {
         return this.userPassword;
      }

      public
      void setUserPassword(String userPassword) {
         this.userPassword = userPassword;
      }

      private String productKey;

      public
      String getProductKey() {
         return this.productKey;
      }

      public
      void setProductKey(String productKey) {
         this.productKey = productKey;
      }

      private String timeZone;

      public
      String getTimeZone() {
         return this.timeZone;
      }

      public
      void setTimeZone(String timeZone) {
         this.timeZone = timeZone;
      }

      /**
       * A Boolean rather than boolean, so null can mean the flag was never set, which is distinct
       * from false.
       */
      private Boolean hwClockUTC;

      /**
       * Returns the same field as getHwClockUTC; when it is unset, unboxing the result to a
       * boolean throws NullPointerException.
       */
      public
      Boolean isHwClockUTC() {
         return this.hwClockUTC;
      }

      public
      Boolean getHwClockUTC() {
         return this.hwClockUTC;
      }

      public
      void setHwClockUTC(Boolean hwClockUTC) {
         this.hwClockUTC = hwClockUTC;
      }

      public
      String toString() {
         final StringBuilder objString = new StringBuilder(240);

         objString.append("com.vmware.vim.binding.impl.vim.vm.customization.GuestInstallManager_Impl.UnattendedRedHatInstallSpecImpl");

         objString.append(":\n");

         objString.append("rootPassword")
                  .append(" = ");
         if (this.rootPassword == null) {
            objString.append("null");
         } else {
            // Prints only the class name and the hex hash code, never the Password's contents; for
            // example, a hash code of 255 ends the text with "@ff".
            objString.append(this.rootPassword
               .getClass()
               .getName())
               .append("@")
               .append(Integer.toHexString(this.rootPassword
               .hashCode()));
         }
         objString.append(",\n");

         objString.append("userName")
                  .append(" = ");
         objString.append(this.userName);
         objString.append(",\n");

         objString.append("userPassword")
                  .append(" = ");
         // Same masking as the root password, but shown as "(not shown)" because this value is a
         // plain string.
         if (this.userPassword == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");

         objString.append("productKey")
                  .append(" = ");
         objString.append(this.productKey);
         objString.append(",\n");

         objString.append("timeZone")
                  .append(" = ");
         objString.append(this.timeZone);
         objString.append(",\n");

         objString.append("hwClockUTC")
                  .append(" = ");
         // StringBuilder prints a Boolean as "true", "false" or "null", so an unset flag can be
         // told apart from false.
         objString.append(this.hwClockUTC);
         objString.append("\n");
         objString.append("inherited from ");
         // The inherited section again comes last, after the hardware clock flag that ends this
         // class's own lines.
         objString.append(super.toString());

         return objString.toString();
      }
   }

}
