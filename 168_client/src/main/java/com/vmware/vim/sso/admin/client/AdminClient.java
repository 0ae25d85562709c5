package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.AboutInfo;
import com.vmware.vim.sso.admin.DeploymentInformation;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.LockoutPolicyConfigurator;
import com.vmware.vim.sso.admin.PasswordPolicyConfigurator;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.PrincipalSelfManagement;
import com.vmware.vim.sso.admin.Replication;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.SmtpConfigurator;

/**
 * API for vCenter SSO administration. This client is intended to be a facade
 * for the granular configurators. It also controls the client-server connection
 * and provides access to local information, such as
 * {@link #getAboutInfo()}. <br>
 * <br>
 * To create and use an admin client:
 * 
 * <pre>
 * AdminClient client = factory.createAdminClient( ... );
 * 
 * client.getAboutInfo();
 * .
 * .
 * .
 * client.getPrincipalDiscovery();
 * .
 * .
 * .
 * 
 * client.dispose();
 * </pre>
 * 
 * <br>
 * <i><b>Concurrency: </b>there is no guaranteed thread-safety in the public
 * methods of this interface (unless a specific thread-safety guarantee is
 * explicitly specified).</i>
 */
public interface AdminClient {

   /**
    * Returns information about the server.
    */
   public AboutInfo getAboutInfo();

   /**
    * @return The client exposing the methods provided by
    *         {@link PrincipalManagement}.
    */
   public PrincipalManagement getPrincipalManagement();

   /**
    * @return The client exposing the methods provided by
    *         {@link PrincipalSelfManagement}.
    */
   public PrincipalSelfManagement getPrincipalSelfManagement();

   /**
    * @return The client exposing the methods provided by
    *         {@link PrincipalDiscovery}.
    */
   public PrincipalDiscovery getPrincipalDiscovery();

   /**
    * @return The client exposing the methods provided by
    *         {@link ServerConfigurator}.
    */
   public ServerConfigurator getServerConfigurator();

   /**
    * @return The client exposing the methods provided by
    *         {@link RoleManagement}.
    */
   public RoleManagement getRoleManagement();

   /**
    * @return The client exposing the methods provided by
    *         {@link SmtpConfigurator}.
    */
   public SmtpConfigurator getSmtpConfigurator();

   /**
    * @return The client exposing the methods provided by
    *         {@link PasswordPolicyConfigurator}.
    */
   public PasswordPolicyConfigurator getPasswordPolicyConfigurator();

   /**
    * @return The client exposing the methods provided by
    *         {@link LockoutPolicyConfigurator}.
    */
   public LockoutPolicyConfigurator getLockoutPolicyConfigurator();

   /**
    * @return The client exposing the methods provided by
    *         {@link DomainManagement}.
    */
   public DomainManagement getDomainManagement();

   /**
    * @return The client exposing the methods provided by
    *         {@link DeploymentInformation}.
    */
   public DeploymentInformation getDeploymentInformation();

   /**
    * @return The client exposing the methods provided by
    *         {@link Replication}.
    */
   public Replication getReplication();

   /**
    * Shuts down the client; the client cannot be used any longer. This method
    * must be called to release any resources held by the client. After
    * invocation of this method, only {@link #getAboutInfo()} can be called.
    * <p>
    * @implNote If the client holds a session, an attempt to logout is made
    *           prior to shutdown.
    */
   public void dispose();
}
