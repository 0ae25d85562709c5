/*
 * Holds a serializable reference made of a type, a value and an optional server identifier, and
 * compares and hashes instances by all three strings. Equality and hash code treat null fields the
 * same way, so any two references with equal strings, nulls included, match and hash alike.
 */
package com.vmware.vim.binding.evdatix;

import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.version.version1;

import java.io.Serializable;

@versionClass(version0.class)
public class ManagedObjectReference implements Serializable {
   private static final long serialVersionUID = 1L;

   private String _type;
   private String _value;
   private String _serverGuid;

   public ManagedObjectReference() {
   }

   /**
    * Leaves the server identifier null, so this reference equals a three-argument one only when
    * that one was also given a null identifier.
    */
   public ManagedObjectReference(String type, String value) {
      _type = type;
      _value = value;
   }

   public ManagedObjectReference(String type, String value, String serverGuid) {
      this(type, value);
      _serverGuid = serverGuid;
   }

   @versionClass(version0.class)
   public String getType() {
      return _type;
   }
   
   @versionClass(version0.class)
   public void setType(String type) {
      _type = type;
   }

   @versionClass(version0.class)
   public String getValue() {
      return _value;
   }
   
   @versionClass(version0.class)
   public void setValue(String value) {
      _value = value;
   }

   @optional
   @versionClass(version1.class)
   public String getServerGuid() {
      return _serverGuid;
   }
   
   @optional
   @versionClass(version1.class)
   public void setServerGuid(String value) {
      _serverGuid = value;
   }

   /**
    * Null fields print as the text null; for example, a reference built from type and value alone
    * ends in serverGuid = null.
    */
   @Override
   public String toString() {
      return new StringBuilder().append(this.getClass().getSimpleName())
            .append(": ")

            .append("type = ")
            .append(_type)
            .append(", ")

            .append("value = ")
            .append(_value)
            .append(", ")

            .append("serverGuid = ")
            .append(_serverGuid)
            .toString();
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true; 
      if (obj == null)
         return false;
      // Uses instanceof rather than an exact class check, so a subclass instance with the same
      // three strings compares equal.
      if (!(obj instanceof ManagedObjectReference))
         return false;

      ManagedObjectReference other = (ManagedObjectReference) obj;
      return areEqual(this._type, other._type) &&
             areEqual(this._value, other._value) &&
             areEqual(this._serverGuid, other._serverGuid);
   }

   private static boolean areEqual(String string1, String string2) {
      return (string1 == null) ? (string2 == null) : string1.equals(string2);
   }

   /**
    * Combines the fields as ((type * 37) + value) * 41 + serverGuid with int overflow wrapping; a
    * null field adds 0, so an all-null reference hashes to 0.
    */
   @Override
   public int hashCode() {
      int hashCode = 0;
      
      if (_type != null) {
         hashCode += _type.hashCode();
      }

      hashCode *= 37;
      if (_value != null) {
         hashCode += _value.hashCode();
      }

      hashCode *= 41;
      if (_serverGuid != null) {
         hashCode += _serverGuid.hashCode();
      }

      return hashCode;
   }

}
