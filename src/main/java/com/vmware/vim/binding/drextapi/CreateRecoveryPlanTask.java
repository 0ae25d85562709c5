package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * \xA1See {@link drextapi}{@code .version} for version information.
 */
@fullyQualifiedEvdatixName("drextapi.CreateRecoveryPlanTask")
@managed
@versionClass(version5.class)
@wsdlName("SrmCreateRecoveryPlanTask")
public interface CreateRecoveryPlanTask extends ManagedObject {

   /**
    * IsComplete() is an async method that returns whether this task has
    * completed or is still in progress.
    * \xA1version: {@link drextapi}{@code .version5} \xA1
    * <ul>
    * <li>
    *   \xA1required privilege: System.View\xA1
    * </li>
    * </ul>
    */
   @versionClass(version5.class)
   @wsdlName("IsCreateRecoveryPlanComplete")
   @privilege("System.View")
   void isComplete(
       Future<Boolean> __future);

   /**
    * IsComplete() is an async method that returns whether this task has
    * completed or is still in progress.
    * \xA1version: {@link drextapi}{@code .version5} \xA1
    * <ul>
    * <li>
    *   \xA1required privilege: System.View\xA1
    * </li>
    * </ul>
    */
   @wsdlName("IsCreateRecoveryPlanComplete")
   boolean isComplete();

   /**
    * If completed unsuccessfully, obtains the failure that caused the task to fail. 
    * \xA1version: {@link drextapi}{@code .version5} \xA1
    * \xA1Required privilege: System.View\xA1
    */
   @versionClass(version5.class)
   @wsdlName("GetCreateRecovryPlanFailure")
   @privilege("System.View")
   void getFailure(
       @optional Future<Exception> __future);

   /**
    * If completed unsuccessfully, obtains the failure that caused the task to fail. 
    * \xA1version: {@link drextapi}{@code .version5} \xA1
    * \xA1Required privilege: System.View\xA1
    */
   @optional
   @wsdlName("GetCreateRecovryPlanFailure")
   Exception getFailure();

   /**
    * Gets the newly created recovery plan.
    * \xA1version: {@link drextapi}{@code .version5} \xA1
    * \xA1Required privilege: System.View\xA1
    */
   @versionClass(version5.class)
   @wsdlName("GetNewRecoveryPlan")
   @privilege("System.View")
   void getRecoveryPlan(
       @optional @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan") Future<ManagedObjectReference> __future);

   /**
    * Gets the newly created recovery plan.
    * \xA1version: {@link drextapi}{@code .version5} \xA1
    * \xA1Required privilege: System.View\xA1
    */
   @optional
   @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan")
   @wsdlName("GetNewRecoveryPlan")
   ManagedObjectReference getRecoveryPlan();

}
