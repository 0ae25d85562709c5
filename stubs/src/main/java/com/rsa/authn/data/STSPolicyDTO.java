/*
 * Stand-in for the identity engine's STS policy (no registry serves the engine): a plain data
 * holder that local.stubs.rsa.IdentityStore keeps.
 */

package com.rsa.authn.data;

public class STSPolicyDTO {
   private String realmGuid;
   private long maximumTokenLifetimeForBearer;
   private long maximumHOKTokenLifetime;
   private int renewCount;
   private int delegationCount;

   public String getRealmGuid() {
      return realmGuid;
   }

   public void setRealmGuid(String realmGuid) {
      this.realmGuid = realmGuid;
   }

   public long getMaximumTokenLifetimeForBearer() {
      return maximumTokenLifetimeForBearer;
   }

   public void setMaximumTokenLifetimeForBearer(long maximumTokenLifetimeForBearer) {
      this.maximumTokenLifetimeForBearer = maximumTokenLifetimeForBearer;
   }

   public long getMaximumHOKTokenLifetime() {
      return maximumHOKTokenLifetime;
   }

   public void setMaximumHOKTokenLifetime(long maximumHOKTokenLifetime) {
      this.maximumHOKTokenLifetime = maximumHOKTokenLifetime;
   }

   public int getRenewCount() {
      return renewCount;
   }

   public void setRenewCount(int renewCount) {
      this.renewCount = renewCount;
   }

   public int getDelegationCount() {
      return delegationCount;
   }

   public void setDelegationCount(int delegationCount) {
      this.delegationCount = delegationCount;
   }
}
