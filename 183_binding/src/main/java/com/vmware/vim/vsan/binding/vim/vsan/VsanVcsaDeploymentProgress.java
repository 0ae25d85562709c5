package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VsanVcsaDeploymentProgress data object represents the progress of vcsa
 * deployment
 *
 */
@wsdlName("VsanVcsaDeploymentProgress")
@versionClass(version11.class)
@data
@propertyOrder({ "phase", "progressPct", "message", "success", "error", "updateCounter", "taskId", "vm" })
public interface VsanVcsaDeploymentProgress extends DynamicData {

   /**
    * Phase of prepare vc vsan deployment
    */
   @versionClass(version11.class)
   String getPhase();
   // A plain String, so values outside VsanVcsaDeploymentPhase still fit.
   @versionClass(version11.class)
   void setPhase(String phase);

   /**
    * Global progress percentage
    */
   @versionClass(version11.class)
   long getProgressPct();
   // A long with no range check. Nothing here keeps it within 0 to 100.
   @versionClass(version11.class)
   void setProgressPct(long progressPct);

   /**
    * Slightly more verbose msg compared to phase string
    */
   @versionClass(version11.class)
   String getMessage();
   @versionClass(version11.class)
   void setMessage(String message);

   /**
    * Indicates if deployment has succeeded
    */
   @versionClass(version11.class)
   boolean isSuccess();
   // A primitive, so it is false unless set. The error field is optional and may stay null even
   // when success is false.
   @versionClass(version11.class)
   void setSuccess(boolean success);

   /**
    * Describes the error on failure
    */
   @optional
   @versionClass(version11.class)
   Exception getError();
   // Typed as a general Exception rather than a specific fault type.
   @optional
   @versionClass(version11.class)
   void setError(Exception error);

   /**
    * Counter that keeps tracks of the number of updates to the
    * progress state so far
    */
   @versionClass(version11.class)
   long getUpdateCounter();
   // The type alone does not enforce that this counter grows between updates.
   @versionClass(version11.class)
   void setUpdateCounter(long updateCounter);

   /**
    * Optional parameter for specifying the uuid of the task. Useful
    * for seamless failover from task based deployment to direct config based
    * deployment. In case the task based approach is unable to accomplish
    * deployment, it will be printed to log in case manual resumption of the
    * task is needed.
    */
   @optional
   @versionClass(version11.class)
   String getTaskId();
   // A free String with no uuid check.
   @optional
   @versionClass(version11.class)
   void setTaskId(String taskId);

   /**
    * The vm to be deployed
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version11.class)
   ManagedObjectReference getVm();
   // Optional, so it stays null until a VirtualMachine reference is set.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version11.class)
   void setVm(ManagedObjectReference vm);
}
