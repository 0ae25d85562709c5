/*
 * Status codes for certificate SSO items. toString returns the stored description, which here
 * matches each constant's name.
 */
package com.vmware.vdi.certssoutil.status;

/*
 * hold status code for certsso
 */
public enum CertSsoStatusEnum {
   Unassigned("Unassigned"),
   Unknown("Unknown"),
   Ok("Ok"),
   Warn("Warn"),
   Error("Error");

   private final String description;

   private CertSsoStatusEnum (String desc) {
      this.description = desc;
   }

   @Override
   public String toString() {
      return this.description;
   }
}
