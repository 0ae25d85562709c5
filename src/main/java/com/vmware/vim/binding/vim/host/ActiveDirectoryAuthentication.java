package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.ActiveDirectoryFault;
import com.vmware.vim.binding.vim.fault.AuthMinimumAdminPermission;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object type encapsulates the Active Directory specific
 * operations of the host authentication store managed object.
 */
@fullyQualifiedEvdatixName("vim.host.ActiveDirectoryAuthentication")
@managed
@versionClass(version6.class)
@wsdlName("HostActiveDirectoryAuthentication")
public interface ActiveDirectoryAuthentication extends DirectoryStore {

   /**
    * The valid certificate digest values.
    */
   @versionClass(version10.class)
   @wsdlName("HostActiveDirectoryAuthenticationCertificateDigest")
   public enum CertificateDigest {
      /**
       * SHA1 is the only constant. The trailing comma is legal in a Java enum constant list.
       */
      SHA1,
   }

   /**
    * Join an Active Directory domain using the specified credentials.
    * 
    * @param domainName
    *           The target Active Directory domain.
    * @param userName
    *           Active Directory domain user name.
    * @param password
    *           Active Directory domain password.
    * @param task
    *           receives the Task
    * @throws InvalidState
    * @throws HostConfigFault
    * @throws InvalidLogin
    * @throws ActiveDirectoryFault
    * @throws TaskInProgress
    */
   @versionClass(version6.class)
   @wsdlName("JoinDomain_Task")
   @privilege("Host.Config.AuthenticationStore")
   @task
   @faults({
      "InvalidState",
      "HostConfigFault",
      "InvalidLogin",
      "ActiveDirectoryFault",
      "TaskInProgress"
   })
   void joinDomain(
      @name("domainName")
      @versionClass(version6.class)
      String domainName,
      @name("userName")
      @versionClass(version6.class)
      String userName,
      @name("password")
      @versionClass(version6.class)
      @secret
      String password,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task
   );

   @wsdlName("JoinDomain_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference joinDomain(
      String domainName,
      String userName,
      String password
   ) throws InvalidState, HostConfigFault, InvalidLogin, ActiveDirectoryFault,
         TaskInProgress ;

   /**
    * Join an Active Directory domain using the specified CAM server.
    * 
    * @param domainName
    *           The target Active Directory domain.
    * @param camServer
    *           CAM server address.
    * @param task
    *           receives the Task
    * @throws InvalidState
    * @throws HostConfigFault
    * @throws ActiveDirectoryFault
    * @throws TaskInProgress
    */
   @versionClass(version7.class)
   @wsdlName("JoinDomainWithCAM_Task")
   @privilege("Host.Config.AuthenticationStore")
   @task
   @faults({
      "InvalidState",
      "HostConfigFault",
      "ActiveDirectoryFault",
      "TaskInProgress"
   })
   void joinDomainWithCAM(
      @name("domainName")
      @versionClass(version7.class)
      String domainName,
      @name("camServer")
      @versionClass(version7.class)
      String camServer,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task
   );

   @wsdlName("JoinDomainWithCAM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference joinDomainWithCAM(
      String domainName,
      String camServer
   ) throws InvalidState, HostConfigFault, ActiveDirectoryFault,
         TaskInProgress ;

   /**
    * Import certificate of CAM server.
    * 
    * @param certPath
    *           Path of the imported certificate.
    * @param camServer
    *           CAM server address.
    * @param task
    *           receives the Task
    * @throws FileNotFound
    * @throws ActiveDirectoryFault
    */
   @versionClass(version7.class)
   @wsdlName("ImportCertificateForCAM_Task")
   @privilege("Host.Config.AuthenticationStore")
   @task
   @faults({
      "FileNotFound",
      "ActiveDirectoryFault"
   })
   void importCertificateForCAM(
      @name("certPath")
      @versionClass(version7.class)
      String certPath,
      @name("camServer")
      @versionClass(version7.class)
      String camServer,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task
   );

   @wsdlName("ImportCertificateForCAM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference importCertificateForCAM(
      String certPath,
      String camServer
   ) throws FileNotFound, ActiveDirectoryFault ;

   /**
    * Leave the Active Directory domain the host is currently joined to.
    * 
    * @param force
    *           when true, the host is forced to leave the domain
    * @param task
    *           receives the Task
    * @throws InvalidState
    * @throws AuthMinimumAdminPermission
    * @throws ActiveDirectoryFault
    * @throws TaskInProgress
    */
   @versionClass(version6.class)
   @wsdlName("LeaveCurrentDomain_Task")
   @privilege("Host.Config.AuthenticationStore")
   @task
   @faults({
      "InvalidState",
      "AuthMinimumAdminPermission",
      "ActiveDirectoryFault",
      "TaskInProgress"
   })
   void leaveCurrentDomain(
      @name("force")
      @versionClass(version6.class)
      boolean force,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task
   );

   /**
    * force is a primitive boolean, so it is always sent and cannot be omitted. Passing false
    * requests a leave without forcing.
    */
   @wsdlName("LeaveCurrentDomain_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference leaveCurrentDomain(
      boolean force
   ) throws InvalidState, AuthMinimumAdminPermission, ActiveDirectoryFault,
         TaskInProgress ;

