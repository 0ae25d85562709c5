package com.vmware.h4.cloud.model;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * A vApp replication: owner, the vApp's descriptor and the VM replications it holds.
 */
@Entity
@Table(name = "vapp_replication")
public class VAppReplicationEntity {

   @Id
   private String id;

   private String owner;

   @Embedded
   private VAppDescriptor vAppDescriptor;

   @OneToMany(mappedBy = "vAppReplication")
   private Set<VmReplicationEntity> vmReplications = new HashSet<>();

   protected VAppReplicationEntity() {
   }

   public VAppReplicationEntity(String id, String owner, String vappName) {
      this.id = id;
      this.owner = owner;
      this.vAppDescriptor = new VAppDescriptor(vappName);
   }

   public String getId() {
      return id;
   }

   /** The replicated vApp as stored with its replication. */
   @Embeddable
   public static class VAppDescriptor {
      @Column(name = "vapp_name")
      private String name;

      protected VAppDescriptor() {
      }

      public VAppDescriptor(String name) {
         this.name = name;
      }

      public String getName() {
         return name;
      }
   }
}
