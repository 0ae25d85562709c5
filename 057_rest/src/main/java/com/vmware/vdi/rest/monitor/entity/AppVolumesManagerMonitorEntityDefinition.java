/*
 * Binds App Volumes Manager health values from the "AVMHealth" tracker store to DAL attributes and
 * groups them into three entity definitions. Each raw tracker value is first read as a string
 * attribute and then wrapped. The state becomes an AppVolumesManagerStatus, and the thumbprint and
 * certificate flags become Booleans. The certificate dates pass through CertDateStringTransform
 * before a long conversion. Each wrapping attribute receives its stored attribute during static
 * initialization, so every stored field must stay declared above the fields that use it.
 */
package com.vmware.vdi.rest.monitor.entity;

import com.vmware.vdi.coreadmin.monitor.AVMMonitor;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;
import com.vmware.vdi.dal.tracker.TrackerObjectStoreFactory;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.dal.transform.BooleanToStringTransform;
import com.vmware.vdi.dal.transform.LongToStringTransform;
import com.vmware.vdi.rest.monitor.model.AppVolumesManagerMonitorEnums;
import com.vmware.vdi.rest.monitor.utils.MonitorUtil;

/**
 * Mapping between the AVMMonitor.TrackerAttribute values and
 * internal identifiers
 */
public class AppVolumesManagerMonitorEntityDefinition {

