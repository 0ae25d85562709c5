/*
 * Acts as a single entry point to the monitor classes. Each identities method delegates to a
 * static listing method on one monitor class, and each get method builds a new monitor for the id
 * it is given without checking that the id exists. One instance is created when the class loads
 * and is returned by getViewMonitor.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.logger.Logger;

import java.util.List;

public class ViewMonitor {
	protected static final Logger log = Logger.getLogger(ViewMonitor.class);
	private static ViewMonitor theInstance = new ViewMonitor();

	public static final int MAX_TRACKER_RETRIES = 10;

	public List<String> getDomainMonitorIdentities() {
		return DomainMonitor.getAllDomainMonitorIdentities();
	}

	public DomainMonitor getDomainMonitor(String brokerName) {
		return new DomainMonitor(brokerName);
	}

	public List<String> getCBMonitorIdentities() {
		return CBMonitor.getAllCBMonitorIdentities();
	}

	public CBMonitor getCBMonitor(String brokerName) {
		return new CBMonitor(brokerName);
	}

	public List<String> getSGMonitorIdentities() {
		return SGMonitor.getAllSGMonitorIdentities();
	}

	public SGMonitor getSGMonitor(String SGName) {
		return new SGMonitor(SGName);
	}

	public List<String> getGWMonitorIdentities() {
		return GWMonitor.getAllGWMonitorIdentities();
	}

	public GWMonitor getGWMonitor(String GWName) {
		return new GWMonitor(GWName);
	}

	public List<String> getTSMonitorIdentities() {
		return TSMonitor.getAllTSMonitorIdentities();
	}

	public TSMonitor getTSMonitor(String transferServerId) {
		return new TSMonitor(transferServerId);
	}

	public List<String> getLDAPMonitorIdentities() {
		return LDAPMonitor.getAllLDAPMonitorIdentities();
	}

	public LDAPMonitor getLDAPMonitor(String brokerName) {
		return new LDAPMonitor(brokerName);
	}

	public List<String> getVCMonitorIdentities() {
		return VCMonitor.getAllVCMonitorIdentities();
	}

	/**
	 * A new VCMonitor is built on every call and nothing is cached, so two calls with the same id
	 * return separate objects that read the same trackers.
	 */
	public VCMonitor getVCMonitor(String vcId) {
		return new VCMonitor(vcId);	
	}

	public List<String> getComposerMonitorIdentities() {
		return ComposerMonitor.getAllComposerMonitorIdentities();
	}

	public ComposerMonitor getComposerMonitor(String id) {
		return new ComposerMonitor(id);
	}

	public List<String> getSAMLAuthenticatorMonitorIdentities() {
		return SAMLAuthenticatorMonitor.getAllSAMLAuthenticatorMonitorIdentities();
	}

	public SAMLAuthenticatorMonitor getSAMLAuthenticatorMonitor(String id) {
		return new SAMLAuthenticatorMonitor(id);
	}

	public List<String> getDBMonitorIdentities() {
		return DBMonitor.getAllDBMonitorIdentities();
	}

	public DBMonitor getDBMonitor(String id) {
		return new DBMonitor(id);
	}

	/**
	 * The identities for this monitor type come from getApplicationMonitorIdentities below.
	 */
	public MissingApplicationsMonitor getApplicationMonitor(String id) {
		return new MissingApplicationsMonitor(id);
	}

	public List<String> getApplicationMonitorIdentities() {
		return MissingApplicationsMonitor.getAllApplicationMonitorIdentities();
	}
	
	public PodMonitor getPodMonitor(String id) {
		return new PodMonitor(id);
	}

	public List<String> getPodMonitorIdentities() {
		return PodMonitor.getAllPodMonitorIdentities();
	}

	/**
	 * Returns the instance created eagerly in the static initializer, so every caller shares the
	 * same object.
	 */
	public static ViewMonitor getViewMonitor() {
		return theInstance;
	}

	/**
	 * Being private, the constructor leaves getViewMonitor as the only way to obtain an instance.
	 */
	private ViewMonitor() {

	}
}
