/*
 * Holds the broker's message-security state: its mode and level, its own key pair, and public keys
 * of remote identities, loaded from and written back to one directory configuration entry.
 * getInstance creates one shared instance under the class lock, sets its identity, loads
 * configuration, then registers it for reconfigure callbacks; install hands that instance to
 * JMSMessageSecurity. Agent keys live on DesktopTracker machine records, while tunnel keys and
 * their alternative names are searched in the directory and cached until refresh. onReconfigure
 * compares changed entries against DNs that loadConfiguration stores, so configuration loading
 * comes before callbacks are registered.
 */
package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.commonobjects.DestroyableString;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.Identity.IdentityType;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;
import com.vmware.vdi.mfwj.PropertyBag;

import java.security.KeyPair;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

/**
 * MessageSecurityHandler implementation used by broker. Implements
 * IReconfigureNotification to update it's parameters when the property bag
 * changes.
 */
public class BrokerMessageSecurity extends MessageSecurityKeyStore implements MessageSecurityHandler, IReconfigureNotification {
	private final static Logger log = com.vmware.vdi.logger.Logger.getLogger(BrokerMessageSecurity.class);

	/**
	 * Created lazily in getInstance under the class lock and never replaced afterwards.
	 */
	private static BrokerMessageSecurity instance = null;

	private com.vmware.vdi.crypto.SecurityManager securityManager = com.vmware.vdi.crypto.SecurityManager.manager();
	private LdapContextManager ldapContextManager = LdapContextManager.getInstance();

	// DN of the server and messagesecurity configuration objects.
	private String msConfigDn = null;
	/**
	 * Both DNs are set in normalised form by loadConfiguration and matched by suffix in
	 * onReconfigure to decide whether a changed entry concerns this handler.
	 */
	private String serverConfigDn = null;

	// Current message security mode.
	private MSSecMode mode = MSSecMode.OFF;

	// Current message security level.
	private MSSecLevel level = MSSecLevel.NOTSET;

	// This broker's public key.
	private PublicKey brokerPublicKey;

	// String form of above.
	private String brokerPublicKeyString;

	// Hostname look-up to resolve agent connections over tunnel
	private volatile Map alternativeNames = new ConcurrentHashMap();

	/**
	 * The whole method holds the class lock, so concurrent first callers share one instance, and
	 * it is returned only after identity, configuration and callback registration are done; later
	 * calls return it at once.
	 */
	public static BrokerMessageSecurity getInstance() {
		synchronized (BrokerMessageSecurity.class) {
			if (null != instance) {
				return instance;
			}

			instance = new BrokerMessageSecurity();

			instance.setMyIdentity(BrokerIdentity);

			// This can block: loadConfiguration retries the LDAP connection every five seconds
			// until one is obtained, so the first getInstance call waits for the directory.
			instance.loadConfiguration();

			// Registration comes after loadConfiguration, which is where msConfigDn and
			// serverConfigDn are assigned for use by onReconfigure.
			TomcatWorkItem.AddClient(instance);

			return instance;
		}
	}

	/* Install this instance to the appropriate lookup point. */
	public static void install() {
		// Goes through getInstance, so installing also triggers the first configuration load if
		// none has happened.
		JMSMessageSecurity.setHandler(BrokerMessageSecurity.getInstance());
	}

	@Override
	public void refresh() {
		log.trace("Clearing keystore and identities.");
		super.refresh();
		// A new map replaces the old one instead of clearing it; the field is volatile so other
		// threads see the new map, and tunnel names are reloaded on demand by getPublicKey or
		// checkIdentity.
		alternativeNames = new ConcurrentHashMap();
	}

