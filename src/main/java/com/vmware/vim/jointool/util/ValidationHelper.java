/*
 * Checks that a local machine name and a remote LDAP peer are usable before a join. Host names are
 * resolved to canonical names through DNS. The peer's root DSE is read for its advertised DNS host
 * name and current time, and that time is compared with the local clock. A throwaway entry is then
 * written and removed under an application base DN. getValidatedPeerName runs these steps in that
 * order, each taking the name produced by the one before, and every failure surfaces as a
 * ValidationException carrying a category code; the class keeps only constants, no mutable state.
 */
package com.vmware.vim.jointool.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * All LDAP-DNS related validations
 */
public abstract class ValidationHelper {

    private static final String _LOCALHOST = "localhost";
    /**
     * 300000 ms is five minutes; a peer whose clock differs from the local one by more than this
     * fails validateRemoteTime.
     */
    private static final long _LDAP_MAX_CLOCK_DIFFERENCE = 300000;      // in millis
    /**
     * nextInt(128) yields 0 to 127 and is drawn once when the class loads, so every write test in
     * one JVM uses the same relative name.
     */
    private static final String _WRITE_TEST_CN = "CN=test" + new Random().nextInt(128); // avoid possibility of collision

    private static final String _ENTITY = "vmw-vc-Entity";
    private static final String _CLASS = "objectClass";
    private static final String _CN = "container";
    private static final String _TOP = "top";

    private static final String _DNSHOSTNAME_ATTR = "dnsHostName";
    private static final String _CURRENTTIME_ATTR = "currentTime";

    /**
     * Fails with CHECK_LOCAL_HOST when the name localhost cannot be resolved; the resolved address
     * itself is discarded.
     */
    public static void checkLocalHost() throws ValidationException {
        try {
            InetAddress.getByName(_LOCALHOST);
        } catch (UnknownHostException e) {
            throw new ValidationException(ValidationException.CHECK_LOCAL_HOST, e);
        }
    }

    /**
     * Turns a name into the host's canonical name via a forward lookup then getCanonicalHostName;
     * only a failed forward lookup raises DNS_LOOKUP.
     */
    private static String resolve(String host) throws ValidationException {
        try {
            InetAddress addr = InetAddress.getByName(host);
            String fqdn = addr.getCanonicalHostName();
            return fqdn;
        } catch (UnknownHostException e) {
            throw new ValidationException(ValidationException.DNS_LOOKUP, e);
        }
    }

    /**
     * Reads dnsHostName and currentTime from the peer's root DSE; when the advertised name differs
     * from the host it was given, a second connection to that name confirms it is reachable too.
     */
    private static SearchedAttr validatePeerAndGetAttr(String host, int port)
                                                       throws ValidationException {
        DirContext ctx;
        try {
            ctx = LdapUtil.getConnection(host, port, "");
        } catch (NamingException ne) {
            throw new ValidationException(ValidationException.CHECK_REMOTELDAP, ne);
        }
        SearchControls ctls = new SearchControls();
        // A base-object search on the empty DN returns just the root DSE entry.
        ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
        ctls.setReturningAttributes(new String[] { _DNSHOSTNAME_ATTR, _CURRENTTIME_ATTR });
        String dnsHostName = null;
        long currTime = -1;
        try {
            NamingEnumeration<SearchResult> result = ctx.search("", "objectClass=*", ctls);
            if (!result.hasMore()) {
                throw new ValidationException(ValidationException.CHECK_REMOTELDAP,
                    ValidationException.ROOTDSE_NOT_FOUND);
            }
            // Only the first result is used.
            SearchResult sr = result.next();
            Attributes attrs = sr.getAttributes();
            Attribute dnsHostNameAttr = attrs.get(_DNSHOSTNAME_ATTR);
            if (null == dnsHostNameAttr) {
                throw new ValidationException(ValidationException.CHECK_REMOTELDAP,
                    ValidationException.DNSNAME_ATTR_BAD);
            }
            dnsHostName = (String) dnsHostNameAttr.get();

            Attribute currTimeAttr = attrs.get(_CURRENTTIME_ATTR);
            if (null == currTimeAttr) {
                throw new ValidationException(ValidationException.CHECK_REMOTELDAP,
                    ValidationException.CURRTIME_ATTR_BAD);
            }
            // LDAP generalized time uses a 24-hour clock
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            try {
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                // parse(String) reads from the start of the text and ignores what follows the
                // seconds, such as a fractional part or a trailing Z; the UTC zone makes the
                // digits count as universal time.
                currTime = sdf.parse((String) currTimeAttr.get()).getTime();
            } catch (ParseException e) {
                throw new ValidationException(ValidationException.CHECK_REMOTELDAP, e);
            }
        } catch (NamingException ne) {
            throw new ValidationException(ValidationException.CHECK_REMOTELDAP, ne);
        } finally {
            try {
                ctx.close();
            } catch (NamingException e) {
            }
        }

        // Exact, case-sensitive match; when the peer reports the same name it was reached by, the
        // reconnect below is skipped.
        if (host.equals(dnsHostName)) {
            return new SearchedAttr(dnsHostName, currTime);
        }

        try {
            // The connection is opened only to prove the advertised name is reachable and is
            // closed straight away in the finally block.
            ctx = LdapUtil.getConnection(dnsHostName, port, "");
        } catch (NamingException ne) {
            throw new ValidationException(ValidationException.CHECK_REMOTELDAP, ne);
        } finally {
            try {
                ctx.close();
            } catch (NamingException e) {
            }
        }

        return new SearchedAttr(dnsHostName, currTime);
    }