   /**
    * Enables smart card based login via Active Directory.
    * 
    * @param result
    *           completion of the call
    * @throws ActiveDirectoryFault
    * @throws HostConfigFault
    */
   @versionClass(version10.class)
   @wsdlName("EnableSmartCardAuthentication")
   @privilege("Host.Config.AuthenticationStore")
   @faults({
      "ActiveDirectoryFault",
      "HostConfigFault"
   })
   void enableSmartCardAuthentication(
      Future<Void> result
   );

   /**
    * This is not a task. The Future form completes with Void and this form returns nothing, so
    * success shows only as the absence of a fault.
    */
   @wsdlName("EnableSmartCardAuthentication")
   void enableSmartCardAuthentication(
   ) throws ActiveDirectoryFault, HostConfigFault ;

   /**
    * Installs a trust anchor for smart card based login via Active Directory.
    * 
    * @param cert       The certificate to install
    * @param result     completion of the call
    * @throws HostConfigFault
    */
   @versionClass(version10.class)
   @wsdlName("InstallSmartCardTrustAnchor")
   @privilege("Host.Config.AuthenticationStore")
   @faults("HostConfigFault")
   void installSmartCardTrustAnchor(
      @name("cert")
      @versionClass(version10.class)
      String cert,
      Future<Void> result
   );

   /**
    * Only HostConfigFault is declared, so no other fault can surface here as a checked exception.
    */
   @wsdlName("InstallSmartCardTrustAnchor")
   void installSmartCardTrustAnchor(
      String cert
   ) throws HostConfigFault ;

   /**
    * Replaces the currently configured trust anchors for smart card
    * authentication.
    * 
    * @param certs      the new certificates
    * @param result     completion of the call
    */
   @versionClass(version10.class)
   @wsdlName("ReplaceSmartCardTrustAnchors")
   @privilege("Host.Config.AuthenticationStore")
   void replaceSmartCardTrustAnchors(
      @name("certs")
      @versionClass(version10.class)
      @optional
      @map
      String[] certs,
      Future<Void> result
   );

   @wsdlName("ReplaceSmartCardTrustAnchors")
   void replaceSmartCardTrustAnchors(
      String[] certs
   );

   /**
    * Removes the trust anchor with the specified issuer and serial number.
    * 
    * @param issuer         Issuer of the certificate
    * @param serial         Serial number of the certificate
    * @param result         completion of the call
    * @throws HostConfigFault
    */
   @Deprecated
   @versionClass(version10.class)
   @wsdlName("RemoveSmartCardTrustAnchor")
   @privilege("Host.Config.AuthenticationStore")
   @faults("HostConfigFault")
   void removeSmartCardTrustAnchor(
      @name("issuer")
      @versionClass(version10.class)
      String issuer,
      @name("serial")
      @versionClass(version10.class)
      String serial,
      Future<Void> result
   );

   @wsdlName("RemoveSmartCardTrustAnchor")
   @Deprecated
   void removeSmartCardTrustAnchor(
      String issuer,
      String serial
   ) throws HostConfigFault ;

   /**
    * Removes the trust anchor with the specified fingerprint.
    * 
    * @param fingerprint       Digest of the certificate to be removed
    * @param digest            Digest algorithm used to calculate fingerprint
    * @param result            completion of the call
    * @throws HostConfigFault
    */
   @versionClass(version10.class)
   @wsdlName("RemoveSmartCardTrustAnchorByFingerprint")
   @privilege("Host.Config.AuthenticationStore")
   @faults("HostConfigFault")
   void removeSmartCardTrustAnchorByFingerprint(
      @name("fingerprint")
      @versionClass(version10.class)
      String fingerprint,
      @name("digest")
      @versionClass(version10.class)
      String digest,
      Future<Void> result
   );

   /**
    * digest is a plain String rather than CertificateDigest. That enum lists the valid digest
    * values, which currently are only SHA1.
    */
   @wsdlName("RemoveSmartCardTrustAnchorByFingerprint")
   void removeSmartCardTrustAnchorByFingerprint(
      String fingerprint,
      String digest
   ) throws HostConfigFault ;

   /**
    * Get the installed trust anchors.
    * 
    * @param result     receives the trust anchors
    * @throws HostConfigFault
    */
   @versionClass(version10.class)
   @wsdlName("ListSmartCardTrustAnchors")
   @privilege("Host.Config.AuthenticationStore")
   @map
   @faults("HostConfigFault")
   void listSmartCardTrustAnchors(
      @optional @map Future<String[]> result
   );

   @wsdlName("ListSmartCardTrustAnchors")
   @optional String[] listSmartCardTrustAnchors(
   ) throws HostConfigFault ;

   /**
    * Disables smart card based login via Active Directory.
    * 
    * @param result
    *           completion of the call
    * @throws ActiveDirectoryFault
    * @throws HostConfigFault
    */
   @versionClass(version10.class)
   @wsdlName("DisableSmartCardAuthentication")
   @privilege("Host.Config.AuthenticationStore")
   @faults({
      "ActiveDirectoryFault",
      "HostConfigFault"
   })
   void disableSmartCardAuthentication(
      Future<Void> result
   );

   /**
    * This has the same fault set as enableSmartCardAuthentication and returns no result.
    */
   @wsdlName("DisableSmartCardAuthentication")
   void disableSmartCardAuthentication(
   ) throws ActiveDirectoryFault, HostConfigFault ;

}
