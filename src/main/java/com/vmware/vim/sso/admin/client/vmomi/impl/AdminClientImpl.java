/*
 * Connects to the SSO admin service and builds one wrapper object per remote service, each around
 * a stub made from a reference in the server's service content. The constructor first fetches the
 * ServiceContent through a ServiceInstance stub, then makes the SessionManager stub and logs in
 * when authentication data is given, and only after that creates the service stubs and records the
 * about info. The base class later uses getSessionManager for logout and shutdownClient to close
 * the connection in dispose. Getters just return objects built at construction, so all components
 * share the single Client and its session.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.SessionManager;
import com.vmware.vim.binding.sso.admin.CertificateManager;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.DeploymentInformationService;
import com.vmware.vim.binding.sso.admin.DomainManagementService;
import com.vmware.vim.binding.sso.admin.IdentitySourceManagementService;
import com.vmware.vim.binding.sso.admin.LockoutPolicyService;
import com.vmware.vim.binding.sso.admin.PasswordPolicyService;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.PrincipalManagementService;
import com.vmware.vim.binding.sso.admin.ReplicationService;
import com.vmware.vim.binding.sso.admin.RoleManagementService;
import com.vmware.vim.binding.sso.admin.ServiceContent;
import com.vmware.vim.binding.sso.admin.ServiceInstance;
import com.vmware.vim.binding.sso.admin.SmtpManagementService;
import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sso.admin.CertificateManagement;
import com.vmware.vim.sso.admin.DeploymentInformation;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.LockoutPolicyConfigurator;
import com.vmware.vim.sso.admin.PasswordPolicyConfigurator;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.PrincipalSelfManagement;
import com.vmware.vim.sso.admin.Replication;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.SmtpConfigurator;
import com.vmware.vim.sso.admin.SystemManagement;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This client is intended to be used as a facade for the granular configurators
 * it exposes. It also controls the client-server connection and provides
 * access to local information, such as {@link #getAboutInfo()}.
 */
public final class AdminClientImpl extends AbstractClient implements AdminClient {

   /**
    * Fixed managed object id of the service instance; together with the WSDL type name it forms
    * the reference used to fetch the service content.
    */
   private static final String SERVICE_NAME = "SsoAdminServiceInstance";

   private static final String CREATE_SUCCESS_MSG = "Client was created successfully";

   /**
    * The single VMOMI connection; every stub below is created from it, and it is closed only
    * through shutdownClient.
    */
   private final Client _client;

   // Components of the client
   private final ServerConfigurator _serverConfigurator;
   private final PrincipalManagement _principalManagement;
   private final PrincipalSelfManagement _principalSelfManagement;
   private final PrincipalDiscovery _principalDiscovery;
   private final RoleManagement _roleManagement;
   private final SmtpConfigurator _smtpConfigurator;
   private final PasswordPolicyConfigurator _passPolicyConfigurator;
   private final LockoutPolicyConfigurator _lockoutConfigurator;
   private final DomainManagement _domainManagement;
   private final DeploymentInformation _deploymentInformation;
   private final Replication _replication;
   private final IdentitySourceManagement _identitySourceManagement;
   /**
    * An anonymous SystemManagement with no members of its own, created at field initialization and
    * returned as is by getSystemManagement.
    */
   private final SystemManagement _systemManagement = new SystemManagement() {
   };

   // Used by the base class in order to authenticate or logout the client
   private final SessionManager _sessionManager;

   private final Log _log = LogFactory.getLog(AdminClientImpl.class);

