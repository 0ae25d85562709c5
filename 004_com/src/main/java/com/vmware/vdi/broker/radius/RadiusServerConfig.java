/*
 * Holds the settings for one RADIUS server, primary or secondary, read from JNDI attributes whose
 * names embed the server type's number. createFromAttributes makes a config only when the hostname
 * attribute exists. applyAttributes then reads the hostname, the authentication and accounting
 * ports, the shared secret, the encryption type, the timeout, the tries, and an optional realm
 * prefix and suffix. updateFromAttributes reuses the same reader on an existing object.
 * RadiusAuthSessionState uses isAccountingEnabled and mapUsername when sending accounting records,
 * and getStateXml gives a JDOM view with the secret masked.
 */
package com.vmware.vdi.broker.radius;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InvalidAttributeValueException;

import net.calvero.pae.security.crypto.EncryptionUtility;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Element;

public class RadiusServerConfig {
   private static final Logger logger = Logger.getLogger(RadiusServerConfig.class);
   private ServerType serverType;
   private String hostname;
   /**
    * The 1812 and 0 defaults hold only until attributes are applied, because applyAttributes
    * requires both port attributes; an accounting port of 0 turns accounting off.
    */
   private int authenticationPort = 1812, accountingPort = 0;
   /**
    * Stored in decrypted form.
    */
   private String secret;
   private EncryptionType encryptionType;
   private int timeout;
   private int numTries;
   private String realmPrefix, realmSuffix;
   /**
    * Set from outside by RadiusConfig.findServerByType, not from this server's own attributes.
    */
   private int customAttrNumber = 0;

   private RadiusServerConfig(ServerType serverType) {
      this.serverType = serverType;
   }

   /**
    * Returns null, not an exception, when the hostname attribute is absent; once it exists, every
    * other required attribute must exist too, or applyAttributes throws.
    */
   public static RadiusServerConfig createFromAttributes(Attributes attributes, ServerType type) {
      RadiusServerConfig radiusConfig = null;
      Attribute radiusAttr = getServerAttribute(attributes, type, "pae-RADIUSServer%dName");
      if (radiusAttr != null) {
         radiusConfig = new RadiusServerConfig(type);
         radiusConfig.applyAttributes(attributes, type);
      }
      return radiusConfig;
   }

   /**
    * Re-reads the attributes for this object's own server type; fields are replaced one by one, so
    * a failure partway through keeps the fields already updated.
    */
   protected final void updateFromAttributes(Attributes attributes) {
      applyAttributes(attributes, getServerType());
   }

