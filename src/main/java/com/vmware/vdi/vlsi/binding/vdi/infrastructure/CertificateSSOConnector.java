package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.entity.CertificateSSOConnectorId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * 'CertificateSSOConnector' (Managed Object): the true-SSO connectors, one a domain: the certificate
 * template and the enrollment servers that issue logon certificates for the domain's users.
 */
@managed
@wsdlName("CertificateSSOConnector")
@versionClass(version1.class)
public interface CertificateSSOConnector extends ManagedObject {

   @wsdlName("CertificateSSOConnector_Create")
   @versionClass(version1.class)
   CertificateSSOConnectorId create(@name("general") @versionClass(version1.class) CertificateSSOConnectorGeneral general);

   @wsdlName("CertificateSSOConnector_Update")
   @versionClass(version1.class)
   void update(@name("id") @versionClass(version1.class) CertificateSSOConnectorId id,
         @name("updates") @map @versionClass(version1.class) MapEntry[] updates);

   @wsdlName("CertificateSSOConnector_Delete")
   @versionClass(version1.class)
   void delete(@name("id") @versionClass(version1.class) CertificateSSOConnectorId id);

   @wsdlName("CertificateSSOConnector_List")
   @versionClass(version1.class)
   @optional
   CertificateSSOConnectorInfo[] list();

   @data
   @wsdlName("CertificateSSOConnectorInfo")
   @versionClass(version1.class)
   class CertificateSSOConnectorInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public CertificateSSOConnectorId id;
      public CertificateSSOConnectorGeneral general;
   }

   @data
   @wsdlName("CertificateSSOConnectorGeneral")
   @versionClass(version1.class)
   class CertificateSSOConnectorGeneral extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String domain;
      public String template;
      public String primaryEnrollmentServer;
      public String secondaryEnrollmentServer;
      public String certificateServer;
      public String mode;
   }
}
