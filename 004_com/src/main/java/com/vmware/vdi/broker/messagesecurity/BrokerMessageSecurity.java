/*
 * Runs the broker side of message security: a single shared keystore that reads the mode, level,
 * options and the broker's own key pair from an LDAP configuration entry, and resolves the public
 * keys of peers. getInstance sets the broker identity, loads the configuration and only then
 * registers for reconfiguration events. install hands the instance to JMSMessageSecurity. Later
 * directory changes reload the configuration and drop cached keys. getPublicKey and checkIdentity
 * share the alternativeNamesByIdentity map: a tunnel lookup in LDAP stores both the tunnel's key
 * and the URL names that checkIdentity later accepts for that identity.
 */
package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.Identity.IdentityType;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;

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
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import net.calvero.pae.security.crypto.EncryptionUtility;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.log4j.Logger;

/**
 * Extending the keystore lets non-agent keys live in the inherited store, while agent keys are
 * kept on the desktop tracker's machine records.
 */
public class BrokerMessageSecurity extends MessageSecurityKeyStore implements MessageSecurityHandler, IReconfigureNotification
{
   private static final Logger LOG = Logger.getLogger(BrokerMessageSecurity.class);

   //----------
   // singleton.
   //----------
   private static BrokerMessageSecurity instance = null;

   /**
    * Every LDAP use asks this manager for a fresh context and closes it again in a finally block,
    * so no connection is held between calls.
    */
   private LdapContextManager ldapContextManager = LdapContextManager.getInstance();

   //----------
   // template DNs for configs
   //----------
   private String commonConfigDn = null;
   /**
    * Both DNs are normalised suffixes set by loadConfiguration after a successful read; while
    * commonConfigDn is null, onReconfigure retries the load on any Properties change.
    */
   private String serverConfigDn = null;

   //----------
   // secure mode, specifying whether to support secure/non-secure operations
   //----------
   private MSSecMode mode = MSSecMode.OFF;
   /**
    * These defaults stay in force until the configuration has been read; a failed load leaves the
    * previous values in place.
    */
   private MSSecLevel level = MSSecLevel.NOTSET;

   //----------
   // broker public key and its string form.
   //----------
   private PublicKey brokerPublicKey;
   /**
    * getPublicKey returns this key directly for BrokerIdentity, so the broker's own key never goes
    * through the inherited store.
    */
   private String brokerPublicKeyString;

   //----------
   // mappings of identities to alternative names (connection server urls) for public key holders.
   // Identity->java.util.Set<java.lang.String>.
   //----------
   private volatile Map alternativeNamesByIdentity = new ConcurrentHashMap();

   //----------
   // get instance of singleton.
   //----------
   public static BrokerMessageSecurity getInstance()
   {
      // Locking on the class object ensures only one instance is ever built. Concurrent callers
      // wait here until the first load finishes, and that load keeps retrying until an LDAP
      // context is available.
      synchronized (BrokerMessageSecurity.class)
      {
         if (instance != null) return instance;
         instance = new BrokerMessageSecurity();
         // The identity must be set before loadConfiguration, because setMyPrivateKey attaches the
         // key to it, and before registration, so reconfiguration events cannot reach a half-built
         // instance.
         instance.setMyIdentity(BrokerIdentity);
         instance.loadConfiguration();
         TomcatWorkItem.AddClient(instance);
      }

      return instance;
   }

   public static void install ()
   {
     // Calling this creates the singleton if needed, so it can block until LDAP is reachable.
     JMSMessageSecurity.setHandler(getInstance());
   }

   public void refresh()
   {
      LOG.trace("Clearing keystore and identities.");
      // The inherited refresh clears the cached keys. A new map for alternative names is then
      // swapped in through the volatile field, so checkIdentity and getPublicKey reload tunnel
      // entries from LDAP on their next use.
      super.refresh();
      alternativeNamesByIdentity = new ConcurrentHashMap();
   }

