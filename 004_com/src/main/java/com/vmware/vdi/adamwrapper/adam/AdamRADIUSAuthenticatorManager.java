/*
 * Converts RADIUS authenticator entries to and from LDAP attribute sets for the AdamEntityManager
 * superclass, which these overridden hooks serve. The entries are stored as
 * pae-RADIUSAuthenticator objects under the context's RADIUS authenticator base DN. serialize and
 * deserialize share the same attribute name constants, so each field round-trips through one name.
 * Shared secrets go through Utility.encrypt on the way out and Utility.decrypt on the way back,
 * and the encryption type is stored as its enum constant name. The secondary server is written
 * only when it has a name, and the config DN back-link is read but never written.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.RADIUSAuthenticator;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamRADIUSAuthenticatorManager extends AdamEntityManager<RADIUSAuthenticator> {
   /**
    * LDAP attribute names for the primary server's settings; the Server2 block below names the
    * same nine settings for the secondary server.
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
    * Multi-valued attribute that deserialize reads into a list; serialize never sets it.
    */
   private static final String ATTR_CONFIG_DN_OF = "pae-RADIUSConfigDNOf";
   
   /**
    * Eagerly built single instance; the private constructor leaves getInstance as the only way to
    * obtain a manager.
    */
   private static AdamRADIUSAuthenticatorManager instance = new AdamRADIUSAuthenticatorManager();
   
   public static AdamRADIUSAuthenticatorManager getInstance() {
      return instance;
   }
   
   private AdamRADIUSAuthenticatorManager() {
   }

   @Override
   protected String getEntityId(RADIUSAuthenticator entity) {
      return entity.getId();
   }

   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList("pae-RADIUSAuthenticator");
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      return ctx.getRADIUSAuthenticatorBaseDN();
   }

   @Override
   protected Attributes serialize(RADIUSAuthenticator entity) {
      // The true flag makes attribute IDs case-insensitive, matching LDAP's handling of attribute
      // names, so "Description" and "description" are one attribute.
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, "Description", entity.getDescription());
      addAttribute(attributes, ATTR_LABEL, entity.getLabel());
      addAttribute(attributes, ATTR_SUBTYPE, entity.getSubType());
      addAttribute(attributes, ATTR_SERVER1NAME, entity.getServer1Name());
      addAttribute(attributes, ATTR_SERVER1AUTHPORT, entity.getServer1AuthPort());
      addAttribute(attributes, ATTR_SERVER1ACCTPORT, entity.getServer1AcctPort());
      // The secret is stored only in encrypted form; deserialize runs Utility.decrypt over the
      // same attribute to recover the plain value.
      addAttribute(attributes, ATTR_SERVER1SHAREDSECRET, Utility.encrypt(entity.getServer1SharedSecret()));
      // Stored as the enum constant's name, which deserialize turns back with valueOf, so renaming
      // a constant makes previously stored values unreadable.
      addAttribute(attributes, ATTR_SERVER1ENCRYPTION, entity.getServer1Encryption().name());
      addAttribute(attributes, ATTR_SERVER1TIMEOUT, entity.getServer1Timeout());
      addAttribute(attributes, ATTR_SERVER1TRIES, entity.getServer1Tries());
      addAttribute(attributes, ATTR_SERVER1REALMPREFIX, entity.getServer1RealmPrefix());
      addAttribute(attributes, ATTR_SERVER1REALMSUFFIX, entity.getServer1RealmSuffix());
      // A secondary server counts as configured only when its name is non-null and non-empty; a
      // name of "" takes the else branch.
      if (entity.getServer2Name()!=null && !entity.getServer2Name().isEmpty()) {
         addAttribute(attributes, ATTR_SERVER2NAME, entity.getServer2Name());
         addAttribute(attributes, ATTR_SERVER2AUTHPORT, entity.getServer2AuthPort());
         addAttribute(attributes, ATTR_SERVER2ACCTPORT, entity.getServer2AcctPort());
         addAttribute(attributes, ATTR_SERVER2SHAREDSECRET, Utility.encrypt(entity.getServer2SharedSecret()));
         addAttribute(attributes, ATTR_SERVER2ENCRYPTION, entity.getServer2Encryption().name());
         addAttribute(attributes, ATTR_SERVER2TIMEOUT, entity.getServer2Timeout());
         addAttribute(attributes, ATTR_SERVER2TRIES, entity.getServer2Tries());
         addAttribute(attributes, ATTR_SERVER2REALMPREFIX, entity.getServer2RealmPrefix());
         addAttribute(attributes, ATTR_SERVER2REALMSUFFIX, entity.getServer2RealmSuffix());
      } else {
          // With no secondary name, all nine secondary attributes get an empty string, so any
          // secondary port, secret or timeout left on the entity is not written.
          addAttribute(attributes, ATTR_SERVER2NAME, "");
          addAttribute(attributes, ATTR_SERVER2AUTHPORT,"");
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
   protected RADIUSAuthenticator deserialize(Attributes attributes) throws ADAMServerException {
      // Text attributes pass "" to getAttribute as their fallback value.
      String id = getAttribute(attributes, "CN", "");
      String description = getAttribute(attributes, "Description", "");
      String label = getAttribute(attributes, ATTR_LABEL, "");
      String subType = getAttribute(attributes, ATTR_SUBTYPE, "");
      String name1 = getAttribute(attributes, ATTR_SERVER1NAME, "");
      String authPort1 = getAttribute(attributes, ATTR_SERVER1AUTHPORT, "");
      String acctPort1 = getAttribute(attributes, ATTR_SERVER1ACCTPORT, "");
      String sharedSecret1 = Utility.decrypt(getAttribute(attributes, ATTR_SERVER1SHAREDSECRET, ""));
      // "PAP" is passed as getAttribute's fallback name; valueOf throws IllegalArgumentException
      // for any string that is not an EncryptionType constant name, and nothing here catches it.
      RADIUSAuthenticator.EncryptionType authType1 = RADIUSAuthenticator.EncryptionType.valueOf(getAttribute(attributes, ATTR_SERVER1ENCRYPTION, "PAP"));
      // Timeouts and tries are read through getIntAttr with no fallback argument, unlike the
      // string fields.
      int timeout1 = getIntAttr(attributes, ATTR_SERVER1TIMEOUT);
      int tries1 = getIntAttr(attributes, ATTR_SERVER1TRIES);
      String realmPf1 = getAttribute(attributes, ATTR_SERVER1REALMPREFIX, "");
      String realmSf1 = getAttribute(attributes, ATTR_SERVER1REALMSUFFIX, "");
      String name2 = getAttribute(attributes, ATTR_SERVER2NAME, "");
      String authPort2 = getAttribute(attributes, ATTR_SERVER2AUTHPORT, "");
      String acctPort2 = getAttribute(attributes, ATTR_SERVER2ACCTPORT, "");
      // Decrypted the same way as the primary secret.
      String sharedSecret2 = Utility.decrypt(getAttribute(attributes, ATTR_SERVER2SHAREDSECRET, ""));
      RADIUSAuthenticator.EncryptionType authType2 = RADIUSAuthenticator.EncryptionType.valueOf(getAttribute(attributes, ATTR_SERVER2ENCRYPTION,"PAP"));
      int timeout2 = getIntAttr(attributes, ATTR_SERVER2TIMEOUT);
      int tries2 = getIntAttr(attributes, ATTR_SERVER2TRIES);
      String realmPf2 = getAttribute(attributes, ATTR_SERVER2REALMPREFIX, "");
      String realmSf2 = getAttribute(attributes, ATTR_SERVER2REALMSUFFIX, "");

      // The config DN back-links come only from the stored entry, since serialize does not write
      // this attribute.
      List<String> configDNOfAttrs = getListAttr(attributes, ATTR_CONFIG_DN_OF);
      // Constructor arguments run id, description, label, subtype, then the nine primary-server
      // fields, the nine secondary-server fields, and finally the back-link list.
      return new RADIUSAuthenticator(id, description, label, subType, name1, authPort1, acctPort1, 
                                     sharedSecret1, authType1, timeout1, tries1, realmPf1, realmSf1,
                                     name2, authPort2, acctPort2, sharedSecret2, authType2, timeout2,
                                     tries2, realmPf2, realmSf2, configDNOfAttrs);
   }

}
