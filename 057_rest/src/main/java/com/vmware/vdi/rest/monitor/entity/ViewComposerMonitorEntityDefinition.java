/*
 * Declares the attribute and entity definitions through which the monitor REST layer reads
 * composer health from tracker stores. Each attribute is built by MonitorUtil.createHealthAttrDefn
 * from a tracker attribute and a transform, most with an exposed name. Derived attributes wrap a
 * stored one to turn its string into an enum or a Boolean. The attributes are grouped into four
 * DALEntityDefinition constants over three tracker stores: tracked virtual centers, composer-wide
 * health, and per-broker connection status in two variants. Static fields initialize in textual
 * order, so every attribute must be declared above any field that uses it, or that field would
 * receive null during class initialization.
 */
package com.vmware.vdi.rest.monitor.entity;

import com.vmware.vdi.coreadmin.monitor.ComposerMonitor;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;
import com.vmware.vdi.dal.tracker.TrackerObjectStoreFactory;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.dal.transform.BooleanToStringTransform;
import com.vmware.vdi.rest.monitor.model.ViewComposerMonitorEnums.ViewComposerMonitorCSConnectionStatus;
import com.vmware.vdi.rest.monitor.utils.MonitorUtil;

import java.util.Set;

public class ViewComposerMonitorEntityDefinition {

