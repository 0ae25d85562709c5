/*
 * Keeps a domain configuration loaded from LDAP and refreshes it when reconfigure notifications
 * name relevant property nodes. onReconfigure filters the notifications and reapplies the Kerberos
 * realm setting at once for the global common node. For that node, or any node under the server
 * properties node, it sets a flag and notifies a daemon thread through a shared lock. The thread
 * clears the flag, reloads outside the lock and keeps the previous copy on failure. start3 creates
 * and registers the instance; stop unregisters it and ends the thread.
 */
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

import org.apache.commons.lang3.StringUtils;

public class DomainConfig implements IReconfigureNotification {

   protected static final Logger logger = Logger.getLogger(DomainConfig.class);

   /**
    * Holds the last configuration that loaded with error code 0; it stays null until one succeeds.
    */
   PropertyBag properties = null;
   volatile boolean reconfigured = false;

   private static DomainConfig instance = null;
   private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();

   /**
    * Guards the handoff of reconfigured and stopped between the notification callbacks and the
    * notifier thread.
    */
   Object lock = new Object();
   boolean stopped = false;

   @Override
   public void onReconfigure(String DN, PropertyBag additionalData) {
      //
      // Only changes to the specified configuration nodes will enable refreshing of cached domain
      // config.
      //
      if (!"properties".equalsIgnoreCase(additionalData.get("Category", ""))) {
         return;
      }
      final String dn = additionalData.get("Target", "");
      if (StringUtils.isBlank(dn)) {
         return;
      }
      String normalisedDN = Util.normaliseDN(dn);
      // Accepts the global common node itself, or any node that Util.isUnderDn places below the
      // server properties node.
      if (!"cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(normalisedDN)
                && !Util.isUnderDn(normalisedDN, "OU=Server,OU=Properties,DC=vdi,DC=vmware,DC=int"))
      {
         return;
      }

      // Apply the Kerberos realm authentication setting immediately.
      if ("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(normalisedDN))
      {
         applyKerberosRealmSetting();
      }

      //
      // Wake up the monitoring thread so that it queries to refresh the domain cache values.
      synchronized (this.lock) {
         // The flag is set before notify, so a notification that arrives while the thread is
         // reloading is not lost, and several arriving together collapse into one reload.
         this.reconfigured = true;
         this.lock.notify();
      }
   }

   /**
    * A value of 1 enables Kerberos realm authentication, any other value disables it, and a
    * missing attribute enables it; on NamingException the current setting is left unchanged.
    */
   private static void applyKerberosRealmSetting() {

      LdapContext context = null;
      Boolean kerberosRealmAuth = null;
      try {

         context = ldapContextManager.getLdapContext();
         Attributes attributes = context.getAttributes("cn=common,ou=global,ou=properties", null);
         if (attributes != null) {
            Attribute attribute = attributes.get("pae-AllowKerberosRealmAuth");
            if (attribute != null) {
               kerberosRealmAuth = "1".equals(attribute.get().toString());
            }
         }
         // default to true
         if (kerberosRealmAuth == null) {
            kerberosRealmAuth = Boolean.TRUE;
         }
         UserContext.setEnableKerberosRealmAuth(kerberosRealmAuth);
      }
      catch (NamingException e) {
         DomainConfig.logger.error("Error reading common configuration: " + e.getMessage());
      }
      finally {
         // Runs even when getLdapContext throws, in which case context is still null.
         Util.closeContext(context, true);
      }
   }

   public static void start3() {
      // Once instance is set, later calls do nothing.
      if (instance == null) {
         logger.debug("Registering for LDAP notifications to detect domain configuration changes.");

         instance = new DomainConfig();

         applyKerberosRealmSetting();

         new DomainConfigNotifier(instance, "DomainConfigLdapNotifyHandler").start();

         TomcatWorkItem.AddClient(instance);
      }
   }

   public static void stop() {
      if (instance != null) {
         TomcatWorkItem.RemoveClient(instance);
         // The instance stays assigned after stop, so a later start3 call does not start a new
         // thread.
         instance.stopped = true;
         synchronized (instance.lock) {
            instance.lock.notify();
         }
      }
   }

   /**
    * Waits for a reconfigure notification (onReconfigure) and then reloads the cached domain
    * configuration, until stop.
    */
   private static class DomainConfigNotifier extends Thread {
      private final DomainConfig config;

      DomainConfigNotifier(DomainConfig config, String name) {
         super(name);
         setDaemon(true);
         this.config = config;
      }

      @Override
      public void run() {
         while (true) {
            synchronized (config.lock) {
               // The loop rechecks both flags after each wake-up, which guards against spurious
               // wake-ups.
               while (!config.reconfigured && !config.stopped) {
                  try {
                     config.lock.wait();
                  } catch (InterruptedException e) {
                     return;
                  }
               }
               if (config.stopped) {
                  return;
               }
               // The flag is cleared while the lock is still held, so a reconfigure during the
               // reload below causes another reload.
               config.reconfigured = false;
            }
            try {
               PropertyBag bag = AdminUtils.loadDomainConfig();
               if (bag.getError() == 0) {
                  config.properties = bag;
               } else {
                  logger.warn("Could not refresh domain configuration from LDAP.");
               }
            } catch (Throwable e) {
               logger.error("Could not refresh domain configuration from LDAP: " + e);
            }
         }
      }
   }

   private DomainConfig() {
      // load the initial domain config
      try {
         PropertyBag config = AdminUtils.loadDomainConfig();
         if (config.getError() == 0) {
            // obtained domain config
            properties = config;
         }
         else {
            logger.warn("Could not obtain initial domain configuration from LDAP.");
         }
      }
      catch (Throwable e) {
         logger.debug("Could not obtain initial domain configuration from LDAP", e);
         logger.error("Could not obtain initial domain configuration from LDAP: " + e);
      }
   }
}
