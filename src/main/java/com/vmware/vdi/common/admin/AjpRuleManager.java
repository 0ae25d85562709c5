/*
 * Adds and deletes the firewall rules that open TCP port 8009 for AJP13, either for any address or
 * for one paired security server's IP, and does so only when AdminUtils reports the firewall on.
 * scheduleAJPPortClosureTask reads this server's pairing-password change time and timeout from
 * LDAP. A daemon timer re-reads them at expiry and, if the password has expired, deletes the
 * generic rule and clears the password. openAJPPortForAllPairedServers scans the server entries in
 * LDAP for security servers paired to this server and adds a per-IP rule for each one. Each LDAP
 * context is taken from the shared LdapContextManager and closed in a finally block.
 */
package com.vmware.vdi.common.admin;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

public class AjpRuleManager {
    protected static final Logger log = Logger.getLogger(AjpRuleManager.class);

    public static final String AJP13_IN_FIREWALL_RULE_NAME_GENERIC =
            "VMware Horizon View Connection Server (AJP13-In)";
    public static final String AJP13_IN_FIREWALL_RULE_NAME_FOR_PAIRED_SS =
            "VMware View Security Server pairing with %s (AJP13-In)";

    private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();
    /**
     * Normalised RDN of this server's own entry, computed once at class load. The password
     * attributes are read from and written to it, and it is compared with each security server's
     * paired connection server.
     */
    private static final String serverRdn = Util.normaliseDN(Util.determineServerRdn());

    private static final String NAME_ATTRIBUTE = "cn";
    private static final String SECURITY_SERVER_ATTRIBUTE = "pae-VDMSecurityServer";
    private static final String CONNECTION_SERVER_DN = "pae-ConnectionServerDN";
    private static final String NAME_VALUE_PAIR = "pae-NameValuePair";
    /**
     * Base for the one-level search over server entries. DN_SUFFIX is stripped from a paired DN
     * before it is compared with serverRdn.
     */
    private static final String RDN_SERVER_PROPERTIES = "ou=server,ou=properties";
    private static final String DN_SUFFIX = "dc=vdi,dc=vmware,dc=int";

    /**
     * Adds the generic AJP13-In firewall rule.
     */
    public void addGenericAJPInRule() throws AdminException {
        if (AdminUtils.isFirewallOn()) {
            // Both address arguments are "any"; the paired variant puts the security server's IP
            // in the second one.
            AdminUtils.addFirewallRule(AJP13_IN_FIREWALL_RULE_NAME_GENERIC, "any", "any", "TCP", 8009);
        } else {
            log.debug("Not creating generic AJP-In firewall rule as firewall service is disabled.");
        }
    }

    /**
     * @param pairedSSIP
     *            IP address of the paired security server
     */
    public void addAJPInRuleForPairedSS(String pairedSSIP) throws AdminException {
        if (AdminUtils.isFirewallOn()) {
            AdminUtils.addFirewallRule(
                String.format(AJP13_IN_FIREWALL_RULE_NAME_FOR_PAIRED_SS, pairedSSIP),
                "any", pairedSSIP, "TCP", 8009);
        } else {
            log.debug("Not creating AJP-In firewall rule for " + pairedSSIP +
                               " as firewall service is disabled.");
        }
    }

    /**
     * Deletes the generic AJP13-In firewall rule.
     */
    public void deleteGenericAJPInRule() throws AdminException {
        if (AdminUtils.isFirewallOn()) {
            AdminUtils.deleteFirewallRule(AJP13_IN_FIREWALL_RULE_NAME_GENERIC);
        } else {
            log.debug("Not deleting generic AJP-In firewall rule as firewall service is disabled.");
        }
    }

    /**
     * @param pairedSSIP
     *            IP address of the paired security server
     */
    public void deleteAJPInRuleForPairedSS(String pairedSSIP) throws AdminException {
        if (AdminUtils.isFirewallOn()) {
            AdminUtils.deleteFirewallRule(
                String.format(AJP13_IN_FIREWALL_RULE_NAME_FOR_PAIRED_SS, pairedSSIP));
        } else {
            log.debug("Not deleting AJP-In firewall rule for " + pairedSSIP +
                      " as firewall service is disabled.");
        }
    }

