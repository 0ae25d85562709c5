package com.vmware.vdi.adamwrapper.utilities;

import com.vmware.vdi.adamwrapper.ad.AdAdapter;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.ad.HorizonAdServiceClient;
import com.vmware.vdi.adamwrapper.ad.NoTrustAuthException;
import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException.ADAMServerExceptionsEnum;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.DirectoryQueryParams;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.commonutils.StringUtil;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.domainauth.DomainAuthManager;
import com.vmware.vdi.domainauth.adminutils.UpdateSingleUserFsp;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.apache.commons.lang3.StringUtils;

/**
 * Static class for general conversion and processing
 *
 */
public class Utility {
    private static final String END_CERTIFICATE = "-----END CERTIFICATE-----";
    private static final String BEGIN_CERTIFICATE = "-----BEGIN CERTIFICATE-----";

    private static final Logger logger = Logger.getLogger(Utility.class);

    private static final String DATE_FORMAT_STRING = "yyyyMMddHHmmss.S'Z'";
    private static final String UTC_STRING = "UTC";

    private static final long LARGEST_DELAY_FOR_LOGON_FAILURE = 20000;

    /**
     * Enum of attributes that needs to be cleaned of CNF attribute. Add list of attributes
     * that needs to be cleansed.
     */
    public enum CleanAttrList {

        /**
         * Only CN and DistinguishedName can make cleanseConflictAttrs drop the whole set; member
         * and pae-Origin values are only cleaned.
         */
        ATTR_CN("CN"),
        ATTR_DN("DistinguishedName"),
        ATTR_MEMBER("member"),
        ATTR_PAE_ORIGIN("pae-Origin");

        /**
         * Internal ID of this entry, set at construction
         */
        private String attrID;

        /**
         * Constructs an entry with an attribute ID
         * @param attrID new attr's ID
         */
        private CleanAttrList(String attrID)
        {
            this.attrID = attrID;
        }

        /**
         * Returns the key corresponding to this entry
         * @return The key corresponding to this entry
         */
        public String getKey()
        {
            return attrID;
        }
    }

    /**
     * CNF: delimiter to use to detect conflict in AD property name.
     */
    public static final String CNF_DELIMITER_1 = "\nCNF:";
    public static final String CNF_DELIMITER_2 = "\\0ACNF:";
    /**
     * Tried only after the two longer forms have not matched; see cleanseConflict.
     */
    public static final String CNF_DELIMITER_3 = "CNF:";
    private static final String CHARS_TO_BE_REPLACED_FOR_CN = "[,#+<>;\\\"= ]";

    // Characters that are escaped in a DN according to RFC 4514
    public static final Set<Character> escapedRFC4514Chars = new HashSet<>(Arrays.asList(
            '"', '#', '+', ',', ';', '<', '=', '>', '\\'));

    private static final DateFormat dateFormat =
        new SimpleDateFormat(DATE_FORMAT_STRING);
    
    private static final int MAX_USERNAME_LENGTH = 20;      // 20 characters are preserved for username sent to client
    private static final Random r = new Random(System.currentTimeMillis());
    /**
     * Connection failures with these codes are handled as failed logons and delayed; codes not
     * listed return without delay.
     */
    private static final Set<ADAMServerExceptionsEnum> DELAY_ADAM_SERVER_EXCEPTIONS_ENUM_SET= Set.of(ADAMServerExceptionsEnum.UNKNOWN,
																								   ADAMServerExceptionsEnum.ADAM_AUTH_ACCESS_DENIED_ERROR,
																								   ADAMServerExceptionsEnum.ADAM_AUTH_ACCOUNT_DISABLED_ERROR,
																								   ADAMServerExceptionsEnum.ADAM_AUTH_ACCOUNT_EXPIRED_ERROR,
																								   ADAMServerExceptionsEnum.ADAM_AUTH_ACCOUNT_RESTRICTION_ERROR,
																								   ADAMServerExceptionsEnum.ADAM_AUTH_BAD_USER_PASSWORD_ERROR,
																								   ADAMServerExceptionsEnum.ADAM_AUTH_INVALID_WORKSTATION_ERROR,
																								   ADAMServerExceptionsEnum.ADAM_AUTH_TIME_RESTRICTION_ERROR,
																								   ADAMServerExceptionsEnum.ADAM_AUTH_UNKNOWN_ERROR,
																								   ADAMServerExceptionsEnum.ADAM_AUTH_NO_LOGON_SERVERS_ERROR,
																								   ADAMServerExceptionsEnum.ADAM_AUTH_DOMAIN_CONTROLLER_NOT_FOUND_ERROR,
																								   ADAMServerExceptionsEnum.ADAM_AUTH_ACCOUNT_LOCKED_OUT_ERROR
																								   );

    static{
        // The pattern ends in a literal 'Z', so the formatter has to work in UTC for the suffix to
        // hold.
        dateFormat.setTimeZone(TimeZone.getTimeZone(UTC_STRING));
    }


    public static String currentTimeInUTCFormat() {

        // SimpleDateFormat is not thread-safe, so the shared instance is used only under its own
        // lock.
        synchronized (dateFormat) {
            return dateFormat.format(new Date());
        }
    }

    public static String formatTimedString(final long timeInMillis, String string, Locale locale) {
        // A zero time or empty text returns the text unchanged. Otherwise the text is prefixed
        // with a medium date and long time in the given locale, or US when locale is null.
        if ((timeInMillis == 0) || StringUtils.isEmpty(string)) return string;
        
        Date time = new Date(timeInMillis);
        if (locale == null) {
            locale = Locale.US;
        }
        
        int dateStyle = DateFormat.MEDIUM;
        int timeStyle = DateFormat.LONG;

        synchronized (dateFormat) {
            DateFormat df = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
            return df.format(time).toString() + ": " + string;
        }
    }

    public static String allocGUID() {
        java.util.UUID u = java.util.UUID.randomUUID();
        String guid = u.toString();
        return guid;
    }

    /**
     * Converts the input List of strings to a map. Each of the list items is expected to be a string in the form
     * name="value" pair i.e. with an equal sign separating the name and value.
     *
     * @param nvps a List of strings containing name-value pairs
     * @return a map containing the name-value pairs
     */
	@Deprecated
    public static Map<String, String> getMapFromNVPs(List<String> nvps) {
        // The value for the key "gw-pairingSession" is redacted in trace output.
        Map<String, String> map = Util.nameValuePairAttrFromStringList(nvps, false, false);
        if (logger.isTraceEnabled()) {
            logger.trace("Name-value pairs to Map(" + map.size() + "): " + Redact.renderMap(map, "gw-pairingSession"));
        }
        return map;
    }

    /**
     * Converts the input Map to a List of strings. Each of the map items is represented in the form
     * name="value" i.e. with an equal sign separating the name and value.
     *
     * @param map a map containing name-value pairs
     * @return a list of strings containing the name-value pairs
     */
	@Deprecated
    public static List<String> getNVPsFromMap(Map<String, String> map) {
        List<String> nvps = Util.nameValuePairAttrAsStringList(map);
        if (logger.isTraceEnabled()) {
            logger.trace("Map to Name-Value-Pairs: " + nvps.size());
        }
        return nvps;
    }


