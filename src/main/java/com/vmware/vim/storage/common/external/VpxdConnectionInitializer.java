/*
 * Builds the admin vmomi client to vpxd by running three steps in fixed order inside call: set up
 * the Component Manager service from the configured URL and truststore, initialize the solution
 * user with SSO admin and STS endpoints found through Component Manager, then open the SSO admin
 * connection to the vCenter vim endpoint. initAdminVpxdConnection passes this object as a Callable
 * to TaskDecoratorUtil.wrapRetrier with the attempt count and a Delay, so every attempt reruns
 * call and all three steps. Failures inside call surface as a RuntimeException, and if the wrapped
 * call finally throws, the process exits.
 */
package com.vmware.vim.storage.common.external;

import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.storage.common.fault.ComponentManagerException;
import com.vmware.vim.storage.common.task.TaskDecoratorUtil;
import com.vmware.vim.storage.common.task.delay.Delay;
import com.vmware.vim.storage.common.util.CommonProperties;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;
import com.vmware.vim.vmomi.client.Client;

import java.net.URI;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Initializes connection required for vpxd communication.
 *
 */
public class VpxdConnectionInitializer implements Callable<Client> {
   private static final Logger logger = LoggerFactory.getLogger(VpxdConnectionInitializer.class);

   /**
    * Supplies the CM URL, truststore and keystore names, key alias, and retry count and interval;
    * the getters are called on each use, not cached here.
    */
   private final CommonProperties props;

   public VpxdConnectionInitializer(CommonProperties props) {
      this.props = props;
   }

   /**
    * Initializes an admin vpxd client connection maintained by SPS.
    * Exits the process if the connection cannot be initialized.
    */
   public Client initAdminVpxdConnection() {
      int maxAttempts = props.getVcConnRetryAttemps();
      // The interval is treated as seconds by the Delay built below.
      int sleepIntervalInSecs = props.getVcConnRetryInterval();
      logger.debug("Connecting to vpxd with {} retries and {} seconds intervals",
            maxAttempts, sleepIntervalInSecs);
      Client adminVpxdClient = null;

      // If the wrapped call still throws, the process exits with status 1, so the return below is
      // reached only when the retrier returned without throwing.
      try {
         adminVpxdClient = TaskDecoratorUtil.wrapRetrier(this,
               maxAttempts,
               new Delay(sleepIntervalInSecs, TimeUnit.SECONDS)).call();
      } catch (Exception e) {
         logger.error("Failed to connect to vpxd", e);
         System.exit(1);
      }

      return adminVpxdClient;
   }

   @Override
   public Client call() throws Exception {
      try {
         // init CM service for service discovery.
         // URL and truststore name need to be passed as arguments.
         ComponentManagerService.initComponentManagerService(new URI(props.getCmUrl()),
               props.getTrustStoreName());
         logger.info("Component manager connection initialized successfully for vSphere Profile-Driven Storage Service.");

         // Initializes the solution cert and key.
         initSpsSolutionUser();

         // Initialize the connection to vpxd.
         initVpxdSSOAdminConnection();
         // Reached only after both initializers succeed; the admin SSO connection is read back
         // from the same factory that initVpxdSSOAdminConnection filled in.
         return VpxdSSOConnectionFactory.getAdminSSOConnection().getVmomiClient();
      } catch (final Exception e) {
         logger.error("Error occured while initializing PBM service.", e);
         // Every checked exception is rewrapped as unchecked with its cause kept, so the retrier
         // and caller still see the original error.
         throw new RuntimeException(e);
      }
   }

   /**
    * Initializes solution user
    */
   private void initSpsSolutionUser() throws ComponentManagerFault {
      // Runs after call has initialized the Component Manager service from the configured URL.
      final ComponentManagerService cm = ComponentManagerService.getInstance();

      // lookup SSO info.
      final ServiceInfo ssoServiceInfo = cm.lookupSso(true);
      if (ssoServiceInfo == null) {
         final String errMsg = "Unable to look up SSO Service information";
         logger.error(errMsg);
         throw new ComponentManagerException(errMsg);
      }

      // get SSO admin endpoint
      final ServiceEndPoint ssoAdminEndPoint = ComponentManagerService.getServiceEndpoint(
            ssoServiceInfo, "com.vmware.cis.cs.identity.admin");
      if (ssoAdminEndPoint == null) {
         final String errMsg = "Unable to retrieve SSO admin endpoint";
         logger.error(errMsg);
         throw new ComponentManagerException(errMsg);
      }

      // get SSO STS endpoint
      final ServiceEndPoint ssoSTSEndPoint = ComponentManagerService.getServiceEndpoint(
            ssoServiceInfo, "com.vmware.cis.cs.identity.sso");
      if (ssoSTSEndPoint == null) {
         String errMsg = "Unable to retrieve SSO STS endpoint";
         logger.error(errMsg);
         throw new ComponentManagerException(errMsg);
      }

      // Keystore name and key alias select the solution user's key material, while the two URLs
      // come from the endpoints resolved above.
      ServiceSolutionUser.initServiceSolutionUserByHoKToken(
            props.getKeyStoreName(),
            props.getKeyAlias(),
            ssoAdminEndPoint.getUrl(),
            ssoSTSEndPoint.getUrl());

      logger.info("Solution user initialized successfully for vSphere SPS.");
   }

   /**
    * Initializes the vpxd connection
    */
   private void initVpxdSSOAdminConnection() throws Exception {
      final ComponentManagerService cm = ComponentManagerService.getInstance();
      final ServiceInfo vcServiceInfo = cm.lookupVC(true);
      // These vCenter checks throw ComponentManagerException without a message, so the detail is
      // only in the log line just before each throw.
      if (vcServiceInfo == null) {
         logger.error("Unable to look up vCenter Service information");
         throw new ComponentManagerException();
      }

      final ServiceEndPoint vcServiceEndpoint = ComponentManagerService.getServiceEndpoint(
            vcServiceInfo, "com.vmware.vim");

      if (vcServiceEndpoint == null) {
         logger.error("Unable to retrieve vCenter endpoint");
         throw new ComponentManagerException();
      }
      // Only the vim endpoint URL is passed; call later reads the resulting connection back from
      // this same factory.
      VpxdSSOConnectionFactory.initAdminSSOConnection(vcServiceEndpoint.getUrl());
      logger.info("vCenter connection initialized successfully for vSphere SPS.");
   }
}
