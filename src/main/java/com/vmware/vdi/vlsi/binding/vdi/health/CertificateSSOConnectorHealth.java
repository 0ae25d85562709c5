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

   @wsdlName("CertificateSSOConnectorHealth_List")
   @versionClass(version1.class)
   CertificateSSOConnectorHealthInfo[] list();

   @data
   @wsdlName("CertificateSSOConnectorHealthData")
   @versionClass(version1.class)
   class CertificateSSOConnectorHealthData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public CertificateSSOConnectorDomainHealth domainHealth;

      public CertificateSSOConnectorDomainHealth getDomainHealth() {
         return domainHealth;
      }

      public void setDomainHealth(CertificateSSOConnectorDomainHealth domainHealth) {
         this.domainHealth = domainHealth;
      }
   }

   @data
   @wsdlName("CertificateSSOConnectorDomainHealth")
   @versionClass(version1.class)
   class CertificateSSOConnectorDomainHealth extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String dnsName;

      public String getDnsName() {
         return dnsName;
      }

      public void setDnsName(String dnsName) {
         this.dnsName = dnsName;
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
