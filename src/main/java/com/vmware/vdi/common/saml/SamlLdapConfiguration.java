package com.vmware.vdi.common.saml;

import java.util.ArrayList;
import java.util.List;

/**
 * POJO to represent global SAML configuration in LDAP.
 */
public class SamlLdapConfiguration {
   /**
    * Authenticators are held in this object's own list, filled once at construction; the
    * no-argument constructor leaves it empty.
    */
   private final List<SamlAuthenticator> authenticators = new ArrayList<SamlAuthenticator>();
   private final boolean samlAuthEnabled;
   private final boolean samlAuthRequired;
   private final boolean workspaceOneEnabled;
   private final String workspaceOneHostname;
   private final boolean workspaceOneBlockOldClients;
   private final boolean dnCustomMappingEnabled;

   /**
    * Default to disabled.
    */
   public SamlLdapConfiguration() {
      this.samlAuthEnabled = false;
      this.samlAuthRequired = false;
      this.workspaceOneEnabled = false;
      this.workspaceOneHostname = null;
      this.workspaceOneBlockOldClients = false;
      // Custom DN mapping defaults to on even when SAML is off, the same default fetchSamlSettings
      // starts from before reading the name-value pairs.
      this.dnCustomMappingEnabled = true;
   }

   /**
    * Data value constructor.
    *
    * @param authens
    *           configured SAML authenticators
    * @param samlAuthEnabled
    *           true if SAML authentication enabled
    * @param samlAuthRequired
    *           true if SAML authentication required
    * @param workspaceOneEnabled
    *           true if Workspace ONE is enabled
    * @param workspaceOneHostname
    *           e.g. host.example:443 (with port if non-HTTPS and non-443).
    *           May be left null/blank.
    * @param workspaceOneBlockOldClients
    *           true if old (non-SAML) View Clients connecting via Workspace ONE
    *           are to be blocked
    * @param dnCustomMappingEnabled
    *           true if DN custom mapping is enabled
    */
   public SamlLdapConfiguration(List<SamlAuthenticator> authens, boolean samlAuthEnabled, boolean samlAuthRequired, boolean workspaceOneEnabled, String workspaceOneHostname, boolean workspaceOneBlockOldClients, boolean dnCustomMappingEnabled) {
      // The entries are copied into this object's list, so later changes to the caller's list do
      // not show here; a null list throws NullPointerException.
      this.authenticators.addAll(authens);
      this.samlAuthEnabled = samlAuthEnabled;
      this.samlAuthRequired = samlAuthRequired;
      this.workspaceOneEnabled = workspaceOneEnabled;
      this.workspaceOneHostname = workspaceOneHostname;
      this.workspaceOneBlockOldClients = workspaceOneBlockOldClients;
      this.dnCustomMappingEnabled = dnCustomMappingEnabled;
   }

   public List<SamlAuthenticator> getAuthenticators() {
      // Returns the held list itself rather than a copy, so changes made through it are seen by
      // every reader of this object.
      return this.authenticators;
   }

   /**
    * Indicates what the admin setting is, NOT the cluster state of SAML.
    * Typically used to decide whether to enable SAML if it is disabled.
    */
   public boolean isSamlAuthEnabled() {
      return this.samlAuthEnabled;
   }

   /**
    * Indicates what the admin setting is, NOT the cluster state of SAML.
    * Typically used to decide whether SAML is mandatory.
    */
   public boolean isSamlAuthRequired() {
      return this.samlAuthRequired;
   }

   public boolean hasAuthenticators() {
      // Empty for the no-argument constructor; fetchSamlSettings otherwise only builds instances
      // with at least one authenticator.
      return !this.authenticators.isEmpty();
   }

   public boolean isWorkspaceOneEnabled() {
      return this.workspaceOneEnabled;
   }

   public String getWorkspaceOneHostname() {
      return this.workspaceOneHostname;
   }

   public boolean isWorkspaceOneBlockOldClients() {
      return this.workspaceOneBlockOldClients;
   }

   public boolean isDnCustomMappingEnabled() {
      return this.dnCustomMappingEnabled;
   }
}
