/*
 * Recomposes a set of linked clone VMs onto a new parent VM and snapshot, batching the work per
 * desktop pool. doWork first turns the machine ids in the machine bag into linked clone VMs
 * through getLinkedCloneVMs. It then looks up each VM's pool and that pool's VC, skipping VMs
 * whose current parent and snapshot paths already match the requested ones. From this it builds
 * pool-to-VC, pool-to-VM-id and VC-to-helper maps and issues one recomposeLinkedClones call per
 * pool through the SVI helper of that pool's VC. Finally it reports how many VMs were sent and how
 * many were left alone.
 */
package com.vmware.vdi.admin.be.service.linkedclones;

import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.service.AdminBackendServiceException;
import com.vmware.vdi.admin.be.service.AdminBackendServiceOperation;
import com.vmware.vdi.admin.be.service.AdminBackendServiceSVIHelper;
import com.vmware.vdi.admin.be.service.AdminBackendServiceVCHelper;
import com.vmware.vdi.admin.ui.common.SnapshotWrapper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.utils.OrchStringConverter;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceOpFactory;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceOperation;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.annotation.ParameterMapping;

/**
 * Send recompose operations for linked clone VMs, grouped by desktop pool.
 */
public class SendLinkedCloneRecompose extends AdminBackendServiceOperation implements AnnotatedServiceOpFactory {

   private static Logger log = Logger.getLogger(SendLinkedCloneRecompose.class);

   /**
    * Both managers are singletons taken once per instance; the pool and VC lookups go through
    * desktopManager and the VM lookups go through vmManager.
    */
   private final DesktopManager desktopManager = DesktopManager.getInstance();
   private final AdamVMManager  vmManager  = AdamVMManager.getInstance();

   //REQUIRED PARAMETERS
   @ParameterMapping(value = "schedule", Required = true)
   public String scheduleStr = null;

   @ParameterMapping(value = "parentVMPath", Required = true)
   public String parentVMPath = null;

   @ParameterMapping(value = "parentSnapshotPath", Required = true)
   public String parentSnapshotPath = null;

   //OPTIONAL

   @ParameterMapping("forceLogoff")
   public Boolean forceLogoff = false;

   @ParameterMapping("stopOnError")
   public Boolean stopOnError = true;

   /**
    * Holds the machine_id entries that name the VMs to recompose; when it is null,
    * getLinkedCloneVMs returns an empty list and doWork rejects the request.
    */
   @ParameterMapping("machineBag")
   public PropertyBag vmBag = null;

