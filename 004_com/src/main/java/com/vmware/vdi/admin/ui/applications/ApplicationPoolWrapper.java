/*
 * Presents one application's info record as flat bean properties, reading most values on demand
 * from the wrapped info and its data and execution data. Farm name, folder name, health and
 * entitlement count are not in that record, so the caller stores them through their setters.
 * Status and RDS hosts come from the stored health object, so setApplicationPoolHealth must run
 * before getStatus or getRdsHosts. Setters for record-derived properties have empty bodies, so
 * those properties always reflect the wrapped info.
 */
package com.vmware.vdi.admin.ui.applications;

import com.vmware.vdi.vlsi.binding.vdi.resources.Application$ApplicationInfo;

import java.util.Arrays;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

public class ApplicationPoolWrapper {
   private Application$ApplicationInfo applicationInfo;
   private String folderName;
   private ApplicationPoolHealth applicationPoolHealth;
   /**
    * Stays zero until setEntitlementCount is called; it is not derived from the wrapped info.
    */
   private int entitlementCount = 0;
   private String farm;
   
   public ApplicationPoolWrapper(Application$ApplicationInfo applicationInfo) {
      this.applicationInfo = applicationInfo;
   }

   public String getId() {
      return applicationInfo.getId().getId();
   }

   public void setId(String id) {
   }

   public void setClusterId(String clusterId) {
   }

   public String getName() {
      return applicationInfo.getData().getName();
   }

   public void setName(String name) {
   }
   
   public String getDisplayName() {
      return applicationInfo.getData().getDisplayName();
   }

   public void setDisplayName(String name) {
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

   public void setApplicationPoolHealth(ApplicationPoolHealth applicationPoolHealth) {
      this.applicationPoolHealth = applicationPoolHealth;
   }
   
   /**
    * Returns the enum constant name of the health status, and fails if no health object has been
    * set.
    */
   public String getStatus() {
      return applicationPoolHealth.getStatus().name();
   }

   public void setStatus(String status) {
   }
   
   public Set getRdsHosts() {
      return applicationPoolHealth.getRdsHosts();
   }

   public void setRdsHosts(Set rdsHosts) {
   }
   
   public void setFolderName(String folderName) {
      this.folderName = folderName;
   }
   
   public String getFolderName() {
      return folderName;
   }

   /**
    * Returns a fixed string rather than any value from the wrapped info.
    */
   @Deprecated
   public String getClusterId() {
      return "CLUSTER_ID";
   }

   public void setFarmId(String farmId) {
   }

   public String getFarmId() {
      return applicationInfo.getExecutionData().getFarm().getId();
   }

   public void setFarmClusterId(String farmClusterId) {
   }

   @Deprecated
   public String getFarmClusterId() {
      return "CLUSTER_ID";
   }

   public void setPath(String path) {
   }
   
   public String getPath() {
      return applicationInfo.getExecutionData().getExecutablePath();
   }

   public void setStartFolder(String startFolder) {
   }
   
   public String getStartFolder() {
      return applicationInfo.getExecutionData().getStartFolder();
   }

   public void setAntiAffinityPatterns(String antiAffinityPatterns) {
      
   }
   
   /**
    * Anti-affinity values are exposed only when the enable flag is exactly Boolean.TRUE; a null
    * flag counts as disabled.
    */
   public String getAntiAffinityPatterns() {
      if (!Boolean.TRUE.equals(applicationInfo.getData().getEnableAntiAffinityRules())) {
         return null;
      }
      
      String[] patterns = applicationInfo.getData().getAntiAffinityPatterns();
      // Null and zero-length arrays both give null, not an empty string.
      if (ArrayUtils.isEmpty(patterns)) {
         return null;
      }
      
      // Sorts the array obtained from the data object, so the joined text is in order: patterns
      // {"b*", "a*"} give "a*,b*", with no trailing comma.
      Arrays.sort(patterns);
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < patterns.length; i++) {
         sb.append(patterns[i]);
         if (i != (patterns.length - 1)) {
            sb.append(",");
         }
      }
      
      return sb.toString();
   }

   public void setAntiAffinityCount(Integer antiAffinityCount) {
   }

   /**
    * Uses the same enable check as getAntiAffinityPatterns, so a stored count is hidden when the
    * rules are off.
    */
   public Integer getAntiAffinityCount() {
      if (!Boolean.TRUE.equals(applicationInfo.getData().getEnableAntiAffinityRules())) {
         return null;
      }
      
      return applicationInfo.getData().getAntiAffinityCount();
   }

   public void setParameters(String parameters) {
   }
   
   public String getParameters() {
      return applicationInfo.getExecutionData().getArgs();
   }

   public void setDescription(String description) {
   }
   
   public String getDescription() {
      return applicationInfo.getData().getDescription();
   }

   public void setEntitlementCount(int entitlementCount) {
      this.entitlementCount = entitlementCount;
   }
   
   public int getEntitlementCount() {
      return entitlementCount;
   }
}
