/*
 * Sets up the tagging store in two stages, first an LDAP directory entry and then a local
 * key-value provider, with init logging around both. If the directory stage throws, the error
 * leaves init and the local stage never runs. The directory stage opens one connection and checks
 * the tagging base entry. Only when that check reports the entry missing does it create the entry
 * and its parent container, and it closes the connection however the stage ends. The local stage
 * registers a provider under read and write privilege names and blocks until registration
 * finishes. Both stages accept entries that already exist, so repeated initialization does not
 * fail on them.
 */
package com.vmware.cis.core.tagging.internal.helper;

import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.sso.interop.ldap.AlreadyExistsLdapException;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.LdapMod;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.sso.interop.ldap.NoSuchObjectLdapException;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.fault.AlreadyExistsFault;
import com.vmware.vim.binding.impl.cis.kvlocal.PrivilegeFlagsImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is responsible for initializing the tag store.
 */
public class TagStoreInitializer {
   private static final Log _log = LogFactory.getLog(TagStoreInitializer.class);

   /**
    * Privilege names handed to the local provider as its read and write privileges.
    */
   private static final String KEY_VALUE_STORE_READ = "KeyValueStore.Read";
   private static final String KEY_VALUE_STORE_WRITE = "KeyValueStore.Write";

   private final Manager _localKvManager;
   private final TaggingLdapUtils _taggingLdapUtils;
   /**
    * Supplies a new connection on each initializeGlobalTagStore call, and that method closes it.
    */
   private final LdapConnectionFactory _factory;

   /**
    * @param factory connection factory used to get a new vmdir ldap connection
    * @param taggingLdapUtils tagging ldap utils
    * @param localKvManager a local key value store manager
    */
   public TagStoreInitializer(LdapConnectionFactory factory, TaggingLdapUtils taggingLdapUtils, Manager localKvManager) {
      _localKvManager = localKvManager;
      _taggingLdapUtils = taggingLdapUtils;
      _factory = factory;
   }

   /**
    * Initializes the tag store. If the global store root is missing, it will be added to the VMDir.
    * The local KV store manager will add our provider if not already added.
    */
   public void init() {
      if (_log.isDebugEnabled()) {
         _log.debug("Initializing tag store...");
      }
      try {
         initializeGlobalTagStore();
         initializeLocalTagStore();
      } finally {
         if (_log.isDebugEnabled()) {
            _log.debug("Finished initializing tag store.");
         }
      }
   }

   /**
    * Initialize global tag store.
    */
   private void initializeGlobalTagStore() {
      ILdapConnection conn = null;
      try {
         conn = _factory.getConnection();
         try {
            verifyTaggingRoot(conn);
         } catch (NoSuchObjectLdapException e) {
            // Only a missing entry leads here, and verifyTaggingRoot throws it only after its
            // retries, so creation starts after about one second of waiting.
            createTaggingRoot(conn);
         }
      } finally {
         // conn stays null when getConnection throws, so nothing is closed in that case.
         if (conn != null)
            conn.close();
      }
   }

