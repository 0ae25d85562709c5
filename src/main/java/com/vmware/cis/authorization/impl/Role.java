/*
 * Role record with id, name, description, tenant, version and privilege ids. Its BitSet has one
 * set bit per granted Privilege index, up to MAX_PRIVILEGES.
 */
package com.vmware.cis.authorization.impl;

import java.net.URI;
import java.util.BitSet;
import java.util.List;

public final class Role {

   public static final int MAX_PRIVILEGES = 1024;

   public static final long ROLE_NO_ACCESS = -5l;
   public static final long ROLE_VIEW = -3l;
   public static final long ROLE_READ_ONLY = -2l;
   public static final long ROLE_ADMIN = -1l;

   private final long _roleId;
   private final BitSet _privSet;
   private final String _roleName;
   private final long _version;
   private final List<String> _privilegeIds;
   private final String _description;
   private final URI _tenant;

   public Role(String roleName, long id, String description, BitSet privSet,
         List<String> privIds, URI tenant, long version) {
      _roleId = id;
      // The BitSet and list are kept as passed, so later changes by the caller show in this role.
      _privSet = privSet;
      _roleName = roleName;
      _privilegeIds = privIds;
      _version = version;
      _description = description;
      _tenant = tenant;
   }

   public long getId() {
      return _roleId;
   }

   /**
    * The clone lets readers change their copy freely; getPrivSetForUpdate instead hands out the
    * role's own set, so edits through it change the role.
    */
   public BitSet getPrivSet() {
      return ((BitSet) _privSet.clone());
   }

   public BitSet getPrivSetForUpdate() {
      return _privSet;
   }

   public String getName() {
      return _roleName;
   }

   public long getVersion() {
      return _version;
   }

   public String getDesciption() {
      return _description;
   }

   /**
    * Returned as stored, not copied.
    */
   public List<String> getPrivilegeIds() {
      return _privilegeIds;
   }

   public URI getTenant() {
      return _tenant;
   }
}
