/*
 * Holds two feature flags, common and server, as one instance for the whole process. Both stay
 * false until their setters are called.
 */
package com.vmware.vdi.broker.filters;

public class LmvConfiguration {
   private static final LmvConfiguration INSTANCE = new LmvConfiguration();
   private boolean commonEnabled = false;
   private boolean serverEnabled = false;

   public static LmvConfiguration getLmvConfiguration() {
      return INSTANCE;
   }

   private LmvConfiguration() {
   }

   public boolean isCommonEnabled() {
      return this.commonEnabled;
   }

   public boolean isServerEnabled() {
      return this.serverEnabled;
   }

   public void setCommonEnabled(boolean commonEnabled) {
      this.commonEnabled = commonEnabled;
   }

   public void setServerEnabled(boolean serverEnabled) {
      this.serverEnabled = serverEnabled;
   }
}
