/*
 * Registry of perf objects indexed two ways: by type and then instance name, and by generated oid.
 * getObject(type, name, true) is the only path that creates objects. It adds each new
 * PerfObjectImpl to both maps inside one lock, so the two indexes stay in step. Type lookups and
 * counter descriptions are passed straight to the PerfObjectTypeManager given at construction.
 */
package com.vmware.vtop.data.impl;

import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.reader.PerfObjectManagerReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * it is responsible to manage all perf objects.
 * 
 */
public class PerfObjectManager implements PerfObjectManagerReader {

   protected static Log _logger = LogFactory.getLog(PerfObjectManager.class);

   private final PerfObjectTypeManager _typeManager;

   public PerfObjectManager(PerfObjectTypeManager typeManager) {
      _typeManager = typeManager;
   }

   @Override
   public PerfObjectType getType(String name) {

      return _typeManager.getType(name);
   }

   @Override
   public PerfObjectType getType(int otid) {
      return _typeManager.getType(otid);
   }

   public String getCounterDescription(String key, Locale locale) {
      return _typeManager.getCounterDescription(key, locale);
   }

   
   /* type -> (instance name -> object) */
   private Map<PerfObjectType, Map<String, PerfObject>> _objectMap = Collections
   .synchronizedMap(new HashMap<PerfObjectType, Map<String, PerfObject>>());

   private Map<Integer, PerfObject> _objects = Collections.synchronizedMap(new HashMap<Integer, PerfObject>());

   /**
    * Locks the outer map only long enough to find or create the per-type map, then locks that map
    * to find or create the object; the two locks are never held together. Because the check and
    * the insert both happen under the inner lock, two threads asking for the same new name get the
    * same object. With addIfNotExist false, nothing is created, and an unknown type or name yields
    * null.
    */
   public PerfObject getObject(PerfObjectType type, String name, boolean addIfNotExist) {
      /* _objectMap use synchronizedMap for thread safe */
      Map<String, PerfObject> instances = null;

      synchronized (_objectMap) {
         instances = _objectMap.get(type);
         if (instances == null) {
            if (addIfNotExist) {
               instances = Collections.synchronizedMap(new HashMap<String, PerfObject>());
               _objectMap.put(type, instances);
            } else {
               return null;
            }
         }
      }

      PerfObject obj = null;

      synchronized (instances) {
         obj = instances.get(name);
         if (obj == null && addIfNotExist) {
            obj = new PerfObjectImpl(type, name);
            instances.put(name, obj);
            /* _objects also use SynchronizedMap for thread safe */
            _objects.put(obj.getOid(), obj);
         }
      }

      return obj;
   }


   @Override
   public PerfObject getObject(PerfObjectType type, String name) {
      return getObject(type, name, false);
   }

   @Override
   public PerfObject getObject(int oid) {
      return _objects.get(oid);
   }

   /**
    * Returns a fresh list copy of the type's objects, or an empty list for a type with none.
    * Callers may change the list without affecting the registry.
    */
   @Override
   public Collection<PerfObject> getObjectOfType(PerfObjectType type) {
      Collection<PerfObject> objs = null;
      Map<String, PerfObject> instances = _objectMap.get(type);
      if (instances != null && instances.values() != null) {
         objs = instances.values();
      } else {
         objs = new HashSet<PerfObject>();
      }
      return new ArrayList<PerfObject>(Collections.unmodifiableCollection(objs));
   }


   @Override
   public Set<Integer> getObjects() {
      Set<Integer> objs = _objects.keySet();
      if (objs == null) {
         objs = new HashSet<Integer>();
      }
      // The copy is taken while holding the map's lock, because iterating a synchronized map's key
      // view requires it.
      synchronized (_objects) {
         return new HashSet<Integer>(Collections.unmodifiableSet(objs));
      }
   }

   @Override
   public PerfObjectTypeManager getTypeManager() {
      return _typeManager;
   }

}
