package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.AboutInfo;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The service content of the admin server: its about information and the references of its
 * managed objects.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminServiceContent")
@data
@propertyOrder({ "aboutInfo", "sessionManager", "configurationManagementService", "principalManagementService", "principalDiscoveryService", "roleManagementService", "passwordPolicyService", "lockoutPolicyService", "domainManagementService", "smtpManagementService", "deploymentInformationService", "replicationService", "identitySourceManagementService" })
public class ServiceContent extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public AboutInfo aboutInfo;
   public ManagedObjectReference sessionManager;
   public ManagedObjectReference configurationManagementService;
   public ManagedObjectReference principalManagementService;
   public ManagedObjectReference principalDiscoveryService;
   public ManagedObjectReference roleManagementService;
   public ManagedObjectReference passwordPolicyService;
   public ManagedObjectReference lockoutPolicyService;
   public ManagedObjectReference domainManagementService;
   public ManagedObjectReference smtpManagementService;
   public ManagedObjectReference deploymentInformationService;
   public ManagedObjectReference replicationService;
   public ManagedObjectReference identitySourceManagementService;

   public ServiceContent() {
   }

   @versionClass(version1.class)
   public AboutInfo getAboutInfo() { return aboutInfo; }

   @versionClass(version1.class)
   public void setAboutInfo(AboutInfo aboutInfo) { this.aboutInfo = aboutInfo; }

   @versionClass(version1.class)
   public ManagedObjectReference getSessionManager() { return sessionManager; }

   @versionClass(version1.class)
   public void setSessionManager(ManagedObjectReference sessionManager) { this.sessionManager = sessionManager; }

   @versionClass(version1.class)
   public ManagedObjectReference getConfigurationManagementService() { return configurationManagementService; }

   @versionClass(version1.class)
   public void setConfigurationManagementService(ManagedObjectReference configurationManagementService) { this.configurationManagementService = configurationManagementService; }

   @versionClass(version1.class)
   public ManagedObjectReference getPrincipalManagementService() { return principalManagementService; }

   @versionClass(version1.class)
   public void setPrincipalManagementService(ManagedObjectReference principalManagementService) { this.principalManagementService = principalManagementService; }

   @versionClass(version1.class)
   public ManagedObjectReference getPrincipalDiscoveryService() { return principalDiscoveryService; }

   @versionClass(version1.class)
   public void setPrincipalDiscoveryService(ManagedObjectReference principalDiscoveryService) { this.principalDiscoveryService = principalDiscoveryService; }

   @versionClass(version1.class)
   public ManagedObjectReference getRoleManagementService() { return roleManagementService; }

   @versionClass(version1.class)
   public void setRoleManagementService(ManagedObjectReference roleManagementService) { this.roleManagementService = roleManagementService; }

   @versionClass(version1.class)
   public ManagedObjectReference getPasswordPolicyService() { return passwordPolicyService; }

   @versionClass(version1.class)
   public void setPasswordPolicyService(ManagedObjectReference passwordPolicyService) { this.passwordPolicyService = passwordPolicyService; }

   @versionClass(version1.class)
   public ManagedObjectReference getLockoutPolicyService() { return lockoutPolicyService; }

   @versionClass(version1.class)
   public void setLockoutPolicyService(ManagedObjectReference lockoutPolicyService) { this.lockoutPolicyService = lockoutPolicyService; }

   @versionClass(version1.class)
   public ManagedObjectReference getDomainManagementService() { return domainManagementService; }

   @versionClass(version1.class)
   public void setDomainManagementService(ManagedObjectReference domainManagementService) { this.domainManagementService = domainManagementService; }

   @versionClass(version1.class)
   public ManagedObjectReference getSmtpManagementService() { return smtpManagementService; }

   @versionClass(version1.class)
   public void setSmtpManagementService(ManagedObjectReference smtpManagementService) { this.smtpManagementService = smtpManagementService; }

   @versionClass(version1.class)
   public ManagedObjectReference getDeploymentInformationService() { return deploymentInformationService; }

   @versionClass(version1.class)
   public void setDeploymentInformationService(ManagedObjectReference deploymentInformationService) { this.deploymentInformationService = deploymentInformationService; }

   @versionClass(version1.class)
   public ManagedObjectReference getReplicationService() { return replicationService; }

   @versionClass(version1.class)
   public void setReplicationService(ManagedObjectReference replicationService) { this.replicationService = replicationService; }

   @versionClass(version1.class)
   public ManagedObjectReference getIdentitySourceManagementService() { return identitySourceManagementService; }

   @versionClass(version1.class)
   public void setIdentitySourceManagementService(ManagedObjectReference identitySourceManagementService) { this.identitySourceManagementService = identitySourceManagementService; }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.ServiceContent) {\n");
      s.append("   aboutInfo = ").append(aboutInfo);
      s.append(",\n   sessionManager = ").append(sessionManager);
      s.append(",\n   configurationManagementService = ").append(configurationManagementService);
      s.append(",\n   principalManagementService = ").append(principalManagementService);
      s.append(",\n   principalDiscoveryService = ").append(principalDiscoveryService);
      s.append(",\n   roleManagementService = ").append(roleManagementService);
      s.append(",\n   passwordPolicyService = ").append(passwordPolicyService);
      s.append(",\n   lockoutPolicyService = ").append(lockoutPolicyService);
      s.append(",\n   domainManagementService = ").append(domainManagementService);
      s.append(",\n   smtpManagementService = ").append(smtpManagementService);
      s.append(",\n   deploymentInformationService = ").append(deploymentInformationService);
      s.append(",\n   replicationService = ").append(replicationService);
      s.append(",\n   identitySourceManagementService = ").append(identitySourceManagementService);
      return s.append("\n}").toString();
   }
}
