/*
 * Holds a set of roles, each with an integer id, a name and a set of privilege strings, indexed
 * four ways by name and by id, and plans a merge of them into another such set. Roles come from
 * LDAP entries read by getRoles at construction, from addRole, or from a copy of another config.
 * createConfigComponentChangeSet matches roles against the target's first by name and then by id,
 * sends clashing ones to a ConflictResolver through resolveConflict, and builds a copy that holds
 * only the roles still to be exported. The four maps must change together, which removeRole and
 * addRole do, while Role objects are shared between a config and its copies.
 */
package com.vmware.vim.jointool.configcomponentimpl.role;

import com.vmware.vim.jointool.ConfigComponent;
import com.vmware.vim.jointool.Conflict;
import com.vmware.vim.jointool.ConflictResolution;
import com.vmware.vim.jointool.ConflictResolver;
import com.vmware.vim.jointool.Exportable;
import com.vmware.vim.jointool.LdapResident;
import com.vmware.vim.jointool.util.LdapUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Role configuration data.
 */
public class RoleConfig implements ConfigComponent {

   /**
    * Represents one role: its id, name and privileges. The role name may be
    * changed in conflict resolution.
    */
   public static class Role implements Exportable {

      /**
       * The id is boxed and may be null; equals and hashCode treat a null id, name or privilege
       * set as a value of its own.
       */
      Integer _roleId;

      String _roleName;

      /**
       * Never null after either constructor: the first replaces a null argument with an empty set
       * and the second copies the source set.
       */
      Set<String> _privs;

      /**
       * Keeps the given privilege set itself rather than a copy, so later changes to that set show
       * through this role and through any map holding it.
       */
      public Role(Integer roleId, String roleName, Set<String> privs) {
         _roleId = roleId;
         _roleName = roleName;
         _privs = privs;
         if (_privs == null) {
            _privs = new HashSet<String>();
         }
      }

      /**
       * The resolver works on this copy: the privilege set is a new HashSet, so adding privileges
       * to the copy leaves the source untouched, while name and id are immutable values and can be
       * shared.
       */
      public Role(Role role) {
         this._roleId = role.getId();
         this._roleName = role.getName();
         this._privs = new HashSet<String>(role.getPrivs());
      }

      /**
       * Equal only when id, name and privilege set all match, with two nulls counting as a match;
       * a non-Role or null argument gives false.
       */
      @Override
      public boolean equals(Object obj) {
         if (!(obj instanceof Role)) {
            return false;
         } else {
            Role role = (Role) obj;
            if (_roleId == null && role.getId() != null) {
               return false;
            }
            if (_roleId != null && !_roleId.equals(role.getId())) {
               return false;
            }
            if (_roleName == null && role.getName() != null) {
               return false;
            }
            if (_roleName != null && !_roleName.equals(role.getName())) {
               return false;
            }
            if (_privs == null && role.getPrivs() != null) {
               return false;
            }
            if (_privs != null && (role.getPrivs() == null || !_privs.equals(role.getPrivs()))) {
               return false;
            }
            return true;
         }
      }

      /**
       * Mixes the same three fields that equals compares, so equal roles give equal hashes.
       */
      @Override
      public int hashCode() {
         int hash = 7;
         hash = 31 * hash + (null == _roleId ? 0 : _roleId.hashCode());
         hash = 31 * hash + (null == _roleName ? 0 : _roleName.hashCode());
         hash = 31 * hash + (null == _privs ? 0 : _privs.hashCode());
         return hash;
      }

      public Set<String> getPrivs() {
         return _privs;
      }

      public String getName() {
         return _roleName;
      }

      public void setName(String name) {
         _roleName = name;
      }

      public Integer getId() {
         return _roleId;
      }

      public void setId(Integer id) {
         _roleId = id;
      }

      /**
       * Adds to the live set, so the new privilege is also seen through RoleConfig.getPrivileges
       * for any config that holds this role.
       */
      public void addPrivelege(String priv) {
         _privs.add(priv);
      }

      @Override
      public void exportToBackup(PrintWriter pw, DirContext ctxt) throws IOException {
         // Nothing is written for roles.
      }


      @Override
      public void exportToIsolate(PrintWriter pw, DirContext ctxt) throws IOException {
         // Nothing is written for roles.
      }

      @Override
      public String toString() {
         StringBuilder strBuilder = new StringBuilder();
         strBuilder.append("RoleName: " + _roleName);
         strBuilder.append("\n");
         strBuilder.append("RoleId: " + _roleId);
         strBuilder.append("\n");
         strBuilder.append("Privileges: " + _privs);
         strBuilder.append("\n");
         return strBuilder.toString();
      }
   }

