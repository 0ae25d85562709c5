/*
 * Carries the settings of a RADIUS authenticator that has two servers. Each server has its own
 * host, authentication and accounting ports, shared secret, encryption type, timeout, retry count,
 * and realm prefix and suffix. Host names pass through NetworkAddressUtil.normalizeHostString both
 * in the constructor and in the two name setters, so stored names are always in normalized form.
 * All other values are stored as given. The list of configuration DNs can only be set through the
 * constructor. NAME_COMPARATOR orders instances by label, and falls back to the first server's
 * host name when both labels are null.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.NetworkAddressUtil;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class RADIUSAuthenticator implements Serializable {

	private static final long serialVersionUID = 6240333126717589796L;

	public enum EncryptionType {
		PAP,
		CHAP,
		MSCHAP1,
		MSCHAP2
	};

	/**
	 * Returned by getId and changed by setId, so the id and this field are the same value.
	 */
	private String cn = null;
	private String description = null;
	private String label = null;
	private String subType = null;

	private String server1Name = null;
	private String server2Name = null;

	/**
	 * Ports are kept as strings and are not parsed or range-checked here.
	 */
	private String server1AuthPort = null;
	private String server2AuthPort = null;

	private String server1AcctPort = null;
	private String server2AcctPort = null;

	private String server1SharedSecret = null;
	private String server2SharedSecret = null;

	/**
	 * PAP is only the field default; the constructor overwrites both encryption types with its
	 * arguments, including null.
	 */
	private EncryptionType server1AuthType = EncryptionType.PAP;
	private EncryptionType server2AuthType = EncryptionType.PAP;

	/**
	 * Timeouts and tries default to zero and accept any int the constructor or setters supply,
	 * with no range checks.
	 */
	private int server1Timeout = 0;
	private int server2Timeout = 0;

	private int server1Tries = 0;
	private int server2Tries = 0;

	private String server1RealmPrefix = null;
	private String server2RealmPrefix = null;

	private String server1RealmSuffix = null;
	private String server2RealmSuffix = null;

	/**
	 * Holds the caller's list reference, and getConfigDNOfAttrs returns that same reference, so
	 * later changes to the list show through this object.
	 */
	private List<String> configDNOfAttrs = null;

	/**
	 * Arguments ending in 1 fill the first server and those ending in 2 fill the second; only the
	 * two host names are transformed, through normalizeHostString.
	 */
	public RADIUSAuthenticator(String id, String desc, String label, String subType,
			String name1, String authPort1, String acctPort1, String sharedSecret1,
			EncryptionType authType1, int timeout1,
			int tries1, String realmPf1, String realmSf1, String name2,
			String authPort2, String acctPort2, String sharedSecret2,
			EncryptionType authType2, int timeout2,
			int tries2, String realmPf2, String realmSf2,
			List<String> configDNOfAttrs) {
		this.cn = id;
		this.description = desc;
		this.label = label;
		this.subType = subType;

		this.server1Name = NetworkAddressUtil.normalizeHostString(name1);
		this.server1AuthPort = authPort1;
		this.server1AcctPort = acctPort1;
		this.server1SharedSecret = sharedSecret1;
		this.server1AuthType = authType1;
		this.server1Timeout = timeout1;
		this.server1Tries = tries1;
		this.server1RealmPrefix = realmPf1;
		this.server1RealmSuffix = realmSf1;

		this.server2Name = NetworkAddressUtil.normalizeHostString(name2);
		this.server2AuthPort = authPort2;
		this.server2AcctPort = acctPort2;
		this.server2SharedSecret = sharedSecret2;
		this.server2AuthType = authType2;
		this.server2Timeout = timeout2;
		this.server2Tries = tries2;
		this.server2RealmPrefix = realmPf2;
		this.server2RealmSuffix = realmSf2;

		this.configDNOfAttrs = configDNOfAttrs;
	}

	public String getId() {
		return this.cn;
	}

	public String getDescription() {
		return this.description;
	}

	public String getLabel() {
		return this.label;
	}

	public String getSubType() {
		return this.subType;
	}

	public String getServer1Name() {
		return this.server1Name;
	}

	public String getServer1AuthPort() {
		return this.server1AuthPort;
	}

	public String getServer1AcctPort() {
		return this.server1AcctPort;
	}

	public String getServer1SharedSecret() {
		return this.server1SharedSecret;
	}

	public EncryptionType getServer1Encryption() {
		return this.server1AuthType;
	}

	public int getServer1Timeout() {
		return this.server1Timeout;
	}

	public int getServer1Tries() {
		return this.server1Tries;
	}

	public String getServer1RealmPrefix() {
		return this.server1RealmPrefix;
	}

	public String getServer1RealmSuffix() {
		return this.server1RealmSuffix;
	}

	public String getServer2Name() {
		return this.server2Name;
	}

	public String getServer2AuthPort() {
		return this.server2AuthPort;
	}

	public String getServer2AcctPort() {
		return this.server2AcctPort;
	}

	public String getServer2SharedSecret() {
		return this.server2SharedSecret;
	}

	public EncryptionType getServer2Encryption() {
		return this.server2AuthType;
	}

	public int getServer2Timeout() {
		return this.server2Timeout;
	}

	public int getServer2Tries() {
		return this.server2Tries;
	}

	public String getServer2RealmPrefix() {
		return this.server2RealmPrefix;
	}

	public String getServer2RealmSuffix() {
		return this.server2RealmSuffix;
	}

	public void setId(String id) {
		this.cn = id;
	}

	public void setDescription(String desc) {
		this.description = desc;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setSubType(String subtype) {
		this.subType = subtype;
	}

	/**
	 * Normalizes the same way as the constructor, so a name set later is stored in the same form
	 * as one set at construction.
	 */
	public void setServer1Name(String name) {
		this.server1Name = NetworkAddressUtil.normalizeHostString(name);
	}

	public void setServer1AuthPort(String authPort) {
		this.server1AuthPort = authPort;
	}

	public void setServer1AcctPort(String acctPort) {
		this.server1AcctPort = acctPort;
	}

	public void setServer1SharedSecret(String sharedSecret) {
		this.server1SharedSecret = sharedSecret;
	}

	public void setServer1Encryption(EncryptionType authType) {
		this.server1AuthType = authType;
	}

	public void setServer1Timeout(int timeout) {
		this.server1Timeout = timeout;
	}

	public void setServer1Tries(int tries) {
		this.server1Tries = tries;
	}

	public void setServer1RealmPrefix(String prefix) {
		this.server1RealmPrefix = prefix;
	}

	public void setServer1RealmSuffix(String suffix) {
		this.server1RealmSuffix = suffix;
	}

	public void setServer2Name(String name) {
		this.server2Name = NetworkAddressUtil.normalizeHostString(name);
	}

	public void setServer2AuthPort(String authPort) {
		this.server2AuthPort = authPort;
	}

	public void setServer2AcctPort(String acctPort) {
		this.server2AcctPort = acctPort;
	}

	public void setServer2SharedSecret(String sharedSecret) {
		this.server2SharedSecret = sharedSecret;
	}

	public void setServer2Encryption(EncryptionType authType) {
		this.server2AuthType = authType;
	}

	public void setServer2Timeout(int timeout) {
		this.server2Timeout = timeout;
	}

	public void setServer2Tries(int tries) {
		this.server2Tries = tries;
	}

	public void setServer2RealmPrefix(String prefix) {
		this.server2RealmPrefix = prefix;
	}

	public void setServer2RealmSuffix(String suffix) {
		this.server2RealmSuffix = suffix;
	}

	public List<String> getConfigDNOfAttrs() {
		return this.configDNOfAttrs;
	}

	public void setConfigDNOfAttrs(List<String> list) {
		/*
		 * Intentionally does nothing; the value is only set through the constructor.
		 */
	}

	/**
	 * Compares labels whenever at least one of them is non-null, and passes true to
	 * Utility.compare in both branches.
	 */
	private static class NameComparator implements Comparator<RADIUSAuthenticator> {
		@Override
		public int compare(RADIUSAuthenticator auth1, RADIUSAuthenticator auth2) {
			int comp;
			// The first server's name decides the order only when both labels are null. For
			// example, two unlabeled authenticators with hosts a and b compare as a against b,
			// while a labeled one against an unlabeled one compares a label with null.
			if(auth1.getLabel() == null && auth2.getLabel() == null) {
				comp = Utility.compare(auth1.getServer1Name(), auth2.getServer1Name(), true);
			} else {
				comp = Utility.compare(auth1.getLabel(), auth2.getLabel(), true);
			}
			return comp;
		}
	};

	/**
	 * A single shared instance used for sorting; the comparator keeps no state, so one instance
	 * serves every caller.
	 */
	public static NameComparator NAME_COMPARATOR = new NameComparator();
}
