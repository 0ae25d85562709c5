/*
 * Stores and reads public keys as string-encoded values of one multi-valued attribute on a single
 * directory entry, cn=entryName under searchBase. Each operation opens a context from the shared
 * LdapContextManager and closes it in a finally block. storePublicKeys replaces the whole value
 * set, getPublicKeys decodes it back using keyPairAlgorithm, and getAllPublicKeys searches the
 * subtree for property entries and returns their raw attributes. getString is a helper for reading
 * one attribute value with a fallback.
 */
package com.vmware.vdi.sso.service.impl;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityBase;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.sso.service.KeyStoreService;

import java.security.Key;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Provides access to the key services in Ldap.
 */
public abstract class LdapKeyStoreService implements KeyStoreService {
  private static final Logger logger = Logger
      .getLogger(LdapKeyStoreService.class);

  private final String containerName;
  private final String searchBase;
  private final String secondaryAttributeName;
  private final String publicKeyAttributeName;
  private final String entryName;
  private final String entryDn;
  private final MessageSecurityBase.KeyPairAlgorithm keyPairAlgorithm;

  protected LdapKeyStoreService(String entryName, String containerName,
      String searchBase, String secondaryAttributeName,
      String publicKeyAttributeName,
      MessageSecurityBase.KeyPairAlgorithm keyPairAlgorithm)
          throws LdapKeyStoreException {
    this.entryName = entryName;
    this.containerName = containerName;
    this.searchBase = searchBase;
    this.secondaryAttributeName = secondaryAttributeName;
    this.publicKeyAttributeName = publicKeyAttributeName;
    this.keyPairAlgorithm = keyPairAlgorithm;
    // Built once from constructor arguments. Example: entryName k and searchBase ou=p,dc=q give
    // cn=k,ou=p,dc=q.
    this.entryDn = "cn=" + entryName + "," + searchBase;
  }

  /**
   * Updates the public key in Ldap.
   *
   * @param publicKeys List of PublicKeys.
   */
  @Override
  public boolean storePublicKeys(List<PublicKey> publicKeys)
      throws LdapKeyStoreException {

    // Each key becomes one attribute value; an empty list produces an attribute with no values,
    // which under LDAP replace semantics deletes the attribute.
    Attribute attribute = new BasicAttribute(publicKeyAttributeName);
    for (PublicKey publicKey : publicKeys) {
      attribute.add(JMSMessageSecurity.keyToString(publicKey));
    }
    // REPLACE_ATTRIBUTE drops any stored value missing from the list, so callers must pass every
    // key that should stay published.
    ModificationItem att_mod = new ModificationItem(
                            DirContext.REPLACE_ATTRIBUTE, attribute);
    DirContext dirContext = null;
    try {
      dirContext = openContext();
      dirContext.modifyAttributes(entryDn,
                new ModificationItem[] { att_mod });
    } catch (NamingException e) {
      throw new LdapKeyStoreException(
        "Failed to update public key in LDAP." + e.getMessage());
    } finally {
      closeContext(dirContext);
    }

    // Failures are thrown as LdapKeyStoreException rather than reported by returning false.
    return true;
  }

  /**
   * Retrieve all public keys.
   */
  @Override
  public List<Key> getPublicKeys() throws LdapKeyStoreException {
    List<Key> publicKeys = new ArrayList<>();

    DirContext dirContext = null;
    Attributes puliclKeyAttributes = null;
    try {
      dirContext = openContext();
      puliclKeyAttributes = dirContext.getAttributes(entryDn, new String[] { publicKeyAttributeName });
    } catch (NamingException e) {
      throw new LdapKeyStoreException(
        "Could not get public keys from LDAP. " + e.getMessage());
    } finally {
      closeContext(dirContext);
    }

    // A missing attribute yields an empty list, which callers such as hasPublicKeys treat as no
    // published keys.
    if (puliclKeyAttributes == null || puliclKeyAttributes.size() == 0) {
        return publicKeys;
    }

    List<String> allKeys = Util.processMultiStringAttr(puliclKeyAttributes, null, publicKeyAttributeName, false);
    // One value that does not decode fails the whole call, and the message does not carry the
    // parse error.
    for (String encodedKey : allKeys) {
      PublicKey publicKey;
      try {
        publicKey = MessageSecurityBase.stringToPublicKey(encodedKey,
            keyPairAlgorithm);
      } catch (MessageSecurityException e) {
        throw new LdapKeyStoreException("Could not parse public key.");
      }
      publicKeys.add(publicKey);
    }
    return publicKeys;
  }

  /**
   * Retrieve all public keys.
   */
  @Override
  public List<Attributes> getAllPublicKeys() throws LdapKeyStoreException {
    List<Attributes> publicKeys = new ArrayList<>();
    // Uses fixed attribute names instead of publicKeyAttributeName, so these results do not depend
    // on how this instance is configured.
    String[] attrs = { "cn", "pae-HelpDeskJwtSsoPK" };
    SearchControls searchCtls = new SearchControls();
    searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);
    searchCtls.setReturningAttributes(attrs);

    // Matches entries of the pae-VDMProperties class whose pae-VDMSecurityServer flag is not 1;
    // the filter doesn't require the key attribute, so entries without it are still returned.
    String searchFilter = "(&(objectclass=pae-VDMProperties)(!(pae-VDMSecurityServer=1)))";

    DirContext dirContext = null;
    try {
      dirContext = openContext();
      NamingEnumeration<SearchResult> answer = dirContext
          .search(searchBase, searchFilter, searchCtls);
      // The enumeration is read fully before the finally block closes the context.
      while (answer.hasMore()) {
        SearchResult attrs1 = (SearchResult) answer.next();
        publicKeys.add(attrs1.getAttributes());
      }
    } catch (NamingException e) {
      throw new LdapKeyStoreException(
          "Could not get public keys from LDAP. " + e.getMessage());
    } finally {
      closeContext(dirContext);
    }

    return publicKeys;
  }

  private DirContext openContext()  throws NamingException {
		// Each operation gets its own context from the singleton manager and hands it back through
		// closeContext.
		return LdapContextManager.getInstance().getLdapContext();
  }

  private void closeContext(DirContext dirContext) {
    // dirContext is null when openContext threw; a close failure is only logged so it doesn't
    // replace the operation's own result or exception.
    if (dirContext != null) {
      try {
        dirContext.close();
      } catch (NamingException e) {
        logger.info("Error closing DirContext.");
      }
    }
  }

  /**
   * Returns defaultValue when attrs is null, when the attribute is absent, or when its value is
   * null; otherwise returns the toString of the value from Attribute.get().
   */
  protected static String getString(Attributes attrs, String attrName,
      String defaultValue) throws NamingException {
    if (attrs == null) {
      return defaultValue;
    }
    Attribute attr = attrs.get(attrName);
    if (attr == null) {
      return defaultValue;
    }
    Object value = attr.get();
    return value == null ? defaultValue : value.toString();
  }
}
