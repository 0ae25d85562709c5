/*
 * Keeps an in-memory index of pool entries and machine entries read from LDAP, with each kept
 * under both its normalised DN and its name. getInstance creates the single tracker and runs one
 * full poll. Pools under ou=Server Groups are created or refreshed through updatePoolFromLDAP.
 * Entries under ou=Servers then go through updateServerFromLDAP, which adds only pae-VM entries
 * whose onLdapUpdate returns true. The four concurrent maps are the shared state, and every put
 * writes both the by-DN map and the by-name map, so both point at the same object. Raw-DN lookups
 * normalise first, while the ByNormalisedDn variants expect a key that is already normalised.
 */
package com.vmware.vdi.viewdbchk.desktop;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class MiniDesktopTracker {
   private static final ViewDbLog log = ViewDbLog.getInstance();
   /**
    * Set only in getInstance, and only after initialize has returned without throwing.
    */
   private static MiniDesktopTracker theInstance = null;
   public final LdapContextManager ldap = LdapContextManager.getInstance();

   /**
    * Keys are DNs already passed through Util.normaliseDN by pollFullLDAP. The values are the same
    * objects held in machineNameMapByName.
    */
   private ConcurrentMap<String, MiniVmInformation> machineNameMapByDn = new ConcurrentHashMap<String, MiniVmInformation>();
   /**
    * Keyed by getName(). If two machines share a name, the later put replaces the earlier one
    * here, while both stay in the by-DN map.
    */
   private ConcurrentMap<String, MiniVmInformation> machineNameMapByName = new ConcurrentHashMap<String, MiniVmInformation>();
   private ConcurrentMap<String, MiniPoolInformation> poolNameMapByDn = new ConcurrentHashMap<String, MiniPoolInformation>();
   /**
    * Keyed by the pool's cn. As with machines, a duplicate name keeps only the last pool
    * registered.
    */
   private ConcurrentMap<String, MiniPoolInformation> poolNameMapByName = new ConcurrentHashMap<String, MiniPoolInformation>();

   private void putPool(
      String poolDn,
      MiniPoolInformation poolInformation) {
      // ConcurrentHashMap rejects null keys, so getName() must be non-null here or the second put
      // throws after the by-DN entry is already stored.
      poolNameMapByDn.put(poolDn, poolInformation);
      poolNameMapByName.put(poolInformation.getName(), poolInformation);
      log.printMessage(3, Messages.MsgAddedPool, new Object[] { poolDn });
   }

   private void putMachine(
      String machineDn,
      MiniVmInformation machineInformation) {
      machineNameMapByDn.put(machineDn, machineInformation);
      machineNameMapByName.put(machineInformation.getName(), machineInformation);
      log.printMessage(3, Messages.MsgAddedMachine, new Object[] { machineDn });
   }

   /**
    * A new pool is filled by applyLdapChanges before putPool, so it is registered under the cn
    * attribute rather than the name derived from its DN. An existing pool is only refreshed in
    * place, so its by-name key stays the one used when it was first registered.
    */
   protected MiniPoolInformation updatePoolFromLDAP(MiniPoolInformation poolInformation, String poolDn, Attributes attributes)
      throws Exception {
      if (poolInformation == null) {
         poolInformation = new MiniPoolInformation(poolDn);
         poolInformation.applyLdapChanges(attributes);
         putPool(poolDn, poolInformation);
      } else {
         poolInformation.applyLdapChanges(attributes);
      }
      return poolInformation;
   }

   protected void updateServerFromLDAP(String serverDn, Attributes entry)
      throws Exception {
      // The null check after containsKey covers a concurrent removeMachineInfo between the two
      // calls, because ConcurrentHashMap holds no null values. For a known machine, the result of
      // onLdapUpdate is not used.
      if (machineNameMapByDn.containsKey(serverDn)) {
         MiniVmInformation theMachine = machineNameMapByDn.get(serverDn);
         if (theMachine != null) {
            theMachine.onLdapUpdate(entry);
         }
      } else {
         if (!Util.hasObjectClass(entry, "pae-VM"))
            return;
         // A new machine is registered under its own getItemDn(), and only when onLdapUpdate
         // reports true.
         MiniVmInformation theMachine = new MiniVmInformation(serverDn);
         if (theMachine.onLdapUpdate(entry)) {
            putMachine(theMachine.getItemDn(), theMachine);
         }
      }
   }

   public MiniPoolInformation getPoolInformation(String poolDn) {
      return getPoolByNormalisedDn(Util.normaliseDN(poolDn));
   }

   protected MiniPoolInformation getPoolByNormalisedDn(String poolDn) {
      if (poolDn == null) {
         return null;
      }
      MiniPoolInformation poolInfo = poolNameMapByDn.get(poolDn);
      return poolInfo;
   }

   /**
    * Exact match on the name as stored, with no normalisation or case folding.
    */
   public MiniPoolInformation getPoolByName(String name) {
      if (name == null) {
         return null;
      }

      return poolNameMapByName.get(name);
   }

   public MiniVmInformation getMachineInfoByNormalisedDn(String normalisedDn) {
      if (normalisedDn == null) {
         return null;
      }
      return machineNameMapByDn.get(normalisedDn);
   }

   public MiniVmInformation getMachineInfoByDn(String dn) {
      if (dn == null) {
         return null;
      }
      return getMachineInfoByNormalisedDn(Util.normaliseDN(dn));
   }

   public MiniVmInformation getMachineInfoByName(String name) {
      if (name == null) {
         return null;
      }
      return machineNameMapByName.get(name);
   }

   /**
    * Returns a live view backed by the concurrent map, so it reflects later puts and removes and
    * can be iterated while the map changes without ConcurrentModificationException.
    */
   public Collection<MiniVmInformation> getAllMachines() {
      return machineNameMapByDn.values();
   }

   public void removeMachineInfo(MiniVmInformation machineInfo) {
      if (machineInfo == null) {
         return;
      }

      // putMachine used the same getItemDn and getName values as keys. The by-name entry is
      // removed only if it still maps to this machine.
      machineNameMapByDn.remove(machineInfo.getItemDn());
      machineNameMapByName.remove(machineInfo.getName(), machineInfo);
   }

   /**
    * Both searches are one-level and relative to the given context. Pools are loaded first. An
    * exception in the pool loop propagates and skips the machine load, while each failing machine
    * entry is only logged.
    */
   protected void pollFullLDAP(DirContext context)
      throws Exception {
      String searchString = "(objectClass=pae-ServerPool)";
      String machineSearchString = "(objectClass=pae-VM)";

      SearchControls controls = new SearchControls();
      // A null attribute list asks the server for all attributes of each entry.
      controls.setReturningAttributes(null);
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

      // Load in all pools
      NamingEnumeration<SearchResult> poolQuery = context.search("ou=Server Groups", searchString, controls);
      int poolCount = 0;

      try {
         if (poolQuery != null && poolQuery.hasMoreElements()) {
            while (poolQuery.hasMoreElements()) {
               poolCount++;
               SearchResult searchResult = poolQuery.next();
               String poolDn = Util.normaliseDN(searchResult.getNameInNamespace());
               // Passing the existing pool, or null, lets updatePoolFromLDAP choose between
               // refreshing in place and creating a new pool.
               MiniPoolInformation poolInfo = poolNameMapByDn.get(poolDn);
               updatePoolFromLDAP(poolInfo, poolDn, searchResult.getAttributes());
            }
         }
      } finally {
         if (poolQuery != null) {
            // Closing in finally releases the enumeration even when updatePoolFromLDAP throws
            // partway through.
            poolQuery.close();
         }
      }

      log.printMessage(3, Messages.MsgPoolCount, new Object[] { poolCount });

      // Load in all machines
      controls = new SearchControls();
      controls.setReturningAttributes(null);
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      NamingEnumeration<SearchResult> serverQuery = context.search("ou=Servers", machineSearchString, controls);
      int machineCount = 0;
      try {
         while (serverQuery != null && serverQuery.hasMoreElements()) {
            // The counter goes up before the entry is processed, so the logged total includes
            // entries whose update failed.
            machineCount++;
            String serverDn = "unknown";
            try {
               SearchResult searchResult = serverQuery.next();
               Attributes entry = searchResult.getAttributes();
               serverDn = Util.normaliseDN(searchResult.getNameInNamespace());
               updateServerFromLDAP(serverDn, entry);

            } catch (Exception e) {
               // The exception is logged and the loop continues with the next result.
               log.printMessage(Messages.ErrException, e.getLocalizedMessage());
            }
         }
      } finally {
         if (serverQuery != null) {
            serverQuery.close();
         }
      }

      log.printMessage(3, Messages.MsgMachineCount, new Object[] { machineCount });
}

   public void initialize()
      throws Exception {

      pollFullLDAP(ldap.getLdapContext());
   }

   /**
    * Only the first call whose full LDAP poll succeeds keeps the tracker. Later calls return the
    * same instance without polling again.
    */
   public static synchronized MiniDesktopTracker getInstance()
      throws Exception {
      if (theInstance == null) {
         MiniDesktopTracker tracker = new MiniDesktopTracker();
         tracker.initialize();
         // If initialize throws, the exception reaches the caller, theInstance stays null, and the
         // next call builds and polls a fresh tracker.
         theInstance = tracker;
      }
      return theInstance;
   }

   /**
    * Leaves all four maps empty. They are filled only by initialize.
    */
   protected MiniDesktopTracker() {

   }
}