	/**
	 * Observer function -- reloads msec parms from DSA.
	 */
	public void onReconfigure(String source, PropertyBag parms) {
		// Missing keys default to the empty string, so an event without a Category is ignored by
		// the test below.
		String category = parms.get("Category", "");
		String target = parms.get("Target", "");
		String cfgDn;

		if (log.isTraceEnabled()) {
			log.trace("Configuration change: " + category + ": " + target);
		}

		if (!"Properties".equalsIgnoreCase(category) || (target == null)) {
			return;
		}

		// Normalised so the suffix tests compare the same form as the stored DNs; a target under
		// cn=common,ou=global,ou=properties plus the base DN ends with msConfigDn and causes a
		// reload.
		cfgDn = Util.normaliseDN(target);

		if (cfgDn.endsWith(msConfigDn)) {
			if (log.isDebugEnabled()) {
				log.debug("Message security configuration changed: " + cfgDn);
			}

			// Configuration is reloaded before the caches are dropped, so lookups that repopulate
			// the caches run against the new mode, level and keys.
			loadConfiguration();
			refresh();
		}

		if (cfgDn.endsWith(serverConfigDn)) {
			if (log.isDebugEnabled()) {
				log.debug("Connection server configuration changed: " + cfgDn);
			}

			// Server configuration changes only drop cached keys and alternative names; mode,
			// level and the broker key pair stay as loaded.
			refresh();
		}
	}

	/**
	 * Reload message security configuration from DSA. Configuration will be
	 * generated as necessary.
	 */
	private void loadConfiguration() {
		String[] searchAttrs = {"pae-MSGSecMode", "pae-MSGSecPublicKey", "pae-MSGSecPrivateKey", "pae-MSGSecOptions", "pae-MSGSecLevel"};
		DirContext context = null;
		Attributes attributes;
		List<String> allowedOptions;
		String modeString, pubString, levelString;
		DestroyableString priString;

		try {

			// Retries without limit, pausing five seconds between attempts; an interrupt only
			// shortens the pause and the loop continues.
			while (true) {

				try {
					context = ldapContextManager.getLdapContext();
				} catch (Exception e) {
					log.debug("Could not fetch LDAP connection for message security configuration: " + e, e);
				}

				if (context != null) {
					break;
				}

				log.warn("Failed fetching LDAP connection for message security configuration, will retry soon.");

				try {
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					// Ignore this, try again immediately.
				}
			}

			try {
				// The base DN is appended so the stored DNs are full names comparable with
				// reconfigure targets.
				msConfigDn = Util.normaliseDN("cn=common,ou=global,ou=properties," + ldapContextManager.getBaseDN());
				serverConfigDn = Util.normaliseDN("ou=server,ou=properties," + ldapContextManager.getBaseDN());
				Util.normaliseDN("ou=servers," + ldapContextManager.getBaseDN());

				// The relative name is resolved against the context, and only the five
				// message-security attributes are requested.
				attributes = context.getAttributes("cn=common,ou=global,ou=properties", searchAttrs);

				modeString = getAttributeValue(attributes, "pae-MSGSecMode", null);
				pubString = getAttributeValue(attributes, "pae-MSGSecPublicKey", null);
				priString = DestroyableString.from(getAttributeValue(attributes, "pae-MSGSecPrivateKey", null));
				allowedOptions = getAttributeValues(attributes, "pae-MSGSecOptions", null);
				levelString = getAttributeValue(attributes, "pae-MSGSecLevel", null);

				if (allowedOptions != null) {
					if (log.isDebugEnabled()) {
						log.debug("Apply message security options: " + allowedOptions);
					}

					// Options are applied only when the attribute exists; if it is absent, options
					// set by an earlier load stay in force.
					JMSMessageSecurity.setOptions(allowedOptions.toArray(new String[0]));
				}

				MSSecMode oldMode = this.mode;

				// Enum valueOf throws on null as well as on unknown text, so a missing mode
				// attribute also lands in the catch and sets mode to ON.
				try {
					this.mode = MSSecMode.valueOf(modeString);
				} catch (Exception e) {
					log.warn("Failed to determine message security mode, setting to ON. Invalid value: " + modeString);
					this.mode = MSSecMode.ON;
				}

				if (this.mode != oldMode) {
					log.info("Changing message security mode to: " + this.mode);
				}

				// Unlike mode, an absent level attribute leaves the previous level unchanged.
				if (levelString != null) {
					MSSecLevel oldLevel = this.level;

					try {
						level = MSSecLevel.valueOf(levelString);
					} catch (Exception e) {
						log.warn("Failed to determine message security level, setting to NOTSET. Invalid value: " + levelString);
						level = MSSecLevel.NOTSET;
					}

					if (level != oldLevel) {
						log.info("Changing message security level to: " + level);
					}
				}

				// A new key pair is made when the stored public key is missing or empty or the
				// private key string is empty; both keys and mode ENHANCED are then written in one
				// modifyAttributes call, overriding the mode just read.
				if ((pubString == null) || pubString.length() == 0 || priString.isEmpty()) {
					KeyPair keyPair;

					try {
						ModificationItem[] modItems;

						log.info("Generating new broker message security keys");

						keyPair = JMSMessageSecurity.makeKeyPair();

						// The private key must be stored first, because getMyPrivateKey below
						// reads it back to build the directory value.
						setMyPrivateKey(keyPair.getPrivate());

						brokerPublicKey = keyPair.getPublic();
						brokerPublicKeyString = JMSMessageSecurity.keyToString(brokerPublicKey);

						modItems = new ModificationItem[3];
						modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-MSGSecPublicKey", brokerPublicKeyString));
						// Both destroyable strings are closed when this block ends, after their
						// bytes have been placed in the attribute.
						try (DestroyableString keyString = JMSMessageSecurity.keyToDestroyableString(getMyPrivateKey());
							 DestroyableString encrypted = SecurityManagerUtil.encryptIfProtectible(keyString)) {
							modItems[1] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-MSGSecPrivateKey", encrypted.getBytes()));
						}

						log.info("Switching message security ENHANCED by default");

						mode = MSSecMode.ENHANCED;
						modItems[2] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-MsgSecMode", "ENHANCED"));

						context.modifyAttributes("cn=common,ou=global,ou=properties", modItems);
					} catch (Exception e) {
						log.error("Failed to generate new message security keys: " + e.getMessage());
						// The in-memory keys and mode are assigned before modifyAttributes, so
						// they keep their new values even when the directory write fails; the
						// rethrow reaches the outer catch.
						throw new Exception("Failed to generate new keypair: " + e, e);
					}
				} else {
					// The stored private key is decrypted, parsed, and the decrypted string closed
					// once parsing finishes.
					try (DestroyableString decrypted = securityManager.decrypt(priString)) {
						setMyPrivateKey(JMSMessageSecurity.stringToPrivateKey(decrypted));
					}

					brokerPublicKey = JMSMessageSecurity.stringToPublicKey(pubString);
					brokerPublicKeyString = pubString;
				}
			} finally {
				// Runs on success and failure, so the connection obtained above is closed either
				// way.
				Util.closeContext(context, false);
			}
		} catch (Exception e) {
			// Errors are logged and not rethrown, so getInstance still returns an instance whose
			// mode, level and keys keep their earlier or default values.
			log.error("Could not configure message security: " + e.getMessage());

			if (log.isDebugEnabled()) {
				log.debug("Could not configure message security: " + e.getMessage(), e);
			}
		}
	}

