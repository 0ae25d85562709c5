/*
 * Holds one performance object type: its counters, indexed by name, by counter id and by display
 * name, and the other types it is related to, each flagged as child or not. Counters are added
 * through createCounter, which fills the name and id maps. The display-name map is built
 * separately by formCounterDisplayNameMap once the counters' display names are set. Each instance
 * takes a process-wide numeric id when it is built and picks an instance name handler from the
 * factory by its type name.
 */
package com.vmware.vtop.data.impl;

import com.vmware.vtop.data.InstanceNameHandler;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObjectType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class PerfObjectTypeImpl implements PerfObjectType {

   /**
    * Per-relation flag stored as the value in _relatedObjTypes; the constructor argument always
    * replaces the field's default.
    */
   public class RelatedObjectInfo {
      boolean  _isChild = true;

      public RelatedObjectInfo(boolean isChild) {
         this._isChild = isChild;
      }
      public boolean isChild() {
         return _isChild;
      }
   }

   /**
    * Shared by all instances, so ids count up from 0 in construction order across the whole
    * process. The manager's getType(int) looks types up by list position, which matches this id
    * only while every instance in the process is built by that one manager.
    */
   private static AtomicInteger _IdGenerator = new AtomicInteger(0);
   private int _id = _IdGenerator.getAndIncrement();
   private String _name;
   private String _displayName;
   /**
    * Primary counter index. createCounter is the only writer here, so every value is a
    * PerfCounterImpl, which its cast relies on.
    */
   private Map<String, PerfCounter> _counterNameMap;
   /**
    * Filled only by formCounterDisplayNameMap, so it stays empty until that runs.
    */
   private Map<String, PerfCounter> _counterDisplayNameMap;
   private Map<Integer, PerfCounter> _counterIdMap;
   private Map<PerfObjectType, RelatedObjectInfo> _relatedObjTypes;
   private PerfObjectType _parentObjectType;
   private InstanceNameHandler _instanceNameHandler;

   public PerfObjectTypeImpl(String name) {
      this._name = name;
      this._displayName = name;
      this._counterNameMap = new HashMap<>();
      this._counterDisplayNameMap = new HashMap<>();
      this._counterIdMap = new HashMap<>();
      this._relatedObjTypes = new HashMap<>();
      // Falls back to the factory default when the factory has no handler for this type name.
      InstanceNameHandler h = InstanceNameHandlerFactory.getHandler(name);
      if (h == null) {
         this._instanceNameHandler = InstanceNameHandlerFactory.getDefaultHandler();
      } else {
         this._instanceNameHandler = h;
      }
      this._parentObjectType = null;
   }

   @Override
   public int getTid() {
      return _id;
   }

   @Override
   public String getName() {
      return _name;
   }

   @Override
   public String getDisplayName() {
      // Falls back to the type name if setDisplayName was given null.
      return _displayName == null ? _name : _displayName;
   }

   public void setDisplayName(String name) {
      _displayName = name;
   }

   @Override
   public Collection<PerfCounter> getCounters() {
      Collection<PerfCounter> counters = _counterNameMap.values();
      if (counters == null) {
         return Collections.unmodifiableCollection(new HashSet<PerfCounter>());
      }
      // Read-only view over the name map, so counters added later also appear in a collection
      // returned earlier.
      return Collections.unmodifiableCollection(counters);
   }

   @Override
   public PerfCounter getCounter(String counterName) {
      return _counterNameMap.get(counterName);
   }

   @Override
   public PerfCounter getCounterByDisplayName(String counterName) {
      return _counterDisplayNameMap.get(counterName);
   }

   public void formCounterDisplayNameMap() {
      // Rebuilt from scratch, so it must run again after counters are added or their display names
      // change. Counters without a display name are left out. When two counters share a display
      // name, the later one in the map's iteration order wins.
      _counterDisplayNameMap.clear();
      for (PerfCounter c : getCounters()) {
         String name = c.getDisplayName();
         if (name != null) {
            _counterDisplayNameMap.put(name, c);
         }
      }
   }

   @Override
   public PerfCounter getCounter(int cid) {
      return _counterIdMap.get(cid);
   }

   public PerfCounterImpl createCounter(String name) {
      if (name == null) {
         return null;
      }
      // Get or create
      PerfCounterImpl counter = null;
      // A second call with the same name returns the existing counter, so a counter first created
      // with only a name can be filled in later.
      counter = (PerfCounterImpl) _counterNameMap.get(name);
      if (counter == null) {
         counter = new PerfCounterImpl(name);
         _counterNameMap.put(name, counter);
      }
      // Registered again on every call, keyed by the counter's own cid.
      _counterIdMap.put(counter.getCid(), counter);
      return counter;
   }

   @Override
   public Set<PerfObjectType> getRelatedObjectTypes() {
      Set<PerfObjectType> types = _relatedObjTypes.keySet();
      if (types == null) {
         return Collections.unmodifiableSet(new HashSet<PerfObjectType>());
      }
      return Collections.unmodifiableSet(types);
   }

   public void addRelatedObjectType(PerfObjectType type, boolean isChild) {
      // A repeated call for the same type replaces its child flag.
      _relatedObjTypes.put(type, new RelatedObjectInfo(isChild));
   }

   public PerfObjectType getRelatedObjectType(String name) {
      // The type's own name is checked first, so looking up this type's name returns the type
      // itself. Matching is exact string equality; a null name makes compareTo throw
      // NullPointerException.
      if (_name != null && _name.compareTo(name) == 0) {
         return this;
      }
      for (PerfObjectType t : _relatedObjTypes.keySet()) {
         if (t.getName().compareTo(name) == 0) {
            return t;
         }
      }
      return null;
   }

   @Override
   public boolean isChildObjectType(PerfObjectType type) {
      RelatedObjectInfo info = null;
      info = _relatedObjTypes.get(type);
      // Types that are not related count as not child.
      return info != null ? info.isChild() : false;
   }

   public void setParentObjectType(PerfObjectType type) {
      _parentObjectType = type;
   }

   @Override
   public PerfObjectType getParentObjectType() {
      return _parentObjectType;
   }

   @Override
   public InstanceNameHandler getInstanceNameHandler() {
      return _instanceNameHandler;
   }

   public void setInstanceNameHandler(InstanceNameHandler h) {
      _instanceNameHandler = h;
   }
}
