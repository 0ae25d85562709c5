/*
 * Declares the attribute mappings used to read and write log collector data in the directory
 * store. Each mapping pairs a lookup key with a "pae-" or standard LDAP attribute name and a
 * transform that converts between the stored value and the Java type. The attributes are bundled
 * into three entity definitions: per-task records under the log collector properties container,
 * server properties holding the storage location and the remote-collection switch, and read-only
 * values from the common configuration. There are no methods. All fields are built during static
 * initialization in declaration order, so each definition uses attributes already created above
 * it.
 */
package com.vmware.vdi.logcollector;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn.LDAPAttrProperty;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorFilterType;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskTrackerAttr;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogComponentType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * defines log collector attributes in ADLDS
 */
@SuppressWarnings("javadoc")
public class LogCollectorADLDSEntityDefn {

   /**
    * Unlike the other attributes, this one is built from the shared CN definition rather than from
    * a key, an attribute name and a transform.
    */
   public static final AttrDefn<String> CN_ATTR = new AttrDefn<>("CN",
         LDAPAttrDefn.CN_ATTR_DEFN);
   /**
    * Task action, component type, task state and filter use the log-collector-specific transforms
    * to map stored values to their enums. The remaining attributes use the generic string,
    * integer, boolean, date-time or set transforms.
    */
   public static final AttrDefn<LogCollectorTaskAction> TASK_ACTION_ATTR = new AttrDefn<>(
         "$LogCollectorTaskAction", "pae-LogCollectorAction",
         LogCollectorLDAPAttrTransform.TASK_ACTION, null);
   public static final AttrDefn<String> COMPONENT_ID_ATTR = new AttrDefn<>(
         LogCollectorTaskTrackerAttr.LOG_COMPONENT_ID.toString(),
         "pae-logCollectorComponentIdentifier", LDAPAttrTransform.STRING, null);
   public static final AttrDefn<LogComponentType> COMPONENT_TYPE_ATTR = new AttrDefn<>(
         LogCollectorTaskTrackerAttr.LOG_COMPONENT_TYPE.toString(), "pae-logCollectorComponentType",
         LogCollectorLDAPAttrTransform.COMPONENT_TYPE, null);
   public static final AttrDefn<LogCollectorTaskStateEnum> TASK_STATUS_ATTR = new AttrDefn<>(
         LogCollectorTaskTrackerAttr.TASK_STATE.toString(), "pae-logCollectorTaskStatus",
         LogCollectorLDAPAttrTransform.TASK_STATE, null);

   /**
    * Must stay declared before DCT_FILTER_ATTR, because static fields initialize in textual order
    * and moving it below would hand a null to that attribute. It holds exactly one element,
    * LogCollectorFilterType.DEFAULT.
    */
   private static final Set<LogCollectorFilterType> DEFAULT_FILTER_TYPES = new HashSet<>(
         Arrays.asList(LogCollectorFilterType.DEFAULT));
   /**
    * This is the only attribute in the task entity whose fourth constructor argument is non-null;
    * every other one built from four or more arguments passes null there.
    */
   public static final AttrDefn<Set<LogCollectorFilterType>> DCT_FILTER_ATTR = new AttrDefn<>(
         "$LogCollectorFilter", "pae-logCollectorFilter",
         LogCollectorLDAPAttrTransform.DCT_FILTER, DEFAULT_FILTER_TYPES);

   /**
    * Both the end time and the start time go through the date-time transform and surface as
    * Calendar values.
    */
   public static final AttrDefn<Calendar> END_TIME_ATTR = new AttrDefn<>(
         LogCollectorTaskTrackerAttr.END_TIME.toString(), "pae-logCollectorEndTime",
         LDAPAttrTransform.DATE_TIME, null);
   public static final AttrDefn<Calendar> START_TIME_ATTR = new AttrDefn<>(
         LogCollectorTaskTrackerAttr.START_TIME.toString(), "pae-logCollectorStartTime",
         LDAPAttrTransform.DATE_TIME, null);
   public static final AttrDefn<Integer> WSDCT_RESPONSE_CODE_ATTR = new AttrDefn<>(
         LogCollectorTaskTrackerAttr.DCT_RESPONSE_CODE.toString(),
         "pae-logCollectorTaskResponseCode", LDAPAttrTransform.INT, null);
   public static final AttrDefn<String> INITIATED_BY_ATTR = new AttrDefn<>(
         LogCollectorTaskTrackerAttr.INITIATED_BY.toString(), "pae-logCollectorInitiatedBy",
         LDAPAttrTransform.STRING, null);

   /**
    * The task owner and both sticky-download attributes are keyed by "$" strings instead of
    * tracker enum names.
    */
   public static final AttrDefn<String> TASK_OWNER_ATTR = new AttrDefn<>("$TaskOwnerLogCollector",
         "pae-logCollectorTaskOwner", LDAPAttrTransform.STRING, null);

