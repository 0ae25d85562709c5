package com.vmware.vdi.vlsi.cname;

/**
 * The dotted property path of one member of a data type of the desktop API, as queries and
 * arguments name it ("id", "sessionData.startTime"). T is the member's type. The generated name
 * trees (FarmCName, SessionCName, ...) extend it, one field per member.
 */
public class CName<T> {
   private final String name;

   public CName(String name) {
      this.name = name == null ? "" : name;
   }

   public String getName() {
      return name;
   }

   /** The path as an update's MapEntry key names it. */
   public String cname() {
      return name;
   }

   @Override
   public String toString() {
      return name;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof CName && ((CName<?>) o).name.equals(name);
   }

   @Override
   public int hashCode() {
      return name.hashCode();
   }
}
