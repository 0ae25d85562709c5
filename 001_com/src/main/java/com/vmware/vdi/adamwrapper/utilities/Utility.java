package com.vmware.vdi.adamwrapper.utilities;

import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.DirectoryQueryParams;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.UUID;

import javax.naming.directory.SearchControls;

import org.apache.commons.lang.StringUtils;

public class Utility {

	private static final Logger logger = Logger.getLogger(Utility.class);
	private static final String DATE_FORMAT_STRING = "yyyyMMddHHmmss.S'Z'";
	private static final String UTC_STRING = "UTC";
	private static final String NVP_ENABLE_COLLABORATION = "cs-enableCollaboration";
	/**
	 * This single SimpleDateFormat is shared, and SimpleDateFormat is not thread-safe, so each use
	 * synchronizes on it.
	 */
	private static final DateFormat dateFormat;

	static {
		dateFormat = new SimpleDateFormat(DATE_FORMAT_STRING);
		dateFormat.setTimeZone(TimeZone.getTimeZone(UTC_STRING));
	}

	/**
	 * Returns the current time in UTC as yyyyMMddHHmmss.S followed by a literal Z.
	 */
	public static String currentTimeInUTCFormat() {
		String s;

		synchronized (dateFormat) {
			s = dateFormat.format(new Date());
		}
		return s;
	}