   //----------
   // reconfiguration of tomcat.
   //----------
   public void onReconfigure(String client, PropertyBag context)
   {
      // A missing key gives an empty string, which fails the "Properties" test below, so such
      // events are ignored.
      String category = context.get("Category", "");
      String target = context.get("Target", "");

      if (LOG.isTraceEnabled())
      {
         LOG.trace("Configuration change: " + category + ": " + target);
      }

      if (!"Properties".equalsIgnoreCase(category) || target == null) return;

      String useTarget;

      // The target goes through the same Util.normaliseDN as the stored DNs, so the suffix tests
      // compare like with like.
      useTarget = Util.normaliseDN(target);

      // A match on the suffix covers the config entry itself and any entry below it. Both branches
      // can run for the same change. If no configuration has loaded yet, any change retries the load.
      if (commonConfigDn == null || useTarget.endsWith(commonConfigDn))
      {
         if (LOG.isDebugEnabled())
         {
            LOG.debug("Message security configuration changed: " + useTarget);
         }

         // The load runs before refresh, so the new mode and keys are already in place when cached
         // peer keys are dropped.
         loadConfiguration();
         refresh();
      }

      if (serverConfigDn != null && useTarget.endsWith(serverConfigDn))
      {
         if (LOG.isDebugEnabled())
         {
            LOG.debug("Connection server configuration changed: " + useTarget);
         }

         // A server configuration change only drops cached peer keys and names; the mode, level
         // and broker keys are left as they were.
         refresh();
      }
   }

