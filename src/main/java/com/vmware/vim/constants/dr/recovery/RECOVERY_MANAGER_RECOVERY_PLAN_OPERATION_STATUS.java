/*
 * Builds dotted property-path strings for a recovery plan operation status object by appending
 * fixed member names to a caller-supplied prefix. Every instance field is final and set once in
 * the constructor. The two static names identify the type itself, with NS_TYPE_ being TYPE_
 * preceded by dr0:.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_MANAGER_RECOVERY_PLAN_OPERATION_STATUS
{

   public RECOVERY_MANAGER_RECOVERY_PLAN_OPERATION_STATUS(String path)
   {
      DYNAMIC_TYPE = path + ".dynamicType";
      VALID_WORKFLOWS = path + ".validWorkflows";
      // Each list member gets two length paths, one ending in ._length and one in .length. With
      // path "status" these are "status.validWorkflows._length" and
      // "status.validWorkflows.length".
      VALID_WORKFLOWS_LENGTH_ = path + ".validWorkflows._length";
      VALID_WORKFLOWS_LENGTH_PC = path + ".validWorkflows.length";
      VALID_OPERATIONS = path + ".validOperations";
      VALID_OPERATIONS_LENGTH_ = path + ".validOperations._length";
      VALID_OPERATIONS_LENGTH_PC = path + ".validOperations.length";
      RUNNING_WORKFLOW = path + ".runningWorkflow";
      WORKFLOW_CANCELLABLE = path + ".workflowCancellable";
      WORKFLOW_CANCELLED = path + ".workflowCancelled";
   }

   public static final String NS_TYPE_ =
         "dr0:DrRecoveryRecoveryManagerRecoveryPlanOperationStatus";
   public static final String TYPE_ =
         "DrRecoveryRecoveryManagerRecoveryPlanOperationStatus";

   public final String DYNAMIC_TYPE;
   public final String VALID_WORKFLOWS;
   public final String VALID_WORKFLOWS_LENGTH_;
   public final String VALID_WORKFLOWS_LENGTH_PC;
   public final String VALID_OPERATIONS;
   public final String VALID_OPERATIONS_LENGTH_;
   public final String VALID_OPERATIONS_LENGTH_PC;
   public final String RUNNING_WORKFLOW;
   public final String WORKFLOW_CANCELLABLE;
   public final String WORKFLOW_CANCELLED;
}
