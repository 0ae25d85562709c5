package com.vmware.vim.sso;

import java.util.Arrays;
import java.util.Objects;

/**
 * What the admin server tells of itself.
 */
public final class AboutInfo {
   private final String _version;
   private final String _build;
   private final String _apiRevision;
   private final String _clusterId;
   private final String _deploymentId;

   public AboutInfo(String version, String build, String apiRevision, String clusterId, String deploymentId) {
      _version = version;
      _build = build;
      _apiRevision = apiRevision;
      _clusterId = clusterId;
      _deploymentId = deploymentId;
   }

   public String getVersion() {
      return _version;
   }

   public String getBuild() {
      return _build;
   }

   public String getApiRevision() {
      return _apiRevision;
   }

   public String getClusterId() {
      return _clusterId;
   }

   public String getDeploymentId() {
      return _deploymentId;
   }


   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      AboutInfo o = (AboutInfo) obj;
      return Objects.equals(_version, o._version) && Objects.equals(_build, o._build) && Objects.equals(_apiRevision, o._apiRevision) && Objects.equals(_clusterId, o._clusterId) && Objects.equals(_deploymentId, o._deploymentId);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_version, _build, _apiRevision, _clusterId, _deploymentId);
   }

   @Override
   public String toString() {
      return "AboutInfo [" + "version=" + _version + ", " + "build=" + _build + ", " + "apiRevision=" + _apiRevision + ", " + "clusterId=" + _clusterId + ", " + "deploymentId=" + _deploymentId + "]";
   }
}
