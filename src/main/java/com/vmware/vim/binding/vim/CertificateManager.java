package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The CertificateManager interface programmatically manages the certificates on the hosts
 * managed by vCenter Server.
 *  
 * <h3> Usage </h3>
 *  The CertificateManager interface is exposed through both vCenter Server
 * and a standalone ESXi host. Use the CertificateManager methods to manage the
 * certificates of the specific hosts managed by vCenter Server or the
 * standalone ESXi host. You can also use this interface to revoke all
 * certificates present in the TRUSTED_ROOTS store.
 * 
 * <h3> VMware-defined privileges </h3>
 * Every method defined in the API requires the client to possess
 * the Certificate.Manage privilege.
 * 
 */
@fullyQualifiedEvdatixName("vim.CertificateManager")
@managed
@versionClass(version10.class)
@wsdlName("CertificateManager")
public interface CertificateManager extends ManagedObject {

   /**
    * Directs a fleet of hosts to refresh CA certificates and CRLs from VMware Endpoint Certificate Service.
    * 
    * If an error occurs while performing this method against any of the
    * hosts, the operation halts and an error is thrown. The error contains the
    * specific host on which the operation failed. Any hosts processed before
    * the error are still affected, but those that are unprocessed are left
    * unaffected. To have a consistent handling of the operation on the hosts,
    * perform the operations on the hosts one by one. In this way, it is
    * possible to know exactly on which hosts the operation has failed or
    * succeeded.
    * 
    * @param host The list of hosts.
    * 
    */
   @versionClass(version10.class)
   @wsdlName("CertMgrRefreshCACertificatesAndCRLs_Task")
   @privilege("Certificate.Manage")
   @task
   void refreshCACertificatesAndCRLs(
      @name("host") @versionClass(version10.class) @map @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference[] host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );

   @wsdlName("CertMgrRefreshCACertificatesAndCRLs_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference refreshCACertificatesAndCRLs(
      ManagedObjectReference[] host /* @map */
   );

   /**
    * Directs a fleet of hosts to generate new SSL certificate through VMware Endpoint Certificate Service.
    * 
    * If an error occurs while performing this method against any of the
    * hosts, the operation halts and an error is thrown. The error contains the
    * specific host on which the operation failed. Any hosts processed before
    * the error are still affected, but those that are unprocessed are left
    * unaffected. To have a consistent handling of the operation on the hosts,
    * perform the operations on the hosts one by one. In this way, it is
    * possible to know exactly on which hosts the operation has failed or
    * succeeded.
    *  After a new SSL certificate is provisioned, all the connections are
    * closed and vpxd will need to reconnect to the host.
    * 
    * @param host The list of hosts.
    * 
    */
   @versionClass(version10.class)
   @wsdlName("CertMgrRefreshCertificates_Task")
   @privilege("Certificate.Manage")
   @task
   void refreshCertificates(
      @name("host") @versionClass(version10.class) @map @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference[] host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );

   /**
    * Same halt-on-first-failure behaviour as refreshCACertificatesAndCRLs. Once a host gets its
    * new SSL certificate, all connections to it are closed, so anything connected to that host
    * must reconnect before further calls can succeed.
    */
   @wsdlName("CertMgrRefreshCertificates_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference refreshCertificates(
      ManagedObjectReference[] host /* @map */
   );

   /**
    * Directs a fleet of hosts to remove all certificates found in the TRUSTED_ROOTS certificate store.
    * 
    * If a host is in lockdown mode, then the operation
    * fails and an error is returned. This implies that host must be taken out
    * of lockdown mode before invoking RevokeCertificates on it. After the
    * conclusion of this task, all certificates in the store are deleted.
    *  If an error occurs while performing this method against any of the
    * hosts, the operation halts and an error is thrown. The error contains the
    * specific host on which the operation failed. Any hosts processed before
    * the error are still affected, but those that are unprocessed are left
    * unaffected. To have a consistent handling of the operation on the hosts,
    * perform the operations on the hosts one by one. In this way, it is
    * possible to know exactly on which hosts the operation has failed or
    * succeeded.
    * 
    * @param host The list of hosts.
    * 
    */
   @versionClass(version10.class)
   @wsdlName("CertMgrRevokeCertificates_Task")
   @privilege("Certificate.Manage")
   @task
   void revokeCertificates(
      @name("host") @versionClass(version10.class) @map @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference[] host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );

   /**
    * Removes every certificate in the TRUSTED_ROOTS store of each host processed. A host in
    * lockdown mode makes the task fail at that host, so every host after it in the array is
    * skipped while earlier hosts have already been emptied. Take such hosts out of lockdown first,
    * or call once per host.
    */
   @wsdlName("CertMgrRevokeCertificates_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference revokeCertificates(
      ManagedObjectReference[] host /* @map */
   );
}
