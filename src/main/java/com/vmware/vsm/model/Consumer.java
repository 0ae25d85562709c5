/*
 * Models one consumer entity, keyed by an entity string, that owns a map of Dependency objects by
 * id and stores itself as a nested parenthesized key/value string. Dependencies and their bindings
 * keep no dirty flag of their own and forward markAsDirty here, so _isDirty stands for the whole
 * tree. fromPersistentString rebuilds the dependencies, and through them the bindings resolved
 * against a provider map, and only then clears the flag, because each Dependency and Binding
 * constructor on the way marks the consumer dirty. Getters and mutators call lockCheck before
 * touching state.
 */
package com.vmware.vsm.model;

import com.vmware.vsm.xml.vsm.VServiceConfigurationType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Consumer extends PersistedObject
{
   private static Log _logger = LogFactory.getLog(Consumer.class);

   /**
    * Prepended to the entity key by getPersistenceKey, so an entity key "VirtualMachine:vm-1" is
    * stored under "c:VirtualMachine:vm-1".
    */
   static final String PERSISTENCE_KEY_PREFIX = "c:";

   /**
    * Short keys written into the persisted string; changing them makes earlier stored data
    * unreadable.
    */
   private static final String ENTITY_KEY = "a";
   private static final String DEPENDENCIES_KEY = "b";

   private String _entityKey;

   /**
    * Keyed by dependency id.
    */
   Map<String, Dependency> _dependencies;

   private boolean _isDirty;
   
   public String getEntityKey() {
      lockCheck();
      return _entityKey;
   }
   
   public Collection<Dependency> getDependencies() {
      lockCheck();
      // A read-only view over the live map values: callers cannot add or remove through it, but
      // they see later changes.
      return Collections.unmodifiableCollection(_dependencies.values());
   }

   public Dependency getDependency(String dependencyId) {
      lockCheck();
      return _dependencies.get(dependencyId);
   }

   public Dependency createDependency(String id,
                                      String vServiceType,
                                      String name,
                                      String description,
                                      boolean required,
                                      VServiceConfigurationType configuration) {
      lockCheck();
      Dependency dependency = new Dependency(this, id, vServiceType, name,
                                         description, required, configuration);
      // An existing dependency with the same id is replaced in the map.
      _dependencies.put(dependency.getId(), dependency);
      markAsDirty();
      return dependency;
   }

   public void removeDependency(Dependency dependency) {
      lockCheck();
      // Removal goes by id, so any Dependency with an equal id is removed; the consumer is marked
      // dirty only if something was actually removed.
      if(_dependencies.remove(dependency.getId()) != null) {
         markAsDirty();
      }
   }

   public boolean isVirtualMachine() {
      // The consumer kind is derived only from the prefix of the entity key.
      return _entityKey.startsWith("VirtualMachine:");
   }

   public boolean isVApp() {
      return _entityKey.startsWith("VirtualApp:");
   }

   
   // PersistedObject

   @Override
   boolean isDirty() {
      return _isDirty;
   }

   @Override
   protected void markAsDirty() {
      _isDirty = true;
   }

   @Override
   void markAsClean() {
      _isDirty = false;
   }

   @Override
   String toPersistentString() {
      StringBuilder sb = new StringBuilder();
      sb.append('(');
      appendKeyValue(ENTITY_KEY, encode(_entityKey), sb);
      // The nested dependencies string is appended as-is, not passed through encode, unlike the
      // entity key.
      String dependenciesString = Consumer.dependenciesToPersistentString(_dependencies);
      appendKeyValue(DEPENDENCIES_KEY, dependenciesString, sb);
      // Overwrites the last character that appendKeyValue wrote with the closing parenthesis.
      sb.setCharAt(sb.length()-1, ')'); // fencepost fix up
      return sb.toString();
   }

   /**
    * Joins each dependency's own string with commas inside parentheses, for example two
    * dependencies give "(d1,d2)"; an empty map gives "()" because the trailing comma is trimmed
    * only when at least one was written.
    */
   private static String dependenciesToPersistentString(Map<String, Dependency> dependencies) {
      StringBuilder sb = new StringBuilder();
      sb.append('(');
      for(Dependency dependency : dependencies.values()) {
         sb.append(dependency.toPersistentString()).append(',');
      }
      if(dependencies.values().size() > 0) {
         sb.setLength(sb.length() - 1); // fencepost fix up
      }
      sb.append(')');
      return sb.toString();
   }
   
   static Consumer fromPersistentString(ObjectRepository repo, String data,
                                        Map<String, Provider> providers)
         throws PersistenceException {

      Map<String, String> map = PersistedObject.stringToValueMap(data);

      Consumer consumer = new Consumer(repo, getDecodedMapValue(ENTITY_KEY, map));

      // Read without decoding because the value is the raw nested list written by
      // dependenciesToPersistentString.
      String dependenciesData = getMapValue(DEPENDENCIES_KEY, map);
      List<String> dependencyStrings = PersistedObject.stringToValueArray(dependenciesData);
      for(String dependencyString : dependencyStrings) {
         try {
            Dependency d =
               Dependency.fromPersistentString(dependencyString, consumer, providers);
            consumer._dependencies.put(d.getId(), d);
         } catch (PersistenceException e) {
            _logger.error("Unable to load dependency on consumer '" + consumer.toString() +
                        "', loading consumer without dependency.");
         }
      }
      
      // Needed because creating each Dependency and Binding during the rebuild marked this
      // consumer dirty.
      consumer._isDirty = false;
      return consumer;
   }

   Consumer(ObjectRepository repo, String id) {
      super(repo);
      _entityKey = id;
      _dependencies = new HashMap<String, Dependency>();
      _isDirty = false; // initially clean, will be marked dirty on any changes
   }

   String getPersistenceKey() {
      return PERSISTENCE_KEY_PREFIX + _entityKey;
   }

   
   // Object

   @Override
   public boolean equals(Object obj) {
      // Equality and hashCode both use only the entity key, so they stay consistent.
      if(!(obj instanceof Consumer)) {
         return false;
      }
      Consumer other = (Consumer) obj;
      // entityKey is unique for consumers. Therefore:
      return other._entityKey.equals(_entityKey);
   }

   @Override
   public int hashCode() {
      // entityKey is unique for consumers. Therefore:
      return _entityKey.hashCode();
   }
   
   @Override
   public String toString() {
      // The key string is the best string representation of this object
      return _entityKey;
   }
}
