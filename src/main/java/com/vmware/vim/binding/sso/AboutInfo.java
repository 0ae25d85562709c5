package com.vmware.vim.binding.sso;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;

/**
 * What the server tells of itself: product version, build, API revision, cluster and deployment.
 */
@versionClass(version1.class)
@wsdlName("SsoAboutInfo")
@data
@propertyOrder({ "version", "build", "apiRevision", "clusterId", "deploymentId" })
public class AboutInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String version;
   public String build;
   public String apiRevision;
   public String clusterId;
   public String deploymentId;

   public AboutInfo() {
   }

   public AboutInfo(String version, String build, String apiRevision, String clusterId,
         String deploymentId) {
      this.version = version;
      this.build = build;
      this.apiRevision = apiRevision;
      this.clusterId = clusterId;
      this.deploymentId = deploymentId;
   }

   @versionClass(version1.class)
   public String getVersion() { return version; }

   @versionClass(version1.class)
   public void setVersion(String version) { this.version = version; }

   @versionClass(version1.class)
   public String getBuild() { return build; }

   @versionClass(version1.class)
   public void setBuild(String build) { this.build = build; }

   @versionClass(version1.class)
   public String getApiRevision() { return apiRevision; }

   @versionClass(version1.class)
   public void setApiRevision(String apiRevision) { this.apiRevision = apiRevision; }

   @versionClass(version1.class)
   public String getClusterId() { return clusterId; }

   @versionClass(version1.class)
   public void setClusterId(String clusterId) { this.clusterId = clusterId; }

   @versionClass(version1.class)
   public String getDeploymentId() { return deploymentId; }

   @versionClass(version1.class)
   public void setDeploymentId(String deploymentId) { this.deploymentId = deploymentId; }

   public String toString() {
      return "(sso.AboutInfo) {\n   version = " + version + ",\n   build = " + build
            + ",\n   apiRevision = " + apiRevision + ",\n   clusterId = " + clusterId
            + ",\n   deploymentId = " + deploymentId + "\n}";
   }
}
