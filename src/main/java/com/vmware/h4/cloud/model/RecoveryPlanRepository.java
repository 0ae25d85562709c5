/*
 * Spring Data repository for recovery plans. Lookups filter by owner, compared case-insensitively,
 * unless anyOwner is true, and the modifying queries write the embedded execution info directly in
 * the database.
 */
package com.vmware.h4.cloud.model;

import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanState;

import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface RecoveryPlanRepository extends JpaRepository<RecoveryPlanEntity, UUID>, JpaSpecificationExecutor<RecoveryPlanEntity> {

   /**
    * Passing anyOwner true skips the owner check, so the plan is found by id alone.
    */
   @Query("select rp from RecoveryPlanEntity rp "
         + "where rp.id = ?1 "
         + "and (lower(rp.owner) = lower( ?2 ) or TRUE = ?3)")
   Optional<RecoveryPlanEntity> findByIdAndOwner(UUID recoveryPlanId, String owner, boolean anyOwner);

   /**
    * As a bulk JPQL update this goes past the persistence context, so an entity already loaded
    * keeps its old flag until it is reloaded.
    */
   @Modifying
   @Query("update RecoveryPlanEntity rp set rp.executionInfo.isSuspendRequested = ?2 "
         + "where rp.id = ?1")
   void setSuspendRequested(UUID recoveryPlanId, boolean isSuspendRequested);

   /**
    * Empty when no plan has the given id.
    */
   @Query("select rp.executionInfo.isSuspendRequested from RecoveryPlanEntity rp where rp.id = ?1")
   Optional<Boolean> isSuspendRequested(UUID recoveryPlanId);

   /**
    * Affects every running plan, not just one, and returns the number of rows changed.
    */
   @Modifying
   @Query("update RecoveryPlanEntity rp set rp.executionInfo.state = ?1, " +
         "rp.executionInfo.lastError = ?2 where rp.executionInfo.state = 'RUNNING'")
   int updateStateAndApiErrorForRunningPlans(RecoveryPlanState state, String apiError);
}
