/*
 * Stores RADIUS authenticator settings as directory entries under the context's RADIUS
 * authenticator base DN, through the shared AdamEntityManager base. Each entry has two server
 * slots with the same set of fields. serialize encrypts the shared secrets and stores encryption
 * types by enum name, and deserialize decrypts the secrets and parses the names back. When the
 * second server has no name, serialize writes empty strings for all of its attributes. The
 * config-DN-of list is read on deserialize but never written by serialize, and the single instance
 * is reached through getInstance.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.RADIUSAuthenticator;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.crypto.SecurityManagerUtil;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 *  DB layer for RADIUSAuthenticator class entities
 */
public class AdamRADIUSAuthenticatorManager extends AdamEntityManager<RADIUSAuthenticator> {
    /**
     * Attribute names for the label, subtype and two parallel server slots. The Server1 and
     * Server2 groups must stay field-for-field alike because serialize and deserialize treat them
     * symmetrically.
     */
    private static final String ATTR_LABEL = "pae-RADIUSLabel";
    private static final String ATTR_SUBTYPE = "pae-RADIUSSubType";
    private static final String ATTR_SERVER1NAME = "pae-RADIUSServer1Name";
    private static final String ATTR_SERVER1AUTHPORT = "pae-RADIUSServer1AuthPort";
    private static final String ATTR_SERVER1ACCTPORT = "pae-RADIUSServer1AcctPort";
    private static final String ATTR_SERVER1SHAREDSECRET = "pae-RADIUSServer1SharedSecret";
    private static final String ATTR_SERVER1ENCRYPTION = "pae-RADIUSServer1Encryption";
    private static final String ATTR_SERVER1TIMEOUT = "pae-RADIUSServer1Timeout";
    private static final String ATTR_SERVER1TRIES = "pae-RADIUSServer1Tries";
    private static final String ATTR_SERVER1REALMPREFIX = "pae-RADIUSServer1RealmPrefix";
    private static final String ATTR_SERVER1REALMSUFFIX = "pae-RADIUSServer1RealmSuffix";
    private static final String ATTR_SERVER2NAME = "pae-RADIUSServer2Name";
    private static final String ATTR_SERVER2AUTHPORT = "pae-RADIUSServer2AuthPort";
    private static final String ATTR_SERVER2ACCTPORT = "pae-RADIUSServer2AcctPort";
    private static final String ATTR_SERVER2SHAREDSECRET = "pae-RADIUSServer2SharedSecret";
    private static final String ATTR_SERVER2ENCRYPTION = "pae-RADIUSServer2Encryption";
    private static final String ATTR_SERVER2TIMEOUT = "pae-RADIUSServer2Timeout";
    private static final String ATTR_SERVER2TRIES = "pae-RADIUSServer2Tries";
    private static final String ATTR_SERVER2REALMPREFIX = "pae-RADIUSServer2RealmPrefix";
    private static final String ATTR_SERVER2REALMSUFFIX = "pae-RADIUSServer2RealmSuffix";

    /**
     * Read as a multi-valued list in deserialize; serialize never writes it.
     */
    private static final String ATTR_CONFIG_DN_OF = "pae-RADIUSConfigDNOf";

    /**
     * Built eagerly when the class loads; the private constructor leaves getInstance as the only
     * access path.
     */
    private static AdamRADIUSAuthenticatorManager instance = new AdamRADIUSAuthenticatorManager();

    public static AdamRADIUSAuthenticatorManager getInstance() {
        return instance;
    }

    private AdamRADIUSAuthenticatorManager() {
    }

    @Override
    protected String getEntityId(RADIUSAuthenticator entityToGetIdFor) {
        return entityToGetIdFor.getId();
    }

    @Override
    protected List<String> getObjectClass() {
        return Utility.makeStringList("pae-RADIUSAuthenticator");
    }

    @Override
    protected String getRootDir(VDIContext context) {
        return context.getRADIUSAuthenticatorBaseDN();
    }

