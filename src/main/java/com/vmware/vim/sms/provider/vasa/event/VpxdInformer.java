package com.vmware.vim.sms.provider.vasa.event;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.provider.vasa.VasaInfoUpdater;
import com.vmware.vim.sms.provider.vasa.VasaListener;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Purpose of this class is to handle communication about changes in status of a VASA
 * provider (eg, operational status or certificate status ) with VirtualCenter server. The type
 * of event to be posted to VirtualCenter for each change is also determined here.
 * This class is intended to be a listener for VASA info updates posted by VasaInfoUpdater
 *
 */
public class VpxdInformer implements VasaListener {

   /**
    * Debug output is guarded by isDebugEnabled so the provider URL strings are only built when
    * debug logging is on.
    */
   private final Log log = LogFactory.getLog(VpxdInformer.class);

   private VasaInfoUpdater vasaInfoUpdater = null;

   /**
    * This method is invoked when IOC process (property injection) for this object is complete.
    * Here we register the object with VasaInfoUpdater as a listener for changes.
    */
   public void init() {
      // Needs setVasaInfoUpdater to have run first; with no updater set this call throws
      // NullPointerException and the informer never receives updates.
      vasaInfoUpdater.addVasaListener(this);
      if (log.isDebugEnabled()) {
         log.debug("Added VpxdInformer as a listener to VasaInfoUpdater");
      }
   }

   /**
    * Setter for vasaInfoUpdater
    *
    * @param vasaInfoUpdater The vasaInfoUpdater to set.
    */
   public void setVasaInfoUpdater(VasaInfoUpdater vasaInfoUpdater) {
      this.vasaInfoUpdater = vasaInfoUpdater;
   }

   /**
    * Implementation of {@link VasaListener#notifyChanges}. This is the method which is used to
    * notify listeners of any info updates
    */
   @Override
   public synchronized void notifyChanges() {

      // At most one provider's disconnected status is reported per notification, while certificate
      // changes come as a list.
      VasaProviderImpl opStatusUpdatedVp = vasaInfoUpdater.getDisconnectedStatusUpdatedVp();
      if (opStatusUpdatedVp != null) {
         if (log.isDebugEnabled()) {
            log.debug("[notify] Operational status update notification from VasaInfoUpdater for VP - "
                  + opStatusUpdatedVp.getProviderInfo().getUrl());
         }
         postVpxdEventForDisconnectedState(opStatusUpdatedVp);
      }

      // The list is expected to be non-null; an empty list posts nothing.
      List<VasaProviderImpl> certStatusUpdatedVp = vasaInfoUpdater.getCertStatusUpdatedVp();
      if (!certStatusUpdatedVp.isEmpty()) {
         if (log.isDebugEnabled()) {
            log.debug("[notify] Cert status update notification from VasaInfoUpdater for "
                  + certStatusUpdatedVp.size() + " VP(s) !");
         }
         // Each post catches its own exception, so a failure for one provider does not stop events
         // for the rest of the list.
         for (VasaProviderImpl vp : certStatusUpdatedVp) {
            log.debug("[notify] Cert status update notification from VasaInfoUpdater for VP - "
                  + vp.getProviderInfo().getUrl());
            postVpxdEventForCertificateExpiration(vp);
         }
      }
   }

   /**
    * This method is invoked to post an event that corresponds to the operational status
    * (disconnected/connected) of the provider (VP).
    *
    * @param provider
    */
   private void postVpxdEventForDisconnectedState(VasaProviderImpl provider) {

      if (log.isDebugEnabled()) {
         log.debug("[postVpxdEventForDisconnectedState] Posting a vpxd event related to disconnected"
               + " state of the provider -" + provider.getProviderInfo().getUrl());
      }
      String providerName = provider.getProviderInfo().getName();
      // The event is stamped with the current time at posting, not the time the status changed.
      Calendar createdTime = Calendar.getInstance();
      String eventTypeId = getEventTypeForProviderDisconnect(provider);

      try {
         provider.getVpxdEventPoster()
               .triggerVpxdEventOnVvolDs(provider, providerName, null, createdTime, eventTypeId);
      } catch (Exception e) {
         log.error("Exception while posting disconnected state related event on provider "
               + provider.getProviderInfo().getUrl(), e);
      }
   }

   /**
    * Method to get the vc event type for VP operational status
    *
    * @param provider
    * @return String message corresponding to operational status
    */
   private String getEventTypeForProviderDisconnect(VasaProviderImpl provider) {
      String eventTypeId = null;
      // Status is compared as the enum constant's string name and must be non-null. Any status
      // other than disconnected, including unknown values, posts the connected event.
      if (provider.getProviderInfo().getStatus()
            .equals(VasaProviderInfo.VasaProviderStatus.disconnected.toString())) {
         eventTypeId = "com.vmware.vc.sms.VasaProviderDisconnectedEvent";
      } else {
         eventTypeId = "com.vmware.vc.sms.VasaProviderConnectedEvent";
      }
      return eventTypeId;
   }

   /**
    * This method is invoked to post error or info messages corresponding to the different
    * certificate status of the provider (VP).
    *
    * @param provider
    */
   private void postVpxdEventForCertificateExpiration(VasaProviderImpl provider) {

      if (log.isDebugEnabled()) {
         log.debug("[postVpxdEventForCertificateExpiration] Posting a vpxd event related to certificate"
               + " status of the provider - " + provider.getProviderInfo().getUrl());
      }
      String providerName = provider.getProviderInfo().getName();
      // The expiry date is passed through as the string the provider info holds, with no parsing
      // here.
      String expiryDate = provider.getProviderInfo().getCertificateExpiryDate();
      Calendar createdTime = Calendar.getInstance();
      String eventTypeId = getEventTypeForCertExpiry(provider);

      try {
         provider.getVpxdEventPoster()
               .triggerVpxdEventOnVvolDs(provider, providerName, expiryDate, createdTime,
                     eventTypeId);
      } catch (Exception e) {
         log.error("Exception while posting certificate expiration event on provider "
               + provider.getProviderInfo().getUrl(), e);
      }
   }

   /**
    * Method to get the vc event type for VP certificate expiry
    *
    * @param provider
    * @return String message corresponding to certificate status of provider
    */
   private String getEventTypeForCertExpiry(VasaProviderImpl provider) {

      String eventTypeId = null;
      String certificateStatus = provider.getProviderInfo().getCertificateStatus();
      // Certificate status must be non-null. A status matching none of the three names leaves the
      // event type null, and that null is still handed to the poster.
      if (certificateStatus.equals(VasaProviderInfo.CertificateStatus.valid.toString())) {
         eventTypeId = "com.vmware.vc.sms.VasaProviderCertificateValidEvent";
      } else if (certificateStatus.equals(VasaProviderInfo.CertificateStatus.expirySoftLimitReached.toString())) {
         eventTypeId = "com.vmware.vc.sms.VasaProviderCertificateSoftLimitReachedEvent";
      } else if (certificateStatus.equals(VasaProviderInfo.CertificateStatus.expiryHardLimitReached.toString())) {
         eventTypeId = "com.vmware.vc.sms.VasaProviderCertificateHardLimitReachedEvent";
      }
      return eventTypeId;
   }

}