   /**
    * Throwing blocks instantiation, even by reflection; all members are static constants.
    */
   private ViewComposerMonitorEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }

   /**
    * Built with the two-argument overload, which takes only the tracker attribute name and
    * transform.
    */
   public static final AttrDefn<String> SVI_URL =
         MonitorUtil.createHealthAttrDefn(ComposerMonitor.TrackerAttributes.ATTR_SVI_URL,
               TrackerAttrTransform.STRING);
   public static final AttrDefn<String> SVI_HOST =
         MonitorUtil.createHealthAttrDefn("name", ComposerMonitor.TrackerAttributes.ATTR_SVI_HOST,
               TrackerAttrTransform.STRING);
   public static final AttrDefn<Integer> SVI_PORT =
         MonitorUtil.createHealthAttrDefn("port", ComposerMonitor.TrackerAttributes.ATTR_SVI_PORT,
               TrackerAttrTransform.INT);
   /**
    * STRING_SET turns the ATTR_VC_ID attribute into a set of strings, one per referenced virtual
    * center.
    */
   public static final AttrDefn<Set<String>> SVI_VC_IDS =
         MonitorUtil.createHealthAttrDefn("$details.referencedVCs",
               ComposerMonitor.TrackerAttributes.ATTR_VC_ID, TrackerAttrTransform.STRING_SET);
   public static final AttrDefn<String> SVI_VERSION =
         MonitorUtil.createHealthAttrDefn("details.version",
               ComposerMonitor.TrackerAttributes.ATTR_SVI_VERSION, TrackerAttrTransform.STRING);
   public static final AttrDefn<String> SVI_BUILD =
         MonitorUtil.createHealthAttrDefn("details.build",
               ComposerMonitor.TrackerAttributes.ATTR_SVI_BUILD_NUMBER, TrackerAttrTransform.STRING);
   public static final AttrDefn<String> SVI_API_VERSION =
         MonitorUtil.createHealthAttrDefn("details.apiVerion",
               ComposerMonitor.TrackerAttributes.ATTR_SVI_API_VERSION, TrackerAttrTransform.STRING);
   public static final AttrDefn<String> SVI_MIN_VC_VERSION =
         MonitorUtil.createHealthAttrDefn("details.minVcVersion",
               ComposerMonitor.TrackerAttributes.ATTR_SVI_MIN_VC_VERSION, TrackerAttrTransform.STRING);
   public static final AttrDefn<String> SVI_MIN_ESX_VERSION =
         MonitorUtil.createHealthAttrDefn("details.minEsxVersion",
               ComposerMonitor.TrackerAttributes.ATTR_SVI_MIN_ESX_VERSION, TrackerAttrTransform.STRING);

   public static final AttrDefn<String> CS_GUID =
         MonitorUtil.createHealthAttrDefn("id", ComposerMonitor.PerBrokerTrackerAttributes.ATTR_CS_GUID,
               TrackerAttrTransform.STRING);

   public static final AttrDefn<String> CS_NAME =
         MonitorUtil.createHealthAttrDefn("name", ComposerMonitor.PerBrokerTrackerAttributes.ATTR_NAME,
               TrackerAttrTransform.STRING);

   /**
    * Raw stored string that STATUS wraps; it is declared first because STATUS is initialized from
    * it.
    */
   public static final AttrDefn<String> SVI_CONN_STATUS_STORED =
         MonitorUtil.createHealthAttrDefn(
               ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_STATUS,
               TrackerAttrTransform.STRING);
   
   /** Maps the stored connection status string to its enum value. */
   private static class CSStatusTransform
         extends AbstractReadOnlySingleAttrTransform<ViewComposerMonitorCSConnectionStatus, String> {
      /**
       * The stored attribute is the single source the read-only base transform reads from.
       */
      public CSStatusTransform(AttrDefn<String> storedAttr) {
         super(storedAttr);
      }

      /**
       * Conversion is delegated entirely to getValueOf; being read-only, the transform only maps
       * values on read.
       */
      @Override
      protected ViewComposerMonitorCSConnectionStatus get(String storedValue) {
         return ViewComposerMonitorCSConnectionStatus.getValueOf(storedValue);
      }
   }
   
   /**
    * Exposed as "status", read through CSStatusTransform from the stored connection status string.
    */
   public static final AttrDefn<ViewComposerMonitorCSConnectionStatus> STATUS =
         MonitorUtil.createHealthAttrDefn("status", new CSStatusTransform(SVI_CONN_STATUS_STORED));

   /**
    * Listed raw in both per-broker definitions and also used as the source for
    * THUMBPRINT_ACCEPTED.
    */
   public static final AttrDefn<String> THUMBPRINT_MATCHED =
         MonitorUtil.createHealthAttrDefn(
               ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_THUMBPRINT_MATCHED,
               TrackerAttrTransform.STRING);

   /**
    * BooleanToStringTransform exposes the stored thumbprint string as a Boolean.
    */
   public static final AttrDefn<Boolean> THUMBPRINT_ACCEPTED =
         MonitorUtil.createHealthAttrDefn("$thumbprintAccepted", 
               new BooleanToStringTransform(THUMBPRINT_MATCHED));
   
   /**
    * The stored certificate-valid attribute is built inline, so only its Boolean form has a
    * constant here.
    */
   public static final AttrDefn<Boolean> CERT_VALID =
         MonitorUtil.createHealthAttrDefn("$certificate.valid", 
               new BooleanToStringTransform(MonitorUtil.createHealthAttrDefn(
                     ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_VALID,
                     TrackerAttrTransform.STRING)));
 
   public static final AttrDefn<Long> CERT_STARTS =
         MonitorUtil.createHealthAttrDefn("certificate.validFrom",
               ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_STARTS,
               TrackerAttrTransform.LONG);

   public static final AttrDefn<Long> CERT_EXPIRES =
         MonitorUtil.createHealthAttrDefn("certificate.validTo",
               ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_EXPIRES,
               TrackerAttrTransform.LONG);

   /**
    * Uses the literal tracker attribute name rather than a ComposerMonitor constant, and appears
    * only in the V2 definition.
    */
   public static final AttrDefn<Long> SVI_CS_HEALTH_LAST_UPDATE_TIME_STORED =
         MonitorUtil.createHealthAttrDefn("lastUpdatedTimestamp",
               "HEALTH_LAST_UPDATE_TIME", TrackerAttrTransform.LONG);
   
   /**
    * Per-broker URL, read from PerBrokerTrackerAttributes, unlike SVI_URL which reads the
    * composer-wide attribute.
    */
   public static final AttrDefn<String> SVI_URL_STORED =
         MonitorUtil.createHealthAttrDefn(
               ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_URL,
               TrackerAttrTransform.STRING);

   /**
    * Reads the literal "instanceUuid" tracker attribute and is used only by VC_INFO_DEF.
    */
   public static final AttrDefn<String> VCH_INSTANCEUUID =
         MonitorUtil.createHealthAttrDefn("$instanceUuid", "instanceUuid",
               TrackerAttrTransform.STRING);

   /**
    * Private, so the tracked virtual center store is reached only through VC_INFO_DEF.
    */
   private static final DALObjectStoreFactory INFO_FACTORY =
         new TrackerObjectStoreFactory("VcCacheTrackedVCs");

   /**
    * Each record exposes a tracked virtual center's instance UUID together with VCH_OBJECT_GUID,
    * which comes from VirtualCenterMonitorEntityDefinition.
    */
   public static final DALEntityDefinition VC_INFO_DEF =
         new DALEntityDefinition(INFO_FACTORY,
               new AttrDefn<?>[] { VCH_INSTANCEUUID, VirtualCenterMonitorEntityDefinition.VCH_OBJECT_GUID });

   private static final DALObjectStoreFactory SVI_HEALTH_FACTORY =
         new TrackerObjectStoreFactory("ViewComposerHealth");

   /**
    * Holds the nine composer-wide attributes; none of the per-broker CS or certificate attributes
    * are included.
    */
   public static final DALEntityDefinition SVI_HEALTH_ENTITY_DEFINITION =
         new DALEntityDefinition(SVI_HEALTH_FACTORY, new AttrDefn<?>[] {
                 ViewComposerMonitorEntityDefinition.SVI_URL, ViewComposerMonitorEntityDefinition.SVI_HOST,
                 ViewComposerMonitorEntityDefinition.SVI_PORT,
                 ViewComposerMonitorEntityDefinition.SVI_VC_IDS,
                 ViewComposerMonitorEntityDefinition.SVI_VERSION,
                 ViewComposerMonitorEntityDefinition.SVI_BUILD,
                 ViewComposerMonitorEntityDefinition.SVI_API_VERSION,
                 ViewComposerMonitorEntityDefinition.SVI_MIN_VC_VERSION,
                 ViewComposerMonitorEntityDefinition.SVI_MIN_ESX_VERSION });

   /**
    * Shared by both per-broker definitions, so they read the same tracker records.
    */
   private static final DALObjectStoreFactory BROKER_CONN_STATUS_FACTORY =
         new TrackerObjectStoreFactory("PerBrokerViewComposerHealth");

   public static final DALEntityDefinition SVI_CS_CONN_STATUS_ENTITY_DEFINITION =
         new DALEntityDefinition(BROKER_CONN_STATUS_FACTORY,
               new AttrDefn<?>[] {CS_NAME, STATUS, SVI_URL_STORED, THUMBPRINT_MATCHED, THUMBPRINT_ACCEPTED, 
                  CERT_VALID, CERT_STARTS, CERT_EXPIRES, CS_GUID });
   
   /**
    * Identical to the definition above, with the last update timestamp appended as the final
    * attribute.
    */
   public static final DALEntityDefinition SVI_CS_CONN_STATUS_ENTITY_DEFINITION_V2 =
         new DALEntityDefinition(BROKER_CONN_STATUS_FACTORY,
               new AttrDefn<?>[] {CS_NAME, STATUS, SVI_URL_STORED, THUMBPRINT_MATCHED, THUMBPRINT_ACCEPTED, 
                  CERT_VALID, CERT_STARTS, CERT_EXPIRES, CS_GUID, SVI_CS_HEALTH_LAST_UPDATE_TIME_STORED });

}
