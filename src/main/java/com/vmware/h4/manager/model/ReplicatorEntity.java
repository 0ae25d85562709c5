package com.vmware.h4.manager.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The stored record of a replicator service: its id and the URL of its API (null until it is fully
 * paired).
 */
@Entity
@Table(name = "replicator")
public class ReplicatorEntity {

   @Id
   private String id;

   private String apiUrl;

   protected ReplicatorEntity() {
   }

   public ReplicatorEntity(String id, String apiUrl) {
      this.id = id;
      this.apiUrl = apiUrl;
   }

   public String getId() {
      return id;
   }

   public String getApiUrl() {
      return apiUrl;
   }
}
