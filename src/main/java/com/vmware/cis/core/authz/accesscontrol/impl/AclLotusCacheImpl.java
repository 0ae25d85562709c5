/*
 * Keeps an in-memory map from an encoded document id to all permissions on that document, and
 * writes ACL changes through to LDAP by way of an inner AclLotusCache keyed by document and
 * principal. Each write (resetAcl, addAcl, removeAcl) runs under the inner cache's lock and uses
 * one LDAP connection per call. The inner cache's update notifications fold each per-principal
 * change back into the document-level GenerationalCache, replacing any earlier permission for that
 * principal. Readers take the GenerationalCache's map directly or ask for deltas by version, and
 * listeners are given document ids.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.vmware.cis.core.Permission;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.SimplePrincipal;
import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.AccessControlList;
import com.vmware.cis.core.util.CollectionsUtil;
import com.vmware.cis.core.util.CompositeKeyRef;
import com.vmware.cis.core.util.GenerationalCache;
import com.vmware.cis.core.util.Helper;
import com.vmware.cis.lotus.BackEndStore;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.sso.interop.ldap.AlreadyExistsLdapException;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.ILdapMessage;
import com.vmware.sso.interop.ldap.LdapMod;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * Class provides Lotus backed implemntation of AclCache interface
 **/
public abstract class AclLotusCacheImpl implements
                                       AclCache<String, Collection<Permission>> {

   // The Log object which is used for logging.
   private static final Log _log = LogFactory.getLog(AclLotusCacheImpl.class);

   // Expiration time of deleted entries set to ten minutes
    private static final int DELETE_EXPIRY = (60 * 1000 * 10);

   // Unmodifiable direct reference to the inner map
   private final Map<String, Collection<Permission>> _map;

   /**
    * Inner per-principal cache; its lock serialises every write made through this class, and its
    * notifications feed _generationalCache.
    */
   protected final AclLotusCache _cache;

    /**
     * Each add or remove helper opens its own connection from this factory and closes it in a
     * finally block.
     */
    private final LdapConnectionFactory _connectionFactory;

   /**
    * Keyed by encoded document id; every value stored here is an unmodifiable collection built in
    * internalPut.
    */
   private final GenerationalCache<String, Collection<Permission>> _generationalCache;

    /**
    * Creates a Lotus cache backed ACL cacheing service.
    *
    **/
    public AclLotusCacheImpl(String cacheId, long pollInterval,
                             LdapConnectionFactory connectionFactory,
                             BackEndStore backEndStore) throws StoreException {
      // Must be built before _map and _cache, because both read it; the expiry is DELETE_EXPIRY in
      // milliseconds, 60 * 1000 * 10 = 600000.
      _generationalCache =
                           new GenerationalCache(
                                                 AclLotusCacheImpl.DELETE_EXPIRY,
                                                 cacheId);

      // Obtain the direct reference from the GenerationalCache to the cached
      // (immutable) value
      _map = _generationalCache.getMap();

        _connectionFactory = connectionFactory;

        if (_log.isDebugEnabled()) {
            _log.debug("Instantiating AclLotusCache");
        }
        // Anonymous subclass sharing _generationalCache; its per-principal map and delta views are
        // disabled, so readers use this class's document-level getMap and getDelta instead.
        _cache = new AclLotusCache(cacheId, pollInterval, _connectionFactory,
                                   _generationalCache) {
            @Override
           public Map<Key, Permission> getMap() {
              // Always throws; the per-principal map is not exposed.
              throw new UnsupportedOperationException();
           }

            @Override
           public GenerationalCache.Update<Key, Permission> getDelta(String version) {
              throw new UnsupportedOperationException();
           }

            @Override
           public void getAcls() throws Exception {
              // Delegates unchanged to the parent implementation.
              super.getAcls();
           }

            // Turns each per-principal change into a rewrite of that document's whole collection
            // in _generationalCache.
            @Override
            protected LotusBasedCache.UpdateNotifcations<Key, Permission> getUpdateNotifcations() {
                return new LotusBasedCache.UpdateNotifcations<Key, Permission>() {

                    @Override
                    public void put(Key key, Permission value) {
                        // Keeps the document's permissions for all other principals and appends
                        // the new value, so the principal ends up with exactly one entry; e.g.
                        // [alice:read, bob:write] plus alice:admin gives [bob:write, alice:admin].
                        Collection<Permission> filteredPermission =
                                                                  getFilteredPermission(key);
                        internalPut(
                                    key,
                                    new ArrayList<>(
                                                    CollectionsUtil
                                                                   .concat(
                                                                           filteredPermission,
                                                                           value)));
                    }

                    @Override
                    public void remove(Key key) {
                        Collection<Permission> filteredPermission =
                                                                  getFilteredPermission(key);
                        // When no other principal has a permission left, the whole document entry
                        // is dropped instead of storing an empty collection; e.g. [alice:read]
                        // minus alice removes the key.
                        if (filteredPermission.isEmpty()) {
                           // Passes 0L as the version, as internalPut does for puts.
                           _generationalCache
                                             .removeIfLatest(
                                                             key.getEncodedDocId(),
                                                             0L);
                            return;
                        }
                        // Otherwise stores the permissions of the remaining principals under the
                        // document id.
                        internalPut(
                                    key,
                                    new ArrayList<Permission>(
                                                              new ArrayList<Permission>(
                                                                                        filteredPermission)));
                    }

                    // Wraps the copy in an unmodifiable view, so code reading through getMap
                    // cannot change cached values.
                    private void internalPut(
                                             Key key,
                    ArrayList<Permission> arrayList) {
                       _generationalCache.putIfLatest(
                                                      key.getEncodedDocId(),
                              Collections.unmodifiableCollection(arrayList),
                                                      0L);

                    }

                    // Returns a lazy Collections2 view over the document's current collection,
                    // with every permission for the key's principal left out, or an empty list
                    // when the document is not cached; both callers copy it into an ArrayList
                    // before storing it.
                    private Collection<Permission> getFilteredPermission(
                                                                         Key key) {
                        final Principal principal = key.getPrincipal();
                        final CompositeKeyRef<Principal> principalRef =
                                                                      new CompositeKeyRef<>(
                                                                                            principal,
                                                                                            principal
                                                                                                     .getName(),
                                                                                            principal
                                                                        .isGroup());
                       Collection<Permission> collection =
                                                           _generationalCache
                                                                             .get(key
                                                                                     .getEncodedDocId());
                        if (collection == null) {
                            return Collections.emptyList();
                        }
                        return Collections2
                                           .filter(
                                                   collection,
                                                   new Predicate<Permission>() {

                                                       @Override
                           public boolean apply(Permission input) {
                                                           Principal inputPrincipal =
                                                                                      input.getPrincipal();
                                                           // Permissions without a principal are left out, so
                                                           // they drop from the stored collection on the next
                                                           // put or remove for that document.
                                                           if (inputPrincipal == null) {
                                                               return false;
                                                           }
                                                           CompositeKeyRef<Principal> inputRef =
                                                                                                 new CompositeKeyRef<>(
                                                                                                                       inputPrincipal,
                                                                                                                       inputPrincipal
                                                                                                                                     .getName(),
                                                                                                                       inputPrincipal
                                                                                                                                     .isGroup());
                                                           // Matching uses the name together with the group
                                                           // flag, so a user and a group with the same name
                                                           // count as different principals.
                                                           return !principalRef
                                                                              .equals(inputRef);
                                                       }
                                                   });
                    }
                };
            }
        };
    }

   /**
    * Clears the document's existing LDAP entries and then adds the new ACL while holding the lock,
    * so no other write through this class runs in between; if adding fails part way, the entries
    * cleared earlier stay removed.
    */
   public void resetAcl(URI doc, AccessControlList acl) throws StoreException {
      // The encoded id serves both as the map key and as part of the LDAP cn.
      String encodedId = Helper.encode(doc);
      synchronized (_cache.getLock()) {
         clearUriEntries(encodedId);
         addPermissions(acl, doc, encodedId);
      }
   }

    /**
     * Adds without clearing: a principal that already has an entry on the document gets it updated
     * with an incremented version.
     */
    public void addAcl(URI doc, AccessControlList acl) throws StoreException {
      String encodedId = Helper.encode(doc);
        if (_log.isDebugEnabled()) {
            _log.debug("Adding acl to LDAP for " + doc.toString());
        }

        synchronized (_cache.getLock()) {
         addPermissions(acl, doc, encodedId);
        }
    }

   /**
    * One connection serves the whole ACL and is closed even when an exception escapes.
    */
   private void addPermissions(AccessControlList acl, URI doc, String encodedId) throws StoreException
    {
        ILdapConnection conn = null;

        try {
            conn = _connectionFactory.getConnection();
            addPermissionsInt(conn, acl, doc, encodedId);
        } finally {
            if (conn != null) {conn.close();}
        }
    }

    /**
     * For each access control, looks up the entry by cn one level under the ACL map base DN; a new
     * entry gets version 0, an existing one its stored version plus one. The loop stops at the
     * first failure, and access controls applied before it stay applied.
     */
    private void addPermissionsInt(
                                   ILdapConnection conn,
                                   AccessControlList acl,
                                   URI doc,
                                   String enocodedDocId) throws StoreException {
        for (AccessControl ac : acl) {
            boolean newEntry = true;
            long version = 0;
            ILdapMessage msg = null;
            AclLotusCache.Key key = null;
            Permission perm = null;
            String cn = null;

            try {

               // Copies only the name and the group flag from the binding principal.
               SimplePrincipal simplePrincipal =
                                                 new SimplePrincipal(ac
                                                                       .getPrincipal()
                                                                       .getName(),
                                                                   ac.getPrincipal
                                                        ().isGroup());
               key =
                     new AclLotusCache.Key(enocodedDocId, simplePrincipal);
               // The key's string form is the LDAP cn used for the search, for the attributes and
               // in the error paths.
               cn = key.convertToString();
               msg = LdapUtils
                               .search(
                                       conn,
                                       String.format(
                                                     "%s=%s", //$NON-NLS-1$
                                                     "cn", cn), //$NON-NLS-1$
                                       LdapUtils.getAuthzAclMapBaseDn(),
                                       new String[] { "cn", //$NON-NLS-1$
                                                    "vmwAuthzPermissionVersion" }, //$NON-NLS-1$
                                     LdapScope.SCOPE_ONE_LEVEL, true);
                if (msg.getEntries() != null && msg.getEntries().length != 0) {
                    newEntry = false;
                    String versionstr =
                                      LdapUtils
                                                             .ldapToString(
                                                                           msg
                                                                                 .getEntries()[0],
                                                                           "vmwAuthzPermissionVersion"); //$NON-NLS-1$
                    // A stored version of "3" yields 4 here; a missing or non-numeric value makes
                    // parseLong throw NumberFormatException, which is an IllegalArgumentException
                    // and is reported by the first catch below.
                    version = Long.parseLong(versionstr);
                    version = version + 1;
                }
                // Sets the version on the caller's AccessControl object before the Permission is
                // built from it.
                ac.setVersion(version);
                perm = Helper.newPermission(enocodedDocId, ac);

                // newEntry decides whether the attribute list describes a new entry or changes to
                // an existing one.
                List<LdapMod> attributes =
                                           LdapUtils
                                                                   .getLdapACLAttributes(
                                                                                         perm,
                                                                                         cn,
                                                                                         doc,
                                                                                         newEntry);

               // Hands the connection, key, permission, base DN, attributes and newEntry flag to
               // the inner cache.
               _cache.put(conn, key, perm, LdapUtils.getAuthzAclMapBaseDn(),
                         attributes, newEntry);

            } catch (IllegalArgumentException e) {
                // Also reached for NumberFormatException from the version parse.
                throw new StoreException(
                                         "Unable to create"
                                                   + " LDAP attributes for"
                                                   + doc.toString(), e);
            } catch (AlreadyExistsLdapException ex) {
                // Reached when the entry appeared between the search above and the add.
                if (_log.isWarnEnabled()) {
                    _log.warn("Possible race condition, " +
                              "attempted to add existing permission after permission exists check.."
                              + perm.toString());
                }
                // Searches again with the same filter; msg now holds this second result, which the
                // finally block closes.
                msg =
                      LdapUtils
                                      .search(
                                              conn,
                                              String
                                                     .format(
                                                             "%s=%s", //$NON-NLS-1$
                                                             "cn", //$NON-NLS-1$
                                                             cn),
                                              LdapUtils.getAuthzAclMapBaseDn(),
                                              new String[] {
                                                            "cn", //$NON-NLS-1$
                                                            "vmwAuthzPermissionVersion" }, //$NON-NLS-1$
                                              LdapScope.SCOPE_ONE_LEVEL, true);

                // If the entry now exists, the permission is pushed only into the document-level
                // view through the notifications; nothing more is written to LDAP for it.
                if (msg.getEntries() != null && msg.getEntries().length != 0) {
                    if (_log.isDebugEnabled()) {
                         _log.debug("Permission already exists in Ldap, adding it to cache "
                         + perm.toString());
                    }
                   _cache.getUpdateNotifcations().put(key, perm);
                }else {
                   // Thrown from inside a catch block, so the generic catch below does not wrap it
                   // again; it propagates as is.
                   throw new StoreException(
                                            "Unable to add permission because LDAP search did not return results and add threw already exists exception "
                                            + perm.toString());
                }
            } catch (Exception e) {
                // Any other failure is logged and wrapped; perm is shown as "<null>" when the
                // failure came before it was built.
                _log.error("Unable to add permissions in ldap", e);
               throw new StoreException(
                                        "Unable to add permissions to LDAP for "+(perm==null?"<null>":perm.toString())
                , e);
            } finally {
                // Runs on every iteration, whether it succeeds or fails.
                if (msg != null) {
                    msg.close();
                }
            }
        }

    }

    /**
     * Removes each principal's entry for the document under the lock, opening one connection per
     * principal; the first failure stops the loop, and principals removed before it stay removed.
     */
    public void removeAcl(URI doc, Set<com.vmware.vim.binding.dataservice.accesscontrol.Principal> principals)
                                                             throws StoreException {
      String encodedDocId = Helper.encode(doc);
        synchronized (_cache.getLock()) {
            for (com.vmware.vim.binding.dataservice.accesscontrol.Principal principal : principals) {
               removeUriEntry(encodedDocId, principal.getName(), principal
                     .isGroup());
            }
        }
    }

    /*
    * Removes all entries for the given uri
    * from the cache and the LDAP server
    **/
   private void clearUriEntries(String encodedDocId) throws StoreException {
         // Scans all entries for the one key equal to the document id; since map keys are unique,
         // at most one entry matches.
         for (Map.Entry<String, Collection<Permission>> entries : getMap()
                                                                          .entrySet()) {
           if (!entries.getKey().equals(encodedDocId)) {
              continue;
           }
            // Each principal holding a permission on the document is removed from LDAP one at a
            // time.
            for (Permission permission : entries.getValue()) {
               removeUriEntry(entries.getKey(), permission.getPrincipal()
                                                          .getName(),
                              permission.getPrincipal().isGroup());
            }
        }
    }

    /*
    * Removes permission entry for a given principal from
    * the cache and the LDAP server
    **/
   private void
         removeUriEntry(String encodedId, String principalName, boolean isGroup)
                                                                               throws StoreException {
        // Opens a fresh connection for this single removal and closes it in the finally block.
        ILdapConnection conn = null;

        try {
            conn = _connectionFactory.getConnection();

            removeUriEntryInt(conn, encodedId, principalName, isGroup);
        } finally {
            if (conn != null) {conn.close();}
        }
    }

   private void removeUriEntryInt(ILdapConnection conn, String encodedId, String principalName, boolean isGroup) throws StoreException
    {
      SimplePrincipal p = new SimplePrincipal(principalName, isGroup);

        // Dummy principals are skipped, and nothing is removed for them.
        if (AclLotusCache.isDummyPrincipal(p)) {
            return;
        }

        String cn =
                    new AclLotusCache.Key(encodedId, p).convertToString();
                // For cn X the filter is "(&(objectClass=vmwAuthzAclMap)(cn=X))".
                String filter =
                                String
                                               .format(
                                                       "(&(%s)(%s))", //$NON-NLS-1$
                                                       "objectClass=" + //$NON-NLS-1$
                                                     "vmwAuthzAclMap", //$NON-NLS-1$
                                                       "cn" + "=" //$NON-NLS-1$ //$NON-NLS-2$
                                                     + cn);

                try {
                  // Any failure in the removal is wrapped in a StoreException that names the cn.
                  _cache.remove(
                        conn,
                   new AclLotusCache.Key(encodedId, p),
                                                               filter,
                                                               LdapUtils
                                                                        .getAuthzAclMapBaseDn());
                } catch (Exception e) {
                    throw new StoreException("Unable to delete object in LDAP : "
                                                      + cn, e);
                }
    }

    @Override
    public Map<String, Collection<Permission>> getMap() {
      // Returns the same map reference taken from the GenerationalCache in the constructor, so
      // changes made after this call show through it.
      return _map;
    }

    @Override
    public void addListener( final ChangeListener<String> listener) {
      // Adapts the listener: each key the inner cache reports is reduced to its document id, so
      // changes for several principals on one document give that id more than once.
      _cache.addListener(new ChangeListener<AclLotusCache.Key>() {
         @Override
         public void notifyListener(AclLotusCache.Key key) {
            listener.notifyListener(key.getEncodedDocId());
         }
      });
    }

    @Override
    public GenerationalCache.Update<String, Collection<Permission>> getDelta(String version) {
      // The version string is passed straight to the GenerationalCache, which builds the update.
      return _generationalCache.getUpdates(version);
    }
    @Override
    public void shutdown() throws Exception {
      // Shuts down only the inner cache.
      _cache.shutdown();
    }
}
