/*
 * Stand-in for the identity engine's principal (no registry serves the engine): a plain data
 * holder that local.stubs.rsa.IdentityStore keeps.
 */

package com.rsa.admin.data;

public class PrincipalDTO {
   private String guid;
   private String identitySourceGuid;
   private String userID;
   private String firstName;
   private String lastName;
   private String email;
   private String idSourceDescription;
   private String password;
   private String certificateDN;
   private boolean enabled;
   private boolean lockoutStatus;

   public String getGuid() {
      return guid;
   }

   public void setGuid(String guid) {
      this.guid = guid;
   }

   public String getIdentitySourceGuid() {
      return identitySourceGuid;
   }

   public void setIdentitySourceGuid(String identitySourceGuid) {
      this.identitySourceGuid = identitySourceGuid;
   }

   public String getUserID() {
      return userID;
   }

   public void setUserID(String userID) {
      this.userID = userID;
   }

   public String getFirstName() {
      return firstName;
   }

   public void setFirstName(String firstName) {
      this.firstName = firstName;
   }

   public String getLastName() {
      return lastName;
   }

   public void setLastName(String lastName) {
      this.lastName = lastName;
   }

   public String getEmail() {
      return email;
   }

   public void setEmail(String email) {
      this.email = email;
   }

   public String getIdSourceDescription() {
      return idSourceDescription;
   }

   public void setIdSourceDescription(String idSourceDescription) {
      this.idSourceDescription = idSourceDescription;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String getCertificateDN() {
      return certificateDN;
   }

   public void setCertificateDN(String certificateDN) {
      this.certificateDN = certificateDN;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean isLockoutStatus() {
      return lockoutStatus;
   }

   public void setLockoutStatus(boolean lockoutStatus) {
      this.lockoutStatus = lockoutStatus;
   }
}
