/*
 * Wraps an Application.ApplicationInfo for display. Most getters read straight from the info's
 * data or execution data. Farm, folder name, type, health, entitlement count and the entitled flag
 * are held locally and must be set by the caller. The setters for info-backed properties have
 * empty bodies, so writing them leaves the wrapped info and every getter result unchanged.
 * getStatus and getRdsHosts read the health object, which starts null, so setApplicationPoolHealth
 * must be called before either of them.
 */
package com.vmware.vdi.admin.ui.applications;

import com.vmware.vdi.vlsi.binding.vdi.resources.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class ApplicationPoolWrapper {
	/**
	 * Source of every info-backed getter; it is set once in the constructor and never replaced.
	 */
	private Application.ApplicationInfo info;
	/**
	 * Stays 0, like entitled stays false, until the caller sets it.
	 */
	private int entitlementCount = 0;
	private String farm;
	private String folderName;
	private String type;
	private ApplicationPoolHealth health;
	private boolean entitled = false;

	public ApplicationPoolWrapper(Application.ApplicationInfo info) {
		this.info = info;
	}
	
	public String getId() { return info.getId().getId(); }
	public String getName() { return info.getData().getName(); }
	public String getDisplayName() { return info.getData().getDisplayName(); }
	public void setFarm(String farm) { this.farm = farm; }
	public String getFarm() { return this.farm; }
	public String getVersion() { return info.getExecutionData().getVersion(); }
	public String getPublisher() { return info.getExecutionData().getPublisher(); }
	public void setApplicationPoolHealth(ApplicationPoolHealth health) {
		this.health = health;
	}
	/**
	 * Returns the enum constant name of the health status, and throws NullPointerException if no
	 * health has been set.
	 */
	public String getStatus() {  
		return health.getStatus().name();
	}
	public Set getRdsHosts() {
		return health.getRdsHosts();		
	}
	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}
	public String getFolderName() { return this.folderName; }
	
	/**
	 * Returns a fixed constant rather than any value from info; getFarmClusterId does the same.
	 */
	@Deprecated
	public String getClusterId() {
		return "CLUSTER_ID";
	}
	/**
	 * Returns the id of the farm serving this application pool. 
	 * @return Farm id as String
	 */
	public String getFarmId() {
		return info.getExecutionData().getFarm().getId();
	}
	@Deprecated
	public String getFarmClusterId() {
		return "CLUSTER_ID";
	}
	
	public String getPath() { 
		return info.getExecutionData().getExecutablePath(); 
	}
	public String getStartFolder() { 
		return info.getExecutionData().getStartFolder();
	}
	
	public String getParameters() { return info.getExecutionData().getArgs(); }
	
	/**
	 * Returns null when anti-affinity rules are not enabled (a null flag counts as disabled) or
	 * the pattern array is null or empty. Otherwise it sorts the patterns in place and joins them
	 * with commas and no spaces, e.g. {"b*.exe","a*.exe"} gives "a*.exe,b*.exe".
	 */
	public String getAntiAffinityPatterns() {
		if (!Boolean.TRUE.equals(info.getData().getEnableAntiAffinityRules())) {
			return null;
		}
		
		String[] antiAffinityPatterns = info.getData().getAntiAffinityPatterns();
		if (ArrayUtils.isEmpty(antiAffinityPatterns)) {
			return null;
		}
		
		Arrays.sort(antiAffinityPatterns);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < antiAffinityPatterns.length; ++i) {
			sb.append(antiAffinityPatterns[i]);
			if (i != antiAffinityPatterns.length - 1) {
				sb.append(",");
			}
		}
		
		return sb.toString();
	}
	
	/**
	 * Returns null when the rules are disabled, whatever count is stored.
	 */
	public Integer getAntiAffinityCount() {
		if (!Boolean.TRUE.equals(info.getData().getEnableAntiAffinityRules())) {
			return null;
		}
		
		return info.getData().getAntiAffinityCount();
	}
	
	public String getDescription() {
		return info.getData().getDescription();
	}
	
	public Boolean getEnabledPreLaunch() {
		return info.getData().getEnablePreLaunch();
	}
	
	/**
	 * These setters accept a value and discard it, leaving the wrapped info unchanged.
	 */
	public void setId(String s) { }
	public void setClusterId(String s) { }
	public void setName(String s) { }
	public void setDisplayName(String s) { }
	public void setVersion(String s) { }
	public void setPublisher(String s) { }
	public void setFarmId(String s) { }
	public void setFarmClusterId(String s) { }
	public void setPath(String s) { }
	public void setStartFolder(String s) { }
	public void setAntiAffinityPatterns(String s) { }
	public void setAntiAffinityCount(Integer i) { }
	public void setParameters(String s) { }
	public void setDescription(String s) { }
	public void setStatus(String s) { }
	public void setRdsHosts(Set hosts) { }
	public void setEnabledPreLaunch(Boolean enablePreLaunch) { }

	public int getEntitlementCount() { return entitlementCount;	}
	public void setEntitlementCount(int entitlementCount) { this.entitlementCount = entitlementCount; }
	
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	
	/**
	 * Copies the restriction array into a new ArrayList, so changes made to the returned list do
	 * not reach info.
	 */
	public List getConnectionServerRestrictions() {
		return new ArrayList(Arrays.asList(info.getData().getConnectionServerRestrictions()));
	}
	public void setConnectionServerRestrictions(List connectionServerRestrictions) {}
	
	public String getCategoryFolderName() {
		return info.getData().getCategoryFolderName();
	}
	public void setCategoryFolderName(String folderName) {}
	
	/**
	 * Returns whether a category folder is set for the application.
	 * 
	 * @return true if category folders should be used; false if not.
	 */
	
	public boolean isCategoryFolderEnabled() {
		// True for any non-empty category folder name; a null or empty name gives false.
		return StringUtils.isNotEmpty(info.getData().getCategoryFolderName());
	}
	
	public void setCategoryFolderEnabled(boolean enabled) {}
	
	public boolean getClientRestrictions() {
		return info.getData().getClientRestrictions();
	}
	public void setClientRestrictions(boolean enabled) {}
	
	public List getShortcutCreationLocations() {
		// Without a category folder this returns null. With one but no stored locations (null or
		// zero length), it returns a one-element list holding "launcher". Otherwise it returns a
		// copy of the stored locations.
		if (StringUtils.isNotEmpty(info.getData().getCategoryFolderName())) {
			if (info.getData().getShortcutLocations() == null || info.getData().getShortcutLocations().length <= 0) {
				return new ArrayList(Arrays.asList(new String[]{"launcher"}));
			} else {
				return new ArrayList(Arrays.asList(info.getData().getShortcutLocations()));
			}
		} else {
			return null;
		}
	}
	public void setShortcutCreationLocations(List locations) {}
	
	/**
	 * Local flag only; it is not read from info.
	 */
	public boolean isEntitled() { return entitled; }
	public void setEntitled(boolean entitled) { this.entitled = entitled; }
}
