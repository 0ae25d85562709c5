/*
 * Builds one logical entity out of the attributes held by one or more object-store factories,
 * recording which factory stores each attribute, the foreign key that links each factory's objects
 * to the entity, and a lookup from attribute name to definition. The constructors seed this state
 * and addEntityDefinition merges other definitions into it, optionally under a name prefix and a
 * foreign key. getObjectStore then turns the current state into either a single factory's store or
 * a MultiObjectStore over all factories. The remaining methods read, write, remove and list values
 * of a DALPartialObject by attribute name through the name lookup.
 */
package com.vmware.vdi.dal;

import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.multi.MultiObjectStore;
import com.vmware.vdi.dal.util.DALUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

/**
 * Describes an entity, which consists of some distinct DALObjectStoreFactory
 * objects
 *
 */
public class DALEntityDefinition {
   /**
    * Defines the nature of foreign key requirements - whether a valid foreign object
    * must be provided or whether it is optional.
    *
    */
   public static enum ForeignKeyType {
      /**
       * A valid foreign object is not required
       */
      OPTIONAL,

      /**
       * A valid foreign object is required
       */
      REQUIRED;
   }

   /**
    * Pairs the required or optional flag with the String attribute that holds the identifier of
    * the foreign object for a factory's rows.
    */
   public static class ForeignKey {
      public final ForeignKeyType type;
      public final AttrDefn<String> attrDefn;

      private ForeignKey(ForeignKeyType type, AttrDefn<String> attrDefn) {
         this.type = type;
         this.attrDefn = attrDefn;
      }

      /**
       * @return true if the foreign key is required
       */
      public boolean isRequired() {
         return type == ForeignKeyType.REQUIRED;
      }

