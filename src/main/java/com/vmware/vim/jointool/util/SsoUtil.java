/*
 * Decides whether a remote server belongs to the same SSO deployment as the local one by comparing
 * two deployment IDs. The local ID comes from the SSO admin URI found in the local vpxd.cfg file,
 * which is then asked for its about info. The remote ID is reached through a chain of steps: LDAP
 * gives the remote VC URL, a VIM client finds the inventory service endpoint, that service gives
 * the lookup service URI, the lookup service gives the SSO admin URI, and that admin endpoint
 * gives the ID. The static initializer registers the binding packages with EvdatixContext at class
 * load, before any client or stub is built.
 */
package com.vmware.vim.jointool.util;

import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.binding.lookup.SearchCriteria;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceContent;
import com.vmware.vim.binding.lookup.ServiceEndpoint;
import com.vmware.vim.binding.lookup.ServiceInstance;
import com.vmware.vim.binding.lookup.fault.ServiceFault;
import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.exception.NotImplementedException;
import com.vmware.vim.query.client.exception.ServiceUnavailableException;
import com.vmware.vim.query.client.impl.ClientFactoryImpl;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class SsoUtil {
   private static final Log _log = LogFactory.getLog(SsoUtil.class.getName());

   /**
    * Runs each command at once on the thread that calls execute, so nothing is queued and
    * completion callbacks run on that same thread.
    */
   static class ExecutorImpl implements Executor {
      @Override
      public void execute(Runnable command) {
         command.run();
      }
   }

   /**
    * Fixed root reference of the lookup service; getSsoUri builds its ServiceInstance stub from it
    * to read the service content.
    */
   private static final ManagedObjectReference LSSVC_INSTANCE;
   /**
    * Service type that fetchServiceURI passes to the lookup service search to select the SSO admin
    * service.
    */
   public static final URI SSO_ADMIN_SERVICE_TYPE;

   static {
      // Lists the binding packages whose types the client runtime must map; this runs once, at
      // class load.
      EvdatixContext.initContext(
            new String[] {"com.vmware.vim.binding.vim",
                    "com.vmware.vim.binding.dataservice",
                    "com.vmware.vim.binding.lookup"});

      LSSVC_INSTANCE = new ManagedObjectReference();
      LSSVC_INSTANCE.setType("LookupServiceInstance");
      LSSVC_INSTANCE.setValue("ServiceInstance");
      try {
         SSO_ADMIN_SERVICE_TYPE = new URI("urn:sso:admin");
      } catch (URISyntaxException e) {
         // The checked exception is wrapped, so a failure here makes class initialization fail.
         throw new IllegalStateException(e);
      }
   }

   private SsoUtil() {
      // Throwing here also blocks instantiation through reflection.
      throw new AssertionError();
   }

   /**
    * Verifies the target SSO deployment is the same as the local SSO deployment
    *
    * @param remoteHost
    *           The remote virtual center host name
    * @param remotePort
    *           The remote virtual center host port
    * @param appBaseDN
    *           The suffix to append to the LDAP_System_Base_DNS to get Application DNS
    *           e.g. A=VMWare-System
    * @return If the remote SSO uuid matches that of the local VC, return true. Otherwise return false.
    */
   public static boolean verifySsoDeploymentId(final String remoteHost,
         final int remotePort,
         final String appBaseDN) {
     // Rejects a null host or a non-positive port before any file, LDAP or network access.
     if (remoteHost == null || remotePort <= 0) {
         _log.error("Invalid Remote Host Information");
         return false;
     }

      // The local ID is resolved first, so a missing local config stops the check before anything
      // contacts the remote side.
      String localSsoDeploymentId = getLocalSsoDeploymentId();

      if (localSsoDeploymentId == null) {
         _log.error("Unable to get local VC information");
         return false;
      }

      // Starts as an empty string so the catch messages have a value even when the LDAP lookup
      // throws; a null URL from LDAP ends in the generic Exception branch, because new URI(null)
      // throws NullPointerException.
      String remoteVimUrl = "";
      try {
         remoteVimUrl = getRemoteVimUrl(remoteHost, remotePort, appBaseDN);
         return verifyDeploymentIdInternal(remoteVimUrl, localSsoDeploymentId);
      } catch (NamingException ne) {
         _log.error("Could not get remote VC url.", ne);
      } catch (URISyntaxException ue) {
         _log.error("Could not connect to vc " + remoteVimUrl, ue);
      } catch (Exception e) {
         _log.error("Could not validate vc " + remoteVimUrl + " deployment Id ", e);
      }
      // Each failure path ends here with false, so callers never see an exception.
      return false;
   }

   /**
    * Returns the deployment ID of the admin service whose URI sits in the first <uri> element
    * after a line with <admin>, where that line comes at or after a line with <sso>. It returns
    * null if the file is missing, no complete element is found or the URI is malformed.
    */
   private static String getLocalSsoDeploymentId() {
      final String TagStartUri = "<uri>";
      final String TagEndUri = "</uri>";

      final String vpxdCfgFilepath = PlatformFactory.getAppDataFile("vpxd.cfg");
      String localSsoDeploymentId = null;
      URI localSsoAdminURI = null;
      String localSsoAdminUrl = null;
      Scanner scanner = null;
      String line = null;
      boolean foundSso = false;
      boolean foundSsoAdmin = false;
      int ssoAdminUriPos = -1;
      int ssoAdminUriEndPos = -1;

      StringBuilder coll = new StringBuilder(50);
      try {
         scanner = new Scanner(new FileInputStream(vpxdCfgFilepath),"UTF-8");
         while (scanner.hasNextLine()) {
            // Stops on the iteration after </uri> has been seen, so later URIs in the file are
            // ignored.
            if (ssoAdminUriEndPos >= 0) {
               break;
            }

            line = scanner.nextLine().trim();
            if (line.length() == 0) {
               continue;
            }

            // Both flags stay true once set, so any <admin> line at or after the first <sso> line
            // counts, whatever the nesting.
            foundSso = foundSso || line.contains("<sso>");
            foundSsoAdmin = foundSsoAdmin || (foundSso && line.contains("<admin>"));

            if (foundSsoAdmin) {
               if (ssoAdminUriPos < 0) {
                  ssoAdminUriPos = line.indexOf(TagStartUri);
               }

               if (ssoAdminUriPos >= 0) {
                  if (ssoAdminUriEndPos < 0) {
                     ssoAdminUriEndPos = line.indexOf(TagEndUri);
                  }
                  coll.append(line);
               }
            }
         }
         // If </uri> never appeared, nothing is parsed and null is returned.
         if (coll.length() > 0 && ssoAdminUriEndPos >= 0) {
            ssoAdminUriPos = coll.indexOf(TagStartUri) + TagStartUri.length();
            ssoAdminUriEndPos = coll.indexOf(TagEndUri);
            localSsoAdminUrl = coll.substring(ssoAdminUriPos, ssoAdminUriEndPos);
            localSsoAdminURI = new URI(localSsoAdminUrl);
            // Makes a network call to the local admin service.
            localSsoDeploymentId = getDeploymentId(localSsoAdminURI);

            if (localSsoDeploymentId == null) {
               _log.error("Could not locate local VC's SSO deployment ID");
            }
         }
      } catch (FileNotFoundException fnfe) {
         // A missing file is logged only at debug level; the caller logs the error once null comes
         // back.
         _log.debug("Could not locate VC config file.");
      } catch (URISyntaxException use) {
         _log.debug("Incorrect Local SSO Url - " + localSsoAdminUrl);
      } finally {
         if (scanner != null) {
            scanner.close();
         }
      }
      return localSsoDeploymentId;
   }

   /**
    * Opens an LDAP connection, reads the OU=Instances subtree and extracts the VC URL, closing the
    * context even when the read throws. It returns null for a null host or when no entry holds a
    * URL.
    */
   private static String getRemoteVimUrl(final String host,
         final int port,
         final String appBaseDN) throws NamingException {
      String remoteVimUrl = null;

      if (host != null) {

         DirContext ctx = null;
         try {
            ctx = LdapUtil.getConnection(host, port, appBaseDN);
            LdapUtil.LdapData data = LdapUtil.getLdapData(ctx, "OU=Instances", null);
            remoteVimUrl = getVcUrlFromLdap(data);
         } finally {
            if (ctx != null) {
               ctx.close();
            }
         }
      }

      return remoteVimUrl;
   }

   /*
    * Extract VC URL from ldap data
    */
   private static String getVcUrlFromLdap(final LdapUtil.LdapData inData) {
      String instanceGuidPrefix = "CN=";
      Set<String> instances = inData.getChildren();

      // The first CN= child, in the set's iteration order, that has a CN=VIMAPI child supplies the
      // vmw-vc-url attribute; children without that child are skipped.
      for (String inst : instances) {
         if (inst.startsWith(instanceGuidPrefix)) {
            LdapUtil.LdapData childData = inData.getChildData(inst);
            LdapUtil.LdapData vimAPIData = childData.getChildData("CN=VIMAPI");

            if (vimAPIData != null) {
               return vimAPIData.getAttribute("vmw-vc-url");
            }
         }
      }
      return null;
   }

   /**
    * Runs the remote chain one step at a time; a missing result at any step is logged and gives
    * false, and the VIM client is shut down in finally whatever the outcome.
    */
   private static boolean verifyDeploymentIdInternal(String vimUrl, String deploymentId) throws URISyntaxException,
         ExecutionException, InterruptedException, ClientException, MethodFault {

      HttpConfiguration httpConfig = HttpConfiguration.Factory.newInstance();
      httpConfig.setThumbprintVerifier(ThumbprintVerifier.Factory.createAllowFirstThumbprintVerifier());
      Executor executor = new ExecutorImpl();
      com.vmware.vim.vmomi.client.Client c = null;

      try {
         c = com.vmware.vim.vmomi.client.Client.Factory.createClient(new URI(vimUrl), version5.class, executor, httpConfig);

         String isUrl = null;
         isUrl = getIsUrl(vimUrl, c);
         if (isUrl == null) {
            _log.error("Could not locate IS associated with remote VC " + vimUrl);
            return false;
         }

         final URI lookupServiceUri = getLookupServiceURI(isUrl);
         if (lookupServiceUri == null) {
            _log.error("Could not locate remote VC's lookup service URI");
            return false;
         }

         final URI ssoAdminUri = getSsoUri(lookupServiceUri);
         if (ssoAdminUri == null) {
            _log.error("Could not locate remote VC's SSO Admin URI");
            return false;
         }

         String remoteVcSsoDeploymentId = getDeploymentId(ssoAdminUri);
         if (remoteVcSsoDeploymentId == null) {
            _log.error("Could not locate remote VC's SSO deployment ID");
            return false;
         }

         // Only the remote ID is trimmed; the local ID is compared exactly as it was returned.
         return deploymentId.equals(remoteVcSsoDeploymentId.trim());
      } finally {
         if (c != null) {
            c.shutdown();
         }
      }
   }

   /**
    * Connects with version1 bindings and a null executor, gets the LookupService stub and the site
    * name, then finds the SSO admin URI for that site. The client is shut down in finally, and the
    * result may be null.
    */
   public static URI getSsoUri(final URI lookupServiceURI) throws MethodFault {

      HttpConfiguration httpConfig = HttpConfiguration.Factory.newInstance();
      httpConfig.setThumbprintVerifier(ThumbprintVerifier.Factory.createAllowFirstThumbprintVerifier());

      com.vmware.vim.vmomi.client.Client lsClient =
            com.vmware.vim.vmomi.client.Client.Factory.createClient(lookupServiceURI, version1.class, null, httpConfig);

      try {
         ServiceInstance lsSI = lsClient.createStub(ServiceInstance.class,
               LSSVC_INSTANCE);
         ServiceContent lsSIC = lsSI.retrieveServiceContent();

         LookupService ls =
               lsClient.createStub(LookupService.class, lsSIC.getLookupService());

         String viSite = ls.getViSite();
         return fetchServiceURI(ls, viSite, SSO_ADMIN_SERVICE_TYPE);
      } finally {
         lsClient.shutdown();
      }
   }

   /**
    * Takes the URL of the first endpoint of the first matching service; it returns null when no
    * service or no endpoint is found.
    */
   private static URI fetchServiceURI(final LookupService ls, final String viSite, final URI serviceType) throws ServiceFault {

      SearchCriteria criteria = new SearchCriteria();
      criteria.setViSite(viSite);
      criteria.setServiceType(serviceType);
      Service[] services = ls.find(criteria);

      if (services != null && services.length > 0) {
         ServiceEndpoint[] endpoints = services[0].getEndpoints();
         if (endpoints != null && endpoints.length > 0) {
            return endpoints[0].getUrl();
         }
      }

      return null;
   }

   /**
    * Builds an admin client for the given URI and reads the deployment ID from its about info. No
    * checked exceptions are declared, so any error reaches the caller unchecked.
    */
   public static String getDeploymentId(final URI adminURI) {
      VmomiClientConfiguration.Builder adminClientConfigBuilder =
            new VmomiClientConfiguration.Builder(adminURI);

      adminClientConfigBuilder.setSslConfiguration(
            new VmomiClientConfiguration.SslConfiguration(
                  ThumbprintVerifier.Factory.createAllowFirstThumbprintVerifier()));

      VmomiClientConfiguration adminClientConfig = adminClientConfigBuilder.createConfig();
      AdminClientFactory adminClientFactory =
            VmomiClientFactory.createAdminClientFactory(adminClientConfig);
      AdminClient adminClient = adminClientFactory.createAdminClient();

      return adminClient.getAboutInfo().getDeploymentId();
   }

   /**
    * Creates an inventory service client for the URL and returns the lookup service URI that it
    * reports.
    */
   public static URI getLookupServiceURI(final String isUrl) throws URISyntaxException, ServiceUnavailableException, NotImplementedException {
      com.vmware.vim.query.client.Client isClient = (new ClientFactoryImpl()).createClient(new URI(isUrl));
      URI ssoUrl = isClient.getServiceInformation().getLookupServiceURI();
      return ssoUrl;
   }

   /**
    * Reads the internal content to reach the service directory, lists its endpoints and returns
    * the URL of the vimWebServices endpoint named for this VC. For instance UUID "abc", the name
    * matched is "VSPHERE-INVENTORY-SERVICE/abc".
    */
   private static String getIsUrl(String vimUrl, Client c) throws ExecutionException, InterruptedException {
      ManagedObjectReference si = new ManagedObjectReference();
      si.setType("ServiceInstance");
      si.setValue("ServiceInstance");

      com.vmware.vim.binding.vim.ServiceInstance siStub =
            c.createStub(com.vmware.vim.binding.vim.ServiceInstance.class, si);

      BlockingFuture<ServiceInstanceContent> result = new BlockingFuture<ServiceInstanceContent>();
      siStub.retrieveContent(result);

      //Get the internal service instance
      BlockingFuture<InternalServiceInstanceContent> resultIsic =
               new BlockingFuture<InternalServiceInstanceContent>();
      siStub.retrieveInternalContent(resultIsic);

      // get blocks until the call completes; a failed call surfaces as ExecutionException.
      InternalServiceInstanceContent isic = resultIsic.get();

      //Get the service directory
      ServiceDirectory sd =
               c.createStub(ServiceDirectory.class, isic.getServiceDirectory());

      BlockingFuture<ServiceDirectory.ServiceEndpoint[]> endpoints =
            new BlockingFuture<ServiceDirectory.ServiceEndpoint[]>();
      sd.queryServiceEndpointList(endpoints);

      // A null list returns null; an empty list also returns null, because the loop below finds no
      // match.
      if (endpoints.get() == null) {
         _log.error("No end points found on the remote VC " + vimUrl);
         return null;
      }

      // This blocking call supplies the instance UUID that forms part of the endpoint name.
      ServiceInstanceContent vcContent = siStub.retrieveContent();
      String vcInstanceUuid = vcContent.getAbout().getInstanceUuid();


      String isUrl = null;
      for (ServiceDirectory.ServiceEndpoint ep : endpoints.get()) {
         if (ep.getProtocol().equals("vimWebServices")) {
            if (ep.getInstanceName().equals("VSPHERE-INVENTORY-SERVICE/" + vcInstanceUuid)) {
               if (_log.isDebugEnabled()) {
                  _log.debug("Found endpoint: " + ep.getInstanceName() +
                        " with UUID: " + ep.getInstanceUuid());
               }
               isUrl = ep.getUrl();
               // The first matching endpoint wins; any later duplicates are ignored.
               break;
            }
         }
      }

      return isUrl;
   }
}
