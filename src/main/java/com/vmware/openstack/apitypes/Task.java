package com.vmware.openstack.apitypes;

/**
 * A task that a call started: its id and the URL that reports it.
 */
public class Task {
   private final long id;
   private final String link;

   public Task(long id, String link) {
      this.id = id;
      this.link = link;
   }

   public long getId() {
      return id;
   }

   public String getLink() {
      return link;
   }
}