      /**
       * Combines the same two fields that equals compares, so two keys built from the same
       * attribute and type are interchangeable when compared at merge time.
       */
      @Override
      public int hashCode() {
         final int prime = 31;
         int result = 1;
         result = prime * result + ((attrDefn == null) ? 0 : attrDefn.hashCode());
         result = prime * result + ((type == null) ? 0 : type.hashCode());
         return result;
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj)
            return true;
         if (obj == null)
            return false;
         if (!(obj instanceof ForeignKey))
            return false;
         ForeignKey other = (ForeignKey) obj;
         if (attrDefn == null) {
            if (other.attrDefn != null)
               return false;
         } else if (!attrDefn.equals(other.attrDefn))
            return false;
         if (type != other.type)
            return false;
         return true;
      }
   }

   /**
    * Factories in the order they were added, each listed once; a factory whose attributes were all
    * already stored by others is recorded in factoryKeys but not appended here.
    */
   private final List<DALObjectStoreFactory> factories = new ArrayList<DALObjectStoreFactory>();
   private final Set<AttrDefn<?>> storedAttrDefns = new HashSet<AttrDefn<?>>();
   /**
    * Per-factory share of storedAttrDefns; merging only adds attributes not yet stored, so each
    * stored attribute belongs to the first factory that contributed it.
    */
   private final Map<DALObjectStoreFactory, Collection<AttrDefn<?>>> factoryAttrDefns = new HashMap<DALObjectStoreFactory, Collection<AttrDefn<?>>>();
   private final Map<DALObjectStoreFactory, ForeignKey> factoryKeys = new HashMap<DALObjectStoreFactory, ForeignKey>();
   /**
    * Holds every definition passed in, not only the stored ones, so derived attributes can also be
    * looked up by name; merged names may carry a "namespace." prefix.
    */
   private final Map<String, AttrDefn<?>> attrDefnsByName = new HashMap<String, AttrDefn<?>>();

   /**
    * Gives readable key names for the exception messages in addEntityDefinition.
    */
   private String keyName(ForeignKey foreignKey) {
      return foreignKey == null ? "(null)" : foreignKey.attrDefn.getName();
   }

   /**
    * Seeds a single-factory entity: the factory owns every stored attribute, and every passed
    * definition, stored or not, becomes findable by its own name.
    */
   public DALEntityDefinition(DALObjectStoreFactory factory, Collection<AttrDefn<?>> attrDefns) {
      factories.add(factory);
      Collection<AttrDefn<?>> filteredDefns = DALUtils.getStoredAttrDefns(attrDefns);
      this.storedAttrDefns.addAll(filteredDefns);
      // A new set, so later merges that add to this factory's share leave the caller's collection
      // untouched.
      factoryAttrDefns.put(factory, new HashSet(filteredDefns));
      // null means no foreign key, param checks may force it to be something
      // later
      factoryKeys.put(factory, null);
      for (AttrDefn<?> defn : attrDefns) {
         attrDefnsByName.put(defn.getName(), defn);
      }
   }

   public DALEntityDefinition(DALObjectStoreFactory factory, AttrDefn<?>... storedAttrDefns) {
      this(factory, Arrays.asList(storedAttrDefns));
   }

   /**
    * Starts from empty state and merges the other definition, so factories, attribute shares, keys
    * and names are rebuilt through the normal merge rules.
    */
   public DALEntityDefinition(DALEntityDefinition entityDefinition) {
      addEntityDefinition(entityDefinition);
   }

   /**
    * Same as the copy constructor, but every copied name is prefixed, e.g. prefix "pool" turns
    * "name" into "pool.name".
    */
   public DALEntityDefinition(String prefix, DALEntityDefinition other) {
      addEntityDefinition(prefix, other);
   }

   /**
    * An attribute with no transform is available only if stored here; one with a transform is
    * available when every attribute the transform depends on is, checked recursively. A null
    * attribute counts as available. Example: a transform over A and B with only A stored gives
    * false.
    */
   private boolean isAvailable(AttrDefn<?> attrDefn) {
      if (attrDefn == null)
         return true;
      if (attrDefn.getTransform() == null) {
         return storedAttrDefns.contains(attrDefn);
      }
      for (AttrDefn<?> depDefn : attrDefn.getTransform().getAttrDefns()) {
         if (!isAvailable(depDefn)) {
            return false;
         }
      }
      return true;
   }

   /**
    * No key means nothing to check.
    */
   private boolean isKeyAvailable(ForeignKey foreignKey) {
      return foreignKey == null || isAvailable(foreignKey.attrDefn);
   }

   /**
    * Merges other into this definition. Names are copied first, so an exception thrown later
    * leaves those names, and any factories processed before it, already merged.
    */
   public void addEntityDefinition(String namespace, final AttrDefn<String> foreignDALIdentifier, ForeignKeyType fkType, DALEntityDefinition other) {
      if (namespace == null) {
         namespace = "";
      } else {
         namespace += ".";
      }

      for (Entry<String, AttrDefn<?>> entry : other.attrDefnsByName.entrySet()) {
         this.attrDefnsByName.put(namespace + entry.getKey(), entry.getValue());
      }

      // The supplied key applies only to other's factories that have no key of their own.
      ForeignKey fk = null;
      if (foreignDALIdentifier != null) {
         fk = new ForeignKey(fkType, foreignDALIdentifier);
      }
      for (DALObjectStoreFactory otherFactory : other.factories) {
         Collection<AttrDefn<?>> otherAttrDefns = other.factoryAttrDefns.get(otherFactory);
         ForeignKey otherFK = other.factoryKeys.get(otherFactory);
         if (otherFK == null) {
            otherFK = fk;
         }

         // The key is checked against this definition's attributes before other's attributes are
         // merged in, so the identifier attribute must already be stored here or be derivable from
         // stored attributes.
         if (!isKeyAvailable(otherFK)) {
            throw new IllegalArgumentException("Store ID (" + keyName(otherFK) + ") is not present in entity definition");
         }
         // A factory already known here is rejected unless its effective key equals the one it was
         // registered with.
         if (factoryKeys.containsKey(otherFactory)) {
            ForeignKey curFK = factoryKeys.get(otherFactory);
            if (!ObjectUtils.equals(otherFK, curFK)) {
               throw new IllegalArgumentException("Store contains differing ID definitions for store.  "
                     + "Current value is : " + keyName(curFK) + " new value is: " + keyName(otherFK));
            }
         } else {
            // Recorded even when the factory adds no new attributes and so is not appended to
            // factories.
            factoryKeys.put(otherFactory, otherFK);
         }

         // Skips a factory that contributes no new stored attribute; an empty attribute share also
         // skips.
         if (!this.storedAttrDefns.containsAll(otherAttrDefns)) {
            Collection<AttrDefn<?>> factoryAttrDefnsForThis = factoryAttrDefns.get(otherFactory);
            // A factory seen for the first time gets its own empty share and is appended to
            // factories.
            if (factoryAttrDefnsForThis == null) {
               factories.add(otherFactory);
               factoryAttrDefnsForThis = new HashSet<AttrDefn<?>>();
               factoryAttrDefns.put(otherFactory, factoryAttrDefnsForThis);
            }
            for (AttrDefn<?> otherAttrDefn : otherAttrDefns) {
               // Attributes already stored under another factory stay with that factory.
               if (!this.storedAttrDefns.contains(otherAttrDefn)) {
                  this.storedAttrDefns.add(otherAttrDefn);
                  factoryAttrDefnsForThis.add(otherAttrDefn);
               }
            }
         }
      }
   }

   public void addEntityDefinition(String namespace, DALEntityDefinition other) {
      addEntityDefinition(namespace, null, null, other);
   }

   /**
    * Every factory in other without its own key is linked through foreignDALIdentifier.
    */
   public void addEntityDefinition(final AttrDefn<String> foreignDALIdentifier, ForeignKeyType fkType, DALEntityDefinition other) {
      addEntityDefinition(null, foreignDALIdentifier, fkType, other);
   }

   public void addEntityDefinition(DALEntityDefinition other) {
      addEntityDefinition(null, null, null, other);
   }

   /**
    * Fetches an object store that represents this entity
    *
    * @param context
    *           the context to use
    *
    * @return the fetched object store
    */
   public DALObjectStore getObjectStore(DALContext context) {
      // With one factory its store is created directly with all stored attributes; otherwise the
      // per-factory shares and keys let MultiObjectStore split work across stores.
      if (factories.size() == 1)
         return factories.get(0).createObjectStore(context, storedAttrDefns);

      return new MultiObjectStore(factories, factoryAttrDefns, factoryKeys, context);
   }

   /**
    * Takes the full registered name, including any namespace prefix; returns null when unknown.
    */
   public AttrDefn<?> getAttrDefn(String string) {
      return attrDefnsByName.get(string);
   }

   public AttrDefn<?> getAttrDefnOrThrow(String name) {
      AttrDefn<?> attrDefn = getAttrDefn(name);
      if (attrDefn == null)
         throw new IllegalArgumentException("No attribute definition found for '" + name + "'");

      return attrDefn;
   }

   /**
    * Unknown names throw IllegalArgumentException through getAttrDefnOrThrow.
    */
   public Object getFromPartialObject(DALPartialObject partialObject, String attrName) {
      return partialObject.get(getAttrDefnOrThrow(attrName));
   }

   public Object setInPartialObject(DALPartialObject partialObject, String attrName, Object value) {
      return setAttr(partialObject, getAttrDefnOrThrow(attrName), value);
   }

   /**
    * The cast is unchecked, so a value of the wrong type is not rejected here.
    */
   private <T> T setAttr(DALPartialObject partialObject, AttrDefn<T> attrDefn, Object value) {
      return partialObject.set(attrDefn, (T) value);
   }

   public void removeFromPartialObject(DALPartialObject partialObject, String attrName) {
      partialObject.remove(getAttrDefnOrThrow(attrName));
   }

   /**
    * Unlike the other name-based helpers, an unknown name gives false instead of throwing.
    */
   public boolean containedInPartialObject(DALPartialObject partialObject, String attrName) {
      AttrDefn<?> attrDefn = getAttrDefn(attrName);
      if (attrDefn == null)
         return false;
      return partialObject.contains(attrDefn);
   }

   /**
    * Collects only attributes present in the object, keyed by registered name; a definition
    * registered under several names yields one entry per name.
    */
   public Set<Entry<String, Object>> entrySet(DALPartialObject partialObject) {
      Set<Entry<String, Object>> result = new HashSet<Entry<String, Object>>();
      for (Entry<String, AttrDefn<?>> entry : attrDefnsByName.entrySet()) {
         if (partialObject.contains(entry.getValue())) {
            result.add(new AbstractMap.SimpleImmutableEntry<String, Object>(entry.getKey(), partialObject.get(entry.getValue())));
         }
      }
      return result;
   }
}