	/**
	 * Get the value of a simple attribute (a single value of String or cast-able
	 * to String).
	 */
	private static String getAttributeValue(Attributes attrs, String name, String dflt) throws Exception {
		// Only the first value is read; null is returned when the attribute set, the attribute or
		// that value is missing, otherwise the value's toString.
		if (attrs == null)
			return null;

		Attribute attr = attrs.get(name);

		if (attr == null)
			return null;

		Object o = attr.get();

		if (o == null)
			return null;

		// will work for String except when hard-pressed.
		return o.toString();
	}

	/**
	 * Get the value of a multi-valued attribute (any number of values of String or
	 * cast-able to String).
	 */
	private static List getAttributeValues(Attributes attrs, String name, List dflt) throws Exception {
		// Returns null when the attribute is absent and an empty list when it has no values; each
		// value is converted with toString.
		if (attrs == null)
			return null;

		Attribute attr = attrs.get(name);

		if (attr == null)
			return null;

		List values = new LinkedList();

		NamingEnumeration enumeration = attr.getAll();

		while (enumeration != null && enumeration.hasMoreElements()) {
			Object o = enumeration.nextElement();

			// will work for String except where hard-pressed
			values.add(o.toString());
		}

		return values;
	}

	@Override
	public void addPublicEncryptionKey(Identity id, PublicKey publicEncryptionKey) {
		// Agent keys are stored on the agent's machine record rather than in the inherited
		// keystore; with no record the key is dropped after a warning, and other identity types go
		// to the keystore.
		IdentityType idType = id.getType();

		if (idType == IdentityType.AGENT) {
			DesktopTracker dt = DesktopTracker.getInstance();
			if (dt != null) {
				MachineInformation info = dt.getMachineInfoByCn(id.getName());
				if (info == null) {
					log.warn("Machine object missing when attempting to add public encryption key for identity " + id);
					return;
				}
				info.setPublicEncryptionKey(publicEncryptionKey);
			} else {
				log.warn("DesktopTracker missing when attempting to add public encryption key for identity " + id);
			}

		} else {
			super.addPublicEncryptionKey(id, publicEncryptionKey);
		}
	}

