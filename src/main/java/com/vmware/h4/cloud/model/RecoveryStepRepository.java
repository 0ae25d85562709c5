/*
 * Spring Data repository for the steps of recovery plans. Its queries find steps by plan, id and
 * sequence, and count or list the replications a step or plan links to. A link is either direct,
 * through VM relations, or indirect, through vApp relations to the vApp's VMs. Most queries apply
 * the same case-insensitive owner filter, which anyOwner true bypasses. Several accept a null step
 * id, meaning every step of the plan, and the modifying queries reset RUNNING step states.
 */
package com.vmware.h4.cloud.model;

import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanState;
import com.vmware.h4.cloud.model.projection.RecoveryStepReplicationProjection;
import com.vmware.h4.cloud.model.projection.VmRepIdVappRepIdProjection;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface RecoveryStepRepository extends JpaRepository<RecoveryStepEntity, UUID>, JpaSpecificationExecutor<RecoveryStepEntity> {

   @Query("select rs from RecoveryStepEntity rs "
         + "where rs.id = ?1 and rs.recoveryPlan.id = ?2 "
         + "and (lower(rs.recoveryPlan.owner) = lower( ?3 ) or TRUE = ?4)")
   Optional<RecoveryStepEntity> findByIdAndPlanIdAndOwner(UUID recoveryStepId, UUID recoveryPlanId, String owner, boolean anyOwner);

   /**
    * coalesce gives 0 for a plan with no steps, instead of a null that the int return type could
    * not hold.
    */
   @Query("select coalesce(max(rs.sequence), 0) from RecoveryStepEntity rs where rs.recoveryPlan.id = ?1")
   int getMaxSequence(UUID recoveryPlanId);

   @Query("select rs.sequence from RecoveryStepEntity rs where rs.id = ?1")
   Optional<Integer> getStepSequence(UUID recoveryStepId);

   /**
    * Sums distinct VM ids linked directly and distinct VM ids inside linked vApps, so a VM reached
    * both ways counts twice. A case without else yields null for VMs the owner filter rejects, and
    * count skips nulls. For example, 2 direct VMs plus a vApp of 3 VMs gives 5. The outer joins
    * keep steps that have only one kind of link.
    */
   @Query("select "
         + "count(distinct case when (TRUE = ?3 or lower(dvm.owner) = lower( ?2 )) then dvm.id end) "
         + "+ count(distinct case when (TRUE = ?3 or lower(vmr.owner) = lower( ?2 )) then vmr.id end) "
         + "from RecoveryStepEntity rs "
         + "left outer join rs.vmReplicationRelations vmrel "
         + "left outer join vmrel.vmReplication dvm "
         + "left outer join rs.vappReplicationRelations vapprel "
         + "left outer join vapprel.vappReplication vappr "
         + "left outer join vappr.vmReplications vmr "
         + "where rs.recoveryPlan.id = ?1")
   int countVmReplicationsInPlan(UUID recoveryPlanId, String owner, boolean anyOwner);

   /**
    * Unlike the plan-level count, the first term counts distinct direct relation ids rather than
    * VM ids.
    */
   @Query("select "
         + "count(distinct case when (TRUE = ?3 or lower(dvm.owner) = lower( ?2 )) then vmrel.id end) "
         + "+ count(distinct case when (TRUE = ?3 or lower(vmr.owner) = lower( ?2 )) then vmr.id end) "
         + "from RecoveryStepEntity rs "
         + "left outer join rs.vmReplicationRelations vmrel "
         + "left outer join vmrel.vmReplication dvm "
         + "left outer join rs.vappReplicationRelations vapprel "
         + "left outer join vapprel.vappReplication vappr "
         + "left outer join vappr.vmReplications vmr "
         + "where rs.id = ?1")
   int countVmReplicationsInStep(UUID recoveryStepId, String owner, boolean anyOwner);

   /**
    * Limited to one plan; the variant further down resets RUNNING steps across all plans.
    */
   @Modifying
   @Query("update RecoveryStepEntity rs set rs.state = ?2 "
         + "where rs.recoveryPlan.id = ?1 and rs.state = 'RUNNING'")
   int updateRunningSteps(UUID recoveryPlanId, RecoveryPlanState state);

   /**
    * Both bounds are inclusive and results are in ascending sequence, so 2 to 4 returns the steps
    * numbered 2, 3 and 4.
    */
   @Query("select rs from RecoveryStepEntity rs "
         + "where rs.recoveryPlan.id = ?1 and rs.sequence >= ?2 and rs.sequence <= ?3 "
         + "order by rs.sequence")
   List<RecoveryStepEntity> findAllByPlanIdAndSequenceRangeInclusive(UUID recoveryPlanId, int fromSequence, int toSequence);

   @Modifying
   @Query("update RecoveryStepEntity rs set rs.state = ?1 where rs.state = 'RUNNING'")
   int updateStateForRunningSteps(RecoveryPlanState state);

   /**
    * cast(?2 as text) is null lets a null step id select every step in the plan. Inner joins mean
    * steps without VM relations add nothing, and there is no owner filter.
    */
   @Query("select distinct(vmr.managerReplicationId) "
         + "from RecoveryStepEntity rs "
         + "join rs.vmReplicationRelations vmrel "
         + "join vmrel.vmReplication vmr "
         + "where rs.recoveryPlan.id = ?1 and (rs.id = ?2 or cast(?2 as text) is null)")
   Set<String> getPlanVmReplicationsH4Ids(UUID planId, UUID stepId);

   /**
    * Same as the direct variant, but it reaches VMs through the step's vApp relations.
    */
   @Query("select distinct(vmr.managerReplicationId) "
         + "from RecoveryStepEntity rs "
         + "join rs.vappReplicationRelations vapprel "
         + "join vapprel.vappReplication vappr "
         + "join vappr.vmReplications vmr "
         + "where rs.recoveryPlan.id = ?1 and (rs.id = ?2 or cast(?2 as text) is null)")
   Set<String> getPlanVappReplicationsH4Ids(UUID planId, UUID stepId);

   /**
    * The aliases match the RecoveryStepReplicationProjection getters, and the owner filter is
    * applied to the VM replication.
    */
   @Query("select rs.id as stepId, vmr.id as replicationId, "
         + "vmr.vmName as resourceName "
         + "from RecoveryStepVmReplicationEntity rsvm "
         + "inner join rsvm.recoveryStep rs "
         + "inner join rsvm.vmReplication vmr "
         + "where rs.recoveryPlan.id = ?1 and (rs.id = ?2 or cast(?2 as text) is null)"
         + "and (TRUE = ?4 or lower(vmr.owner) = lower( ?3 ))")
   List<RecoveryStepReplicationProjection> getVmReplications(UUID planId, UUID stepId, String owner, boolean anyOwner);

   /**
    * Reports the vApp descriptor's name as the resource name, and the owner check uses the vApp
    * replication's owner.
    */
   @Query("select rs.id as stepId, vappr.id as replicationId, "
         + "vappr.vAppDescriptor.name as resourceName "
         + "from RecoveryStepVappReplicationEntity rsvapp "
         + "inner join rsvapp.recoveryStep rs "
         + "inner join rsvapp.vappReplication vappr "
         + "where rs.recoveryPlan.id = ?1 and (rs.id = ?2 or cast(?2 as text) is null)"
         + "and (TRUE = ?4 or lower(vappr.owner) = lower( ?3 ))")
   List<RecoveryStepReplicationProjection> getVappReplications(UUID planId, UUID stepId , String owner, boolean anyOwner);

   /**
    * <> drops the given step, so a null step id keeps every step of the plan.
    */
   @Query("select vmr.id as vmReplicationId, vmr.vAppReplication.id as vappReplicationId "
         + "from RecoveryStepVmReplicationEntity rsvm "
         + "join rsvm.recoveryStep rs "
         + "join rsvm.vmReplication vmr "
         + "where rs.recoveryPlan.id = ?1 and (rs.id <> ?2 or cast(?2 as text) is null)"
         + "and (TRUE = ?4 or lower(vmr.owner) = lower( ?3 ))")
   List<VmRepIdVappRepIdProjection> getVmReplicationsExcludingStep(UUID planId, UUID stepId, String owner, boolean anyOwner);

   /**
    * Covers VMs inside vApps linked to the other steps, filtered by the vApp's owner rather than
    * each VM's.
    */
   @Query("select vmr.id as vmReplicationId, vmr.vAppReplication.id as vappReplicationId "
         + "from RecoveryStepVappReplicationEntity rsvapp "
         + "join rsvapp.recoveryStep rs "
         + "join rsvapp.vappReplication vappr "
         + "join vappr.vmReplications vmr "
         + "where rs.recoveryPlan.id = ?1 and (rs.id <> ?2 or cast(?2 as text) is null)"
         + "and (TRUE = ?4 or lower(vappr.owner) = lower( ?3 ))")
   List<VmRepIdVappRepIdProjection> getVmReplicationsForVappReplicationsExcludingStep(UUID planId, UUID stepId, String owner, boolean anyOwner);

   /**
    * No plan or owner filter: this lists direct VM links for every step of every plan.
    */
   @Query("select rs.id as stepId, vmr.id as replicationId, "
         + "vmr.vmName as resourceName "
         + "from RecoveryStepVmReplicationEntity rsvm "
         + "inner join rsvm.recoveryStep rs "
         + "inner join rsvm.vmReplication vmr ")
   List<RecoveryStepReplicationProjection> getAllVmReplications();

   @Query("select rs.id as stepId, vappr.id as replicationId, "
         + "vappr.vAppDescriptor.name as resourceName "
         + "from RecoveryStepVappReplicationEntity rsvapp "
         + "inner join rsvapp.recoveryStep rs "
         + "inner join rsvapp.vappReplication vappr ")
   List<RecoveryStepReplicationProjection> getAllVappReplications();
}
