/*
 * Reports View Composer health from two tracker instances. One tracker has an object per Composer,
 * found by the id this monitor holds. The other has objects per broker, linked to a Composer only
 * by a case-insensitive match on the SVI URL attribute. toPropertyBag turns the Composer object
 * and each linked broker object into a nested PropertyBag. getCertHealth condenses the brokers'
 * certificate attributes into a CertHealthInfo. Both tracker instances are static and shared by
 * every monitor, so an instance keeps only its id.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Concrete monitor implementation for Composer monitoring
 * 
 */
public class ComposerMonitor implements Monitor {
   public static final String SVI_HEALTH_TRACKER_NAME = "ViewComposerHealth";

   public static final String PER_BROKER_SVI_HEALTH_TRACKER_NAME = "PerBrokerViewComposerHealth";

   /**
    * The constant names, through toString(), are the attribute keys read from the per-Composer
    * tracker.
    */
   public static enum TrackerAttributes {
      ATTR_VC_ID,
      ATTR_SVI_URL,
      ATTR_SVI_HOST,
      ATTR_SVI_PORT,
      ATTR_SVI_VERSION,
      ATTR_SVI_API_VERSION,
      ATTR_SVI_BUILD_NUMBER,
      ATTR_SVI_MIN_VC_VERSION,
      ATTR_SVI_MIN_ESX_VERSION;
   };

   /**
    * The constant names are the attribute keys of the per-broker tracker. ATTR_SVI_URL is the only
    * link back to a Composer object.
    */
   public static enum PerBrokerTrackerAttributes {
      ATTR_CS_CN,
      ATTR_NAME,
      ATTR_SVI_URL,
      ATTR_SVI_CONNECTION_STATUS,
      ATTR_SVI_CONNECTION_ERROR,
      ATTR_SVI_CERT_VALID,
      ATTR_SVI_CERT_THUMBPRINT_MATCHED,
      ATTR_SVI_CERT_STARTS,
      ATTR_SVI_CERT_EXPIRES,
      ATTR_SVI_CERTINVALID_REASON,
      ATTR_CS_GUID
   };
   
   public static enum SviConnectionStatus {
      OK,
      BAD_URL,
      ERROR,
      CERT_ERROR
   }

   private static final Logger log = Logger.getLogger(ComposerMonitor.class);
   // Tracker object ID to keep track of SVI health
   private String sviMonitorId = null;

   /**
    * Resolved once when the class loads, so every monitor reads the same tracker instances.
    */
   private static final TrackerManager trackerManager = TrackerManager.getInstance();
   private static final TrackerInstance sviHealthTracker = trackerManager.getTrackerInstance(SVI_HEALTH_TRACKER_NAME);
   private static final TrackerInstance perBrokerSviHealthTracker = trackerManager
         .getTrackerInstance(PER_BROKER_SVI_HEALTH_TRACKER_NAME);

   public ComposerMonitor(String id) {
      sviMonitorId = id;
   }

