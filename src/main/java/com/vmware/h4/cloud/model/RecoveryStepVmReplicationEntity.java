package com.vmware.h4.cloud.model;

import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Links a recovery step to a VM replication it recovers.
 */
@Entity
@Table(name = "recovery_step_vm_replication")
public class RecoveryStepVmReplicationEntity {

   @Id
   private UUID id;

   @ManyToOne
   @JoinColumn(name = "recovery_step_id")
   private RecoveryStepEntity recoveryStep;

   @ManyToOne
   @JoinColumn(name = "vm_replication_id")
   private VmReplicationEntity vmReplication;

   protected RecoveryStepVmReplicationEntity() {
   }

   public RecoveryStepVmReplicationEntity(RecoveryStepEntity recoveryStep, VmReplicationEntity vmReplication) {
      this.id = UUID.randomUUID();
      this.recoveryStep = recoveryStep;
      this.vmReplication = vmReplication;
   }

   public VmReplicationEntity getVmReplication() {
      return vmReplication;
   }
}
