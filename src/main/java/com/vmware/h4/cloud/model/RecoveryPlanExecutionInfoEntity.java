/*
 * Holds a recovery plan's execution status as an embeddable value: its state, last operation, the
 * step awaiting a prompt, the last error text and a suspend flag. The fields are mapped as columns
 * of the owning entity's table, and the plan repository reads and updates them through the
 * executionInfo path.
 */
package com.vmware.h4.cloud.model;

import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanOperation;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanState;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Embeddable
public class RecoveryPlanExecutionInfoEntity {

   /**
    * Enums are stored by constant name, so renaming a constant breaks existing rows while
    * reordering constants does not.
    */
   @Enumerated(EnumType.STRING)
   private RecoveryPlanState state;

   @Enumerated(EnumType.STRING)
   private RecoveryPlanOperation lastOperation;

   private UUID promptStepId;

   /**
    * A TEXT column keeps long error messages from running into a default varchar limit.
    */
   @Column(columnDefinition = "TEXT")
   private String lastError;

   /**
    * The four-argument constructor does not set this flag, so it starts false; the repository
    * changes it with a direct update query.
    */
   private boolean isSuspendRequested;

   public RecoveryPlanExecutionInfoEntity() {
   }

   /**
    * The apiError argument is what gets stored as lastError.
    */
   public RecoveryPlanExecutionInfoEntity(RecoveryPlanState state, RecoveryPlanOperation lastOperation, UUID promptStepId,
         String apiError) {
      this.state = state;
      this.lastOperation = lastOperation;
      this.promptStepId = promptStepId;
      this.lastError = apiError;
   }

   public RecoveryPlanState getState() {
      return state;
   }

   public void setState(RecoveryPlanState state) {
      this.state = state;
   }

   public RecoveryPlanOperation getLastOperation() {
      return lastOperation;
   }

   public void setLastOperation(RecoveryPlanOperation lastOperation) {
      this.lastOperation = lastOperation;
   }

   public UUID getPromptStepId() {
      return promptStepId;
   }

   public void setPromptStepId(UUID promptStepId) {
      this.promptStepId = promptStepId;
   }

   public String getLastError() {
      return lastError;
   }

   public void setLastError(String lastError) {
      this.lastError = lastError;
   }

   public boolean isSuspendRequested() {
      return isSuspendRequested;
   }

   public void setSuspendRequested(boolean suspendRequested) {
      isSuspendRequested = suspendRequested;
   }

   @Override
   public String toString() {
      return "RecoveryPlanExecutionInfoEntity{" +
            "state=" + state +
            ", lastOperation=" + lastOperation +
            ", promptStepId='" + promptStepId + '\'' +
            ", lastError='" + lastError + '\'' +
            ", isSuspendRequested=" + isSuspendRequested +
            '}';
   }
}