    /**
     *  Compare (lexicographically) two possibly-null Strings
     */
    public static int compare(String str1, String str2, boolean ignoreCase) {
        // A null string orders before any non-null one, and two nulls are equal.
        if (str1 == null) {
            return (str2 == null) ? 0 : -1;
        }
        if (str2 == null) {
            return 1;
        }
        return ignoreCase ? str1.compareToIgnoreCase(str2) : str1.compareTo(str2);
    }


    /**
     * Encodes an input string into a base 64 string. Returns the input string in case of an error in encoding
     * @param input string to be encoded
     * @return base 64 encoded string, the input string if error in generation
     */
    public static String getBase64EncodedString(String input) {
        
        String output;
        try {
        	
            // UTF-8 must be supported on every Java platform, so the fallback that returns the
            // input unencoded is not reached in practice.
            byte[] bytes = input.getBytes("UTF-8");
            output = Base64.encodeToString(bytes);
            
        } catch (UnsupportedEncodingException e1) {
            logger.debug("Failed to encode string in 64 base: " + input);
            output = input;
        }
        return output;
    }

    /**
     * Encodes an input byte array into a base 64 string. Returns an empty string for a null or empty input
     * @param input byte array to be encoded
     * @return base 64 encoded string, empty string if the input is null or empty
     */
    public static String getBase64EncodedString(byte[] input) {
        // Null and empty arrays both give "", never null.
        if (input != null && input.length > 0) {
        	return Base64.encodeToString(input);
        } 
 
        return "";
    }

    /**
     * Decodes a base 64 encoded string into a byte array.
     * @param input base64 encoded string
     * @return the bytes represented by the base 64 string
     */
    public static byte[] getBase64DecodedByteArray(String input) {
        return Base64.decodeFromString(input);
    }
    
    /**
     * Decodes a base 64 encoded string into a new String object.
     * @param base64String base64 encoded string
     * @return the string value represented by the base64String value
     * @throws UnsupportedEncodingException 
     */
    public static String getBase64DecodedString(String base64String) throws UnsupportedEncodingException 
    {
        return Base64.decode(base64String, "UTF-8");
    }

    /**
     * Get local hostname
     *
     * @throws Exception
     */
    public static String getComputerName() throws Exception {
        String computerName = null;
        
        try {
            String hostName = InetAddress.getLocalHost().getHostName();
            logger.trace("Full local host name: " + hostName);
            // Only the part before the first dot is kept, lower-cased. Null is returned when the
            // local host name cannot be resolved.
            int dotIndex = hostName.indexOf('.');
            if (dotIndex < 0) {
                computerName = hostName;
            } else {
                computerName = hostName.substring(0, dotIndex);
            }
        } catch (UnknownHostException e) {
            logger.trace("Failed to get local host name", e);
        }
        if (computerName != null) {
            computerName = computerName.toLowerCase();
        }
        
        return computerName;
    }

    /**
     * Unescapes a vCenter entity name (like vmdir DN)
     *
     * vmdir escapes the '/' and '\' characters with the following:
     *      '\' -> %5c
     *      '/' -> %2f
     *      '%' -> %25
     *
     * @param escapedName
     * @return
     */
    public static String unescapeVCEntityName(String escapedName) {
        if (escapedName == null) {
            return null;
        }

        String unescapedName = escapedName;

        // %25 is decoded last, so "%252f" comes back as the text "%2f" and not "/". Matching is
        // case-sensitive; only the lower-case forms are decoded.
        unescapedName = unescapedName.replaceAll("%2f", "/");
        // replaceAll treats a backslash in the replacement as an escape, so four in the source
        // produce one backslash in the result.
        unescapedName = unescapedName.replaceAll("%5c", "\\\\");
        unescapedName = unescapedName.replaceAll("%25", "%");

        return unescapedName;
    }

    /**
     * Escapes a vCenter entity name (like vmdir DN)
     *
     * vmdir escapes the '/' and '\' characters with the following:
     *      '\' -> %5c
     *      '/' -> %2f
     *      '%' -> %25
     *
     * @param unescapedName
     * @return
     */
    public static String escapeVCEntityName(String unescapedName) {
        if (unescapedName == null) {
            return null;
        }

        // For example, "a/b%" becomes "a%2fb%25".
        String escapedName = unescapedName;

        // The ordering of the escapes matters so don't do the '%' escape last
        escapedName = escapedName.replace("%", "%25");
        escapedName = escapedName.replace("\\", "%5c");
        escapedName = escapedName.replace("/", "%2f");

        return escapedName;
    }
    
    /**
     * Situation validation, currently non NULL.
     * @param input
     * @param message
     */
    public final static void validateNotNull(Object input, String message) {
        validateArgument(input != null, message);
    }

    /**
     * Situation validation, currently non NULL or empty or whitespace
     * @param str
     * @param message
     */
    public final static void validateNotEmptyOrBlank(String str, String message) {
        validateArgument(!isBlank(str), message);
    }

    /**
     * Generalized Situation validation.
     * @param condition condition in validation
     * @param message      message describing validation to log
     */
    public final static void validateArgument(boolean condition, String message) {
        // Every failed check is logged at warn before the exception is thrown.
        if (!condition) {
            logger.warn("Argument validation failed: " + message);
            throw new IllegalArgumentException(message);
        }
    }
    
    /**
     * Verify Adam name strings contain only a-z, A-Z, 0-9 and -, throw an exception otherwise
     *
     * @param name
     *            The Name string user entered.
     * @throws ADAMServerException
     */
    public static void validateAdamNameString(String name) throws ADAMServerException {
        // Only ASCII letters, digits and '-' pass. An empty name passes, and a null name throws
        // NullPointerException.
        for (int index = 0; index < name.length(); ++index) {
            char ch = name.charAt(index);
            if (!isValidAlphaNumeric(ch) && ch != '-') {
                String error = "Only a-z, A-Z, 0-9, or - are allowed";
                throw new ADAMServerException(2110, error);
            }
        }
    }

    private static boolean isValidAlphaNumeric(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
    }

    /**
     * Verify pool name string contain only letters, digits, - and _, throw an
     * exception otherwise
     *
     * @param name
     *            The Name string user entered.
     * @throws ADAMServerException
     */
    public static void validatePoolNameString(String name) throws ADAMServerException {
        for (int index = 0; index < name.length(); ++index) {
            char ch = name.charAt(index);
            // Character.isLetterOrDigit also accepts non-ASCII letters and digits.
            if (!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_') {
                String error = "Only a-z, A-Z, 0-9, - or _ are allowed";
                throw new ADAMServerException(2110, error);
            }
        }
    }

