package com.vmware.eam.vc;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.Utils;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

import java.util.Collection;
import java.util.HashSet;

import org.apache.log4j.Logger;

/**
 * Extension of the VcDatacenter:
 * {@link com.vmware.vim.binding.vim.Datacenter}
 * with additional functionality.
 */
public class VcDatacenter implements VcManagedObject {
    private static final Logger _log = Logger.getLogger(VcDatacenter.class.getName());
    private final ManagedObjectReference _dcMoRef;
    private final Object _lock;
    private final Collection<VcComputeResource> _computeResources;
    private ManagedObjectReference _esxAgentFolderRef;
    private String _name;

    /**
    * Creates a VcDatacenter and adds a listener on the datacenter name attribute.
    * @param dcMoRef Datacenter MoRef
    */
   public VcDatacenter(ManagedObjectReference dcMoRef) {
      _dcMoRef = dcMoRef;
      _lock = new Object();
      _esxAgentFolderRef = null;
      _computeResources = new HashSet<VcComputeResource>();

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      Datacenter datacenter = (Datacenter) vcc.cast(dcMoRef);
      // The name is read once here; the observer registered below keeps it current through
      // processChange().
      _name = datacenter.getName();

      VcListener.getInstance().registerObserver(this, dcMoRef);
   }

   /**
    * Returns the VC reference to datacenter VM folder where agent VMs are deployed in.
    * @return MoRef to folder
    */
   public ManagedObjectReference getEsxAgentFolder() {
      synchronized (EamLock.lock(this, _lock)) {
         // The folder is looked up or created once and then cached until processLeave() or
         // destroy() clears it.
         if (_esxAgentFolderRef != null) {
            return _esxAgentFolderRef;
         }

         _log.debug("Creating ESX agent folder in VC inventory.");
         VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
         Datacenter dc = (Datacenter) vcc.cast(_dcMoRef);
         ManagedObjectReference vmFolderRef;

         try {
            vmFolderRef = dc.getVmFolder();
         } catch (ManagedObjectNotFound e) {
            _log.warn("Datacenter: " + _dcMoRef + " has been deleted.");
            _esxAgentFolderRef = null;
            // A deleted datacenter yields null, and nothing is cached, so the next call tries
            // again.
            return _esxAgentFolderRef;
         }

         Folder vmFolder;
         vmFolder = (Folder) vcc.cast(vmFolderRef);

         // Look for an existing agent folder among the VM folder's children
         ManagedObjectReference[] childEntities = vmFolder.getChildEntity();
         if (childEntities != null) {
            for (ManagedObjectReference childRef : childEntities) {
                // Only children of type Folder named "ESX Agents" count; any error while reading a
                // child means it is skipped.
                if (Utils.getWsdlType(Folder.class).equals(childRef.getType())) {
                   try {
                      Folder childFolder = (Folder) vcc.cast(childRef);
                      if (!childFolder.getName().equals("ESX Agents")) {
                         continue;
                      }

                      _esxAgentFolderRef = childRef;
                      VcListener.getInstance().registerObserver(this, _esxAgentFolderRef);

                      return _esxAgentFolderRef;
                   } catch (Throwable e) {
                      // If for any reason we do not find the folder
                      // make sure we create one below
                      _log.warn("Failed to read folder " + childRef + ": " + e.getMessage(), e);
                   }
                }
            }
         }

         // Create folder; fall back to the VM folder itself on failure
         try {
            _esxAgentFolderRef = vmFolder.createFolder("ESX Agents");
            VcListener.getInstance().registerObserver(this, _esxAgentFolderRef);
         } catch (Throwable e) {
            // When creation fails, agents go straight into the VM folder. That folder is not
            // cached, so the next call searches for or creates the agent folder again.
            _log.error("Failed to create ESX agent folder in " + vmFolderRef + ": "
                  + e.getMessage(), e);
            _esxAgentFolderRef = null;
            return vmFolderRef;
         }

         return _esxAgentFolderRef;
      }
   }

   protected void addComputeResource(VcComputeResource compRes) {
      synchronized (EamLock.lock(this, _lock)) {

         _log.info("Adding compute resource " + compRes + " to datacenter "
                         + this);
         // A set, so adding the same compute resource twice keeps one entry.
         _computeResources.add(compRes);
      }
   }

   protected void removeComputeResource(VcComputeResource compRes) {
      synchronized (EamLock.lock(this, _lock)) {

         _log.info("Removing compute resource " + compRes + " from datacenter "
                         + this);
         _computeResources.remove(compRes);
      }
   }

   @Override
   public ManagedObjectReference getRef() {
      return _dcMoRef;
   }

   @Override
   // "name" property of the datacenter could have changed
   public void processChange(ManagedObjectReference moRef,
         PropertyCollector.Change change) {
      assert moRef.equals(_dcMoRef);
      // Changes to any property other than "name" are ignored.
      if (change.getName().equals("name")) {
         String value = (String) change.getVal();
         if (_name.equals(value)) {
            return;
         }
         _log.debug("Datacenter changed name from " + _name + " to " + value);
         _name = value;
      }
   }

   @Override
   public void processLeave(ManagedObjectReference moRef) {
      if (moRef.equals(_esxAgentFolderRef)) {
         // The agent folder was removed: drop the old reference and
         // immediately find or create a new one
         synchronized (EamLock.lock(this, _lock)) {
            VcListener.getInstance().unregisterObserver(this,
                  _esxAgentFolderRef);
            _esxAgentFolderRef = null;
            // The reference is set to null first so getEsxAgentFolder() searches for or creates a
            // folder instead of returning the cached one. It caches the new folder itself; the VM
            // folder returned after a failed creation is not kept.
            getEsxAgentFolder();

            _log.info("Datacenter " + _name + " has a new agent VM folder: "
                            + _esxAgentFolderRef);
         }
      } else if (Utils.getWsdlType(Datacenter.class).equals(moRef.getType())) {
         assert moRef.equals(_dcMoRef);
         _log.info("Datacenter " + _name + " is destroyed");
      }
   }

   @Override
   public void destroy() {
      // Make sure that the caller is allowed to call this function.
      assert Thread.currentThread().getStackTrace()[2].getClassName()
            .equals(VcInventory.class.getName());
      _log.info("Destroying proxy object for datacenter: " + this);
      VcListener.getInstance().unregisterObserver(this);

      if (_esxAgentFolderRef != null) {
         VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
         Folder esxAgentFolder = (Folder) vcc.cast(_esxAgentFolderRef);
         try {
            // only destroy the folder when it is empty
            ManagedObjectReference[] childEntity;
            childEntity = esxAgentFolder.getChildEntity();
            // Only an empty folder is destroyed, so agent VMs still inside are never removed with
            // it.
            if (childEntity == null || childEntity.length == 0) {
               _log.info("Destroying ESX agent folder: "
                     + esxAgentFolder._getRef().getValue());
               esxAgentFolder.destroy();
            } else {
               _log.warn("ESX agent folder not empty: "
                                + esxAgentFolder._getRef().getValue()
                                + ". Children:\n" + Format.format(childEntity));
            }
         } catch (ManagedObjectNotFound e) {
            // no such object, continue on
         } catch (Throwable e) {
            // any other failure is logged and ignored
            _log.error("Failed to destroy ESX agent folder: "
                  + e.getMessage());
         }
         // Cleared whether or not the folder was destroyed.
         _esxAgentFolderRef = null;
      }
   }

   public String getName() {
      return _name;
   }

   @Override
   public String toString() {
      // Uses the MoRef value rather than the name, because the name can change.
      return "VcDatacenter(" + _dcMoRef.getValue() + ")";
   }

}
