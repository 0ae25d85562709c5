/*
 * Holds one process-wide certificate refresher. Registering a refresher replaces the previous one,
 * and asking for the refresher before any registration throws IllegalStateException.
 */
package com.vmware.vdi.messagesecurity.swiftmq;

public class MQCertificateRefreshManager {

   private MQCertificateRefreshManager() { }

   private static MQCertificateRefresher refresher = null;

   public static MQCertificateRefresher getRegisteredCertificateRefresher() throws IllegalStateException {
      if (refresher == null) {
         throw new IllegalStateException("No refresher implementation registered with manager");
      }
      return refresher;
   }

   public static void registerCertificateRefresher(final MQCertificateRefresher refresher) {
      MQCertificateRefreshManager.refresher = refresher;
   }
}