   //----------
   // load configuration, keep keys in ldap directory.
   //----------
   private void loadConfiguration()
   {
      // Any failure is caught by the outer handler and logged. The fields then keep what they held
      // before, and commonConfigDn may stay null, so the next change triggers another attempt.
      try
      {
         DirContext connection = null;
         String baseDN;

         // Retries every five seconds with no limit until a context is obtained. An interrupt
         // during the sleep is caught and the loop carries on.
         while (true)
         {
            try
            {
               connection = ldapContextManager.getLdapContext();
            }
            catch (Exception x)
            {
               LOG.debug(
                   "Could not fetch LDAP connection for message security configuration: " + x, x);
            }

            if (connection != null) break;

            LOG.warn(
                "Failed fetching LDAP connection for message security configuration, will retry soon.");

            try
            {
               Thread.sleep(1000 * 5);
            }
            catch (InterruptedException i)
            {
            }
         }

         try
         {
            // A relative name, resolved against the context's base; the same name is used for the
            // write-back of generated keys below.
            Attributes commonConfig = connection.getAttributes(
                "cn=common,ou=global,ou=properties",
                new String[] {
                   //----------
                   // message security mode.
                   //----------
                   "pae-MSGSecMode",
                   //----------
                   // sets the message security keys.
                   //----------
                   "pae-MSGSecPublicKey", "pae-MSGSecPrivateKey",
                   //----------
                   // values from message security option names.
                   //----------
                   "pae-MSGSecOptions",
                   //----------
                   // message security level.
                   //----------
                   "pae-MSGSecLevel",
                });

            // The DN suffixes are built only after the read succeeded, so a failed read leaves
            // commonConfigDn null.
            baseDN = ldapContextManager.getBaseDN();

            commonConfigDn =
                Util.normaliseDN("cn=common,ou=global,ou=properties," + baseDN);
            serverConfigDn = Util.normaliseDN("ou=server,ou=properties," + baseDN);
            Util.normaliseDN("ou=servers," + baseDN);

            // Each value is null when its attribute is missing; the stored private key is passed
            // through EncryptionUtility.decrypt before use.
            String modeValue = getAttributeValue(commonConfig, "pae-MSGSecMode", (String) null);
            String pubkey = getAttributeValue(commonConfig, "pae-MSGSecPublicKey", (String) null);
            String prikey = EncryptionUtility.decrypt(getAttributeValue(commonConfig, "pae-MSGSecPrivateKey", (String)null));
            List options = getAttributeValues(commonConfig, "pae-MSGSecOptions", (List) null);
            String levelValue = getAttributeValue(commonConfig, "pae-MSGSecLevel", (String)null);

            // With no options attribute, setOptions is not called at all.
            if (options != null)
            {
              if (LOG.isDebugEnabled()) LOG.debug(
                  "Apply message security options: " + options);

              JMSMessageSecurity.setOptions((String[])options.toArray(new String[0]));
            }

            MSSecMode oldMode = mode;

            try
            {
              // Enum.valueOf throws on null as well as on an unknown name, so a missing mode
              // attribute also lands in the fallback to ON.
              mode = MSSecMode.valueOf(modeValue);
            }
            catch (Exception ignore)
            {
              LOG.warn("Failed to determine message security mode, setting to ON. " +
                       "Invalid value: " + modeValue);
              mode = MSSecMode.ON;
            }

            if (mode != oldMode)
            {
              LOG.info("Changing message security mode to: " + mode);
            }

            // An absent level leaves the current level unchanged, while a present but unknown
            // value resets it to NOTSET.
            if (levelValue != null)
            {
              MSSecLevel oldLevel = level;

              try
              {
                level = MSSecLevel.valueOf(levelValue);
              }
              catch (Exception ignore)
              {
                LOG.warn("Failed to determine message security level, setting to NOTSET. " +
                         "Invalid value: " + levelValue);
                level = MSSecLevel.NOTSET;
              }

              if (level != oldLevel)
              {
                LOG.info("Changing message security level to: " + level);
              }
            }


            // Both key strings must be non-empty. If either one is missing, a whole new pair is
            // generated and both stored attributes are replaced.
            if (pubkey != null && pubkey.length() != 0 && prikey != null && prikey.length() != 0)
            {
              setMyPrivateKey(JMSMessageSecurity.stringToPrivateKey(prikey));
              brokerPublicKey = JMSMessageSecurity.stringToPublicKey(pubkey);
              brokerPublicKeyString = pubkey;
            }
            else
            {
              try
              {
                LOG.info("Generating new broker message security keys");

                KeyPair key = JMSMessageSecurity.makeKeyPair();

                // The new keys are installed in memory before the directory write. If
                // modifyAttributes fails, the exception is rethrown and logged by the outer
                // handler, but these keys and the ENHANCED mode stay active for this process.
                setMyPrivateKey(key.getPrivate());
                brokerPublicKey = key.getPublic();
                brokerPublicKeyString = JMSMessageSecurity.keyToString(brokerPublicKey);

                // The private key is written through encryptIfProtectible, which pairs with the
                // decrypt call on the read path.
                ModificationItem[] mods = new ModificationItem[] {
                  new ModificationItem(
                      DirContext.REPLACE_ATTRIBUTE,
                      new BasicAttribute(
                        "pae-MSGSecPublicKey",
                        brokerPublicKeyString)),
                  new ModificationItem(
                      DirContext.REPLACE_ATTRIBUTE,
                      new BasicAttribute(
                        "pae-MSGSecPrivateKey",
                        EncryptionUtility.encryptIfProtectible(JMSMessageSecurity.keyToString(getMyPrivateKey())))),
                  new ModificationItem(
                      DirContext.REPLACE_ATTRIBUTE,
                      new BasicAttribute(
                        "pae-MsgSecMode", "ENHANCED")),
                };

                LOG.info("Switching message security ENHANCED by default");

                mode = MSSecMode.ENHANCED;

                connection.modifyAttributes("cn=common,ou=global,ou=properties", mods);
              }
              catch (Exception x)
              {
                LOG.error("Failed to generate new message security keys: " + x.getMessage());
                throw new Exception("Failed to generate new keypair: " + x, x);
              }
            }
         }
         finally
         {
           Util.closeContext(connection, false);
         }
      }
      catch (Exception x)
      {
         LOG.error("Could not configure message security: " + x.getMessage());
         if (LOG.isDebugEnabled())
         {
            LOG.debug("Could not configure message security: " + x.getMessage(), x);
         }
      }
   }

   /**
    * Returns the first value of the attribute as a string, or null when the attribute set, the
    * attribute or its value is missing.
    */
   private static String getAttributeValue(Attributes commonConfig,
                                           String key, String default_value)
       throws NamingException
   {
      if (commonConfig == null) return null;

      Attribute key_val = commonConfig.get(key);
      if (key_val == null) return null;

      Object value = key_val.get();
      if (value == null) return null;

      return value.toString();
   }

