/*
 * Backs the desktop pool pages. getList loads desktops once, filtered by the search string and
 * filter flags, and keeps them in desktopList. getPools and getPoolsToEntitle wrap pools and add
 * the vCenter server and user name, looking each VC up by DN once per call.
 * getPoolDeleteDisablePermission reads a global configuration flag, and getPools uses it to decide
 * whether to push a data-cache setting. The filter flags and the search string take effect only if
 * they are set before getList first loads.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.admindatacache.AdminDataCache;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.ui.common.DesktopWrapper;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import com.vmware.vdi.logger.Logger;

public class AllDesktopBean extends JSPBean implements IAllDesktopBean {

	static {
		Logger.getLogger(DesktopBean.class);
	}

	private static String defaultFlag = "1";

	private boolean filterId = true;

	private boolean filterType = true;

	private String searchString;

	/**
	 * Null means not yet loaded. In this class only getList's error path sets it back to null, so
	 * the first successful load is reused for the bean's lifetime.
	 */
	private ArrayList desktopList;

	private int currentPage = 0;

	private String selectedDesktop = null;

	private final VDIContext vdiContext = Util.getVDIContext();

	/** log4j instance */
	private static Logger logger = Logger.getLogger(SecuritySettingsBean.class);

	/**
	 * The first call fetches all desktops and filters them only when the search string has
	 * non-whitespace text. On an ADAM error the list is reset to null and passed to
	 * Util.handleADAMServerException; the method then returns null unless that handler throws.
	 */
	public ArrayList getList() {

		if (desktopList != null) {
			return desktopList;
		} else {

			try {
				desktopList = new ArrayList();
				DesktopManager desktopManager = DesktopManager.getInstance();
				List tempList = desktopManager.getDesktops(vdiContext);

				if (searchString != null && searchString.trim().length() > 0) {
					// filter out the list first
					com.vmware.vdi.admin.be.common.Util.filterDesktops(tempList, filterId,
							filterType, searchString);
				}

				for (int i = 0; i < tempList.size(); i++) {
					Desktop desktop = (Desktop) tempList.get(i);
					DesktopWrapper desktopWrapper = new DesktopWrapper(desktop);
					desktopList.add(desktopWrapper);
				}
			} catch (ADAMServerException e) {
				// reset the list
				desktopList = null;
				// here we logger the details
				e.printStackTrace();
				Util.handleADAMServerException(e);
			}
			return desktopList;
		}
	}

	public String getSelectedDesktop() {
		return selectedDesktop;
	}

	public void setSelectedDesktop(String selectedDesktop) {
		this.selectedDesktop = selectedDesktop;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public boolean isFilterId() {
		return filterId;
	}

	public void setFilterId(boolean filterId) {
		this.filterId = filterId;
	}

	public boolean isFilterType() {
		return filterType;
	}

	public void setFilterType(boolean filterType) {
		this.filterType = filterType;
	}

	public String getSearchString() {
		return searchString;
	}

	public void setSearchString(String searchString) {
		this.searchString = searchString;
	}

	public String getFilterIdLabel() {
		return Util.getString("DesktopIdContainsColon");
	}

	public String getFilterTypeLabel() {
		return Util.getString("TypeContainsColon");
	}

	public String getFilterBothLabel() {
		return Util.getString("IdOrTypeContainsColon");
	}

	/**
	 * Left empty, as are the next two setters. The label getters always return localized strings,
	 * so any value passed here is dropped.
	 */
	public void setFilterIdLabel(String filterIdLabel) {
	}

	public void setFilterTypeLabel(String filterTypeLabel) {
	}

	public void setFilterBothLabel(String filterBothLabel) {
	}

	/**
	 * Returns true exactly when the VC list is empty. On an ADAM error it logs the error code and
	 * returns false.
	 */
	public boolean isVcConfigured() {
		try {
			VCManager vcManager = VCManager.getInstance();
			if (vcManager.getVCs(vdiContext).size() == 0) {
				return true;
			} else {
				return false;
			}

		} catch (ADAMServerException e) {
			Util.logError(logger, Util.getNonLocalizedString("ErrorADAMErrorCode",
					Integer.valueOf(e.getErrorCode())), e);
			return false;
		}
	}

	public void setVcConfigured(boolean vcConfigured) {
		// no op
	}

	/**
	 * Both flags set gives the id-or-type label, only filterId gives the desktop id label, only
	 * filterType gives the type label, and neither gives "".
	 */
	public String getFilterFields() {
		if (filterId == true && filterType == true) {
			return Util.getString("IdOrTypeContainsColon");

		} else if (filterId == true && filterType == false) {
			return Util.getString("DesktopIdContainsColon");

		} else if (filterId == false && filterType == true) {
			return Util.getString("TypeContainsColon");

		} else {
			return "";
		}

	}

	/**
	 * When getPoolDeleteDisablePermission is false, useCache(true) is pushed here. It is popped in
	 * finally, so every push is matched even when an exception is thrown. On an ADAM error,
	 * FlexFaultHandler reports it under "system" and null is returned.
	 */
	public List getPools() {

		boolean disableCache = !getPoolDeleteDisablePermission();
		if (disableCache) {
			AdminDataCache.pushUseCache(true);
		}
		try {
			ArrayList poolList = new ArrayList();

			DesktopManager desktopManager = DesktopManager.getInstance();
			List tempList = desktopManager.getDesktops(vdiContext);

			Hashtable desktopVCMap = new Hashtable();

			for (int i = 0; i < tempList.size(); i++) {
				Desktop desktop = (Desktop) tempList.get(i);
				DesktopWrapper desktopWrapper = new DesktopWrapper(desktop);
				poolList.add(desktopWrapper);

				String vcDN = desktopWrapper.getVcDn();
				if (vcDN != null) {
					// desktopVCMap lives for this call only; ten pools on one VC cost one getByDN
					// call.
					VC vc = (VC) desktopVCMap.get(vcDN);
					if (vc == null) {
						AdamVCManager adamVCManager = AdamVCManager.getInstance();
						vc = adamVCManager.getByDN(vdiContext, vcDN);
						desktopVCMap.put(vcDN, vc);
					}

					desktopWrapper.setVcServerName(vc.getServerName());
					desktopWrapper.setVcUserName(vc.getUserName());
				}
			}
			return poolList;

		} catch (ADAMServerException e) {
			// here we logger the details and prompt
			FlexFaultHandler ffh = FlexFaultHandler.instance();
			ffh.handleADAMError(e, "system");
			return null;

		} finally {
			if (disableCache) {
				AdminDataCache.popUseCache();
			}
		}
	}

	/**
	 * True only when the common configuration's "cs-disableNonEmptyPoolDelete" entry, after
	 * trimming, equals "1". For example " 1 " gives true, while "true", a missing configuration or
	 * a missing key give false. An ADAM error is passed to Util.handleADAMServerException and, if
	 * that returns, the result is false.
	 */
	public Boolean getPoolDeleteDisablePermission() {
		boolean ans = false;

		try {
			VDIContext vdiContext = Util.getVDIContext();

			ConfigurationManager manager = ConfigurationManager.Factory.getInstance();
			GlobalConfiguration globalConfig = manager.getGlobalConfigurationUnchecked(vdiContext);

			if ((globalConfig != null) && (globalConfig.getCommon() != null)) {
				CommonConfiguration commonConfig = globalConfig.getCommon();
				Map nvpsMap = com.vmware.vdi.ldapcontextpool.Util.getMapFromNVPs(commonConfig
						.getNvpList());

				String value = (String) nvpsMap.get("cs-disableNonEmptyPoolDelete");

				ans = (value == null) ? false : (value.trim().equals("1"));
			}

		} catch (ADAMServerException e) {
			Util.handleADAMServerException(e);
		}

		return ans;
	}

	/**
	 * Lists the pools returned for FOLDER_VIEW and POOL_ENTITLE, with VC details added as in
	 * getPools. Unlike getPools it pushes no cache setting. An ADAM error is reported through
	 * FlexFaultHandler and yields null.
	 */
	public List getPoolsToEntitle() {
		try {
			ArrayList poolList = new ArrayList();

			// Get all pools that have view and entitle permission
			DesktopManager desktopManager = DesktopManager.getInstance();

			ArrayList<AdminPrivilege> poolPrivileges = new ArrayList<AdminPrivilege>();
			poolPrivileges.add(AdminPrivilege.FOLDER_VIEW);
			poolPrivileges.add(AdminPrivilege.POOL_ENTITLE);
			List tempList = desktopManager.getPoolsWithPrivilege(vdiContext, poolPrivileges);

			Hashtable desktopVCMap = new Hashtable();
			for (int i = 0; i < tempList.size(); i++) {
				Desktop desktop = (Desktop) tempList.get(i);

				// Don't return pool that is being deleted
				if (desktop.getMarkedForDelete() > 0)
					continue;

				DesktopWrapper desktopWrapper = new DesktopWrapper(desktop);
				poolList.add(desktopWrapper);

				// add VC server name and user name
				String vcDN = desktopWrapper.getVcDn();
				if (vcDN != null) {
					VC vc = (VC) desktopVCMap.get(vcDN);
					if (vc == null) {
						AdamVCManager adamVCManager = AdamVCManager.getInstance();
						vc = adamVCManager.getByDN(vdiContext, vcDN);
						desktopVCMap.put(vcDN, vc);
					}

					desktopWrapper.setVcServerName(vc.getServerName());
					desktopWrapper.setVcUserName(vc.getUserName());
				}
			}
			return poolList;

		} catch (ADAMServerException e) {
			// here we logger the details and prompt
			FlexFaultHandler ffh = FlexFaultHandler.instance();
			ffh.handleADAMError(e, "system");
			return null;
		}
	}
}