	@Override
	public PublicKey getPublicEncryptionKey(Identity id) {
		// For agents, a missing tracker or machine record throws MessageSecurityException instead
		// of returning null; other types use the inherited keystore.
		IdentityType idType = id.getType();

		if (idType == IdentityType.AGENT) {
			DesktopTracker dt = DesktopTracker.getInstance();
			if (dt != null) {
				MachineInformation machineInfo = dt.getMachineInfoByCn(id.getName());
				if (machineInfo != null) {
					return machineInfo.getPublicEncryptionKey();
				} else {
					MessageSecurityException err = new MessageSecurityException(
							"Unable to retrieve public encryption key for identity " + id + " as machine not known.");
					if (log.isDebugEnabled()) {
						log.debug("getPublicEncryptionKey():  Machine information instance resolved to null:  " + err.getMessage());
					}
					throw err;
				}
			} else {
				MessageSecurityException err = new MessageSecurityException(
						"Unable to retrieve public encryption key for identity " + id + " as desktop tracker instance resolved to null.");
				if (log.isDebugEnabled()) {
					log.debug("getPublicEncryptionKey():  Desktop tracker instance resolved to null.  ", err);
				}
				throw err;
			}
		} else {
			return super.getPublicEncryptionKey(id);
		}
	}

	@Override
	public PublicKey getPublicKey(Identity identity) {
		// Lookup order: null gives null, the broker identity gives its own key, then the inherited
		// cache, then the agent's machine record, and finally a directory search by identity type.
		log.trace("Looking up public key for: " + identity);

		if (identity == null) {
			log.warn("Missing identity: null");
			return null;
		} else if (BrokerIdentity.equals(identity)) {
			return brokerPublicKey;
		}

		PublicKey key = super.getPublicKey(identity);

		if (key != null) {
			if (log.isTraceEnabled()) {
				log.trace("returning cached public key for: " + identity);
			}

			return key;
		} else {
			IdentityType idType = identity.getType();

			if (idType == IdentityType.AGENT) {
				DesktopTracker dt = DesktopTracker.getInstance();
				if (dt != null) {
					MachineInformation mi = dt.getMachineInfoByCn(identity.getName());

					if (mi == null) {
						if (log.isDebugEnabled()) {
							log.debug("Could not find: " + identity);
						}

						return null;
					}

					String pubKey = mi.getPublicKey();

					if (pubKey == null) {
						if (log.isDebugEnabled()) {
							log.debug("Could not find key for: " + identity);
						}

						return null;
					}

					try {
						// Agent keys are parsed from the record on each call and not added to the
						// cache; if parsing fails, control reaches the switch, where AGENT falls
						// to the default branch and null is returned.
						key = JMSMessageSecurity.stringToPublicKey(pubKey);
						return key;
					} catch (Exception e) {
						log.warn("Invalid public key for: " + mi.getItemDn() + ": " + e, e);
					}
				}
			}

			log.debug("Find public key from LDAP: " + identity);

			try {
				switch (idType) {
				// Endpoint keys are refused here with a warning and null.
				case ENDPOINT:
					String error = "Failed to get key for " + identity;
					String cause = "Endpoint keys are not served from this keystore";

					if (log.isDebugEnabled()) {
						log.debug(error, new Exception(cause));
					}

					log.warn(error + ": " + cause);

					return null;

				case TUNNEL:
					KeyAndNames knvp = findKeyAndNames(identity);

					if (knvp != null) {
						// Caching the key and names means the next getPublicKey call is answered
						// from the inherited cache, and checkIdentity can match the tunnel by its
						// alternative names.
						addPublicKey(identity, knvp.publicKey);
						alternativeNames.put(identity, knvp.names);

						log.debug("Loaded public key for: " + identity + ", alternative names: " + knvp.names);

						key = knvp.publicKey;
					} else {
						log.debug("Could not find key for: " + identity);
					}

					break;

				default:
					log.warn("Unsupported message security identity type: " + identity);
					return null;
				}
			} catch (Exception e) {
				log.warn("Failed to load public key for: " + identity + ": " + e.getMessage());

				if (log.isDebugEnabled()) {
					log.debug("Failed to load public key for: " + identity + ": " + e.getMessage(), e);
				}
			}

			// Stays null when the tunnel search found nothing or threw.
			return key;
		}
	}