    /**
     * A helper method to load properties from a properties file, using the given classloader
     * @param loader the classloader used to find the property file
     * @param filename the name of the property file to load
     * @return a Properties object
     */
    public static Properties loadProperties(ClassLoader loader, String filename)
            throws IOException {
        InputStream is = null;
        Properties prop = null;
        try {
            is = loader.getResourceAsStream(filename);
            // A missing resource yields a null stream and is reported as IOException. The catch
            // logs it again before rethrowing, and finally closes the stream on every path.
            if (is != null) {
                prop = new Properties();
                prop.load(is);
            }
            if (prop == null) {
                String error = "No such properties file " + filename;
                logger.error(error);
                throw new IOException(error);
            }
            logger.trace(prop.size() + " lines in file " + filename);
            return prop;
        } catch (IOException e) {
            logger.error("Loading property file failed: " + filename);
            throw e;
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    public static String convertSidToLdapFilterForm(String sid) {
        String hexString = null;
        try
        {
            ByteBuffer bb = getSidAsByteBuffer(sid);
            // An empty buffer falls through to escapeLdapFilter on the original string; a null SID
            // returns null.
            if (bb.remaining() > 0)
            {
                hexString = getSidInLdapFilterForm(bb);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return ((hexString == null) ? escapeLdapFilter(sid) : hexString);
    }

    public static Date getDateFromGeneralizedTime(String timeString, SimpleDateFormat format) {
        return Util.getDateFromGeneralizedTime(timeString, format);
    }

    /**
     * Escapes the special characters of an LDAP filter value
     *
     */
    private static class EscapeFilter
    {

        private final char ch;
        private final String replacement;

        private EscapeFilter(char ch, String replacement)
        {
            this.ch = ch;
            this.replacement = replacement;
        }

        /**
         * Per RFC 4515 these characters are written in a filter value as a backslash and two hex
         * digits. The backslash itself is included so existing text cannot form an escape. For
         * example, "a*(b)" becomes "a\2A\28b\29".
         */
        private final static EscapeFilter[] ESCAPE_FILTER = {
            new EscapeFilter('*', "\\2A"),
            new EscapeFilter('(', "\\28"),
            new EscapeFilter(')', "\\29"),
            new EscapeFilter('\\', "\\5C"),
            new EscapeFilter((char) 0, "\\00")
        };

        public static void append(StringBuffer buf, char c)
        {
            for (EscapeFilter q : ESCAPE_FILTER)
            {
                if (q.ch == c)
                {
                    buf.append(q.replacement);
                    return;
                }
            }
            buf.append(c);
        }
    }

    public static String escapeLdapFilter(String value)
    {
        if (value == null)
        {
            return null;
        }
        // Each character is escaped on its own, so the result does not depend on the order of
        // ESCAPE_FILTER.
        StringBuffer buf = new StringBuffer();
        for (char c : value.toCharArray())
        {
            EscapeFilter.append(buf, c);
        }
        return buf.toString();
    }

    /**
     * Converts the SID byte buffer into a hex string for ldap filter using.
     */
    private static String getSidInLdapFilterForm(ByteBuffer bb)
    {
        StringBuffer byteSID = new StringBuffer();
        while (bb.hasRemaining())
        {
            // Masking with 0xFF undoes sign extension, so 0x80 to 0xFF print as positive values.
            // Values up to 0x0F get a leading zero, so every byte is exactly two digits after the
            // backslash.
            int j = bb.get() & 0xFF;
            if (j <= 0x0F)
            {
                byteSID.append("\\0").append(Integer.toHexString(j));
            }
            else
            {
                byteSID.append("\\").append(Integer.toHexString(j));
            }
        }
        return byteSID.toString();
    }

    /**
     * Convert the SID string to its binary form: the authority in big endian and the
     * sub-authorities in little endian format.
     */
    private static ByteBuffer getSidAsByteBuffer(String strSID)
    {
        // 256 bytes hold the 8-byte header plus up to 62 four-byte sub-authorities. An overflow,
        // like a non-numeric component, throws, and convertSidToLdapFilterForm catches it and
        // falls back to the escaped string.
        ByteBuffer bb = ByteBuffer.allocate(256);
        if (strSID != null)
        {
            //Suppose SID string is in format S-1-5-21-7623802-3127239977-16067023-1013

            String[] comp = strSID.split("-");
            // For example, "S-1-5-32-544" splits into 5 parts. That gives version 01, count 02,
            // authority 00 00 00 00 00 05, then 20 00 00 00 and 20 02 00 00.
            int count = comp.length;
            //SID should at least contain revision, authority and one sub-authority.
            if (count > 3)
            {
                //Byte1: Format version (S)
                byte version = Byte.parseByte(comp[1]);
                bb.put(version);

                //Byte2: Sub-authority count
                bb.put((byte)((count-3) & 0xFF));

                //Byte3-8: 48 bits authority
                long authority = Long.parseLong(comp[2]);
                // The authority is written as its low 6 bytes in big-endian order. Sub-authorities
                // are written as their low 4 bytes in little-endian order, so higher bytes are
                // discarded.
                bb.put(getLongAsByteBuffer(authority, ByteOrder.BIG_ENDIAN,6));

                //Sub-authority
                for (int i=3; i<count; i++)
                {
                    long val = Long.parseLong(comp[i]);
                    bb.put(getLongAsByteBuffer(val, ByteOrder.LITTLE_ENDIAN, 4));
                }
            }
        }
        // flip makes the written bytes readable. A null SID, or one with fewer than four
        // '-'-separated parts, gives an empty buffer.
        bb.flip();
        return bb;
    }

    /**
     * Add '\' before each byte string (two hex digits) for
     * ldap filter use
     *
     */

    public static String convertGuidToFilterForm(String guid) {
        if (guid == null) {
            return null;
        }

        String sep = "\\";
        StringBuilder resultBuilder = new StringBuilder();
        // Each two characters get a leading backslash, so "0a1b" becomes "\0a\1b". Hyphens are
        // paired like any other character, and an odd last character is not emitted.
        for (int i = 0; i < guid.length() - 1; i += 2) {
            resultBuilder.append(sep);
            resultBuilder.append(guid.charAt(i));
            resultBuilder.append(guid.charAt(i + 1));

        }
        return resultBuilder.toString();

    }

    /**
     * Reverse the byte order of the first three groups of a GUID and remove the separators.
     * Input GUID example: 28c15cda-0b51-47da-9e18-985ac3759af3
     * Output GUID example: da5cc128510bda479e18985ac3759af3
     *
     * @param guid GUID in RFC 4122 format (32 hex digits separated by hyphens into five groups)
     * @return  GUID in hex form without any separators between the digits, null if the format is invalid.
     */
    public static String convertGuidToHexForm(String guid) {
        if (guid == null) {
            return null;
        }
        // Any brace removes the first and last characters, so braces are expected only as the
        // outer pair.
        if(guid.contains("{")) { // For strings like "{28c15cda-0b51-47da-9e18-985ac3759af3}"
           guid = guid.substring(1,guid.length()-1);
        }
        String[] comp = guid.split("-");

        if (comp.length != 5) {
            return null;
        }
        StringBuilder hexString = new StringBuilder();
        // The first three groups are reversed pair by pair: "28c15cda" becomes "da5cc128", and
        // "0b51" becomes "510b". The last two groups keep their order.
        for (int i = 0; i < 3; i++)
        {
            // Pairs are taken from the end, so a group of odd length loses its first character.
            for (int j = comp[i].length() - 1; j > 0; j-=2)
            {
                hexString.append(comp[i].charAt(j - 1));
                hexString.append(comp[i].charAt(j));
            }
        }

        hexString.append(comp[3]);
        hexString.append(comp[4]);
        return hexString.toString();
    }

    /**
     * The inverse of convertGuidToHexForm, returning upper case with hyphens.
     * "da5cc128510bda479e18985ac3759af3" becomes "28C15CDA-0B51-47DA-9E18-985AC3759AF3". Null or
     * any length other than 32 is returned unchanged.
     */
    public static String convertHexGuidToRFC4122Format(String guid) {
        if (guid != null && guid.length() == 32)
        {
            ByteBuffer bytes = ByteBuffer.wrap(StringUtil.parseHexBin(guid)).order(ByteOrder.LITTLE_ENDIAN);
            ByteBuffer result = ByteBuffer.allocate(16).order(ByteOrder.BIG_ENDIAN);

            // Reading little-endian and writing big-endian swaps the bytes of the first int and
            // the two shorts. The last 8 bytes are copied as they are.
            result.putInt(bytes.getInt());
            result.putShort(bytes.getShort());
            result.putShort(bytes.getShort());
            byte[] remaining = new byte[8];
            bytes.get(remaining);
            result.put(remaining);

            result.flip();
            guid = new UUID(result.getLong(), result.getLong()).toString().toUpperCase();
        }

        return guid;
    }

    private static ByteBuffer getLongAsByteBuffer(long val, ByteOrder order,
                                                  int byteCount)
    {
        ByteBuffer lb = ByteBuffer.allocate(8);
        lb.order(order);
        lb.putLong(val);
        if (order == ByteOrder.BIG_ENDIAN)
        {
            // Big-endian puts the low-order bytes at the end, so skipping the first 8 - byteCount
            // keeps them. For example, 5 with byteCount 6 gives 00 00 00 00 00 05.
            lb.position(8 - byteCount);
        }
        else
        {
            // Little-endian puts the low-order bytes first, so flip sets the limit to byteCount
            // and the position to 0. For example, 544 with byteCount 4 gives 20 02 00 00.
            lb.position(byteCount);
            lb.flip();
        }
        return lb;
    }


    /**
     * Create a singleton list.
     */
    public static List<String> makeStringList(String str) {
        List<String> res = new ArrayList<String>();
        res.add(str);
        return res;
    }

    /**
     * From a SID string, return a string that can be added to the 'member' attribute of
     * the group.
     *
     * @param sid security identifier in string format
     * @return a string acceptable by the "member" attribute of the group
     */
    public static String buildMemberAttribute(String sid) {
        // For example, "S-1-5-32-544" becomes "<SID=S-1-5-32-544>". A null SID throws
        // IllegalArgumentException.
        Utility.validateArgument(sid != null, "Null SID value");
        StringBuilder sidBuilder = new StringBuilder();
        sidBuilder.append("<SID=");
        sidBuilder.append(sid);
        sidBuilder.append(">");
        return sidBuilder.toString();
    }

    /**
     * From a list of SID strings, return a list of strings, which can be used to
     * specify members to be added to a group
     *
     * @param sids a list of security identifiers in string format
     * @return the list of strings for the "member" attribute
     */
    public static List<String> buildMemberAttributes(List<String> sids) {
        List<String> addSIDs = new ArrayList<String>();
        // A null list gives an empty list, but a null element still throws.
        if (sids != null) {
            for (String sid : sids) {
                addSIDs.add(Utility.buildMemberAttribute(sid));
            }
        }

        return addSIDs;
    }

    /**
     * From a SID string, build a ldap search string which can be used to search
     * the principal object
     *
     * @param sid security identifier in string format
     * @return a string acceptable by the "search for principal object
     */
    public static String buildMemberSearchAttribute(VDIContext ctx, String sid) {
        Utility.validateArgument(sid != null, "Null SID value");
        StringBuilder sidBuilder = new StringBuilder();
        // The result is "CN=", the SID, a comma, then the context's principal base DN.
        sidBuilder.append("CN=");
        sidBuilder.append(sid);
        sidBuilder.append(",");
        sidBuilder.append(ctx.getPrincipalBaseDN());
        return sidBuilder.toString();
    }

    /**
     * From a list of SID strings, return a list of strings, which can be used to search principal objects
     *
     * @param sids
     *            a list of security identifiers in string format
     * @return the list of strings for search
     */
    public static List<String> buildMemberSearchAttributes(VDIContext ctx, List<String> sids) {
        List<String> addSIDs = new ArrayList<String>();
        for (String sid : sids) {
            addSIDs.add(Utility.buildMemberSearchAttribute(ctx, sid));
        }

        return addSIDs;
    }

    /**
     * Splits a dn string by unescaped commas
     * @param str
     * @return
     */
    public static String[] splitByUnescapedComma(String str) {
        if (str == null) {
            return null;
        }
        // The negative lookbehind splits only on commas not preceded by a backslash.
        // "CN=a\,b,DC=x" gives "CN=a\,b" and "DC=x".
        String[] res = str.split("(?<!\\\\),");
        return res;
    }

    /**
     * Gets the cn from a dn string
     *
     * @param dnString
     *              The string containing the dn
     * @return The cn value from the dn
     *
     */
    public static String getCnFromDn(String dnString) {
        String cn = null;

        String[] parts = Utility.splitByUnescapedComma(dnString);

        if (parts != null && parts.length > 1) {

            String cnPart = parts[0];
            // The first three characters of the first component are dropped without checking its
            // type. A DN with a single component gives null, and escapes in the value are kept.
            if (cnPart.length() > 3 ) {
                cn = cnPart.substring(3);

            }
        }

        return cn;
    }

    /**
     * Checks if a String is null, empty ("") or contains only whitespace.
     *
     * <pre>
     * isBlank(null) = true
     * isBlank("") = true
     * isBlank(" ") = true
     * isBlank("bob") = false
     * isBlank("  bob  ") = false
     * </pre>
     *
     * @param str the String to check, may be null
     * @return {@code true} if the String is null, empty or whitespace only,
     * {@code false} otherwise
     */
    public static boolean isBlank(String str) {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }

        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Helper method to create a SearchControl and set its scope to be one level.
     *
     * @return
     */
    public static SearchControls getOneLevelSearchContol() {
        SearchControls sctl = new SearchControls();
        sctl.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        return sctl;
    }

    public static SearchControls getObjectSearchContol() {
        SearchControls sctl = new SearchControls();
        sctl.setSearchScope(SearchControls.OBJECT_SCOPE);
        return sctl;
    }

    public static SearchControls getSubtreeSearchContol() {
        SearchControls sctl = new SearchControls();
        sctl.setSearchScope(SearchControls.SUBTREE_SCOPE);
        return sctl;
    }

    /**
     * From a fully qualified domain name, returns the base domain name for LDAP
     *
     * @param dnsName
     * @return the base domain name
     */
    public static String convertDomainDnsToBaseDn(String dnsName) {
        // For example, "corp.local" becomes "dc=corp,dc=local".
        String[] doms = dnsName.split("\\.");
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String d : doms) {
            if (!first) {
                sb.append(",");
            }
            first = false;
            sb.append("dc=").append(d);
        }

        return sb.toString();
    }

    /**
     * Reverses the key-value mapping in a map.
     *
     * Note: If the map has null or duplicate values, an exception is thrown
     *
     * @param map
     *          Input map
     * @return The inverse mapping of key-value to value-key
     */
    public static <T, Q> Map<T, Q> inverseMap(Map<Q, T> map) {
        if (map == null) {
            return null;
        }

        Map<T, Q> res = new HashMap<T, Q>();

        for (Q key : map.keySet()) {
            T val = map.get(key);
            // Throws on the first null or repeated value, so every returned entry maps back to
            // exactly one source key.
            if (val == null || res.get(val) != null) {
                throw new IllegalArgumentException("Values in the map are null or not unique");
            }
            res.put(val, key);
        }

        return res;
    }

    /**
     * Wrapper function for loadProperties(classloader, fileName) which uses
     * the classloader of this class. Meant to be used to load mapping files that are part
     * the classpath
     */
    public static Properties loadProperties(String filename) {
        // Never throws: a missing or unreadable file yields an empty Properties.
        Properties properties = null;
        try {
            properties = Utility.loadProperties(Utility.class
                    .getClassLoader(), filename);
        } catch (IOException e) {
            logger.warn("Failed to load property file: " + filename);
            properties = new Properties();
        }
        return properties;
    }

    @SuppressWarnings("deprecation")
    public static int getMinVersionNumberByType(VDIContext ctx, int type) {
        List<ConnectionBroker> brokers = null;
        try {
            brokers = ADAMConnectionBrokerManager.Factory.getInstance().getAll(ctx);
        } catch (ADAMServerException e) {
            logger.error("Failed to retrieve broker object: " + e.getMessage() + ", returning 0.");
            return 0;
        }

        if (brokers == null || brokers.size() == 0) {
            logger.error("No broker object found, returning 0.");
            return 0;
        }

        // Returns 0 when brokers cannot be read or none exist. Returns -1 when brokers exist but
        // none has this type. Otherwise returns the smallest version among brokers of this type.
        int minVersion = -1;
        for (ConnectionBroker broker : brokers) {
            if (broker == null || broker.getConnectionServerType() != type) {
                continue;
            }
            int version = broker.getConnectionServerVersionNumber();
            if (minVersion == -1) {
                minVersion = version;
            } else if (version < minVersion) {
                minVersion = version;
            }
        }

        return minVersion;
    }

    public static String getDisplayNameFromFSP(String sid, VDIContext ctx) {
        // Returns an empty string, not null, when the lookup fails or there is no display name.
        String username = ""; // default to empty
        SecurityPrincipal sp = null;
        try {
            sp = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(sid, ctx);
        } catch (ADAMServerException e) {
            logError(logger, "Error retrieving or updating user for SID " + sid, e);
        }
        if ((sp != null) && (sp.getDisplayName() != null)) {
            username = sp.getDisplayName();
        }
        return username;
    }

    /**
     * Retrieve the SID for a user given their DN. If no FSP is found, the SID is parsed from the DN.
     *
     * @param ctx The VDI Context
     * @param userDN The DN of the user
     * @return the SID of the user, null if it cannot be determined
     */
    public static String getSIDFromUserDN(VDIContext ctx, String userDN) {
        try {
            SecurityPrincipal sp = AdamUserManager.getInstance().getByDN(ctx, userDN);
            // A failed lookup and a principal without a SID are treated alike: the SID is parsed
            // from the DN instead.
            if (sp != null && sp.getObjectSid() != null) {
                return sp.getObjectSid();
            }
        } catch (ADAMServerException e) {
        }

        logger.debug("Could not find FSP for userDN {}. Getting the SID by parsing the DN.", userDN);
        return parseSIDFromUserDN(userDN);
    }

    public static String getSIDFromUserDN(String userDN) {
        // The context is closed by try-with-resources. If no connection can be made, the SID is
        // parsed from the DN without a lookup.
        try (VDIContext ctx = VDIContextFactory.defaultVDIContext()) {
            return getSIDFromUserDN(ctx, userDN);
        } catch (ADAMConnectionFailedException ex) {
            logger.debug("ADAM connection failed while fetching SID from userDN {}. Getting the SID by parsing the DN.",
                    userDN);
            return parseSIDFromUserDN(userDN);
        }
    }

    private static String parseSIDFromUserDN(String userDN) {
        try
        {
            // Returns the value of a CN RDN, or null when the DN is invalid or has no CN.
            LdapName ldapName = new LdapName(userDN);

            for (Rdn rdn : ldapName.getRdns()) {
                if (rdn.getType().equalsIgnoreCase("CN")) {
                    return rdn.getValue().toString();
                }
            }

            logger.debug("UserDN {} does not contain CN.", userDN);
        } catch (InvalidNameException e) {
            logger.debug("Could not parse SID out of userDN string - {}.", userDN);
        }

        return null;
    }

    /**
     * @deprecated
     * Log an error message with an optional exception. The message is logged as an error;
     * if debug logging is enabled, the message is also logged at debug level together
     * with the exception.
     *
     * @param callerLog
     *            class logger of the caller
     * @param message
     *            error message to log
     * @param e
     *            Throwable object of the exception raised.
     */
    @Deprecated
    public static void logError(Logger callerLog, Object message, Throwable e) {
        callerLog.error(message);
        if (callerLog.isDebugEnabled()) {
            callerLog.debug("DebugForLogError: " + message, e);
        }
    }

    /**
     * Returns the list of groups for a user.
     * If the groups cannot be retrieved, this returns an empty list.
     *
     * @param context the VDI context
     * @param userSID the SID of the user
     *
     * @return list of the group SIDs of the user
     */
    public static List<String> getGroupsForUser(VDIContext context, String userSID) {
        List<String> groups = new ArrayList<String>();
        // A null SID or any exception yields an empty list, so "no groups" and a failed query look
        // the same.
        if (userSID != null) {
            DirectoryQueryManager manager = DirectoryQueryManager.Factory.getInstance();

            try {
                groups = manager.getBelongsToList(userSID, false, context);

            } catch (Exception e) {
                logger.debug(e.getMessage(), e);
            }
        }

        return groups;
    }

    public static String getLocalBrokerDn(VDIContext ctx) {
        String brokerRdn = Util.determineServerRdn();
        if (brokerRdn != null) {
            return brokerRdn + "," + ctx.getBaseDN();
        }

        logger.error("Unable to get Local Broker Dn");
        return null;
    }

    public static SecurityPrincipal findUser(String queryString) {
        return findUser(queryString, null);
    }

    // Finds the first user matching the given query string. If no VDI context is given, the default context is used.
    public static SecurityPrincipal findUser(String queryString, VDIContext ctx) {
        boolean isDefaultContext = false;
        try {
            String inDomain = null;
            String upnOrEmailMatch = null;
            boolean isEmailOrUpn = false;

            // "DOMAIN\name" is split into domain and name, and a second backslash rejects the
            // query. A UPN is instead matched against UPN and email, with no name.
            if (queryString.indexOf("\\") != -1) {
                String[] results = queryString.split("\\\\");
                if (results.length != 2) {
                    logger.error("findUser() : Invalid queryString format : " + queryString);
                    return null;
                } else {
                    inDomain = results[0];
                    queryString = results[1];
                }
            } else if (AdminUtils.isAUpn(queryString)) {
                upnOrEmailMatch = queryString;
                isEmailOrUpn = true;
                queryString = null;
            }

            DirectoryQueryParams param = new DirectoryQueryParams(
                    true, false,
                    queryString, DirectoryQueryParams.MatchType.Exact,
                    null, null,
                    inDomain, upnOrEmailMatch,
                    DirectoryQueryParams.MatchType.Exact, upnOrEmailMatch,
                    DirectoryQueryParams.MatchType.Exact, isEmailOrUpn);

            // Only the first match is requested, so the result is the first principal returned,
            // not a unique one.
            param.setMaxPrincipalsToReturn(1);

            // Create default context if needed
            if (ctx == null) {
                ctx = VDIContextFactory.defaultVDIContext();
                isDefaultContext = true;
            }

            List<SecurityPrincipal> userList = new ArrayList<SecurityPrincipal>();
            DirectoryQueryManager.Factory.getInstance().QueryDirectory(param,
                    userList, ctx);
            if (userList.size() <= 0)
                return null;

            return userList.get(0);
        } catch (DirectoryQueryException | ADAMConnectionFailedException e) {
            logger.error("Error in fetching user data from AD:" + e, e);
            return null;
        } finally {
            // Only a context created here is released; a context passed in by the caller stays
            // open.
            if (isDefaultContext) {
                VDIContext.release(ctx);
            }
        }
    }

    public static CommonConfiguration getCommonConfig() {
        ADAMCommonConfigManager configMgr = ADAMCommonConfigManager.Factory.getInstance();
        if (configMgr == null) {
            logger.error("Failed to get CommonConfiguration.");
            return null;
        }

        VDIContext defaultCtx = null;
        CommonConfiguration commonCfg = null;

        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            // Reads the entry with id "COMMON" through a temporary default context that is
            // released on every path. Null means the configuration could not be read.
            commonCfg = configMgr.getById(defaultCtx, "COMMON");
        } catch (ADAMServerException e) {
            logger.error("Failed to get CommonConfiguration.");
            return commonCfg;
        } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }

        return commonCfg;
    }

    // Return the supported feature map for the connection server
    public static Map<String, String> getSupportedFeatureMap() {

        CommonConfiguration commonConfig = getCommonConfig();
        if (commonConfig != null) {
            // Null when the common configuration cannot be read.
            return Util.getMapFromNVPs(commonConfig.getNvpList());
        }

        return null;
    }

    public static boolean isSessionCollaborationEnabled() {
        return true;
    }

    /**
     * A normalization technique for case insensitive matching.
     *
     * For example, in some encodings, "ﬀ" is a single character and in others, it is two characters ("ff"). This particular
     * example is also called a "ligature," and as ligatures are of no significance, they are removed via normalization.
     * The use of Form.NFKC is the strictest definition of normalized equivalence of unicode and proceeds to perform
     * compatibility stipulation.
     *
     * Once normalization is performed, the result is trimmed and converted to lower case.
     *
     * Caution: This is not the same as the word "normalize" as mentioned in LDAP standard (re: US VS us).
     * Caution: This is not meant to be a replacement for any language specific version of normalization.
     *
     * @param input
     * @return
     */
    public static String normalize(String input)
    {
        if (input != null && input.length() > 0)
        {
            CharSequence src = input.subSequence(0, input.length());
            String normal = Normalizer.normalize(src, Normalizer.Form.NFKC);
            // Locale.ENGLISH keeps lower-casing independent of the default locale; under Turkish
            // rules, for instance, 'I' would not map to 'i'. Null or empty input is returned
            // unchanged.
            return normal.trim().toLowerCase(Locale.ENGLISH);
        }

        return input;
    }

    /**
     * Normalizes the input and replaces the characters not allowed in CN by '.'.
     */
    public static String tranformToCN(String input) {
        if (input != null && input.length() > 0)
        {
            // For example, "Sales, East" becomes "sales..east", since the comma and the space each
            // turn into '.'.
            String normalizedStr = Utility.normalize(input);
            // replace all the occurrences of [,#+<>;\"=] and the space by '.'
            return normalizedStr.replaceAll(CHARS_TO_BE_REPLACED_FOR_CN, ".");
        }

        return input;
    }

    /**
     * Same layout as convertHexGuidToRFC4122Format, but built from the raw 16-byte value and in
     * lower case. Any other length or null returns null.
     */
    public static String convertToObjectGUID(byte[] bytes) {
        //Deserialize objectGUID byte array.
        if (bytes != null && bytes.length == 16) {
            StringBuilder objectGUID = new StringBuilder();

            objectGUID.append(prefixZeros((int)bytes[3] & 0xFF));
            objectGUID.append(prefixZeros((int)bytes[2] & 0xFF));
            objectGUID.append(prefixZeros((int)bytes[1] & 0xFF));
            objectGUID.append(prefixZeros((int)bytes[0] & 0xFF));
            objectGUID.append("-");
            objectGUID.append(prefixZeros((int)bytes[5] & 0xFF));
            objectGUID.append(prefixZeros((int)bytes[4] & 0xFF));
            objectGUID.append("-");
            objectGUID.append(prefixZeros((int)bytes[7] & 0xFF));
            objectGUID.append(prefixZeros((int)bytes[6] & 0xFF));
            objectGUID.append("-");
            objectGUID.append(prefixZeros((int)bytes[8] & 0xFF));
            objectGUID.append(prefixZeros((int)bytes[9] & 0xFF));
            objectGUID.append("-");
            objectGUID.append(prefixZeros((int)bytes[10] & 0xFF));
            objectGUID.append(prefixZeros((int)bytes[11] & 0xFF));
            objectGUID.append(prefixZeros((int)bytes[12] & 0xFF));
            objectGUID.append(prefixZeros((int)bytes[13] & 0xFF));
            objectGUID.append(prefixZeros((int)bytes[14] & 0xFF));
            objectGUID.append(prefixZeros((int)bytes[15] & 0xFF));

            return objectGUID.toString();
        }

        logger.warn("Unable to parse the object GUID");
        return null;
    }

    /**
     * Reload the FSP info into VDI context for the given userOrGroup SID
     *
     * @param vdiCtx
     * @param userOrGroupSid
     */
    public static void updateLocalFsp(VDIContext vdiCtx, String userOrGroupSid) throws AdminException {
        // With the AD service client feature enabled, the update goes through the adapter for this
        // SID. Otherwise it runs as a retried admin operation.
        if (HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
            AdAdapter adAdapter = AdAdapter.getAdAdapterBySid(userOrGroupSid);
            adAdapter.updateFsp(vdiCtx, userOrGroupSid, true);
        } else {
            UpdateSingleUserFsp updateSingleUserFsp = new UpdateSingleUserFsp(vdiCtx, userOrGroupSid, true);
            DomainAuthManager.retryAdminOperation(vdiCtx, updateSingleUserFsp);
        }
    }

    /**
     * Return legacy (20 characters or less) username. The input userIn will be trimmed to the
     * first 20 characters if it is more than 20 characters.
     *
     * @param userIn the original user name
     * @return the legacy username string
     */
    public static String getLegacyUsername(String userIn) {
        // If username is more than 20 characters, trim it to the first 20 characters. Preserve the UPN's
        if (userIn != null && userIn.length() > MAX_USERNAME_LENGTH && !AdminUtils.isAUpn(userIn)) {
            // UPNs are kept whole whatever their length; other names over 20 characters keep only
            // their first 20.
            String userName = userIn.substring(0, MAX_USERNAME_LENGTH);
            if (logger.isDebugEnabled()) {
                logger.debug("Trimming username " + Truncate.truncateUserName(userIn) + " to " + MAX_USERNAME_LENGTH +
                        " characters, now " + userName);
            }
            return userName;
        }

        return userIn;
    }

    /**
     * Parse byte to hex string, prefix 0 if necessary
     */
    private static String prefixZeros(int value) {
        // Callers pass a masked byte, 0 to 255, so the result is always two lower-case hex digits;
        // 10 gives "0a".
        if (value <= 0x0F) {
          StringBuilder sb = new StringBuilder("0");
          sb.append(Integer.toHexString(value));
          return sb.toString();
        } else {
            return Integer.toHexString(value);
        }
    }

    /**
     * Cleans up conflict property names
     *
     * @param value
     * @return
     */
    public static String cleanseConflict(String value) {
        if (value == null) {
            return value;
        }

        // The forms are tried in order: newline plus "CNF:", then the escaped "\0A" form, then
        // bare "CNF:". This way the separator before "CNF:" is cut off with the suffix. Both
        // "Sales\nCNF:1" and "Sales\0ACNF:1" give "Sales".
        int index = value.indexOf(CNF_DELIMITER_1);
        if (index == -1) {
            index = value.indexOf(CNF_DELIMITER_2);
        }

        if (index == -1) {
            index = value.indexOf(CNF_DELIMITER_3);
        }

        if (index != -1 && index < value.length()) {
            return value.substring(0, index);
        }

        return value;
    }

    /**
     * Clean the conflict by removing the CNF: delimiter and the text that follows it from the
     * attribute values. It handles DN values per RDN, and other values as a whole.
     *
     * If dropConflictedDNAttrs is set then return null if the DN or CN attribute contains a
     * value with the CNF: delimiter.
     *
     * @param attributes
     * @param dropConflictedDNAttrs
     *
     * @return attributes/null based on dropConflictedDNAttrs parameter
     */
    public static final Attributes cleanseConflictAttrs(Attributes attributes, boolean dropConflictedDNAttrs) {

        long startTime = System.currentTimeMillis();

        // Attributes are visited in CleanAttrList declaration order and changed in place. A null
        // return can therefore come after earlier attributes were already rewritten.
        for (CleanAttrList cleansedAttr : CleanAttrList.values()) {

            String attrId = cleansedAttr.getKey();
            Attribute attr = attributes.get(attrId);

            try {
                if (attr != null) {
                    StringBuilder rdnBuilder = null;
                    boolean isTransformed = false;

                    for (int i = 0; i < attr.size(); ++i) {
                        Object value = attr.get(i);
                        if (value == null) {
                            continue;
                        }

                        String strValue = value.toString();
                        // Any value containing "CNF:" triggers the rewrite. Which delimiter form
                        // applies is decided later by cleanseConflict.
                        if (strValue.indexOf("CNF:") != -1) {

                            if (dropConflictedDNAttrs) {
                                if ((CleanAttrList.ATTR_DN == cleansedAttr || CleanAttrList.ATTR_CN == cleansedAttr)) {
                                    logger.trace("Dropping conflicted attributes with DN: {} ", strValue);
                                    return null;
                                }
                            }
                            isTransformed = true;

                            try {
                            	
                                // Values that parse as a DN are cleaned one RDN at a time, so
                                // components after the conflicted RDN survive. For example,
                                // "CN=A\0ACNF:x,OU=B" becomes "CN=A,OU=B".
                                LdapName name = new LdapName(strValue);
                                List<Rdn> rdnList = name.getRdns();
                                rdnBuilder = new StringBuilder();

                                // getRdns lists RDNs rightmost first, so walking the iterator
                                // backwards rebuilds the DN in its usual leftmost-first order.
                                ListIterator<Rdn> iterator = rdnList.listIterator(rdnList.size());
                                while (iterator.hasPrevious()) {

                                    Rdn rdn = iterator.previous();
                                    rdnBuilder.append(cleanseConflict(rdn.toString())).append(",");
                                }

                                // Drops the comma appended after the last RDN.
                                String cleanedRDN = rdnBuilder.substring(0, rdnBuilder.length() - 1);

                                // In an unordered attribute, a cleaned value that already exists
                                // is removed rather than stored twice. i is decremented so the
                                // value that shifts into slot i is not skipped.
                                if (!attr.isOrdered() && attr.contains(cleanedRDN)) {
                                    // Already present in attributes. Remove to avoid duplicate values
                                    attr.remove(i--);
                                } else {
                                    logger.trace("CNF: entry transformed: {} --> {}", name, cleanedRDN);
                                    attr.set(i, cleanedRDN);
                                }
                                
                            } catch (InvalidNameException ex) {
                            	
                                // A value that is not a valid DN, such as a bare CN, is cut as a
                                // whole at the first conflict delimiter.
                                String cleansedValue = cleanseConflict(strValue);
                                
                                logger.trace("CNF: entry transformed: {} --> {}", strValue, cleansedValue);
                                
                                attr.set(i, cleansedValue);
                          
                            }
                        }
                    }

                    if (isTransformed) {
                        // startTime is taken once per call, so the logged time is cumulative over
                        // all attributes handled so far.
                        long time = System.currentTimeMillis() - startTime;
                        if (time > 0) {
                            logger.trace("Time to cleanse CNF attributes {} ms", time);
                        }
                    }
                }
            } catch (NamingException nex) {
                // We can ignore the exception as it is not critical
            }
        }

        return attributes;
    }
    
    public static boolean isEnableDbSsl() {
    
        CommonConfiguration commonConfig = Utility.getCommonConfig();
		// Defaults to false when the common configuration cannot be read.
		if (commonConfig != null) {
			return commonConfig.isEnableDbSsl();
		}
         
        return false;
    }

    public static boolean isDbForceStrictEncrypt() {
	
		CommonConfiguration commonConfig = Utility.getCommonConfig();
		// Defaults to false when the common configuration cannot be read.
		if (commonConfig != null) {
			return commonConfig.isDbForceStrictEncrypt();
		}

		return false;
    }

    public static String getDbServerCertificatePath() {

		CommonConfiguration commonConfig = Utility.getCommonConfig();
		// Defaults to null when the common configuration cannot be read.
		if (commonConfig != null) {
			return commonConfig.getDbServerCertificatePath();
		}

		return null;
    }

    
    /**
     * Convert Base64 PEM to X509Certificate
     *  
     * @param certificate
     * @return X509Certificate
     * @throws CertificateException
     */
    public static X509Certificate convertBase64PemToX509Certificate(String certificate) throws CertificateException {

        // Blank input returns null instead of throwing.
        if (StringUtils.isBlank(certificate)) {
            return null;
        }

        try {

            // Strip begin certificate.
            certificate = certificate.replace(BEGIN_CERTIFICATE, "")
            		.replaceAll(System.lineSeparator(), "").replace(END_CERTIFICATE, "");

            // After the markers and platform line separators are removed, the remaining text is
            // decoded from Base64 into DER bytes for the factory.
            byte[] encodedCert = certificate.getBytes(StandardCharsets.UTF_8);
            byte[] decodedCert = Base64.decode(encodedCert);

            // create certificate factory of X.509 certificate type
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");

            // convert byte array to certificate
            InputStream in = new ByteArrayInputStream(decodedCert);
            return (X509Certificate) certFactory.generateCertificate(in);

        } catch (CertificateException e) {
            logger.error("Exception in parsing certificate string {}", certificate);
            throw e;
        }
    }

    
    /**
     * Convert certificate to base64 PEM string
     *  
     * @param certificate
     * @return
     * @throws CertificateEncodingException 
     */
    public static String convertX509CertificateToBase64Pem(X509Certificate certificate) throws CertificateEncodingException {

        if (certificate == null) {
            return null;
        }

        try {

            String base64EncodedString = getBase64EncodedString(certificate.getEncoded());

            // Markers and body are joined with '\n' whatever the platform line separator is.
            StringBuilder cert = new StringBuilder(BEGIN_CERTIFICATE);
            cert.append("\n")
                .append(base64EncodedString)
                .append("\n")
                .append(END_CERTIFICATE);

            return cert.toString();

        } catch (CertificateEncodingException e) {
            logger.error("Exception in converting X509 certificate to base64 pem {}", certificate);
            throw e;
        }
    }

    /**
     * Adds a delay for a failed logon attempt to make password guessing harder.
     * "elapsed" is the time (in milliseconds) already taken to authenticate the logon - if this is
     * shorter than the computed delay, the delay is reduced by it.
     * 
     * Note: use this wisely. Trigger it ONLY upon real login failures with error codes yet appropriately handled.
     * 
     * @param failCount - number of (consecutive successive) failed logon attempts
     * @param elapsed - time (in ms) already taken to authenticate the logon attempt
     */
    public static void delayForFailedLogon(int failCount, long elapsed) {

        // Get parameters for delay computation from common_configuration
        int maxAuthDelay = 0;
        int magnitudeOfDelay = 0;

        // With no common configuration both settings stay 0, so the computed delay is 0.
        CommonConfiguration commonConfig = getCommonConfig();
        if (commonConfig != null) {

            maxAuthDelay = commonConfig.getMaxDelayForLogonFailure();
            magnitudeOfDelay = commonConfig.getIncrementalDelay();
        }

        // The random part is in [0, magnitudeOfDelay). Example: failCount 3, incremental delay
        // 1000, maximum 20000 and a random 400 give min(20000, 3400) = 3400 ms, and with elapsed
        // 1200 the sleep is 2200 ms.
        int randomDelay = magnitudeOfDelay > 0 ? r.nextInt(magnitudeOfDelay) : 0;
        // maxAuthDelay caps the total however large failCount grows.
        int delay = Math.min(maxAuthDelay, failCount * magnitudeOfDelay + randomDelay); 

        if (delay > elapsed) {
            delay -= elapsed;
        }

        try {
            Thread.sleep(delay);
        } 
        catch (InterruptedException e) {        
            Thread.currentThread().interrupt();
        }
    }
    
    /**
     *  Evaluate the error code and if appropriate add a delay to make password guessing harder.
     *  
     * @param e - The exception containing the error code 
     * @param authFailCount - number of (consecutive successive) failed logon attempts
     * @param startTime  - The start time of the operation
     */
    public static boolean handleDelayDueToAuthFailure(Exception e, int authFailCount, long startTime) {
        // Returns true only when a delay was applied. The time already spent since startTime is
        // passed on and subtracted from the delay. Exception types other than the three below
        // never delay.
        long logonTimeTaken = TimeUtil.getPrecisionDuration(startTime, TimeUtil.Units.MILLISECONDS);

        if (e instanceof WinAuthCodifiedException) {
            return handleDelayDueToCodifiedException((WinAuthCodifiedException) e, authFailCount, logonTimeTaken);
        }
        if (e instanceof NoTrustAuthException) {
            return handleDelayDueToNoTrustAuthException((NoTrustAuthException) e, authFailCount, logonTimeTaken);
        }
        if (e instanceof ADAMConnectionFailedException) {
            return handleDelayDueToADAMConnectionFailedException((ADAMConnectionFailedException) e, authFailCount, logonTimeTaken);
        }

        return false;
    }

    /**
     * Codes 1907 and 1330 return false without sleeping; every other codified failure sleeps and
     * returns true.
     */
    public static boolean handleDelayDueToCodifiedException(WinAuthCodifiedException e, int authFailCount, long logonTimeTaken) {
        if (e.getCode() == 1907
                || e.getCode() == 1330
                ) {
            return false;
        } else {
            Utility.delayForFailedLogon(authFailCount, logonTimeTaken);
            return true;
        }
    }

    /**
     * An expired password, or one that must be changed, returns without delay; every other failure
     * type sleeps.
     */
    public static boolean handleDelayDueToNoTrustAuthException(NoTrustAuthException e, int authFailCount, long logonTimeTaken) {
        if (e.getFailureType() == NoTrustAuthException.NoTrustAuthFailureType.PASSWORD_EXPIRED
                || e.getFailureType() == NoTrustAuthException.NoTrustAuthFailureType.PASSWORD_MUST_CHANGE
                ) {
            return false;
        } else {
            Utility.delayForFailedLogon(authFailCount, logonTimeTaken);
            return true;
        }
    }

    /**
     * Only error codes whose enum is in DELAY_ADAM_SERVER_EXCEPTIONS_ENUM_SET sleep; all others
     * return false at once.
     */
    public static boolean handleDelayDueToADAMConnectionFailedException(ADAMConnectionFailedException e, int authFailCount, long logonTimeTaken) {
		ADAMServerExceptionsEnum adamServerExceptionsEnum = ADAMServerExceptionsEnum.getExceptionEnum(e.getErrorCode());
		if (DELAY_ADAM_SERVER_EXCEPTIONS_ENUM_SET.contains(adamServerExceptionsEnum)) {
			Utility.delayForFailedLogon(authFailCount, logonTimeTaken);
			return true;
		}

        return false;
    }
}
