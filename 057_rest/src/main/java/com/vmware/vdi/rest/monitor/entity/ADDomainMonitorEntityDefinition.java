/*
 * Declares the DAL attribute and entity definitions for Active Directory domain health, all read
 * from the "DomainHealth" tracker object store. Raw tracker values are first bound as string or
 * long attributes. The status, trust and NT4 values are then wrapped by read-only transforms that
 * turn the stored string into an enum or Boolean. The attributes are grouped into four entity
 * definitions that share one factory, so a caller picks a group by the fields it needs. Static
 * fields initialize in textual order, so each stored attribute must stay declared above the
 * transform that wraps it.
 */
package com.vmware.vdi.rest.monitor.entity;

import com.vmware.vdi.coreadmin.monitor.DomainMonitor;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;
import com.vmware.vdi.dal.tracker.TrackerObjectStoreFactory;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.dal.transform.BooleanToStringTransform;
import com.vmware.vdi.rest.monitor.model.ADDomainMonitorEnums;
import com.vmware.vdi.rest.monitor.utils.MonitorUtil;

public class ADDomainMonitorEntityDefinition {
	/**
	 * Only static constants live here; throwing, rather than just being private, also stops
	 * creation through reflection.
	 */
	private ADDomainMonitorEntityDefinition() {
		throw new IllegalStateException("Entity definition class");
	}

    /**
     * Raw contactable value from the tracker, kept as a string; ADH_CS_STATUS reads through it, so
     * it must be initialized first.
     */
    public static final AttrDefn<String> ADH_CS_STATUS_STORED = MonitorUtil.createHealthAttrDefn("$status",
            DomainMonitor.TrackerAttributes.ATTR_DOMAIN_CONTACTABLE, TrackerAttrTransform.STRING);

    /**
     * Turns the stored contactable string into an ADDomainStatus by delegating to that enum's
     * getValueOf; only the read direction is implemented.
     */
    private static class StatusTransform extends
            AbstractReadOnlySingleAttrTransform<ADDomainMonitorEnums.ADDomainStatus, String> {
        public StatusTransform(AttrDefn<String> storedAttr) {
            super(storedAttr);
        }

        @Override
        protected ADDomainMonitorEnums.ADDomainStatus get(String storedValue) {
            return ADDomainMonitorEnums.ADDomainStatus.getValueOf(storedValue);
        }
    }

    public static final AttrDefn<ADDomainMonitorEnums.ADDomainStatus> ADH_CS_STATUS = MonitorUtil
            .createHealthAttrDefn("status", new StatusTransform(ADH_CS_STATUS_STORED));

    /**
     * Same read-only pattern as StatusTransform, mapping the stored trust-type string to a
     * TrustRelationShip value.
     */
    private static class TrustRelationTransform extends
            AbstractReadOnlySingleAttrTransform<ADDomainMonitorEnums.TrustRelationShip, String> {
        public TrustRelationTransform(AttrDefn<String> storedAttr) {
            super(storedAttr);
        }

        @Override
        protected ADDomainMonitorEnums.TrustRelationShip get(String storedValue) {
            return ADDomainMonitorEnums.TrustRelationShip.getValueOf(storedValue);
        }
    }

	public static final AttrDefn<String> ADH_CS_TRUST_RELATIONSHIP_STORED =
			MonitorUtil.createHealthAttrDefn("$trustRelationship", DomainMonitor.TrackerAttributes.ATTR_DOMAIN_TRUSTTYPE,
					TrackerAttrTransform.STRING);
	/**
	 * Built with the AttrDefn constructor directly rather than the helper, wrapping the
	 * "$trustRelationship" string attribute.
	 */
	public static final AttrDefn<ADDomainMonitorEnums.TrustRelationShip> ADH_CS_TRUST_RELATIONSHIP =
            new AttrDefn<>("trustRelationship", new TrustRelationTransform(ADH_CS_TRUST_RELATIONSHIP_STORED));
	public static final AttrDefn<String> ADH_NET_BIOS_NAME =
			MonitorUtil.createHealthAttrDefn("netbiosName",
					DomainMonitor.TrackerAttributes.ATTR_DOMAIN_NAME,
					TrackerAttrTransform.STRING);
	public static final AttrDefn<String> ADH_DNS_NAME =
			MonitorUtil.createHealthAttrDefn("dnsName",
					DomainMonitor.TrackerAttributes.ATTR_DOMAIN_DNS,
					TrackerAttrTransform.STRING);
	/**
	 * Private raw string form of the NT4 flag; its only user is ADH_NT4, which exposes it as a
	 * Boolean under "nt4Domain".
	 */
	private static final AttrDefn<String> NT4_STORED =
	        MonitorUtil.createHealthAttrDefn(DomainMonitor.TrackerAttributes.ATTR_DOMAIN_ISNT4, TrackerAttrTransform.STRING);
    public static final AttrDefn<Boolean> ADH_NT4 =
			MonitorUtil.createHealthAttrDefn("nt4Domain", new BooleanToStringTransform(
					NT4_STORED));
	public static final AttrDefn<String> ADH_CS_OBJECT_GUID =
			MonitorUtil.createHealthAttrDefn("id",
					DomainMonitor.TrackerAttributes.ATTR_DOMAIN_CSGUID,
					TrackerAttrTransform.STRING);
    /**
     * Uses the literal tracker attribute name "HEALTH_LAST_UPDATE_TIME" with a long transform, so
     * the value arrives as a Long rather than a string.
     */
    public static final AttrDefn<Long> CS_HEALTH_LAST_UPDATE_TIME_STORED =
            MonitorUtil.createHealthAttrDefn("lastUpdatedTimestamp", "HEALTH_LAST_UPDATE_TIME", TrackerAttrTransform.LONG);
    private static final DALObjectStoreFactory FACTORY = new TrackerObjectStoreFactory("DomainHealth");

    /**
     * Union of the naming fields and the V2 per-server fields, for reads that need everything at
     * once.
     */
    public static final DALEntityDefinition READ_ENTITY_DEFINITION = new DALEntityDefinition(FACTORY,
            ADH_NET_BIOS_NAME, ADH_DNS_NAME, ADH_NT4, ADH_CS_STATUS, ADH_CS_TRUST_RELATIONSHIP, ADH_CS_OBJECT_GUID,
            CS_HEALTH_LAST_UPDATE_TIME_STORED);
	/**
	 * Domain naming fields only; CSH_ENTITY_DEFINITION holds the per-server status, trust and id,
	 * and its V2 variant adds the last update time.
	 */
	public static final DALEntityDefinition ADH_ENTITY_DEFINITION = new DALEntityDefinition(FACTORY,
	        ADH_NET_BIOS_NAME, ADH_DNS_NAME, ADH_NT4);
	public static final DALEntityDefinition CSH_ENTITY_DEFINITION = new DALEntityDefinition(FACTORY,
	        ADH_CS_STATUS, ADH_CS_TRUST_RELATIONSHIP, ADH_CS_OBJECT_GUID);
    public static final DALEntityDefinition CSH_ENTITY_DEFINITION_V2 = new DALEntityDefinition(FACTORY,
            ADH_CS_STATUS, ADH_CS_TRUST_RELATIONSHIP, ADH_CS_OBJECT_GUID, CS_HEALTH_LAST_UPDATE_TIME_STORED);
}
