package com.jaldetro.directory.krb5;

import com.jaldetro.directory.model.AdAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Keeps the known realms and rewrites krb5.conf whenever that set changes. Both mutators are
 * synchronized, so realm changes and file rewrites happen one at a time.
 */
public class KerberosRealmManager {
  // Kerberos Realm Class
  static class Realm {
    private final String realmName; // Realm / domain name
    private final String domainFqdn; // Realm / domain FQDN = domain DNS name
    private final List<String> kdcs; // Realm / domain KDCs

    private Realm(final String realmName, final String domainFqdn,
        final List<String> kdcs) {
      this.realmName = realmName;
      this.domainFqdn = domainFqdn;
      this.kdcs = kdcs;
    }

    String getRealmName() {
      return realmName;
    }

    String getDomainFqdn() {
      return domainFqdn;
    }

    List<String> getKdcs() {
      return kdcs;
    }

    @Override
    public String toString() {
      final StringBuilder builder = new StringBuilder();
      builder.append("Realm [realmName=");
      builder.append(realmName);
      builder.append(", domainFqdn=");
      builder.append(domainFqdn);
      builder.append(", kdcs=");
      builder.append(kdcs);
      builder.append("]");
      return builder.toString();
    }
  }

  private static final Logger LOGGER = LogManager.getLogger();
  // Singleton instance of the Kerberos Realm Manager
  private static final KerberosRealmManager instance =
      new KerberosRealmManager();
  // Local cache of all kerberos realms that are now known locally
  private static final Map<String, Realm> knownRealms =
      new ConcurrentHashMap<String, Realm>();

  // Factory method to get an instance of the Kerberos Realm Manager singleton
  // instance
  public static KerberosRealmManager getInstance() {
    return instance;
  }

  // Delete a kerberos Realm
  public synchronized void deleteKerberosRealm(final String realmName,
      final String id) throws Exception {

    // An unknown name throws instead of rewriting the file unchanged.
    final Realm realm = knownRealms.get(realmName);

    if (realm == null) {
      throw new Exception("No such realm " + realmName);
    }

    knownRealms.remove(realmName);

    // Refresh the Kerberos Configuration krb5.conf file with list of now known
    // realms
    KerberosConfig.refreshKrb5ConfigFile(knownRealms.values());

  }

  // Add or update a Kerberos Realm
  public synchronized void addOrUpdateKerberosRealm(
      final List<AdAddress> addresses) throws Exception {
    // If there are no addresses return
    if (addresses.size() == 0) {
      // An empty list leaves realms and krb5.conf untouched; a null list throws on size().
      return;
    }

    // Build the new realm we want to add
    final String realmName = addresses.get(0).getRealm();
    // Realm name and FQDN come from the first address only, so all addresses are expected to share
    // one domain. Every address adds its host name as a KDC.
    final String fqdn = addresses.get(0).getDnsDomainName();
    final List<String> newKDCs = new ArrayList<String>();
    for (final AdAddress addr : addresses) {
      newKDCs.add(addr.getDnsHostName());
    }

    // By default we are adding the realm
    boolean addOrUpdate = true;

    // Lookup the current KDCs for this realm, and don't add or update if they
    // are equal
    final Realm currentRealm = knownRealms.get(realmName);

    // First add realm
    if (currentRealm == null) {
      // Add Realm
      LOGGER.info("addOrUpdateKerberosRealm, adding realm: " + realmName);
    } else {
      // Check if we need to update realm
      final List<String> currentKDCs = currentRealm.getKdcs();
      // List.equals is order-sensitive: the same KDCs in a different order count as a change and
      // rewrite the file.
      addOrUpdate = !currentKDCs.equals(newKDCs);

      if (addOrUpdate) {
        // Update Realm
        LOGGER.info("addOrUpdateKerberosRealm, updating realm: " + realmName);
      }
    }

    if (addOrUpdate) {
      // KDCs are not equal add or update the realm
      final Realm newRealm = new Realm(realmName, fqdn, newKDCs);

      LOGGER.debug("Realm details={}", newRealm);

      // Copy all the other realms
      final List<Realm> allRealms = new ArrayList<Realm>();
      // Only copy realms that don't have the name as the new realm name
      for (final Realm r : knownRealms.values()) {
        // Leaves out the old entry for this name so the new one replaces it rather than appearing
        // twice.
        if (!r.getRealmName().equals(newRealm.getRealmName())) {
          allRealms.add(r);
        }
      }

      // The file is written from this full list before the cache is updated, so if the refresh
      // throws, the cache keeps the previous realm.
      allRealms.add(newRealm);

      // Refresh the Kerberos Configuration krb5.conf file with list of now
      // realms
      KerberosConfig.refreshKrb5ConfigFile(allRealms);

      // Insert realm into the known realms cache
      knownRealms.put(realmName, newRealm);
    } else {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug(
            "addOrUpdateKerberosRealm, no update required for realm: "
                + realmName);
      }
    }
  }
}