    @Override
    protected Attributes serialize(RADIUSAuthenticator entityToSerialize) {
        // Attribute IDs in this set compare case-insensitively because of the true flag.
        Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes, "Description", entityToSerialize.getDescription());
        addAttribute(attributes, ATTR_LABEL, entityToSerialize.getLabel());
        addAttribute(attributes, ATTR_SUBTYPE, entityToSerialize.getSubType());
        addAttribute(attributes, ATTR_SERVER1NAME, entityToSerialize.getServer1Name());
        addAttribute(attributes, ATTR_SERVER1AUTHPORT, entityToSerialize.getServer1AuthPort());
        addAttribute(attributes, ATTR_SERVER1ACCTPORT, entityToSerialize.getServer1AcctPort());
        // Shared secret is stored after encryptIfProtectible; deserialize recovers it with
        // decryptAsText.
        addAttribute(attributes, ATTR_SERVER1SHAREDSECRET, SecurityManagerUtil.encryptIfProtectible(entityToSerialize.getServer1SharedSecret()));
        // Encryption type is stored by enum name() so valueOf in deserialize can parse it. name()
        // is called directly, so a null type here throws NullPointerException.
        addAttribute(attributes, ATTR_SERVER1ENCRYPTION, entityToSerialize.getServer1Encryption().name());
        addAttribute(attributes, ATTR_SERVER1TIMEOUT, entityToSerialize.getServer1Timeout());
        addAttribute(attributes, ATTR_SERVER1TRIES, entityToSerialize.getServer1Tries());
        addAttribute(attributes, ATTR_SERVER1REALMPREFIX, entityToSerialize.getServer1RealmPrefix());
        addAttribute(attributes, ATTR_SERVER1REALMSUFFIX, entityToSerialize.getServer1RealmSuffix());

        // Second-server fields are written only when a non-empty name is set. A null or "" name
        // sends the else branch, which stores an empty string for all nine Server2 attributes
        // instead.
        if (entityToSerialize.getServer2Name() != null && !entityToSerialize.getServer2Name().isEmpty()) {
            addAttribute(attributes, ATTR_SERVER2NAME, entityToSerialize.getServer2Name());
            addAttribute(attributes, ATTR_SERVER2AUTHPORT, entityToSerialize.getServer2AuthPort());
            addAttribute(attributes, ATTR_SERVER2ACCTPORT, entityToSerialize.getServer2AcctPort());
            addAttribute(attributes, ATTR_SERVER2SHAREDSECRET, SecurityManagerUtil.encryptIfProtectible(entityToSerialize.getServer2SharedSecret()));
            addAttribute(attributes, ATTR_SERVER2ENCRYPTION, entityToSerialize.getServer2Encryption().name());
            addAttribute(attributes, ATTR_SERVER2TIMEOUT, entityToSerialize.getServer2Timeout());
            addAttribute(attributes, ATTR_SERVER2TRIES, entityToSerialize.getServer2Tries());
            addAttribute(attributes, ATTR_SERVER2REALMPREFIX, entityToSerialize.getServer2RealmPrefix());
            addAttribute(attributes, ATTR_SERVER2REALMSUFFIX, entityToSerialize.getServer2RealmSuffix());
        } else {
            addAttribute(attributes, ATTR_SERVER2NAME, "");
            addAttribute(attributes, ATTR_SERVER2AUTHPORT, "");
            addAttribute(attributes, ATTR_SERVER2ACCTPORT, "");
            addAttribute(attributes, ATTR_SERVER2SHAREDSECRET, "");
            addAttribute(attributes, ATTR_SERVER2ENCRYPTION, "");
            addAttribute(attributes, ATTR_SERVER2TIMEOUT, "");
            addAttribute(attributes, ATTR_SERVER2TRIES, "");
            addAttribute(attributes, ATTR_SERVER2REALMPREFIX, "");
            addAttribute(attributes, ATTR_SERVER2REALMSUFFIX, "");
        }

