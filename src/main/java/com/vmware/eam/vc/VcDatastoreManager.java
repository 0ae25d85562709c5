package com.vmware.eam.vc;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Pair;
import com.vmware.eam.util.Utils;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * VcDatastoreManager manages how agent vms are deployed and how linked and full clones are created.
 * It tracks how many linked clones each vm is responsible for.
 */
public class VcDatastoreManager {

   /**
    * The instance of this class as a singleton
    */
   private static VcDatastoreManager _instance;

   /**
    * A map of the ovf url and datastore moref pair with the vm morefs as the entry
    */
   private final Map<Pair<String, ManagedObjectReference>, Set<ManagedObjectReference>> _ovfUrlAndDatastoreRefToVmRef;

   /**
    * A map of vm clones tracked by moref and the number of clones they are responsible for
    */
   private final Map<ManagedObjectReference, Integer> _linkedCloneCount;

   /**
    * A set of full clone operations in progress
    */
   private final Set<Pair<String, ManagedObjectReference>> _currentFullCloneOperations;

   /**
    * A set of vms from which clones can NOT be created
    */
   private final Set<ManagedObjectReference> _invalidForCloningVmRefs;

   /**
    * A mapping from vm morefs to agents
    */
   private final Map<ManagedObjectReference, AgentImpl> _vmToAgent;

   /**
    * Limit on the number of linked clones per vm
    */
   private static int MAX_LINKED_CLONE_COUNT = 8;

   /**
    * Lock object
    */
   private final Object _lock;

   /**
    * Constructor
    */
   public VcDatastoreManager() {
      // The check and the assignment sit in one class-level block, so only one instance can ever
      // be built; a second construction throws.
      synchronized(VcDatastoreManager.class) {
         if (_instance != null) {
            throw new RuntimeException("Already initialized");
         }
         // Plain HashMap and HashSet are enough here because every access to these collections
         // happens while holding EamLock.lock(this, _lock).
         _ovfUrlAndDatastoreRefToVmRef = new HashMap<>();
         _linkedCloneCount = new HashMap<>();
         _currentFullCloneOperations = new HashSet<>();
         _invalidForCloningVmRefs = new HashSet<>();
         // A ConcurrentHashMap, because putVmAndAgent and getAgentFromVm use it without taking the
         // lock.
         _vmToAgent = new ConcurrentHashMap<>();
         _lock = new Object();
         _instance = this;
      }
   }

   /**
    * Get the instance of this class
    */
   public static VcDatastoreManager getInstance() {
      return _instance;
   }

   /**
    * Get the first key from the urlAndDatastoreRefToVmRef map for a given ovf URL
    */
   private Pair<String, ManagedObjectReference> getFirstKeyFromUrl(String ovfUrl) {
      // Matches on the url only, whatever the datastore. With several datastores for one url, the
      // key returned follows HashMap iteration order, not insertion order.
      assert ovfUrl != null;
      for (Pair<String, ManagedObjectReference> key : _ovfUrlAndDatastoreRefToVmRef.keySet()) {
         if (key.getFirst().equals(ovfUrl)) {
            return key;
         }
      }
      return null;
   }

   /**
    * Indicate that we are starting a deployment of an OVF
    */
   public boolean beginDeployment(
         String ovfUrl,
         ManagedObjectReference datastoreRef,
         boolean force) {
      assert ovfUrl != null;
      assert datastoreRef != null;
      assert Utils.getWsdlType(Datastore.class).equals(datastoreRef.getType());
      synchronized(EamLock.lock(this, _lock)) {
         Pair<String, ManagedObjectReference> key = getFirstKeyFromUrl(ovfUrl);

         // Any entry for this url blocks a new deployment, whether pending or finished and on any
         // datastore, unless force is set.
         if (key != null && !force) {
            return false;
         }

         // A null entry marks the deployment as pending.
         _ovfUrlAndDatastoreRefToVmRef.put(Pair.create(ovfUrl, datastoreRef), null);
         return true;
      }
   }

