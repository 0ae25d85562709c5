package emitters.model;

import emitters.model.raw.RawObject;
import emitters.model.raw.RawVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Data object: a value type with data properties. Faults are data objects too.
 */
public class DataObject extends EvdatixObject {
   public DataObject(RawObject rawObject, RawVersion rawVersion) {
      super(rawObject, rawVersion);
   }

   @Override
   public Kind getKind() {
      return Kind.DataObject;
   }

   /**
    * Marks the object @dynamic: its properties, and its derived types, are not statically known.
    */
   public void setDynamicProperties() {
      _hasDynamicProperties = true;
   }

   public boolean hasDynamicProperties() {
      return _hasDynamicProperties;
   }

   /**
    * @return the descendants of the object, ordered by name, without the descendants of the
    *         objects in stopAt (those themselves are listed).
    */
   public List<EvdatixObject> getAllDescendents(Set<EvdatixObject> stopAt) {
      List<EvdatixObject> result = new ArrayList<EvdatixObject>();
      for (EvdatixObject descendent : new TreeSet<EvdatixObject>(getDescendents())) {
         result.add(descendent);
         if (!stopAt.contains(descendent) && descendent instanceof DataObject) {
            result.addAll(((DataObject)descendent).getAllDescendents(stopAt));
         }
      }
      return result;
   }

   /**
    * @return true if the object or one of its bases has a String property named "key".
    */
   public boolean hasKey() {
      for (Property property : getFullPropertyList()) {
         if (KEY.equals(property.getName())
               && property.getDecl().getTypeId() == EvdatixDecl.TypeId.STRING
               && !property.getDecl().isArray()) {
            return true;
         }
      }
      return false;
   }

   @Override
   public Collection<EvdatixDecl> getReferencedDecls(boolean wantFaults) {
      List<EvdatixDecl> decls = new ArrayList<EvdatixDecl>();
      for (Property property : getPropertyListWithOverrides()) {
         decls.add(property.getDecl());
      }
      return decls;
   }

   private boolean _hasDynamicProperties;

   private static final String KEY = "key";
}
