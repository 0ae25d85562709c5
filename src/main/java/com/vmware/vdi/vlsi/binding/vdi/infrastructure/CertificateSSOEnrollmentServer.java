package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.entity.CertificateSSOEnrollmentServerId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * 'CertificateSSOEnrollmentServer' (Managed Object): the enrollment servers of the true-SSO
 * environment, by DNS name, with the domains each serves. Delete refuses a server a connector
 * still names unless forced.
 */
@managed
@wsdlName("CertificateSSOEnrollmentServer")
@versionClass(version1.class)
public interface CertificateSSOEnrollmentServer extends ManagedObject {

   @wsdlName("CertificateSSOEnrollmentServer_Create")
   @versionClass(version1.class)
   CertificateSSOEnrollmentServerId create(@name("dnsName") @versionClass(version1.class) String dnsName);

   @wsdlName("CertificateSSOEnrollmentServer_Delete")
   @versionClass(version1.class)
   void delete(@name("id") @versionClass(version1.class) CertificateSSOEnrollmentServerId id,
         @name("force") @versionClass(version1.class) boolean force);

   @wsdlName("CertificateSSOEnrollmentServer_List")
   @versionClass(version1.class)
   @optional
   CertificateSSOEnrollmentServerInfo[] list();

   @data
   @wsdlName("CertificateSSOEnrollmentServerInfo")
   @versionClass(version1.class)
   class CertificateSSOEnrollmentServerInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public CertificateSSOEnrollmentServerId id;
      public String dnsName;
      public String[] domains;
   }
}
