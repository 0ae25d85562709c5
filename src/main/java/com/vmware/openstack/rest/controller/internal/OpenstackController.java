/*
 * Exposes cluster-level OpenStack administration over REST: Horizon deployments, Keystone
 * federation, domains, identity and service providers, IdP metadata, availability zones,
 * Ceilometer and NFV. Each handler first checks the cluster name in the path, and most also call
 * the inherited verifyInitialized, before handing the work to ClusterManager. Long-running
 * operations get back a job or task id, answer 202 Accepted and pass that id to the inherited
 * redirectRequest. Synchronous ones answer 200 and return the manager's result as JSON. Handlers
 * share no per-request state, only the two injected collaborators.
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.openstack.apitypes.CeilometerOptions;
import com.vmware.openstack.apitypes.KeystoneDomainRead;
import com.vmware.openstack.apitypes.KeystoneIdentityProviderDeleteRequest;
import com.vmware.openstack.apitypes.KeystoneIdentityProviderMetadataRead;
import com.vmware.openstack.apitypes.KeystoneIdentityProviderRead;
import com.vmware.openstack.apitypes.KeystoneServiceProviderDeleteRequest;
import com.vmware.openstack.apitypes.KeystoneServiceProviderRead;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.rest.common.ControllerBase;
import com.vmware.openstack.utils.CommonUtil;

import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.validator.routines.UrlValidator;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Spring MVC controller whose only fields are the logger and two injected collaborators, so every
 * handler works from its path variables and request body alone.
 */
@Controller
public class OpenstackController extends ControllerBase {
   /**
    * Records request and result bodies, serialized to JSON through CommonUtil, either before
    * validation or after the manager call succeeds, depending on the handler.
    */
   private static final Logger logger = Logger.getLogger(OpenstackController.class);

   /**
    * Every REST handler in this class delegates its real work to this manager, so each check here
    * runs before any cluster state is touched.
    */
   @Autowired private ClusterManager clusterMgr;
   /**
    * Used only by configNFV, which takes its settings from the license instead of from the
    * request.
    */
   @Autowired private LicenseAssignmentHelper licenseAssignmentHelper;

   /**
    * Add a horizon deployment to a cluster
    * @param clusterName name of the cluster
    * @param deploymentInfo horizon deployment info
    * @param request HTTP request 
    * @param response HTTP response
    * @throws Exception if a deployment info is not specified or wasn't valid
    */
   @RequestMapping(value = "/clusters/{clusterName}/horizon",
       method = RequestMethod.POST,
       consumes = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(value = HttpStatus.ACCEPTED)
   public void addHorizonDeployment(
         @PathVariable("clusterName") String clusterName,
         @RequestBody Map<String, String> deploymentInfo,
         HttpServletRequest request,
         HttpServletResponse response) throws Exception
   {
      // A blank name is rejected before the format check, and the offending value is passed to the
      // exception. The Horizon handlers add this blank check and do not call verifyInitialized.
      if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      }

      // A missing or empty JSON object fails here, before the loops below, so a body of {} never
      // reaches the manager.
      if (deploymentInfo == null || deploymentInfo.isEmpty()) {
         throw BddException.INVALID_PARAMETER("deployment", deploymentInfo);
      } 

      // Deployment titles are the map keys and must pass the same rule as cluster names. One bad
      // key rejects the whole request before the manager is called, so no deployment is partly
      // applied.
      for (String title : deploymentInfo.keySet()) {
         if (CommonUtil.isBlank(title) || !CommonUtil.validateClusterName(title)) {
            throw BddException.INVALID_PARAMETER("title", title);
         }
      }

      // Each map value is a region endpoint and must be an http or https URL. A value using the
      // ftp scheme, or one that is not a URL, rejects the whole request.
      for (String regionUrl : deploymentInfo.values()) {
         if (CommonUtil.isBlank(regionUrl) || !validateHttpUrl(regionUrl)) {
            throw BddException.INVALID_PARAMETER("region endpoint", regionUrl);
         }
      }

      // The manager returns the id of the job it started; the handler then answers 202 and passes
      // the id to redirectRequest.
      long jobExecutionId = clusterMgr.addHorizonDeployment(clusterName, deploymentInfo);
      redirectRequest(jobExecutionId, request, response);
   }