  /**
   * Collects every value of a multi-valued attribute in order. The result is an empty list when
   * the attribute has no values, and null when the attribute or the attribute set is absent.
   */
  private static List getAttributeValues(Attributes commonConfig,
                                         String key, List default_value)
     throws NamingException
  {
    if (commonConfig == null) return null;

    Attribute key_val = commonConfig.get(key);
    if (key_val == null) return null;

    List result = new LinkedList();

    NamingEnumeration values = key_val.getAll();

    while (values != null && values.hasMoreElements())
    {
      result.add(values.nextElement().toString());
    }

    return result;
  }

    //----------
    // for agents, we don't use our keystore but the tracker's information.
    //----------
    public void addPublicEncryptionKey(Identity identity, PublicKey publicEncryptionKey)
    {
      // The tracker's machine record is found by the identity name taken as a cn. If the tracker
      // or the machine is missing, the key is not stored anywhere and only a warning is logged.
      if (identity.getType() == IdentityType.AGENT)
      {
        DesktopTracker tracker = DesktopTracker.getInstance();
        if (tracker != null)
        {
          MachineInformation machine = tracker.getMachineInfoByCn(identity.getName());
          
          if (machine == null)
          {
            LOG.warn("Machine object missing when attempting to add public encryption key for identity " + identity);
          }
          else
          {
            machine.setPublicEncryptionKey(publicEncryptionKey);
          }
        }
        else LOG.warn("DesktopTracker missing when attempting to add public encryption key for identity " + identity);
      }
      else super.addPublicEncryptionKey(identity, publicEncryptionKey);
    }

    public PublicKey getPublicEncryptionKey(Identity identity)
    {
      // Unlike getPublicKey, a missing tracker or machine record for an agent makes this throw
      // MessageSecurityException instead of returning null.
      if (identity.getType() == IdentityType.AGENT)
      {
        DesktopTracker tracker = DesktopTracker.getInstance();
        if (tracker != null)
        {
          MachineInformation machine = tracker.getMachineInfoByCn(identity.getName());
          
          if (machine != null)
          {
            return machine.getPublicEncryptionKey();
          }
          else
          {
            MessageSecurityException mse = new MessageSecurityException(
                  "Unable to retrieve public encryption key for " +
                  "identity " + identity + " as machine not known.");
            
            if (LOG.isDebugEnabled()) LOG.debug(
                  "getPublicEncryptionKey():  Machine information instance " +
                  "resolved to null:  " + mse.getMessage());
            
            throw mse;
          }
        }
        else
        {
          MessageSecurityException mse = new MessageSecurityException(
                  "Unable to retrieve public encryption key for " +
                  "identity " + identity + " as desktop tracker instance " +
                  "resolved to null.");
            
          if (LOG.isDebugEnabled()) LOG.debug(
                  "getPublicEncryptionKey():  Desktop tracker instance " +
                  "resolved to null.  ", mse);

          throw mse;
        }
      }
      else return super.getPublicEncryptionKey(identity);
    }