   public static final AttrDefn<Boolean> STICKY_DOWNLOAD_ATTR = new AttrDefn<>(
         "$logCollectorStickyDownload", "pae-logCollectorStickyDownload",
         LDAPAttrTransform.BOOLEAN, null);
   public static final AttrDefn<String> STICKY_OWNER_ATTR = new AttrDefn<>(
         "$logCollectorStickyDownloadOwner", "pae-logCollectorStickyDownloadOwner",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> DCT_RELATIVE_PATH_ATTR = new AttrDefn<>(
         LogCollectorTaskTrackerAttr.DCT_RELATIVE_PATH.toString(), "pae-logCollectorRelativePath",
         LDAPAttrTransform.STRING, null);

   /**
    * The cast to the raw LDAPAttrTransform type lets the generic SET transform be accepted, as an
    * unchecked conversion, for an attribute typed Set<String>.
    */
   public static final AttrDefn<Set<String>> FEATURE_LIST_ATTR = new AttrDefn<>("$FeatureList",
         "pae-logCollectorFeatureList", (LDAPAttrTransform) LDAPAttrTransform.SET, null);

   /**
    * Maps the directory's own whenCreated attribute rather than a "pae-" one, and it is the only
    * task attribute marked READONLY.
    */
   public static final AttrDefn<Calendar> WHEN_CREATED_ATTR = new AttrDefn<>("$WHEN_CREATED",
         "whenCreated", LDAPAttrTransform.DATE_TIME, null, LDAPAttrProperty.READONLY);

   /**
    * Lists all sixteen task attributes declared above, each of which must already be initialized
    * when this line runs, as their earlier position guarantees.
    */
   public static final DALEntityDefinition LOG_COLLECTOR_OU_ENTITY_DEFN = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.LOG_COLLECTOR_PROPERTIES,
         CN_ATTR,
         TASK_ACTION_ATTR,
         COMPONENT_ID_ATTR,
         COMPONENT_TYPE_ATTR,
         TASK_STATUS_ATTR,
         DCT_FILTER_ATTR,
         END_TIME_ATTR,
         START_TIME_ATTR,
         WSDCT_RESPONSE_CODE_ATTR,
         INITIATED_BY_ATTR,
         TASK_OWNER_ATTR,
         STICKY_DOWNLOAD_ATTR,
         STICKY_OWNER_ATTR,
         DCT_RELATIVE_PATH_ATTR,
         WHEN_CREATED_ATTR,
         FEATURE_LIST_ATTR
         );

   public static final AttrDefn<String> LOG_DCT_ROOT_LOCATION = new AttrDefn<>(
         "$DCTRootLocationCS", "pae-LogStorageLocation", LDAPAttrTransform.STRING, null);
   /**
    * Marked READONLY with Boolean.FALSE as its fourth argument, unlike the storage location beside
    * it, which passes null and no property.
    */
   public static final AttrDefn<Boolean> LOG_DISABLE_REMOTE_DCT = new AttrDefn<>(
         "$DisableRemoteDCT", "pae-disableRemoteDCT", LDAPAttrTransform.BOOLEAN, Boolean.FALSE,
         LDAPAttrProperty.READONLY);

   /**
    * Groups these two attributes under SERVER_PROPERTIES, separate from the task entity and from
    * the common configuration.
    */
   public static final DALEntityDefinition CS_PROPERTIES = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.SERVER_PROPERTIES,
         LOG_DCT_ROOT_LOCATION,
         LOG_DISABLE_REMOTE_DCT);

   /**
    * All six attributes in this block are READONLY and pass an integer as the fourth argument. The
    * with-dumps variants carry larger values than their plain counterparts, 45 against 30 for the
    * timeout and 10 against 5 for the minimum space.
    */
   public static final AttrDefn<Integer> LOG_COLLECTOR_TIMEOUT_ATTR = new AttrDefn<>(
         "$LOG_COLLECTOR_TIMEOUT_ATTR", "pae-LogCollectorTimeOut", LDAPAttrTransform.INT, 30,
         LDAPAttrProperty.READONLY);
   public static final AttrDefn<Integer> LOG_COLLECTOR_TIMEOUT_WITH_DUMPS_ATTR = new AttrDefn<>(
         "$LOG_COLLECTOR_TIMEOUT_WITH_DUMPS_ATTR", "pae-LogCollectorTimeOutWithDumps",
         LDAPAttrTransform.INT, 45, LDAPAttrProperty.READONLY);
   public static final AttrDefn<Integer> LOG_COLLECTOR_PURGE_TIMEOUT_ATTR = new AttrDefn<>(
         "$LOG_COLLECTOR_PURGE_TIMEOUT_ATTR", "pae-LogCollectorPurgeTime", LDAPAttrTransform.INT,
         60, LDAPAttrProperty.READONLY);
   public static final AttrDefn<Integer> LOG_COLLECTOR_MIN_SPACE_ATTR = new AttrDefn<>(
         "$LOG_COLLECTOR_MIN_SPACE_ATTR", "pae-logCollectorMinSpace", LDAPAttrTransform.INT, 5,
         LDAPAttrProperty.READONLY);
   public static final AttrDefn<Integer> LOG_COLLECTOR_MIN_SPACE_WITH_DUMPS_ATTR = new AttrDefn<>(
         "$LOG_COLLECTOR_MIN_SPACE_WITH_DUMPS_ATTR",
               "pae-logCollectorMinSpaceWithDump", LDAPAttrTransform.INT, 10,
               LDAPAttrProperty.READONLY);
   public static final AttrDefn<Integer> LOG_COLLECTOR_LDAP_POLLING_FREQ_ATTR = new AttrDefn<>(
         "$LOG_COLLECTOR_LDAP_POLLING_FREQ", "pae-logCollectorLDAPPollingFreq",
         LDAPAttrTransform.INT, 1, LDAPAttrProperty.READONLY);

   /**
    * Groups the six READONLY integer settings under COMMON_CONFIG, and like the other two
    * definitions it depends on its attributes being declared above it.
    */
   public static final DALEntityDefinition COMMON_PROPERTIES_READ_ONLY = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.COMMON_CONFIG,
         LOG_COLLECTOR_TIMEOUT_ATTR,
         LOG_COLLECTOR_TIMEOUT_WITH_DUMPS_ATTR,
         LOG_COLLECTOR_PURGE_TIMEOUT_ATTR,
         LOG_COLLECTOR_MIN_SPACE_ATTR,
         LOG_COLLECTOR_MIN_SPACE_WITH_DUMPS_ATTR,
         LOG_COLLECTOR_LDAP_POLLING_FREQ_ATTR
         );

}
