/*
 * Aggregates health data for the admin dashboard from two helpers: a vCenter-side monitor for
 * hosts and datastores, and a service monitor for servers, domains and SAML authenticators.
 * Gateway health is fetched directly from the GatewayHealth service. One eagerly built instance is
 * shared, so every caller uses the same two helpers. Summary requests build a
 * SystemComponentStatus of eleven component entries, then add datastore usage and machine state
 * counts. Detail requests pass straight through to whichever helper owns that component, and
 * gateway states are mapped to colours by resolveStatus.
 */
package com.vmware.vdi.admin.be.monitor;




import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.admindatacache.AdminDataCache;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.health.GatewayHealth;
import com.vmware.vdi.vlsi.binding.vdi.health.GatewayHealth.GatewayHealthInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdminMonitorManager {

	private static final Logger logger = Logger.getLogger(AdminMonitorManager.class);

	/**
	 * Created when the class loads; the private constructor makes this the only instance, reached
	 * through getInstance.
	 */
	private static final AdminMonitorManager instance = new AdminMonitorManager();
	/**
	 * Handles ESX hosts and datastores, both for the status lists and for the host and datastore
	 * detail lookups.
	 */
	private final AdminVcMonitor vcMonitor = new AdminVcMonitor();
	/**
	 * Handles connection, security, transfer, View Composer, database, vCenter, domain and SAML
	 * authenticator status and details.
	 */
	private final AdminServiceMonitor serviceMonitor = new AdminServiceMonitor();

	public static AdminMonitorManager getInstance() {
		return instance;
	}

	private AdminMonitorManager() {
	}

	public void start() {
		// initialize vc data listener
		vcMonitor.initialize();
		vcMonitor.register();

		for (;;) {
			try {
				this.wait();
			} catch (InterruptedException e) {
				logger.debug("AdminMonitorManager.start.wait exception");
			}
			vcMonitor.processDataChanges();
		}
	}

	/**
	 * Builds the whole component status, including the gateway service call, only to return its
	 * per-status counts.
	 */
	public Map getServiceStatusCounts(VDIContext vc) {
		final DashboardSummary.SystemComponentStatus componentUsage = getSystemComponentStatus(vc);
		return componentUsage.getStatusCounts();
	}

	public DashboardSummary getDataboardSummary(VDIContext vc) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
		// Cache use is pushed for the whole summary build; the pop in finally keeps push and pop
		// paired even when one of the lookups throws.
		AdminDataCache.pushUseCache(true);
		try {

			final DashboardSummary.SystemComponentStatus componentUsage = getSystemComponentStatus(vc);
			final Map componentStatusCounts = componentUsage.getStatusCounts();

			final DashboardSummary summary = new DashboardSummary();
			final List<DashboardDatastoreUsage> datastoreUsages = vcMonitor.getDatastoreUsages(vc);

			summary.setDatastores(datastoreUsages);
			summary.setVmStateCounts(MachineStateHelper.getVmStateCounter(vc));
			summary.setPmStateCounts(MachineStateHelper.getPmStateCounter(vc));
			summary.setTsStateCounts(MachineStateHelper.getTsStateCounter(vc));

			summary.setSystemComponentStatus(componentUsage);
			return summary;
		} finally {
			AdminDataCache.popUseCache();
		}
	}

	public ConnectionServerDetail getConnectionServerDetail(VDIContext vc, final String csId) throws ADAMServerException {
		return serviceMonitor.getConnectionServerDetail(vc, csId);
	}

	public SecurityServerDetail getSecurityServerDetail(VDIContext vc, final String ssId) throws ADAMServerException {
		return serviceMonitor.getSecurityServerDetail(vc, ssId);
	}

	public ViewComposerServerDetail getSviServerDetail(VDIContext vc, final String sviId) throws ADAMServerException {
		return serviceMonitor.getSviServerDetail(vc, sviId);
	}

	public DatabaseServerDetail getDatabaseServerDetail(VDIContext vc) throws ADAMServerException {
		return serviceMonitor.getDatabaseServerDetail(vc);
	}

	public VirtualCenterServerDetail getVcServerDetail(VDIContext vc, final String vcId) throws ADAMServerException {
		return serviceMonitor.getVcServerDetail(vc, vcId);
	}

	/**
	 * ESX host and datastore details come from the vCenter monitor and, unlike the service detail
	 * lookups, declare no checked exceptions.
	 */
	public EsxServerDetail getEsxServerDetail(VDIContext vc, final String hostId, final String computeResourceId) {
		return vcMonitor.getHostDetail(vc, hostId, computeResourceId);
	}

	public DashboardDatastoreDetail getDashboardDatastoreDetail(VDIContext vc, final String datastoreId, final String computeResourceId) {
		return vcMonitor.getDatastoreDetail(vc, datastoreId, computeResourceId);
	}

	public DomainServerDetail getDomainServerDetail(VDIContext vc, final String domainId) {
		return serviceMonitor.getDomainServerDetail(vc, domainId);
	}

	/**
	 * Fills one SystemComponentStatus by querying each component in turn. Every query except the
	 * gateway one uses the caller's context, and database status is a single entry while the
	 * others are lists.
	 */
	private DashboardSummary.SystemComponentStatus getSystemComponentStatus(VDIContext vc) {
		final DashboardSummary.SystemComponentStatus componentStatus = new DashboardSummary.SystemComponentStatus();
		componentStatus.setEsxHostStatus(getEsxHostStatus(vc));
		componentStatus.setDatabaseServerStatus(getDatabaseServerStatus(vc));
		componentStatus.setVcServerStatus(getVcServerStatus(vc));
		componentStatus.setSviServerStatus(getSviServerStatus(vc));
		componentStatus.setConnectionServerStatus(getConnectionServerStatus(vc));
		componentStatus.setSecurityServerStatus(getSecurityServerStatus(vc));
		componentStatus.setGatewayStatus(getGatewayStatus());
		componentStatus.setTransferServerStatus(getTransferServerStatus(vc));
		componentStatus.setDomainServerStatus(getDomainServerStatus(vc));
		componentStatus.setDatastoreStatus(getDatastoreServerStatus(vc));
		componentStatus.setSamlAuthenticatorStatus(getSamlAuthenticatorsStatus(vc));
		return componentStatus;
	}

	/**
	 * Precedence is server down, then stale, then database. A server that is not up is GRAY
	 * whatever the other flags say; an up but stale one is RED; otherwise it is GREEN if the
	 * database is up, else YELLOW. For example, up, not stale and database down gives YELLOW.
	 */
	private static AdminMonitorStatus resolveStatus(boolean isStale, boolean isDatabaseUp, boolean isServerUp) {
		AdminMonitorStatus status = (!isServerUp) ? AdminMonitorStatus.GRAY : ((isStale) ? AdminMonitorStatus.RED : ((isDatabaseUp) ? AdminMonitorStatus.GREEN : AdminMonitorStatus.YELLOW));
		return status;
	}

	/**
	 * Returns null, not an empty list, when the gateway service reports no gateways, so callers
	 * get a null gateway list in that case.
	 */
	private List getGatewayStatus() {
		List gatewayStatus = null;

		GatewayHealth gh = ConnectionUtil.getService(GatewayHealth.class);
		GatewayHealthInfo healthInfos[] = gh.list();
		if (healthInfos != null && healthInfos.length > 0) {
			gatewayStatus = new ArrayList();
			for (int i = 0; i < healthInfos.length; i++) {
				AdminServiceMonitor.ServiceMonitorData data = new AdminServiceMonitor.ServiceMonitorData();
				data.setId(healthInfos[i].getId().getId());
				data.setName(healthInfos[i].getName());
				// The gateway's contacted flag fills the server-up slot and its active flag the
				// database slot. So an uncontacted gateway is GRAY, a contacted stale one RED, an
				// active one GREEN and a contacted inactive one YELLOW.
				data.setStatus(resolveStatus(healthInfos[i].isGatewayStatusStale(), healthInfos[i].gatewayStatusActive, healthInfos[i].gatewayContacted));
				gatewayStatus.add(data);
			}
		}
		return gatewayStatus;
	}

	private List getConnectionServerStatus(VDIContext vc) {
		return serviceMonitor.getConnectionServerStatus(vc);
	}

	private List getSecurityServerStatus(VDIContext vc) {

		return serviceMonitor.getSecurityServerStatus(vc);
	}

	private List getTransferServerStatus(VDIContext vc) {
		return serviceMonitor.getTransferServerStatus(vc);
	}

	private List getSviServerStatus(VDIContext vc) {
		return serviceMonitor.getSviServerStatus(vc);
	}

	private AdminServiceMonitor.ServiceMonitorData getDatabaseServerStatus(VDIContext vc) {
		return serviceMonitor.getDatabaseServerStatus(vc);
	}

	private List getVcServerStatus(VDIContext vc) {
		return serviceMonitor.getVcServerStatus(vc);
	}

	private List getEsxHostStatus(VDIContext vc) {
		return vcMonitor.getHostStatus(vc);
	}

	private List getDatastoreServerStatus(VDIContext vc) {
		return vcMonitor.getDatastoreServerStatus(vc);
	}

	private List getDomainServerStatus(VDIContext vc) {
		return serviceMonitor.getDomainServerStatus(vc);
	}

	private List getSamlAuthenticatorsStatus(VDIContext vc) {
		return serviceMonitor.getSAMLAuthenticatorsStatus(vc);
	}

	public SAMLAuthenticatorDetail getSAMLAuthenticatorDetail(VDIContext vc, String samlAthenticatorId) throws ADAMServerException {
		return serviceMonitor.getSAMLAuthenticatorDetail(vc, samlAthenticatorId);
	}
}