    /** This task will get triggered upon expiry of the pairing password and close the AJP port
     * if the password is still expired when it runs.
     */
    public void scheduleAJPPortClosureTask() throws AdminException {
        // The delay is taken from the expiry as read now. For example, with a change time of
        // 12:00:00 GMT and a timeout of 3600, the expiry is 13:00:00, and a call at 12:30:00 waits
        // 1,800,000 ms. When the task runs it re-reads the expiry, so a password that was renewed
        // in the meantime is left alone and no new task is scheduled.
        Calendar pairingPasswordExpiry = getPairingPasswordExpiry();
        Long remainingTime = pairingPasswordExpiry.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
        // If the password has already expired, run the task immediately.
        if (remainingTime <= 0) {
            remainingTime = 0L;
        }
        // Each call starts its own daemon timer thread, which does not keep the JVM alive; two
        // calls schedule two independent checks.
        Timer timer = new Timer(true); // Get a daemon Timer thread
        timer.schedule(new TimerTask() {
            public void run() {
                try {
                    closeAJPPortAndDeletePasswordIfRequired();
                } catch (AdminException e) {
                    log.warn("Unable to delete generic AJP-In rule.", e.getMessage());
                    log.debug("Unable to delete generic AJP-In rule.", e);
                }
            }
        }, remainingTime); // milliseconds to run timer after
    }

    /** Close the AJP port and delete the pairing password if the password has expired. */
    private void closeAJPPortAndDeletePasswordIfRequired() throws AdminException {
        Calendar pairingPasswordExpiry = getPairingPasswordExpiry();
        Long remainingTime = pairingPasswordExpiry.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
        // Zero counts as expired, matching the case where the scheduler runs the task immediately.
        if (remainingTime <= 0) {
            closeAJPPortAndDeletePassword();
        }
    }

    /** Delete the generic AJP13-In rule and the security server pairing password. */
    private void closeAJPPortAndDeletePassword() throws AdminException {
        // The password is cleared only if deleting the rule did not throw.
        deleteGenericAJPInRule();
        deleteExpiredPairingPassword();
    }

    /**
     * Deletes the security server pairing password ONLY from the ldap for this connection server.
     * This method is called when the pairing password has expired.
     */
    private void deleteExpiredPairingPassword() {
        // Writes the password attribute as null on this server's entry only. A NamingException is
        // logged and swallowed, so the caller returns normally either way.
        LdapContext ctx = null;
        try {
            ctx = ldapContextManager.getLdapContext();
            Attributes attrs = new BasicAttributes();
            attrs.put("pae-SecurityServerPairingPassword", null);
            ctx.modifyAttributes(serverRdn, DirContext.REPLACE_ATTRIBUTE, attrs);
            log.info("Security Server pairing password has been cleared.");
        } catch ( NamingException e ) {
            log.error("Unable to reset Security Server pairing password.");
            log.debug("Unable to reset Security Server pairing password", e);
        } finally {
            Util.closeContext(ctx, true);
        }
    }