   /**
    * Indicate that we are done with deployment of an OVF
    */
   public void endDeployment(
         String ovfUrl,
         ManagedObjectReference datastoreRef,
         ManagedObjectReference vmRef) {
      assert ovfUrl != null;
      assert datastoreRef != null;
      assert vmRef != null;
      assert Utils.getWsdlType(Datastore.class).equals(datastoreRef.getType());
      assert Utils.getWsdlType(VirtualMachine.class).equals(vmRef.getType());
      synchronized(EamLock.lock(this, _lock)) {
         Pair<String, ManagedObjectReference> key = Pair.create(ovfUrl, datastoreRef);
         // The key must come from an earlier beginDeployment, addVm or endFullClone. A null value
         // means the deployment is still pending, so the set is created here.
         assert _ovfUrlAndDatastoreRefToVmRef.containsKey(key);

         Set<ManagedObjectReference> set = _ovfUrlAndDatastoreRefToVmRef.get(key);
         if (set == null) {
            set = new HashSet<ManagedObjectReference>();
            _ovfUrlAndDatastoreRefToVmRef.put(key, set);
         }
         set.add(vmRef);
         // A count of 0 makes the new vm usable as a linked-clone source.
         _linkedCloneCount.put(vmRef, 0);

         // Notify just in case some other threads were interested in this.
         _lock.notifyAll();
      }
   }

   /**
    * Indicate that we are canceling a deployment for this VM
    */
   public void cancelDeployment(String ovfUrl, ManagedObjectReference datastoreRef) {
      assert ovfUrl != null;
      assert datastoreRef != null;
      assert Utils.getWsdlType(Datastore.class).equals(datastoreRef.getType());
      synchronized(EamLock.lock(this, _lock)) {
         Pair<String, ManagedObjectReference> key = Pair.create(ovfUrl, datastoreRef);
         if (!_ovfUrlAndDatastoreRefToVmRef.containsKey(key)) {
            return;
         }
         // Only a pending (null) entry is expected here. A finished deployment is dropped through
         // removeVm instead.
         assert _ovfUrlAndDatastoreRefToVmRef.get(key) == null;
         // If a deployment is pending and someone wants to cancel, removing it
         // from the _ovfUrlAndDatastoreRefToVmRef map will "cancel" the pending
         // deployment.
         _ovfUrlAndDatastoreRefToVmRef.remove(key);
         // Notify just in case some other threads were interested in this.
         _lock.notifyAll();
      }
   }

   /**
    * Find a vm to clone from for the given url and datastore, waiting for a pending
    * deployment if there is one
    */
   public ManagedObjectReference waitForDeployment(
         String ovfUrl,
         ManagedObjectReference datastoreRef,
         VcHostSystem vcHost) {
      assert ovfUrl != null;
      assert datastoreRef != null;
      assert Utils.getWsdlType(Datastore.class).equals(datastoreRef.getType());
      synchronized(EamLock.lock(this, _lock)) {
         Pair<String, ManagedObjectReference> key = Pair.create(ovfUrl, datastoreRef);

         // Three passes over the vms for this exact url and datastore. The first wants one with
         // linked-clone room, the second one on a datastore the host can see, the third any vm not
         // marked invalid.
         if (_ovfUrlAndDatastoreRefToVmRef.containsKey(key)) {
            // Vms already exist for this url and datastore, look for one that can be used.
            if (_ovfUrlAndDatastoreRefToVmRef.get(key) != null) {

               // Get the vm refs associated with this url and datastore
               Set<ManagedObjectReference> vmRefs = _ovfUrlAndDatastoreRefToVmRef.get(key);

               // Look for a vm which has room for a linked clone
               for (ManagedObjectReference vmRef : vmRefs) {
                  if (_invalidForCloningVmRefs.contains(vmRef)) {
                     continue;
                  }
                  // Every vm in a set also has a count, since endDeployment, endFullClone and
                  // addVm add both, so unboxing here cannot meet a missing entry.
                  int linkedCloneCount = _linkedCloneCount.get(vmRef);
                  // -1 (set by endLinkedClone) and MAX_LINKED_CLONE_COUNT + 1 (set by addVm) both
                  // fail this test. With a limit of 8, counts 0 to 6 pass, so one vm serves at
                  // most 7 linked clones.
                  if (linkedCloneCount >= 0 && linkedCloneCount < MAX_LINKED_CLONE_COUNT - 1) {
                     return vmRef;
                  }
               }

               // Look for a vm which is on a datastore shared with the host
               VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
               ManagedObjectReference[] datastore = vcHost.getHost().getDatastore();
               assert datastore != null;
               Set<ManagedObjectReference> datastoreSet = Utils.asSet(datastore);
               for (ManagedObjectReference vmRef : vmRefs) {
                  if (_invalidForCloningVmRefs.contains(vmRef)) {
                     continue;
                  }
                  ManagedObjectReference[] vmDatastores;
                  try {
                     VirtualMachine vm = (VirtualMachine) vcc.cast(vmRef);
                     vmDatastores = vm.getDatastore();
                  } catch (ManagedObjectNotFound ex) {
                     // This vm does not exist in vc! Mark as invalid for cloning
                     invalidateVmForCloning(vmRef);
                     continue;
                  }
                  assert vmDatastores != null;
                  Set<ManagedObjectReference> vmDatastoreSet = Utils.asSet(vmDatastores);
                  // retainAll leaves only the datastores the vm and the host share. Any overlap
                  // means the host can reach this vm.
                  vmDatastoreSet.retainAll(datastoreSet);
                  if (!vmDatastoreSet.isEmpty()) {
                     return vmRef;
                  }
               }

               // Fall back to any vm that is still valid for cloning.
               for (ManagedObjectReference vmRef : _ovfUrlAndDatastoreRefToVmRef.get(key)) {
                  if (_invalidForCloningVmRefs.contains(vmRef)) {
                     continue;
                  }
                  return vmRef;
               }
            }
         }

         // Reached when no entry exists for this datastore, it is pending, or all its vms are
         // invalid. The lookup then widens to any datastore deployed with this url.
         key = getFirstKeyFromUrl(ovfUrl);
         if (key == null) {
            // No deployment is known for this url.
            return null;
         }
         // Loops until endDeployment fills the entry or cancelDeployment removes it. Both call
         // notifyAll on _lock.
         while (_ovfUrlAndDatastoreRefToVmRef.containsKey(key) && _ovfUrlAndDatastoreRefToVmRef.get(key) == null) {
            // The datastoreRef is pending, wait for it.
            try {
               _lock.wait();
            } catch (InterruptedException e) {
               // Intentional do nothing
            }
         }
         // If containsKey is true, it is guaranteed that _ovfUrl... map entry is not null by the
         // while, so don't need to test it again.
         if (_ovfUrlAndDatastoreRefToVmRef.containsKey(key)) {
            // Just return the first element we find. We could be more discriminating and choose
            // one which is "better" in some sense (like there's room for another linked
            // clone), but don't bother.
            assert _ovfUrlAndDatastoreRefToVmRef.get(key) != null;
            // Sets in the map are never empty, because removeVm drops a key once its set empties,
            // so next() has an element.
            ManagedObjectReference vmRef = _ovfUrlAndDatastoreRefToVmRef.get(key).iterator().next();
            if (!_invalidForCloningVmRefs.contains(vmRef)) {
               return vmRef;
            }
         }
         return null;
      }
   }

