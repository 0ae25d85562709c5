/*
 * Reads and writes the SSL thumbprints stored in LDAP for brokers, routers, tunnels, desktops and
 * message clients, and reads two cluster-wide message security settings from the global common
 * entry. Each reader takes a pooled context from LdapContextManager and releases it in a finally
 * block. Read failures are logged and yield an empty list, null or false rather than an exception.
 * The update methods log at debug level and rethrow any failure to the caller. Most lookups and
 * writes pass a base name and an attribute name to helpers inherited from ThumbprintLdapUtilBase.
 */
package com.vmware.vdi.servercommon.messagesecurity.swiftmq;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;
import com.vmware.vdi.servercommon.ldap.ThumbprintLdapUtilBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

/**
 * Fetch thumbprints from LDAP.
 */
public class ThumbprintLdapUtil extends ThumbprintLdapUtilBase {
   private static Logger log = Logger.getLogger(ThumbprintLdapUtil.class.getName());

   /**
    * Names relative to the context's base; the global common entry holds the settings read by
    * getClusterMode and isDisallowEnhancedSecurityMode.
    */
   private static final String RDN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,ou=properties";
   private static final String SERVER_BASE_RDN = "ou=server,ou=properties";
   private static final String SERVERS_BASE_RDN = "ou=servers";
   private static final String MESSAGE_CLIENTS_BASE_RDN = "ou=messageclient,ou=properties";

   /**
    * Broker, desktop and message-client thumbprints share one attribute name, so which entries are
    * touched depends only on the base name passed with it.
    */
   private static final String ATTR_BROKER_SSL_THUMBPRINTS = "pae-SwiftmqSSLThumbprints";
   public static final String ATTR_DESKTOP_SSL_THUMBPRINTS = "pae-SwiftmqSSLThumbprints";
   private static final String ATTR_ROUTER_SSL_THUMBPRINTS = "pae-SwiftmqRouterSSLThumbprints";
   private static final String ATTR_TUNNEL_SSL_THUMBPRINTS = "pae-SwiftmqTunnelSSLThumbprints";
   private static final String ATTR_MESSAGE_CLIENT_SSL_THUMBPRINTS = "pae-SwiftmqSSLThumbprints";

   /**
    * Collects every router thumbprint as a plain string into one flat list, with no record of
    * which server entry each came from.
    */
   public static List<String> getAllRouterThumbprints() {
      List<String> thumbprints = new ArrayList<String>();

      LdapContext ldapContext = null;

      try {
         ldapContext = LdapContextManager.getInstance().getLdapContext();

         SearchControls controls = new SearchControls();
         controls.setReturningAttributes(new String[] { ATTR_ROUTER_SSL_THUMBPRINTS });
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         // One level under the server properties, skipping any entry flagged with
         // pae-VDMSecurityServer=1 or pae-VDMGateway=1.
         NamingEnumeration<SearchResult> ne = ldapContext.search(SERVER_BASE_RDN, "(&(objectclass=*)(&(!(pae-VDMSecurityServer=1))(!(pae-VDMGateway=1))))", controls);

         while (ne.hasMoreElements()) {
            SearchResult res = ne.nextElement();
            Attributes attrs = res.getAttributes();

            List<String> tps = Util.processMultiStringAttr(attrs, null, ATTR_ROUTER_SSL_THUMBPRINTS, true);

            if (tps != null) {
               for (String tp : tps) {
                  thumbprints.add(tp);
               }
            }
         }

      } catch (NamingException e) {
         // The error is not propagated, so the caller gets whatever values were collected before
         // the failure, possibly none.
         log.error("Failed to read thumbprints from LDAP");
         log.debug("Failed to read thumbprints from LDAP: " + e.getMessage(), e);
      } finally {
         // Also runs when getLdapContext itself threw, in which case ldapContext is still null
         // here.
         releaseContext(ldapContext);
      }
      return thumbprints;
   }

