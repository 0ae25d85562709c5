/*
 * Defines a single client handle from which callers reach each administration area through one
 * getter per area, such as principals, roles, identity sources, policies, SMTP, replication and
 * deployment details. The interface fixes no order among the getters, and dispose is the one
 * member that is not a getter.
 */
package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.AboutInfo;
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

public interface AdminClient {

   AboutInfo getAboutInfo();

   PrincipalManagement getPrincipalManagement();

   PrincipalSelfManagement getPrincipalSelfManagement();

   PrincipalDiscovery getPrincipalDiscovery();

   ServerConfigurator getServerConfigurator();

   RoleManagement getRoleManagement();

   SmtpConfigurator getSmtpConfigurator();

   PasswordPolicyConfigurator getPasswordPolicyConfigurator();

   LockoutPolicyConfigurator getLockoutPolicyConfigurator();

   /**
    * Deprecated, so each use draws a compiler warning, yet every implementation must still supply
    * it while it remains in the interface.
    */
   @Deprecated
   DomainManagement getDomainManagement();

   IdentitySourceManagement getIdentitySourceManagement();

   SystemManagement getSystemManagement();

   DeploymentInformation getDeploymentInformation();

   Replication getReplication();

   void dispose();
}