   /**
    * Indicate that we are starting a linked clone operation
    */
   public boolean beginLinkedClone(String ovfUrl, ManagedObjectReference vmRef) {
      assert ovfUrl != null;
      assert Utils.getWsdlType(VirtualMachine.class).equals(vmRef.getType());
      synchronized(EamLock.lock(this, _lock)) {
         // It's possible this vm has been removed as indicated by its absence in the map.
         if (!_linkedCloneCount.containsKey(vmRef)) {
            // A missing count means removeVm has already run for this vm.
            return false;
         }
         int linkedCloneCount = _linkedCloneCount.get(vmRef);
         // -1 is set by endLinkedClone, and such a vm accepts no more linked clones.
         if (linkedCloneCount == -1) {
            return false;
         }
         // Also rejects vms from addVm, whose count is MAX_LINKED_CLONE_COUNT + 1.
         if (linkedCloneCount >= MAX_LINKED_CLONE_COUNT - 1) {
            // Can't handle anymore linked clones for this vm
            return false;
         }
         _linkedCloneCount.put(vmRef, linkedCloneCount + 1);
         return true;
      }
   }

   /**
    * Indicate that we are finished a linked clone operation
    */
   public void endLinkedClone(String ovfUrl, ManagedObjectReference vmRef) {
      assert ovfUrl != null;
      assert Utils.getWsdlType(VirtualMachine.class).equals(vmRef.getType());
      synchronized(EamLock.lock(this, _lock)) {
         // Sets -1 rather than decrementing. After this the vm fails beginLinkedClone and
         // waitForFullClone's checks, and waitForDeployment skips it in its first pass only.
         _linkedCloneCount.put(vmRef, -1);
      }
   }

   /**
    * Indicate that we are canceling a linked clone operation
    */
   public void cancelLinkedClone(String ovfUrl, ManagedObjectReference vmRef) {
      assert ovfUrl != null;
      assert vmRef != null;
      assert Utils.getWsdlType(VirtualMachine.class).equals(vmRef.getType());
      synchronized(EamLock.lock(this, _lock)) {
         if (!_linkedCloneCount.containsKey(vmRef)) {
            // The vm has been removed as indicated by its absence in the map...
            return;
         }
         int linkedCloneCount = _linkedCloneCount.get(vmRef);
         assert linkedCloneCount > 0;
         // Undoes one beginLinkedClone, so a count above 0 is expected.
         _linkedCloneCount.put(vmRef, linkedCloneCount - 1);
      }
   }

