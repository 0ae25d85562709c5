package com.vmware.vdi.coreadmin.dc;

import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.coreadmin.dc.ProvisioningTask.ProvisioningTaskBuilder.VM;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VM Provisioning Task
 *
 * Interface to the persistent Task created to manage VM Provisioning. Uses
 * the Task Framework.
 *
 * Created with the {@link ProvisioningTaskBuilder}. This will be started
 * immediately and can be retrieved later by id, and status checked.
 *
 */
public class ProvisioningTask {

   private static final Logger log = Logger.getLogger(ProvisioningTask.class.getName());

   /** PublicVar used to find ProvisioningTasks for a pool */
   public static final String PROVISIONINGTASK_VARIABLE_POOLDN = "ProvisioningPoolDn";

   /** 4 weeks, in milliseconds */
   public static final long TIME_FOR_TASK_TO_LIVE = 28L * 24 * 60 * 60 * 1000;

   /** Underlying Task Framework Task */
   private Task task;

   private ProvisioningTask(Task task) {
      this.task = task;
   }

   public static class ProvisioningTaskException extends Exception {
      private static final long serialVersionUID = 1L;

      ProvisioningTaskException(String message, Exception e) {
         super(message, e);
      }

      public ProvisioningTaskException(String message) {
         super(message);
      }
   }

   /**
    * Builder pattern to set up a Provisioning Task.
    *
    * Use {@link #addVM(VM)} for each VM to deploy. When done, use
    * {@link #submit()} to create and start the Task.
    *
    */
   public static class ProvisioningTaskBuilder {

      /**
       * Every VM entry is stored flat in the task parameters as PREFIX_VM + id + suffix, for
       * example "vm3_dn" or "vm3_state" for the third VM added.
       */
      public static final String PREFIX_VM = "vm";
      public static final String SUFFIX_DN = "_dn";
      public static final String SUFFIX_NAME = "_name";
      public static final String SUFFIX_POOLDN = "_pooldn";
      public static final String SUFFIX_POSTCLONESTATE = "_postclonestate";
      public static final String SUFFIX_SID = "_sid";
      public static final String SUFFIX_STATE = "_state";
      public static final String SUFFIX_UDD = "_udd";
      public static final String SUFFIX_VMSTATE = "_vmstate";
      public static final String STATE_NEW = "NEW";
      public static final String STATE_RESUBMIT = "RESUBMIT";

      /**
       * Describes one VM either before submission, when only params is filled, or as read back
       * from task data, when the fields are filled and params stays empty.
       */
      public static class VM {

         /**
          * @return the dn
          */
         public String getDn() {
            return dn;
         }

         /**
          * @return the name
          */
         public String getName() {
            return name;
         }

         /**
          * @return the poolDn
          */
         String getPoolDn() {
            return poolDn;
         }

         /**
          * @return the sid
          */
         public String getSID() {
            return sid;
         }

         /**
          * @return the state
          */
         public State getState() {
            return state;
         }

         /**
          * @return the vmState
          */
         public VmInformation.VmState getVmState() {
            // vmState only has meaning once provisioning has started, so asking for it in any
            // other state throws instead of returning a null or stale value.
            if (state != State.PROCESSING)
               throw new IllegalStateException("state is not PROCESSING");
            return vmState;
         }

         /**
          * @return the udd
          */
         public String getUDD() {
            return udd;
         }

         /**
          * @return whether the VM was resubmitted
          */
         public boolean isResubmittedVM() {
         	return isReSubmittedVM;
         }

         /**
          * If the VM is to be provisioned as the specified name.
          *
          * @param name
          * @return this
          */
         public VM withName(String name) {
            // A null name writes no key, so the VM read back later has a null name.
            if (name != null)
               params.put("name", name);
            return this;
         }

         /**
          * Sets the state of VM after Cloning to be "MAINTENANCE"
          *
          * @return this
          */
         public VM withPostCloneStateMaintenance() {
            // Stored under "postclonestate", which addVM turns into the vmN_postclonestate key.
            params.put("postclonestate", "MAINTENANCE");
            return this;
         }

         /**
          * If the VM is being provisioned with the specified SID.
          *
          * @param sid
          * @return this
          */
         public VM withSID(String sid) {
            if (sid != null)
               params.put("sid", sid);
            return this;
         }

         /**
          * If the VM is being provisioned with the specified UDD.
          *
          * @param udd
          * @return this
          */
         public VM withUDD(String udd) {
            if (udd != null)
               params.put("udd", udd);
            return this;
         }

         /**
          * Which state the VM is in as far as being provisioned
          */
         public enum State {
            /** Newly created */
            NEW,
            /** Newly re-submitted */
            RESUBMIT,
            /** Being provisioned, check vmState val for the state of the VM */
            PROCESSING,
            /** VM Deleted from the Datacenter */
            DELETED,
            /** Error, VM name already in use */
            ERROR_VMNAME_IN_USE,
            /** Error, Duplicate ADuser in Catalog */
            ERROR_DUPLICATE_SID,
            /** Error, Invalid Vm Properties Specified */
            ERROR_INVALID_PARAMETERS
         }

