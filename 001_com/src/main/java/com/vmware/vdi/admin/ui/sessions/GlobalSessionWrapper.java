/*
 * Fills a SessionWrapper from a global session summary view, and keeps five extra text fields for
 * the global view: pod, brokering pod, site, machine or RDS server name, and entitlement. populate
 * reads the view's session data, names data and reference data. It copies those values into the
 * inherited setters and into its own fields. It picks the type-specific labels, group and
 * entitlement from the session type string.
 */
package com.vmware.vdi.admin.ui.sessions;

import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.users.Session;

import org.apache.commons.lang.StringUtils;

public class GlobalSessionWrapper extends SessionWrapper {
	private static final Logger logger = Logger.getLogger(GlobalSessionWrapper.class);

	/**
	 * All five fields start as empty strings, so the getters return "" until populate or a setter
	 * runs; populate then overwrites them with whatever the view returns.
	 */
	private String podName="";
	private String brokeringPodName="";
	private String siteName="";
	private String desktopName="";
	private String entitlement="";
	
	public String getPodName() {
		return podName;
	}
	
	public void setPodName(String aPodName) {
		podName = aPodName;
	}
	
	public String getBrokeringPodName() {
		return brokeringPodName;
	}
	
	public void setBrokeringPodName(String aBrokeringPodName) {
		brokeringPodName = aBrokeringPodName;
	}
	
	public String getSiteName() {
		return siteName;
	}
	
	public void setSiteName(String aSiteName) {
		siteName = aSiteName;
	}
	
	public String getDesktopName() {
		return desktopName;
	}
	
	public void setDesktopName(String aDesktopName) {
		desktopName = aDesktopName;
	}
	
	public String getEntitlement() {
		return entitlement;
	}
	
	public void setEntitlement(String aEntitlement) {
		entitlement = aEntitlement;
	}
	
	
	public void populate(Session.SessionGlobalSummaryView aSession) {
		Session.SessionData sessionData = aSession.getSessionData();
		Session.SessionGlobalNamesData namesData = aSession.getNamesData();
		Session.SessionNamesData baseNames = namesData.getBaseNames();
		Session.SessionGlobalReferenceData refData = aSession.getReferenceData();

		this.setSessionId(aSession.getId());
		// The session type is cleared first and set to the raw type string only after the switch.
		// So a type other than DESKTOP or APPLICATION still records its type, but leaves the
		// display type, group, entitlement, label and pool flags unchanged.
		this.setSessionType("");
		
		this.setConnectionState(SessionService.getLocalizedSessionState(sessionData.getSessionState()));
		
		// Matching is exact and case-sensitive, and a null type string makes the string switch
		// throw NullPointerException.
		switch(sessionData.getSessionType()) {
		case "DESKTOP":
			this.setSessionDisplayType(Util.getString("DesktopLabel"));
			// Desktops whose source is UNMANAGED or RDS count as unmanaged; for example,
			// desktopSource "RDS" gives true here and false for the instant pool flag below.
			this.setVcUnmanagedDesktopSession("UNMANAGED".equals(baseNames.desktopSource) ||
											  "RDS".equals(baseNames.desktopSource));
			this.setInstantPool("INSTANT_CLONE_ENGINE".equals(baseNames.desktopSource));
			this.setSessionGroup(baseNames.getDesktopName());
			this.setEntitlement(namesData.getEntitlementName());
			this.setSessionTypeLabel(Util.getString("GETypeDesktop"));
			
			logger.trace("Pool(Desktop) name: " + baseNames.getDesktopName());
			break;
		case "APPLICATION":
			this.setVcUnmanagedDesktopSession(false);
			this.setInstantPool(false);
			this.setSessionDisplayType(Util.getString("UserApps"));	
			this.setSessionGroup(baseNames.getFarmName());
			// Application entitlements are joined with commas, so ["Office", "Paint"] becomes
			// "Office,Paint"; a null list gives an empty entitlement.
			if(namesData.applicationEntitlementNames != null) {  
				this.setEntitlement(StringUtils.join(namesData.applicationEntitlementNames, ","));
			} else {
				this.setEntitlement("");
			}
			this.setSessionTypeLabel(Util.getString("GETypeApp"));
			
			logger.trace("Farm name: " + baseNames.getFarmName());
		}
		this.setSessionType(sessionData.getSessionType());
		
		logger.trace("Entitlement name: " + namesData.getEntitlementName());

		// A null last-session duration is treated as zero milliseconds before it is localized.
		this.setLastSessionDuration(SessionService.getLocalizedDuration(sessionData.lastSessionDurationMS != null ? sessionData.lastSessionDurationMS : 0));
		this.setDuration(SessionService.calulateDuration(sessionData.getStartTime()));

		this.setClientID(baseNames.getClientLocationID());
		this.setProtocol(SessionService.getLocalizedSessionProtocol(sessionData.getSessionProtocol()));
		this.setUserName(baseNames.getUserName());

		logger.trace("User name: " + baseNames.getUserName());
		
		this.setDns(baseNames.getMachineOrRDSServerDNS());
		this.setSecurityGateway(baseNames.getSecurityGatewayDNS());
		this.setStartTime(sessionData.getStartTime());
		
		this.setObjectSid(SessionService.entityIdToLegacyId(refData.getUser()));
		
		this.setDisplayName(baseNames.getUserName());
		
		this.setPodName(namesData.podName);
		this.setBrokeringPodName(namesData.getBrokeringPodName());
		this.setSiteName(namesData.getSiteName());
		this.setDesktopName(baseNames.getMachineOrRDSServerName());
		this.setUnauthenticated(sessionData.getUnauthenticated());
		
		// Reading the id here needs the view to have supplied a non-null session id.
		logger.trace("session id: " + this.getSessionId().getId());
		logger.trace("session type: " + this.getSessionType());
	}
		
}