   /**
    * Indicate that we are starting a full clone operation
    */
   public boolean beginFullClone(String ovfUrl, ManagedObjectReference datastoreRef) {
      assert ovfUrl != null;
      assert datastoreRef != null;
      assert Utils.getWsdlType(Datastore.class).equals(datastoreRef.getType());
      synchronized(EamLock.lock(this, _lock)) {
         Pair<String, ManagedObjectReference> key = Pair.create(ovfUrl, datastoreRef);
         // Allows only one full clone at a time per url and datastore pair. Other callers get
         // false and can wait in waitForFullClone.
         if (_currentFullCloneOperations.contains(key)) {
            // A full clone operation is already in progress
            return false;
         }
         _currentFullCloneOperations.add(key);
         return true;
      }
   }

   /**
    * Indicate that we are finished a full clone operation
    */
   public void endFullClone(
         String ovfUrl,
         ManagedObjectReference datastoreRef,
         ManagedObjectReference vmRef) {
      assert ovfUrl != null;
      assert datastoreRef != null;
      assert vmRef != null;
      assert Utils.getWsdlType(Datastore.class).equals(datastoreRef.getType());
      assert Utils.getWsdlType(VirtualMachine.class).equals(vmRef.getType());
      synchronized(EamLock.lock(this, _lock)) {
         Pair<String, ManagedObjectReference> key = Pair.create(ovfUrl, datastoreRef);
         assert _currentFullCloneOperations.contains(key);
         // The entry may be missing, for example after cancelDeployment or removeVm, so a set is
         // created here.
         if (!_ovfUrlAndDatastoreRefToVmRef.containsKey(key)) {
            _ovfUrlAndDatastoreRefToVmRef.put(key, new HashSet<ManagedObjectReference>());
         }
         _ovfUrlAndDatastoreRefToVmRef.get(key).add(vmRef);
         _linkedCloneCount.put(vmRef, 0);
         // The key is cleared before notifyAll so that woken waitForFullClone threads leave their
         // loop.
         _currentFullCloneOperations.remove(key);
         // Notify just in case some other threads were interested in this.
         _lock.notifyAll();
      }
   }

   /**
    * Indicate that we are canceling a full clone operation
    */
   public void cancelFullClone(String ovfUrl, ManagedObjectReference datastoreRef) {
      assert ovfUrl != null;
      assert datastoreRef != null;
      assert Utils.getWsdlType(Datastore.class).equals(datastoreRef.getType());
      synchronized(EamLock.lock(this, _lock)) {
         Pair<String, ManagedObjectReference> key = Pair.create(ovfUrl, datastoreRef);
         if (!_currentFullCloneOperations.contains(key)) {
            return;
         }
         // If a full clone is pending and someone wants to cancel, removing it
         // from the _currentFullCloneOperations set will "cancel" the pending
         // full clone.
         _currentFullCloneOperations.remove(key);
         // Notify just in case some other threads were interested in this.
         _lock.notifyAll();
      }
   }

   /**
    * Wait for a full clone operation to finish
    */
   public ManagedObjectReference waitForFullClone(
         String ovfUrl, ManagedObjectReference datastoreRef) {
      assert ovfUrl != null;
      assert datastoreRef != null;
      assert Utils.getWsdlType(Datastore.class).equals(datastoreRef.getType());

      synchronized(EamLock.lock(this, _lock)) {
         Pair<String, ManagedObjectReference> key = Pair.create(ovfUrl, datastoreRef);

         // Interrupts are swallowed, so this returns only once endFullClone or cancelFullClone
         // clears the key.
         while (_currentFullCloneOperations.contains(key)) {
            // The full clone has been called, wait for it.
            try {
               _lock.wait();
            } catch (InterruptedException e) {
               // Intentional do nothing
            }
         }

         if (!_ovfUrlAndDatastoreRefToVmRef.containsKey(key)) {
            // No vm is known for this url and datastore.
            return null;
         }

         // See if there are any remaining linked clones we can make off of
         // the vms on this datastore.
         Collection<ManagedObjectReference> cloneVmRefs = _ovfUrlAndDatastoreRefToVmRef.get(key);
         assert cloneVmRefs != null;
         for (ManagedObjectReference vmRef : cloneVmRefs) {
            assert _linkedCloneCount.containsKey(vmRef);
            int linkedCloneCount = _linkedCloneCount.get(vmRef);
            // Skips ended vms (-1), full vms, and vms from addVm (MAX_LINKED_CLONE_COUNT + 1).
            if (linkedCloneCount < 0 || linkedCloneCount >= MAX_LINKED_CLONE_COUNT - 1) {
               continue;
            }
            return vmRef;
         }

         // There are no remaining linked clones for a given vm
         return null;
      }
   }

