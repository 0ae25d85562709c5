/*
 * Loads a VC's connection settings from its LDAP entry into a VcCache and re-reads them every 30
 * seconds on a background thread. run performs the first read synchronously, starts the watcher,
 * then runs the cache. stop sets the shared cancelled flag, stops the cache and interrupts the
 * watcher. If the entry disappears, readLdap itself calls stop and removes the cache.
 */
package com.vmware.vdi.vccache;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.Map;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * Reads a VC's settings from LDAP, initializes its cache and keeps
 * polling LDAP for changes
 */
public class VcCacheInitializer {

   /** LDAP watcher poll period in ms */
   private static final int LDAP_WATCHER_POLL = 30 * 1000;
   private static final Logger log = Logger.getLogger(VcCacheInitializer.class);
   private final String vcDn;
   private final String vcGUID;
   private String vcUsername;
   private String vcPassword;
   private String vcUrl;
   private String vcObjectGUID;
   private final VcCache cache;
   private Thread ldapWatcher;
   private boolean cancelled = false;

   /**
    * @param vcDN - DN of the VC entry in LDAP
    */
   public VcCacheInitializer(String vcDN) {
      vcDn = Util.normaliseDN(vcDN);
      vcGUID = Util.nameFromDn(vcDN);
      cache = new VcCache(vcGUID);
      // Created here but started only by run. An interrupt cuts the sleep short, and the cancelled
      // check after it skips the read once stop has been called.
      ldapWatcher = new Thread("VcCacheInitializer ldapWatcher " + vcGUID) {
         @Override
         public void run() {
            while (!cancelled) {
               try {
                  Thread.sleep(LDAP_WATCHER_POLL);
               } catch (InterruptedException e) {
                  log.debug("Thread interrupted");
               }
               if (!cancelled) {
                  readLdap();
               }
            }
         }
      };
   }

   public void run() {
      // The first read happens before the watcher starts, so the cache is initialised before
      // cache.run is called.
      readLdap();
      ldapWatcher.start();
      cache.run();
   }

   private void readLdap() {
      Attributes vcEntry = null;
      LdapContextManager ldap = LdapContextManager.getInstance();
      DirContext context = null;
      try {
         context = ldap.getLdapContext();

         String vcRdn = Util.dnToRdn(vcDn, ldap.getBaseDN());
         vcEntry = context.getAttributes(vcRdn);
         vcUsername = Util.processStringAttr(vcEntry, vcDn, "pae-VCUserName", true);
         vcPassword = Util.processStringAttr(vcEntry, vcDn, "pae-VCUserPassword", true);
         vcUrl = Util.processStringAttr(vcEntry, vcDn, "pae-VCURL", true);

         List<String> nvpList = Util.processMultiStringAttr(vcEntry, vcDn, "pae-NameValuePair", false);
         Map<String, String> nvps = Util.getMapFromNVPs(nvpList);

         byte[] objectGUIDBytes = (byte[]) vcEntry.get("objectGUID").get();
         vcObjectGUID = Util.convertToObjectGUID(objectGUIDBytes);

         // Runs on every successful poll, not only the first, passing the freshly read values to
         // the cache.
         cache.init(vcUrl, vcUsername, vcPassword, nvps, vcObjectGUID);
      } catch (NameNotFoundException e) {
         // Only a missing entry tears the cache down; other NamingExceptions are logged, and the
         // watcher retries at the next poll.
         log.info("VC " + vcGUID + " no longer in LDAP, stopping cache.");
         stop();
         cache.remove();
         return;
      } catch (NamingException e) {
         log.error("Unable to initialize VC Cache.");
         log.debug("Unable to initialize VC Cache.", e);
         return;
      } finally {
         // Closes the context on every path, including both early returns.
         Util.closeContext(context, false);
      }
   }

   public void stop() {
      cancelled = true;
      cache.stop();
      ldapWatcher.interrupt();
   }
}
