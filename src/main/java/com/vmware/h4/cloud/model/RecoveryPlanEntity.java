package com.vmware.h4.cloud.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A recovery plan as stored: its owner, names, whether it migrates, its scheduled sync time, its
 * execution state and its steps (removed with it).
 */
@Entity
@Table(name = "recovery_plan")
public class RecoveryPlanEntity {

   @Id
   private UUID id;

   private String displayName;

   private String description;

   private boolean migration;

   @Temporal(TemporalType.TIMESTAMP)
   private Date scheduledSyncTime;

   private String owner;

   @Embedded
   private RecoveryPlanExecutionInfoEntity executionInfo;

   @OneToMany(mappedBy = "recoveryPlan", cascade = CascadeType.ALL, orphanRemoval = true)
   @OrderBy("sequence")
   private List<RecoveryStepEntity> steps = new ArrayList<>();

   protected RecoveryPlanEntity() {
   }

   public RecoveryPlanEntity(UUID id, String displayName, String description, boolean migration, Date scheduledSyncTime,
         String owner, RecoveryPlanExecutionInfoEntity executionInfo, List<RecoveryStepEntity> steps) {
      this.id = id;
      this.displayName = displayName;
      this.description = description;
      this.migration = migration;
      this.scheduledSyncTime = scheduledSyncTime;
      this.owner = owner;
      this.executionInfo = executionInfo;
      if (steps != null) {
         this.steps.addAll(steps);
      }
   }

   public UUID getId() {
      return id;
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public boolean isMigration() {
      return migration;
   }

   public Date getScheduledSyncTime() {
      return scheduledSyncTime;
   }

   public void setScheduledSyncTime(Date scheduledSyncTime) {
      this.scheduledSyncTime = scheduledSyncTime;
   }

   public String getOwner() {
      return owner;
   }

   public void setOwner(String owner) {
      this.owner = owner;
   }

   public RecoveryPlanExecutionInfoEntity getExecutionInfo() {
      return executionInfo;
   }

   public List<RecoveryStepEntity> getSteps() {
      return steps;
   }
}