   /**
    * Scans every per-broker object on each call, so the cost grows with the broker object count.
    * StringUtils.equalsIgnoreCase treats two nulls as equal, so a null sviUrl matches broker
    * objects that have no URL attribute.
    */
   private List<String> getAllPerBrokerTrackerIdsBySviUrl(String sviUrl) {
      List<String> allPerBrokerTrackerIds = perBrokerSviHealthTracker.getTrackerObjectIds();
      List<String> retList = new ArrayList<String>();
      for (String toId : allPerBrokerTrackerIds) {
         String sviUrlFromTo = MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker, toId,
               PerBrokerTrackerAttributes.ATTR_SVI_URL.toString());
         if (StringUtils.equalsIgnoreCase(sviUrl, sviUrlFromTo)) {
            retList.add(toId);
         }
      }
      return retList;
   }

   /**
    * Returns the tracker's id list as it comes; each id can be passed to the constructor.
    */
   public static List<String> getAllComposerMonitorIdentities() {
      List<String> allPerSviTrackerIds = sviHealthTracker.getTrackerObjectIds();
      return allPerSviTrackerIds;
   }

   private PropertyBag toPropertyBag(TrackerObject perSviTo) {
      PropertyBag sviBag = new PropertyBag();
      String toId = perSviTo.getId();
      sviBag.add("id", toId);

      String sviUrl = MonitorUtil.getStringFromTracker(sviHealthTracker, toId,
            TrackerAttributes.ATTR_SVI_URL.toString());
      sviBag.add("URL", sviUrl);
      
      List<String> vcIds = MonitorUtil.getStringListFromTracker(sviHealthTracker, toId,
            TrackerAttributes.ATTR_VC_ID.toString());
      
      // Only the first VC id is reported, and a null list reports null.
      sviBag.add("VcId", (vcIds == null) ? null : vcIds.get(0));

      sviBag.add("version", MonitorUtil.getStringFromTracker(sviHealthTracker, toId,
            TrackerAttributes.ATTR_SVI_VERSION.toString()));
      
      sviBag.add("apiVersion", MonitorUtil.getStringFromTracker(sviHealthTracker, toId,
            TrackerAttributes.ATTR_SVI_API_VERSION.toString()));
      
      sviBag.add("build", MonitorUtil.getStringFromTracker(sviHealthTracker, toId,
            TrackerAttributes.ATTR_SVI_BUILD_NUMBER.toString()));
      
      sviBag.add("minVcVersion", MonitorUtil.getStringFromTracker(sviHealthTracker, toId,
            TrackerAttributes.ATTR_SVI_MIN_VC_VERSION.toString()));
      
      sviBag.add("minEsxVersion", MonitorUtil.getStringFromTracker(sviHealthTracker, toId,
            TrackerAttributes.ATTR_SVI_MIN_ESX_VERSION.toString()));

      // Each broker object whose URL matches adds one sub-bag, always under the same "brokerEntry"
      // key.
      List<String> perBrokerTrackerIds = getAllPerBrokerTrackerIdsBySviUrl(sviUrl);
      for (String perBrokerToId : perBrokerTrackerIds) {
         PropertyBag perBrokerBag = new PropertyBag();

         perBrokerBag.add("name", MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker,
               perBrokerToId, PerBrokerTrackerAttributes.ATTR_NAME.toString()));

         perBrokerBag.add("status", MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker,
               perBrokerToId,
               PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_STATUS.toString()));

         perBrokerBag.add("connectionError", MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker,
               perBrokerToId,
               PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_ERROR.toString()));

         perBrokerBag.add("certValid", MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker,
               perBrokerToId,
               PerBrokerTrackerAttributes.ATTR_SVI_CERT_VALID.toString()));
         
         perBrokerBag.add("certThumbprintMatched", MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker,
               perBrokerToId,
               PerBrokerTrackerAttributes.ATTR_SVI_CERT_THUMBPRINT_MATCHED.toString()));
         
         perBrokerBag.add("certInvalidReason", MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker,
               perBrokerToId,
               PerBrokerTrackerAttributes.ATTR_SVI_CERTINVALID_REASON.toString()));
         
         // The certificate dates go through the long-to-date helper here, while getCertHealth
         // keeps them as raw Long values.
         perBrokerBag.add("certStarts", MonitorUtil.getAndConvertLongToDateFromTracker(perBrokerSviHealthTracker,
               perBrokerToId,
               PerBrokerTrackerAttributes.ATTR_SVI_CERT_STARTS.toString()));
         
         perBrokerBag.add("certExpires", MonitorUtil.getAndConvertLongToDateFromTracker(perBrokerSviHealthTracker,
               perBrokerToId,
               PerBrokerTrackerAttributes.ATTR_SVI_CERT_EXPIRES.toString()));
         
         perBrokerBag.add("brokerObjectGUID", MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker,
               perBrokerToId,
               PerBrokerTrackerAttributes.ATTR_CS_GUID.toString()));
         
         
         sviBag.addBag("brokerEntry", perBrokerBag);
      }
      return sviBag;
   }

   /**
    * Reads the URL of this monitor's own Composer object.
    */
   public String getURL() {
      return MonitorUtil.getStringFromTracker(sviHealthTracker, sviMonitorId,
            TrackerAttributes.ATTR_SVI_URL.toString());
   }

   /**
    * Certificate health of this Composer as reported by the brokers.
    */
   public class CertHealthInfo {
      private String certValid;
      private String certThumbprintMatched;
      private List<String> certInvalidReasons;
      private Long certStarts;
      private Long certExpires;
      
      /**
       * These defaults are what callers get when the Composer object is missing, no broker
       * matches, or no broker reports certValid.
       */
      public CertHealthInfo() {
         this.certValid = "UNKNOWN";
         this.certThumbprintMatched = "UNKNOWN";
         this.certInvalidReasons = null;
         this.certStarts = 0L;
         this.certExpires = 0L;
      }
      
      public String getCertValid() {
         return certValid;
      }
      
      public String getCertThumbprintMatched() {
         return certThumbprintMatched;
      }
      
      public List<String> getCertInvalidReasons() {
         return certInvalidReasons;
      }
      
      public Long getCertStarts() {
         return certStarts;
      }
      
      public Long getCertExpires() {
         return certExpires;
      }
      
      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append(" Certificate health for sviId= ").append(sviMonitorId);
         builder.append(" certValid= ").append(certValid);
         builder.append("certThumbprintMatched= ").append(certThumbprintMatched);
         builder.append("certInvalidReasons= ");
         if (certInvalidReasons != null && certInvalidReasons.size() > 0) {
            for (String s:certInvalidReasons) {
               builder.append(" ");
               builder.append(s);
            }
         }
         builder.append(" certStarts= ").append(certStarts);
         builder.append(" certExpires= ").append(certExpires);
         return builder.toString();
      }
   }
   
   /**
    * Collects every broker object with a matching URL and skips those without certValid. Each
    * broker that reports overwrites all fields, and the loop stops at the first exact "false".
    * Example: brokers A "true", B "false", C "true" give B's values. A "true" then C "true" give
    * C's values.
    */
   public ComposerMonitor.CertHealthInfo getCertHealth() {
      CertHealthInfo certHealth = new CertHealthInfo();
      TrackerObject sviId = sviHealthTracker.getTrackerObject(sviMonitorId);
      if (sviId == null) {
         return certHealth;
      }

      String sviUrl = MonitorUtil.getStringFromTracker(sviHealthTracker, sviId.getId(),
            TrackerAttributes.ATTR_SVI_URL.toString());

      List<String> perBrokerTrackerIds = getAllPerBrokerTrackerIdsBySviUrl(sviUrl);

      if (perBrokerTrackerIds == null || perBrokerTrackerIds.size() == 0) {
         return certHealth;
      }

      for (String perBrokerToId : perBrokerTrackerIds) {
         String certValid = MonitorUtil
               .getStringFromTracker(perBrokerSviHealthTracker, perBrokerToId,
                     PerBrokerTrackerAttributes.ATTR_SVI_CERT_VALID.toString());
         // A broker with no certValid leaves the fields set by an earlier broker unchanged.
         if (certValid == null) {
            continue;
         }
         certHealth.certValid = certValid;

         certHealth.certThumbprintMatched = MonitorUtil
               .getStringFromTracker(perBrokerSviHealthTracker, perBrokerToId,
                     PerBrokerTrackerAttributes.ATTR_SVI_CERT_THUMBPRINT_MATCHED.toString());
         
         String reasons = MonitorUtil
               .getStringFromTracker(perBrokerSviHealthTracker, perBrokerToId,
                     PerBrokerTrackerAttributes.ATTR_SVI_CERTINVALID_REASON.toString());         

         // A broker with no reason attribute clears any reasons an earlier broker stored.
         if (reasons == null) {
            certHealth.certInvalidReasons = null;
         } else {
            // Splits on single spaces, so "X Y" gives ["X", "Y"]. The list from Arrays.asList has
            // a fixed size.
            certHealth.certInvalidReasons = Arrays.asList(reasons.split(" "));
         }

         certHealth.certStarts = MonitorUtil.getLongFromTracker(perBrokerSviHealthTracker, perBrokerToId,
               PerBrokerTrackerAttributes.ATTR_SVI_CERT_STARTS.toString());
        
         certHealth.certExpires = MonitorUtil.getLongFromTracker(perBrokerSviHealthTracker, perBrokerToId,
               PerBrokerTrackerAttributes.ATTR_SVI_CERT_EXPIRES.toString());

         // The comparison is case-sensitive, so only the exact text "false" ends the loop early.
         if (StringUtils.equals("false", certValid)) {
            break;
         }
      }
       
      return certHealth;
   }
   
   /**
    * Returns an empty bag when this monitor's object is no longer in the tracker.
    */
   @Override
   public PropertyBag toPropertyBag() {
      String trackerId = sviMonitorId;
      TrackerObject toPerSvi = sviHealthTracker.getTrackerObject(trackerId);
      if (toPerSvi != null) {
         return this.toPropertyBag(toPerSvi);
      }
      return new PropertyBag();
   }
}
