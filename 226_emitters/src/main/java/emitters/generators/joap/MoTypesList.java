/*
 * Collects managed objects and writes their JSON names as values into the shared MoTypes enum,
 * which is created empty so that MoRef can refer to it before any managed objects are known.
 */
package emitters.generators.joap;

import emitters.model.Enum;
import emitters.model.ManagedObject;
import emitters.model.Version;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class MoTypesList {
   MoTypesList(Enum enum_) {
      _enum = enum_;
   }

   void add(ManagedObject managedObject) {
      _moList.add(managedObject);
   }
   /**
    * Sorts by ManagedObject's natural ordering before adding the values. Each call appends values
    * again, so calling it twice duplicates them.
    */
   Enum fillEnum() {
      ManagedObject[] moList = _moList.toArray(new ManagedObject[0]);
      Arrays.sort(moList);
      return fillEnum(moList);
   }
   Enum fillEnum(ManagedObject[] moList) {
      for (ManagedObject managedObject : moList) {
         String moName = managedObject.getJsonName();
         // Each value takes the managed object's version, so version filtering applies to each
         // type name.
         _enum.addValue(moName, null, managedObject.getVersion());
      }
      return _enum;
   }
   private final Enum _enum;

   private final List<ManagedObject> _moList = new ArrayList<ManagedObject>();
   static Enum createEnum() {
      DummyRawObject rawEnum = new DummyRawObject("MoTypes", "", "A list of all managed object types");
      Enum enum_ = new Enum(rawEnum, null, false);
      enum_.setVersion(Version._root);
      return enum_;
   }
}
