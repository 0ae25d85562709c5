/*
 * Holds the data of one tag: id, type, name, description, category id, the set of users, a version
 * and a state. The string constants are field key names. equals and hashCode define identity by
 * id, name, version, description and the users set. Type, category id and state take no part in
 * equality, and toString prints only id, name, description and the users set.
 */
package com.vmware.cis.core.tagging.internal.model;

import java.util.Set;

public class TagInfoInt {

   public static final String ID = "_id";
   public static final String NAME = "name";
   public static final String DESCRIPTION = "description";
   public static final String USED_BY = "usedBy";
   public static final String PARENT_CATEGORY = "parentCategory";
   private String _id;
   private String _type;
   private String _name;
   private String _description;
   private String _categoryId;
   private Set<String> _usedByList;
   private long _version;
   private String _state;

   public String getId() {
      return _id;
   }

   public void setId(String id) {
      this._id = id;
   }

   public String getType() {
      return _type;
   }

   public void setType(String type) {
      this._type = type;
   }

   public String getName() {
      return _name;
   }

   public void setName(String name) {
      this._name = name;
   }

   public String getDescription() {
      return _description;
   }

   public void setDescription(String description) {
      this._description = description;
   }

   public String getCategoryId() {
      return _categoryId;
   }

   public void setCategoryId(String categoryId) {
      this._categoryId = categoryId;
   }

   public Set<String> getUsedByList() {
      return _usedByList;
   }

   public void setUsedByList(Set<String> usedByList) {
      this._usedByList = usedByList;
   }

   /**
    * Rejects negative versions, so -1 throws IllegalArgumentException while 0 is accepted.
    */
   public void setVersion(long ver) {
      if (ver < 0) {
         throw new IllegalArgumentException();
      }
      _version = ver;
   }

   public long getVersion() {
      return _version;
   }

   public void setState(String state) {
      this._state = state;
   }

   public String getState() {
      return _state;
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder();
      str.append("ID= " + getId())
         .append(" Name= " + getName())
         .append(" Description= " + getDescription())
         .append(" UsedByList= " + getUsedByList());
      return str.toString();
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof TagInfoInt)) {
         return false;
      }
      TagInfoInt otherInfo = (TagInfoInt) other;

      // The other object's id and name are compared with equals. Description and the users set are
      // checked further down with null-aware tests.
      if (!otherInfo.getId().equals(_id)) {
         return false;
      }

      if (!otherInfo.getName().equals(_name)) {
         return false;
      }

      if (otherInfo.getVersion() != _version) {
         return false;
      }

      String otherDescription =
         otherInfo.getDescription();
      // Two null descriptions count as equal, while a null description never equals a non-null
      // one. The users set below follows the same rule.
      if (otherDescription != null
         && !otherDescription.equals(_description)
         || otherDescription == null
         && _description != null) {
         return false;
      }

      Set<String> otherUsedByList = otherInfo.getUsedByList();
      if (otherUsedByList != null && !otherUsedByList.equals(_usedByList)
         || otherUsedByList == null && _usedByList != null) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Uses only id and name. Both take part in equals, so two equal objects always get the same
      // hash. The int arithmetic wraps silently on overflow.
      return 17 * _id.hashCode() + 31 * _name.hashCode();
   }
}
