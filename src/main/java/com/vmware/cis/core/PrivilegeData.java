package com.vmware.cis.core;

/**
 * A privilege as the authorization caches hold it: id, name, group, whether it is checked on the
 * parent object, and the version it was read at.
 */
public class PrivilegeData {

   private final String _id;
   private final String _name;
   private final String _group;
   private final boolean _isOnParent;
   private final long _version;

   public PrivilegeData(String id, String name, String group, boolean isOnParent, long version) {
      _id = id;
      _name = name;
      _group = group;
      _isOnParent = isOnParent;
      _version = version;
   }

   public String getId() {
      return _id;
   }

   public String getName() {
      return _name;
   }

   public String getGroup() {
      return _group;
   }

   public boolean isOnParent() {
      return _isOnParent;
   }

   public long getVersion() {
      return _version;
   }

   @Override
   public String toString() {
      return "PrivilegeData [id=" + _id + ", name=" + _name + ", group=" + _group
            + ", isOnParent=" + _isOnParent + ", version=" + _version + "]";
   }
}