	/**
	 * Carries a parsed public key together with the set of names a tunnel may be known by.
	 */
	private static class KeyAndNames {
		public PublicKey publicKey;
		public Set names;

		public KeyAndNames(PublicKey publicKey, Set names) {
			this.publicKey = publicKey;
			this.names = names;
		}
	}

	private KeyAndNames findKeyAndNames(Identity identity) {
		// Finds the entry whose pae-NameValuePair contains gw-identity=<identity> and reads that
		// entry's gw-publicKey value from the same attribute.
		return searchKeyAndNames("pae-NameValuePair", "gw-identity", "pae-NameValuePair", "gw-publicKey", true, identity);
	}

	/**
	 * Searches for key and alternative names
	 * 
	 * @param keyAttr
	 * @param sourceAttr
	 * @param matchAttr
	 * @param subMatchAttr
	 * @param scopeBase
	 * @return public key and string set of alternative names
	 */
	private KeyAndNames searchKeyAndNames(String keyAttr, String sourceAttr, String matchAttr, String subMatchAttr, boolean scopeBase,
			Identity key) {
		if (key == null) {
			return null;
		}

		// The set starts with the identity's own string; a URL built from the entry's values may
		// be added later.
		String keyString = key.toString();
		Set altNames = new HashSet();
		altNames.add(keyString);

		// For identity string X and the arguments from findKeyAndNames, the filter becomes
		// (pae-NameValuePair=gw-identity=X).
		String keyValue = sourceAttr + "=" + keyString;

		try {
			DirContext context = ldapContextManager.getLdapContext();

			try {
				String filter = "(" + keyAttr + "=" + keyValue + ")";

				log.trace("findKeyString: Searching for: " + filter);

				SearchControls searchCtrl = new SearchControls();

				searchCtrl.setReturningAttributes(new String[] { matchAttr });
				// Searches the whole subtree under the context's base, returning only the
				// attribute that holds the name-value pairs.
				searchCtrl.setSearchScope(SearchControls.SUBTREE_SCOPE);

				NamingEnumeration results = context.search("", filter, searchCtrl);

				// Only the first matching entry is used; any further results are ignored.
				if (results.hasMoreElements()) {
					SearchResult sr = (SearchResult) results.nextElement();
					Attributes attributes = sr.getAttributes();

					if (attributes == null) {
						log.trace("Found no attributes");
						return null;
					}

					Attribute attribute = attributes.get(matchAttr);

					if (attribute == null) {
						log.trace("Attribute not found: " + matchAttr);
						return null;
					}

					String publicKey = null;
					String address = null;
					String port = null;
					String cPort = null;

					NamingEnumeration en = attribute.getAll();

					// Each value is tested against the four prefixes in order, and
					// short-circuiting means a value fills at most one slot; once a slot is set
					// its prefix is skipped, so the first occurrence of each wins.
					while (en.hasMoreElements()) {
						Object o = en.nextElement();
						if (o != null) {
							String s = (String) o;
							if ((publicKey == null && (publicKey = extractValue(s, subMatchAttr)) != null)
									|| (address == null && (address = extractValue(s, "gw-clientProtocol")) != null)
									|| (port == null && (port = extractValue(s, "gw-clientHost")) != null)
									|| (cPort == null && (cPort = extractValue(s, "gw-clientPort")) != null)) {
								// Found one!
							}
						}
					}

					if (publicKey != null) {
						// -1 is the fallback passed in, and the URL name is added only when
						// gw-clientProtocol, gw-clientHost and a usable gw-clientPort were all
						// found.
						int cpor = NetworkAddressUtil.getPortFromString(cPort, -1);

						if (address != null && port != null && cpor != -1) {
							// Lowercased because checkIdentity lowercases the dn before looking it
							// up in this set.
							altNames.add(NetworkAddressUtil.buildURIString(address, port, cpor).toLowerCase());
						} else {
							log.trace("Url elements not found");
						}

						return new KeyAndNames(JMSMessageSecurity.stringToPublicKey(publicKey), altNames);
					}
					// An entry without a key value falls through to the final null return.
					log.trace("NVP not found");
				} else {
					log.trace("findKeyString: Found no entries");
					return null;
				}
			} finally {
				Util.closeContext(context, false);
			}
		} catch (Exception e) {
			// Any failure, including a key that will not parse, is logged and results in null.
			log.warn("Failed whilst looking up key: " + keyValue + ": " + e.getMessage());

			if (log.isDebugEnabled()) {
				log.debug("Failed whilst looking up key: " + keyValue + ": " + e.getMessage(), e);
			}
		}

		return null;
	}