   //----------
   // lookup public key of other identity via the desktop tracker, falling back to
   // querying LDAP directly.
   //----------
   public PublicKey getPublicKey(Identity other)
   {
      // Lookup order: the broker's own key, then the inherited cache, then the desktop tracker for
      // agents, and finally LDAP by identity type. Agent keys are parsed from the tracker on every
      // call and are never added to the cache.
      LOG.trace("Looking up public key for: " + other);

      if (other == null)
      {
         LOG.warn("Missing identity: null");
         return null;
      }

      if (BrokerIdentity.equals(other))
      {
         return brokerPublicKey;
      }

      PublicKey key;

      //----------
      // do not recurse, go straight for the base impl.
      //----------
      if ((key = super.getPublicKey(other)) != null)
      {
         if (LOG.isTraceEnabled()) LOG.trace(
             "returning cached public key for: " + other);
         return key;
      }

      // For an agent with no machine record or no key, null is returned straight away. If the
      // stored key fails to parse, control falls through to the switch, where AGENT hits the
      // default branch and null is returned.
      if (other.getType() == IdentityType.AGENT)
      {
         DesktopTracker tracker;

         if ((tracker = DesktopTracker.getInstance()) != null)
         {
            MachineInformation machineInfo = tracker.getMachineInfoByCn(other.getName());

            if (machineInfo == null)
            {
               if (LOG.isDebugEnabled()) LOG.debug(
                     "Could not find: " + other);
               return null;
            }

            String pkey = machineInfo.getPublicKey();
            if (pkey == null)
            {
               if (LOG.isDebugEnabled()) LOG.debug(
                     "Could not find key for: " + other);
               return null;
            }

            try
            {
               return JMSMessageSecurity.stringToPublicKey(pkey);
            }
            catch (Exception x)
            {
               LOG.warn(
                   "Invalid public key for: " + machineInfo.getItemDn() +
                   ": " + x, x);
            }
         }
      }

      LOG.debug("Find public key from LDAP: " + other);

      try
      {
         KeyAndNames keyAndNames;
         // Only TUNNEL identities are loaded from LDAP. A key found there is cached and its names
         // are recorded, so the next call is answered from the cache.
         switch (other.getType())
         {
            case ENDPOINT:
               String msg =
                  "Failed to get key for " + other;
               String reason = 
                  "Endpoint keys are not served from this keystore";
               
               if (LOG.isDebugEnabled())
               {
                 LOG.debug(msg, new Exception(reason));
               }
               
               LOG.warn(msg + ": " + reason);
               return null;
               
            case TUNNEL:
               if ((keyAndNames = findKeyAndNames(other)) != null)
               {
                  addPublicKey(other, keyAndNames.publicKey);
                  alternativeNamesByIdentity.put(other, keyAndNames.alternativeNames);
                  LOG.debug("Loaded public key for: " + other +
                      ", alternative names: " + keyAndNames.alternativeNames);
                  return keyAndNames.publicKey;
               }
               LOG.debug("Could not find key for: " + other);
               break;

            default:
               LOG.warn("Unsupported message security identity type: " + other);
               return null;
         }
      }
      catch (Exception x)
      {
         LOG.warn("Failed to load public key for: " + other + ": " + x.getMessage());
         if (LOG.isDebugEnabled())
         {
            LOG.debug("Failed to load public key for: " + other + ": " + x.getMessage(), x);
         }
      }

      // Reached only after the cache lookup returned null and no branch returned, so this returns
      // null.
      return key;
   }

   //----------
   private KeyAndNames findKeyAndNames(Identity other)
   {
      // Searches the pae-NameValuePair values for "gw-identity=<identity>" and reads the
      // gw-publicKey entry, plus the client URL parts, from the same attribute of the matching
      // entry.
      return searchKeyAndNames(
          "pae-NameValuePair", "gw-identity",
          "pae-NameValuePair", "gw-publicKey", true, other);
   }

