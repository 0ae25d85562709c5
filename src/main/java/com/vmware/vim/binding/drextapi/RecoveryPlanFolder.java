package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.RecoveryPlanNotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object represents an SRM recovery plan folder.
 *
 */
@wsdlName("SrmRecoveryPlanFolder")
@versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
@fullyQualifiedEvdatixName("drextapi.RecoveryPlanFolder")
@managed
public interface RecoveryPlanFolder extends Folder {

   /**
    * Retrieves all of this folder's child folders
    *
    * @return Array of drextapi.RecoveryPlanFolder references
    */
   @wsdlName("ListChildRecoveryPlanFolders")
   @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlanFolder")
   @optional
   ManagedObjectReference[] listChildRecoveryPlanFolders() ;

   // Async API
   /**
    * Retrieves all of this folder's child folders
    */
   @wsdlName("ListChildRecoveryPlanFolders")
   @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
   @map
   @privilege("System.View")
   void listChildRecoveryPlanFolders(
      @optional @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlanFolder") @map Future<ManagedObjectReference[]> _completion_) ;


   /**
    * Retrieves all of this folder's child recovery plans
    *
    * @return Array of drextapi.RecoveryPlan references
    */
   @wsdlName("ListChildRecoveryPlans")
   @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan")
   @optional
   ManagedObjectReference[] listChildRecoveryPlans() ;

   // Async API
   /**
    * Retrieves all of this folder's child recovery plans
    */
   @wsdlName("ListChildRecoveryPlans")
   @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
   @map
   @privilege("System.View")
   void listChildRecoveryPlans(
      @optional @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan") @map Future<ManagedObjectReference[]> _completion_) ;


   /**
    * Retrieves the named recovery plan.
    *
    * @param name the recovery plan name to retrieve
    *
    * @return RecoveryPlan matching the name
    *
    * @throws RecoveryPlanNotFound
    */
   @wsdlName("GetRecoveryPlan")
   @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan")
   ManagedObjectReference getRecoveryPlan(
            String name) throws RecoveryPlanNotFound;

   // Async API
   /**
    * Retrieves the named recovery plan.
    *
    * @param name the recovery plan name to retrieve
    */
   @wsdlName("GetRecoveryPlan")
   @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
   @faults("SrmFaultRecoveryPlanNotFound")
   @privilege("System.View")
   void getRecoveryPlan(
         @name("name") @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
            String name,
      @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan") Future<ManagedObjectReference> _completion_) ;

}
