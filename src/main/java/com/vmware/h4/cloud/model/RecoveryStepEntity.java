package com.vmware.h4.cloud.model;

import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanState;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.persistence.CascadeType;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * One step of a stored recovery plan: its place in the plan, delay, prompt and state.
 */
@Entity
@Table(name = "recovery_step")
public class RecoveryStepEntity {

   @Id
   private UUID id;

   @ManyToOne
   @JoinColumn(name = "recovery_plan_id")
   private RecoveryPlanEntity recoveryPlan;

   private int sequence;

   private String name;

   private long delay;

   private String prompt;

   @Enumerated(EnumType.STRING)
   private RecoveryPlanState state;

   private boolean recovered;

   @OneToMany(mappedBy = "recoveryStep", cascade = CascadeType.ALL, orphanRemoval = true)
   private Set<RecoveryStepVmReplicationEntity> vmReplicationRelations = new HashSet<>();

   @OneToMany(mappedBy = "recoveryStep", cascade = CascadeType.ALL, orphanRemoval = true)
   private Set<RecoveryStepVappReplicationEntity> vappReplicationRelations = new HashSet<>();

   protected RecoveryStepEntity() {
   }

   public RecoveryStepEntity(UUID id, RecoveryPlanEntity recoveryPlan, int sequence, String name, long delay, String prompt,
         RecoveryPlanState state, boolean recovered) {
      this.id = id;
      this.recoveryPlan = recoveryPlan;
      this.sequence = sequence;
      this.name = name;
      this.delay = delay;
      this.prompt = prompt;
      this.state = state;
      this.recovered = recovered;
   }

   public UUID getId() {
      return id;
   }

   public RecoveryPlanEntity getRecoveryPlan() {
      return recoveryPlan;
   }

   public void setRecoveryPlan(RecoveryPlanEntity recoveryPlan) {
      this.recoveryPlan = recoveryPlan;
   }

   public int getSequence() {
      return sequence;
   }

   public String getName() {
      return name;
   }

   public long getDelay() {
      return delay;
   }

   public void setDelay(long delay) {
      this.delay = delay;
   }

   public String getPrompt() {
      return prompt;
   }

   public RecoveryPlanState getState() {
      return state;
   }

   public boolean isRecovered() {
      return recovered;
   }

   public void setSequence(int sequence) {
      this.sequence = sequence;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setPrompt(String prompt) {
      this.prompt = prompt;
   }

   public void setState(RecoveryPlanState state) {
      this.state = state;
   }

   public void setRecovered(boolean recovered) {
      this.recovered = recovered;
   }

   public Set<RecoveryStepVmReplicationEntity> getVmReplicationRelations() {
      return vmReplicationRelations;
   }

   public void setVmReplicationRelations(Set<RecoveryStepVmReplicationEntity> vmReplicationRelations) {
      this.vmReplicationRelations.clear();
      this.vmReplicationRelations.addAll(vmReplicationRelations);
   }

   public Set<RecoveryStepVappReplicationEntity> getVappReplicationRelations() {
      return vappReplicationRelations;
   }

   public void setVappReplicationRelations(Set<RecoveryStepVappReplicationEntity> vappReplicationRelations) {
      this.vappReplicationRelations.clear();
      this.vappReplicationRelations.addAll(vappReplicationRelations);
   }
}
