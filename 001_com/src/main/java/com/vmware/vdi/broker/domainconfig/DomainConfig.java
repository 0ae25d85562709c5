package com.vmware.vdi.broker.domainconfig;

import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.StringUtils;

/**
 * Class which downloads information on the domain from LDAP -
 * OU=Server,OU=Properties,DC=vdi,DC=vmware,DC=int
 */
public class DomainConfig implements IReconfigureNotification{
   protected final static Logger logger =  Logger.getLogger(DomainConfig.class);
   PropertyBag config = null;
   volatile boolean changed = false;
   private static DomainConfig instance = null;
   // Get access to LDAP contexts.
   private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();
   Object lock = new Object();
   boolean stopped = false;

   /**
    * This method is called when a change is made in LDAP on one of the
    * notified nodes.
    * @param className The name of the Thread class requesting the notification.
    * @param pb PropertyBag containing the data that has just changed in LDAP.
    */
   public void onReconfigure(String className, PropertyBag pb) {
      // Only property changes are of interest. Other categories and blank targets are ignored.
      if (! "properties".equalsIgnoreCase(pb.get("Category", ""))) {
         return;
      }

      String target = pb.get("Target", "");
      if (StringUtils.isBlank(target)) {
         return;
      }
      // The target is normalised before comparison, so differences in case or formatting do not
      // hide a match.
      target = Util.normaliseDN(target);
      if (! "cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(target) &&
            ! Util.isUnderDn(target, "OU=Server,OU=Properties,DC=vdi,DC=vmware,DC=int")) {
         return;
      }

      // The Kerberos setting is reloaded right away on the notifying thread, before the listener
      // thread is woken.
      if ("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(target)) {
         loadKerberosRealmSetting();
      }
      // notify must be called while holding the lock's monitor. Setting changed inside the same
      // block means the waiting thread sees it when it wakes.
      synchronized (lock) {
         changed = true;
         lock.notify();
      }
   }

   /**
    * Read the "AllowKerberosRealmAuth" property from
    * "cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int" object in
    * the global data layer and set it in the UserContext.
    */
   private static void loadKerberosRealmSetting() {
      final String defaultId = "cn=common,ou=global,ou=properties";
      LdapContext ctx = null;
      Boolean enabled = null;

      try {
         ctx = ldapContextManager.getLdapContext();

         final Attributes attrs = ctx.getAttributes(defaultId, null);

         if (attrs != null) {
            final Attribute attr = attrs.get("pae-AllowKerberosRealmAuth");
            if (attr != null) {
               // Only the exact value "1" enables realm authentication. Any other present value
               // disables it.
               enabled = "1".equals(attr.get().toString());
            }
         }

         // Kerberos realm authentication should be enabled by default
         if (enabled == null) {
            // A missing object or attribute leaves the setting enabled. A NamingException skips
            // the update, so UserContext keeps its previous value.
            enabled = Boolean.TRUE;
         }

         UserContext.setEnableKerberosRealmAuth(enabled);
      } catch (NamingException e) {
         logger.error("Error reading common configuration: " + e.getMessage());
      } finally {
         Util.closeContext(ctx, true);
      }
   }

   /**
    * Register to receive notifications from node: ou=properties,DC=vdi,DC=vmware,dc=int
    */
   public static void register() {
      if (instance == null) {
         logger.debug("Registering for LDAP notifications to detect domain configuration changes.");
         instance = new DomainConfig();
         // Loaded once at registration, so the setting is correct before the first change
         // notification arrives.
         loadKerberosRealmSetting();

         // Start thread that listens for LDAP change notifications
         new DomainConfigNotifyThread(instance, "DomainConfigLdapNotifyHandler").start();
         TomcatWorkItem.AddClient(instance);
      }
   }
   public static void unregister() {
      if (instance != null) {
         TomcatWorkItem.RemoveClient(instance);
         // The stop flag is set before the notify, so the woken thread sees it.
         instance.stopped = true;
         synchronized (instance.lock) {
            instance.lock.notify();
         }
      }
   }

   private DomainConfig() {
      try {
         final PropertyBag pb = AdminUtils.loadDomainConfig();

         // A non-zero error leaves config null rather than keeping a partial bag.
         if (pb.getError() != 0 ) {
            logger.warn("Could not obtain initial domain configuration from LDAP.");
         } else {
            config = pb;
         }
      } catch (Throwable flt) {
         logger.debug("Could not obtain initial domain configuration from LDAP", flt);
         logger.error("Could not obtain initial domain configuration from LDAP: " + flt);
      }
   }
}