   /**
    * These four maps index the same roles and must change together; addRole and removeRole keep
    * them in step.
    */
   private Map<String, Integer> _nameToID;

   /**
    * Holds each role's own privilege set, not a copy.
    */
   private Map<String, Set<String>> _nameToPriv;

   private Map<String, Role> _nameToRole;

   private Map<Integer, Role> _idToRole;

   private String _ldapHost;

   private int _ldapPort;

   private String _applicationPartitionDN;

   private static final Log _log = LogFactory.getLog(RoleConfig.class.getName());

   /**
    * A null or empty host gives an empty config; otherwise every role read from LDAP goes into all
    * four maps, and a later role with the same name or id replaces the earlier entry.
    */
   public RoleConfig(String ldapHost, int ldapPort, String applicationPartitionDN)
         throws NamingException {
      _ldapHost = ldapHost;
      _ldapPort = ldapPort;
      _applicationPartitionDN = applicationPartitionDN;
      _nameToID = new HashMap<String, Integer>();
      _nameToPriv = new HashMap<String, Set<String>>();
      _nameToRole = new HashMap<String, Role>();
      _idToRole = new HashMap<Integer, Role>();
      if (ldapHost == null || ldapHost.length() == 0) {
         // no host given: "constructing" empty role config
      } else {
         // load the roles from LDAP
         Set<Role> roles = getRoles(_ldapHost, _ldapPort, _applicationPartitionDN);
         for (Role role : roles) {
            _nameToID.put(role._roleName, role._roleId);
            _nameToPriv.put(role._roleName, role._privs);
            _nameToRole.put(role._roleName, role);
            _idToRole.put(role._roleId, role);
         }
      }
   }

   /**
    * The copy can gain or lose roles without changing this config, because the four maps are new
    * HashMaps.
    */
   public RoleConfig(RoleConfig roleConfig) {
      _ldapHost = roleConfig._ldapHost;
      _ldapPort = roleConfig._ldapPort;
      _applicationPartitionDN = roleConfig._applicationPartitionDN;
      
      // Copies the maps; the role objects themselves are shared.
      _nameToID = new HashMap<String, Integer>(roleConfig._nameToID);
      _nameToPriv = new HashMap<String, Set<String>>(roleConfig._nameToPriv);
      _nameToRole = new HashMap<String, Role>(roleConfig._nameToRole);
      _idToRole = new HashMap<Integer, Role>(roleConfig._idToRole);
   }   
   
   /**
    * Empty config with no LDAP settings: host and partition stay null and the port stays 0.
    */
   public RoleConfig() throws NamingException {
      _nameToID = new HashMap<String, Integer>();
      _nameToPriv = new HashMap<String, Set<String>>();
      _nameToRole = new HashMap<String, Role>();
      _idToRole = new HashMap<Integer, Role>();
   }

   /**
    * These getters return views backed by the maps, so later adds and removes show through them
    * and removing through a view changes this config.
    */
   public Collection<Role> getRoles() {
      return _idToRole.values();
   }

   public Set<String> getRoleNames() {
      return _nameToID.keySet();
   }

   public Set<Integer> getRoleIds() {
      return _idToRole.keySet();
   }

   public Integer getRoleIdForName(String roleName) {
      return _nameToID.get(roleName);
   }

   /**
    * Null when no role has that name.
    */
   public Set<String> getPrivileges(String roleName) {
      return _nameToPriv.get(roleName);
   }

   public Role getRoleForName(String roleName) {
      return _nameToRole.get(roleName);
   }
   
   public Role getRoleForId(Integer id) {
      return _idToRole.get(id);
   }

   /**
    * Removes a role, given its name.
    * @param name the name of the role to remove 
    */
   public void removeRole(String name) {
      // The id is found through the name entry, so this lookup must run before that entry is
      // removed.
      _idToRole.remove(_nameToID.get(name));
      _nameToID.remove(name);
      _nameToPriv.remove(name);
      _nameToRole.remove(name);
   } 
   
   /**
    * Adds a role
    * @param role the role to add 
    */
   public void addRole(Role role) {
      // Entries with the same id or the same name are replaced, and the privilege map stores the
      // role's own set.
      _idToRole.put(role.getId(), role);
      _nameToID.put(role.getName(), role.getId());
      _nameToPriv.put(role.getName(), role.getPrivs());
      _nameToRole.put(role.getName(), role);
   }
   
   @Override
   public int size() {
      return getRoleIds().size();
   }

