package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.InvalidState;
import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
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
@fullyQualifiedEvdatixName("drextapi.CreateProtectionGroupTask")
@managed
@versionClass(version3.class)
@wsdlName("SrmCreateProtectionGroupTask")
public interface CreateProtectionGroupTask extends ManagedObject {

   /**
    * IsComplete() is an async method that returns whether this task has
    * completed or is still in progress.
    * \xA1version: {@link drextapi}{@code .version3} \xA1
    * <ul>
    * <li>
    *   \xA1required privilege: System.View\xA1
    * </li>
    * </ul>
    */
   @versionClass(version3.class)
   @wsdlName("IsCreateProtectionGroupComplete")
   @privilege("System.View")
   void isComplete(
       Future<Boolean> __future);

   /**
    * IsComplete() is an async method that returns whether this task has
    * completed or is still in progress.
    * \xA1version: {@link drextapi}{@code .version3} \xA1
    * <ul>
    * <li>
    *   \xA1required privilege: System.View\xA1
    * </li>
    * </ul>
    */
   @wsdlName("IsCreateProtectionGroupComplete")
   boolean isComplete();

   /**
    * If completed successfully, obtains the task completion info. This
    * includes the result of the task which is the ProtectionGroup MOR.
    * \xA1version: {@link drextapi}{@code .version3} \xA1
    * <ul>
    * <li>
    *   \xA1required privilege: System.View\xA1
    * </li>
    * </ul>
    */
   @versionClass(version3.class)
   @wsdlName("GetCreateProtectionGroupResult")
   @privilege("System.View")
   void getResult(
       @optional Future<TaskInfo> __future);

   /**
    * If completed successfully, obtains the task completion info. This
    * includes the result of the task which is the ProtectionGroup MOR.
    * \xA1version: {@link drextapi}{@code .version3} \xA1
    * <ul>
    * <li>
    *   \xA1required privilege: System.View\xA1
    * </li>
    * </ul>
    */
   @optional
   @wsdlName("GetCreateProtectionGroupResult")
   TaskInfo getResult();

   /**
    * Gets the newly created protection group.
    * \xA1version: {@link drextapi}{@code .version3} \xA1
    * <ul>
    * <li>
    *   \xA1required privilege: System.View\xA1
    * </li>
    * </ul>
    * @faults
    * <ul>
    * <li>
    *   \xA1{@link InvalidState}\xA1
    * </li>
    * </ul>
    */
   @versionClass(version3.class)
   @wsdlName("GetNewProtectionGroup")
   @privilege("System.View")
   @faults({ "SrmFaultInvalidState", })
   void getProtectionGroup(
       @optional @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup") Future<ManagedObjectReference> __future);

   /**
    * Gets the newly created protection group.
    * \xA1version: {@link drextapi}{@code .version3} \xA1
    * <ul>
    * <li>
    *   \xA1required privilege: System.View\xA1
    * </li>
    * </ul>
    * @faults
    * <ul>
    * <li>
    *   \xA1{@link InvalidState}\xA1
    * </li>
    * </ul>
    */
   @optional
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @wsdlName("GetNewProtectionGroup")
   ManagedObjectReference getProtectionGroup()
       throws
           InvalidState;

}