        return attributes;
    }

    @Override
    protected RADIUSAuthenticator deserialize(Attributes entityAttrs) throws ADAMServerException {
        // String fields are read with an empty-string default argument, while the numeric timeout
        // and tries values go through getIntAttr without one.
        String id = getAttribute(entityAttrs, "CN", "");
        String description = getAttribute(entityAttrs, "Description", "");
        String label = getAttribute(entityAttrs, ATTR_LABEL, "");
        String subType = getAttribute(entityAttrs, ATTR_SUBTYPE, "");
        String name1 = getAttribute(entityAttrs, ATTR_SERVER1NAME, "");
        String authPort1 = getAttribute(entityAttrs, ATTR_SERVER1AUTHPORT, "");
        String acctPort1 = getAttribute(entityAttrs, ATTR_SERVER1ACCTPORT, "");
        // Reverses the encryption applied in serialize to recover the first server's shared
        // secret.
        String sharedSecret1 = SecurityManagerUtil.decryptAsText(getAttribute(entityAttrs, ATTR_SERVER1SHAREDSECRET, ""));
        // PAP's constant name is passed as the default. A stored value that names no
        // EncryptionType constant makes valueOf throw IllegalArgumentException.
        RADIUSAuthenticator.EncryptionType authType1 = RADIUSAuthenticator.EncryptionType.valueOf(getAttribute(entityAttrs, ATTR_SERVER1ENCRYPTION, RADIUSAuthenticator.EncryptionType.PAP.name())/*Holds the name of the enumeration constant*/);
        int timeout1 = getIntAttr(entityAttrs, ATTR_SERVER1TIMEOUT);
        int tries1 = getIntAttr(entityAttrs, ATTR_SERVER1TRIES);
        String realmPf1 = getAttribute(entityAttrs, ATTR_SERVER1REALMPREFIX, "");
        String realmSf1 = getAttribute(entityAttrs, ATTR_SERVER1REALMSUFFIX, "");
        String name2 = getAttribute(entityAttrs, ATTR_SERVER2NAME, "");
        String authPort2 = getAttribute(entityAttrs, ATTR_SERVER2AUTHPORT, "");
        String acctPort2 = getAttribute(entityAttrs, ATTR_SERVER2ACCTPORT, "");
        String sharedSecret2 = SecurityManagerUtil.decryptAsText(getAttribute(entityAttrs, ATTR_SERVER2SHAREDSECRET, ""));
        // When there is no second server, serialize stores an empty string here. What getAttribute
        // returns for that stored empty value decides whether valueOf receives PAP's name or an
        // empty name.
        RADIUSAuthenticator.EncryptionType authType2 = RADIUSAuthenticator.EncryptionType.valueOf(getAttribute(entityAttrs, ATTR_SERVER2ENCRYPTION, RADIUSAuthenticator.EncryptionType.PAP.name())/*Holds the name of the enumeration constant*/);
        int timeout2 = getIntAttr(entityAttrs, ATTR_SERVER2TIMEOUT);
        int tries2 = getIntAttr(entityAttrs, ATTR_SERVER2TRIES);
        String realmPf2 = getAttribute(entityAttrs, ATTR_SERVER2REALMPREFIX, "");
        String realmSf2 = getAttribute(entityAttrs, ATTR_SERVER2REALMSUFFIX, "");

        // Collects every value of the config-DN-of attribute into a list.
        List<String> configDNOfAttrs = getListAttr(entityAttrs, ATTR_CONFIG_DN_OF);

        // The constructor takes 23 positional arguments, most of them strings. Swapping two
        // same-typed ones compiles cleanly but silently crosses fields, so the order must follow
        // the constructor exactly.
        return new RADIUSAuthenticator(id, description, label, subType, name1, authPort1, acctPort1, sharedSecret1, authType1, timeout1, tries1, realmPf1, realmSf1, name2, authPort2, acctPort2, sharedSecret2, authType2, timeout2, tries2, realmPf2, realmSf2, configDNOfAttrs);
    }

}