	/**
	 * Prefixes the text as "<date>: text", using the locale's medium date and long time style. A
	 * zero time or empty text returns the text unchanged. A null locale falls back to US.
	 */
	public static String formatTimedString(long timeInMillis, String string,
			Locale locale) {
		if (timeInMillis == 0 || StringUtils.isEmpty(string)) {
			return string;
		}
		Date time = new Date(timeInMillis);
		if (locale == null) {
			locale = Locale.US;
		}

		String s;
		synchronized (dateFormat) {
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
					DateFormat.LONG, locale);
			s = df.format(time).toString() + ": " + string;
		}
		return s;
	}

	public static String allocGUID() {
		UUID guid = UUID.randomUUID();
		String guidString = guid.toString();
		return guidString;
	}

	/**
	 * method for getting a map from name-value pair string list
	 * 
	 * @param lines
	 * @return map of name-value pair attributes
	 */
	@Deprecated
	public static Map<String, String> getMapFromNVPs(List<String> lines) {
		Map<String, String> map = Util.nameValuePairAttrFromStringList(lines, false, false);

		// The value under gw-pairingSession is redacted before the map is traced.
		if (logger.isTraceEnabled()) {
			logger.trace("Name-value pairs to Map(" + map.size() + "): "
					+ Redact.renderMap(map, "gw-pairingSession"));
		}
		return map;
	}

	/**
	 * method for getting list of name-value pairs from mapping.
	 * 
	 * @param attrMap
	 * @return string array of name-value pair attributes
	 */
	@Deprecated
	public static List<String> getNVPsFromMap(Map<String, String> attrMap) {
		List<String> nvps = Util.nameValuePairAttrAsStringList(attrMap);
		if (logger.isTraceEnabled()) {
			logger.trace("Map to Name-Value-Pairs: " + nvps.size());
		}
		return nvps;
	}

	/**
	 * method for comparing two strings with null tolerance
	 * 
	 * @param s1
	 *            string one
	 * @param s2
	 *            string two
	 * @param ignoreCase
	 *            ignore case setting
	 * @return comparison result
	 * 
	 */
	public static int compare(String s1, String s2, boolean ignoreCase) {
		// Null sorts before any non-null string, and two nulls compare equal.
		if (s1 == null) {
			return s2 == null ? 0 : -1;
		} else if (s2 == null) {
			return 1;
		} else if (ignoreCase) {
			return s1.compareToIgnoreCase(s2);
		} else {
			return s1.compareTo(s2);
		}
	}

	/**
	 * method for getting base 64 encoded version of the given string
	 * 
	 * @param s
	 *            input string
	 * @return base 64 encoded string
	 */
	public static String getBase64EncodedString(String s) {
		// Falls back to the unencoded input if UTF-8 is rejected, which a conforming Java runtime
		// never does.
		String encodedString = null;
		try {
			byte[] input = s.getBytes("UTF-8");
			encodedString = Base64.encodeToString(input);
		} catch (UnsupportedEncodingException e) {
			logger.debug("Failed to encode string in 64 base: " + s);
			encodedString = s;
		}
		return encodedString;
	}

	/**
	 * method for getting base 64 encoded version of the given string
	 * 
	 * @param input
	 *            input string
	 * @return base 64 encoded string
	 */
	public static String getBase64EncodedString(byte[] input) {
		// Null or empty input yields an empty string rather than null.
		String encodedString = "";
		if (input != null && input.length > 0) {
			encodedString = Base64.encodeToString(input);
		}
		return encodedString;
	}

	public static byte[] getBase64DecodedByteArray(String s) {
		return Base64.decodeFromString(s);
	}

	/**
	 * method for getting decoded string from the given base 64 encoded string
	 * 
	 * @param base64EncodedString
	 * @return decoded string
	 * @throws UnsupportedEncodingException
	 */
	public static String getBase64DecodedString(String base64EncodedString)
			throws UnsupportedEncodingException {
		String decodedString = Base64.decode(base64EncodedString, "UTF-8");
		return decodedString;

	}

	/**
	 * method for getting computer name
	 * 
	 * @return computer name
	 */
	public static String getComputerName() throws Exception {
		// Keeps only the part before the first dot, lowercased: "Host1.corp.example" gives
		// "host1". Returns null when the local host cannot be resolved.
		String localHostName = null;
		try {
			String name = InetAddress.getLocalHost().getHostName();
			logger.trace("Full local host name: " + name);
			int indexOfDot = name.indexOf('.');
			if (indexOfDot < 0) {
				localHostName = name;
			} else {
				localHostName = name.substring(0, indexOfDot);
			}
		} catch (UnknownHostException e) {
			// Eat it
			logger.trace("Failed to get local host name", e);
		}
		if (localHostName != null) {
			// Do the lower case only after the local host is obtained.
			localHostName = localHostName.toLowerCase();
		}
		return localHostName;
	}

	public static String unescapeVCEntityName(String escapeName) {
		if (escapeName == null) {
			return null;
		}
		// Reverses escapeVCEntityName. %25 is decoded last so that "%252f" yields the literal
		// "%2f" rather than "/". Matching is case-sensitive, so "%2F" is left as is. In replaceAll
		// the replacement "\\\\" produces a single backslash.
		String entityName = escapeName;

		// %2f -> /
		entityName = entityName.replaceAll("%2f", "/");
		// %5c -> \
		entityName = entityName.replaceAll("%5c", "\\\\");
		// %25 -> %
		entityName = entityName.replaceAll("%25", "%");
		return entityName;
	}

	public static String escapeVCEntityName(String escapeName) {
		if (escapeName == null) {
			return null;
		}
		// % is escaped first, otherwise the % introduced by %5c and %2f would be escaped again.
		// Example: "a/b%c" becomes "a%2fb%25c".
		String entityName = escapeName;

		// % -> %25
		entityName = entityName.replace("%", "%25");
		// \ -> %5c
		entityName = entityName.replace("\\", "%5c");
		// / -> %2f
		entityName = entityName.replace("/", "%2f");

		return entityName;
	}

	/**
	 * Simple argument check tool.
	 * 
	 * @param obj
	 *            Object to check.
	 * @param errorDescription
	 *            Description of error if any.
	 */
	public static final void validateNotNull(Object obj, String errorDescription) {
		validateArgument(obj != null, errorDescription);
	}

	/**
	 * Checks that the string is neither null, empty nor whitespace only.
	 * 
	 * @param str
	 *            String to check.
	 * @param errorDescription
	 *            Description of error if any.
	 */
	public static final void validateNotEmptyOrBlank(String str, String errorDescription) {
		// Null, "" and "   " all fail.
		validateArgument(!isBlank(str), errorDescription);
	}
	
	/**
	 * Simple argument check.
	 * 
	 * @param expression
	 *            General argument condition expression.
	 * @param errorDescription
	 *            Error description in case of exception.
	 */
	public static final void validateArgument(boolean expression, String errorDescription) {
	      if (!expression) {
	         // The log line carries a prefix, while the exception carries only the description.
	         final String msg = "Argument validation failed: " + errorDescription;
	         logger.warn(msg);
	         throw new IllegalArgumentException(errorDescription);
	      }
		}

	public static void validateAdamNameString(String str)
			throws ADAMServerException {
		// An empty string passes. Any character other than a letter, digit or hyphen fails with
		// code 2110.
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (Character.isLetterOrDigit(c) || c == '-') {
				continue;
			} else {
				final String errMsg = "Only a-z, A-Z, 0-9, or - are allowed";
				throw new ADAMServerException(2110,
						errMsg);
			}
		}
	}
	
	public static void validatePoolNameString(String str)
			throws ADAMServerException {
		// Same rule as validateAdamNameString, except underscore is also allowed.
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (Character.isLetterOrDigit(c) || c == '-' || c == '_') {
				continue;
			} else {
				final String errMsg = "Only a-z, A-Z, 0-9, - or _ are allowed";
				throw new ADAMServerException(2110,
						errMsg);
			}
		}
	}

	/**
	 * Utility method to load property file to a java.lang.properties
	 * 
	 * @param propertyFile
	 *            Property file name. The file must be in the class path
	 * @return Loaded property
	 */
	public static Properties loadProperties(ClassLoader loader,
			String propertyFile) throws IOException {
		InputStream is = null;
		Properties prop = null;
		// A missing resource is reported as IOException. The stream is closed in finally on every
		// path, and load errors are logged and rethrown.
		try {
			is = loader.getResourceAsStream(propertyFile);

			if (is != null) {
				prop = new Properties();
				prop.load(is);
			}

			if (prop == null) {
				String errMsg = "No such properties file " + propertyFile;
				logger.error(errMsg);
				throw new IOException(errMsg);
			}
			logger.trace(prop.size() + " lines in file " + propertyFile);
		} catch (IOException e) {
			logger.error("Loading property file failed: " + propertyFile);
			throw e;
		} finally {
			if (is != null) {
				is.close();
			}
		}
		return prop;
	}

	/**
	 * Converts the given SID string into an LDAP filter-friendly form of SID
	 * 
	 * @param sidString
	 * @return LDAP filter-friendly form of SID string
	 */
	public static String convertSidToLdapFilterForm(String sidString) {
		// Any parse failure, or a SID with fewer than four dash-separated parts, falls back to
		// escaping the input as plain filter text.
		String sid = null;
		try {
			ByteBuffer bb = getSidAsByteBuffer(sidString);
			if (bb.remaining() > 0) {
				sid = getSidInLdapFilterForm(bb);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Example: "S-1-5-32-544" gives "\01\02\00\00\00\00\00\05\20\00\00\00\20\02\00\00".
		return sid == null ? escapeLdapFilter(sidString) : sid;
	}

	public static Date getDateFromGeneralizedTime(String dateTime,
			SimpleDateFormat sdf) {
		return Util.getDateFromGeneralizedTime(dateTime, sdf);
	}

	/**
	 * Each entry maps a character that LDAP filters need escaped to a backslash plus two hex
	 * digits.
	 */
	private static class EscapeFilter {
		/**
		 * Character that must be escaped.
		 */
		private final char ch;

		/**
		 * Character to replace with.
		 */
		private final String replacement;

		private EscapeFilter(final char ch, final String replacement) {
			super();
			this.ch = ch;
			this.replacement = replacement;
		}

		/**
		 * All filter replacements.
		 */
		private static final EscapeFilter[] ESCAPE_FILTER = {
				new EscapeFilter('*', "\\2A"), new EscapeFilter('(', "\\28"),
				new EscapeFilter(')', "\\29"), new EscapeFilter('\\', "\\5C"),
				new EscapeFilter('\0', "\\00") };

		/**
		 * Conditionally append escaped character.
		 * 
		 * @param buf
		 *            Destination buffer.
		 * @param c
		 *            Source character.
		 */
		public static void append(final StringBuffer buf, final char c) {
			// Each input character is looked up only once, so the backslash inside a replacement
			// is never escaped again.
			for (final EscapeFilter q : ESCAPE_FILTER) {
				if (q.ch == c) {
					buf.append(q.replacement);
					return;
				}
			}
			buf.append(c);
		}
	}

	public static String escapeLdapFilter(final String value) {
		if (value == null) {
			return null;
		}
		final StringBuffer buf = new StringBuffer();
		for (final char c : value.toCharArray()) {
			EscapeFilter.append(buf, c);
		}
		return buf.toString();
	}

	private static String getSidInLdapFilterForm(ByteBuffer bb) {
		StringBuffer byteSID = new StringBuffer();
		while (bb.hasRemaining()) {
			// The mask turns the signed byte into 0..255, so -1 prints as ff rather than ffffffff.
			int j = ((int) bb.get()) & 0xFF;
			// Pads to two hex digits, so 5 becomes "\05".
			if (j < 0x10) {
				byteSID.append("\\0").append(Integer.toHexString(j));
			} else {
				byteSID.append("\\").append(Integer.toHexString(j));
			}
		}
		return byteSID.toString();
	}

	/**
	 * Converts the given SID in string representation to ByteBuffer. If SID
	 * string is not in valid format, an empty ByteBuffer is returned.
	 * 
	 * @param strSID
	 * @return
	 */
	private static ByteBuffer getSidAsByteBuffer(String strSID) {
		// Binary SID layout: a revision byte, the sub-authority count, a 6-byte big-endian
		// authority, then each sub-authority as 4 bytes little-endian. 256 bytes fit 62
		// sub-authorities. More raise BufferOverflowException, which the caller catches.
		ByteBuffer bb = ByteBuffer.allocate(256);
		if (strSID != null) {
			String comp[] = strSID.split("-");
			int count = comp.length;
			// Needs "S", revision, authority and at least one sub-authority; otherwise the buffer
			// is returned empty.
			if (count > 3) {
				/* first byte should contain version */
				byte version = Byte.parseByte(comp[1]);
				bb.put(version);
				/* sub-authority count */
				bb.put((byte) ((count - 3) & 0xff));
				/* authority value */
				long authority = Long.parseLong(comp[2]);
				bb.put(getLongAsByteBuffer(authority, ByteOrder.BIG_ENDIAN, 6));
				/* remaining fields its a 32 bit value */
				for (int i = 3; i < count; i++) {
					long val = Long.parseLong(comp[i]);
					// Only the low four bytes of each sub-authority are kept.
					bb.put(getLongAsByteBuffer(val, ByteOrder.LITTLE_ENDIAN, 4));
				}
			}
		}
		// Flips so the caller reads from 0 to the last byte written. An invalid SID gives
		// remaining() == 0.
		bb.flip();
		return bb;
	}

	/**
	 * Returns a ByteBuffer of 8 bytes of the given value. Only byteCount bytes
	 * will have significant value.
	 * 
	 * @param val
	 * @param order
	 *            - Order in which ByteBuffer is returned.
	 * @param byteCount
	 *            - Returned ByteBuffer will have only this number of
	 *            significant bytes
	 * @return
	 */
	private static ByteBuffer getLongAsByteBuffer(long val, ByteOrder order,
			int byteCount) {
		// Exposes the low-order byteCount bytes of val in the requested order.
		ByteBuffer lb = ByteBuffer.allocate(8);
		lb.order(order);
		lb.putLong(val);
		if (order == ByteOrder.BIG_ENDIAN) {
			// In big-endian order the low-order bytes are at the end, so the first 8 - byteCount
			// are skipped. Authority 5 yields 00 00 00 00 00 05.
			lb.position(8 - byteCount);
		} else {
			// In little-endian order the low-order bytes come first, so the limit is set to
			// byteCount. 544 yields 20 02 00 00.
			lb.position(byteCount);
			lb.flip();
		}
		return lb;
	}

	/**
	 * Returns a string list with one given string.
	 * 
	 * @param str
	 * @return
	 */
	public static List<String> makeStringList(String str) {
		List<String> res = new ArrayList<String>();
		res.add(str);
		return res;
	}

	/**
	 * Builds a string containing a &lt;SID?&gt; element for the argument string.
	 * 
	 * @param sid
	 *            SID value.
	 * @return &lt;SID?&gt; for the argument string. A null argument causes an
	 *         IllegalArgumentException.
	 */
	public static String buildMemberAttribute(final String sid) {
		validateArgument((sid != null), "Null SID value");
		StringBuilder sidBuilder = new StringBuilder();
		// Example: "S-1-5-32-544" gives "<SID=S-1-5-32-544>".
		sidBuilder.append("<SID=");
		sidBuilder.append(sid);
		sidBuilder.append(">");
		return sidBuilder.toString();
	}

	/**
	 * Creates a list of &lt;SID?&gt; elements for the SID values in the
	 * argument list. If the argument list is null, a empty list should be
	 * returned.
	 * 
	 * @param sids
	 *            List of SID values.
	 * @return List of &lt;SID?&gt; elements.
	 */
	public static List<String> buildMemberAttributes(final List<String> sids) {
		// A null list yields an empty list, while a null element throws IllegalArgumentException.
		List<String> addSIDs = new ArrayList<String>();
		if (sids != null) {
			for (String sid : sids) {
				addSIDs.add(buildMemberAttribute(sid));
			}
		}
		return addSIDs;
	}

	/**
	 * Builds string containing CN=&lt;SID&gt;,&lt;Service Base DN&gt; atribute
	 * Note: : This function to work in the case where funcion is executatble by
	 * broker/commandMonitor service.
	 * 
	 * @str SID value.
	 * @return String in the form as mentioned above.
	 */
	public static String buildMemberSearchAttribute(VDIContext ctx, String sid) {
		validateArgument((sid != null), "Null SID value");
		// Example: "S-1-5-32-544" gives "CN=S-1-5-32-544," followed by the principal base DN.
		StringBuilder sidBuilder = new StringBuilder();
		sidBuilder.append("CN=");
		sidBuilder.append(sid);
		sidBuilder.append(",");
		sidBuilder.append(ctx.getPrincipalBaseDN());
		return sidBuilder.toString();
	}

	/**
	 * Creates a list of CN=&lt;SID&gt;,&lt;Service Base DN&gt; elements for the
	 * SID values in the argument list.
	 * 
	 * Note: This function to work in the case where funcion is executatble by
	 * broker/commandMonitor service.
	 * 
	 * @param sids
	 *            List of SID values.
	 * @return List of &lt;SID?&gt; elements.
	 */
	public static List<String> buildMemberSearchAttributes(VDIContext ctx,
			List<String> sids) {
		List<String> addSIDs = new ArrayList<String>();
		for (String sid : sids) {
			addSIDs.add(buildMemberSearchAttribute(ctx, sid));
		}
		return addSIDs;
	}

	/**
	 * Split the given DN string into a string array at the position of each
	 * comma (',') character not preceded by a backslash ('\') character. The
	 * sub-strings will contain all escape characters (backslash) so that they
	 * can be subsequently split at "real" commas.
	 * 
	 * @param dnString
	 * @return
	 */
	public static String[] splitByUnescapedComma(final String dnString) {
		if (dnString == null) {
			return null;
		}
		// negative lookbehind: split at a comma not preceded by a backslash
		String[] res = dnString.split("(?<!\\\\),");
		return res;
	}

	/**
	 * Returns the CN part from the DN string. Considering the unescaped comma
	 * character, it will handle the case of comma as part of the sub string.
	 * 
	 * @param dnString
	 * @return CN string from DN, otherwise null if the given DN string length
	 *         is too small
	 */
	public static String getCnFromDn(final String dnString) {
		String cn = null;
		final String[] parts = splitByUnescapedComma(dnString);
		// Requires at least two RDNs, so a single-RDN DN returns null.
		if (parts != null && parts.length > 1) {
			final String cnPart = parts[0];
			// Removes three characters without checking that they read "cn=" in any case.
			// "CN=a\,b,OU=x" gives "a\,b", and a bare "cn=" returns null.
			if (cnPart.length() > "cn=".length()) {
				cn = cnPart.substring("cn=".length());
			}
		}
		return cn;
	}

	   /**
	    * Checks if a CharSequence is empty (""), null or whitespace only.
	    * <p>
	    * Whitespace is defined by {@link Character#isWhitespace(char)}.
	    */
	public static boolean isBlank(String str) {
		int strLen;
		if (str == null || (strLen = str.length()) == 0) {
			return true;
		}
		for (int i = 0; i < strLen; i++) {
			if ((Character.isWhitespace(str.charAt(i)) == false)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns SearchControls initialized for
	 * SearchControls.ONELEVEL_SCOPE
	 * 
	 */
	public static SearchControls getOneLevelSearchContol() {
		SearchControls sctl = new SearchControls();
		sctl.setSearchScope(SearchControls.ONELEVEL_SCOPE);
		return sctl;
	}

	/**
	 * Returns SearchControls initialized for
	 * SearchControls.OBJECT_SCOPE
	 * 
	 */
	public static SearchControls getObjectSearchContol() {
		SearchControls sctl = new SearchControls();
		sctl.setSearchScope(SearchControls.OBJECT_SCOPE);
		return sctl;
	}

	/**
	 * Returns SearchControls initialized for
	 * SearchControls.SUBTREE_SCOPE
	 * 
	 */
	public static SearchControls getSubtreeSearchContol() {
		SearchControls sctl = new SearchControls();
		sctl.setSearchScope(SearchControls.SUBTREE_SCOPE);
		return sctl;
	}

	/**
	 * Converts AD domain D.N.S. name (corp.example) to LDAP base DN
	 * (dc=corp,dc=example)
	 * 
	 * @param dnsName
	 * @return base DN
	 */
	public static String convertDomainDnsToBaseDn(String dnsName) {
		// Each dot-separated label becomes one dc= component, so "" gives "dc=".
		String[] doms = dnsName.split("\\.");
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		for (String d : doms) {
			if (!first)
				sb.append(',');
			first = false;
			sb.append("dc=").append(d);
		}
		return sb.toString();
	}

	/**
	 * Inverts the given map by swapping the value and key and store it in a
	 * newly created map. Null or duplicated values in the map are not allowed
	 * 
	 * @param map
	 * @return
	 */
	public static <T, Q> Map<T, Q> inverseMap(final Map<Q, T> map) {
		if (map == null) {
			return null;
		}
		final Map<T, Q> res = new HashMap<T, Q>();
		for (final Q key : map.keySet()) {
			final T val = map.get(key);
			// A null value or a value seen before throws. The result is a new HashMap and keeps no
			// order.
			if (val == null || res.get(val) != null) {
				throw new IllegalArgumentException(
						"Values in the map are null or not unique");
			}
			res.put(val, key);
		}
		return res;
	}

	/**
	 * Retrieves properties from the given properties file name, using the
	 * classloader defined by the current class. Returns empty properties if
	 * the file cannot be loaded.
	 * 
	 * @param filename
	 * @return
	 */
	public static Properties loadProperties(final String filename) {
		// Unlike the two-argument overload, this never throws: a missing or unreadable file yields
		// empty Properties.
		Properties properties = null;
		try {
			properties = Utility.loadProperties(
					Utility.class.getClassLoader(), filename);
		} catch (final IOException e) {
			logger.warn("Failed to load property file: " + filename);
			properties = new Properties();
		}
		return properties;
	}

	/**
	 * Find the minimum version number of a certain type, pod/gateway
	 * 
	 * @param vdiCtx
	 * @param type
	 * @return
	 */

	public static int getMinVersionNumberByType(VDIContext ctx, int type) {
		List<ConnectionBroker> brokers = null;
		try {
			brokers = ADAMConnectionBrokerManager.Factory.getInstance().getAll(
					ctx);
		} catch (ADAMServerException e) {
			Utility.logger.error("Failed to retrieve broker object: "
					+ e.getMessage() + ", returning 0.");
			return 0;
		}

		if (brokers == null || brokers.size() == 0) {
			Utility.logger.error("No broker object found, returning 0.");
			return 0;
		}
		// -1 means brokers exist but none has the given type. 0 means the broker lookup failed or
		// returned nothing.
		int minVersion = -1;
		for (ConnectionBroker broker : brokers) {
			if (broker != null && broker.getConnectionServerType() == type) {
				int version = broker.getConnectionServerVersionNumber();
				if (minVersion == -1) {
					minVersion = version;
				} else if (version < minVersion) {
					minVersion = version;
				}
			}
		}
		return minVersion;
	}
	
    
	/*
	 * Method to retrieve the display name of the updated security principal
	 * for the given sid. Returns an empty string if none is found.
	 */

	public static String getDisplayNameFromFSP(String sid, VDIContext ctx) {
		// Returns an empty string, never null, when the lookup fails or no display name is set.
		String username = "";
		SecurityPrincipal sp = null;
		try {
			sp = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(sid, ctx);
		} catch (ADAMServerException e) {
			logError(logger, "Error retrieving or updating user for SID " + sid, e);
		}
		if (sp != null && sp.getDisplayName() != null) {
			username = sp.getDisplayName();
		}
		return username;
	}
  
	@Deprecated
	public static void logError(Logger callerLog, Object message, Throwable t) {
		// The full stack trace is logged only at debug level.
		callerLog.error(message);
         if (callerLog.isDebugEnabled()) {
			callerLog.debug("DebugForLogError: " + message, t);
		}
	}

	/*
	 * Method to get group memberships for a UserSID
	 * 
	 */
	public static List<String> getGroupsForUser(VDIContext context, String userSID) {
		// A null SID or any lookup failure yields an empty list. Failures are logged at debug
		// level only.
		List<String> groups = new ArrayList<String>();

		if (userSID != null) {
			DirectoryQueryManager manager = DirectoryQueryManager.Factory.getInstance();
			try {
			groups = manager.getBelongsToList(userSID, false, context);			   
			} catch (Exception e) {
				logger.debug(e.getMessage(),e);
			}
		}
		return groups;
	}

	public static String getLocalBrokerDn(VDIContext ctx) {
	    String brokerRdn = Util.determineServerRdn();

        // Returns null when the local server RDN cannot be determined.
        if (brokerRdn != null) {
            return brokerRdn + "," + ctx.getBaseDN();
        } else {
           logger.error("Unable to get Local Broker Dn");
           return null;
        }
	}

	public static String EscapeSlash(String Dn) {
		String distinguishedName = Dn;

		// Backslashes are doubled first so that the backslash added before each slash is not
		// doubled as well. Each output backslash needs four in the literal: two for Java and two
		// for replaceAll. Example: "a\b/c" gives "a\\b\/c".
		distinguishedName = distinguishedName.replaceAll("\\\\",
				"\\\\\\\\");
		distinguishedName = distinguishedName.replaceAll("/",
				"\\\\/");
		return distinguishedName;
	}

	public static SecurityPrincipal findUser(final String queryString) {

		SecurityPrincipal userId = null;
		VDIContext ctx = null;
		try {
			String inDomain = null;
			String upnOrEmailMatch = null;
			boolean isEmailOrUpn = false;
			String queryStr = queryString;
			// "DOMAIN\name" searches by name within that domain, and more than one backslash is
			// rejected. A UPN-shaped string matches by UPN or email with no name, and anything
			// else matches by name alone.
			if (queryStr.indexOf("\\") != -1) {
				final String[] results = queryStr.split("\\\\");
				if (results.length != 2) {
					logger.error("findUser() : Invalid queryString format : "
							+ queryString);
					return null;
				}
				inDomain = results[0];
				queryStr = results[1];
			} else if (AdminUtils.isAUpn(queryStr)) {
				upnOrEmailMatch = queryStr;
				isEmailOrUpn = true;
				queryStr = null;
			}

			final DirectoryQueryParams param = new DirectoryQueryParams(true,
					false, queryStr, DirectoryQueryParams.MatchType.Exact, null,
					null, inDomain, upnOrEmailMatch,
					DirectoryQueryParams.MatchType.Exact, upnOrEmailMatch,
					DirectoryQueryParams.MatchType.Exact, isEmailOrUpn);
			// Only the first match is kept.
			param.setMaxPrincipalsToReturn(1);

			ctx = VDIContextFactory.defaultVDIContext();
			final List<SecurityPrincipal> userList = new ArrayList<SecurityPrincipal>();
			DirectoryQueryManager.Factory.getInstance().QueryDirectory(param,
					userList, ctx);

			if (userList.size() > 0) {
				userId = userList.get(0);
			}
		} catch (DirectoryQueryException | ADAMConnectionFailedException ex) {
			logger.error("Error in fetching user data from AD:" + ex, ex);
			return null;
		} finally {
			// Runs on every path, including the early return inside the try.
			VDIContext.release(ctx);
		}
		return userId;
	}

	public static CommonConfiguration getCommonConfig() {
		ADAMCommonConfigManager configMgr = ADAMCommonConfigManager.Factory
				.getInstance();
		VDIContext defaultCtx = null;
		CommonConfiguration commonCfg = null;
		if (configMgr == null) {
			logger.error("Failed to get CommonConfiguration.");
			return commonCfg;
		}

		try {
			defaultCtx = VDIContextFactory.defaultVDIContext();
			// Reads the configuration object with id COMMON. Any failure leaves the result null.
			commonCfg = configMgr.getById(defaultCtx, "COMMON");
		} catch (ADAMServerException e) {
			logger.error("Failed to get CommonConfiguration.");
		} finally {
			VDIContext.release(defaultCtx);
			defaultCtx = null;
		}
		return commonCfg;
	}
	
    public static Map<String, String> getSupportedFeatureMap() {
      CommonConfiguration commonConfig = getCommonConfig();
      // Returns null when the common configuration cannot be read.
      if(commonConfig != null) {
         return Util.getMapFromNVPs(commonConfig.getNvpList());      
      }
      return null;
    }

	public static boolean isSessionCollaborationEnabled() {
		// Always returns true; no configuration is consulted.
		return true;
	}

}