   /**
    * Creates a client based on the server's service content using
    * {@code client}. If {@code authData} is supplied, the client is
    * authenticated automatically on creation.
    */
   public AdminClientImpl(Client client, ClientConfiguration.AuthenticationData authData) throws SystemException {
      // A null client would fail with a NullPointerException at the first createStub call; the
      // assert only catches it earlier when assertions are enabled.
      assert client != null;
      _client = client;

      // Service content must come first: every other stub, including the SessionManager, is built
      // from a reference it holds.
      ServiceContent serviceContent = createServiceContent();
      // Kept in a field because the base class needs this stub again for logout during dispose.
      _sessionManager =
         _client.createStub(SessionManager.class, serviceContent.getSessionManager());

      // At this point we have the necessary data and components to check
      // if the client can be authenticated
      if (authData != null) {
         // Login runs before any service stub exists; if it throws SystemException, construction
         // stops and no component is built.
         login(authData);
      }

      // The labeled blocks only scope the local stub variables so the same name can be reused for
      // each service; nothing breaks out of them.
      ser_conf: {
         ConfigurationManagementService stub =
            _client.createStub(ConfigurationManagementService.class, serviceContent
                  .getConfigurationManagementService());
         _serverConfigurator = new ServerConfiguratorImpl(stub);
      }

      // One PrincipalManagementService stub backs both the management and the self-management
      // wrappers.
      PrincipalManagementService evdatixPrinMgmt =
         _client.createStub(PrincipalManagementService.class, serviceContent
               .getPrincipalManagementService());
      _principalManagement = new PrincipalManagementImpl(evdatixPrinMgmt);
      _principalSelfManagement = new PrincipalSelfManagementImpl(evdatixPrinMgmt);

      principal_disc: {
         PrincipalDiscoveryService vmomistub =
            _client.createStub(PrincipalDiscoveryService.class, serviceContent
                  .getPrincipalDiscoveryService());
         _principalDiscovery = new PrincipalDiscoveryImpl(vmomistub);
      }

      role_mgmt: {
         RoleManagementService stub =
            _client.createStub(RoleManagementService.class, serviceContent
                  .getRoleManagementService());
         _roleManagement = new RoleManagementImpl(stub);
      }

      smtp_conf: {
         SmtpManagementService stub =
            _client.createStub(SmtpManagementService.class, serviceContent
                  .getSmtpManagementService());
         _smtpConfigurator = new SmtpConfiguratorImpl(stub);
      }

      pass_policy_conf: {
         PasswordPolicyService stub =
            _client.createStub(PasswordPolicyService.class, serviceContent
                  .getPasswordPolicyService());
         _passPolicyConfigurator = new PasswordPolicyConfiguratorImpl(stub);
      }

      lockout_conf: {
         LockoutPolicyService stub =
            _client.createStub(LockoutPolicyService.class, serviceContent.getLockoutPolicyService());
         _lockoutConfigurator = new LockoutPolicyConfiguratorImpl(stub);
      }

      domain_management: {
         DomainManagementService domainMgmt =
            _client.createStub(DomainManagementService.class, serviceContent
                  .getDomainManagementService());
         CertificateManagement certificateMgmt;
         try {
            // Unlike the other steps, this is a remote call on the domain management stub that
            // returns the reference of the SSL certificate manager.
            CertificateManager certificateMgr =
               _client.createStub(CertificateManager.class, domainMgmt.getSslCertificateManager());
            certificateMgmt = new CertificateManagementImpl(certificateMgr);
         } catch (RuntimeServiceFault e) {
            // Not expected here; reported as an illegal state
            throw new IllegalStateException("Cannot retrieve service content", e);
         }
         // The same CertificateManagement instance is passed to both domain management and
         // identity-source management.
         _domainManagement = new DomainManagementImpl(domainMgmt, certificateMgmt);
         _identitySourceManagement = new IdentitySourceManagementImpl(
               _client.createStub(IdentitySourceManagementService.class,
                     serviceContent.getIdentitySourceManagementService()), certificateMgmt);
      }

      dep_info: {
         DeploymentInformationService evdatixDepInfo =
            _client.createStub(DeploymentInformationService.class, serviceContent
                  .getDeploymentInformationService());
         _deploymentInformation = new DeploymentInformationImpl(evdatixDepInfo);
      }

      replication: {
         ReplicationService vmomiReplication =
            _client.createStub(ReplicationService.class, serviceContent.getReplicationService());
         _replication = new ReplicationImpl(vmomiReplication);
      }

      // Obtain about info and store it in the parent class
      populateAboutInfo(serviceContent.getAboutInfo());

      // Reached only when every stub, the optional login and the about-info step succeeded; an API
      // revision mismatch found by populateAboutInfo only logs a warning and does not stop
      // creation.
      _log.info(CREATE_SUCCESS_MSG);
   }

   /**
    * All getters return the final fields set in the constructor; none of them contacts the server.
    */
   @Override
   public PrincipalManagement getPrincipalManagement() {
      return _principalManagement;
   }

   @Override
   public PrincipalSelfManagement getPrincipalSelfManagement() {
      return _principalSelfManagement;
   }

   @Override
   public PrincipalDiscovery getPrincipalDiscovery() {
      return _principalDiscovery;
   }

   @Override
   public ServerConfigurator getServerConfigurator() {
      return _serverConfigurator;
   }

   @Override
   public RoleManagement getRoleManagement() {
      return _roleManagement;
   }

   @Override
   public SmtpConfigurator getSmtpConfigurator() {
      return _smtpConfigurator;
   }

   @Override
   public PasswordPolicyConfigurator getPasswordPolicyConfigurator() {
      return _passPolicyConfigurator;
   }

   @Override
   public LockoutPolicyConfigurator getLockoutPolicyConfigurator() {
      return _lockoutConfigurator;
   }

   @Override
   public DomainManagement getDomainManagement() {
      return _domainManagement;
   }

   @Override
   public DeploymentInformation getDeploymentInformation() {
      return _deploymentInformation;
   }

   @Override
   public IdentitySourceManagement getIdentitySourceManagement() {
      return _identitySourceManagement;
   }

   @Override
   public SystemManagement getSystemManagement() {
      return _systemManagement;
   }

   @Override
   public Replication getReplication() {
      return _replication;
   }

   /**
    * Called by the base class login and logout; the stub carries a signed request context only for
    * the duration of login.
    */
   @Override
   protected SessionManager getSessionManager() {
      return _sessionManager;
   }

   /**
    * Invoked from the base dispose in a finally block, so the connection is closed even when
    * logout fails.
    */
   @Override
   protected void shutdownClient() {
      _client.shutdown();
   }

   private ServiceContent createServiceContent() throws SystemException {
      // The WSDL type name is looked up in the binding type map, so the reference carries the name
      // the bindings register for ServiceInstance.
      EvdatixType type = EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(ServiceInstance.class);
      assert type != null;

      // The reference is built locally because no service content exists yet to provide it.
      ManagedObjectReference moRef = new ManagedObjectReference();
      moRef.setType(type.getWsdlName());
      moRef.setValue(SERVICE_NAME);

      final ServiceInstance serviceInstance =
         _client.createStub(ServiceInstance.class, moRef);

      // The retrieval goes through the same VmomiClientCommand wrapper as login and logout.
      return new VmomiClientCommand<ServiceContent>() {

         @Override
         public ServiceContent actionCommand() throws ServiceFault, SystemException {
            return serviceInstance.retrieveServiceContent();
         }
      }.executeEnsuringNoDomainError();
   }
}
