/*
 * Presents one application's stored record to the admin UI as bean-style properties. Most getters
 * read directly from the wrapped ApplicationInfo's data or execution data. Farm, folder name,
 * type, entitlement count, entitled flag, app source and health are instead held in this object
 * and filled in by the caller. Status and RDS hosts are read from the health object, so
 * setApplicationPoolHealth has to be called before getStatus or getRdsHosts.
 */
package com.vmware.vdi.admin.ui.applications;

import com.vmware.vdi.vlsi.binding.vdi.resources.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class ApplicationPoolWrapper {

   /**
    * Every info-backed getter dereferences this record, so it has to be non-null for those getters
    * to work.
    */
   private Application.ApplicationInfo applicationInfo;
   private String folderName;
   /**
    * Stays null until setApplicationPoolHealth is called, and getStatus and getRdsHosts
    * dereference it.
    */
   private ApplicationPoolHealth health;
   /**
    * Stays 0 until the caller supplies a count through setEntitlementCount.
    */
   private int entitlementCount = 0;
   private String farm;
   private String type;
   private boolean entitled = false;
   private String appSource;
   
   public ApplicationPoolWrapper(Application.ApplicationInfo applicationInfo) {
      this.applicationInfo = applicationInfo;
   }
   
   public String getId() {
      return applicationInfo.getId().getId(); 
   }

   public void setId(String id) {
   }

   public String getName() {
      return applicationInfo.getData().getName();
   }

   public void setName(String name) {
   }

   public String getDisplayName() {
      return applicationInfo.getData().getDisplayName();
   }

   public void setDisplayName(String displayName) {
   }

   public void setFarm(String farm) {
      this.farm = farm;
   }

   public String getFarm() {
      return farm;
   }
   
   public String getVersion() {
      return applicationInfo.getExecutionData().getVersion();
   }

   public void setVersion(String version) {
   }
   
   public String getPublisher() {
      return applicationInfo.getExecutionData().getPublisher();
   }

   public void setPublisher(String publisher) {
   }
   
   public void setApplicationPoolHealth(ApplicationPoolHealth health) {
      this.health = health;
   }

   public String getStatus() {
      // Returns the name() of the health status rather than the status object itself.
      return health.getStatus().name();
   }

   public void setStatus(String status) {
   }

   public Set getRdsHosts() {
      return health.getRdsHosts();
   }

   public void setRdsHosts(Set rdsHosts) {
   }
   
   public void setFolderName(String folderName) {
      this.folderName = folderName;
   }
   
   public String getFolderName() {
      return folderName;
   }

   @Deprecated
   public String getClusterId() {
      return "CLUSTER_ID";
   }

   public void setClusterId(String clusterId) {
   }

   public String getFarmId() {
      // Prefers the farm's id and falls back to the desktop's id only when no farm is set, so
      // exactly one of the two is expected to be present.
      return applicationInfo.getExecutionData().getFarm() != null ?
            applicationInfo.getExecutionData().getFarm().getId() :
            applicationInfo.getExecutionData().getDesktop().getId(); 
   }

   public void setFarmId(String farmId) {
   }

   @Deprecated
   public String getFarmClusterId() {
      return "CLUSTER_ID";
   }

   public void setFarmClusterId(String farmClusterId) {
   }

   public String getPath() {
      return applicationInfo.getExecutionData().getExecutablePath();
   }

   public void setPath(String path) {
   }

   public String getStartFolder() {
      return applicationInfo.getExecutionData().getStartFolder();
   }

   public void setStartFolder(String startFolder) {
   }

   public String getParameters() {
      return applicationInfo.getExecutionData().getArgs();
   }

   public void setParameters(String parameters) {
   }

   public String getAntiAffinityPatterns() {
      // Boolean.TRUE.equals treats a null flag the same as false, so the patterns are reported
      // only when rules are explicitly enabled.
      if (!Boolean.TRUE.equals(applicationInfo.getData().getEnableAntiAffinityRules())) {
         return null;
      }
      String[] antiAffinityPatterns = applicationInfo.getData().getAntiAffinityPatterns();
      // A null or zero-length array also yields null, never an empty string.
      if (ArrayUtils.isEmpty(antiAffinityPatterns)) {
         return null;
      }
      // Sorting makes the output order stable, so {"b*", "a*"} comes out as "a*,b*".
      Arrays.sort(antiAffinityPatterns);
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < antiAffinityPatterns.length; i++) {
         sb.append(antiAffinityPatterns[i]);
         // Adds a comma only between entries, so the result has no trailing separator.
         if (i != antiAffinityPatterns.length - 1) {
            sb.append(",");
         }
      }
      return sb.toString();
   }

   public void setAntiAffinityPatterns(String patterns) {
   }

   public Integer getAntiAffinityCount() {
      // Uses the same enabled check as getAntiAffinityPatterns, so the count is null whenever the
      // patterns are.
      if (!Boolean.TRUE.equals(applicationInfo.getData().getEnableAntiAffinityRules())) {
         return null;
      }
      return applicationInfo.getData().getAntiAffinityCount();
   }

   public void setAntiAffinityCount(Integer count) {
   }

   public String getDescription() {
      return applicationInfo.getData().getDescription();
   }

   public void setDescription(String description) {
   }
   
   public Boolean getEnabledPreLaunch() {
      return applicationInfo.getData().getEnablePreLaunch();
   }

   public void setEnabledPreLaunch(Boolean enabledPreLaunch) {
   }

   public int getEntitlementCount() {
      return entitlementCount;
   }
   
   public void setEntitlementCount(int entitlementCount) {
      this.entitlementCount = entitlementCount;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public List getConnectionServerRestrictions() {
      // Wraps the array in a new ArrayList, so callers get a resizable list whose changes do not
      // write back into the array.
      return new ArrayList(Arrays.asList(applicationInfo.getData().getConnectionServerRestrictions()));
   }

   public void setConnectionServerRestrictions(List connectionServerRestrictions) {
   }

   public String getCategoryFolderName() {
      return applicationInfo.getData().getCategoryFolderName();
   }

   public void setCategoryFolderName(String categoryFolderName) {
   }

   public boolean isCategoryFolderEnabled() {
      // The folder counts as enabled when its name is non-null and non-empty.
      return StringUtils.isNotEmpty(applicationInfo.getData().getCategoryFolderName());
   }

   public void setCategoryFolderEnabled(boolean categoryFolderEnabled) {
   }

   public boolean getClientRestrictions() {
      return applicationInfo.getData().getClientRestrictions();
   }

   public void setClientRestrictions(boolean clientRestrictions) {
   }

   public List getShortcutCreationLocations() {
      // Shortcut locations apply only when a category folder is set; without one the result is
      // null.
      if (StringUtils.isNotEmpty(applicationInfo.getData().getCategoryFolderName())) {
         // A null or empty location array falls through to the default below.
         if (applicationInfo.getData().getShortcutLocations() != null && applicationInfo.getData().getShortcutLocations().length > 0) {
            return new ArrayList(Arrays.asList(applicationInfo.getData().getShortcutLocations()));
         } else {
            // Default when a category folder exists but no locations are stored: a one-element
            // list holding "launcher".
            return new ArrayList(Arrays.asList(new String[] {"launcher"}));
         }
      } else {
         return null;
      }
   }

   public void setShortcutCreationLocations(List shortcutCreationLocations) {
   }

   public boolean isEntitled() {
      return entitled;
   }

   public void setEntitled(boolean entitled) {
      this.entitled = entitled;
   }

   public String getMultiSessionMode() {
      return applicationInfo.getData().getMultiSessionMode();
   }

   public void setMultiSessionMode(String multiSessionMode) {
   }

   public int getMaxMultiSessions() {
      return applicationInfo.getData().getMaxMultiSessions();
   }

   public void setMaxMultiSessions(int maxMultiSessions) {
   }

   public String getAppSource() {
      return appSource;
   }

   public void setAppSource(String appSource) {
      this.appSource = appSource;
   }
}
