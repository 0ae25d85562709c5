/*
 * Holds the settings of an external identity source in final fields: domain, name, alias, server
 * URLs, credentials, base DNs, type, timeout and claim-to-attribute map. Construction derives the
 * authentication mode from whether a user name is given, falls back to a default attribute map,
 * and splits the server list into primary and failover URLs. save and importInto pass the instance
 * to the serializer or importer, and compareTo ranks it against other entities for import.
 */
package com.vmware.identity.migration.entities;

import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.idp.importer.SSOImporter;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

public final class ExternalIdentitySource extends AbstractEntity {
	private final String domainName;
	private final String name;
	private final String alias;
	private final String primaryUrl;
	private final String failoverUrl;
	private final String userName; // null for Reuse session authentication
	private final String password;
	private final String userBaseDN;
	private final String groupBaseDN;
	private final ExternalIdentitySourceType idsType;
	private final String friendlyName;
	private final AuthenticationType authenticationType;
	private final int searchTimeoutSeconds;
	/**
	 * Claim identifiers mapped to directory attribute names; never null or empty after
	 * construction.
	 */
	private final Map<String, String> attributesMap;
	/**
	 * Server URLs in order; the first becomes primaryUrl and the second, if any, failoverUrl.
	 */
	private final Collection<String> kdcList;

	public ExternalIdentitySource(
			String domainName, String name, String alias,
			String userName, String password,
			String userBaseDN, String groupBaseDN, ExternalIdentitySourceType idsType,
			String primaryUrl, String failoverUrl) {
		// Builds a one- or two-element list from the URLs, and passes timeout 0, no friendly name
		// and the default attribute mapping.
		this(domainName, name, alias, userName, password,
				userBaseDN, groupBaseDN, idsType,
				failoverUrl == null ?
						Arrays.asList(primaryUrl) :
						Arrays.asList(primaryUrl, failoverUrl), 0, null, attributeMappingForADAndOpenLDAP());
	}

	public ExternalIdentitySource(
			String domainName, String name, String alias,
			String userName, String password,
			String userBaseDN, String groupBaseDN, ExternalIdentitySourceType idsType,
			Collection<String> kdcList, int searchTimeoutSeconds, String friendlyName,
			Map<String, String> attributesMap) {
		// A null user name selects REUSE_SESSION, and this must be set first because the
		// assertions below apply only to password authentication.
		this.authenticationType = (userName == null) ?
		    AuthenticationType.REUSE_SESSION : AuthenticationType.PASSWORD;

		assert domainName != null;
		assert name != null;
		if (!this.authenticationType.equals(AuthenticationType.REUSE_SESSION)) {
		    assert userBaseDN != null;
		    assert groupBaseDN != null;
		    assert idsType != null;
		    assert kdcList != null && !kdcList.isEmpty() && !kdcList.contains(null);
		}
		this.domainName = domainName;
		this.name = name;
		this.alias = alias;
		this.userName = userName;
		this.password = password;
		this.userBaseDN = userBaseDN;
		this.groupBaseDN = groupBaseDN;
		this.idsType = idsType;
		this.searchTimeoutSeconds = searchTimeoutSeconds;
		this.friendlyName = friendlyName;
		this.kdcList = kdcList;
		// A null or empty map falls back to the default mapping, so callers may pass either to get
		// it.
		if (attributesMap == null || attributesMap.size() <= 0) {
			this.attributesMap = attributeMappingForADAndOpenLDAP();
		} else {
			this.attributesMap = attributesMap;
		}

		// Reading the URLs here needs a non-empty kdcList even for session reuse, since next() is
		// called at least once; e.g. three URLs a, b, c give primary a and failover b, while c
		// stays only in kdcList.
		Iterator<String> kdcIter = kdcList.iterator();
		this.primaryUrl = kdcIter.next();
		this.failoverUrl = kdcList.size() >= 2 ? kdcIter.next() : null;
	}

	@Override
	public Map<String, String> save(EntitiesSerializer entitiesSerializer) {
		assert entitiesSerializer != null;

		return entitiesSerializer.saveExternalIdentitySource(this);
	}

	/**
	 * Another identity source yields independence; any other entity yields 1, the "second depends
	 * on first" value, matching the -1 that Group returns in the reverse comparison.
	 */
	@Override
	public int compareTo(Entity other) {
		int result = Entity.SECOND_ENTITY_IS_DEPENDENT_ON_FIRST_ONE_DURING_IMPORT;
		if (other.getClass() == ExternalIdentitySource.class) {
			result = Entity.BOTH_ENTITIES_ARE_INDEPENDENT_DURING_IMPORT;
		}

		return result;
	}

	@Override
	public void importInto(SSOImporter importer) throws ImportException {
		assert importer != null;

		importer.importExternalIdentitySource(this);
	}

