/*
 * Request body for creating a GSSAPI authenticator. Every field is marked @NotNull, so Bean
 * Validation rejects a request that omits any of them before the values are used. The flags are
 * Boolean wrappers so that a missing value stays null and can be detected, while their accessors
 * unbox to primitive boolean.
 */
package com.vmware.vdi.rest.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vdi.rest.config.model.GSSAPIAuthenticatorEnums.TrueSSOTriggerMode;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import javax.validation.constraints.NotNull;

@Schema(description = "Information required to create GSSAPI Authenticator.")
public class GSSAPIAuthenticatorCreateSpec {

   @Schema(description = "Indicates whether the login as current user is enabled or not.",
           example = "true",
           required = true)
   @NotNull(message = "attr.config.gssapi-authenticator.enable_login_as_current_user.null")
   private Boolean enableLoginAsCurrentUser;

   @Schema(description = "Indicates whether NTLM is allowed for GSSAPI authentication. When the client does not have access to the domain controllers in the hosted environment kerberos authentication fails, clients can fall back to NTLM authentication if allowNTLMFallback is set to true.",
   example = "true",
   required = true)
   @NotNull(message = "attr.config.gssapi-authenticator.allow_ntml_fall_back.null")
   @JsonProperty("allow_ntlm_fallback")
   private Boolean allowNTLMFallback;

   @Schema(description = "Indicates whether the legacy Horizon clients will be allowed to use login as current user.",
           example = "true",
           required = true)
   @NotNull(message = "attr.config.gssapi-authenticator.allow_legacy_clients.null")
   private Boolean allowLegacyClients;

   @Schema(description = "Indicates whether channel bindings is supported or not.",
           example = "true",
           required = true)
   @NotNull(message = "attr.config.gssapi-authenticator.enable_channel_bindings.null")
   private Boolean enforceChannelBindings;

   @Schema(description = "Indicates True SSO trigger mode on sessions using this authenticator.",
           example = "ENABLED", required = true)
   @NotNull(message = "attr.config.gssapi-authenticator.trigger_mode.null")
   private TrueSSOTriggerMode triggerMode;

   /**
    * Held as a Set, so an ID listed twice in the request collapses into one entry; an empty set
    * still passes, since only null is rejected.
    */
   @Schema(description = "The list of Connection Servers for which this GSSAPI authenticator is enabled.",
           example = "[\"42e47f15-aad0-221a-b231-ea4a3a134ec9\", \"d0325b13-2bf1-4fa4-b027-e780004f2d1e\"]",
           required = true)
   @NotNull(message = "attr.config.gssapi-authenticator.connection_server_ids.null")
   private Set<String> connectionServerIds;

   /**
    * Unboxes the Boolean field, so it throws NullPointerException if called while the field is
    * still null, for example on an object that has not been validated; the same holds for the
    * other three is-accessors.
    */
   public boolean isEnableLoginAsCurrentUser() {
      return enableLoginAsCurrentUser;
   }

   /**
    * Takes a primitive, so a value stored through this setter is never null.
    */
   public void setEnableLoginAsCurrentUser(boolean enableLoginAsCurrentUser) {
      this.enableLoginAsCurrentUser = enableLoginAsCurrentUser;
   }

   public boolean isAllowNTLMFallback() {
      return allowNTLMFallback;
   }

   public void setAllowNTLMFallback(boolean allowNTLMFallback) {
      this.allowNTLMFallback = allowNTLMFallback;
   }

   public boolean isAllowLegacyClients() {
      return allowLegacyClients;
   }

   public void setAllowLegacyClients(boolean allowLegacyClients) {
      this.allowLegacyClients = allowLegacyClients;
   }

   public boolean isEnforceChannelBindings() {
      return enforceChannelBindings;
   }

   public void setEnforceChannelBindings(boolean enforceChannelBindings) {
      this.enforceChannelBindings = enforceChannelBindings;
   }

   public TrueSSOTriggerMode getTriggerMode() {
      return triggerMode;
   }

   public void setTriggerMode(TrueSSOTriggerMode triggerMode) {
      this.triggerMode = triggerMode;
   }

   public Set<String> getConnectionServerIds() {
      return connectionServerIds;
   }

   public void setConnectionServerIds(Set<String> connectionServerIds) {
      this.connectionServerIds = connectionServerIds;
   }
}
