package com.vmware.sps;

import com.vmware.sps.compliance.TrackTaskValidator;
import com.vmware.sps.compliance.Validator;
import com.vmware.sps.profile.ComplianceManager;
import com.vmware.vim.binding.sps.VirtualDiskMarker;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class to track task for compliance
 */
public class VirtualDiskTaskTracker implements com.vmware.vim.binding.sps.VirtualDiskTaskTracker
{
   private AdapterServer _adapterServer;
   private ComplianceManager _complianceManager;
   private InventoryService _inventoryService;
   private ManagedObjectReference _moRef = null;
   private LinkedBlockingQueue <WorkItem> _workQueue;
   private Validator<Object[]> _validator;
   /**
    * Fixed number of worker threads, all draining one shared queue.
    */
   private final int THREADPOOL_SIZE = 5;
   private Thread[] _fixedPool;
   private WorkItemManager[] _taskManager;
   private Log _logger;

   /**
    * Setter to set adapter server local object
    * @param adapterServer to set local object
    */
   public void setAdapterServer( AdapterServer adapterServer )
   {
      _adapterServer = adapterServer;
   }

   /**
    * Setter to set complianceManager local object
    * @param complianceManager to set local object
    */
   public void setComplianceManager(ComplianceManager complianceManager)
   {
      _complianceManager = complianceManager;
   }
   
   /**
    * Setter to set InventoryService local object
    * @param inventoryService to set local object
    */
   public void setInventoryService(InventoryService inventoryService)
   {
      _inventoryService = inventoryService;
   }

   /**
    * Implement the Spring bean init finalizer; starts the worker threads.
    */
   public void spsInit()
      throws Exception
   {
      // Create the moRef for this object and register it as a managed object
      _moRef = new ManagedObjectReference();
      _moRef.setType(this.getClass().getSimpleName());
      _moRef.setValue(this.getClass().getSimpleName());
      _adapterServer.registerManagedObject(this);
      _logger = LogFactory.getLog( this.getClass() );
      // Created with no capacity bound, so put() does not wait for free space in practice.
      _workQueue = new LinkedBlockingQueue<WorkItem>();
      _fixedPool = new Thread[THREADPOOL_SIZE];
      _taskManager = new WorkItemManager[THREADPOOL_SIZE];
      // Initialize worker threads
      for (int i = 0; i < THREADPOOL_SIZE; i++)
      {
         // Every worker gets the same queue and the same collaborators, so the collaborators must
         // be set before spsInit.
         _taskManager[i] = new WorkItemManager(_adapterServer, _workQueue,_complianceManager, _inventoryService);
         _fixedPool[i] = new Thread(_taskManager[i]);
         _fixedPool[i].start();
      }
      // trackTask needs spsInit to have run, since _logger and _validator are only assigned here.
      _validator = new TrackTaskValidator(_inventoryService, _adapterServer);
   }

   /**
    * Implement the Spring bean destroy finalizer
    */
   public void destroy()
   {   
   }

   /**
    * API  to track a task for compliance
    * @param task
    * @param vm
    * @param vmHomeProfile
    * @param diskProfile
    * @param checkAllCompliance
    * @param future
    */
   public void trackTask(ManagedObjectReference task, ManagedObjectReference vm,
         ManagedObjectReference vmHomeProfile, VirtualDiskMarker[] diskProfile, Boolean checkAllCompliance, Future future)
   {
      // The client's call returns as soon as the work item is queued; the compliance check runs
      // later on a worker thread.
      if (_logger.isDebugEnabled())
      {
         _logger.debug("BEGIN trackTask: task = " + task
               + ", vm = " + vm 
               + ", vmHomeProfile = " + vmHomeProfile
               + ", diskProfile = " + diskProfile
               + ", checkAllCompliance + " + checkAllCompliance);
      }
      //Validate the api parameters and set future to error if parameters are not valid.
      if (_validator.isValidParam(new Object[] {vm, vmHomeProfile, diskProfile}, future))
      {
         // Reached only when validation passed. On rejection the validator has already failed the
         // future and nothing is queued. A null checkAllCompliance means false.
         boolean forceCheckCompliance = checkAllCompliance == null ? false : checkAllCompliance;
         WorkItem workItem = new WorkItem(task,
                                          vm,
                                          vmHomeProfile,
                                          diskProfile,
                                          forceCheckCompliance);
         // Put the work item in the queue
         try
         {
            // If the put is interrupted, the item is dropped and only logged, but the future is
            // still completed normally below.
            this._workQueue.put(workItem);
         } catch (InterruptedException e) 
         {
            _logger.error("Task couldn't be added");
         }
         // Set the future forcing the client to return
         future.set();
      }
      if (_logger.isDebugEnabled())
      {
         _logger.debug("DONE trackTask");
      }
   }

   /** The blocking form the binding declares beside the Future form. */
   public void trackTask(ManagedObjectReference task, ManagedObjectReference vm,
         ManagedObjectReference vmHomeProfile, VirtualDiskMarker[] diskProfile, Boolean checkAllCompliance)
   {
      BlockingFuture.<Void>call(f -> trackTask(task, vm, vmHomeProfile, diskProfile, checkAllCompliance, f));
   }

   /**
    * Retrieve the managed object reference
    * @return The ManagedObjectReference of this tracker
    */
   @Override
   public ManagedObjectReference _getRef()
   {
      return _moRef;
   }
}