   //----------
   // attempt to load setting from LDAP.
   //----------
   private KeyAndNames searchKeyAndNames(
       String searchAttribute, String searchAttributePrefix,
       String returnAttribute, String keyAttributeName, boolean extractUrlAsWell, Identity other)
   {
      if (other == null)
      {
         return null;
      }

      // The names set always starts with the identity's own string, so checkIdentity can accept it
      // alongside any URL found.
      String lookup = other.toString();
      Set names = new HashSet();
      names.add(lookup);
      
      String search = searchAttributePrefix + "=" + lookup;

      try
      {
         DirContext connection = ldapContextManager.getLdapContext();

         try
         {
             // The identity is escaped before it goes into the filter. For example, "a(b" gives
             // "(pae-NameValuePair=gw-identity=a\28b)".
             String filter =
                   "(" + searchAttribute + "=" + searchAttributePrefix + "=" + escapeFilterValue(lookup) + ")";

             LOG.trace("findKeyString: Searching for: " + filter);

             SearchControls controls = new SearchControls();
             controls.setReturningAttributes(new String[] { returnAttribute });
             controls.setSearchScope(SearchControls.SUBTREE_SCOPE);

             // Subtree search from the context's base; only the first result is examined, and any
             // further matches are ignored.
             NamingEnumeration answers =
                  connection.search("", filter, controls);

             if (answers.hasMoreElements())
             {
                SearchResult result = (SearchResult) answers.nextElement();
                Attributes attributes = result.getAttributes();

                if (attributes == null)
                {
                   LOG.trace("Found no attributes");
                   return null;
                }

                Attribute attr = attributes.get(returnAttribute);
                if (attr == null)
                {
                   LOG.trace("Attribute not found: " + returnAttribute);
                   return null;
                }

                String value = null;
                String scheme = null;
                String host = null;
                String port = null;

                // Prefixes are matched without regard to case. The first value for each prefix
                // wins, and the continue statements stop one value from filling two fields.
                for (NamingEnumeration details = attr.getAll();
                     details.hasMoreElements();)
                {
                    Object element = details.nextElement();
                    if (element == null)
                    {
                       continue;
                    }

                    String pair = (String) element;

                    if (value == null && (
                        value =
                        valueAfterPrefix(pair, keyAttributeName)) != null) continue;
                    if (scheme == null && (
                        scheme =
                        valueAfterPrefix(pair, "gw-clientProtocol")) != null) continue;
                    if (host == null && (
                        host =
                        valueAfterPrefix(pair, "gw-clientHost")) != null) continue;
                    if (port == null && (
                        port = valueAfterPrefix(pair, "gw-clientPort")) != null) continue;
                }

                if (value != null)
                {
                  // An absent or unparseable port gives -1, which skips the URL name but still
                  // returns the key.
                  int portNo = NetworkAddressUtil.
                      getPortFromString(port, -1);

                  if (scheme == null || host == null || portNo == -1)
                  {
                      LOG.trace("Url elements not found");
                  }
                  else
                  {
                      // The URL is lowercased because checkIdentity lowercases gw_id before
                      // testing membership.
                      names.add(NetworkAddressUtil.buildURIString(scheme, host,
                                    portNo).toLowerCase());
                  }

                  // A key string that fails to parse throws into the catch below, and the method
                  // returns null.
                  return new KeyAndNames(
                     JMSMessageSecurity.stringToPublicKey(value), names);
                }

                LOG.trace("NVP not found");
                return null;
             }

             LOG.trace("findKeyString: Found no entries");
             return null;
         }
         finally
         {
            Util.closeContext(connection, false);
         }
      }
      catch (Exception x)
      {
         // Any LDAP or parsing failure is only logged, and callers see null exactly as if nothing
         // had been found.
         LOG.warn("Failed whilst looking up key: " + search + ": " + x.getMessage());
         if (LOG.isDebugEnabled())
         {
            LOG.debug("Failed whilst looking up key: " + search + ": " + x.getMessage(), x);
         }
      }

      return null;
   }

   //----------
   // escape LDAP filter special characters (RFC 4515) in an assertion value.
   //----------
   private static String escapeFilterValue(String value)
   {
      // Characters outside the five listed pass through unchanged; for example "a*b" becomes
      // "a\2ab".
      StringBuilder escaped = new StringBuilder(value.length());
      for (int n = 0; n < value.length(); n++)
      {
         char ch = value.charAt(n);
         switch (ch)
         {
            case '\\': escaped.append("\\5c"); break;
            case '*':  escaped.append("\\2a"); break;
            case '(':  escaped.append("\\28"); break;
            case ')':  escaped.append("\\29"); break;
            case '\0': escaped.append("\\00"); break;
            default:   escaped.append(ch);
         }
      }
      return escaped.toString();
   }

   /**
    * Pairs a parsed key with the set of names under which checkIdentity should accept its
    * identity.
    */
   private static class KeyAndNames
   {
      private KeyAndNames(PublicKey theKey, final Set theNames)
      {
         this.publicKey = theKey;
         this.alternativeNames = theNames;
      }

      PublicKey publicKey;
      Set alternativeNames;
   }

   private static String valueAfterPrefix(String pair, String prefix)
   {
      // Only the comparison is lowercased; the returned remainder keeps its original case. For
      // example, "GW-ClientHost=Host1" with prefix "gw-clientHost" gives "Host1".
      String check = prefix.toLowerCase() + "=";
      String test = pair.toLowerCase();
      return test.startsWith(check) ? pair.substring(check.length()) : null;
   }

   //----------
   // get underlying keystore for secrets.
   //----------
   public MessageSecurityKeyStore getKeyStore()
   {
      // The handler is itself the keystore, so it returns itself.
      return this;
   }