   public static List<Thumbprint> getBrokerThumbprints(String computerName) {
      return getServerThumbprints(computerName, ATTR_BROKER_SSL_THUMBPRINTS);
   }

   public static List<Thumbprint> getDesktopThumbprints(String desktopId) {
      return getThumbprints(desktopId, SERVERS_BASE_RDN, ATTR_DESKTOP_SSL_THUMBPRINTS);
   }

   /**
    * Passes a null entry name to the inherited helper, unlike the overload that takes a computer
    * name.
    */
   public static List<Thumbprint> getRouterThumbprints() {
      return getThumbprints(null, SERVER_BASE_RDN, ATTR_ROUTER_SSL_THUMBPRINTS);
   }

   public static List<Thumbprint> getRouterThumbprints(String computerName) {
      return getServerThumbprints(computerName, ATTR_ROUTER_SSL_THUMBPRINTS);
   }

   /**
    * Uses the same search filter as getAllRouterThumbprints but returns typed thumbprints in a map
    * built by the inherited helper.
    */
   public static Map<String, List<Thumbprint>> getAllRouterThumbprints2() {
      return getAllThumbprints(SERVER_BASE_RDN, "(&(objectclass=*)(&(!(pae-VDMSecurityServer=1))(!(pae-VDMGateway=1))))",  ATTR_ROUTER_SSL_THUMBPRINTS);
   }

   public static List<Thumbprint> getTunnelThumbprints(String computerName) {
      return getServerThumbprints(computerName, ATTR_TUNNEL_SSL_THUMBPRINTS);
   }

   public static List<Thumbprint> getMessageClientThumbprints(Identity.IdentityType idType, String id) {
      // The entry name joins the identity type and id with a hyphen, e.g. a type whose toString is
      // "X" with id "42" gives "X-42".
      String cn = String.format("%s-%s", idType.toString(), id);
      return getThumbprints(cn, MESSAGE_CLIENTS_BASE_RDN, ATTR_MESSAGE_CLIENT_SSL_THUMBPRINTS);
   }

   /**
    * Catching Throwable and rethrowing it still compiles with only NamingException declared,
    * because the try body throws no other checked exception.
    */
   public static void updateBrokerThumbprints(String computerName, List<Thumbprint> thumbprints) throws NamingException {
      try {
         if (log.isDebugEnabled()) {
            // The list must be non-null; it is read here only when debug logging is on, and always
            // by the update call.
            log.debug("Adding broker thumbprints to ldap for " + computerName + ":" + Arrays.toString(thumbprints.toArray()));
         }

         updateServerThumbprints(computerName, thumbprints, ATTR_BROKER_SSL_THUMBPRINTS);

      } catch (Throwable t) {
         log.debug("Failed to add thumbprints to ldap:" + t.getMessage(), t);
         throw t;
      }
   }

   public static void updateDesktopThumbprints(String desktopId, List<Thumbprint> thumbprints) throws NamingException {
      try {
         if (log.isDebugEnabled()) {
            log.debug("Adding desktop thumbprints to ldap for " + desktopId + ":" + Arrays.toString(thumbprints.toArray()));
         }

         // The desktop entry's name is built from desktopId under ou=servers, not under the server
         // properties used by the other updates.
         String rdn = Util.dnFromName(desktopId, SERVERS_BASE_RDN);

         // A BasicAttribute is unordered by default, so adding an equal string twice keeps one
         // value and duplicate thumbprints collapse.
         BasicAttribute attr = new BasicAttribute(ATTR_DESKTOP_SSL_THUMBPRINTS);

         for (Thumbprint tp : thumbprints) {
            attr.add(tp.toString());
         }
         // The whole multi-valued attribute is handed to the inherited writer in a single call.
         updateInLdap(rdn, attr);

      } catch (Throwable t) {
         log.debug("Failed to add thumbprints to ldap:" + t.getMessage(), t);
         throw t;
      }
   }