   /**
    * Builds a fresh UrlValidator on each call, limited to the http and https schemes. It is only
    * reached after isBlank has ruled out blank input.
    */
   private boolean validateHttpUrl(String url) {
      String[] schemes = {"http", "https"};
      return (new UrlValidator(schemes)).isValid(url);
   }

   /**
    * Delete a horizon deployment from a given cluster
    * @param clusterName cluster name
    * @param title a short token to describe the deployment
    * @param request HTTP request 
    * @param response HTTP response 
    * @throws Exception if the cluster name or the deployment title is not valid
    */
   @RequestMapping(value = "/clusters/{clusterName}/horizon/{title:.+}", method = RequestMethod.DELETE)
   @ResponseStatus(value = HttpStatus.ACCEPTED)
   public void delHorizonDeployment(@PathVariable("clusterName") String clusterName,
       @PathVariable("title") String title, HttpServletRequest request, HttpServletResponse response) throws Exception {
      // Applies the same cluster-name rule as addHorizonDeployment, so a deployment that was added
      // can always be addressed by name here.
      if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      }

      // The .+ pattern on the title path variable lets a title that contains a dot arrive whole.
      // Without it, Spring's suffix matching could cut off the part after the last dot as a file
      // extension. The title then has to pass the same rule as cluster names.
      if (CommonUtil.isBlank(title) || !CommonUtil.validateClusterName(title)) {
         throw BddException.INVALID_PARAMETER("title", title);
      }