   /**
    * Add a vm not created previously by this vc datastore manager.
    */
   public void addVm(String ovfUrl, ManagedObjectReference datastoreRef, ManagedObjectReference vmRef) {
      assert ovfUrl != null;
      assert datastoreRef != null;
      assert vmRef != null;
      assert Utils.getWsdlType(Datastore.class).equals(datastoreRef.getType());
      assert Utils.getWsdlType(VirtualMachine.class).equals(vmRef.getType());
      synchronized(EamLock.lock(this, _lock)) {
         Pair<String, ManagedObjectReference> key = Pair.create(ovfUrl, datastoreRef);
         if (!_ovfUrlAndDatastoreRefToVmRef.containsKey(key)) {
            // Create the map on the fly.
            _ovfUrlAndDatastoreRefToVmRef.put(key, new HashSet<ManagedObjectReference>());
            assert _ovfUrlAndDatastoreRefToVmRef.containsKey(key);
         }
         Set<ManagedObjectReference> set = _ovfUrlAndDatastoreRefToVmRef.get(key);
         // Covers a key left pending (null) by beginDeployment.
         if (set == null) {
            set = new HashSet<ManagedObjectReference>();
            _ovfUrlAndDatastoreRefToVmRef.put(key, set);
         }
         set.add(vmRef);
         // MAX_LINKED_CLONE_COUNT + 1 keeps these vms out of every count-based linked-clone
         // choice. waitForDeployment can still return them from its datastore and fallback passes.
         _linkedCloneCount.put(vmRef, MAX_LINKED_CLONE_COUNT + 1);
      }
   }

   /**
    * Remove a vm from being tracked by the vc datastore manager.
    */
   public void removeVm(ManagedObjectReference vmRef) {
      if (vmRef == null) {
         return;
      }
      assert Utils.getWsdlType(VirtualMachine.class).equals(vmRef.getType());
      synchronized(EamLock.lock(this, _lock)) {
         Pair<String, ManagedObjectReference> removeKey = null;
         for (Pair<String, ManagedObjectReference> key : _ovfUrlAndDatastoreRefToVmRef.keySet()) {
            Set<ManagedObjectReference> set = _ovfUrlAndDatastoreRefToVmRef.get(key);
            // Pending entries have no set yet, so they cannot hold this vm.
            if (set == null) {
               // This vm is in the process of being created, but is not
               // complete yet.
               continue;
            }
            if (set.contains(vmRef)) {
               set.remove(vmRef);
               if (set.isEmpty()) {
                  removeKey = key;
               }
               // A vm is expected in only one set, so the search stops at the first match.
               break;
            }
         }
         if (removeKey != null) {
            // Removed after the loop, since removing during the keySet iteration would break it.
            _ovfUrlAndDatastoreRefToVmRef.remove(removeKey);
         }
         // Clears every trace of the vm, so a later beginLinkedClone returns false and
         // cancelLinkedClone does nothing.
         _linkedCloneCount.remove(vmRef);
         _invalidForCloningVmRefs.remove(vmRef);
         _vmToAgent.remove(vmRef);
      }
   }

   /**
    * Invalidate a vm for cloning - this state is reached when we believe
    * the vm has been deleted from vc.
    */
   public void invalidateVmForCloning(ManagedObjectReference vmRef) {
      assert Utils.getWsdlType(VirtualMachine.class).equals(vmRef.getType());
      synchronized(EamLock.lock(this, _lock)) {
         _invalidForCloningVmRefs.add(vmRef);
      }
   }

   /**
    * Put an agent associated with this vm
    */
   public void putVmAndAgent(ManagedObjectReference vmRef, AgentImpl agent) {
      // ConcurrentHashMap rejects a null key or value with NullPointerException.
      _vmToAgent.put(vmRef, agent);
   }

   /**
    * Get an agent given the vm for the agent
    */
   public AgentImpl getAgentFromVm(ManagedObjectReference vmRef) {
      return _vmToAgent.get(vmRef);
   }
}
