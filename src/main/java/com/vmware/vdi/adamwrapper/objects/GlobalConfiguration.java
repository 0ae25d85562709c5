/*
 * Presents one view over the common settings and the gateway settings: nearly every getter
 * forwards to the held CommonConfiguration or GatewayConfiguration unchanged. Neither reference is
 * checked, so a getter on a null part throws NullPointerException, and toString reads both. The
 * backup protection info is kept only when the three-argument constructor is used.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.List;

/**
 * Represents a set of global View configuration properties. This includes
 * general settings and any settings for Gateways.
 * 
 * 
 */
public class GlobalConfiguration {
	private CommonConfiguration common;
	private GatewayConfiguration gateway;
	private BackupProtectionInfo backupProtectionInfo;
	
	/**
	 * Leaves backupProtectionInfo null, so getBackupProtectionInfo returns null for objects built
	 * this way.
	 */
	public GlobalConfiguration(CommonConfiguration common,
			GatewayConfiguration gateway){
		this.common = common;
		this.gateway = gateway;
	}
	
	public GlobalConfiguration(CommonConfiguration common,
			GatewayConfiguration gateway, BackupProtectionInfo backupProtectionInfo) {
		this.common = common;
		this.gateway = gateway;
		this.backupProtectionInfo = backupProtectionInfo;
	}

	public String getMaxSessionTime() {
		return common.getMaxSessionTime();
	}

	public String getUserIdleTimeout() {
		return common.getUserIdleTimeout();
	}

	public String getSessionTimeout() {
		return common.getSessionTimeout();
	}

	public String getSessionTimeoutMaximum() {
		return common.getSessionTimeoutMaximum();
	}

	public boolean allowBypassTunnel() {
		return common.allowBypassTunnel();
	}

	public boolean allowMvdiBypassTunnel() {
		return common.allowMvdiBypassTunnel();
	}

	public boolean allowMvdiUseSSL() {
		return common.allowMvdiUseSSL();
	}

	public String getMvdiUpdateFrequency() {
		return common.getMvdiUpdateFrequency();
	}

	/**
	 * Forwards disableMvdiSSO, so a true result carries that call's meaning whatever the getter's
	 * name suggests.
	 */
	public boolean getMvdiDisableSSO() {
		return common.disableMvdiSSO();
	}

	public boolean getMvdiLogoutSessionOnHostSuspend() {
		return common.getMvdiLogoutSessionOnHostSuspend();
	}
	
	public boolean getMvdiCIDValidationEnabled() {
		return common.getMvdiCIDValidationEnabled();
	}

	/**
	 * GatewayConfiguration gives true when the setting is absent or equals "true" after trimming,
	 * and false for any other stored value.
	 */
	public boolean allowAutoReconnection() {
		return gateway.allowAutoReconnection();
	}

	/**
	 * Comes back as "https" when the gateway settings hold no protocol.
	 */
	public String getServerProtocol() {
		return gateway.getServerProtocol();
	}

	/**
	 * Returns the gateway settings as name-value-pairs.
	 * 
	 * @see com.vmware.vdi.adamwrapper.objects.GatewayConfiguration#gatewaySettings
	 */
	public List<String> getGatewaySettings() {
		return gateway.getGatewaySettings();
	}

	/**
	 * Produces text such as "MaxSessionTime:600~ allowBypassTunnel:true~ serverProtocol:https~
	 * rollingRefitDisabled:false", reading both common and gateway.
	 */
	public String toString() {
		StringBuilder attrs = new StringBuilder();
		attrs.append("MaxSessionTime:" + getMaxSessionTime());
		attrs.append("~ allowBypassTunnel:" + allowBypassTunnel());
		attrs.append("~ serverProtocol:" + getServerProtocol());
		attrs.append("~ rollingRefitDisabled:" + getRollingRefitDisabled());
		return attrs.toString();
	}

	public CommonConfiguration getCommon() {
		return common;
	}

	public GatewayConfiguration getGateway() {
		return gateway;
	}

	public String getPreLoginMessage() {
		return common.getPreLoginMessage();
	}

	public boolean isShowPreLoginMessage() {
		return common.isShowPreLoginMessage();
	}

	public String getMsgSecMode() {
		return common.getMsgSecMode();
	}
	
	/**
	 * Derived from the widget polling value: any positive value gives true, while zero or a
	 * negative value gives false.
	 */
	public Boolean getAutoUpdate() { 
	    if (common.getWidgetPolling() > 0) {
	    	return true;
	    } else {
	    	return false;
	    }
	} 
	
	public BackupProtectionInfo getBackupProtectionInfo() {
		return this.backupProtectionInfo;
	}
	
	public boolean getRollingRefitDisabled() {
		return common.getRollingRefitDisabled();
	}
	
	public boolean isEnableServerInDesktopMode(){
		return common.isEnableServerInDesktopMode();
	}
}
