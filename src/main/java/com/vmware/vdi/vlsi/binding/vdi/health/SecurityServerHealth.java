package com.vmware.vdi.vlsi.binding.vdi.health;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import java.util.Calendar;

/** 'SecurityServerHealth' (Managed Object): the health of the security servers, as the connection servers' health monitors track it. */
@managed
@wsdlName("SecurityServerHealth")
@versionClass(version1.class)
public interface SecurityServerHealth extends ManagedObject {

   @data
   @wsdlName("SecurityServerHealthInfo")
   @versionClass(version1.class)
   class SecurityServerHealthInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String status;
      public String version;
      public String build;
      public SecurityServerConnectionData connectionData;
      public CertificateHealthData certificateHealth;
      public Boolean defaultCertificate;
      public String ipSecStatus;
      public String pcoipControllerStatus;

      public String getStatus() {
         return status;
      }

      public void setStatus(String status) {
         this.status = status;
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

      public SecurityServerConnectionData getConnectionData() {
         return connectionData;
      }

      public void setConnectionData(SecurityServerConnectionData connectionData) {
         this.connectionData = connectionData;
      }

      public CertificateHealthData getCertificateHealth() {
         return certificateHealth;
      }

      public void setCertificateHealth(CertificateHealthData certificateHealth) {
         this.certificateHealth = certificateHealth;
      }

      public Boolean getDefaultCertificate() {
         return defaultCertificate;
      }

      public void setDefaultCertificate(Boolean defaultCertificate) {
         this.defaultCertificate = defaultCertificate;
      }

      public String getIpSecStatus() {
         return ipSecStatus;
      }

      public void setIpSecStatus(String ipSecStatus) {
         this.ipSecStatus = ipSecStatus;
      }

      public String getPcoipControllerStatus() {
         return pcoipControllerStatus;
      }

      public void setPcoipControllerStatus(String pcoipControllerStatus) {
         this.pcoipControllerStatus = pcoipControllerStatus;
      }
   }

   @data
   @wsdlName("SecurityServerConnectionData")
   @versionClass(version1.class)
   class SecurityServerConnectionData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Integer numTunneledSessions;
      public Integer numPSGSessions;

      public Integer getNumTunneledSessions() {
         return numTunneledSessions;
      }

      public void setNumTunneledSessions(Integer numTunneledSessions) {
         this.numTunneledSessions = numTunneledSessions;
      }

      public Integer getNumPSGSessions() {
         return numPSGSessions;
      }

      public void setNumPSGSessions(Integer numPSGSessions) {
         this.numPSGSessions = numPSGSessions;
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
