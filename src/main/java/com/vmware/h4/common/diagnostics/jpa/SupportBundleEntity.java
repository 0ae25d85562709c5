package com.vmware.h4.common.diagnostics.jpa;

import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The stored record of a support bundle.
 */
@Entity
@Table(name = "support_bundle")
public class SupportBundleEntity {

   @Id
   private UUID id;

   private String owner;

   private long created;

   private long size;

   protected SupportBundleEntity() {
   }

   public SupportBundleEntity(UUID id, String owner, long created, long size) {
      this.id = id;
      this.owner = owner;
      this.created = created;
      this.size = size;
   }

   public UUID getId() {
      return id;
   }

   public String getOwner() {
      return owner;
   }

   public long getCreated() {
      return created;
   }

   public long getSize() {
      return size;
   }
}