   /**
    * Required attributes, in order: Name, AuthPort, AcctPort, SharedSecret, Encryption, Timeout,
    * Tries; any missing one throws InvalidAttributeValueException. The realm prefix and suffix are
    * optional and fall back to empty strings. Each field is written only when its new value
    * differs, which mainly decides whether a change is logged.
    */
   private void applyAttributes(Attributes attributes, ServerType type) {
      try {
         Attribute radiusAttr = getServerAttribute(attributes, type, "pae-RADIUSServer%dName");
         if (radiusAttr != null) {
            String hostname = radiusAttr.get().toString();
            // Compared ignoring case, so a hostname that differs only in letter case keeps the
            // stored spelling.
            if (!hostname.equalsIgnoreCase(this.hostname)) {
               if(logger.isDebugEnabled()) logger.debug("RADIUS server " + type.getNumber() + " hostname is now: " + hostname);
               this.hostname = hostname;
            }
         } else {
            logger.error("RADIUS hostname must be set");
            throw new InvalidAttributeValueException("RADIUS hostname must be set");
         }

         radiusAttr = getServerAttribute(attributes, type, "pae-RADIUSServer%dAuthPort");
         if (radiusAttr != null) {
            String authPortStr = radiusAttr.get().toString().trim();
            // Integer.parseInt throws NumberFormatException on non-numeric text; it passes out
            // through sneakyThrow like the naming errors.
            int authenticationPort = Integer.parseInt(authPortStr);
            if (authenticationPort != this.authenticationPort) {
               if(logger.isDebugEnabled()) logger.debug("RADIUS server " + type.getNumber() + " authentication port is now: " + authenticationPort);
               this.authenticationPort = authenticationPort;
            }
         } else {
            logger.error("RADIUS authentication port must be set");
            throw new InvalidAttributeValueException("RADIUS authentication port must be set");
         }

         radiusAttr = getServerAttribute(attributes, type, "pae-RADIUSServer%dAcctPort");
         if (radiusAttr != null) {
            String acctPortStr = radiusAttr.get().toString().trim();
            int accountingPort = Integer.parseInt(acctPortStr);
            if (accountingPort != this.accountingPort) {
               if(logger.isDebugEnabled()) logger.debug("RADIUS server " + type.getNumber() + " accounting port is now: " + accountingPort);
               this.accountingPort = accountingPort;
            }
         } else {
            logger.error("RADIUS accounting port must be set");
            throw new InvalidAttributeValueException("RADIUS accounting port must be set");
         }

         radiusAttr = getServerAttribute(attributes, type, "pae-RADIUSServer%dSharedSecret");
         if (radiusAttr != null) {
            // The attribute holds the secret in encrypted form; the decrypted text is what gets
            // compared and stored.
            String decryptedSecret = EncryptionUtility.decrypt(radiusAttr.get().toString().trim());

            if (!decryptedSecret.equals(this.secret)) {
               if(logger.isDebugEnabled()) logger.debug(
                                 "RADIUS server " + type.getNumber() + " secret has changed");
               this.secret = decryptedSecret;
            }
         } else {
            logger.error("RADIUS shared secret must be set");
            throw new InvalidAttributeValueException(
                     "RADIUS shared secret must be set");
         }

         radiusAttr = getServerAttribute(attributes, type, "pae-RADIUSServer%dEncryption");
         if (radiusAttr != null) {
            String radiusEncryptionString = radiusAttr.get().toString().trim();
            try {
               // The text must match an EncryptionType constant name exactly, case included;
               // otherwise the IllegalArgumentException becomes an InvalidAttributeValueException.
               EncryptionType encryptionType = EncryptionType.valueOf(radiusEncryptionString);

               if (!encryptionType.equals(this.encryptionType)) {
                  if(logger.isDebugEnabled()) logger.debug("RADIUS server " + type.getNumber() 
                                    + " encryption type is now: " + encryptionType);
                  this.encryptionType = encryptionType;
               }
            } catch (IllegalArgumentException e) {
               logger.error("Invalid value for encryption type: '" + radiusEncryptionString + "'");
               throw new InvalidAttributeValueException("Invalid value for encryption type: '" + radiusEncryptionString + "'");
            }
         } else {
            logger.error("RADIUS encryption type must be set");
            throw new InvalidAttributeValueException("RADIUS encryption type must be set");
         }

         radiusAttr = getServerAttribute(attributes, type, "pae-RADIUSServer%dTimeout");
         if (radiusAttr != null) {
            String timeoutStr = radiusAttr.get().toString().trim();
            int timeout = Integer.parseInt(timeoutStr);
            if (timeout != this.timeout) {
               if(logger.isDebugEnabled()) logger.debug("RADIUS server " + type.getNumber() + " timeout is now: " + timeout);
               this.timeout = timeout;
            }
         } else {
            logger.error("RADIUS timeout must be set");
            throw new InvalidAttributeValueException("RADIUS timeout must be set");
         }

         radiusAttr = getServerAttribute(attributes, type, "pae-RADIUSServer%dTries");
         if (radiusAttr != null) {
            String triesStr = radiusAttr.get().toString().trim();
            int tries = Integer.parseInt(triesStr);
            if (tries != this.numTries) {
               if(logger.isDebugEnabled()) logger.debug("RADIUS server " + type.getNumber() + " number of connection attempts (numTries) is now: " + tries);
               this.numTries = tries;
            }
         } else {
            logger.error("RADIUS number-of-connection-attempts must be set");
            throw new InvalidAttributeValueException("RADIUS number-of-connection-attempts must be set");
         }

         radiusAttr = getServerAttribute(attributes, type, "pae-RADIUSServer%dRealmPrefix");
         if (radiusAttr != null) {
            String realmPrefixStr = radiusAttr.get().toString().trim();
            if (!realmPrefixStr.equals(this.realmPrefix)) {
               if(logger.isDebugEnabled()) logger.debug("RADIUS server " + type.getNumber() + " realm prefix is now: " + realmPrefixStr);
               this.realmPrefix = realmPrefixStr;
            }
         } else {
            // An absent prefix resets any earlier one, so removing the attribute clears the prefix
            // on the next update; the suffix below behaves the same way.
            this.realmPrefix = "";
         }

         radiusAttr = getServerAttribute(attributes, type, "pae-RADIUSServer%dRealmSuffix");
         if (radiusAttr != null) {
            String realmSuffixStr = radiusAttr.get().toString().trim();
            if (!realmSuffixStr.equals(this.realmSuffix)) {
               if(logger.isDebugEnabled()) logger.debug("RADIUS server " + type.getNumber() + " realm suffix is now: " + realmSuffixStr);
               this.realmSuffix = realmSuffixStr;
            }
         } else {
            this.realmSuffix = "";
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Fills the %d in the name pattern with the type's number: for a type numbered 2,
    * pae-RADIUSServer%dTimeout becomes pae-RADIUSServer2Timeout.
    */
   private static Attribute getServerAttribute(Attributes attributes, ServerType type, String attributeName) {
      String attrName = String.format(attributeName, type.getNumber());
      return attributes.get(attrName);
   }

   public Element getStateXml() {
      Element eleRadiusServerConfig = new Element("RadiusServerConfig");
      addStringElement(eleRadiusServerConfig, "serverType", serverType.toString());
      addStringElement(eleRadiusServerConfig, "hostname", hostname);
      addIntElement(eleRadiusServerConfig, "authenticationPort", authenticationPort);
      addIntElement(eleRadiusServerConfig, "accountingPort", accountingPort);
      // The secret is never written out; a set secret appears as eight asterisks.
      addStringElement(eleRadiusServerConfig, "secret", secret == null ? null : "********");
      addStringElement(eleRadiusServerConfig, "encryptionType", encryptionType.toString());
      addIntElement(eleRadiusServerConfig, "timeout", timeout);
      addIntElement(eleRadiusServerConfig, "numTries", numTries);
      addStringElement(eleRadiusServerConfig, "realmPrefix", realmPrefix);
      addStringElement(eleRadiusServerConfig, "realmSuffix", realmSuffix);
      return eleRadiusServerConfig;
   }

   private static void addStringElement(Element parentEle, String name,
         String value) {
      Element child = new Element(name);
      child.setText(value);
      parentEle.addContent(child);
   }

   private static void addIntElement(Element parentEle, String name, int value) {
      Element child = new Element(name);
      child.setText(Integer.toString(value));
      parentEle.addContent(child);
   }

   /**
    * Accounting is on for any nonzero accounting port, so storing 0 in the AcctPort attribute
    * stops START and STOP records for this server.
    */
   public boolean isAccountingEnabled() {
      if (this.accountingPort != 0) {
         return true;
      }
      return false;
   }

   public final String mapUsername(String username) {
      String radiusUsername = username;

      if (StringUtils.isNotBlank(this.getRealmPrefix())) {
         if (!username.startsWith(this.getRealmPrefix())) {
            radiusUsername = this.getRealmPrefix() + radiusUsername;
         }
      }
      if (StringUtils.isNotBlank(this.getRealmSuffix())) {
         if (!username.endsWith(this.getRealmSuffix())) {
            radiusUsername = radiusUsername + this.getRealmSuffix();
         }
      }
      if (logger.isDebugEnabled()) {
         logger.debug("username '" + username + "' mapped to '" + radiusUsername + "'");
      }
      return radiusUsername;
   }

   public ServerType getServerType() {
      return serverType;
   }

   public String getHostname() {
      return hostname;
   }

   public int getAuthenticationPort() {
      return authenticationPort;
   }

   public int getAccountingPort() {
      return accountingPort;
   }

   public String getSecret() {
      return secret;
   }

   public EncryptionType getEncryptionType() {
      return encryptionType;
   }

   public int getTimeout() {
      return timeout;
   }

   public int getNumTries() {
      return numTries;
   }

   public String getRealmPrefix() {
      return realmPrefix;
   }

   public String getRealmSuffix() {
      return realmSuffix;
   }

   public int getCustomAttrNumber() {
      return customAttrNumber;
   }

   /**
    * Called by RadiusConfig.findServerByType on each lookup that finds this server.
    */
   public void setCustomAttrNumber(int customAttrNumber) {
      this.customAttrNumber = customAttrNumber;
   }

   // rethrows checked naming exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast a no-op at runtime, and callers infer T as RuntimeException, so
      // checked exceptions leave applyAttributes without being declared.
      throw (T) thrown;
   }

}
