/*
 * Keeps one shared manager that learns the set of VirtualCenter DNs once, when it is constructed,
 * and hands out one MiniVCDriver per known VirtualCenter. GetVirtualCenterDriver normalises the
 * requested DN, then creates, stores and initialises a driver on first request, but only for a DN
 * found at startup. Any other DN returns null.
 */
package com.vmware.vdi.viewdbchk.desktop;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentReaderHashMap;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;

import java.util.HashSet;

import javax.naming.NamingEnumeration;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchResult;

public class MiniPoolManager {

   private static final ViewDbLog log = ViewDbLog.getInstance();

   /**
    * Package-visible, and assigned lazily by GetPoolManager under the class lock.
    */
   static MiniPoolManager thisPoolManager;
   public final LdapContextManager ldap = LdapContextManager.getInstance();

   /**
    * Filled once during construction and never refreshed, so VirtualCenters added later are not
    * known to this manager.
    */
   private HashSet<String> VcDns = new HashSet<String>();
   private ConcurrentReaderHashMap miniVCDrivers = new ConcurrentReaderHashMap();


   // Collects the normalised DNs of all configured VirtualCenters.
   private boolean startUpVirtualCenterDrivers() {
      String searchString = "(objectClass=pae-VirtualCenter)";
      String virtualCentersDn = "ou=VirtualCenter,ou=Properties";

      DirContext context = null;
      try {
         context = ldap.getLdapContext();
         // Null controls mean default SearchControls, a one-level search returning all attributes.
         NamingEnumeration vcQuery = context.search(virtualCentersDn, searchString, null);
         // Returns false when no VirtualCenter exists. initialize does not check the result, so
         // the manager then hands out only null drivers.
         if (vcQuery == null || !vcQuery.hasMoreElements())
            return false;
         while (vcQuery.hasMoreElements()) {
            SearchResult searchResult = (SearchResult)vcQuery.next();
            String vcDn = Util.normaliseDN(searchResult.getNameInNamespace());
            VcDns.add(vcDn);
         }
      } catch (Exception e) {
         log.printMessage(Messages.ErrException, e.getLocalizedMessage());
         return false;
      } finally {
            Util.closeContext(context, false);
         }
      return true;
   }

   public void initialize() {
      startUpVirtualCenterDrivers();

   }

   public MiniPoolManager() {
      initialize();
   }

   public static synchronized MiniPoolManager GetPoolManager() {
      if (thisPoolManager == null) {
         thisPoolManager = new MiniPoolManager();
      }
      return thisPoolManager;
   }

   public synchronized MiniVCDriver GetVirtualCenterDriver(String vcDn) {
      String testVCDn = Util.normaliseDN(vcDn);
      // Drivers are created on first request for a known VirtualCenter
      if (VcDns.contains(testVCDn) && (!miniVCDrivers.keySet().contains(testVCDn))) {
         // The driver is built with the DN as given but keyed by its normalised form. It is stored
         // before initialize runs, so if initialize throws, later calls return the stored driver
         // without initialising it again.
         MiniVCDriver miniVCDriver = new MiniVCDriver(vcDn);
         miniVCDrivers.put(testVCDn, miniVCDriver);
         miniVCDriver.initialize();
      }
      return (MiniVCDriver)miniVCDrivers.get(testVCDn);
   }

}
