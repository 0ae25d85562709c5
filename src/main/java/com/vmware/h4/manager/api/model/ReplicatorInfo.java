package com.vmware.h4.manager.api.model;

/**
 * A replicator service the manager knows: its id and the URL of its API (null until it is fully
 * paired).
 */
public class ReplicatorInfo {

   public final String id;

   public final String apiUrl;

   public ReplicatorInfo(String id, String apiUrl) {
      this.id = id;
      this.apiUrl = apiUrl;
   }

   @Override
   public String toString() {
      return "ReplicatorInfo{id=" + id + ", apiUrl=" + apiUrl + "}";
   }
}