   /**
    * Builds the scope attributes for the tagging base entry and adds a "cn=Tagging" container
    * under the services DN if none exists. It then adds the base entry. An AlreadyExists error
    * from either add means another writer got there first, so the entry is verified rather than
    * treated as a failure.
    */
   private void createTaggingRoot(ILdapConnection conn) {
      if (_log.isDebugEnabled()) {
         _log.debug("Entering createTaggingRoot");
      }
      // The default-scope MoRef URI is the entry's cn and also labels the log messages.
      String scopeRefUri = MoRefUtils.createTaggingMoRefUri("InventoryServiceScope", "default-scope");
      try {
         List<LdapMod> attrs = new ArrayList<LdapMod>();
         // common name
         LdapUtils.addSingleValAttr(attrs, true, true, "cn", scopeRefUri);
         // objectClass
         LdapUtils.addSingleValAttr(attrs, true, true, "objectClass",
               "vmwTaggingScopeModel");
         // is system scope flag
         LdapUtils.addSingleValAttr(attrs, true, true, "vmwTaggingIsSystemScope",
               Boolean.toString(false));
         // scope version
         LdapUtils.addSingleValAttr(attrs, true, true, "vmwTaggingScopeVersion",
               String.valueOf(0));
         // object state
         LdapUtils.addSingleValAttr(attrs, false, true, "vmwTaggingObjectState", "CREATE");
         // Search filter combining both objectClass and cn attributes
         String searchFilter = String.format("(&(%s)(%s))", "objectClass=container", "cn=Tagging");
         // The one-level search only matches direct children of the services DN that are
         // containers named Tagging, and it requests just the cn attribute.
         if (LdapUtils.entryExists(conn, _taggingLdapUtils.fetchServicesDn(), LdapScope.SCOPE_ONE_LEVEL, searchFilter,
               "cn") == false) {
            ArrayList<LdapMod> attrs2 = new ArrayList<LdapMod>();
            LdapUtils.addSingleValAttr(attrs2, true, true, "objectClass", "container");
            LdapUtils
                  .addSingleValAttr(attrs2, true, true, "cn", "Tagging");
            // Gives "cn=Tagging," followed by the services DN. The container is added before the
            // tagging root entry.
            String entryDn = String.format("%s=%s,%s", "cn", "Tagging", _taggingLdapUtils.fetchServicesDn());
            conn.addObject(entryDn, attrs2.toArray(new LdapMod[attrs2.size()]));
         }
         // add the tagging root
         conn.addObject(_taggingLdapUtils.fetchTaggingBaseDn(), attrs.toArray(new LdapMod[attrs.size()]));
         if (_log.isDebugEnabled()) {
            _log.debug("Entry " + scopeRefUri + " has been created.");
         }
      } catch (com.vmware.sso.interop.ldap.AlreadyExistsLdapException ale) {
         if (_log.isDebugEnabled()) {
            _log.debug("Entry " + scopeRefUri + " already exists.");
         }
         // Confirms that the entry added by the other writer can be searched. This still throws
         // NoSuchObjectLdapException if it stays unfound after the retries.
         verifyTaggingRoot(conn);
      }
   }

   /**
    * Retry and verify if TaggingRoot Exists else return failure
    */
   private void verifyTaggingRoot(ILdapConnection conn) {
      // Trace: a failure at retry 0 sleeps and moves to 1, a failure at 1 sleeps and moves to 2,
      // and a failure at 2 throws. That is three searches in total with two 500 ms pauses.
      int retry = 0;
      while (retry < 3) {
         try {
            LdapUtils.listCommonNames(conn, _taggingLdapUtils.fetchTaggingBaseDn(),
                  "objectClass=vmwTaggingCategoryModel", LdapScope.SCOPE_ONE_LEVEL);
            break;
         } catch (NoSuchObjectLdapException noe) {
            if (retry <= 1) {
               _log.warn("Unable to search tagging root because of NoSuchObjectLdapException, wait 500ms"
                     + " and retry attempt " + retry);
               // intentionally swallow this exception
               try {
                  Thread.sleep(500L);
               } catch (InterruptedException e) {
                  // do nothing
               }
               retry++;
               continue;
            } else {
               _log.fatal("Unable to search tagging root, exhausted all retry attempts.", noe);
               // The rethrown exception lets initializeGlobalTagStore take its create path.
               throw noe;
            }
         }
      }
   }

   /**
    * Initialize local tag store.
    */
   private void initializeLocalTagStore() {
      // The provider id uses the same default scope as the directory root entry.
      String providerId = LocalKvTagAssociationUtils.generateLocalKvProviderId("default-scope");
      PrivilegeFlagsImpl flags = new PrivilegeFlagsImpl();
      flags.setReadPrivilege(KEY_VALUE_STORE_READ);
      flags.setWritePrivilege(KEY_VALUE_STORE_WRITE);
      Future<Void> f = new BlockingFuture<Void>();
      _localKvManager.addProvider(providerId, flags, f);
      try {
         // get blocks until addProvider completes the future, and a failure in the call arrives as
         // an ExecutionException.
         f.get();
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      } catch (ExecutionException e) {
         // An AlreadyExistsFault cause means the provider was registered earlier, which counts as
         // success. Any other cause, or an interrupt, is wrapped in IllegalStateException and
         // escapes init.
         if (e.getCause() instanceof AlreadyExistsFault) {
            _log.debug("Provider with name " + providerId + " already exists.");
         } else {
            throw new IllegalStateException(e);
         }
      }
   }
}
