/*
 * Carries a service account's username and password as a request body. When bean validation runs,
 * the username must not be blank and the password array must not be empty, and each failure
 * reports its message key. The Schema name gives the type the API name ADDomainServiceAccountSpec.
 */
package com.vmware.vdi.rest.external.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

@Schema(description = "Information related to untrusted Domain service accounts.",
        name =        "ADDomainServiceAccountSpec")
public class ServiceAccountCredentials {

   @Schema(description = "Service account username.",
           example     = "Administrator",
           required    = true)
   @NotBlank(message = "attr.external.ad-domain.untrusted.update.username.blank")
   private String        username;

   /**
    * Held as char[] rather than String: JsonDeserialize makes Jackson read the JSON string into a
    * char array, and NotEmpty rejects null or a zero-length array, so "" fails while " " passes.
    */
   @Schema(description = "Service account user password.",
           example     = "<password>",
           required    = true)
   @NotEmpty(message = "attr.external.ad-domain.untrusted.update.password.empty")
   @JsonDeserialize(as = char[].class)
   private char[]        password;

   public String getUsername() {
      return username;
   }

   public void setUsername(final String username) {
      this.username = username;
   }

   public char[] getPassword() {
      return password;
   }

   /**
    * Stores the caller's array itself, so clearing that array afterwards also clears the password
    * held here.
    */
   public void setPassword(final char[] password) {
      this.password = password;
   }
}
