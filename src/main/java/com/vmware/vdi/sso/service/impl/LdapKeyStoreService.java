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

public class LdapKeyStoreService implements KeyStoreService {
    private static final Logger logger = Logger.getLogger(LdapKeyStoreService.class);

    /**
     * Used when no algorithm is given. It only affects parsing of keys read back in getPublicKeys.
     */
    private static final MessageSecurityBase.KeyPairAlgorithm defaultKeyAlgorithm =
            MessageSecurityBase.KeyPairAlgorithm.RSA;

    private final String baseDn;
    private final String objectClassName;
    private final String publicKeyAttrName;
    private final String entryDn;
    private final MessageSecurityBase.KeyPairAlgorithm keyAlgorithm;

    /**
     * Constructor for the key store service.
     *
     * @param name the name of the key pair owner
     * @param baseDn base DN
     * @param objectClassName name of the object class
     * @param publicKeyAttrName name of the attribute that stores public key
     * @param keyAlgorithm algorithm to be used
     */
    protected LdapKeyStoreService(String name, String baseDn, String objectClassName,
            String publicKeyAttrName, MessageSecurityBase.KeyPairAlgorithm keyAlgorithm) {
        // The entry DN is built as cn=<name>,<baseDn> with name used as is. For example, "abc" and
        // "ou=x" give "cn=abc,ou=x".
        this.baseDn = baseDn;
        this.objectClassName = objectClassName;
        this.publicKeyAttrName = publicKeyAttrName;
        this.keyAlgorithm = keyAlgorithm;

        // Create the DN from the owner name and base DN
        this.entryDn = "cn=" + name + "," + baseDn;
    }

    /**
     * Constructor for the key store service using the default algorithm.
     *
     * @param name the name of the key pair owner
     * @param baseDn base DN
     * @param objectClassName name of the object class
     * @param publicKeyAttrName name of the attribute that stores public key
     */
    public LdapKeyStoreService(String name, String baseDn, String objectClassName,
            String publicKeyAttrName) {
        this.baseDn = baseDn;
        this.objectClassName = objectClassName;
        this.publicKeyAttrName = publicKeyAttrName;
        this.keyAlgorithm = defaultKeyAlgorithm;

        // Create the DN from the owner name and base DN
        this.entryDn = "cn=" + name + "," + baseDn;
    }

    /**
     * Stores public keys to a designated LDAP attribute
     *
     * @return true once the keys are stored
     */
    @Override
    public boolean storePublicKeys(List<PublicKey> keys) throws LdapKeyStoreException {

        // Construct a key set to replace the old one
        Attribute keysAttr = new BasicAttribute(publicKeyAttrName);
        // Each key becomes one value of the attribute, added in list order.
        for (PublicKey key : keys) {
            keysAttr.add(JMSMessageSecurity.keyToString(key));
        }

        // REPLACE drops every existing value, so keys left out of the list are removed. An empty
        // list removes the attribute entirely.
        ModificationItem changeKeysMod =
                new ModificationItem(DirContext.REPLACE_ATTRIBUTE, keysAttr);

        DirContext ldapContext = null;
        try {
            ldapContext = openContext();
            ldapContext.modifyAttributes(entryDn, new ModificationItem[] {changeKeysMod});

        } catch (NamingException e) {
            throw new LdapKeyStoreException("Failed to update public key in LDAP."
                    + e.getMessage());
        } finally {
            // The context is closed on success and failure alike.
            closeContext(ldapContext);
        }

        // Returns true or throws. It never returns false.
        return true;
    }

    /**
     * Get all of the existing public keys
     *
     * @return a list of public keys.
     */
    @Override
    public List<Key> getPublicKeys() throws LdapKeyStoreException {
        List<Key> publicKeys = new ArrayList<Key>();

        DirContext ldapContext = null;
        String dn = entryDn;
        Attributes result = null;
        try {
            ldapContext = openContext();
            result = ldapContext.getAttributes(dn, new String[] {publicKeyAttrName});
        } catch (NamingException e) {
            throw new LdapKeyStoreException("Could not get public keys from LDAP. "
                    + e.getMessage());
        } finally {
            closeContext(ldapContext);
        }

        // When no attribute is stored, the result is an empty list, not an exception.
        if (result == null || result.size() == 0) {
            return publicKeys;
        }

        List<String> publicKeyStrings =
                Util.processMultiStringAttr(result, null, publicKeyAttrName, false);
        for (String s : publicKeyStrings) {
            PublicKey key = null;
            // Convert to a public key
            try {
                // One unparsable value fails the whole call, and no partial list is returned.
                key = MessageSecurityBase.stringToPublicKey(s, keyAlgorithm);
            } catch (MessageSecurityException e) {
                throw new LdapKeyStoreException("Could not parse public key.");
            }
            publicKeys.add(key);
        }

        return publicKeys;
    }

    /**
     * gets all the public keys from other VDM machines
     *
     */
    @Override
    public List<Attributes> getAllPublicKeys() throws LdapKeyStoreException {
        List<Attributes> publicKeysDataList = new ArrayList<Attributes>();
        String[] attrNames = {"cn", publicKeyAttrName};
        DirContext ldapContext = null;

        SearchControls searchCtls = new SearchControls();
        // Subtree scope finds entries at any depth under baseDn.
        searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        searchCtls.setReturningAttributes(attrNames);

        // Matches entries of the object class and skips those with pae-VDMSecurityServer=1 or
        // pae-VDMGateway=1. Entries lacking those attributes are kept.
        String searchFilter = String.format("(&(objectclass=%s)(&(!(pae-VDMSecurityServer=1))(!(pae-VDMGateway=1))))",
                objectClassName);

        NamingEnumeration<SearchResult> answer = null;

        try {
            ldapContext = openContext();

            // Search for objects in subtree with objectClassName value
            answer = ldapContext.search(baseDn, searchFilter, searchCtls);

            while (answer.hasMore()) {
                SearchResult searchResult = answer.next();
                // Keeps the raw attributes, cn plus the public key attribute. Nothing is parsed
                // here, so unparsable keys pass through.
                publicKeysDataList.add(searchResult.getAttributes());
            }
        } catch (NamingException e) {
            // A failure partway through iteration discards the results already collected.
            throw new LdapKeyStoreException("Could not get public keys from LDAP. "
                    + e.getMessage());
        } finally {
            closeContext(ldapContext);
        }

        return publicKeysDataList;
    }

    private DirContext openContext() throws NamingException {
        return LdapContextManager.getInstance().getLdapContext();
    }

    private void closeContext(DirContext ctx) {
        try {
            if (ctx != null) {
                ctx.close();
            }
        } catch (NamingException e) {
            // A close failure is logged and swallowed so it cannot replace the result or an
            // exception already being thrown.
            logger.info("Error closing DirContext.");
        }
    }

    /**
     * Returns defaultVal for null attributes, a missing attribute or a null value. A multi-valued
     * attribute yields only the one value Attribute.get returns.
     */
    protected static String getString(Attributes attrs, String attrName, String defaultVal)
            throws NamingException {
        if (attrs == null) {
            return defaultVal;
        }
        Attribute attr = attrs.get(attrName);
        if (attr == null) {
            return defaultVal;
        }
        Object val = attr.get();
        if (val == null) {
            return defaultVal;
        }
        return val.toString();
    }

}
