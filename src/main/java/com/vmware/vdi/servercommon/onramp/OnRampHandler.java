/*
 * Singleton cache of the on-ramp settings (enabled flag, configuration string, URL) and of a set
 * of names taken from the member DNs of the hybrid resource entitlements entry. initialize must
 * run first; until then getInstance returns null. Construction loads both from LDAP and registers
 * for reconfigure notifications, which reload whichever part a notification targets. When the
 * enabled flag changes, OnRampKeyManager sets up or clears the key pair.
 */
package com.vmware.vdi.servercommon.onramp;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

public class OnRampHandler implements IReconfigureNotification
{
   private static final Logger LOGGER = Logger.getLogger(OnRampHandler.class);

   private static final String ATTR_PAE_ON_RAMP_CONFIGURATION = "pae-OnRampProperties";
   private static final String ATTR_PAE_ON_RAMP_ENABLED = "pae-OnRampEnabled";
   private static final String ATTR_PAE_ON_RAMP_URL = "pae-OnRampUrl";

   /**
    * Read by its relative name, but compared with notification targets only after the DN suffix is
    * appended.
    */
   static final String LDAP_COMMON_DN = "cn=common,ou=global,ou=properties";

   private static final String RDN_HYBRID_RESOURCE_ENTITLEMENTS = "CN=HybridResourceEntitlements,OU=Connectors";
   private static final String DN_SUFFIX = ",dc=vdi,dc=vmware,dc=int";
   /**
    * Full DN used to match notification targets, whereas loadHybridResourceEntitlements reads by
    * the relative name.
    */
   private static final String DN_HYBRID_RESOURCE_ENTITLEMENTS = RDN_HYBRID_RESOURCE_ENTITLEMENTS + DN_SUFFIX;
   private static final String ATTR_MEMBER = "member";

   private static OnRampHandler instance = null;
   private boolean isOnRampEnabled;
   private String  onRampConfig;
   private String  onRampUrl;
   /**
    * Null until loaded, or when the entry has no member values; while null, no user is entitled.
    */
   private Set<String> hybridResourceEntitlements;

   private OnRampHandler()
   {
      init();
   }

   /**
    * Notifications with a missing Category or Target default to "" and match nothing, so no reload
    * happens.
    */
   public void onReconfigure(String eventName, PropertyBag parameters)
   {
      String category = parameters.get("Category", "");

      if ("Properties".equalsIgnoreCase(category))
      {
         String targetDn = parameters.get("Target", "");
         // Normalised so the case-insensitive comparison is not thrown off by formatting
         // differences in the target DN.
         targetDn = Util.normaliseDN(targetDn);

         if ((LDAP_COMMON_DN + DN_SUFFIX).equalsIgnoreCase(targetDn))
         {
            loadOnRampConfigurations();
         }
      }
      else if ("Connectors".equalsIgnoreCase(category))
      {
         String targetDn = parameters.get("Target", "");
         targetDn = Util.normaliseDN(targetDn);

         if (DN_HYBRID_RESOURCE_ENTITLEMENTS.equalsIgnoreCase(targetDn))
         {
            loadHybridResourceEntitlements();
         }
      }
   }

   public static OnRampHandler getInstance()
   {
      return instance;
   }

   /**
    * Calls after the first do nothing.
    */
   public static void initialize()
   {
      if (instance == null)
      {
         instance = new OnRampHandler();
      }
   }

   public boolean isOnRampEnabled()
   {
      return isOnRampEnabled;
   }

   public String getOnRampUrl()
   {
      return onRampUrl;
   }

   public String getOnRampConfig()
   {
      return onRampConfig;
   }

   /**
    * True only when on-ramp is enabled, entitlements are loaded, and the sets share an element,
    * e.g. entitlements {"a"} and user {"a","b"} gives true.
    */
   public boolean isOnRampEnabledForUser(Set<String> userOrGroupSIDs)
   {
      boolean result = false;

      if (isOnRampEnabled && hybridResourceEntitlements != null && userOrGroupSIDs != null)
      {
         result = !Collections.disjoint(hybridResourceEntitlements, userOrGroupSIDs);
      }

      return result;
   }

   /**
    * Both loads run before registering for notifications, so the cache is filled before any reload
    * can be triggered.
    */
   private void init()
   {
      loadOnRampConfigurations();
      loadHybridResourceEntitlements();

      // register for reconfig notification
      TomcatWorkItem.AddClient(this);
   }

   private void loadOnRampConfigurations()
   {
      LOGGER.debug("Loading On-Ramp configurations ");

      LdapContext ldapContext = null;
      try
      {
         // get on-ramp configuration
         LdapContextManager ldapCtxMgr = LdapContextManager.getInstance();
         ldapContext = ldapCtxMgr.getLdapContext();
         Attributes attrs = ldapContext.getAttributes(LDAP_COMMON_DN, new String[] {ATTR_PAE_ON_RAMP_CONFIGURATION, ATTR_PAE_ON_RAMP_ENABLED, ATTR_PAE_ON_RAMP_URL});
         // Turned into an exception that the catch below handles, leaving every cached value
         // unchanged.
         if (attrs == null)
         {
            throw new NamingException("No attributes returned");
         }

         boolean isEnabled = Util.parseBooleanAttr(attrs, ATTR_PAE_ON_RAMP_ENABLED, false);
         onRampConfig = Util.parseStringAttr(attrs, ATTR_PAE_ON_RAMP_CONFIGURATION, null);
         onRampUrl = Util.parseStringAttr(attrs, ATTR_PAE_ON_RAMP_URL, null);

         // Compares the new value with the cached flag, so the key pair is set up only on a
         // false-to-true change and cleared only on true-to-false.
         if (!isOnRampEnabled && isEnabled)
         {
            OnRampKeyManager.initOnRampKeyPair();
         }

         if (isOnRampEnabled && !isEnabled)
         {
            OnRampKeyManager.clearOnRampKeyPair();
         }

         // Assigned last; if the key-pair call throws, the flag keeps its old value and the next
         // reload sees the same transition again.
         isOnRampEnabled = isEnabled;
      }
      catch (Exception e)
      {
         // Failures are logged only at debug level and the previous flag stays in effect.
         LOGGER.debug("Error loading On-Ramp configuration", e);
      }
      finally
      {
         Util.closeContext(ldapContext, false);
      }
   }

   private void loadHybridResourceEntitlements()
   {
      LOGGER.debug("Loading Hybrid Resource Entitlements.");
      LdapContext ldapContext = null;

      try
      {
         LdapContextManager ldapCtxMgr = LdapContextManager.getInstance();
         ldapContext = ldapCtxMgr.getLdapContext();

         Attributes attrs = ldapContext.getAttributes(RDN_HYBRID_RESOURCE_ENTITLEMENTS, new String[] {ATTR_MEMBER});
         Set<String> userOrGroupDNs = Util.processMultiStringAttrToSet(attrs, ATTR_MEMBER, ATTR_MEMBER, false);

         // Each member DN is reduced to a name with Util.nameFromDn; equal names collapse in the
         // set.
         if (userOrGroupDNs != null)
         {
            hybridResourceEntitlements = userOrGroupDNs.stream()
                  .map(Util::nameFromDn)
                  .collect(Collectors.toSet());
         }
         else
         {
            hybridResourceEntitlements = null;
         }
      }
      catch (Exception e)
      {
         // On failure the previously loaded set is kept unchanged.
         LOGGER.debug("Hybrid Resource Entitlements: Unable to retrieve list: " + e);
      }
      finally
      {
         Util.closeContext(ldapContext, true);
      }
   }
}
