package com.vmware.vdi.vlsi.binding.vdi.health;

import com.vmware.vdi.vlsi.binding.vdi.entity.CertificateSSOConnectorId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'CertificateSSOConnectorHealth' (Managed Object) of the desktop API. */
@managed
@wsdlName("CertificateSSOConnectorHealth")
@versionClass(version1.class)
public interface CertificateSSOConnectorHealth extends ManagedObject {

   @data
   @wsdlName("TemplateHealthData")
   @versionClass(version1.class)
   class TemplateHealthData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public String state;
      public String[] primaryEnrollmentServerStateReasons;
      public String[] secondaryEnrollmentServerStateReasons;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getState() {
         return state;
      }

      public void setState(String state) {
         this.state = state;
      }

      public String[] getPrimaryEnrollmentServerStateReasons() {
         return primaryEnrollmentServerStateReasons;
      }

      public void setPrimaryEnrollmentServerStateReasons(String[] primaryEnrollmentServerStateReasons) {
         this.primaryEnrollmentServerStateReasons = primaryEnrollmentServerStateReasons;
      }

      public String[] getSecondaryEnrollmentServerStateReasons() {
         return secondaryEnrollmentServerStateReasons;
      }

      public void setSecondaryEnrollmentServerStateReasons(String[] secondaryEnrollmentServerStateReasons) {
         this.secondaryEnrollmentServerStateReasons = secondaryEnrollmentServerStateReasons;
      }
   }

   @data
   @wsdlName("CertificateServerHealthData")
   @versionClass(version1.class)
   class CertificateServerHealthData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public String state;
      public String[] primaryEnrollmentServerStateReasons;
      public String[] secondaryEnrollmentServerStateReasons;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getState() {
         return state;
      }

      public void setState(String state) {
         this.state = state;
      }

      public String[] getPrimaryEnrollmentServerStateReasons() {
         return primaryEnrollmentServerStateReasons;
      }

      public void setPrimaryEnrollmentServerStateReasons(String[] primaryEnrollmentServerStateReasons) {
         this.primaryEnrollmentServerStateReasons = primaryEnrollmentServerStateReasons;
      }

      public String[] getSecondaryEnrollmentServerStateReasons() {
         return secondaryEnrollmentServerStateReasons;
      }

      public void setSecondaryEnrollmentServerStateReasons(String[] secondaryEnrollmentServerStateReasons) {
         this.secondaryEnrollmentServerStateReasons = secondaryEnrollmentServerStateReasons;
      }
   }

   @data
   @wsdlName("EnrollmentServerHealthData")
   @versionClass(version1.class)
   class EnrollmentServerHealthData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String dnsName;
      public String state;
      public String[] stateReasons;

      public String getDnsName() {
         return dnsName;
      }

      public void setDnsName(String dnsName) {
         this.dnsName = dnsName;
      }

      public String getState() {
         return state;
      }

      public void setState(String state) {
         this.state = state;
      }

      public String[] getStateReasons() {
         return stateReasons;
      }

      public void setStateReasons(String[] stateReasons) {
         this.stateReasons = stateReasons;
      }
   }

   @wsdlName("CertificateSSOConnectorHealth_List")
   @versionClass(version1.class)
   CertificateSSOConnectorHealthInfo[] list();

   @data
   @wsdlName("CertificateSSOConnectorHealthData")
   @versionClass(version1.class)
   class CertificateSSOConnectorHealthData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public CertificateSSOConnectorDomainHealth domainHealth;
      public String overallState;
      public EnrollmentServerHealthData primaryEnrollmentServerHealth;
      public EnrollmentServerHealthData secondaryEnrollmentServerHealth;
      public CertificateServerHealthData[] certificateServerHealths;
      public TemplateHealthData templateHealth;

      public CertificateSSOConnectorDomainHealth getDomainHealth() {
         return domainHealth;
      }

      public void setDomainHealth(CertificateSSOConnectorDomainHealth domainHealth) {
         this.domainHealth = domainHealth;
      }

      public String getOverallState() {
         return overallState;
      }

      public void setOverallState(String overallState) {
         this.overallState = overallState;
      }

      public EnrollmentServerHealthData getPrimaryEnrollmentServerHealth() {
         return primaryEnrollmentServerHealth;
      }

      public void setPrimaryEnrollmentServerHealth(EnrollmentServerHealthData primaryEnrollmentServerHealth) {
         this.primaryEnrollmentServerHealth = primaryEnrollmentServerHealth;
      }

      public EnrollmentServerHealthData getSecondaryEnrollmentServerHealth() {
         return secondaryEnrollmentServerHealth;
      }

      public void setSecondaryEnrollmentServerHealth(EnrollmentServerHealthData secondaryEnrollmentServerHealth) {
         this.secondaryEnrollmentServerHealth = secondaryEnrollmentServerHealth;
      }

      public CertificateServerHealthData[] getCertificateServerHealths() {
         return certificateServerHealths;
      }

      public void setCertificateServerHealths(CertificateServerHealthData[] certificateServerHealths) {
         this.certificateServerHealths = certificateServerHealths;
      }

      public TemplateHealthData getTemplateHealth() {
         return templateHealth;
      }

      public void setTemplateHealth(TemplateHealthData templateHealth) {
         this.templateHealth = templateHealth;
      }
   }

   @data
   @wsdlName("CertificateSSOConnectorDomainHealth")
   @versionClass(version1.class)
   class CertificateSSOConnectorDomainHealth extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String dnsName;
      public String state;
      public String[] primaryEnrollmentServerStateReasons;
      public String[] secondaryEnrollmentServerStateReasons;

      public String getDnsName() {
         return dnsName;
      }

      public void setDnsName(String dnsName) {
         this.dnsName = dnsName;
      }

      public String getState() {
         return state;
      }

      public void setState(String state) {
         this.state = state;
      }

      public String[] getPrimaryEnrollmentServerStateReasons() {
         return primaryEnrollmentServerStateReasons;
      }

      public void setPrimaryEnrollmentServerStateReasons(String[] primaryEnrollmentServerStateReasons) {
         this.primaryEnrollmentServerStateReasons = primaryEnrollmentServerStateReasons;
      }

      public String[] getSecondaryEnrollmentServerStateReasons() {
         return secondaryEnrollmentServerStateReasons;
      }

      public void setSecondaryEnrollmentServerStateReasons(String[] secondaryEnrollmentServerStateReasons) {
         this.secondaryEnrollmentServerStateReasons = secondaryEnrollmentServerStateReasons;
      }
   }

   @data
   @wsdlName("CertificateSSOConnectorHealthInfo")
   @versionClass(version1.class)
   class CertificateSSOConnectorHealthInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public CertificateSSOConnectorId id;
      public boolean enabled;
      public CertificateSSOConnectorHealthData data;

      public CertificateSSOConnectorId getId() {
         return id;
      }

      public void setId(CertificateSSOConnectorId id) {
         this.id = id;
      }

      public boolean isEnabled() {
         return enabled;
      }

      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      public CertificateSSOConnectorHealthData getData() {
         return data;
      }

      public void setData(CertificateSSOConnectorHealthData data) {
         this.data = data;
      }
   }
}
