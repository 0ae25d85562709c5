package com.vmware.h4.cloud.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A VM replication as the cloud service knows it: owner, VM name, the manager's id for it, the vApp
 * replication that holds it (a VM on its own has a vApp replication of its own), and whether it is a migration and whether it runs from the
 * cloud to an on-premise site (C2V).
 */
@Entity
@Table(name = "vm_replication")
public class VmReplicationEntity {

   @Id
   private String id;

   private String owner;

   private String vmName;

   private String managerReplicationId;

   @ManyToOne
   @JoinColumn(name = "vapp_replication_id")
   private VAppReplicationEntity vAppReplication;

   private boolean migration;

   private boolean c2v;

   protected VmReplicationEntity() {
   }

   public VmReplicationEntity(String id, String owner, String vmName, String managerReplicationId,
         VAppReplicationEntity vAppReplication, boolean migration, boolean c2v) {
      this.id = id;
      this.owner = owner;
      this.vmName = vmName;
      this.managerReplicationId = managerReplicationId;
      this.vAppReplication = vAppReplication;
      this.migration = migration;
      this.c2v = c2v;
   }

   public String getId() {
      return id;
   }

   public String getOwner() {
      return owner;
   }

   public VAppReplicationEntity getVAppReplication() {
      return vAppReplication;
   }

   public boolean isMigration() {
      return migration;
   }

   public boolean isC2v() {
      return c2v;
   }
}
