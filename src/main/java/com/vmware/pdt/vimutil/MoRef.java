package com.vmware.pdt.vimutil;

/**
 * MoRef refers to a ManagedObjectReference.
 *
 */
public class MoRef {
   /**
    * ManagedObjectReference strings.
    */
   private final String _id;
   private final String _type;

   /**
    * Constructor
    * @param id String
    * @param type String
    */
   public MoRef(String id, String type) {
      _id = id;
      _type = type;
   }

   /**
    * To get MoRef Id.
    * @return String
    */
   public String getId() {
      return _id;
   }

   /**
    * To get Moref type.
    * @return String
    */
   public String getType() {
      return _type;
   }

   /**
    * To create a new instance of MoRef given its type and ID.
    * @param id String
    * @param type String
    * @return MoRef instance or null.
    */
   public static MoRef createMoRef(String id, String type) {
      // A null or empty id or type yields null instead of an object, so callers must check the
      // result.
      if (id == null || id.length() == 0
            || type == null || type.length() == 0) {
         return null;
      } else {
         return new MoRef(id, type);
      }
   }

   /**
    * To create a empty MoRef given it's type.
    * For certain MORef, such a PerfMgr, there is single instance and null
    * MoRef id is not allowed.
    * @param type String
    * @return MoRef instance or null
    */
   public static MoRef createEmptyMoRef(String type) {
      if (type == null || type.length() == 0) {
         return null;
      } else {
         // The id here is the empty string, not null, and createMoRef would reject it.
         return new MoRef("", type);
      }
   }
}
