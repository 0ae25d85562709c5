/*
 * A factory for the admin service objects, handed out per IDP name. Every getter builds a new
 * object on each call, so callers never share delegate state. Objects scoped to an IDP get the one
 * shared IDM client plus the IDP name passed in. The system management object gets only the
 * client, and the SMTP, deployment and replication objects get neither. Principal management and
 * principal discovery are both backed by PrincipalManagementImpl. Identity source management is
 * built on top of this class's own domain management getter.
 */
package com.vmware.identity.admin.server.ims.impl;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.admin.server.ims.Authenticator;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.sso.admin.DeploymentInformation;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.LockoutPolicyConfigurator;
import com.vmware.vim.sso.admin.PasswordPolicyConfigurator;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.Replication;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.SmtpConfigurator;
import com.vmware.vim.sso.admin.SystemManagement;

public class ServiceProviderImpl implements AdminServerIms {

    /**
     * The one IDM client that is passed into every delegate built here. It is fixed when this
     * object is constructed.
     */
    private final CasIdmClient _idmClient;

    public ServiceProviderImpl(CasIdmClient casIdmClient) {
        // This check runs only when the JVM has assertions enabled. Without them, a null client is
        // stored and fails later, inside whichever delegate first uses it.
        assert (casIdmClient != null);
        _idmClient = casIdmClient;
    }

    @Override
    public ServerConfigurator getServerConfigurator(String idpName) {
        return new ServerConfiguratorImpl(_idmClient, idpName);
    }

    @Override
    public SmtpConfigurator getSmtpConfigurator() {
        return new SmtpConfiguratorImpl();
    }

    @Override
    public PrincipalManagement getPrincipalManagement(String idpName) {
        return new PrincipalManagementImpl(_idmClient, idpName);
    }

    @Override
    public PrincipalDiscovery getPrincipalDiscovery(String idpName) {
        // Discovery is served by the same implementation class as principal management, built with
        // the same client and IDP name.
        return new PrincipalManagementImpl(_idmClient, idpName);
    }

    @Override
    public PasswordPolicyConfigurator getPasswordPolicyConfigurator(String idpName) {
        return new PasswordPolicyConfiguratorImpl(_idmClient, idpName);
    }

    @Override
    public LockoutPolicyConfigurator getLockoutPolicyConfigurator(String idpName) {
        return new LockoutPolicyConfiguratorImpl(_idmClient, idpName);
    }

    @Override
    public IdentitySourceManagement getIdentitySourceManagement(String idpName) {
        // The domain management object comes from getDomainManagement with the same idpName, so
        // the identity source object and its domain helper act on one tenant.
        return new IdentitySourceManagementImpl(idpName, _idmClient, getDomainManagement(idpName));
    }

    @Override
    public SystemManagement getSystemManagement() {
        return new SystemManagementImpl(_idmClient);
    }

    @Override
    public DomainManagement getDomainManagement(String idpName) {
        return new DomainManagementImpl(_idmClient, idpName);
    }

    @Override
    public Authenticator getAuthenticator(String idpName) {
        return new AuthenticatorImpl(_idmClient, idpName);
    }

    @Override
    public DeploymentInformation getDeploymentInformation() {
        // Deployment information and replication are built without the client or an IDP, so they
        // cannot depend on a tenant.
        return new DeploymentInformationImpl();
    }

    @Override
    public Replication getReplication() {
        return new ReplicationImpl();
    }
}
