package com.vmware.vdi.vlsi.binding.vdi.health;

import com.vmware.vdi.vlsi.binding.vdi.entity.ConnectionServerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.Future;
import java.util.Calendar;

/** 'ViewComposerHealth' (Managed Object): the health of the view composer servers, as the connection servers' health monitors track it: each composer with the state of every connection server's connection to it. Each operation reports through its Future. */
@managed
@wsdlName("ViewComposerHealth")
@versionClass(version1.class)
public interface ViewComposerHealth extends ManagedObject {

   @wsdlName("ViewComposerHealth_List")
   @versionClass(version1.class)
   void list(Future<ViewComposerHealthInfo[]> _returnCallback);

   @wsdlName("ViewComposerHealth_Get")
   @versionClass(version1.class)
   void get(@name("id") VirtualCenterId id, Future<ViewComposerHealthInfo> _returnCallback);

   @data
   @wsdlName("ViewComposerHealthInfo")
   @versionClass(version1.class)
   class ViewComposerHealthInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String serverName;
      public Integer port;
      public ViewComposerHealthData data;
      public ConnectionServerConnectionData[] connectionServerData;

      public String getServerName() {
         return serverName;
      }

      public void setServerName(String serverName) {
         this.serverName = serverName;
      }

      public Integer getPort() {
         return port;
      }

      public void setPort(Integer port) {
         this.port = port;
      }

      public ViewComposerHealthData getData() {
         return data;
      }

      public void setData(ViewComposerHealthData data) {
         this.data = data;
      }

      public ConnectionServerConnectionData[] getConnectionServerData() {
         return connectionServerData;
      }

      public void setConnectionServerData(ConnectionServerConnectionData[] connectionServerData) {
         this.connectionServerData = connectionServerData;
      }
   }

   @data
   @wsdlName("ViewComposerHealthData")
   @versionClass(version1.class)
   class ViewComposerHealthData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public VirtualCenterId[] virtualCenters;
      public String version;
      public String build;
      public String apiVersion;
      public String minVCVersion;
      public String minESXVersion;

      public VirtualCenterId[] getVirtualCenters() {
         return virtualCenters;
      }

      public void setVirtualCenters(VirtualCenterId[] virtualCenters) {
         this.virtualCenters = virtualCenters;
      }

      public String getVersion() {
         return version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public String getBuild() {
         return build;
      }

      public void setBuild(String build) {
         this.build = build;
      }

      public String getApiVersion() {
         return apiVersion;
      }

      public void setApiVersion(String apiVersion) {
         this.apiVersion = apiVersion;
      }

      public String getMinVCVersion() {
         return minVCVersion;
      }

      public void setMinVCVersion(String minVCVersion) {
         this.minVCVersion = minVCVersion;
      }

      public String getMinESXVersion() {
         return minESXVersion;
      }

      public void setMinESXVersion(String minESXVersion) {
         this.minESXVersion = minESXVersion;
      }
   }

   @data
   @wsdlName("ConnectionServerConnectionData")
   @versionClass(version1.class)
   class ConnectionServerConnectionData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ConnectionServerId id;
      public String name;
      public String refId;
      public String status;
      public String errorMessage;
      public Boolean thumbprintAccepted;
      public CertificateHealthData certificateHealth;
      public Long lastUpdatedTimestamp;

      public ConnectionServerId getId() {
         return id;
      }

      public void setId(ConnectionServerId id) {
         this.id = id;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getRefId() {
         return refId;
      }

      public void setRefId(String refId) {
         this.refId = refId;
      }

      public String getStatus() {
         return status;
      }

      public void setStatus(String status) {
         this.status = status;
      }

      public String getErrorMessage() {
         return errorMessage;
      }

      public void setErrorMessage(String errorMessage) {
         this.errorMessage = errorMessage;
      }

      public Boolean getThumbprintAccepted() {
         return thumbprintAccepted;
      }

      public void setThumbprintAccepted(Boolean thumbprintAccepted) {
         this.thumbprintAccepted = thumbprintAccepted;
      }

      public CertificateHealthData getCertificateHealth() {
         return certificateHealth;
      }

      public void setCertificateHealth(CertificateHealthData certificateHealth) {
         this.certificateHealth = certificateHealth;
      }

      public Long getLastUpdatedTimestamp() {
         return lastUpdatedTimestamp;
      }

      public void setLastUpdatedTimestamp(Long lastUpdatedTimestamp) {
         this.lastUpdatedTimestamp = lastUpdatedTimestamp;
      }
   }

   @data
   @wsdlName("CertificateHealthData")
   @versionClass(version1.class)
   class CertificateHealthData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean valid;
      public Calendar startTime;
      public Calendar expirationTime;
      public String invalidReason;

      public Boolean getValid() {
         return valid;
      }

      public void setValid(Boolean valid) {
         this.valid = valid;
      }

      public Calendar getStartTime() {
         return startTime;
      }

      public void setStartTime(Calendar startTime) {
         this.startTime = startTime;
      }

      public Calendar getExpirationTime() {
         return expirationTime;
      }

      public void setExpirationTime(Calendar expirationTime) {
         this.expirationTime = expirationTime;
      }

      public String getInvalidReason() {
         return invalidReason;
      }

      public void setInvalidReason(String invalidReason) {
         this.invalidReason = invalidReason;
      }
   }
}