   //----------
   // check whether string representation of identity matches gw-id
   //----------
   public boolean checkIdentity(String identity, String gw_id)
   {
      // An identity string that cannot be parsed makes the check return false.
      Identity other = null;

      try
      {
         other = new Identity(identity);
      }
      catch (MessageSecurityException ignore)
      {
      }

      if (other == null) return false;

      DesktopTracker tracker;

      // An agent matches when the tracker's machine at DN gw_id carries this identity. If it does
      // not, the generic checks below still run.
      if ((other.getType() == IdentityType.AGENT) && ((tracker = DesktopTracker.getInstance()) != null))
      {
          MachineInformation machine_info = tracker.getMachineInfoByDn(gw_id);

          if (machine_info != null && other.stringEquals(machine_info.getIdentity())) return true;
      }

      // Tunnel names are loaded at most once per refresh cycle. A lookup that finds nothing leaves
      // no map entry, so the next call tries LDAP again.
      if (other.getType() == IdentityType.TUNNEL && !alternativeNamesByIdentity.containsKey(other))
      {
         try
         {
            KeyAndNames keyAndNames;
            if ((keyAndNames = findKeyAndNames(other)) != null)
            {
               addPublicKey(other, keyAndNames.publicKey);
               alternativeNamesByIdentity.put(other, keyAndNames.alternativeNames);
               LOG.debug("Loaded public key for: " + other +
                   ", alternative names: " + keyAndNames.alternativeNames);
            }
            else
            {
               LOG.debug("Could not find key for: " + other);
            }
         }
         catch (Exception x)
         {
            LOG.warn("Failed to load public key for: " + other + ": " + x.getMessage());
            if (LOG.isDebugEnabled())
            {
               LOG.debug("Failed to load public key for: " + other + ": " + x.getMessage(), x);
            }
         }
      }

      if (other != null)
      {
        Set names = (Set)alternativeNamesByIdentity.get(other);
        // Accepts gw_id if it equals the identity string, or if its lowercase form is in the
        // stored names. For example, with a stored URL u, a gw_id equal to u in upper case
        // matches.
        if (other.stringEquals(gw_id))
        {
          return true;
        }
        else
        {
          if (names != null && names.contains(gw_id.toLowerCase()))
          {
            return true;
          }
        }
      }

      return false;
   }

   //----------
   // get operation mode.
   //----------
   public MSSecMode getMode()
   {
      return mode;
   }

   //----------
   // get operation level.
   //----------
   public MSSecLevel getLevel()
   {
     return level;
   }

   //----------
   // get broker public key.
   //----------
   public PublicKey getBrokerPublicKey()
   {
     // Null until loadConfiguration has read or generated the broker keys.
     return brokerPublicKey;
   }

     //----------
     // get broker public key string.
     //----------
     public String getBrokerPublicKeyString()
     {
       return brokerPublicKeyString;
     }

   //----------
   // lookup identity of either an agent, machine name/cn or identity string.
   //----------
   public Identity lookupIdentity(String strident)
   {
     // already an identity of some sort?
     if (Identity.stringHasIdentityFormat(strident))
     {
         // Strings already in identity format skip the tracker and go straight to the inherited
         // lookup.
         return super.lookupIdentity(strident);
     }

     // if not, we map desktop identity from DN or cn.

     DesktopTracker tracker;

     // Otherwise the string is tried as a machine DN and then as a cn. When no machine is found,
     // the raw string is passed to the inherited lookup unchanged.
     if ((tracker = DesktopTracker.getInstance()) == null)
     {
         LOG.warn(
           "DesktopTracker missing when looking up agent: " + strident);
         return super.lookupIdentity(strident);
     }

     MachineInformation machine;

     if ((machine = tracker.getMachineInfoByDn(strident)) == null)
     {
        machine = tracker.getMachineInfoByCn(strident);
     }

     if (machine == null)
     {
         LOG.warn(
           "Machine missing when looking up Dn or Cn: " + strident);
         return super.lookupIdentity(strident);
     }

     // The tracker's stored identity string, not the DN or cn, is what the inherited lookup
     // receives.
     return super.lookupIdentity(machine.getIdentity());
   }
}
