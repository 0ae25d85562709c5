package com.vmware.hbr.proxy.auth;

/**
 * A replication group id as a routing key; "*" stands for every group.
 */
public class Group extends Obj {

   protected final String gid;

   public Group(String gid) {
      this.gid = gid;
   }

   public String getGid() {
      return gid;
   }

   @Override
   public String toString() {
      return gid;
   }
}
