package com.vmware.vdi.adamwrapper.objects;

/**
 * The Class AdamAmtUser.
 */
public class AdamAmtUser {
   
   /** The require tls. */
   private boolean requireTls;
   
   /** The check tls certificate. */
   private boolean checkTlsCertificate;
   
   /**
    * Instantiates a new adam amt user.
    * 
    * @param requireTlsVal true if tls could be required
    * @param checkTlsCertificateVal true if client certificate should be checked
    */
   public AdamAmtUser(boolean requireTlsVal, boolean checkTlsCertificateVal) {
      // Both flags are fixed here; the class has no setters, so a different TLS setting needs a
      // new instance.
      this.requireTls = requireTlsVal;
      this.checkTlsCertificate = checkTlsCertificateVal;
   }

   /**
    * Checks if is true if tls could be required.
    * 
    * @return the requireTls
    */
   public boolean isRequireTlsSet() {
      // Returns the flag exactly as passed to the constructor.
      return requireTls;
   }

   /**
    * Checks if is true if client certificate should be checked.
    * 
    * @return the checkTlsCertificate
    */
   public boolean isCheckTlsCertificateSet() {
      return checkTlsCertificate;
   }
}
