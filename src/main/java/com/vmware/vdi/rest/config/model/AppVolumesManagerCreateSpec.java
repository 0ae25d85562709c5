/*
 * Carries the input for adding an App Volumes Manager: host, login name, password and port. Each
 * is bounded by a Bean Validation constraint whose message is a key. The password is held as a
 * char array, and the Jackson annotation makes it deserialize into that array type. The class only
 * stores values; the constraints take effect when a caller validates it.
 */
package com.vmware.vdi.rest.config.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * Information required to add App Volumes Manager.
 */
@Schema(description = "Information required to add App Volumes Manager.")
public class AppVolumesManagerCreateSpec {

   /**
    * App Volumes Manager's server name or IP address.
    */
   @Schema(description = "App Volumes Manager's server name or IP address.",
           required = true,
           example = "avm.example.com")
   @NotBlank(message = "attr.config.servername.blank")
   private String serverName;

   /**
    * Username to login to App Volumes Manager
    */
   @Schema(description = "Username to login to App Volumes Manager",
           required = true,
           example = "administrator")
   @NotBlank(message = "attr.config.username.blank")
   private String username;

   /**
    * Password of the account.
    */
   @Schema(description = "Password of the account.",
           required = true,
           example = "<password>")
   @NotEmpty(message = "attr.config.password.empty")
   @JsonDeserialize(as=char[].class)
   private char[] password;

   /**
    * Port of the App Volumes manager to connect to.
    */
   @Schema(description = "Port of the App Volumes manager to connect to.",
           example = "443")
   @Min(value = 1, message = "attr.config.port.min.error")
   @Max(value = 65535, message = "attr.config.port.max.error")
   private int port;

   public String getServerName() {
      return serverName;
   }

   public void setServerName(String serverName) {
      this.serverName = serverName;
   }

   public String getUsername() {
      return username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public char[] getPassword() {
      return password;
   }

   /**
    * Keeps the caller's array reference rather than copying it.
    */
   public void setPassword(char[] password) {
      this.password = password;
   }

   public int getPort() {
      return port;
   }

   public void setPort(int port) {
      this.port = port;
   }
}