   public static void updateRouterThumbprints(String computerName, List<Thumbprint> thumbprints) throws NamingException {
      try {
         if (log.isDebugEnabled()) {
            log.debug("Adding router thumbprints to ldap for " + computerName + ":" + Arrays.toString(thumbprints.toArray()));
         }

         updateServerThumbprints(computerName, thumbprints, ATTR_ROUTER_SSL_THUMBPRINTS);

      } catch (Throwable t) {
         log.debug("Failed to add thumbprints to ldap:" + t.getMessage(), t);
         throw t;
      }
   }

   public static void updateTunnelThumbprints(String computerName, List<Thumbprint> thumbprints) throws NamingException {
      try {
         if (log.isDebugEnabled()) {
            log.debug("Adding tunnel thumbprints to ldap for " + computerName + ":" + Arrays.toString(thumbprints.toArray()));
         }

         updateServerThumbprints(computerName, thumbprints, ATTR_TUNNEL_SSL_THUMBPRINTS);

      } catch (Throwable t) {
         log.debug("Failed to add thumbprints to ldap:" + t.getMessage(), t);
         throw t;
      }
   }

   /**
    * Get the cluster mode from LDAP
    *
    * @return the cluster mode
    */
   public static MessageSecurityHandler.MSSecMode getClusterMode() {
      LdapContext ldapContext = null;
      LdapContextManager ldapCtxMgr = LdapContextManager.getInstance();
      // Remains null when the attribute is absent, its text is not a recognised mode, or the LDAP
      // read fails, so callers must handle null.
      MessageSecurityHandler.MSSecMode mode = null;
      try {
         ldapContext = ldapCtxMgr.getLdapContext();
         Attributes attrs = ldapContext.getAttributes(RDN_COMMON_GLOBAL_PROPERTIES,
                 new String[] { SecurityConfigurations.MSG_SEC_MODE.ldapField });
         String modeString = Util.processStringAttr(attrs, SecurityConfigurations.MSG_SEC_MODE.ldapField);
         log.debug("Cluster mode string from ldap: {}", modeString);

         if (null != modeString) {
            try {
               // An unrecognised string raises IllegalArgumentException, which is logged and
               // leaves mode null.
               mode = MessageSecurityHandler.MSSecMode.getValueOf(modeString);
               log.debug("Message security mode from ldap is {}", mode);
            } catch (IllegalArgumentException e) {
               log.error("Cannot get message security mode: {}", e.getMessage());
            }
         }
      } catch (NamingException e) {
         log.error("Problem fetching configuration from ldap");
      } finally {
         releaseContext(ldapContext);
      }

      return mode;
   }

   /**
    * Get the disallow enhanced security mode configuration from LDAP
    * 
    * @return disallow enhanced security mode
    */
   public static boolean isDisallowEnhancedSecurityMode() {
      LdapContext ldapContext = null;
      LdapContextManager ldapCtxMgr = LdapContextManager.getInstance();
      // Defaults to false both when the attribute is missing and when the LDAP read fails.
      boolean isDisallowEnhancedSecurityMode = false;
      try {
         ldapContext = ldapCtxMgr.getLdapContext();
         Attributes attrs = ldapContext.getAttributes(RDN_COMMON_GLOBAL_PROPERTIES,
                  new String[] { SecurityConfigurations.DISALLOW_ENHANCED_SEC_MODE.ldapField });
         isDisallowEnhancedSecurityMode = Util.parseBooleanAttr(attrs,
                  SecurityConfigurations.DISALLOW_ENHANCED_SEC_MODE.ldapField, false);
         log.debug("Disallow from ldap: {}", isDisallowEnhancedSecurityMode);
      } catch (NamingException e) {
         log.error("Problem fetching configuration from ldap");
      } finally {
         releaseContext(ldapContext);
      }
      return isDisallowEnhancedSecurityMode;
   }

}
