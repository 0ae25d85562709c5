/*
 * Pairs a VASA provider with an integer priority and gives these pairs a total order: by priority
 * first, then by provider uid. ProviderFailoverEngine takes candidates from a TreeSet of these
 * with pollLast, so the highest priority is tried first and, among equal priorities, the largest
 * uid.
 */
package com.vmware.vim.sms.provider.failover;

import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;

/**
 * Class which represents a Prioritized VC provider
 * 
 */
public class PrioritizedProvider implements Comparable<PrioritizedProvider> {
   
   private VasaProviderImpl provider = null;
   private int priority = 0;

   public PrioritizedProvider(VasaProviderImpl provider, int priority) {

      this.provider = provider;
      this.priority = priority;
   }

   public VasaProviderImpl getProvider() {

      return provider;
   }

   public int getPriority() {

      return priority;
   }



   @Override
   public int hashCode() {

      // Built from the same two values equals compares, so equal objects give equal hashes; which
      // provider instance is held plays no part, only its uid.
      int result = 17;
      result = 31 * result + priority;
      result = 31 * result + provider.getProviderUid().hashCode();
      return result;
   }

   @Override
   public boolean equals(Object obj) {

      if (!(obj instanceof PrioritizedProvider)) {
         return false;
      }
      
      PrioritizedProvider anotherProvider = (PrioritizedProvider) obj;
      return this.priority == anotherProvider.priority
            && this.provider.getProviderUid().equals(
                  anotherProvider.provider.getProviderUid());
   }

   @Override
   public int compareTo(PrioritizedProvider prioritizedProvider) {
      
      if (priority < prioritizedProvider.priority) {
         return -1;
      } 
      
      if (priority > prioritizedProvider.priority) {
         return 1;
      }
      
      // Ties on priority fall back to the uid, so two providers with different uids and the same
      // priority never compare as 0 and both stay in a TreeSet; for example (5, "a") against (5,
      // "b") returns -1.
      if (provider.getProviderUid().compareTo(
            prioritizedProvider.provider.getProviderUid()) < 0) {
         return -1;
      } 
      
      if (provider.getProviderUid().compareTo(
            prioritizedProvider.provider.getProviderUid()) > 0) {
         return 1;
      }
      
      return 0;
   }
   
   @Override
   public String toString() {
      
      StringBuilder builder = new StringBuilder();
      builder.append("[").append(provider.getProviderUid())
             .append(", ").append(priority).append("]");
      
      return builder.toString();
   }
}
