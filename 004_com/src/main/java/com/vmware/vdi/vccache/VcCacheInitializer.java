package com.vmware.vdi.vccache;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import java.util.List;
import java.util.Map;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import org.apache.log4j.Logger;

/**
 * This class is the counterpart to {@link VcCache}, focusing on initializing
 * the VC related information (ie connection details and attributes) and
 * calling through to the VcCache class for managing the cache of VC data. 
 */
public class VcCacheInitializer {
   /** Number of milliseconds between polling of LDAP for VC details. */
   private static final int LDAP_WATCHER_POLL = 30*1000;
   private static final Logger log = Logger.getLogger(VcCacheInitializer.class);
   private final String vcDn;
   private final String vcGUID;
   private String vcUsername;
   private String vcPassword;
   private String vcUrl;
   private final VcCache cache;
   private Thread ldapWatcher;
   private boolean cancelled = false;

   /**
    * The GUID is the name taken from the DN and names both the VcCache and the watcher thread. The
    * thread is only created here and is started by run().
    */
   public VcCacheInitializer(String vcDN) {
      this.vcDn = Util.normaliseDN(vcDN);
      vcGUID = Util.nameFromDn(vcDN);
      cache = new VcCache(vcGUID);
      ldapWatcher = new Thread("VcCacheInitializer ldapWatcher " + vcGUID) {
         @Override
         public void run(){
            // Sleeps 30000 ms (30*1000) between reads. An interrupt from stop() cuts the sleep
            // short, and the second cancelled check skips the read after stopping.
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
      // The first call to readLdap() is synchronous (not via the 
      // ldapWatcher thread) so the cache is initialized before the
      // watcher starts polling.
      readLdap();
      ldapWatcher.start();
      cache.run();
   }

   /**
    * Reads URL, credentials and name-value pairs and passes them to cache.init() on every poll. A
    * missing entry stops and removes the cache. Other naming errors are logged and the next poll
    * tries again. The context is closed in every case.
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
         Map<String, String> nvps = Util.getMapFromNVPs(nvpList);
         cache.init(vcUrl, vcUsername, vcPassword, nvps);
      } catch (NameNotFoundException e) {
         log.info("VC " + vcGUID + " no longer in LDAP, stopping cache.");
         stop();
         cache.remove();
         return;
      } catch (NamingException e) {
         log.error("Unable to initialize VC Cache.");
         log.debug("Unable to initialize VC Cache.", e);
         return;
      } finally {
         Util.closeContext(context, false);
      }
   }
   
   /**
    * The flag is set first so the watcher loop exits once the interrupt wakes it.
    */
   public void stop(){
      cancelled = true;
      cache.stop();
      ldapWatcher.interrupt();
   }
}