	/**
	 * Combines fifteen fields with the multiply-by-31 scheme, using ObjectUtils.hashCode for
	 * fields that may be null.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ObjectUtils.hashCode(alias);
		result = prime * result + domainName.hashCode();
		result = prime * result + ObjectUtils.hashCode(failoverUrl);
		result = prime * result + ObjectUtils.hashCode(primaryUrl);
		result = prime * result + groupBaseDN.hashCode();
		result = prime * result + idsType.hashCode();
		result = prime * result + ObjectUtils.hashCode(name);
		result = prime * result + userBaseDN.hashCode();
		result = prime * result + userName.hashCode();
		result = prime * result + password.hashCode();
		result = prime * result + ObjectUtils.hashCode(friendlyName);
		result = prime * result + ObjectUtils.hashCode(authenticationType);
		result = prime * result + searchTimeoutSeconds;
		result = prime * result + ObjectUtils.hashCode(attributesMap);
		result = prime * result + kdcList.hashCode();

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = true;

		if (this == obj) {
			return true;
		}

		if ((obj == null) || (getClass() != obj.getClass())) {
			result = false;
		} else {
			ExternalIdentitySource other = (ExternalIdentitySource) obj;
			// Nullable fields go through ObjectUtils.equals, the enum type is compared by
			// identity, and the attribute maps are compared entry by entry.
			result = ObjectUtils.equals(this.alias, other.alias) &&
					this.domainName.equals(other.domainName) &&
					ObjectUtils.equals(this.failoverUrl, other.failoverUrl) &&
					this.idsType == other.idsType &&
					ObjectUtils.equals(this.primaryUrl, other.primaryUrl) &&
					this.groupBaseDN.equals(other.groupBaseDN) &&
					this.userBaseDN.equals(other.userBaseDN) &&
					ObjectUtils.equals(this.name, other.name) &&
					this.userName.equals(other.userName) &&
					this.password.equals(other.password) &&
					ObjectUtils.equals(this.friendlyName, other.friendlyName) &&
					this.searchTimeoutSeconds == other.searchTimeoutSeconds &&
			        checkIfMapsAreEqualsByValue(this.attributesMap, other.attributesMap) &&
					ObjectUtils.equals(this.authenticationType, other.authenticationType);
		}

		return result;
	}

	@Override
	public String toString() {
		return String.format("ExternalIdentitySource[name=%s, domainName=%s, alias=%s, kdcList=%s, username=%s, password=, userBaseDN=%s, groupBaseDN=%s, type=%s]",
				name, domainName, alias, kdcList.toString(), userName, userBaseDN, groupBaseDN, idsType);
	}

	public String getDomainName() {
		return domainName;
	}

	public String getName() {
		return name;
	}

	public String getAlias() {
		return alias;
	}

	public String getPrimaryUrl() {
		return primaryUrl;
	}

	/**
	 * Null when the source was built with a single URL.
	 */
	public String getFailoverUrl() {
		return failoverUrl;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}

	public String getUserBaseDN() {
		return userBaseDN;
	}

	public String getGroupBaseDN() {
		return groupBaseDN;
	}

	public ExternalIdentitySourceType getIdsType() {
		return idsType;
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	/**
	 * PASSWORD unless the user name passed to the constructor was null.
	 */
	public AuthenticationType getAuthenticationType() {
		return authenticationType;
	}

	public int getSearchTimeoutSeconds() {
		return searchTimeoutSeconds;
	}

	public Map<String, String> getAttributesMap() {
        return attributesMap;
    }

	/**
	 * True only when both maps have the same size and every key of map1 maps to an equal value in
	 * map2; e.g. {x=1} and {y=1} match in size, but map2 has no x, so the result is false.
	 */
	private static boolean checkIfMapsAreEqualsByValue(Map<String, String> map1, Map<String, String> map2) {
	    boolean result = false;
	    if (map1.size() == map2.size()) {
	        for(String key: map1.keySet()) {
	            if (!map1.get(key).equals(map2.get(key))) {
	                return result;
	            }
	        }
	    } else {
	        return result;
	    }
	    result = true;
	    return result;
	}

	/**
	 * Returns a new map on each call, pairing six claim identifiers with attribute names such as
	 * givenName, sn, memberof and mail, so instances never share one default map.
	 */
	private static Map<String, String> attributeMappingForADAndOpenLDAP() {
        Map<String, String> attrMap = new HashMap<String, String>();
        attrMap.put("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/givenname", "givenName");
        attrMap.put("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/surname", "sn");
        attrMap.put("http://rsa.com/schemas/attr-names/2009/01/GroupIdentity", "memberof");
        attrMap.put("http://vmware.com/schemas/attr-names/2011/07/isSolution", "subjectType");
        attrMap.put("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/emailaddress", "mail");
        attrMap.put("http://schemas.xmlsoap.org/claims/UPN", "userPrincipalName");
        return attrMap;
    }
}