         private String dn;
         private String name;
         private String poolDn;
         private String sid;
         private String udd;
         private VM.State state;
         private VmInformation.VmState vmState;

         /** Mapping of what to persist in Task */
         private Map<String, String> params = new HashMap<String, String>();
		private boolean isReSubmittedVM;

         /**
          * Only reachable through buildVM, so callers always start from an empty params map.
          */
         private VM() {
         }

         /**
          * Reads entry vmid from flat task data. A missing _state key makes valueOf throw
          * NullPointerException, and an unknown name throws IllegalArgumentException. _vmstate is
          * optional and stays null when absent.
          */
         VM(long vmid, Map<String, String> kv) {
            dn = kv.get(PREFIX_VM + vmid + SUFFIX_DN);
            name = kv.get(PREFIX_VM + vmid + SUFFIX_NAME);
            poolDn = kv.get(PREFIX_VM + vmid + SUFFIX_POOLDN);
            sid = kv.get(PREFIX_VM + vmid + SUFFIX_SID);
            udd = kv.get(PREFIX_VM + vmid + SUFFIX_UDD);
            state = VM.State.valueOf(kv.get(PREFIX_VM + vmid + SUFFIX_STATE));
            if (kv.get(PREFIX_VM + vmid + SUFFIX_VMSTATE) != null) {
               vmState = VmInformation.VmState.valueOf(kv.get(PREFIX_VM + vmid + SUFFIX_VMSTATE));
            }
         }

         /**
          * Is the VM still waiting to be provisioned? NEW and RESUBMIT
          * return true
          */
         boolean isPending() {
            return (state == State.NEW || state == State.RESUBMIT);
         }

         /**
          * Is the VM provisioned? True while PROCESSING with a VM state of
          * READY, DELETING, any MAINTENANCE state, ERROR or LOGOUT
          */
         boolean isProvisioned() {
            // Relies on a PROCESSING entry carrying a _vmstate value, since switching on a null
            // enum throws NullPointerException.
            if (state == VM.State.PROCESSING) {
               switch (vmState) {
               case READY:
               case DELETING:
               case MAINTENANCE:
               case MAINTENANCE_INTERNAL:
               case MAINTENANCE_ADMIN:
               case ERROR:
               case LOGOUT:
                  return true;
               }
            }
            return false;
         }
      }

      private Map<String, String> mainParams = new HashMap<String, String>();

      /**
       * Ids start at 1 and grow by one per addVM or resubmitVM, because generateVmSet scans from 1
       * and stops at the first missing id.
       */
      private long nextVMID = 1;

      private String poolDn;

      private ProvisioningTaskBuilder(String poolDn) {
         // Lowercased once here and written both to the public variable and to every VM's _pooldn
         // entry. A null poolDn throws NullPointerException.
         this.poolDn = poolDn.toLowerCase();
      }

      public static ProvisioningTaskBuilder build(String poolDn) {
         return new ProvisioningTaskBuilder(poolDn);
      }

      /**
       * Creates an empty VM description to be passed to {@link #addVM(VM)}.
       *
       * @return the new VM
       */
      public static VM buildVM() {
         return new VM();
      }

      /**
       * This is a one-shot method and creates the ProvisioningTask and
       * starts the task.
       *
       * @return the built ProvisioningTask
       * @throws ProvisioningTaskException
       */
      public ProvisioningTask submit() throws ProvisioningTaskException {
         Task task = null;
         try {
            log.debug("creating ProvisioningTask");

            TaskSpecifier taskSpec = new TaskSpecifier();
            taskSpec.setTaskTimeToLive(TIME_FOR_TASK_TO_LIVE);
            // Once create succeeds, a failure in addPublicVar or submit leaves a stored task
            // behind, which the catch block removes.
            task = TaskAccess.getTaskController().create("ProvisioningTaskFactory.Persistant", taskSpec, mainParams);
            task.addPublicVar(PROVISIONINGTASK_VARIABLE_POOLDN, poolDn);
            task.submit("Immediate");
            log.debug("submitted ProvisioningTask with id: " + task.getId());
            return new ProvisioningTask(task);
         } catch (TaskException te) {
            log.error("Failed to create ProvisioningTask");
            log.debug("Failed to create ProvisioningTask because of exception", te);

            // make sure to dump any new task that hasn't been submitted
            if (task != null)
               try {
                  // Not found means the task is already gone. The original failure is still
                  // rethrown below.
                  TaskAccess.getTaskController().deleteForce(task);
               } catch (TaskNotFoundException ignore) {
                  log.debug("Failed to delete unsubmitted ProvisioningTask");
               }
            throw new ProvisioningTaskException("Error creating ProvisioningTask", te);
         }
      }

	public ProvisioningTaskBuilder addVM(VM vm) {
		// Each params key gets "_" prepended, so keys must match the SUFFIX constants without
		// their underscore: "name" becomes vm1_name.
		for (String key : vm.params.keySet())
			mainParams.put(PREFIX_VM + nextVMID + "_" + key, vm.params.get(key));
		mainParams.put(PREFIX_VM + nextVMID + SUFFIX_STATE, VM.State.NEW.toString());
		// Always written, because generateVmSet treats a missing _pooldn as the end of the list.
		mainParams.put(PREFIX_VM + nextVMID + SUFFIX_POOLDN, poolDn);
		nextVMID++;
		return this;
	}

