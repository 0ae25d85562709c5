/*
 * Turns LDAP attributes into GSSAPI and NTLM settings. fromAttributes checks each known attribute.
 * When one is present, its trimmed string value "1" sets the matching flag to true and any other
 * value sets it to false. An absent attribute leaves the default in place. The cert trigger mode
 * is static, so each call to fromAttributes replaces the value that getCertTriggerMode returns for
 * every instance.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.RemoteSession.CertTriggerMode;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import lombok.SneakyThrows;

/**
 * Data class representing the settings relevant to GSSAPI authentication
 */
public class GssapiAuthConfig {

   private static final Logger logger = Logger.getLogger(GssapiAuthConfig.class);
   /**
    * Defaults used when an attribute is absent.
    */
   private boolean gssapiEnabled = false;
   private boolean allowNtlmFallback = false;
   private boolean allowLegacyClients = true;
   private boolean enforceChannelBindings = true;
   /**
    * Shared by all instances and changed only by fromAttributes.
    */
   private static CertTriggerMode certTriggerMode = CertTriggerMode.DISABLED;

   /**
    * Distinguished name of this authenticator
    */
   private String authenticatorDn = null;

   /**
    * Starts with GSSAPI enabled; fromAttributes can turn it off through
    * pae-SendBrokerServicePrincipal.
    */
   public GssapiAuthConfig(boolean gssapiEnabled) {
      this.gssapiEnabled = true;
   }

   /**
    * SneakyThrows lets the checked NamingException from Attribute.get() escape without being
    * declared.
    */
   @SneakyThrows
   public static GssapiAuthConfig fromAttributes(final Attributes attrs) {
      // A reused scratch value holding each parsed flag in turn.
      boolean gssapiEnabled = false;
      GssapiAuthConfig instance = new GssapiAuthConfig(true);
      {
         Attribute allowNtlmFallbackAttr = attrs.get("pae-AllowNTLMFallback");
         if (allowNtlmFallbackAttr != null) {
            // For example, " 1 " gives true, while "true" or "0" gives false.
            gssapiEnabled = "1".equals(allowNtlmFallbackAttr.get().toString().trim());
            instance.allowNtlmFallback = gssapiEnabled;
            logger.debug("NTLM fallback is {}", instance.allowNtlmFallback ? "allowed" : "not allowed");
         }
      }
      {
         Attribute enforceChannelBindingsAttr = attrs.get("pae-EnforceChannelBindings");
         if (enforceChannelBindingsAttr != null) {
            gssapiEnabled = "1".equals(enforceChannelBindingsAttr.get().toString().trim());
            instance.enforceChannelBindings = gssapiEnabled;
            logger.debug("Enforce Channel Bindings is {}", instance.enforceChannelBindings ? "enabled" : "disabled");
         }
      }
      {
         Attribute certTriggerModeAttr = attrs.get("pae-CertSsoTriggerMode");
         if (certTriggerModeAttr != null) {
            // A bad value or a non-String value is logged, and the previous mode stays in force.
            try {
               GssapiAuthConfig.certTriggerMode = CertTriggerMode.getCertTriggerModefromString((String)certTriggerModeAttr.get());
               logger.debug(
                  "TrueSso trigger mode is {}",
                  GssapiAuthConfig.certTriggerMode == CertTriggerMode.ENABLED ? "enabled" : "disabled/optional");
            } catch (Exception e) {
               logger.error("Cannot parse cert trigger mode from LDAP: {}", e.getMessage());
            }
         }
      }
      {
         Attribute allowLegacyClientsAttr = attrs.get("pae-AllowLegacyClients");
         if (allowLegacyClientsAttr != null) {
            gssapiEnabled = "1".equals(allowLegacyClientsAttr.get().toString().trim());
            instance.allowLegacyClients = gssapiEnabled;
            logger.debug("Legacy Clients are {}", instance.allowLegacyClients ? "allowed" : "not allowed");
         }
      }

      {
         Attribute brokerServicePrinicpalAttr = attrs.get("pae-SendBrokerServicePrincipal");
         if (brokerServicePrinicpalAttr != null) {
            // This attribute, not a separate GSSAPI switch, decides isGssAPIEnabled.
            gssapiEnabled = "1".equals(brokerServicePrinicpalAttr.get().toString().trim());
            instance.gssapiEnabled = gssapiEnabled;
            logger.debug("gssapi is  {}", instance.gssapiEnabled ? "enabled" : "disabled");
         }
      }

         return instance;
   }

   public boolean isGssAPIEnabled() {
      return this.gssapiEnabled;
   }

   public boolean isAllowNTLMFallBack() {
      return this.allowNtlmFallback;
   }

   public boolean isEnforceChannelBindings() {
      return this.enforceChannelBindings;
   }

   public static CertTriggerMode getCertTriggerMode() {
      return certTriggerMode;
   }

   public boolean isAllowLegacyClients() {
      return this.allowLegacyClients;
   }

   /**
    * @return the authenticatorDn
    */
   public String getAuthenticatorDn() {
      return authenticatorDn;
   }

   /**
    * @param authenticatorDn the dn to set
    */
   public void setAuthenticatorDn(final String authenticatorDn) {
      this.authenticatorDn = authenticatorDn;
   }

    /**
     * Reads the Windows NTLM policy through WinAuthUtils; if the query fails, it logs the error
     * and returns false.
     */
    public static boolean isRestrictReceivingNTLM() {
        try {
            return WinAuthUtils.restrictReceivingNTLM();
        } catch (WinAuthException e) {
            logger.error("Failed to retrieve NTLM policy settings {}", e.getMessage());
            logger.debug("Default value of restrictReceivingNTLM {}", false);
            return false;
        }
    }
}
