/*
 * Builds the monitoring bag for one ViewComposer server, identified by its id in the
 * "ViewComposerHealth" tracker. The server's own attributes come from that tracker. Per-broker
 * connection and certificate entries come from the "PerBrokerViewComposerHealth" tracker, and they
 * are joined to the server by comparing SVI URLs without regard to case. Both trackers are static
 * and shared by all instances. When no tracker object exists for the id, an empty bag is returned.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Represents a ViewComposer server in the monitoring interface
 *
 */
public class ComposerMonitor implements Monitor {

   /**
    * Attributes read from the ViewComposer health tracker
    *
    */
   public static enum TrackerAttributes {
      /**
       * Constant names are used through toString() as attribute keys in the server-level tracker.
       */
      ATTR_VC_ID, ATTR_SVI_URL, ATTR_SVI_HOST, ATTR_SVI_PORT, ATTR_SVI_VERSION,
      ATTR_SVI_API_VERSION, ATTR_SVI_BUILD_NUMBER, ATTR_SVI_MIN_VC_VERSION,
      ATTR_SVI_MIN_ESX_VERSION
   }

   /**
    * Attributes read from the per broker ViewComposer health tracker
    *
    */
   public static enum PerBrokerTrackerAttributes {
      /**
       * Keys into the per-broker tracker; ATTR_SVI_URL is the value matched against the server's
       * URL to link entries.
       */
      ATTR_CS_CN, ATTR_NAME, ATTR_SVI_URL, ATTR_SVI_CONNECTION_STATUS,
      ATTR_SVI_CONNECTION_ERROR, ATTR_SVI_CERT_VALID,
      ATTR_SVI_CERT_THUMBPRINT_MATCHED, ATTR_SVI_CERT_STARTS,
      ATTR_SVI_CERT_EXPIRES, ATTR_SVI_CERTINVALID_REASON
   }

   /**
    * Connection status values of a ViewComposer server
    *
    */
   public static enum SviConnectionStatus {
      OK, BAD_URL, ERROR, CERT_ERROR
   }

   private static final Logger log = Logger.getLogger(ComposerMonitor.class);
   /**
    * Key for sviHealthTracker; it is not checked here, and a missing object is handled in
    * toPropertyBag.
    */
   private String sviMonitorId = null;
   private static final TrackerManager trackerManager = TrackerManager.getInstance();
   public static final String SVI_HEALTH_TRACKER_NAME = "ViewComposerHealth";
   public static final String PER_BROKER_SVI_HEALTH_TRACKER_NAME = "PerBrokerViewComposerHealth";

   // tracker used for ViewComposerHealthTracker
   private static final TrackerInstance sviHealthTracker =
         trackerManager.getTrackerInstance(SVI_HEALTH_TRACKER_NAME);

   // tracker used for PerBrokerViewComposerHealthTracker
   private static final TrackerInstance perBrokerSviHealthTracker =
         trackerManager.getTrackerInstance(PER_BROKER_SVI_HEALTH_TRACKER_NAME);

   public ComposerMonitor(String id) {
      this.sviMonitorId = id;
   }

   /**
    * Uses an extremely inefficient linear scan through per broker SVI health tracker objects
    * to find all tracker ids that have the svi url equal to the given svi url
    * @param sviUrl the svi url to match, ignoring case
    * @return  list of matching tracker ids
    */
   private List<String> getAllPerBrokerTrackerIdsBySviUrl(String sviUrl) {
      // Scans every per-broker object on each call, so the cost grows with the number of
      // broker/server pairs.
      List<String> allPerBrokerTrackerIds = perBrokerSviHealthTracker.getTrackerObjectIds();
      List<String> retList = new ArrayList<String>();
      for(String toId : allPerBrokerTrackerIds) {
         String sviUrlFromTo = MonitorUtil.getStringFromTracker(
               perBrokerSviHealthTracker,
               toId,
               ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_URL.toString());
         // The commons-lang comparison is null-safe: "abc" matches "ABC", and a null URL matches
         // only objects whose URL is also null.
         if( StringUtils.equalsIgnoreCase(sviUrl, sviUrlFromTo)) {
            retList.add(toId);
         }
      }

      return retList;
   }