	public ProvisioningTaskBuilder resubmitVM(String dn) {
		// A resubmitted VM carries only its dn, state and pool dn. Name, SID and UDD are not
		// written.
		mainParams.put(PREFIX_VM + nextVMID + SUFFIX_DN, dn);
		mainParams.put(PREFIX_VM + nextVMID + SUFFIX_STATE, VM.State.RESUBMIT.toString());
		mainParams.put(PREFIX_VM + nextVMID + SUFFIX_POOLDN, poolDn);
		nextVMID++;
		return this;
	}

   }

   public String getTaskID() {
      return task.getId();
   }

   public boolean isFinished() {
      return false;
   }

   /**
    * Cancel the Task. Fails if the Task cannot be cancelled in its present
    * state or is not found.
    *
    * @throws ProvisioningTaskException
    */
   public void cancel() throws ProvisioningTaskException {
		try {
			task.cancel();
		} catch (InvalidTaskStateException e) {
			throw new ProvisioningTaskException("The task cannot be cancelled at the present time", e);
		} catch (TaskNotFoundException e) {
			throw new ProvisioningTaskException("Task not found in Task Framework", e);
		}
	}

   public Map<String, VM> getProvisionedVMs() throws ProvisioningTaskException {
      List<VM> listAll = getVMs();
      Map<String, VM> toReturn = new HashMap<String, VM>();
      for (VM vm : listAll) {
         if (vm.isProvisioned()) {
            // Keyed by dn, so when VMs share a dn only the last one is kept.
            toReturn.put(vm.getDn(), vm);
         }
      }
      return toReturn;
   }

	public List<VM> getPendingVMs() throws ProvisioningTaskException {
		List<VM> listAll = getVMs();
		List<VM> toReturn = new ArrayList<VM>();
		for (VM vm : listAll) {
			if (vm.isPending()) {
				toReturn.add(vm);
			}
		}
		return toReturn;
	}

   public List<VM> getVMs() throws ProvisioningTaskException {
      try {
         Map<String, String> data;
         // A finished task publishes VM data in its result. Until then the same vmN_ keys are read
         // from the progress phases.
         if (task.getState() == Task.State.FINISHED)
            data = task.getResult().getResultValues();
         else
            data = task.getProgress().getPhases();
         return generateVmSet(data);
      } catch (TaskException e) {
         throw new ProvisioningTaskException("Error getting VM data", e);
      }
   }

   /**
    * Look for a ProvisionTask by its Id. Can throw an Exception if not found.
    *
    * @param taskId
    * @return the ProvisioningTask with that id
    * @throws ProvisioningTaskException
    */
   public static ProvisioningTask lookup(String taskId) throws ProvisioningTaskException {
      try {
         Task t = TaskAccess.getTaskController().lookup(taskId);
         // The pool dn public variable is what marks a task as a provisioning task. Tasks without
         // it are rejected even though they exist.
         if (t.getPublicVar(PROVISIONINGTASK_VARIABLE_POOLDN) == null)
            throw new ProvisioningTaskException("Task is not a ProvisioningTask with id: " + taskId);
         return new ProvisioningTask(t);
      } catch (TaskNotFoundException e) {
         throw new ProvisioningTaskException("No provisioningTask with id: " + taskId, e);
      }
   }

   /**
    * Search for all ProvisionTasks. Returns null if none found.
    *
    * @return the found tasks, or null
    */
   public static ProvisioningTask[] search() {
      return search(null);
   }

   /**
    * Search for all Tasks that provision for a specified PoolDn. Returns null
    * if none were found.
    *
    * @param poolDn
    * @return the found tasks, or null
    */
   public static ProvisioningTask[] search(String poolDn) {
      Map<String, String> variables = new HashMap<String, String>();
      variables.put(PROVISIONINGTASK_VARIABLE_POOLDN, poolDn);
      Task[] tasks = TaskAccess.getTaskController().search(variables, true);
      // Returns null rather than an empty array, so callers must check for null.
      if (tasks.length == 0)
         return null;
      List<ProvisioningTask> provTasks = new ArrayList<ProvisioningTask>();
      for (Task t : tasks) {
         provTasks.add(new ProvisioningTask(t));
      }
      return provTasks.toArray(new ProvisioningTask[0]);
   }

   private List<VM> generateVmSet(Map<String, String> data) {
      List<VM> list = new ArrayList<VM>();
      long vmid = 1;
      // Stops at the first id without a _pooldn key. With entries vm1 and vm3 only, vm3 is never
      // read.
      while (data.get(ProvisioningTaskBuilder.PREFIX_VM + vmid + ProvisioningTaskBuilder.SUFFIX_POOLDN) != null) {
         list.add(new VM(vmid, data));
         vmid++;
      }
      return list;
   }

}
