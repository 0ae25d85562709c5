package com.vmware.daas.cloneprep.ldap;

/**
 * What a connection context connects to and binds as: the domain, its domain controllers (none:
 * looked up in DNS), the site, the bind principal (user@REALM) and password, and how it binds.
 */
public class LdapConnectionSpec {

   public enum ConnectionType {
      /** Kerberos (GSSAPI) bind as the principal. */
      SASL,
      /** Simple bind with the principal and password. */
      SIMPLE
   }

   private final String domainFqdn;
   private final String[] domainControllers;
   private final String bindPrincipal;
   private final String password;
   private final ConnectionType connType;
   private String site;

   public LdapConnectionSpec(String domainFqdn, String[] domainControllers, String bindPrincipal,
         String password, ConnectionType connType) {
      this.domainFqdn = domainFqdn;
      this.domainControllers = domainControllers;
      this.bindPrincipal = bindPrincipal;
      this.password = password;
      this.connType = connType;
   }

   public String getDomainFqdn() {
      return domainFqdn;
   }

   public String[] getDomainControllers() {
      return domainControllers;
   }

   public String getBindPrincipal() {
      return bindPrincipal;
   }

   public String getPassword() {
      return password;
   }

   public ConnectionType getConnectionType() {
      return connType;
   }

   public boolean isSasl() {
      return connType == ConnectionType.SASL;
   }

   /** The realm of the bind principal (the part after '@'), else the domain, upper-cased. */
   public String getKerberosRealmName() {
      int at = bindPrincipal == null ? -1 : bindPrincipal.indexOf('@');
      return (at >= 0 ? bindPrincipal.substring(at + 1) : domainFqdn).toUpperCase();
   }

   public String getSite() {
      return site;
   }

   public void setSite(String site) {
      this.site = site;
   }

   @Override
   public String toString() {
      return domainFqdn + (domainControllers == null ? "" : java.util.Arrays.toString(domainControllers))
            + " site=" + site + " as " + bindPrincipal + " (" + connType + ")";
   }
}
