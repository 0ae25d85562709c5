package com.jaldetro.directory.util;

import com.jaldetro.directory.model.AdDomain;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.RDN;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.naming.InvalidNameException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsResponseControl;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class provides utility methods for interacting with Active Directory
 *
 */
public final class ActiveDirectoryUtil {

    private static final Logger logger = LogManager.getLogger();

    // Scheme for secure LDAP communication
    private static final String LDAPS_PROTOCOL = "ldaps";

    /**
     * The trailing Z is a literal, not a zone pattern, which is why callers set UTC on the
     * formatter. Exactly one fraction digit field follows the seconds.
     */
    private static final String DATE_FORMAT_STRING = "yyyyMMddHHmmss.S'Z'";

    // Constant to convert from Filetime to Unix Epoch time
    private static final long FILETIME_UNIX_EPOCH_DIFF_MS = 11644473600000L;

    // Number of 100-nanosecond intervals in a millisecond
    private static final long MS_IN_100NS = 10000;

    /**
     * Close the context and release all resources held.
     * @param ctx The context to close
     * @return true the context was closed successfully; false otherwise
     */
    public static boolean closeContext(DirContext ctx) {
        // A null context counts as closed. Close errors are logged only at debug level.
        if (ctx != null) {
            try {
                ctx.close();
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Problem whilst closing LDAP context:", e);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Close the enumeration and release all resources held.
     * @param namingEnum The naming enumeration to close
     * @return true the naming enumeration was closed successfully; false otherwise
     */
    public static boolean closeNamingEnumeration(NamingEnumeration<?> namingEnum) {
        if (namingEnum != null) {
            try {
                namingEnum.close();
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Problem whilst closing NamingEnumeration:", e);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Compare to DN strings for equality
     * @param dn1 One DN string
     * @param dn2 Another DN string
     * @return Boolean value true if dn1 and dn2 are equal; false otherwise
     */
    public static boolean compareDn(String dn1, String dn2) {
        // Handle trivial case of both DN strings equal to null
        if ((dn1 == null) && (dn2 == null)) {
            return true;
        } else if ((dn1 != null) && (dn2 != null)) {
            // Lowercasing first makes the plain string check case-insensitive. DN.equals then
            // compares parsed forms. Exactly one null, or a parse failure, gives false.
            dn1 = dn1.toLowerCase();
            dn2 = dn2.toLowerCase();

            // Handle trivial case of dn1 equals dn2
            if (dn1.equals(dn2)) {
                return true;
            } else {
                try {
                    return DN.equals(dn1, dn2);
                }
                catch (Exception e) {
                    logger.warn("compareDn, caught exception processing dn1: " + dn1 + ", dn2:" + dn2 + ", message:" + e.getMessage());
                }
            }
        }
        return false;
    }

    /**
     * Extract the RDN portion of an DN, relative to provided base DN
     * @param dn The DN string from which to extract the RDN
     * @param baseDn The DN string representing the base DN
     * @return The RDN portion, relative to base DN of the provided DN
     */
    public static String dnToRdn(String dn, String baseDn) {
        String result = StringUtils.EMPTY;

        try {
            DN parsedDn = new DN(dn);
            DN parsedBaseDn = new DN(baseDn);

            // The true flag lets the DN equal the base, which the count check below then rejects.
            if (parsedDn.isDescendantOf(parsedBaseDn, true)) {

                // compute array size = dn rdns len - baseDn rdns len
                int count = parsedDn.getRDNs().length - parsedBaseDn.getRDNs().length;
                // RDNs are ordered leaf first, so the leading count entries are the part under the
                // base. "cn=a,ou=b,dc=x,dc=y" under "dc=x,dc=y" gives "cn=a,ou=b". Every failure
                // path returns an empty string.
                if (count > 0) {
                    RDN[] rdns = new RDN[count];

                    // copy first count items (immediate user container exists first)
                    System.arraycopy(parsedDn.getRDNs(), 0, rdns, 0, count);

                    // assemble remaining items into a new non-fqdn dn
                    result = new DN(rdns).toString();
                } else {
                    logger.warn("dnToRdn, {} and {} are equal", dn, baseDn);
                }
            } else {
                logger.warn("dnToRdn, {} is not a descendant of {}", dn, baseDn);
            }
        } catch (Exception e) {
            logger.warn("dnToRdn, caught exception processing dn: " + dn + ", baseDn:" + baseDn + ", message:" + e.getMessage());
        }

        return result;
    }
    
    /**
     * Check if a DN is equal or under a specific DN string
     * @param itemDn
     * @param baseDn
     * @return
     */
    public static boolean isEqualOrUnderDn(String itemDn, String baseDn){
        try {            
            return DN.isDescendantOf(itemDn, baseDn, true);
        } catch (Exception e) {
            logger.warn("isEqualOrUnderDn, caught exception processing itemDn: " + itemDn + ", baseDn:" + baseDn + ", message:" + e.getMessage());
            return false;
        }
    }

    public static RDN[] getDcRdns(String itemDn) {
        try {
            // The whole DN is lowercased, so the returned RDNs are lowercase.
            RDN[] rdns = DN.getRDNs(itemDn.toLowerCase());

            // first dc= entry marks beginning of fqdn
            int index = 0;
            for (; index < rdns.length; ++index) {
                // Only the first attribute of a multi-valued RDN is checked. Everything from the
                // first dc RDN to the end is kept, including any non-dc RDNs after it.
                if (rdns[index].getAttributeNames()[0].equalsIgnoreCase("DC")) {
                    break;
                }
            }

            // create array from fqdn portion of rdns
            RDN[] dcRdns = new RDN[rdns.length - index];
            // With no dc RDN the index equals the length, so the result is an empty array, not
            // null. Null comes only from a parse failure or null input.
            System.arraycopy(rdns, index, dcRdns, 0, rdns.length - index);

            return dcRdns;
        } catch (Exception e) {
            logger.warn("getDcRdns, caught exception processing itemDn: " + itemDn + ", message:" + e.getMessage());
        }

        return null;
    }

    /**
     * Returns the domain part of a DN (i.e dc=example,dc=com).
     *
     * @param itemDn
     *            The FQDN of the directory object
     * @return DN of the domain or null if it can't be done.
     */
    public static String getDomainContext(String itemDn) {
        RDN[] rdns = getDcRdns(itemDn);
        if (rdns != null && rdns.length > 0) {
            return getDn(rdns);
        }
        logger.warn("getDomainContext, unable to get domain context for {}", itemDn);
        return null;
    }

    public static String getDn(RDN[] rdns) {
        if (rdns == null) {
            return null;
        }
        return new DN(rdns).toString();
    }

    /**
     * Returns true if the argument is a FQDN, false otherwise.
     *
     * @param dn
     *            The DN to check.
     * 
     * @return boolean
     */
    public static boolean isFQDN(String dn) {
        RDN[] rdns = getDcRdns(dn);
        return rdns != null && rdns.length > 0;
    }

    /**
     * Returns true if the argument is a DN, false otherwise.
     *
     * @param username
     *            The dn to check.
     *
     * @return boolean
     */
    public static boolean isDN(String username) {
        try {
            RDN[] rdns = DN.getRDNs(username);
            return rdns.length > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the parent DN of the argument. If an invalid dn is passed,
     * it returns the same parameter.
     *
     * @param dn
     *            The FQDN of the directory object or relative dn
     * @return The parent DN
     */
    public static String getParentDn(String dn) {
        try {
            String parent = DN.getParentString(dn);
            return parent;
        } catch (Exception e) {
            logger.warn("getParentDn, caught exception processing itemDn: " + dn + ", message:" + e.getMessage());
        }
        return dn;
    }

    /**
     * Append context DN to target DN to yield fully qualified domain string
     *
     * @param dnOrRdn the DN to append to the context
     * @param context The DN of the context of the target object
     * @return The fqdn computed from dnOrRdn and context DNs
     */
    public static String getFqdn(String dnOrRdn, String context) {
        String fqdn = dnOrRdn;

        try {
            // if dnOrRdn is a fqdn, no further processing needed
            RDN[] dcRdns = ActiveDirectoryUtil.getDcRdns(dnOrRdn);
            // The whole of context is appended, not just its dc RDNs. "cn=a,ou=b" with "dc=x,dc=y"
            // gives "cn=a,ou=b,dc=x,dc=y". A DN that already has a dc RDN is returned unchanged.
            if (dcRdns == null || dcRdns.length == 0) {
                // use dc rdns from context as target dc rdns
                dcRdns = DN.getRDNs(context);

                // merge dn rdns & context dc rdns into one array
                RDN[] dnRdns = DN.getRDNs(dnOrRdn);
                RDN[] rdns = new RDN[dnRdns.length + dcRdns.length];

                // assemble items into a new fqdn
                System.arraycopy(dnRdns, 0, rdns, 0, dnRdns.length);
                System.arraycopy(dcRdns, 0, rdns, dnRdns.length, dcRdns.length);

                fqdn = new DN(rdns).toString();
            }
        } catch (Exception e) {
            logger.warn("getFqdn, caught exception processing dnOrRdn: " + dnOrRdn + ", message:" + e.getMessage());
        }

        return fqdn;
    }

    public static String getRdn(String dnOrRdn) {
        // if not FQDN, nothing to do
        RDN[] dcRdns = ActiveDirectoryUtil.getDcRdns(dnOrRdn);
        if (dcRdns != null && dcRdns.length > 0) {
            // "cn=a,ou=b,dc=x" gives "cn=a,ou=b". A DN made only of dc RDNs yields an empty
            // string.
            return ActiveDirectoryUtil.dnToRdn(dnOrRdn, new DN(dcRdns).toString());
        }

        return dnOrRdn;
    }

    /**
     * Safely get the string representation of a SID. If the provided sid is null
     * then an empty string will be returned.
     *
     * @param sid binary field for SID
     * @return The string representation of a sid or an empty string.
     */
    public static String safeGetSidAsString(byte[] sid) {
        if (sid == null) {
            return new String();
        }

        return getSidAsString(sid);
    }

    /**
     * Convert a byte representation of a SID value to a string.
     *
     * @param sid binary field for SID
     * @return The string representation of a SID value
     */
    public static String getSidAsString(byte[] sid) {
        // Eight bytes are the minimum: revision, count and the 6-byte authority. For example, 01
        // 01 00 00 00 00 00 05 20 00 00 00 gives "S-1-5-32".
        if (sid.length < 8) {
            throw new IllegalArgumentException("getSidAsString, Invalid SID: " + sid.length);
        }

        StringBuilder strBuffer = new StringBuilder("S-");

        // Append revision component and get count of remaining sub authorities.
        strBuffer.append(sid[0]);
        // The sub-authority count comes from the SID itself. The loop also stops at the end of the
        // array, so fewer values than the count may be printed.
        int count = sid[1];

        // Iterate through the next 6 bytes producing authority value.
        ByteBuffer lb = ByteBuffer.allocate(8);
        lb.order(ByteOrder.BIG_ENDIAN);
        // The two zero bytes sit in front of the 6-byte big-endian authority, so the long equals
        // that 48-bit value. For example, 00 00 00 00 00 05 gives 5.
        lb.put((byte) 0x00);
        lb.put((byte) 0x00);
        lb.put(sid, 2, 6);
        lb.rewind();
        strBuffer.append('-').append(lb.getLong());

        // Iterate sub authorities and attach to string.
        for (int offset = 8; (offset < sid.length) && (count > 0); offset += 4, count--) {
            // Each sub-authority is 4 little-endian bytes read into an 8-byte little-endian buffer
            // whose upper half stays zero, so it prints as an unsigned 32-bit value. For example,
            // bytes 15 00 00 00 give 21, and FF FF FF FF gives 4294967295, not -1.
            lb = ByteBuffer.allocate(8);
            lb.order(ByteOrder.LITTLE_ENDIAN);
            lb.put(sid, offset, 4);
            lb.rewind();
            strBuffer.append('-').append(lb.getLong());
        }

        return strBuffer.toString();
    }

    /**
     * Convert a string representation of a SID to a byte buffer.
     *
     * @param strSID string based sid in the format: S-version-authority[-subauthority...]
     * @return byte buffer of SID (capacity 256)
     */
    public static ByteBuffer getSidAsByteBuffer(String strSID) {
        // At 256 bytes there is room for 62 sub-authorities. One more overflows the buffer.
        ByteBuffer bb = ByteBuffer.allocate(256);
        if (strSID != null) {
            String[] comp = strSID.split("-");
            int count = comp.length;
            // Splitting "S-1-5-32-544" gives [S, 1, 5, 32, 544]. Fewer than four parts means no
            // sub-authority, and the buffer is returned empty.
            if (count > 3) {
                // assuming Format is S-version-authority-sub-auth...
                byte version = Byte.parseByte(comp[1]);

                // adding the version (1 byte)
                bb.put(version);

                // adding count of sub authority (1 byte)
                bb.put((byte) (count - 3 & 0xFF));

                // Adding the authority part (6 bytes)
                long authority = Long.parseLong(comp[2]);
                bb.put(getLongAsByteBuffer(authority, ByteOrder.BIG_ENDIAN, 6));

                // adding sub authority each occupies 4 bytes in little endian
                for (int i = 3; i < count; i++) {
                    // A non-numeric part throws NumberFormatException to the caller. A version
                    // above 127 fails the same way in Byte.parseByte.
                    long val = Long.parseLong(comp[i]);
                    bb.put(getLongAsByteBuffer(val, ByteOrder.LITTLE_ENDIAN, 4));
                }
            }
        }

        // moving position to the beginning of the buffer
        bb.flip();

        // After the flip the limit is 8 + 4 per sub-authority. "S-1-5-32-544" gives 01 02 00 00 00
        // 00 00 05 20 00 00 00 20 02 00 00, since 544 is 0x220.
        return bb;
    }

    private static ByteBuffer getLongAsByteBuffer(long val, ByteOrder order, int byteCount) {
        ByteBuffer lb = ByteBuffer.allocate(8);
        lb.order(order);
        lb.putLong(val);

        // putLong fills all 8 bytes, and only the low byteCount bytes are kept. Big-endian they
        // are the last bytes, so the position skips the high ones. Little-endian they come first,
        // so the flip trims the limit. Higher bytes are dropped: an authority of 2^48 is written
        // as six zero bytes.
        if (order == ByteOrder.BIG_ENDIAN) {
            lb.position(8 - byteCount);
        } else {
            lb.position(byteCount);
            lb.flip();
        }

        return lb;
    }

    private static ByteBuffer getIntAsByteBuffer(int val, ByteOrder order) {
        ByteBuffer lb = ByteBuffer.allocate(4);
        lb.order(order);
        lb.putInt(val);

        // Both branches leave all four bytes between position 0 and limit 4.
        if (order == ByteOrder.BIG_ENDIAN) {
            lb.position(0);
        } else {
            lb.position(4);
            lb.flip();
        }

        return lb;
    }

    public static boolean isBuiltinSid(String sid) {
        return (sid != null) && sid.startsWith("S-1-5-32");
    }

    public static String removeLastRid(String sid) {
        // Everything before the last '-' is the domain part: "S-1-5-21-1-2-3-1104" gives
        // "S-1-5-21-1-2-3". A null sid throws NullPointerException.
        int index = sid.lastIndexOf('-');
        if (index != -1) {
            return sid.substring(0, index);
        }

        return null;
    }

    public static Integer getRid(String sid) {
        if (sid == null) {
            return null;
        }

        int index = sid.lastIndexOf('-');
        if (index != -1) {
            try {
                // A tail above Integer.MAX_VALUE or a non-numeric tail fails here, and null is
                // returned.
                return Integer.parseInt(sid.substring(index + 1));
            } catch (Exception e) {
                logger.error("getRid, error parsing sid={}: {}", sid, e.getMessage());
                logger.debug("Exception details: ", e);
            }
        }

        return null;
    }

    public static boolean areSidsInSameDomain(String sid1, String sid2) {
        String domainSid1 = removeLastRid(sid1);
        String domainSid2 = removeLastRid(sid2);

        if ((domainSid1 != null) && (domainSid2 != null)) {
            return domainSid1.equalsIgnoreCase(domainSid2);
        }

        return false;
    }

    public static String replaceLastRid(String sid, Integer rid) {
        if ((sid != null) && (rid != null)) {
            String base = removeLastRid(sid);

            if (base != null) {
                // "S-1-5-21-1-2-3-1104" with 513 gives "S-1-5-21-1-2-3-513". A sid with no '-' is
                // returned unchanged.
                return base + "-" + rid;
            }
        }

        return sid;
    }

    public static boolean isGroupInUsersDomain(String groupSid, String userSid) {
        // Groups under S-1-5-32 count as in the user's domain whatever the user's SID is.
        return isBuiltinSid(groupSid) || areSidsInSameDomain(groupSid, userSid);
    }

    /**
     * Retrieve an attribute from the provided {@code Attributes} object.
     *
     * @param attrs the set of attributes from which to retrieve a value
     * @param name the name of the item to retrieve
     * @return the retrieved item or {@code null} if it cannot be found
     * @throws NamingException if a problem is encountered retrieving the item
     */
    public static Object getAttribute(Attributes attrs, String name) throws NamingException {
        Attribute attr = attrs.get(name);
        return ((attr != null) ? attr.get() : null);
    }

    /**
     * Retrieves an AD date attribute, converts it to a {@code Date} instance, and returns the converted {@code Date}.
     *
     * @param attrs the set of attributes from which to retrieve a value
     * @param name the name of the item to retrieve
     * @return a {@code Date} representing the item's value or {@code null} if the value does not exist
     * @throws NamingException if a problem is encountered retrieving the item
     */
    public static Date getDateAttrInUTC(Attributes attrs, String name) throws NamingException {
        // A non-String value throws ClassCastException here. A blank or unparsable value gives
        // null.
        String value = (String) getAttribute(attrs, name);
        Date date = null;

        if (value != null) {
            // A new formatter per call, since SimpleDateFormat keeps mutable parse state and is
            // not thread-safe.
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_STRING);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));

            date = getDateFromGeneralizedTime(value, format);
        }

        return date;
    }

    private static Date getDateFromGeneralizedTime(String timeString, SimpleDateFormat format) {
        Date date = null;

        try {
            if (StringUtils.isNotBlank(timeString)) {
                date = format.parse(timeString);
            }
        } catch (ParseException pe) {
            logger.error("getDateFromGeneralizedTime error parsing {}: {}", timeString, pe.getMessage());
            logger.debug("Exception details: ", pe);
        }

        return date;
    }

    public static int getIntAttribute(Attributes attrs, String name, int defaultValue) {
        int value = defaultValue;
        String valueStr = null;

        try {
            // Only the first value of the attribute is read. Any failure, including a non-numeric
            // value or a non-String value, returns defaultValue.
            valueStr = (String) getAttribute(attrs, name);
            if (valueStr != null) {
                value = Integer.parseInt(valueStr);
            }
        } catch (Exception e) {
            logger.error("getIntAttribute, error processing name={}, value={}: {}", name, valueStr, e.getMessage());
            logger.debug("Exception details: ", e);
        }

        return value;
    }

    public static long getLongAttribute(Attributes attrs, String name, long defaultValue) {
        long value = defaultValue;
        String valueStr = null;

        try {
            valueStr = (String) getAttribute(attrs, name);
            if (valueStr != null) {
                value = Long.parseLong(valueStr);
            }
        } catch (Exception e) {
            logger.error("getLongAttribute, error processing name={}, value={}: {}", name, valueStr, e.getMessage());
            logger.debug("Exception details: ", e);
        }

        return value;
    }

    public static Set<String> getMultiValueStringAttribute(Attributes attrs, String name) {
        Set<String> values = new HashSet<>();

        Attribute attr = attrs.get(name);
        if (attr != null) {
            NamingEnumeration<?> attrEnum = null;

            try {
                attrEnum = attr.getAll();

                while (attrEnum.hasMoreElements()) {
                    // A non-String value throws ClassCastException, which ends the loop. Values
                    // already collected are kept, and duplicates collapse in the set.
                    String value = (String) attrEnum.nextElement();
                    if (StringUtils.isNotEmpty(value)) {
                        values.add(value);
                    }
                }
            } catch (Exception e) {
                logger.error("getMultiValueStringAttribute, error processing name={}: {}", name, e.getMessage());
                logger.debug("Exception details: ", e);
            } finally {
                // Runs on both success and failure, so the enumeration is always released.
                closeNamingEnumeration(attrEnum);
            }
        }

        return values;
    }

    public static List<ByteBuffer> getMultiValueBinaryAttribute(Attributes attrs, String name) {
        List<ByteBuffer> values = new ArrayList<>();

        Attribute attr = attrs.get(name);
        if (attr != null) {
            NamingEnumeration<?> attrEnum = null;

            try {
                attrEnum = attr.getAll();

                while (attrEnum.hasMoreElements()) {
                    byte[] value = (byte[]) attrEnum.nextElement();

                    if ((value != null) && (value.length > 0)) {
                        // Each value is copied into its own buffer, which is left positioned at
                        // its end. Readers must flip or rewind it first.
                        values.add(ByteBuffer.allocate(value.length).put(value));
                    }
                }
            } catch (Exception e) {
                logger.error("getMultiValueBinaryAttribute, error processing name={}: {}", name, e.getMessage());
                logger.debug("Exception details: ", e);
            } finally {
                closeNamingEnumeration(attrEnum);
            }
        }

        return values;
    }

    public static boolean isLdaps(String protocolOrUri) {
        if (protocolOrUri != null) {
            return protocolOrUri.toLowerCase().startsWith(LDAPS_PROTOCOL);
        }

        return false;
    }

    /**
     * Parse the UPN in the format user@UPN in case format domain\\user provided trims domain name. Provided account
     * name could be AD account name or user provided username in DZ.
     * @param accountName a user's AD account name or provided username
     * @return an account name in UPN
     */
    public static String parseUserName(String accountName) {
        if (accountName != null) {
            int index = accountName.indexOf('@');
            if (index != -1) {
                return accountName.substring(0, index);
            }

            index = accountName.indexOf('\\');
            if (index != -1) {
                return accountName.substring(index + 1);
            }
        }

        return accountName;
    }

    /**
     * Parse the UPN Suffix from an account name. Provided account name could be AD account name or user provided
     * username in DZ. If the account name does not contain a UPN suffix then null will be returned.
     * @param accountName a user's AD account name or provided username
     * @return a user's UPN suffix
     */
    public static String parseUpnSuffix(String accountName) {
        if (accountName != null) {
            int index = accountName.indexOf('@');
            if (index != -1) {
                return accountName.substring(index + 1);
            }
        }
        return null;
    }

    /**
     * Guess the username for a given user DN
     */
    public static String guessUsernameFromDn(String userDn) throws InvalidNameException {
        return ActiveDirectoryUtil.nameFromDn(userDn);
    }

    /**
     * Extract account name from the named portion of Distinguishedname.
     */
    public static String parseActNameFromDN(String dn) {
        return ActiveDirectoryUtil.nameFromDn(dn);
    }

    public static String nameFromDn(String dn) {
        if (dn == null ) {
            return "";
        }
        try {
            RDN[] rdns = DN.getRDNs(dn);
            if ( rdns.length > 0 ) {
                // This is the first value of the leaf RDN: "cn=user1,ou=b" gives "user1". Null
                // input or a parse error gives an empty string.
                String[] values = rdns[0].getAttributeValues();
                if ( values.length > 0 ) {
                    return values[0];
                }
            }
        }
        catch (LDAPException e) {
            logger.warn("nameFromDn error parsing dn={}: {}", dn, e.getMessage());
        }
        return "";
    }

    /**
     * Escapes slash '/' character.
     */
    public static String escapeSlashCharacter(String str) {
        return str.replaceAll("/", "\\\\/");
    }

    /**
     * Escapes Backslash character.
     */
    public static String escapeBackslashCharacter(String str) {
        // The pattern matches two literal backslashes and writes four. A lone backslash is not
        // matched.
        return str.replaceAll("\\\\\\\\", "\\\\\\\\\\\\\\\\");
    }

    /**
     * Escapes Pound character.
     */
    private static String escapePoundCharacter(String str) {
        return str.replaceAll("#", "\\\\#");
    }

    /**
     * Escapes Plus character.
     */
    private static String escapePlusCharacter(String str) {
        return str.replaceAll("\\+", "\\\\+");
    }

    /**
     * Escapes Semicolon character.
     */
    private static String escapeSemiColonCharacter(String str) {
        return str.replaceAll(";", "\\\\;");
    }

    /**
     * Escapes Quotes character.
     */
    public static String escapeQuotesCharacter(String str) {
        return str.replaceAll("\"", "\\\\\"");
    }

    /**
     * Escapes Equals character.
     */
    private static String escapeEqualsCharacter(String str) {
        return str.replaceAll("=", "\\\\=");
    }

    /**
     * Escapes Angle Brackets.
     */
    private static String escapeAngleBracketCharacters(String str) {
        String replaced = str.replaceAll("<", "\\\\<");
        return replaced.replaceAll(">", "\\\\>");
    }

    /**
     * Escapes Comma character.
     */
    private static String escapeCommaCharacter(String str) {

        // split on all =, if the string after = has more than one , then escape them.
        // although this will escape every comma, it's reasonable to assume that there's only one
        // field in a dn whose value would contain commas.
        String[] parts = str.split("=");
        // Splitting on "=" leaves each later part as value plus ",nextAttr". For example,
        // "cn=Smith, John,ou=Users" gives [cn, "Smith, John,ou", Users]. The middle part becomes
        // "Smith\, John,ou", so the result is "cn=Smith\, John,ou=Users".
        StringBuilder builder = new StringBuilder();

        for (int x = 0; x < parts.length; x++) {
            if (x == 0) {

                // this is OK, just append the first part to be returned
                // this is the attribute name of the first RDN.
                builder.append(parts[x]);
            } else {
                builder.append("=");

                // search starting at the end of the string for comma
                int lastCommaIdx = parts[x].lastIndexOf(',');

                // search starting at the front of the string for comma.
                // if the first comma and same as last comma then this value only contains one comma
                // index will be -1 if there are no commas.
                int firstCommaIdx = parts[x].indexOf(',');
                // With one comma in a part, that comma is taken as the separator and left alone.
                // In the last part, which has no separator, a single comma stays unescaped.
                if (firstCommaIdx != lastCommaIdx) {

                    /*
                     * There is more that one comma in a value. The last comma is kept unescaped because it
                     * separates the value from the next attribute name.
                     */

                    // escape every comma before the last one
                    String appendStr = StringUtils.substringBeforeLast(parts[x], ",");
                    appendStr = appendStr.replaceAll(",", "\\\\,");
                    builder.append(appendStr);

                    // append the separating comma and the next attribute name
                    String trailer = StringUtils.substringAfterLast(parts[x], ",");
                    trailer = "," + trailer;
                    builder.append(trailer);
                } else {
                    builder.append(parts[x]);
                }
            }
        }

        return builder.toString();
    }

    public static String escapeSpecialCharacters(String str) {
        // Backslashes are handled first, so the backslashes inserted by the later steps are not
        // doubled. "=" is never escaped here, because the comma step splits on it to find where
        // values start.
        String escapedString = escapeBackslashCharacter(str);

        escapedString = escapeSlashCharacter(escapedString);
        escapedString = escapePoundCharacter(escapedString);
        escapedString = escapePlusCharacter(escapedString);
        escapedString = escapeSemiColonCharacter(escapedString);
        // The comma step needs the original "=" and "," layout, so it runs before quotes and angle
        // brackets add characters.
        escapedString = escapeCommaCharacter(escapedString);
        escapedString = escapeQuotesCharacter(escapedString);
        escapedString = escapeAngleBracketCharacters(escapedString);

        return escapedString;
    }

    public static String escapeForSearchFilter(String str) {
        // For example, "a*(b)" becomes "a\2A\28b\29".
        String escapedString = str.replaceAll("\\(", "\\\\28");
        escapedString = escapedString.replaceAll("\\)", "\\\\29");
        escapedString = escapedString.replaceAll("\\*", "\\\\2A");

        return escapedString;
    }

    private static String escapeBytesForSearchFilter(ByteBuffer bb) {
        StringBuffer result = new StringBuffer();

        while (bb.hasRemaining()) {
            // The mask makes bytes of 0x80 and above print as two hex digits rather than as a
            // negative number. The buffer is consumed.
            int j = bb.get() & 0xFF;

            // single hex digit values need a leading zero
            if (j < 0x10) {
                result.append("\\0").append(Integer.toHexString(j));
            } else {
                result.append("\\").append(Integer.toHexString(j));
            }
        }

        return result.toString();
    }

    public static String escapeBytesForSearchFilter(int value) {
        // For example, 512 becomes little-endian 00 02 00 00 and then "\00\02\00\00".
        ByteBuffer buffer = ActiveDirectoryUtil.getIntAsByteBuffer(value, ByteOrder.LITTLE_ENDIAN);
        return ActiveDirectoryUtil.escapeBytesForSearchFilter(buffer);
    }

    public static String buildKerberosUsername(String domain, String samAccountName) {
        // Only the realm is uppercased. The account name keeps its case.
        return samAccountName + "@" + domain.toUpperCase();
    }

    public static String buildKerberosUsername(AdDomain domain, String accountName) {
        return buildKerberosUsername(domain.getSuffix(), accountName);
    }

    /**
     * Convert a binary GUID to a hex-string representation.
     */
    public static String toHexString(byte[] guid) {
        if (guid == null || guid.length == 0) {
            return StringUtils.EMPTY;
        }
        
        // BigInteger reads the bytes as signed big-endian. A first byte of 0x80 or above therefore
        // gives a negative number, and leading zero bytes vanish from the hex.
        BigInteger bi = new BigInteger(guid);
        String hex = bi.toString(16);
        
        // This handles the rare case that the bi toString() becomes negative
        // but preserves the "absolute value" of the uuid #
        if (hex.startsWith("-")) {
            // A zero sign byte in front makes the value positive. Exactly 16 bytes are copied, so
            // a shorter array throws ArrayIndexOutOfBoundsException. Because the first byte is at
            // least 0x80, the result already has 32 digits.
            byte[] padded = new byte[17];
            // Pad this to be positive with toString() conversion
            padded[0] = new Integer(0).byteValue();
            //It's okay to get an ArrayIndexOutOfRange exception here. This means this uuid is invalid.
            for (int i = 0; i < 16; i ++) {
                padded[i + 1] = guid[i];
            }
            bi = new BigInteger(padded);
            return bi.toString(16);
        }
        
        // Pad this guid hex-string with leading 0's. GUID should always have 32 characters
        if (hex.length() < 32) {
            // For example, bytes starting 00 0A give hex with the leading zeros dropped, and this
            // loop restores them. For 16-byte input the result matches toHexStringV2: lowercase,
            // in stored byte order.
            int d = 32 - hex.length();
            for (int i = 0; i < d; i++) {
                hex = "0" + hex;
            }
            
        }

        return hex;
    }
    
    /**
     * Convert a byte array to a hex-string representation.
     * Uses Apache Commons way of converting the bytes
     *
     */
    public static String toHexStringV2(byte[] byteArr) {
        if (byteArr == null || byteArr.length == 0) {
            return StringUtils.EMPTY;
        }
        
        return Hex.encodeHexString(byteArr);
      
    }
    
    /**
     * Convert a hex-string to a search string that works in AD against objectGUID
     */
    public static String toHexSearchString(String guid) {
        // Format each byte of the guid hex string with a leading backslash
        final String sep = "\\";
        
        char[] guidArray = guid.toCharArray();
       
        StringBuilder resultBuilder = new StringBuilder();
        
        // Each byte of a guid for these purposes is represented with 2 hex chars
        int x = 0;
        // Two characters are consumed per step, so the input must have even length. "0a1b" becomes
        // "\0a\1b".
        while (x < guid.length()) {
            resultBuilder.append(sep);
            resultBuilder.append(guidArray[x++]);
            resultBuilder.append(guidArray[x++]);
        }
        
        return resultBuilder.toString();
    }
    
    /**
     * Convert a list of Hex String GUIDs to a list Search string entries 
     * @param guids must be in HexString representation
     * @return a list of search strings for the guids
     */
    public static List<String> toHexSearchString(List <String> guids) {
        if (CollectionUtils.isEmpty(guids)) {
            return Collections.emptyList();
        }
        
        List<String> escapedGuids = new ArrayList<>(guids.size());
        for (String guid : guids) {
            escapedGuids.add(toHexSearchString(guid));
        }
        
        return escapedGuids;
    }

    /**
     * Traverse the response controls returned by the LDAP server to determine if it contains paging informaton.
     * @param ldapCtx the LDAP context (i.e. connection)
     * @return the paging results cookie (if it exists) or {@code null} if paging results were not returned (indicating
     * that there are no more results)
     * @throws NamingException if a problem is encountered iterating the results.
     */
    public static byte[] getPagedResultsCookie(LdapContext ldapCtx) throws NamingException {
        byte[] pagedResultsCookie = null;
        Control[] controls = ldapCtx.getResponseControls();

        if (controls != null) {
            for (int i = 0; i < controls.length; i++) {
                // Only the first paged-results control is used. Null means the server sent none.
                if (controls[i] instanceof PagedResultsResponseControl) {
                    PagedResultsResponseControl prrc = (PagedResultsResponseControl) controls[i];

                    pagedResultsCookie = prrc.getCookie();
                    break;
                }
            }
        }

        return pagedResultsCookie;
    }

    /**
     * Converts an AD pwdLastSet or accountExpires filetime to an Instant.
     * @param filetime a pwdLastSet or accountExpires filetime
     * @return Instant represented by filetime
     */
    public static Instant filetimeToInstant(long filetime) {
        // A filetime counts 100 ns ticks since 1601 UTC. Dividing by 10000 gives milliseconds, and
        // the constant (134774 days × 86400000 ms) shifts them to the Unix epoch. So
        // 116444736000000000 maps to epoch millisecond 0. Division truncates sub-millisecond ticks
        // toward zero.
        return Instant.ofEpochMilli((filetime / MS_IN_100NS) - FILETIME_UNIX_EPOCH_DIFF_MS);
    }
}
