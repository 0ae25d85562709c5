/*
 * Holds application discovery values in plain fields for the UI to edit. The one-argument
 * constructor copies the name, executable path, publisher and version, and splits the file-type
 * arrays into parallel lists. generatedId, the category folder, client restrictions, pre-launch,
 * shortcut locations, the multi-session settings and appSource are never read from the discovery
 * data, so they keep their defaults until a setter runs. Getters return the stored list itself,
 * not a copy, so a caller's change to a returned list changes this wrapper too.
 */
package com.vmware.vdi.admin.ui.applications;

import com.vmware.vdi.vlsi.binding.vdi.resources.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Editable copy of application discovery data. Unlike ApplicationPoolWrapper, every field holds
 * its own value, and the setters store it.
 */
public class InstalledApplicationWrapper {
   private String name;
   // Generated ApplicationId based on path
   private String generatedId;
   private String executablePath;
   private String publisher;
   private String version;
   private List fileTypes;
   private List fileTypeDescriptions;
   private List otherFileTypeTypes;
   private List otherFileTypeNames;
   private List otherFileTypeDescriptions;
   private boolean enabledPreLaunch; // false by default

   private String categoryFolderName;
   private boolean clientRestrictions; // false by default

   /**
    * Stays null until set. Unlike ApplicationPoolWrapper, there is no "launcher" default when a
    * category folder is present.
    */
   private List shortcutCreationLocations;
   
   private String multiSessionMode;
   /**
    * Stays 0 until setMaxMultiSessions is called, even after the discovery constructor runs.
    */
   private int maxMultiSessions;

   private String appSource;
   
   /**
    * Leaves lists and strings null, booleans false and maxMultiSessions 0.
    */
   public InstalledApplicationWrapper() {
   }

   /**
    * data and data.getExecutionData() must be non-null, or the first dereference throws a
    * NullPointerException. generatedId is not set here, so it is null until setGeneratedId is
    * called.
    */
   public InstalledApplicationWrapper(Application.ApplicationDiscoveryData data) {
      name = data.getName();
      executablePath = data.getExecutionData().getExecutablePath();
      publisher = data.getExecutionData().getPublisher();
      version = data.getExecutionData().getVersion();

      // fileTypes and fileTypeDescriptions are parallel. Index i of both comes from the same
      // FileTypeData entry. A null array leaves both lists null, not empty.
      Application.FileTypeData[] fileTypesData = data.getExecutionData().getFileTypes();
      if(fileTypesData != null) {
         // The lists are sized to the array length, so an array of three entries gives two lists
         // of three items each. An empty array gives empty lists rather than null.
         this.fileTypes = new ArrayList(fileTypesData.length);
         this.fileTypeDescriptions = new ArrayList(fileTypesData.length);
         for(int i=0;i<fileTypesData.length;i++) {
            // A null element in fileTypesData throws a NullPointerException at the field read, and
            // the constructor does not finish.
            this.fileTypes.add(fileTypesData[i].fileType);
            this.fileTypeDescriptions.add(fileTypesData[i].description);
         }
      }

      // The three other-file-type lists are parallel in the same way. Replacing one through its
      // setter without the others breaks the index pairing.
      Application.OtherFileTypeData[] otherFileTypes = data.getExecutionData().getOtherFileTypes();
      if(otherFileTypes != null) {
         // A zero-length array gives three empty lists, so callers can tell an empty result from a
         // null array.
         otherFileTypeTypes = new ArrayList(otherFileTypes.length);
         otherFileTypeNames = new ArrayList(otherFileTypes.length);
         otherFileTypeDescriptions = new ArrayList(otherFileTypes.length);
         for(int i=0;i<otherFileTypes.length;i++) {
            otherFileTypeTypes.add(otherFileTypes[i].type);
            otherFileTypeNames.add(otherFileTypes[i].name);
            otherFileTypeDescriptions.add(otherFileTypes[i].description);
         }
      }
   }

   public String getName() {
      return name;
   }
   public void setName(String name) {
      this.name = name;
   }
   public String getGeneratedId() {
      return generatedId;
   }
   public void setGeneratedId(String generatedId) {
      this.generatedId = generatedId;
   }
   public String getExecutablePath() {
      return executablePath;
   }
   public void setExecutablePath(String executablePath) {
      this.executablePath = executablePath;
   }
   public String getPublisher() {
      return publisher;
   }
   public void setPublisher(String publisher) {
      this.publisher = publisher;
   }
   public String getVersion() {
      return version;
   }
   public void setVersion(String version) {
      this.version = version;
   }
   /**
    * Returns the live list. Adding to it without adding to getFileTypeDescriptions at the same
    * index breaks the pairing kept by the constructor.
    */
   public List getFileTypes() {
      return fileTypes;
   }
   public void setFileTypes(List fileTypes) {
      this.fileTypes = fileTypes;
   }
   public List getFileTypeDescriptions() {
      return fileTypeDescriptions;
   }
   public void setFileTypeDescriptions(List fileTypeDescriptions) {
      this.fileTypeDescriptions = fileTypeDescriptions;
   }
   public List getOtherFileTypeTypes() {
      return otherFileTypeTypes;
   }
   public void setOtherFileTypeTypes(List otherFileTypeTypes) {
      this.otherFileTypeTypes = otherFileTypeTypes;
   }
   public List getOtherFileTypeNames() {
      return otherFileTypeNames;
   }
   public void setOtherFileTypeNames(List otherFileTypeNames) {
      this.otherFileTypeNames = otherFileTypeNames;
   }
   public List getOtherFileTypeDescriptions() {
      return otherFileTypeDescriptions;
   }
   public void setOtherFileTypeDescriptions(List otherFileTypeDescriptions) {
      this.otherFileTypeDescriptions = otherFileTypeDescriptions;
   }
   /**
    * Returns a primitive, so an unset value reads as false. ApplicationPoolWrapper returns a
    * Boolean that can be null.
    */
   public boolean getEnabledPreLaunch() {
      return enabledPreLaunch;
   }
   public void setEnabledPreLaunch(boolean enabledPreLaunch) {
      this.enabledPreLaunch = enabledPreLaunch;
   }
   public String getCategoryFolderName() {
      return categoryFolderName;
   }
   public void setCategoryFolderName(String categoryFolderName) {
      this.categoryFolderName = categoryFolderName;
   }
   public boolean isClientRestrictions() {
      return clientRestrictions;
   }
   public void setClientRestrictions(boolean clientRestrictions) {
      this.clientRestrictions = clientRestrictions;
   }
   public List getShortcutCreationLocations() {
      return shortcutCreationLocations;
   }
   /**
    * Stores the given reference as is. Later changes the caller makes to that list show through
    * getShortcutCreationLocations.
    */
   public void setShortcutCreationLocations(List shortcutCreationLocations) {
      this.shortcutCreationLocations = shortcutCreationLocations;
   }

   public String getMultiSessionMode() {
      return multiSessionMode;
   }

   public void setMultiSessionMode(String multiSessionMode) {
      this.multiSessionMode = multiSessionMode;
   }

   public int getMaxMultiSessions() {
      return maxMultiSessions;
   }
   
   public void setMaxMultiSessions(int maxMultiSessions) {
      this.maxMultiSessions = maxMultiSessions;
   }

   public String getAppSource() {
      return appSource;
   }

   public void setAppSource(String appSource) {
      this.appSource = appSource;
   }
}