   /**
    * Only static constants live here; throwing also blocks creation through reflection.
    */
   private AppVolumesManagerMonitorEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }

	public static final AttrDefn<String> AVM_STATUS_STORED = MonitorUtil
			.createHealthAttrDefn(AVMMonitor.TrackerAttribute.STATE, TrackerAttrTransform.STRING);

	/**
	 * Maps the stored state string to an AppVolumesManagerStatus through that enum's getValueOf;
	 * only the read direction is implemented.
	 */
	private static class StatusTransform extends
			AbstractReadOnlySingleAttrTransform<AppVolumesManagerMonitorEnums.AppVolumesManagerStatus,String> {
		public StatusTransform(AttrDefn<String> samlCsStatusStored) {
			super(samlCsStatusStored);
		}

		@Override
		protected AppVolumesManagerMonitorEnums.AppVolumesManagerStatus get(String storedValue) {
			return AppVolumesManagerMonitorEnums.AppVolumesManagerStatus.getValueOf(storedValue);
		}
	}

	public static final AttrDefn<AppVolumesManagerMonitorEnums.AppVolumesManagerStatus> AVM_STATUS = MonitorUtil
			.createHealthAttrDefn("status", new StatusTransform(AVM_STATUS_STORED));

	public static final AttrDefn<String> AVM_STATUS_DESC = MonitorUtil
			.createHealthAttrDefn("description", AVMMonitor.TrackerAttribute.DESCRIPTION,
					TrackerAttrTransform.STRING);

	public static final AttrDefn<String> AVM_VERSION = MonitorUtil
			.createHealthAttrDefn("$version", AVMMonitor.TrackerAttribute.VERSION,
					TrackerAttrTransform.STRING);

	/**
	 * Object store backed by the AVMHealth tracker group.
	 */
	private static final DALObjectStoreFactory TRACKER_FACTORY =
			new TrackerObjectStoreFactory("AVMHealth");

	private static final AttrDefn<String> THUMBPRINT_MATCHED_STORED =
			MonitorUtil.createHealthAttrDefn(AVMMonitor.TrackerAttribute.THUMBPRINT_MATCHED,
					TrackerAttrTransform.STRING);
	/**
	 * Exposed as "thumbprintAccepted" although it is read from THUMBPRINT_MATCHED; the Boolean
	 * comes from the stored string via BooleanToStringTransform.
	 */
	public static final AttrDefn<Boolean> THUMBPRINT_MATCHED = MonitorUtil.createHealthAttrDefn("thumbprintAccepted",
			new BooleanToStringTransform(THUMBPRINT_MATCHED_STORED));

	private static final AttrDefn<String> CERT_VALID_STORED =
			MonitorUtil.createHealthAttrDefn(AVMMonitor.TrackerAttribute.CERT_VALID,
					TrackerAttrTransform.STRING);
	public static final AttrDefn<Boolean> CERT_VALID =
			MonitorUtil.createHealthAttrDefn("certificate.valid", new BooleanToStringTransform(CERT_VALID_STORED));

	/**
	 * Middle stage of the certificate date chains: it passes the stored string through unchanged,
	 * except that the marker "ERROR", like null, becomes null. For example, "ERROR" yields null,
	 * so the long conversion above it sees null instead of that text.
	 */
	private static class CertDateStringTransform
			extends AbstractReadOnlySingleAttrTransform<String, String> {

		public CertDateStringTransform(AttrDefn<String> storedAttr) {
			super(storedAttr);
		}

		@Override
		protected String get(String storedValue) {
			// A stored date of "ERROR" means no usable date
			if (storedValue == null || ("ERROR").equals(storedValue)) {
				return null;
			}
			return storedValue;
		}
	}

	/**
	 * Start date chain: CERT_STARTS_STORED reads the raw string, CERT_START_DATE_TRANSFORMER
	 * filters it, and CERT_STARTS_LONG converts the result to a Long under
	 * "certificate.validFrom"; each link must be initialized before the next.
	 */
	public static final AttrDefn<String> CERT_STARTS_STORED =
			MonitorUtil.createHealthAttrDefn(AVMMonitor.TrackerAttribute.CERT_STARTS,
					TrackerAttrTransform.STRING);
	private static final CertDateStringTransform CERT_STARTS_TRANSFORM = new CertDateStringTransform(
			CERT_STARTS_STORED);
	private static final AttrDefn<String> CERT_START_DATE_TRANSFORMER = new AttrDefn<>(
			"$certStartDate", CERT_STARTS_TRANSFORM);
	public static final AttrDefn<Long> CERT_STARTS_LONG =
			new AttrDefn<>("certificate.validFrom",
					new LongToStringTransform(CERT_START_DATE_TRANSFORMER));

	/**
	 * The expiry date follows the same three-step chain as the start date and ends in
	 * "certificate.validTo".
	 */
	public static final AttrDefn<String> CERT_EXPIRES_STORED =
			MonitorUtil.createHealthAttrDefn(AVMMonitor.TrackerAttribute.CERT_EXPIRES,
					TrackerAttrTransform.STRING);
	private static final CertDateStringTransform CERT_EXPIRES_TRANSFORM =
			new CertDateStringTransform(CERT_EXPIRES_STORED);
	private static final AttrDefn<String> CERT_EXPIRES_TRANSFORMER =
			new AttrDefn<>("$certExpiryDate", CERT_EXPIRES_TRANSFORM);
	public static final AttrDefn<Long> CERT_EXPIRES_LONG =
			new AttrDefn<>("certificate.validTo",
					new LongToStringTransform(CERT_EXPIRES_TRANSFORMER));

	/**
	 * Status, description and version; the description appears in neither of the cluster-server
	 * definitions below.
	 */
	public static final DALEntityDefinition AVM_MONITOR_ENTITY =
			new DALEntityDefinition(TRACKER_FACTORY, AVM_STATUS, AVM_STATUS_DESC, AVM_VERSION);

	/**
	 * Entity definition for AVM Health common information across the Cluster Servers
	 */
	public static final DALEntityDefinition AVM_CS_COMMON_ENTITY_DEFINITION =
			new DALEntityDefinition(TRACKER_FACTORY, AVM_STATUS, AVM_VERSION);

	/**
	 * Replaces the V1 set with status, the thumbprint and certificate checks, both certificate
	 * dates as Longs, and the version, still without the description.
	 */
	public static final DALEntityDefinition AVM_CS_COMMON_ENTITY_DEFINITION_V2 =
			new DALEntityDefinition(TRACKER_FACTORY, AVM_STATUS, THUMBPRINT_MATCHED, CERT_VALID,
					CERT_STARTS_LONG, CERT_EXPIRES_LONG, AVM_VERSION);
}
