/*
 * Wraps a VC record for the vCenter page of the UI, copying its identity, description and feature
 * flags into plain fields when constructed. The constructor also asks VCManager for the vCenter's
 * version and turns it into three at-least-version flags; if that lookup fails, the flags stay
 * false. The SVI values are read live from the wrapped VC, while the other getters return the
 * copies.
 */
package com.vmware.vdi.admin.ui.config;

import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.vcsupport25.VCUtils;

import org.apache.log4j.Logger;

/**
 * wrapper existing vc object for ui in vc page
 */
public class VCWrapper {

	/* vc id */
	private String id;
	/* vc display name in ui */
	private String displayName;

	/* server name of vc */
	private String serverName;
	/* user name of vc access */
	private String userName;
	/* whether in desktop page vc has desktops */
	private boolean hasDesktops;
	/* vc description */
	private String description;
	/* whether provisioning is enabled*/
	private boolean provEnabled;  
	/* whether reclamation is enabled*/
        private boolean reclaimationEnabled;

	/* original vc object */
	private VC vc;
	/* whether the vc is 5.0.0 or later */
	private boolean vCenterMnOrLater;
	/* whether the vc is 5.1.0 or later */
	private boolean vCenterMnNextOrLater;
	/* whether the vc is 6.0.0 or later */
	private boolean vCenter60U1OrLater;
	/**
	 * Copied from the VC's CBRC setting at construction.
	 */
	private boolean cbrcEnabled;

	private static Logger logger = Logger.getLogger(VCWrapper.class);


	public VCWrapper(VC vc) {
		this.id = vc.getId();
		// For example, server "vc1" and user "admin" give the display name "vc1(admin)".
		this.displayName = vc.getServerName() + "(" 
				+ vc.getUserName() + ")";
		this.serverName = vc.getServerName();
		this.userName = vc.getUserName();
		this.description = vc.getDescription();
		// The inverse of the VC's disabled flag.
		this.provEnabled = !vc.getDisabled();
		this.cbrcEnabled = vc.isCBRCEnable();
		this.reclaimationEnabled = vc.isSeSparseReclamationEnable();
		try {
			// A version of "5.5.0" sets the first two flags and leaves vCenter60U1OrLater false.
			// Any exception in this block is logged at debug level only, so a failed version
			// lookup does not stop construction.
			String version = VCManager.getInstance().getVersion(Util.getVDIContext(), vc.getId());
			this.vCenterMnOrLater = VCUtils.compareVersions(version, "5.0.0") >= 0 ? true
					: false;
			this.vCenterMnNextOrLater = VCUtils.compareVersions(version, "5.1.0") >= 0 ? true
                                        : false;
			this.vCenter60U1OrLater = VCUtils.compareVersions(version, "6.0.0") >= 0 ? true : false;
		} catch (Exception e) {
			logger.debug("cannot get VC version for vc", e);
		}
		// isUseSVI and getVcServerName read from this reference.
		this.vc = vc;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Not set by the constructor; it stays false until the page calls setHasDesktops.
	 */
	public boolean isHasDesktops() {
		return hasDesktops;
	}

	public void setHasDesktops(boolean hasDesktops) {
		this.hasDesktops = hasDesktops;
	}

	/**
	 * whether the wrapped vc uses SVI
	 */
	public boolean isUseSVI() {
		return vc.isUseSVI();
	}

	/**
	 * Ignores its argument; the value always comes from the wrapped VC.
	 */
	public void setUseSVI(boolean isUseSVI) {}

	public String getVcServerName() {
		return vc.getSviServerName();
	}

	public void setVcServerName(String serverName) {}

	public String getServerName() {
		return serverName;
	}

	/**
	 * Ignores its argument, so serverName keeps the value copied in the constructor.
	 */
	public void setServerName(String serverName) {}

	public String getUserName() {
		return userName;
	}

	/**
	 * Ignores its argument, so userName keeps the value copied in the constructor.
	 */
	public void setUserName(String userName) {}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isvCenterMnOrLater() {
		return vCenterMnOrLater;
	}

	public void setvCenterMnOrLater(boolean vCenterMnOrLater) {
		this.vCenterMnOrLater = vCenterMnOrLater;
	}

	public boolean isProvEnabled() {
		return provEnabled;
	}

	public void setProvEnabled(boolean provEnabled) {
		this.provEnabled = provEnabled;
	}

	public boolean isCbrcEnabled() {
		return cbrcEnabled;
	}

	public void setCbrcEnabled(boolean cbrcEnabled) {
		this.cbrcEnabled = cbrcEnabled;
	}

	public boolean isReclaimationEnabled() {
		return reclaimationEnabled;
	}

	public void setReclaimationEnabled(boolean reclaimationEnabled) {
		this.reclaimationEnabled = reclaimationEnabled;
	}

    public boolean isvCenterMnNextOrLater() {
        return vCenterMnNextOrLater;
    }

    public void setvCenterMnNextOrLater(boolean vCenterMnNextOrLater) {
        this.vCenterMnNextOrLater = vCenterMnNextOrLater;
    }

    public boolean isvCenter60U1OrLater() {
        return vCenter60U1OrLater;
    }

    public void setvCenter60U1OrLater(boolean vCenter60U1OrLater) {
        this.vCenter60U1OrLater = vCenter60U1OrLater;
    }

}