   /**
    * 
    * {@inheritDoc}
    */
   @Override
   public void doWork(VDIContext ctx, PropertyBag in, PropertyBag out) throws AdminBackendServiceException {
      Date schedule = null;
      try {
         // The schedule string is parsed before any lookups, so a malformed date fails the
         // operation without touching any pool; the converter's message is kept as the error text.
         schedule = OrchStringConverter.parseDate(this.scheduleStr);
      } catch (OrchStringConverter.StringConverterException e) {
         throw new AdminBackendServiceException(e.getMessage(), e);
      }

      List<VM> vms = getLinkedCloneVMs(ctx);

      if (vms.size() == 0) {
         throw new AdminBackendServiceException("No VMs specified for recompose.");
      }
      
      // vcIdsByPoolIds and sviHelperByVCId are filled together for every VM that needs work, so
      // each pool key later finds its VC and each VC finds a helper.
      Map<String, String> vcIdsByPoolIds = new HashMap<String, String>();
      Map<String, List<String>> vmIdsByPoolIds = new HashMap<String, List<String>>();
      Map<String, AdminBackendServiceSVIHelper> sviHelperByVCId = new HashMap<String, AdminBackendServiceSVIHelper>();
      // Shared by the recompose call of every pool. It is set only when a helper is first built
      // for a VC and a snapshot is found there, so with several VCs it holds the id from the last
      // VC whose lookup returned a snapshot.
      String parentSnapshotId = null;
      int vmsToRecompose = 0;
      int vmsUnchanged = 0;
      
      for (VM vm : vms) {
         DesktopPool pool;
         try {
            // The pool is looked up before the up-to-date check, so a VM whose pool cannot be read
            // fails the whole operation even if it would have been skipped.
            pool = this.desktopManager.getDesktopPoolByVM(ctx, vm.getId());
         } catch (ADAMServerException e) {
            throw new AdminBackendServiceException("Could not get pool for VM: " + vm.getDisplayName());
         }

         // Both paths are compared ignoring case, and a VM must match both to be skipped; one with
         // the right parent but a different snapshot is still recomposed.
         if (this.parentVMPath.equalsIgnoreCase(vm.getSviParentVMPath()) 
               && this.parentSnapshotPath.equalsIgnoreCase(vm.getSviSnapshotPath())) {
            vmsUnchanged++;
            if (log.isDebugEnabled()) {
               log.debug("VM " + vm.getId() + " is up to date, will not recompose.");
            }
            continue;
         }
         
         try {
            VC vc = desktopManager.getVCByPool(ctx, pool.getId()); 
            
            // One helper per VC: the first VM seen on a VC creates the helper and resolves the
            // parent snapshot there, and later VMs on the same VC reuse it without another
            // snapshot lookup.
            AdminBackendServiceSVIHelper sviHelper = sviHelperByVCId.get(vc.getId());
            if (sviHelper == null) {
               sviHelper = new AdminBackendServiceSVIHelper(ctx, vc);
               sviHelperByVCId.put(vc.getId(), sviHelper);

               AdminBackendServiceVCHelper vcHelper = new AdminBackendServiceVCHelper(ctx, vc.getId());
               SnapshotWrapper parentSnapshot = vcHelper.getSnapshotByPath(this.parentVMPath, this.parentSnapshotPath);
               if (parentSnapshot != null) {
                  parentSnapshotId = parentSnapshot.getId();
               }
            }
            
            vcIdsByPoolIds.put(pool.getId(), vc.getId());
         } catch (ADAMServerException e) {
            if (log.isDebugEnabled()) {
               log.debug("Could not get VC for VM: " + vm.getDisplayName(), e);
            }
            throw new AdminBackendServiceException("Could not get VC for VM: " + vm.getDisplayName());
         }

         // Ids are appended to the pool's list in input order; a machine id given twice is not
         // removed, so it is sent and counted twice.
         List<String> vmIds = vmIdsByPoolIds.get(pool.getId());
         if (vmIds == null) {
            vmIds = new LinkedList<String>();
         }
         
         vmIds.add(vm.getId());
         vmIdsByPoolIds.put(pool.getId(), vmIds);
         
         vmsToRecompose++;
         if (log.isDebugEnabled()) {
            log.debug("VM " + vm.getId() + " will be recomposed with parent " + this.parentVMPath 
                  + " and snapshot " + this.parentSnapshotPath + ".");
         }
      }

      //recompose by pool
      
      String vcId = null;
      List<String> vmIds = null;
      AdminBackendServiceSVIHelper sviHelper = null;

      // Runs once for each pool that has at least one VM to recompose, in HashMap order; if every
      // VM was up to date the map is empty and no recompose call is made.
      for (String poolId : vmIdsByPoolIds.keySet()) {
         vmIds = vmIdsByPoolIds.get(poolId);
         
         vcId = vcIdsByPoolIds.get(poolId);
         sviHelper = sviHelperByVCId.get(vcId);
         
         sviHelper.recomposeLinkedClones(ctx, 
               poolId, 
               this.parentVMPath, 
               this.parentSnapshotPath, 
               parentSnapshotId,
               schedule, 
               this.forceLogoff, 
               this.stopOnError, 
               vmIds);
      }

      // For example, five VMs of which two already use the requested parent and snapshot give
      // vmsToRecompose 3 and vmsUnchanged 2.
      out.setInt("vmsToRecompose", vmsToRecompose);
      out.setInt("vmsUnchanged", vmsUnchanged);
   }

   /**
    * Look up the linked clone VMs listed in the machine bag.
    * 
    * @param ctx
    *           - the vdi context
    * @return a list with the virtual machines to recompose, empty if no machine bag is given
    * @throws AdminBackendServiceException
    *            - if a machine_id is empty, cannot be found or is not a linked clone
    */
   private List<VM> getLinkedCloneVMs(VDIContext ctx) throws AdminBackendServiceException {

      List<VM> vms = new LinkedList<VM>();
      if (this.vmBag != null) {

         // Every machine_id value is resolved in bag order, and the first empty, unknown or
         // non-linked-clone id aborts the whole list.
         List<String> machineIds = this.vmBag.getAll("machine_id");

         for (String machineId : machineIds) {
            VM vm = null;
            try {
               // These AdminBackendServiceExceptions are not caught by the ADAMServerException
               // handler below and reach the caller with their own messages; only directory errors
               // are turned into the generic not-found message.
               if (machineId == null || machineId.length() == 0) {
                  throw new AdminBackendServiceException("Invalid or empty machine_id provided.");
               }

               vm = this.vmManager.getById(ctx, machineId);

               if (vm == null) {
                  throw new AdminBackendServiceException("Could not find machine with id " + machineId + ".");
               }
               
               if (!vm.isSviClone()) {
                  throw new AdminBackendServiceException("The virtual machine \"" + vm.getDisplayName()
                        + "\" is not a Linked Clone.");
               }

            } catch (ADAMServerException e) {
               if (log.isDebugEnabled()) {
                  log.debug("Could not find machine with id \"" + machineId + "\": " + e.getMessage());
               }
               throw new AdminBackendServiceException("Could not find machine with id \"" + machineId + "\".");
            }

            vms.add(vm);
         }
      }

      return vms;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getName() {
      return "SendLinkedCloneRecompose";
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AnnotatedServiceOperation createOperation() {
      // A fresh instance per operation keeps the mapped parameter fields of separate requests
      // apart.
      return new SendLinkedCloneRecompose();
   }

}
