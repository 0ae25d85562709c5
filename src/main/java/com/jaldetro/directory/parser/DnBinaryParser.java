/*
 * Reads the values of one named attribute from a JNDI Attributes set and builds a map from guid to
 * dn. Each value is split into the four colon-separated fields "type:count:guid:dn". A value is
 * kept only if its type is B (any case), its count equals the guid length, and both guid and dn
 * are non-blank; any other value is logged and skipped. The map is a field created in the
 * constructor, so repeated parse calls add to and return the same map.
 */
package com.jaldetro.directory.parser;

import com.jaldetro.directory.util.ActiveDirectoryUtil;

import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
* Class DnBinaryParser parses domain object of type dn-with-binary and returns
* a map of guid to dn.
*/

public class DnBinaryParser {
	private static final Logger logger = LogManager.getLogger();
	private static final String DN_BINARY_TYPE = "B";
	/**
	 * Used both as the split limit and as the required field count. The limit keeps later colons
	 * inside the dn, so "B:4:abcd:CN=x:y" gives ["B", "4", "abcd", "CN=x:y"].
	 */
	private static final int DN_BINARY_SIZE = 4;

	private String domainName;
	private String attributeName;
	private Attributes attributes;
	/**
	 * Keyed by guid, so when two values share a guid the later one overwrites the earlier dn.
	 */
	private Map<String, String> dnBinaryMap;

	public DnBinaryParser(String domainName, Attributes attributes, String attributeName) {
		this.domainName = domainName;
		this.attributeName = attributeName;
		this.attributes = attributes;
		this.dnBinaryMap = new HashMap<String, String>();
	}

	/**
	 * Returns an empty map when attributes is null or the attribute is absent. An exception such
	 * as a failed cast still reaches the caller, but only after the finally block has run.
	 */
	public Map<String, String> parse() throws Exception {

		NamingEnumeration<?> wellKnownAttrEnum = null;
		try {
			// No attributes supplied, nothing to parse
			if (attributes == null) {
				logger.error("Null attributes supplied for attributeName={}, domain={}", attributeName, domainName);
			}

			else {
				Attribute attr = attributes.get(attributeName);
				if (attr == null) {
					logger.warn("Unable to find attributeName={}, domain={}", attributeName, domainName);
				}

				else {
					wellKnownAttrEnum = attr.getAll();

					// iterate over all the attribute values
					while (wellKnownAttrEnum.hasMoreElements()) {
						// A value that is not a String fails this cast with ClassCastException,
						// which ends the whole parse rather than skipping that value.
						String dnBinary = (String) wellKnownAttrEnum.nextElement();
						// split into type, count, guid and dn fields
						String[] values = dnBinary.split(":", DN_BINARY_SIZE);
						// A value with fewer than three colons, such as "B:4:abcd", gives fewer
						// than four fields and falls through to the warning in the else branch.
						if (values != null && values.length == DN_BINARY_SIZE) {
							String type = values[0];
							String guid = values[2];
							String dn = values[3];
							int count = 0;
							try {
								count = Integer.parseInt(values[1]);
							}

							catch (NumberFormatException e) {
								logger.warn("NumberFormatException whilst parsing attributeName={}, domain={}, dnBinary={}", attributeName, domainName, dnBinary);
								continue;
							}

							// expecting type B for binary and a count equal to the guid length
							if (!DN_BINARY_TYPE.equalsIgnoreCase(type)) {
								logger.warn("Unexpected type whilst parsing attributeName={}, domain={}, dnBinary={}", attributeName, domainName, dnBinary);
								continue;
							} else if (count != guid.length()) {
								logger.warn("Unexpected guid count whilst parsing attributeName={}, domain={}, dnBinary={}", attributeName, domainName, dnBinary);
								continue;
							} else if (StringUtils.isBlank(guid)) {
								logger.warn("Empty guid whilst parsing attributeName={}, domain={}, dnBinary={}", attributeName, domainName, dnBinary);
								continue;
							} else if (StringUtils.isBlank(dn)) {
								logger.warn("Empty dn whilst parsing attributeName={}, domain={}, dnBinary={}", attributeName, domainName, dnBinary);
								continue;
							}

							dnBinaryMap.put(guid, dn);
						}

						else {
							logger.warn("Unexpected length whilst parsing attributeName={}, domain={}, dnBinary={}", attributeName, domainName, dnBinary);
						}
					}
				}
			}

		} finally {
			// Runs on both normal and exceptional exit. wellKnownAttrEnum is still null here when
			// attributes was null or the attribute was missing.
			ActiveDirectoryUtil.closeNamingEnumeration(wellKnownAttrEnum);
		}

		return this.dnBinaryMap;
	}

}
