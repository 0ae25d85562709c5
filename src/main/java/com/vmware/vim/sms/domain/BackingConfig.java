/*
 * Mutable holder for backing settings: five independent fields with plain getters and setters and
 * a toString that prints all of them. No method validates or derives anything, so every value is
 * stored as given, including null identifiers or negative longs.
 */
package com.vmware.vim.sms.domain;

public class BackingConfig {

   private String thinProvisionBackingIdentifier;
   private String deduplicationBackingIdentifier;
   /**
    * The boolean starts false and the two longs start at 0 until a setter runs. A zero or false
    * from a getter therefore cannot be told apart from a value that was never set.
    */
   private boolean autoTieringEnabled;
   private long deduplicationEfficiency;
   private long performanceOptimizationInterval;

   public String getThinProvisionBackingIdentifier() {
      return this.thinProvisionBackingIdentifier;
   }

   public void setThinProvisionBackingIdentifier(String thinProvisionBackingIdentifier) {
      this.thinProvisionBackingIdentifier = thinProvisionBackingIdentifier;
   }

   public String getDeduplicationBackingIdentifier() {
      return this.deduplicationBackingIdentifier;
   }

   public void setDeduplicationBackingIdentifier(String deduplicationBackingIdentifier) {
      this.deduplicationBackingIdentifier = deduplicationBackingIdentifier;
   }

   public boolean getAutoTieringEnabled() {
      return this.autoTieringEnabled;
   }

   public void setAutoTieringEnabled(boolean autoTieringEnabled) {
      this.autoTieringEnabled = autoTieringEnabled;
   }

   public long getDeduplicationEfficiency() {
      return this.deduplicationEfficiency;
   }

   public void setDeduplicationEfficiency(long deduplicationEfficiency) {
      this.deduplicationEfficiency = deduplicationEfficiency;
   }

   public long getPerformanceOptimizationInterval() {
      return this.performanceOptimizationInterval;
   }

   public void setPerformanceOptimizationInterval(long performanceOptimizationInterval) {
      this.performanceOptimizationInterval = performanceOptimizationInterval;
   }

   /**
    * Fields are printed in declaration order. For a fresh instance the output is BackingConfig
    * [thinProvisionBackingIdentifier=null, deduplicationBackingIdentifier=null,
    * autoTieringEnabled=false, deduplicationEfficiency=0, performanceOptimizationInterval=0].
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BackingConfig [thinProvisionBackingIdentifier=");
      builder.append(thinProvisionBackingIdentifier);
      builder.append(", deduplicationBackingIdentifier=");
      builder.append(deduplicationBackingIdentifier);
      builder.append(", autoTieringEnabled=");
      builder.append(autoTieringEnabled);
      builder.append(", deduplicationEfficiency=");
      builder.append(deduplicationEfficiency);
      builder.append(", performanceOptimizationInterval=");
      builder.append(performanceOptimizationInterval);
      builder.append("]");
      return builder.toString();
   }
}
