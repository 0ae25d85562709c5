/*
 * Keeps one shared cache of vCenter inventory wrappers (datacenters, compute resources, clusters
 * and hosts), keyed by managed object reference, and counts which holders use each wrapper. A
 * caller obtains a wrapper through get, which builds it on first use by reading vCenter through
 * the shared connection, and pairs each get with a release that passes the same holder object.
 * When the last holder releases, the wrapper is destroyed and dropped from the cache. Building a
 * host or compute resource also registers its parent datacenter and sibling hosts, so later
 * lookups find them already cached. All map changes happen inside a synchronized block on
 * EamLock.lock(this, _lock).
 */
package com.vmware.eam.vc;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Utils;
import com.vmware.eam.util.VcUtils;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class VcInventory {
   /**
    * Pairs one cached wrapper with a per-holder count, so the same holder may take several
    * references and must release each one.
    */
   private class ObjectReference {
      private final VcManagedObject _object;
      private final Map<Object, Integer> _references;

      public ObjectReference(VcManagedObject object) {
         _object = object;
         _references = new HashMap<Object, Integer>();
      }

      /**
       * A holder seen for the first time starts at 0 and is stored as 1; holder A calling get
       * twice leaves {A=2}.
       */
      public void addReference(Object object) {
         Integer refCount = _references.get(object);
         if (refCount == null) {
            refCount = 0;
         }
         _references.put(object, refCount + 1);
      }

      /**
       * A holder's entry is deleted when its count reaches zero rather than kept at 0, so
       * isReferenced can simply test for an empty map; releasing from {A=2} leaves {A=1}, and a
       * second release leaves {}.
       */
      public void removeReference(Object object) {
         Integer refCount = _references.get(object);
         if (refCount == null) {
            _log.warn("Object releases reference on object but did not have one to begin with: " + object +
                  " tried to release reference to " + _object);
         } else if (refCount == 1) {
            _references.remove(object);
         } else {
            _references.put(object, refCount - 1);
         }
      }

      public boolean isReferenced() {
         return !_references.isEmpty();
      }

      public Map<Object, Integer> getReferences() {
         return _references;
      }

      public VcManagedObject getVcManagedObject() {
         return _object;
      }
   }

   private static final Logger _log = Logger.getLogger(VcInventory.class.getName());
   private static VcInventory _instance;
   /**
    * Wrappers created implicitly, such as a datacenter or sibling hosts added while building a
    * compute resource, start here with an empty holder map and are only removed when a release for
    * them finds no holders left.
    */
   private Map<ManagedObjectReference, ObjectReference> _vcManagedObjects;

   private final Object _lock;

   /**
    * Constructor
    */
   public VcInventory() {
      // Construction is allowed once per process; a second constructor call throws, and
      // getInstance returns the first instance.
      synchronized(VcInventory.class) {
         if (_instance != null) {
            throw new RuntimeException("Already initialized");
         }
         _vcManagedObjects = new HashMap<ManagedObjectReference, ObjectReference>();
         _lock = new Object();
         _instance = this;
      }
   }

   /**
    * Get the instance of this class
    */
   public static VcInventory getInstance() {
      return _instance;
   }

   /**
    * Chooses the builder from the moref's type string; any other type is only logged and nothing
    * is cached.
    */
   private void addManagedObject(ManagedObjectReference moRef) {
      assert !_vcManagedObjects.containsKey(moRef);
      // Get the object based on the type
      if (moRef.getType().equals("HostSystem")) {
         addHostSystem(moRef);
      } else if (moRef.getType().equals("ComputeResource") ||
                 moRef.getType().equals("ClusterComputeResource")) {
         addComputeResource(moRef);
      } else if (moRef.getType().equals("Datacenter")) {
         addDatacenter(moRef);
      } else {
         _log.error("Cannot add mo-refs of type:" + moRef);
      }
   }

   /**
    * Wraps a datacenter without contacting vCenter; it is called both from addManagedObject and
    * while building a compute resource.
    */
   private VcDatacenter addDatacenter(ManagedObjectReference moRef) {
      assert !_vcManagedObjects.containsKey(moRef);
      VcDatacenter vcDc;
      synchronized(EamLock.lock(this, _lock)) {
         vcDc = new VcDatacenter(moRef);
         _vcManagedObjects.put(moRef, new ObjectReference(vcDc));
      }
      return vcDc;
   }

   /**
    * Builds the wrapper for a standalone compute resource or a cluster, registering its datacenter
    * first so the new wrapper can carry the datacenter's reference.
    */
   private void addComputeResource(ManagedObjectReference moRef) {
      assert !_vcManagedObjects.containsKey(moRef);
      synchronized(EamLock.lock(this, _lock)) {
         VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
         Datacenter dc = VcUtils.getDatacenter(vcc, moRef);
         ManagedObjectReference dcMoRef = dc._getRef();
         VcDatacenter vcDatacenter;
         if (_vcManagedObjects.containsKey(dcMoRef)) {
            vcDatacenter = (VcDatacenter) _vcManagedObjects.get(dcMoRef).getVcManagedObject();
         } else {
            vcDatacenter = addDatacenter(dcMoRef);
         }
         VcComputeResource vcComputeResource;
         // Clusters get the VcClusterComputeResource wrapper; plain compute resources get
         // VcComputeResource.
         if (moRef.getType().equals("ComputeResource")) {
            vcComputeResource = new VcComputeResource(moRef, vcDatacenter.getRef());
         } else {
            assert moRef.getType().equals("ClusterComputeResource");
            vcComputeResource = new VcClusterComputeResource(moRef, vcDatacenter.getRef());
         }
         _vcManagedObjects.put(moRef, new ObjectReference(vcComputeResource));
         ComputeResource computeResource = (ComputeResource) vcc.cast(moRef);
         // Add the hosts that belong to this compute resource...
         for (ManagedObjectReference hostRef : Utils.asSet(computeResource.getHost())) {
            // Hosts already cached are skipped so their existing wrapper and holder counts stay
            // intact.
            if (_vcManagedObjects.containsKey(hostRef)) {
               continue;
            }
            VcHostSystem vcHost = new VcHostSystem(hostRef, vcComputeResource);
            _vcManagedObjects.put(hostRef, new ObjectReference(vcHost));
         }
      }
   }

   /**
    * Looks up the host's parent compute resource; if that parent is not cached yet, building the
    * parent registers this host through its loop over the resource's hosts.
    */
   private void addHostSystem(ManagedObjectReference moRef) {
      assert !_vcManagedObjects.containsKey(moRef);
      synchronized(EamLock.lock(this, _lock)) {
         VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
         HostSystem host = (HostSystem) vcc.cast(moRef);
         ManagedObjectReference parent = null;
         // The host may be reported with a null parent; retry the lookup for up to a minute.
         for (int i=0; i<60; i++) {
            parent = host.getParent();
            if (parent != null) {
               break;
            }
            _log.warn(host + " parent is null. Will retry parent lookup in 1 second");
            try {
               Thread.sleep(1000);
            } catch (InterruptedException ix) {
               // Keep the interrupt status and stop waiting for the parent.
               Thread.currentThread().interrupt();
               break;
            }
         }
         // Reached after all 60 one-second attempts or an interrupt; without a parent the host
         // cannot be placed under a compute resource.
         if (parent == null) {
            throw new RuntimeException(host + " parent is null");
         }
         if (_vcManagedObjects.containsKey(parent)) {
            VcComputeResource vcParent = (VcComputeResource) _vcManagedObjects.get(parent).getVcManagedObject();
            VcHostSystem vcHost = new VcHostSystem(moRef, vcParent);
            _vcManagedObjects.put(moRef, new ObjectReference(vcHost));
         } else {
            addComputeResource(parent);
         }
      }
   }

   /**
    * Converts the string form of a moref and delegates to the reference-based lookup below.
    */
   public <T extends VcManagedObject> T get(String moRefString, Object object) {
      return get(Utils.fromMoRefString(moRefString), object);
   }

   /**
    * Returns the cached wrapper for moRef, building it on first use, and records one more
    * reference for the given holder.
    */
   @SuppressWarnings("unchecked")
   public <T extends VcManagedObject> T get(ManagedObjectReference moRef, Object object) {
      synchronized(EamLock.lock(this, _lock)) {
         ObjectReference objectReference = _vcManagedObjects.get(moRef);
         if (objectReference == null) {
            try {
               addManagedObject(moRef);
            } catch (ManagedObjectNotFound e) {
               return null;
            }
            objectReference = _vcManagedObjects.get(moRef);
         }
         objectReference.addReference(object);
         T result = (T) _vcManagedObjects.get(moRef).getVcManagedObject();
         dumpReferences();
         return result;
      }
   }

   /**
    * Drops one reference held by the given holder; unknown morefs are only logged.
    */
   public void release(ManagedObjectReference moRef, Object object) {
      synchronized(EamLock.lock(this, _lock)) {
         ObjectReference objectReference = _vcManagedObjects.get(moRef);
         if (objectReference == null) {
            _log.warn(object + "releasing reference on " + Utils.toMoRefString(moRef) +
                  " but it is not registered as having a reference for it!");
            return;
         }
         objectReference.removeReference(object);
         if (objectReference.isReferenced()) {
            dumpReferences();
            return;
         } else {
            _log.info("VcManagedObject is no longer referenced: " + objectReference.getVcManagedObject());
            // The wrapper is destroyed before it leaves the map, so the next get for this moref
            // builds a fresh wrapper instead of reusing the destroyed one.
            objectReference.getVcManagedObject().destroy();
            _vcManagedObjects.remove(moRef);
            dumpReferences();
            return;
         }
      }
   }

   /**
    * Logs the cache only when reference-count debugging is enabled in EsxAgentManagerImpl.
    */
   private void dumpReferences() {
      if (!EsxAgentManagerImpl.DEBUG_REFERENCE_COUNT) {
         return;
      }
      if (_vcManagedObjects.isEmpty()) {
         _log.debug("VcInventory references: No references!");
         return;
      }
      StringBuilder sb = new StringBuilder();
      sb.append("VcInventory references:\n");
      boolean first = true;
      for (ObjectReference objectReference : _vcManagedObjects.values()) {
         if (first) {
            first = false;
         } else {
            sb.append("\n");
         }
         // Each line shows the wrapper, the number of distinct holders (not the summed count),
         // then the holder map; for example {A=2, B=1} prints as 2.
         sb.append("\t")
           .append(objectReference.getVcManagedObject())
           .append("=")
           .append(objectReference.getReferences().size())
           .append(" (")
           .append(objectReference.getReferences())
           .append(")");
      }
      _log.debug(sb.toString());
   }
}
