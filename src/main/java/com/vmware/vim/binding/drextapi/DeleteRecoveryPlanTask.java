package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * \xA1See {@link drextapi}{@code .version} for version information.
 */
@fullyQualifiedEvdatixName("drextapi.DeleteRecoveryPlanTask")
@managed
@versionClass(version5.class)
@wsdlName("SrmDeleteRecoveryPlanTask")
public interface DeleteRecoveryPlanTask extends ManagedObject {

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
   @wsdlName("IsDeleteRecoveryPlanComplete")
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
   @wsdlName("IsDeleteRecoveryPlanComplete")
   boolean isComplete();

   /**
    * If completed unsuccessfully, obtains the failure that caused the task to fail. 
    * \xA1version: {@link drextapi}{@code .version5} \xA1
    * \xA1Required privilege: System.View\xA1
    */
   @versionClass(version5.class)
   @wsdlName("GetDeleteRecovryPlanFailure")
   @privilege("System.View")
   void getFailure(
       @optional Future<Exception> __future);

   /**
    * If completed unsuccessfully, obtains the failure that caused the task to fail. 
    * \xA1version: {@link drextapi}{@code .version5} \xA1
    * \xA1Required privilege: System.View\xA1
    */
   @optional
   @wsdlName("GetDeleteRecovryPlanFailure")
   Exception getFailure();

}
