package com.vmware.h4.cloud.model;

import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Links a recovery step to a vApp replication it recovers.
 */
@Entity
@Table(name = "recovery_step_vapp_replication")
public class RecoveryStepVappReplicationEntity {

   @Id
   private UUID id;

   @ManyToOne
   @JoinColumn(name = "recovery_step_id")
   private RecoveryStepEntity recoveryStep;

   @ManyToOne
   @JoinColumn(name = "vapp_replication_id")
   private VAppReplicationEntity vappReplication;

   protected RecoveryStepVappReplicationEntity() {
   }

   public RecoveryStepVappReplicationEntity(RecoveryStepEntity recoveryStep, VAppReplicationEntity vappReplication) {
      this.id = UUID.randomUUID();
      this.recoveryStep = recoveryStep;
      this.vappReplication = vappReplication;
   }

   public VAppReplicationEntity getVappReplication() {
      return vappReplication;
   }
}