   /**
    * Equal when both hold the same number of names and each role here equals the role of the same
    * name there; a name missing there yields null, and Role.equals(null) is false.
    */
   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof RoleConfig)) {
         return false;
      }
      RoleConfig roleComp = (RoleConfig) obj;
      if (roleComp.getRoleNames().size() != this.getRoleNames().size()) {
         return false;
      }
      for (String name : this.getRoleNames()) {
         if (!getRoleForName(name).equals(roleComp.getRoleForName(name))) {
            return false;
         }
      }
      return true;
   }

   @Override
   public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (null == _idToRole ? 0 : _idToRole.hashCode());
      hash = 31 * hash + (null == _nameToID ? 0 : _nameToID.hashCode());
      hash = 31 * hash + (null == _nameToPriv ? 0 : _nameToPriv.hashCode());
      hash = 31 * hash + (null == _nameToRole ? 0 : _nameToRole.hashCode());
      return hash;
   }
   
   /**
    * Asks the resolver for a resolution and, if it holds a Role, swaps it into config: the role is
    * removed under the conflicting role's original name and the resolved role, which may carry a
    * new name or id, is added. Any other result gives null, and the caller still adds that null to
    * its resolution set.
    */
   private ConflictResolution resolveConflict(RoleConfig config, RoleConflict conflict, ConflictResolver conflictResolver) {
      ConflictResolution resolution = conflictResolver.resolve(conflict);
      
      LdapResident resolvedEntity = resolution.getResolvedEntity();
      if (resolvedEntity instanceof Role) {
         Role resolvedRole = (Role) resolvedEntity;
         
         // Required updates to the toExport to resolve the conflict   
         config.removeRole(conflict.getEntity().getName());
         config.addRole(resolvedRole);
         
         return resolution;
      } else {
         return null;
      }
   }
   
   /**
    * Returns null when mergeTarget is not a RoleConfig; otherwise runs a pass over shared names,
    * then a pass over shared ids.
    */
   @Override
   public RoleConfigChangeSet createConfigComponentChangeSet(ConfigComponent mergeTarget, ConflictResolver conflictResolver) {
      if (!(mergeTarget instanceof RoleConfig)) {
         return null;
      }
      RoleConfig theirConfig = (RoleConfig) mergeTarget;
      
      // These are live key views, so they are copied into nameConflicts before retainAll; trimming
      // a view directly would delete roles from this config.
      Set<String> myNames = this.getRoleNames();
      Set<String> theirNames = theirConfig.getRoleNames();
      Set<String> nameConflicts = new HashSet<String>(myNames);
      nameConflicts.retainAll(theirNames);

      // This is the set of roles we are committing to export.
      RoleConfig toExport = new RoleConfig(this);

      // These are the conflicts found.
      Set<Conflict> conflicts = new HashSet<Conflict>();
      // These are the current role objects that got processed.
      Set<Role> processedRoles = new HashSet<Role>();
      // These are the current role objects that have conflict resolutions.
      Set<ConflictResolution> conflictResolutions = new HashSet<ConflictResolution>();
      
      if (!nameConflicts.isEmpty()) {
         // Four cases follow for each shared name, by whether the ids match and whether the
         // privilege sets match.
         for (String name : nameConflicts) {
            Set<String> conflictAttrs = new HashSet<String>();
            // Role name matches.
            if (this.getRoleIdForName(name).equals(theirConfig.getRoleIdForName(name))) {
               // Same name, id and privileges means the role already exists there, so it is
               // dropped from export with no conflict.
               if (this.getPrivileges(name).equals(theirConfig.getPrivileges(name))) {
                  // No conflict.
                  processedRoles.add(this.getRoleForName(name));
                  toExport.removeRole(name);
               } else {
                  // Privileges differ but role name and id matches
                  conflictAttrs.add(RoleConflict.NAME_ATTR);
                  conflictAttrs.add(RoleConflict.ID_ATTR);
                  // Both name and id are flagged, so the resolver renames the role and gives it a
                  // fresh id: with instance vc1 and highest id in use 20, Admin id 5 becomes
                  // vc1_Admin id 21 if vc1_Admin is free.
                  RoleConflict conflict = new RoleConflict(this.getRoleForName(name), conflictAttrs);
                  conflicts.add(conflict);
                  conflictResolutions.add(resolveConflict(toExport, conflict, conflictResolver));
                  processedRoles.add(this.getRoleForName(name));
               }
            } else {
               if (this.getPrivileges(name).equals(theirConfig.getPrivileges(name))) {
                  // Role ids differ but privileges match 
                  conflictAttrs.add(RoleConflict.ID_ATTR);
                  RoleConflict conflict = new RoleConflict(this.getRoleForName(name), conflictAttrs);
                  
                  conflicts.add(conflict);

                  // No need to use a conflict resolver: their role is the resolution
                  conflictResolutions.add(new RoleConflictResolution(conflict.getEntity(), theirConfig.getRoleForName(name)));
                  processedRoles.add(this.getRoleForName(name));
                  
                  // Remove from toExport so that we don't upload roles under the same name with different ids
                  toExport.removeRole(name);
               } else {
                  // Role ids and privileges both differ
                  conflictAttrs.add(RoleConflict.NAME_ATTR);
                  // The id is flagged only when the target already uses this role's id; otherwise
                  // the role keeps its id and only gets a new name.
                  if (theirConfig.getRoleIds().contains(this.getRoleIdForName(name))) {
                     conflictAttrs.add(RoleConflict.ID_ATTR);
                  }
                  RoleConflict conflict = new RoleConflict(this.getRoleForName(name), conflictAttrs);
                  conflicts.add(conflict);
                  conflictResolutions.add(resolveConflict(toExport, conflict, conflictResolver));
                  processedRoles.add(this.getRoleForName(name));
               }
            }
         }
      }
      
      // Second pass covers ids used on both sides that the name pass did not handle.
      Set<Integer> myIds = this.getRoleIds();
      Set<Integer> theirIds = theirConfig.getRoleIds();
      
      // Remaining unprocessed roles whose ids are also used by the other config
      Set<Integer> idConflicts = new HashSet<Integer>(myIds);
      // Dropping ids of roles the name pass handled keeps any role from getting a second conflict
      // here.
      for (Role processedRole : processedRoles) {
         idConflicts.remove(processedRole.getId());
      }
      // What remains are ids held on both sides by roles with different names, which the assert
      // restates; for example, my Admin id 5 against their Viewer id 5 flags only the id, so Admin
      // keeps its name and gets a new id.
      idConflicts.retainAll(theirIds);
      
      if (!idConflicts.isEmpty()) {
         for (Integer id : idConflicts) {
            assert !this.getRoleForId(id).getName().equals(theirConfig.getRoleForId(id).getName());
            Set<String> conflictAttrs = new HashSet<String>();
            conflictAttrs.add(RoleConflict.ID_ATTR);
            RoleConflict conflict = new RoleConflict(this.getRoleForId(id), conflictAttrs);
            conflicts.add(conflict);
            conflictResolutions.add(resolveConflict(toExport, conflict, conflictResolver));
         }
      }
      
      // this is the previous data and toExport the data to upload; the change set constructor
      // copies both sets.
      return new RoleConfigChangeSet(conflicts, conflictResolutions, this, toExport);
   }

   /**
    * Opens a connection, logs and rethrows any failure to connect, then reads each child entry
    * under OU=UserRoles into a Role.
    */
   private static Set<Role> getRoles(String ldapHost, int ldapPort, String applicationPartitionDN)
         throws NamingException {
      DirContext sourceContext = null;
      try {
         Set<Role> roles = new HashSet<Role>();
         try {
            sourceContext = LdapUtil.getConnection(ldapHost, ldapPort, applicationPartitionDN);
         } catch (NamingException e) {
            if (_log.isErrorEnabled()) {
               _log.error(e);
            }
            throw e;
         }
         LdapUtil.LdapData roleData = LdapUtil.getLdapData(sourceContext, "OU=UserRoles",
               "vmw");
         Set<String> children = roleData.getChildren();
         for (String child : children) {
            LdapUtil.LdapData childData = roleData.getChildData(child);
            String role = childData.getAttribute("vmw-vc-RoleName");
            String privs = childData.getAttribute("vmw-vc-PrivilegeList");
            String desc = childData.getDescription();
            // The id is the text after the first '=' in the description; with no '=' indexOf gives
            // -1 and the whole description is used, and Integer.valueOf throws
            // NumberFormatException if that text is not a number.
            String roleId = desc.substring(desc.indexOf('=') + 1);
            Set<String> privSet = new HashSet<String>();
            // A missing privilege attribute gives an empty set; otherwise the list is split on
            // semicolons.
            if (privs != null) {
               privSet.addAll(Arrays.asList(privs.split(";")));
            }
            // Roles equal in all three fields collapse into one entry of the HashSet.
            roles.add(new Role(Integer.valueOf(roleId), role, privSet));
         }
         return roles;
      } finally {
         // Closing runs on both success and failure; an error while closing is only logged, so it
         // does not replace the result or the first exception.
         try {
            if (sourceContext != null) {
               sourceContext.close();
            }
         } catch (NamingException e) {
            if (_log.isErrorEnabled()) {
               _log.error(e);
            }
         }
      }
   }

}
