package com.vmware.vr.client.sites.summary.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrFault;

/**
 * A replication site as the summary shows it: the replication server, its management and sign-on servers, versions, pairing and any error met collecting them.
 */
public class VrSiteInfoData implements DrData {
   private static final long serialVersionUID = 1L;
   private String _siteName;
   private String _domainNameOrIpAddress;
   private String _version;
   private String _buildNumber;
   private String _hmsHost;
   private int _hmsPort;
   private String _hmsVamiUrl;
   private String _vcName;
   private String _vcHost;
   private int _vcPort;
   private String _vcUrl;
   private String _vcVersion;
   private String _vcBuildNumber;
   private String _pscHost;
   private int _pscPort;
   private String _vrHealthServiceUrl;
   private String _vrHealthServiceThumbprint;
   private HmsPairStatus _pairingStatus;
   private DrFault _error;

   public String getSiteName() {
      return _siteName;
   }

   public void setSiteName(String siteName) {
      _siteName = siteName;
   }

   public String getDomainNameOrIpAddress() {
      return _domainNameOrIpAddress;
   }

   public void setDomainNameOrIpAddress(String domainNameOrIpAddress) {
      _domainNameOrIpAddress = domainNameOrIpAddress;
   }

   public String getVersion() {
      return _version;
   }

   public void setVersion(String version) {
      _version = version;
   }

   public String getBuildNumber() {
      return _buildNumber;
   }

   public void setBuildNumber(String buildNumber) {
      _buildNumber = buildNumber;
   }

   public String getHmsHost() {
      return _hmsHost;
   }

   public void setHmsHost(String hmsHost) {
      _hmsHost = hmsHost;
   }

   public int getHmsPort() {
      return _hmsPort;
   }

   public void setHmsPort(int hmsPort) {
      _hmsPort = hmsPort;
   }

   public String getHmsVamiUrl() {
      return _hmsVamiUrl;
   }

   public void setHmsVamiUrl(String hmsVamiUrl) {
      _hmsVamiUrl = hmsVamiUrl;
   }

   public String getVcName() {
      return _vcName;
   }

   public void setVcName(String vcName) {
      _vcName = vcName;
   }

   public String getVcHost() {
      return _vcHost;
   }

   public void setVcHost(String vcHost) {
      _vcHost = vcHost;
   }

   public int getVcPort() {
      return _vcPort;
   }

   public void setVcPort(int vcPort) {
      _vcPort = vcPort;
   }

   public String getVcUrl() {
      return _vcUrl;
   }

   public void setVcUrl(String vcUrl) {
      _vcUrl = vcUrl;
   }

   public String getVcVersion() {
      return _vcVersion;
   }

   public void setVcVersion(String vcVersion) {
      _vcVersion = vcVersion;
   }

   public String getVcBuildNumber() {
      return _vcBuildNumber;
   }

   public void setVcBuildNumber(String vcBuildNumber) {
      _vcBuildNumber = vcBuildNumber;
   }

   public String getPscHost() {
      return _pscHost;
   }

   public void setPscHost(String pscHost) {
      _pscHost = pscHost;
   }

   public int getPscPort() {
      return _pscPort;
   }

   public void setPscPort(int pscPort) {
      _pscPort = pscPort;
   }

   public String getVrHealthServiceUrl() {
      return _vrHealthServiceUrl;
   }

   public void setVrHealthServiceUrl(String vrHealthServiceUrl) {
      _vrHealthServiceUrl = vrHealthServiceUrl;
   }

   public String getVrHealthServiceThumbprint() {
      return _vrHealthServiceThumbprint;
   }

   public void setVrHealthServiceThumbprint(String vrHealthServiceThumbprint) {
      _vrHealthServiceThumbprint = vrHealthServiceThumbprint;
   }

   public HmsPairStatus getPairingStatus() {
      return _pairingStatus;
   }

   public void setPairingStatus(HmsPairStatus pairingStatus) {
      _pairingStatus = pairingStatus;
   }

   public DrFault getError() {
      return _error;
   }

   public void setError(DrFault error) {
      _error = error;
   }
}