   /**
    *
    * @return all the IDs for available SVI monitors
    */
   public static List<String> getAllComposerMonitorIdentities() {
      // These ids are the values to pass to the constructor.
      return sviHealthTracker.getTrackerObjectIds();
   }

   private PropertyBag toPropertyBag(TrackerObject perSviTo) {
      PropertyBag sviBag = new PropertyBag();

      // read per svi info
      String toId = perSviTo.getId();
      sviBag.add("id", toId);
      // Read once and used both as the "URL" output and as the join key for the per-broker lookup
      // below.
      String sviUrl = MonitorUtil.getStringFromTracker(
            sviHealthTracker,
            toId,
            ComposerMonitor.TrackerAttributes.ATTR_SVI_URL.toString());
      sviBag.add("URL", sviUrl);

      List<String> vcIds = MonitorUtil.getStringListFromTracker(
         sviHealthTracker,
         toId,
         ComposerMonitor.TrackerAttributes.ATTR_VC_ID.toString());
      // Only the first VC id is reported; a null list yields a null "VcId" value.
      sviBag.add("VcId",  vcIds == null ? null : vcIds.get(0));

      // Each attribute is read back by id through MonitorUtil rather than from perSviTo directly.
      sviBag.add("version",           MonitorUtil.getStringFromTracker(sviHealthTracker, toId, ComposerMonitor.TrackerAttributes.ATTR_SVI_VERSION.toString()));
      sviBag.add("apiVersion",        MonitorUtil.getStringFromTracker(sviHealthTracker, toId, ComposerMonitor.TrackerAttributes.ATTR_SVI_API_VERSION.toString()));
      sviBag.add("build",             MonitorUtil.getStringFromTracker(sviHealthTracker, toId, ComposerMonitor.TrackerAttributes.ATTR_SVI_BUILD_NUMBER.toString()));
      sviBag.add("minVcVersion",      MonitorUtil.getStringFromTracker(sviHealthTracker, toId, ComposerMonitor.TrackerAttributes.ATTR_SVI_MIN_VC_VERSION.toString()));
      sviBag.add("minEsxVersion",     MonitorUtil.getStringFromTracker(sviHealthTracker, toId, ComposerMonitor.TrackerAttributes.ATTR_SVI_MIN_ESX_VERSION.toString()));

      // find per broker info and add to sviBag
      List<String> perBrokerTrackerIds = getAllPerBrokerTrackerIdsBySviUrl(sviUrl);
      for( String perBrokerToId : perBrokerTrackerIds ) {
         PropertyBag perBrokerBag = new PropertyBag();

         perBrokerBag.add("name",       MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker, perBrokerToId, ComposerMonitor.PerBrokerTrackerAttributes.ATTR_NAME.toString()));
         perBrokerBag.add("status",     MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker, perBrokerToId, ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_STATUS.toString()));
         perBrokerBag.add("connectionError", MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker, perBrokerToId, ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_ERROR.toString()));
         perBrokerBag.add("certValid",  MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker, perBrokerToId, ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_VALID.toString()));
         perBrokerBag.add("certThumbprintMatched",  MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker, perBrokerToId, ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_THUMBPRINT_MATCHED.toString()));
         perBrokerBag.add("certInvalidReason",  MonitorUtil.getStringFromTracker(perBrokerSviHealthTracker, perBrokerToId, ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERTINVALID_REASON.toString()));
         // The certificate start and expiry values are stored as longs and converted by
         // MonitorUtil before they are added.
         perBrokerBag.add("certStarts",  MonitorUtil.getAndConvertLongToDateFromTracker(perBrokerSviHealthTracker, perBrokerToId, ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_STARTS.toString()));
         perBrokerBag.add("certExpires",  MonitorUtil.getAndConvertLongToDateFromTracker(perBrokerSviHealthTracker, perBrokerToId, ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_EXPIRES.toString()));
         sviBag.addBag("brokerEntry", perBrokerBag);
      }
      return sviBag;
   }

   @Override
   public PropertyBag toPropertyBag() {
      String trackerId = sviMonitorId;
      TrackerObject toPerSvi = sviHealthTracker.getTrackerObject(trackerId);
      // An id with no server-level object yields an empty bag, not null and not an exception.
      if(toPerSvi ==null )
         return new PropertyBag();

      return toPropertyBag(toPerSvi);
   }

}
