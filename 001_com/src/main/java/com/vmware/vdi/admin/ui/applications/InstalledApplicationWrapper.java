/*
 * Holds a discovered application's details as plain mutable properties. These are filled either
 * field by field through setters or, by the second constructor, from an
 * Application.ApplicationDiscoveryData. That constructor copies name, executable path, publisher
 * and version, and flattens the file type records into parallel lists where one index refers to
 * one record. Generated id, pre-launch flag, category folder, client restrictions and shortcut
 * locations are set by neither constructor and stay null or false until their setters run.
 */
package com.vmware.vdi.admin.ui.applications;

import com.vmware.vdi.vlsi.binding.vdi.resources.Application;

import java.util.ArrayList;
import java.util.List;

public class InstalledApplicationWrapper {
	private String name;
	private String generatedId;
	private String executablePath;
	private String publisher;
	private String version;
	/**
	 * fileTypes and fileTypeDescriptions are parallel: element i of each comes from the same
	 * FileTypeData entry.
	 */
	private List fileTypes;
	private List fileTypeDescriptions;
	/**
	 * The three other-file-type lists are parallel in the same way, one index per
	 * OtherFileTypeData entry.
	 */
	private List otherFileTypeTypes;
	private List otherFileTypeNames;
	private List otherFileTypeDescriptions;
	private boolean enabledPreLaunch;
	private String categoryFolderName;
	private boolean clientRestrictions;
	private List shortcutCreationLocations;
	
	/**
	 * Leaves every field null or false.
	 */
	public InstalledApplicationWrapper() {
		
	}
	
	public InstalledApplicationWrapper(Application.ApplicationDiscoveryData data) {
		this.name = data.getName();
		this.executablePath = data.getExecutionData().getExecutablePath();
		this.publisher = data.getExecutionData().getPublisher();
		this.version = data.getExecutionData().getVersion();

		Application.FileTypeData[] ft;
		// When the discovery data has no file types array, both lists stay null rather than empty;
		// a zero-length array gives two empty lists.
		if ((ft = data.getExecutionData().getFileTypes()) != null) {
			this.fileTypes = new ArrayList(ft.length);
			this.fileTypeDescriptions = new ArrayList(ft.length);
			// Entries A then B give fileTypes [A.fileType, B.fileType] and descriptions
			// [A.description, B.description], so order is kept and the indexes line up.
			for (int i = 0; i < ft.length; ++i) {
				this.fileTypes.add(ft[i].fileType);
				this.fileTypeDescriptions.add(ft[i].description);
			}
		}
		
		Application.OtherFileTypeData[] oft;
		// Same null rule as above: without an array, all three lists stay null.
		if ((oft = data.getExecutionData().getOtherFileTypes()) != null) {
			this.otherFileTypeTypes = new ArrayList(oft.length);
			this.otherFileTypeNames = new ArrayList(oft.length);
			this.otherFileTypeDescriptions = new ArrayList(oft.length);
			for (int i = 0; i < oft.length; ++i) {
				this.otherFileTypeTypes.add(oft[i].type);
				this.otherFileTypeNames.add(oft[i].name);
				this.otherFileTypeDescriptions.add(oft[i].description);
			}
		}
	}
	
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getGeneratedId() { return this.generatedId; }
	public void setGeneratedId(String id) { this.generatedId = id; }
	public String getExecutablePath() { return this.executablePath; }
	public void setExecutablePath(String executablePath) { this.executablePath = executablePath; }
	public String getPublisher() { return this.publisher; }
	public void setPublisher(String publisher) { this.publisher = publisher; }
	public String getVersion() { return this.version; }
	public void setVersion(String version) { this.version = version; }
	/**
	 * The getters and setters hand out and store the list references themselves, so changes made
	 * through a returned list show up in this wrapper.
	 */
	public List getFileTypes() { return fileTypes; }
	public void setFileTypes(List fileTypes) { this.fileTypes = fileTypes; }
	public List getFileTypeDescriptions() { return fileTypeDescriptions; }
	public void setFileTypeDescriptions(List fileTypeDescriptions) { this.fileTypeDescriptions = fileTypeDescriptions; }
	
	public List getOtherFileTypeTypes() { return otherFileTypeTypes; }
	public void setOtherFileTypeTypes(List otherFileTypeTypes) { this.otherFileTypeTypes = otherFileTypeTypes; }
	public List getOtherFileTypeNames() { return otherFileTypeNames; }
	public void setOtherFileTypeNames(List otherFileTypeNames) { this.otherFileTypeNames = otherFileTypeNames; }
	public List getOtherFileTypeDescriptions() { return otherFileTypeDescriptions; }
	public void setOtherFileTypeDescriptions(List otherFileTypeDescriptions) {this.otherFileTypeDescriptions = otherFileTypeDescriptions; }
	
	public boolean getEnabledPreLaunch() { return enabledPreLaunch; }
	public void setEnabledPreLaunch(boolean enabledPreLaunch) { this.enabledPreLaunch = enabledPreLaunch; }
	public String getCategoryFolderName() { return categoryFolderName; }
	public void setCategoryFolderName(String categoryFolderName) { this.categoryFolderName = categoryFolderName; }
	public boolean isClientRestrictions() { return clientRestrictions; }
	public void setClientRestrictions(boolean clientRestrictions) { this.clientRestrictions = clientRestrictions; }
	public List getShortcutCreationLocations() { return shortcutCreationLocations; }
	public void setShortcutCreationLocations(List shortcutCreationLocations) { this.shortcutCreationLocations = shortcutCreationLocations; }
}
