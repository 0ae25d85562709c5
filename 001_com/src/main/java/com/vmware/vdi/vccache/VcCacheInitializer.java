/*
 * Keeps a VcCache configured from one VC entry in LDAP. The entry's URL, user name, password and
 * name-value pairs are read once when run starts, then read again on a background thread at each
 * poll interval, and every read passes them to cache.init. stop sets the shared cancelled flag,
 * stops the cache and interrupts the watcher. If the entry is gone from LDAP, the read calls stop
 * and removes the cache.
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

public class VcCacheInitializer {
   /**
    * Milliseconds between reads by the watcher thread (30 * 1000 = 30 seconds).
    */
   private static final int LDAP_WATCHER_POLL = 30 * 1000; // poll the vc
   // config data in LDAP at this interval

   private static final Logger log = Logger.getLogger(VcCacheInitializer.class);
   private final String vcDn, vcGUID;
   private String vcUsername, vcPassword, vcUrl;
   private final VcCache cache;
   private Thread ldapWatcher;
   private boolean cancelled = false;

   public VcCacheInitializer(String vcDN) {
      this.vcDn = Util.normaliseDN(vcDN);
      this.vcGUID = Util.nameFromDn(vcDN);

      cache = new VcCache(vcGUID);
      // The thread is only created here and run starts it, so no polling happens until run is
      // called.
      this.ldapWatcher = new Thread("VcCacheInitializer ldapWatcher " + vcGUID) {
         @Override
         public void run() {
            while (!cancelled) {
               try {
                  Thread.sleep(LDAP_WATCHER_POLL);
               } catch (InterruptedException e) {
                  log.debug("Thread interrupted");
                  // fall through to see if we were cancelled,
                  // otherwise read LDAP as though the sleep
                  // had completed.
               }
               // Checked again after the sleep so that a stop which interrupted the sleep does not
               // cause one more LDAP read.
               if(!cancelled)
                  readLdap();
            }
         }
      };
   }


   public void run() {
      // The first read runs on the caller's thread, so the cache is initialized before the watcher
      // starts and before cache.run.
      readLdap();
      ldapWatcher.start();
      cache.run();
   }

   /**
    * read VC Management Server objects in LDAP
    */
   private void readLdap() {
      Attributes vcEntry = null;
      LdapContextManager ldap = LdapContextManager.getInstance();
      DirContext context = null;
      try {
         context = ldap.getLdapContext();
         String vcRdn = Util.dnToRdn(vcDn, ldap.getBaseDN());
         vcEntry = context.getAttributes(vcRdn);
         vcUsername = Util.processStringAttr(vcEntry, vcDn, 
               "pae-VCUserName", true);
         vcPassword = Util.processStringAttr(vcEntry, vcDn, 
               "pae-VCUserPassword", true);
         vcUrl = Util.processStringAttr(vcEntry, vcDn, 
               "pae-VCURL", true);
         
         List<String> nvpList = Util.processMultiStringAttr(vcEntry, vcDn, 
               "pae-NameValuePair", false);
         Map<String,String> nvps = Util.getMapFromNVPs(nvpList);
         
         // Called on every successful read, even when the entry has not changed since the last
         // poll.
         cache.init(vcUrl, vcUsername, vcPassword, nvps);
      } catch (NameNotFoundException e) {
         // VC no longer exists stop this
         log.info("VC " + vcGUID + " no longer in LDAP, stopping cache.");
         // When the watcher thread hits this case, stop interrupts that same thread; its loop
         // still exits because cancelled is now true.
         stop();
         cache.remove();
         return;
      } catch (NamingException e) {
         log.error("Unable to initialize VC Cache.");
         log.debug("Unable to initialize VC Cache.", e);
         return;
      }finally{
         // Runs on every path, including the early returns in both catch blocks.
         Util.closeContext(context, false);
      }
   }

   public void stop(){
      cancelled = true;
      cache.stop();
      this.ldapWatcher.interrupt();
   }
}