      // Deletion runs as a job, so the handler answers 202 and redirects to the job id instead of
      // confirming removal itself.
      long jobExecutionId = clusterMgr.delHorizonDeployment(clusterName, title);
      redirectRequest(jobExecutionId, request, response);
   }

   /**
    * List the available horizon deployments
    * @param clusterName cluster name
    * @return a map with deployment title as key, and endpoint as value 
    * @throws BddException if the cluster name is not valid
    */
   @RequestMapping(value = "/clusters/{clusterName}/horizon",
      method = RequestMethod.GET,
      produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody Map<String, String> listHorizonDeployment(@PathVariable("clusterName") String clusterName) {
      // Uses the same blank and format checks as the other Horizon handlers and, like them, does
      // not call verifyInitialized.
      if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      }
      // The manager's map is returned as-is and serialized to a JSON object.
      return clusterMgr.getHorizonDeployment(clusterName);
   }

   /**
    * Config the cluster as the target of federation
    * @param clusterName cluster name
    * @param fedParams cluster fed parameters
    * @param request HTTP request
    * @param response HTTP response
    * @throws Exception if the cluster name is not valid
    */
   @RequestMapping(value = "/cluster/{clusterName}/configFederation", 
      method = RequestMethod.PUT, 
      consumes = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(value = HttpStatus.ACCEPTED)
   public void configClusterFederation(
         @PathVariable("clusterName") String clusterName,
         @RequestBody Map<String, String> fedParams,
         HttpServletRequest request,
         HttpServletResponse response) throws Exception {
      // The body is logged before verifyInitialized and the name check, so rejected requests still
      // appear in the log.
      logger.info("configClusterFederation: " + CommonUtil.dumpJsonStringForObject(fedParams));
      // Runs before the name check, so a request to an uninitialized service fails there whatever
      // name it carries.
      verifyInitialized();
      // Only validateClusterName is applied here, without the separate isBlank check. This route
      // sits under the singular /cluster prefix, not /clusters.
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // fedParams is forwarded unchecked; the manager returns a task id that is handed to
      // redirectRequest for the 202 response.
      Long taskId = clusterMgr.configClusterFederation(clusterName, fedParams);
      redirectRequest(taskId, request, response); 
   }

   /**
    * The mapping requires a JSON Content-Type even though the handler reads no body, because
    * Spring matches the consumes condition against the request header.
    */
   @ResponseStatus(value = HttpStatus.ACCEPTED)
   @RequestMapping(value = "/clusters/{clusterName}/configkeystonedomains", 
      method = RequestMethod.PUT, 
      consumes = MediaType.APPLICATION_JSON_VALUE)
   public void configKeystoneDomains(
         @PathVariable("clusterName") String clusterName,
         HttpServletRequest request,
         HttpServletResponse response) throws Exception {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // Configuring domains runs as a task; the id it returns drives the redirect, as in the other
      // 202 handlers.
      Long taskId = clusterMgr.configClusterKeystoneDomains(clusterName);
      redirectRequest(taskId, request, response); 
   }

   @RequestMapping(value = "/clusters/{clusterName}/keystonedomains", 
         method = RequestMethod.GET, 
         produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody List<KeystoneDomainRead> getKeystoneDomains(
         @PathVariable("clusterName") String clusterName) 
      throws Exception 
   {
      // Every Keystone handler below uses the same preamble: verifyInitialized, then
      // validateClusterName, then delegation.
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // Returns the manager's list directly as a JSON array.
      return clusterMgr.getClusterKeystoneDomains(clusterName);
   }
   
   /**
    * The id segment is bound to a long, so a non-numeric segment fails type conversion and the
    * handler never runs.
    */
   @RequestMapping(value = "/clusters/{clusterName}/keystonedomains/{id}", 
         method = RequestMethod.GET, 
         produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody KeystoneDomainRead getKeystoneDomain(
         @PathVariable("clusterName") String clusterName,
         @PathVariable("id") long id)
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      return clusterMgr.getClusterKeystoneDomain(clusterName, id);
   }
   
   @RequestMapping(value = "/clusters/{clusterName}/keystonedomains", 
	         method = RequestMethod.POST, 
	         consumes = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(value = HttpStatus.OK)
   public void addKeystoneDomain(
		 @PathVariable("clusterName") String clusterName,
	     @RequestBody KeystoneDomainRead domain) throws Exception 
   {
      // Logged before the checks below, so a request that later fails verifyInitialized or the
      // name check is still recorded.
      logger.info("Added cluster keystone domain: " + CommonUtil.dumpJsonStringForObject(domain)); 
      verifyInitialized(); 
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // The add is synchronous with no task id, which is why this route answers 200 instead of
      // 202.
      clusterMgr.addClusterKeystoneDomain(clusterName, domain);
   }
   
   @RequestMapping(value = "/clusters/{clusterName}/keystonedomains/{id}", 
         method = RequestMethod.PUT, 
         consumes = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(value = HttpStatus.OK)
   public void updateKeystoneDomains(
         @PathVariable("clusterName") String clusterName,
         @PathVariable("id") long id,
         @RequestBody KeystoneDomainRead domain) throws Exception 
   {
      verifyInitialized(); 
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // The id from the path picks the domain; the body supplies the new values.
      clusterMgr.updateClusterKeystoneDomain(clusterName, id, domain);
      // Logged only after the manager returns, so a failed update leaves no entry.
      logger.info("Updated cluster keystone domain: " + CommonUtil.dumpJsonStringForObject(domain)); 
   }

   @RequestMapping(value = "/clusters/{clusterName}/keystonedomains/{id}", 
         method = RequestMethod.DELETE, 
         produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody KeystoneDomainRead deleteKeystoneDomain(
         @PathVariable("clusterName") String clusterName,
         @PathVariable("id") long id) 
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // The manager returns the removed domain; it is logged and then sent back as the response
      // body.
      KeystoneDomainRead domain = clusterMgr.deleteClusterKeystoneDomain(clusterName, id);
      logger.info("Deleted cluster keystone domain " + CommonUtil.dumpJsonStringForObject(domain)); 
      return domain;
   }

   /**
    * Overloads the single-id delete under a different route, /keystone/domains/{ids}. The raw ids
    * string goes to the manager unparsed, so the manager decides its format.
    */
   @RequestMapping(value = "/clusters/{clusterName}/keystone/domains/{ids}", 
         method = RequestMethod.DELETE, 
         produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody KeystoneDomainRead[] deleteKeystoneDomain(
         @PathVariable("clusterName") String clusterName,
         @PathVariable("ids") String ids) 
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // The array of removed domains is logged and returned as a JSON array.
      KeystoneDomainRead[] domains = clusterMgr.deleteClusterKeystoneDomainByIds(clusterName, ids);
      logger.info("Deleted cluster keystone domains " + CommonUtil.dumpJsonStringForObject(domains)); 
      return domains;
   }

   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/idp", 
      method = RequestMethod.GET, 
      produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody List<KeystoneIdentityProviderRead> getKeystoneIdentityProviders(
         @PathVariable("clusterName") String clusterName) 
      throws Exception 
   {
      // Same preamble as the domain handlers; the list of identity providers comes straight from
      // the manager.
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      return clusterMgr.getClusterKeystoneIdPs(clusterName);
   }
      
   /**
    * Identity-provider ids are bound to int, unlike the long ids used for domains.
    */
   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/idp/{id}", 
      method = RequestMethod.GET, 
      produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody KeystoneIdentityProviderRead getKeystoneIdentityProvider(
         @PathVariable("clusterName") String clusterName,
         @PathVariable("id") int id)
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      return clusterMgr.getClusterKeystoneIdP(clusterName, id);
   }
      
   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/idp", 
      method = RequestMethod.POST, 
      consumes = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(value = HttpStatus.OK)
   public void addKeystoneIdentityProvider(
         @PathVariable("clusterName") String clusterName,
         @RequestBody KeystoneIdentityProviderRead idp) throws Exception 
   {
      // As with domains, the log line comes before validation.
      logger.info("Added cluster keystone identity provider: " + CommonUtil.dumpJsonStringForObject(idp)); 
      verifyInitialized(); 
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // Synchronous add with no task, answered with 200.
      clusterMgr.addClusterKeystoneIdP(clusterName, idp);
   }
      
   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/idp/{id}", 
      method = RequestMethod.PUT, 
      consumes = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(value = HttpStatus.OK)
   public void updateKeystoneIdentityProvider(
         @PathVariable("clusterName") String clusterName,
         @PathVariable("id") int id,
         @RequestBody KeystoneIdentityProviderRead idp) throws Exception 
   {
      verifyInitialized(); 
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // The path id selects the provider and the body carries its new values; the update is logged
      // only after it succeeds.
      clusterMgr.updateClusterKeystoneIdP(clusterName, id, idp);
      logger.info("Updated cluster keystone identity provider: " + CommonUtil.dumpJsonStringForObject(idp)); 
   }
      
   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/idp/{id}", 
      method = RequestMethod.DELETE, 
      produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody KeystoneIdentityProviderRead deleteKeystoneIdentityProvider(
         @PathVariable("clusterName") String clusterName,
         @PathVariable("id") int id) 
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // A single delete reuses the batch call with a one-element list, which Arrays.asList
      // autoboxes to a List of Integer.
      List<KeystoneIdentityProviderRead> idps = clusterMgr.deleteClusterKeystoneIdPs(clusterName, Arrays.asList(id));
      // An empty result means nothing was deleted, so nothing is logged.
      if (!idps.isEmpty()) {
         logger.info("Deleted cluster keystone identity provider " + CommonUtil.dumpJsonStringForObject(idps)); 
      }
      // Returns the first deleted provider, or null when the list is empty. For id 7 with no
      // match, the client gets an empty 200 body.
      return !idps.isEmpty() ? idps.get(0) : null;
   }
      
   /**
    * A batch delete goes through POST to an actions path so the id list can travel in a request
    * body. The body is required, so a request without one is rejected by Spring before the handler
    * runs.
    */
   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/idp/actions/delete", 
      method = RequestMethod.POST, 
      produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody List<KeystoneIdentityProviderRead> deleteMultipleKeystoneIdentityProviders(
         @PathVariable("clusterName") String clusterName,
         @RequestBody KeystoneIdentityProviderDeleteRequest request) 
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // The ids from the body are passed as given; the result lists whichever providers the
      // manager removed.
      List<KeystoneIdentityProviderRead> idps = clusterMgr.deleteClusterKeystoneIdPs(clusterName, request.getIds());
      // Unlike the single-id delete, this logs even when the list is empty.
      logger.info("Deleted cluster keystone identity providers " + CommonUtil.dumpJsonStringForObject(idps)); 
      return idps;
   }

   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/sp", 
         method = RequestMethod.GET, 
         produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody List<KeystoneServiceProviderRead> getKeystoneServiceProviders(
         @PathVariable("clusterName") String clusterName) 
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // The service-provider handlers mirror the identity-provider ones route for route, with int
      // ids.
      return clusterMgr.getClusterKeystoneSPs(clusterName);
   }
   
   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/sp/{id}", 
      method = RequestMethod.GET, 
      produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody KeystoneServiceProviderRead getKeystoneServiceProvider(
         @PathVariable("clusterName") String clusterName,
         @PathVariable("id") int id)
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // Returns whatever the manager finds for that id.
      return clusterMgr.getClusterKeystoneSP(clusterName, id);
   }
   
   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/sp", 
      method = RequestMethod.POST, 
      consumes = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(value = HttpStatus.OK)
   public void addKeystoneServiceProvider(
         @PathVariable("clusterName") String clusterName,
         @RequestBody KeystoneServiceProviderRead sp) throws Exception 
   {
      // Logged before verifyInitialized and the name check, as in the other add handlers.
      logger.info("Added cluster keystone service provider: " + CommonUtil.dumpJsonStringForObject(sp)); 
      verifyInitialized(); 
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // Synchronous add with no task, answered with 200.
      clusterMgr.addClusterKeystoneSP(clusterName, sp);
   }
      
   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/sp/{id}", 
      method = RequestMethod.PUT, 
      consumes = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(value = HttpStatus.OK)
   public void updateKeystoneServiceProvider(
         @PathVariable("clusterName") String clusterName,
         @PathVariable("id") int id,
         @RequestBody KeystoneServiceProviderRead sp) throws Exception 
   {
      verifyInitialized(); 
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // The update is logged only after the manager returns without error.
      clusterMgr.updateClusterKeystoneSP(clusterName, id, sp);
      logger.info("Updated cluster keystone service provider: " + CommonUtil.dumpJsonStringForObject(sp)); 
   }
      
   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/sp/{id}", 
      method = RequestMethod.DELETE, 
      produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody KeystoneServiceProviderRead deleteKeystoneServiceProvider(
         @PathVariable("clusterName") String clusterName,
         @PathVariable("id") int id) 
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // Wraps the single id in a one-element list so the batch delete call can be reused.
      List<KeystoneServiceProviderRead> sps = clusterMgr.deleteClusterKeystoneSPs(clusterName, Arrays.asList(id));
      if (!sps.isEmpty()) {
         logger.info("Deleted cluster keystone service provider " + CommonUtil.dumpJsonStringForObject(sps)); 
      }
      // Returns the first removed provider, or null when none matched.
      return !sps.isEmpty() ? sps.get(0) : null;
   }
      
   /**
    * The batch path segment here is action, singular, while the identity-provider route uses
    * actions.
    */
   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/sp/action/delete", 
      method = RequestMethod.POST, 
      produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody List<KeystoneServiceProviderRead> deleteMultipleKeystoneServiceProviders(
         @PathVariable("clusterName") String clusterName,
         @RequestBody KeystoneServiceProviderDeleteRequest request) 
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // The ids come from the request body; a missing body is rejected before the handler runs.
      List<KeystoneServiceProviderRead> sps = clusterMgr.deleteClusterKeystoneSPs(clusterName, request.getIds());
      logger.info("Deleted cluster keystone service providers " + CommonUtil.dumpJsonStringForObject(sps)); 
      return sps;
   }
      
   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/idpMetadata", 
      method = RequestMethod.GET, 
      produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody KeystoneIdentityProviderMetadataRead getKeystoneIdentityProviderMetadata(
         @PathVariable("clusterName") String clusterName,
         HttpServletResponse response) 
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      }

      // May return null when the cluster has no metadata stored.
      KeystoneIdentityProviderMetadataRead metadata = clusterMgr.getClusterKeystoneIdPMetadata(clusterName);
      // The status is set by hand because this handler has no @ResponseStatus: 200 with a body
      // when metadata exists, 404 with an empty body when it is null.
      response.setStatus((metadata != null) ? HttpStatus.OK.value() : HttpStatus.NOT_FOUND.value());
      return metadata;
   }

   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/idpMetadata", 
      method = RequestMethod.PUT, 
      produces = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(value = HttpStatus.OK)
   public void updateKeystoneIdentityProviderMetadata(
         @PathVariable("clusterName") String clusterName,
         @RequestBody KeystoneIdentityProviderMetadataRead metadata) 
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // Replaces the stored metadata synchronously; the log line follows only on success.
      clusterMgr.updateClusterKeystoneIdPMetadata(clusterName, metadata);
      logger.info("Updated cluster keystone identity provider metadata: " + 
            CommonUtil.dumpJsonStringForObject(metadata)); 
   }
      
   /**
    * The DELETE handler shares its Java name with the PUT handler above; the two are separate
    * overloads told apart by their parameters and HTTP method.
    */
   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation/idpMetadata", 
      method = RequestMethod.DELETE, 
      produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody KeystoneIdentityProviderMetadataRead updateKeystoneIdentityProviderMetadata(
         @PathVariable("clusterName") String clusterName) 
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // The value the manager returns from clearing is logged and sent back as the response.
      KeystoneIdentityProviderMetadataRead metadata = clusterMgr.clearClusterKeystoneIdPMetadata(clusterName);
      logger.info("Cleared cluster keystone identity provider metadata: " + 
            CommonUtil.dumpJsonStringForObject(metadata)); 
      return metadata;
   }
      
   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation", 
      method = RequestMethod.GET, 
      produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody String getKeystoneFederationConfig(
         @PathVariable("clusterName") String clusterName) 
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // The config comes back as a String and is written as the response body.
      String result = clusterMgr.getClusterKeystoneFederationConfig(clusterName);
      // The String is run through the JSON dump helper before it is logged.
      logger.info("cluster keystone federation config: " + CommonUtil.dumpJsonStringForObject(result));
      return result;
   }

   @RequestMapping(value = "/clusters/{clusterName}/keystone/federation", 
      method = RequestMethod.DELETE, 
      produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody String removeKeystoneFederationConfig(
         @PathVariable("clusterName") String clusterName) 
      throws Exception 
   {
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName); 
      }
      // The result is concatenated directly into the log message and then returned.
      String result = clusterMgr.removeClusterKeystoneFederationConfig(clusterName);
      logger.info("Removed cluster keystone federation config " + result + ".");
      return result;
   }

   /**
    * Config the availability zone names for a specific cluster
    * @param clusterName cluster name 
    * @param azClusterMap az to cluster mapping
    * @param request http request
    * @param response http response
    */ 
   @RequestMapping(value = "/clusters/{clusterName}/availabilityzones",
      method = RequestMethod.PUT,
      consumes = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(value = HttpStatus.ACCEPTED)
   public void syncCluster(
         @PathVariable("clusterName") String clusterName,
         @RequestBody Map<String, List<Map<String, String>>> azClusterMap,
         HttpServletRequest request, 
         HttpServletResponse response) 
      throws Exception 
   {
      // The whole availability-zone map is logged before validation.
      logger.info("Config availability zone names: " + CommonUtil.dumpJsonStringForObject(azClusterMap)); 
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      }
      // The nested zone map is forwarded unchecked; the sync runs as a task whose id drives the
      // 202 redirect.
      Long taskId = clusterMgr.syncAvailabilityZoneNames(clusterName, azClusterMap);
      redirectRequest(taskId, request, response); 
   }

   @RequestMapping(value = "/clusters/{clusterName}/availabilityzones",
      method = RequestMethod.GET,
      produces = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(value = HttpStatus.OK)
   public @ResponseBody Map<String, String> getAvailabilityZones(
         @PathVariable("clusterName") String clusterName,
         HttpServletRequest request, 
         HttpServletResponse response)
   {
      // This handler declares no checked exceptions, so both checks here can only fail with an
      // unchecked exception.
      verifyInitialized();
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      } 

      // Logged only after the checks pass, unlike the handlers that log their request body first.
      logger.info("Query the availability zones for cluster: " + clusterName);
      return clusterMgr.queryAvailabilityZones(clusterName);
   }

   /**
    * Enable ceilometer, add ceilometer service for cluster.
    * @param clusterName the cluster name
    * @param options optional ceilometer options
    */
   @ApiOperation(value = "Enable ceilometer, add ceilometer services", nickname="enableCeilometer")
   @RequestMapping(value = "/clusters/{clusterName}/ceilometer",
      method = RequestMethod.POST)
   @ResponseStatus(value = HttpStatus.ACCEPTED)
   public void enableCeilometer(@PathVariable("clusterName") String clusterName,
      @RequestBody(required = false) CeilometerOptions options, 
      HttpServletRequest request, 
      HttpServletResponse response) 
         throws Exception {
      // The body is optional, so options is null when a POST arrives without a body, and that null
      // is what gets logged.
      logger.info("Enable ceilometer service for cluster: " + CommonUtil.dumpJsonStringForObject(options));
      verifyInitialized();
      // Uses the blank and format checks together, as the Horizon handlers do.
      if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      }
      // Enabling Ceilometer runs as a task; its id drives the 202 redirect.
      Long taskId = clusterMgr.enableCeilometer(clusterName);
      redirectRequest(taskId, request, response); 
   }

   /**
    * Unconfigure ceilometer services
    * @param clusterName the cluster name
    */
   @RequestMapping(value = "/clusters/{clusterName}/unconfigceilometer",
      method = RequestMethod.PUT)
   @ResponseStatus(value = HttpStatus.ACCEPTED)
   public void unconfigCeilometer(@PathVariable("clusterName") String clusterName,
      HttpServletRequest request, 
      HttpServletResponse response) 
         throws Exception {
      logger.info("Start to unconfigure ceilometer services.");
      verifyInitialized();
      if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      }
      // Unconfiguring also runs as a task, and its id is handed to redirectRequest.
      Long taskId = clusterMgr.unconfigCeilometer(clusterName);
      redirectRequest(taskId, request, response); 
   }

   /**
    * Apply the NFV setting granted by the license
    */
   @RequestMapping(value = "/clusters/nfv", method = RequestMethod.PUT)
   @ResponseStatus(value = HttpStatus.ACCEPTED)
   public void configNFV(HttpServletRequest request, 
         HttpServletResponse response) 
               throws Exception {
      // Has no cluster path variable; the NFV settings come from the license helper, not from the
      // request.
      logger.info("Make sure nfv feature is accordance with license.");
      verifyInitialized();
      // Settings are read only after verifyInitialized has passed, then handed whole to
      // configureNFV, whose task id drives the redirect.
      Map<String, String> nfvSetting = licenseAssignmentHelper.getNFVSetting();
      Long taskId = clusterMgr.configureNFV(nfvSetting);
      redirectRequest(taskId, request, response);
   }
}