	private static String extractValue(String s, String name) {
		// Matching is case-insensitive but the value keeps its case: with name gw-publicKey, the
		// string GW-PUBLICKEY=Ab yields Ab, and a string without that prefix yields null.
		String prefix = name.toLowerCase() + "=";

		if (s.toLowerCase().startsWith(prefix)) {
			return s.substring(prefix.length());
		}
		return null;
	}

	public MessageSecurityKeyStore getKeyStore() {
		return this;
	}

	/**
	 * True when the remote identity is an agent whose machine record at dn carries the same
	 * identity, or when dn equals the identity string or is one of its cached alternative names;
	 * an unparseable identity gives false.
	 */
	public boolean checkIdentity(String remoteIdentity, String dn) {
		Identity id = null;

		try {
			id = new Identity(remoteIdentity);
		} catch (MessageSecurityException e) {
			// ignore this, id will stay null and return false;
		}

		if (id != null) {
			DesktopTracker dt;

			if (id.getType() == IdentityType.AGENT && (dt = DesktopTracker.getInstance()) != null) {
				MachineInformation mi = dt.getMachineInfoByDn(dn);

				if (mi != null && id.stringEquals(mi.getIdentity())) {
					return true;
				}
			}

			// Tunnel names are searched only when none are cached, so a failed search caches
			// nothing and is repeated on the next call.
			if (id.getType() == IdentityType.TUNNEL && !alternativeNames.containsKey(id)) {
				try {
					KeyAndNames knvp = findKeyAndNames(id);

					if (knvp != null) {
						addPublicKey(id, knvp.publicKey);
						alternativeNames.put(id, knvp.names);

						log.debug("Loaded public key for: " + id + ", alternative names: " + knvp.names);

					} else {
						log.debug("Could not find key for: " + id);
					}
				} catch (Exception e) {
					log.warn("Failed to load public key for: " + id + ": " + e.getMessage());

					if (log.isDebugEnabled()) {
						log.debug("Failed to load public key for: " + id + ": " + e.getMessage(), e);
					}
				}
			}

			if (id != null) {
				Set as = (Set) alternativeNames.get(id);

				// The dn is lowercased before the set lookup because the URL names were stored
				// lowercased.
				if (id.stringEquals(dn) || (as != null && as.contains(dn.toLowerCase()))) {
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public MSSecMode getMode() {
		return mode;
	}

	public MSSecLevel getLevel() {
		return level;
	}

	public PublicKey getBrokerPublicKey() {
		return brokerPublicKey;
	}

	public String getBrokerPublicKeyString() {
		return brokerPublicKeyString;
	}

	@Override
	public Identity lookupIdentity(String id) {
		// Strings already in identity form go straight to the keystore; otherwise the string is
		// tried as a machine DN, then as a CN, and the machine's identity is looked up instead.
		if (Identity.stringHasIdentityFormat(id)) {
			return super.lookupIdentity(id);
		}

		DesktopTracker dt = DesktopTracker.getInstance();
		if (dt == null) {
			log.warn("DesktopTracker missing when looking up agent: " + id);
			return super.lookupIdentity(id);
		}
		MachineInformation machine = dt.getMachineInfoByDn(id);
		if (machine == null) {
			machine = dt.getMachineInfoByCn(id);
		}
		if (machine == null) {
			log.warn("Machine missing when looking up Dn or Cn: " + id);
			// With no tracker or no matching machine, the original string is passed to the
			// keystore unchanged.
			return super.lookupIdentity(id);
		}

		return super.lookupIdentity(machine.getIdentity());
	}
}