    /**
     * Computes the expiry as the last-changed time plus the timeout in seconds, in GMT. For
     * example, a timeout of 1800 gives an expiry 30 minutes after the change time. If an attribute
     * is missing, its step is left out; with neither present the result is the epoch, so the
     * password counts as expired. Only NamingException and ParseException are wrapped in
     * AdminException.
     */
    private Calendar getPairingPasswordExpiry() throws AdminException {
       LdapContext ldapContext = null;
       Attributes attrs = null;
       try {
          ldapContext = ldapContextManager.getLdapContext();
          attrs = ldapContext.getAttributes(serverRdn,
             new String[] {
                   "pae-SecurityServerPairingPasswordLastChangedTime",
                   "pae-SecurityServerPairingPasswordTimeout"
             });
          Calendar pairingPasswordExpiry = Calendar.getInstance(
                                                 TimeZone.getTimeZone("GMT+0"));
          // clear() zeroes every field, so the base stays at the epoch unless a last-changed time
          // is present.
          pairingPasswordExpiry.clear();
          String u = Util.processStringAttr(attrs, null,
             "pae-SecurityServerPairingPasswordLastChangedTime", false);
          if (u != null) {
             SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
             dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
             // Only the first 14 characters are parsed, which drops any trailing fraction or zone
             // suffix; a shorter value throws StringIndexOutOfBoundsException.
             Date date = dateFormat.parse(u.substring(0, 14));
             pairingPasswordExpiry.setTime(date);
          }
          String to = Util.processStringAttr(attrs, null,
              "pae-SecurityServerPairingPasswordTimeout", false);
          if (to != null) {
             // Calendar.add carries overflow into the larger fields, so a large timeout can move
             // the hour, day and month.
             pairingPasswordExpiry.add(Calendar.SECOND, Integer.parseInt(to));

          }
          return pairingPasswordExpiry;
       } catch (NamingException e) {
          log.error("Error reading security server pairing password expiry details: " + e.getMessage());
          throw new AdminException("Error reading security server pairing password expiry details.", e);
       } catch (ParseException e) {
          log.error("Error parsing security server pairing password expiry: " + e.getMessage());
          throw new AdminException("Error parsing security server pairing password expiry.", e);
       }finally{
          Util.closeContext(ldapContext, true);
       }
    }

    /**
     * Opens the AJP port for each security server that is paired to this connection server.
     */
    public void openAJPPortForAllPairedServers() throws AdminException {
        LdapContext ldapContext = null;
        try {
            SearchControls controls = new SearchControls();
            controls.setReturningAttributes(new String[] {NAME_ATTRIBUTE,
                                                          SECURITY_SERVER_ATTRIBUTE,
                                                          CONNECTION_SERVER_DN,
                                                          NAME_VALUE_PAIR});
            controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

            ldapContext = ldapContextManager.getLdapContext();

            // The relative name is resolved against the context's base, and one-level scope
            // returns only its direct children, which are the server entries.
            NamingEnumeration<SearchResult> ne = ldapContext.search( RDN_SERVER_PROPERTIES,
                                                                     "objectclass=*",
                                                                      controls );
            while (ne.hasMoreElements()) {
                SearchResult res = ne.nextElement();
                Attributes  attrs = res.getAttributes();

                String ssName = Util.processStringAttr(attrs, null, NAME_ATTRIBUTE, true);
                // Entries without the security-server attribute default to false and are skipped.
                boolean isSecurityServer = Util.parseBooleanAttr(attrs, SECURITY_SERVER_ATTRIBUTE, false);
                String  pairedCS = Util.processStringAttr(attrs, null, CONNECTION_SERVER_DN, false);
                // The paired DN is turned into an RDN by removing DN_SUFFIX and is then compared
                // case-insensitively with this server's normalised RDN.
                if (isSecurityServer && pairedCS != null &&
                    serverRdn.equalsIgnoreCase(
                        Util.dnToRdn(pairedCS, DN_SUFFIX))) {

                    List<String> nameValuePair = Util.processMultiStringAttr(attrs, null, NAME_VALUE_PAIR, false);
                    String ipAddress = findIPAddress(nameValuePair);
                    // A missing or empty IP only produces a warning, and the scan moves on to the
                    // next entry.
                    if (ipAddress == null || ipAddress.isEmpty()) {
                        log.warn(String.format("Could not find IP address for paired security server %s. Please re-pair this security server.", ssName));
                    } else {
                        addAJPInRuleForPairedSS(ipAddress);
                    }
                }
            }
        } catch (NamingException e) {
            log.error("Error reading security server pairing password expiry details: " + e.getMessage());
            throw new AdminException("Error reading security server pairing password expiry details.", e);
        } finally {
            Util.closeContext(ldapContext, true);
        }
    }

    private String findIPAddress(List<String> nameValuePairs) {
        if (nameValuePairs == null) {
            return null;
        }

        List<String> ipAddresses =  nameValuePairs.stream()
                                    .filter( nameValuePair -> nameValuePair.startsWith("gw-ipaddress"))
                                    .map( ipAddressPair -> ipAddressPair.split("=")[1]
                                    .trim() )
                                    .collect(Collectors.toList());
        if (!ipAddresses.isEmpty()) {
            return ipAddresses.get(0);
        }

        return null;
    }
}