    private static void validateRemoteTime(long time) throws ValidationException {
        // Epoch milliseconds do not depend on the calendar's zone. Example: a peer four minutes
        // ahead gives diff 240000 and passes, while six minutes gives 360000 and fails.
        long locTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        long diff = Math.abs(time - locTime);
        if (diff > _LDAP_MAX_CLOCK_DIFFERENCE) {
            throw new ValidationException(ValidationException.VALIDATE_REMOTE_TIME,
                ValidationException.CLOCKS_OUT_OF_SYNC);
        }
    }

    public static void validateWriteOnPeerApplicationPartition(String host, int port,
                                                               String appBaseDN)
                                                                               throws ValidationException {
        DirContext ctx = null;
        try {
            ctx = LdapUtil.getConnection(host, port, appBaseDN);

            // add a dummy entry
            Attributes attrs = new BasicAttributes(true);

            Attribute attrClass = new BasicAttribute(_CLASS);
            attrClass.add(_TOP);
            attrClass.add(_CN);
            attrClass.add(_ENTITY);

            attrs.put(attrClass);

            // Creating then removing a child entry proves the connection can write under
            // appBaseDN; any failure in either step, including the connection itself, is reported
            // as REMOTE_LDAP_WRITE.
            ctx.createSubcontext(_WRITE_TEST_CN, attrs);
            ctx.destroySubcontext(_WRITE_TEST_CN);
        } catch (Exception e) {
            throw new ValidationException(ValidationException.REMOTE_LDAP_WRITE, e);
        } finally {
            try {
                if (ctx != null) {
                    ctx.close();
                }
            } catch (NamingException ex) {
            }
        }
    }

    /**
     * Returns the name the peer advertises, not the caller's input; the clock check runs before
     * the write test, so a peer with a skewed clock is never written to.
     */
    public static String getValidatedPeerName(String remoteHost, int port, String appBaseDN)
                                                                                            throws ValidationException {
        String fqdn = resolve(remoteHost);
        SearchedAttr attrs = validatePeerAndGetAttr(fqdn, port);
        validateRemoteTime(attrs.currentTime);
        validateWriteOnPeerApplicationPartition(attrs.dnsHostName, port, appBaseDN);
        return attrs.dnsHostName;
    }

    /**
     * Fails early if localhost does not resolve, before the given computer name is resolved.
     */
    public static String getValidatedLocalName(String computerName) throws ValidationException {
        checkLocalHost();
        return resolve(computerName);
    }

}
