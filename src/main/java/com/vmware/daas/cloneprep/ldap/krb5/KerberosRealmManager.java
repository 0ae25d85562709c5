package com.vmware.daas.cloneprep.ldap.krb5;

import com.vmware.daas.cloneprep.ldap.LdapConnectionSpec;
import com.vmware.daas.cloneprep.ldap.LdapException;
import com.vmware.daas.cloneprep.ldap.dns.DnsLookup;
import com.vmware.daas.cloneprep.ldap.dns.DnsSrvRecord;
import com.vmware.vdi.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the realms of the domains this process binds to in the generated krb5.conf: a realm is
 * written with its KDCs (from DNS) when the first context of that realm is made, and removed when
 * the last context that used it is gone.
 */
public class KerberosRealmManager {
   private static final Logger logger = Logger.getLogger(KerberosRealmManager.class);
   private static final String DEFAULT_DNS_PROVIDER_URL = "dns:";

   public static final class KerberosRealmManagerFactory {
      private KerberosRealmManagerFactory() {
      }

      public static KerberosRealmManager create() {
         return new KerberosRealmManager();
      }
   }

   /** realm -> its KDCs, in the order written */
   private final Map<String, List<DnsSrvRecord>> realms = new LinkedHashMap<String, List<DnsSrvRecord>>();
   /** realm -> the users (context id and password hash) of that realm */
   private final Map<String, Set<String>> realmUsers = new LinkedHashMap<String, Set<String>>();

   protected KerberosRealmManager() {
   }

   public synchronized void addKerberosRealmIfNecessary(LdapConnectionSpec ldapConnSpec, String contextId)
         throws LdapException {
      String realm = ldapConnSpec.getKerberosRealmName();
      String user = contextId + ldapConnSpec.getPassword().hashCode();
      if (!realms.containsKey(realm)) {
         List<DnsSrvRecord> kdcs = DnsLookup.getInstance().lookupKDCs(ldapConnSpec.getDomainFqdn(),
               ldapConnSpec.getSite(), DEFAULT_DNS_PROVIDER_URL);
         realms.put(realm, kdcs);
         writeConfig();
         logger.info("Added Kerberos realm " + realm + " with KDCs " + kdcs);
      }
      Set<String> users = realmUsers.get(realm);
      if (users == null) {
         users = new HashSet<String>();
         realmUsers.put(realm, users);
      }
      users.add(user);
   }

   public synchronized void deleteKerberosRealmIfNoLongerUsed(String realm, String user) {
      Set<String> users = realmUsers.get(realm);
      if (users != null) {
         users.remove(user);
         if (!users.isEmpty()) {
            return;
         }
         realmUsers.remove(realm);
      }
      if (realms.remove(realm) != null) {
         try {
            writeConfig();
            logger.info("Removed Kerberos realm " + realm);
         } catch (LdapException e) {
            logger.warn("Unable to remove Kerberos realm " + realm + ": " + e.getMessage());
         }
      }
   }

   private void writeConfig() throws LdapException {
      String location = KerberosConfig.getKerberosConfigFileLocation();
      if (location == null) {
         throw new LdapException("No Kerberos configuration file is set");
      }
      StringBuilder conf = new StringBuilder("[libdefaults]\n  dns_lookup_kdc = false\n  dns_lookup_realm = false\n\n[realms]\n");
      StringBuilder domains = new StringBuilder("\n[domain_realm]\n");
      for (Map.Entry<String, List<DnsSrvRecord>> realm : realms.entrySet()) {
         conf.append("  ").append(realm.getKey()).append(" = {\n");
         for (DnsSrvRecord kdc : realm.getValue()) {
            conf.append("    kdc = ").append(kdc.getHost()).append(':').append(kdc.getPort()).append('\n');
         }
         conf.append("  }\n");
         String domain = realm.getKey().toLowerCase();
         domains.append("  .").append(domain).append(" = ").append(realm.getKey()).append('\n');
         domains.append("  ").append(domain).append(" = ").append(realm.getKey()).append('\n');
      }
      try {
         File file = new File(location);
         Files.write(file.toPath(), (conf.toString() + domains).getBytes(StandardCharsets.UTF_8));
      } catch (IOException e) {
         throw new LdapException("Unable to write " + location, e);
      }
      KerberosConfig.reloadKrb5Config();
   }
}
