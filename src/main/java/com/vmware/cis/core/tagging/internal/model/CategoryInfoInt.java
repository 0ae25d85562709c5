/*
 * Holds one category's fields as plain getters and setters, with equality and hashing that callers
 * rely on when comparing or storing categories. equals compares id, name ignoring case, version,
 * description, cardinality and both type sets. hashCode uses only id, name and cardinality, and
 * folds name case the same way equals does, so categories that are equal hash alike. The suffix
 * check on associable types decides whether a given object type may be tagged under this category.
 */
package com.vmware.cis.core.tagging.internal.model;

import java.util.Set;

/**
 * Internal category record. The string constants name its stored fields.
 */
public class CategoryInfoInt {

   public static final String ID = "_id";
   public static final String NAME = "name";
   public static final String DESCRIPTION = "description";
   public static final String CARDINALITY = "cardinality";
   public static final String ASSOCIABILITY = "associability";
   public static final String USED_BY = "usedBy";
   private String _id;
   private String _type;
   private String _name;
   private String _description;
   private Cardinality _cardinality;
   private Set<String> _associableTypes;
   private Set<String> _usedByList;
   private long _version;
   private String _state;

   /**
    * hashCode uses the constant's name ("single" or "multiple") rather than the enum's own hash,
    * so the value does not depend on object identity.
    */
   public static enum Cardinality {
      single, multiple;
   }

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

   /**
    * Rejects negative versions. An unset version is 0.
    */
   public void setVersion(long ver) {
      if (ver < 0) {
         throw new IllegalArgumentException();
      }
      _version = ver;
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

   public Cardinality getCardinality() {
      return _cardinality;
   }

   public void setCardinality(Cardinality cardinality) {
      this._cardinality = cardinality;
   }

   public Set<String> getAssociableTypes() {
      return _associableTypes;
   }

   public void setAssociableTypes(Set<String> associableTypes) {
      this._associableTypes = associableTypes;
   }

   /**
    * An empty set means the category accepts every type. Otherwise types match by suffix, e.g.
    * "vim.VirtualMachine" matches "VirtualMachine". The set must be non-null here.
    */
   public boolean hasAssociableEvdatix1Type(String type) {
      if (_associableTypes.isEmpty()) {
         return true;
      }

      for (String associableType : _associableTypes) {
         // Any suffix matches, so "Machine" also matches "vim.VirtualMachine".
         if (associableType.endsWith(type)) {
            return true;
         }
      }

      return false;
   }

   public Set<String> getUsedByList() {
      return _usedByList;
   }

   public void setUsedByList(Set<String> usedByList) {
      this._usedByList = usedByList;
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
      // Version, type and state are left out. Unset fields print as "null" through string
      // concatenation.
      str.append("ID= " + getId())
         .append(" Name= " + getName())
         .append(" Description= " + getDescription())
         .append(" Cardinality= " + getCardinality())
         .append(" AssociableTypes= " + getAssociableTypes())
         .append(" UsedByList= " + getUsedByList());
      return str.toString();
   }

   /**
    * Name is compared case-insensitively, and description and the two sets are compared
    * null-aware. Type and state do not take part. Id, name and cardinality of the other object
    * must be non-null.
    */
   @Override
   public boolean equals(Object other) {
      // instanceof is false for null, so equals(null) returns false before any field is read.
      if (!(other instanceof CategoryInfoInt)) {
         return false;
      }
      CategoryInfoInt otherInfo = (CategoryInfoInt) other;

      // The other object's id is dereferenced. A null id on this object only makes the result
      // false.
      if (!otherInfo.getId().equals(_id)) {
         return false;
      }

      if (!otherInfo.getName().equalsIgnoreCase(_name)) {
         return false;
      }

      if (otherInfo.getVersion() != _version) {
         return false;
      }

      String otherDescription = otherInfo.getDescription();
      // Both null passes, other null with this "x" fails, and other "x" with this null fails
      // because "x".equals(null) is false.
      if (otherDescription != null && !otherDescription.equals(_description)
         || otherDescription == null && _description != null) {
         return false;
      }

      if (!otherInfo.getCardinality().equals(_cardinality)) {
         return false;
      }

      Set<String> otherAssociableTypes = otherInfo.getAssociableTypes();
      // Set.equals compares contents regardless of order or implementation, so a HashSet and a
      // TreeSet with the same strings are equal here.
      if (otherAssociableTypes != null
         && !otherAssociableTypes.equals(_associableTypes)
         || otherAssociableTypes == null && _associableTypes != null) {
         return false;
      }

      Set<String> otherUsedByList = otherInfo.getUsedByList();
      if (otherUsedByList != null && !otherUsedByList.equals(_usedByList)
         || otherUsedByList == null && _usedByList != null) {
         return false;
      }

      return true;
   }

   /**
    * Uses only id, name and cardinality, which must all be non-null.
    */
   @Override
   public int hashCode() {
      // Version, description and the sets are left out, which keeps the hash consistent with
      // equals: equal objects always share these three fields.
      return 17 * _id.hashCode() + 31 * caseInsensitiveHash(_name) + 59
         * _cardinality.name().hashCode();
   }

   private static int caseInsensitiveHash(String s) {
      int h = 0;
      for (int i = 0; i < s.length();) {
         int cp = s.codePointAt(i);
         // Upper-casing and then lower-casing folds case per code point, so "Ab" and "aB" both
         // give 31 * 97 + 98 = 3105.
         h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
         // Advancing by charCount treats a surrogate pair as one code point instead of two halves.
         i += Character.charCount(cp);
      }
      return h;
   }
}
