package com.vmware.daas.cloneprep.rest.resource;

import com.vmware.daas.cloneprep.rest.common.RestConstants;
import com.vmware.daas.cloneprep.service.CloneActivationSpec;
import com.vmware.daas.cloneprep.service.CloneDeleteSpec;
import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.ClonePrepServiceInitSpec;
import com.vmware.daas.cloneprep.service.CloneProvisioningSpec;
import com.vmware.daas.cloneprep.service.CloneResyncSpec;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.VcConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * REST endpoints of clone operations
 */
@Path(RestConstants.CLONEPREP_ROOT_RESOURCE)
public class ClonePrepResource {
   /**
    * test restful service
    * 
    * @param primeSpec
    *           prime spec
    * @return the data received
    */
   @PUT
   @Path("test")
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public ResourcePrimingSpec test(ResourcePrimingSpec primeSpec) {
      // Echoes the body back unchanged, so a client can check that JSON is converted both ways.
      return primeSpec;
   }

   /**
    * test restful service
    * 
    * @param primeSpec
    *           prime spec
    * @return a fixed test string
    */
   @PUT
   @Path("test1")
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public String test1(ResourcePrimingSpec primeSpec) {
      // The body is deserialized but not used, and the reply is always the same string.
      return "test1";
   }

   /**
    * test restful service, always fails
    * 
    * @return never returns
    * 
    * @throws ClonePrepFault always
    */
   @PUT
   @Path("testException")
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public ResourcePrimingSpec testException() throws ClonePrepFault {
      // Always throws, so clients can see how a ClonePrepFault is delivered over REST.
      throw new ClonePrepFault(
         "error test", new RuntimeException("cause"));
   }

   /**
    * Test service existence.
    *
    * @return the current version info.
    */
   @GET
   @Path(RestConstants.CLONEPREP_SERVICE)
   @Produces(MediaType.APPLICATION_JSON)
   public String getVersion() {
      // A GET on the service path returns the version, and POST and DELETE on the same path
      // initialize and tear down.
      return getCloneService().getVersion();
   }

   /**
    * Initialize clone prepare service.
    * @param initSpec
    *           init spec
    * @throws ClonePrepFault
    *            initialization failed
    */
   @POST
   @Path(RestConstants.CLONEPREP_SERVICE)
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public void initialize(ClonePrepServiceInitSpec initSpec)
      throws ClonePrepFault {
      getCloneService().initialize(initSpec);
   }

   /**
    * Tear down clone prepare service.
    */
   @DELETE
   @Path(RestConstants.CLONEPREP_SERVICE)
   public void teardown() {
      getCloneService().teardown();
   }

   /**
    * Shutdown vc.
    *
    * @param vcSpec
    *           vc spec
    */
   @PUT
   @Path(RestConstants.CLONEPREP_SHUTDOWNVC)
   @Consumes(MediaType.APPLICATION_JSON)
   public void shutdownVc(VcConfig.VcConnectionSpec vcSpec) {
      getCloneService().shutdownVc(vcSpec);
   }

   /**
    * Prime resources on the parent vm.
    * 
    * @param primeSpec
    *           parent spec
    * @return the result
    * @throws ClonePrepFault in case of any exception
    */
   @PUT
   @Path(RestConstants.CLONEPREP_RESOURCE_PRIME)
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public String primeResources(ResourcePrimingSpec primeSpec)
         throws ClonePrepFault {
      // Every service call in this class that takes a second argument receives null from the REST
      // layer.
      return getCloneService().primeResources(primeSpec, null);
   }

   /**
    * Unprime resources on the parent vm.
    * 
    * @param unprimeSpec
    *           unprime spec
    * @return the result
    * @throws ClonePrepFault as failure indicator
    */
   @PUT
   @Path(RestConstants.CLONEPREP_RESOURCE_UNPRIME)
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public String unprimeResources(ResourcePrimingSpec unprimeSpec)
         throws ClonePrepFault {
      return getCloneService().unprimeResources(unprimeSpec, null);
   }

   /**
    * Clone vm resources
    * @param provisionSpec
    *           clone spec
    * @return the request id
    * @throws ClonePrepFault the error
    */
   @PUT
   @Path(RestConstants.CLONEPREP_CLONE_PROVISION)
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public String provisionClones(CloneProvisioningSpec provisionSpec)
         throws ClonePrepFault {
      // The returned id is the one to use with request/progress, request/profiling and the cancel
      // endpoint.
      return getCloneService().provisionClones(provisionSpec, null);
   }

   /**
    * Activate clones
    * @param activationSpec
    *           activation spec
    * @return the request id
    * @throws ClonePrepFault the error
    */
   @PUT
   @Path(RestConstants.CLONEPREP_CLONE_ACTIVATE)
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public String activateClones(CloneActivationSpec activationSpec)
           throws ClonePrepFault {
      return getCloneService().activateClones(activationSpec, null);
   }

   /**
    * Re-sync clones to master
    * @param resyncSpec
    *           re-sync spec
    * @return the request id
    * @throws ClonePrepFault the error
    */
   @PUT
   @Path(RestConstants.CLONEPREP_CLONE_RESYNC)
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public String resyncClones(CloneResyncSpec resyncSpec)
         throws ClonePrepFault {
      return getCloneService().resyncClones(resyncSpec, null);
   }

   /**
    * Delete clones
    * @param deleteSpec
    *           deletion spec
    * @return the request id
    * @throws ClonePrepFault the error
    */
   @PUT
   @Path(RestConstants.CLONEPREP_CLONE_DELETE)
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public String deleteClones(CloneDeleteSpec deleteSpec)
         throws ClonePrepFault {
      return getCloneService().deleteClones(deleteSpec, null);
   }

   /**
    * Get profiling info of the request.
    * 
    * @param requestId
    *           request id
    * @return the profiling info of the request
    * @throws ClonePrepFault as failure indicator
    */
   @GET
   @Path(RestConstants.CLONEPREP_REQUEST_PROFILING + "/{"
      + RestConstants.PATH_PARAM_REQUEST_ID + "}")
   @Produces(MediaType.APPLICATION_JSON)
   public String getRequestProfiling(
      @PathParam(RestConstants.PATH_PARAM_REQUEST_ID) String requestId)
      throws ClonePrepFault {
      return getCloneService().getRequestProfiling(requestId);
   }

   /**
    * Get progress of the request.
    *
    * @param requestId
    *           request id
    * @param hasVersion
    *           hasVersion
    * @param waitTimeout
    *           waitTimeout
    * @return the progress of the request
    * @throws ClonePrepFault
    */
   @GET
   @Path(RestConstants.CLONEPREP_REQUEST_PROGRESS + "/{"
      + RestConstants.PATH_PARAM_REQUEST_ID + "}")
   @Produces(MediaType.APPLICATION_JSON)
   public RequestProgress getRequestProgress(
      @PathParam(RestConstants.PATH_PARAM_REQUEST_ID) String requestId,
      @QueryParam(RestConstants.QUERY_PARAM_HAS_VERSION) int hasVersion,
      @QueryParam(RestConstants.QUERY_PARAM_WAIT_TIMEOUT) int waitTimeout)
      throws ClonePrepFault {

      // hasVersion and waitTimeout become 0 when omitted from the query. They are passed to the
      // service unchanged.
      RequestProgress progress = getCloneService().getRequestProgress(
         requestId, hasVersion, waitTimeout);
      // Every progress returned from this class goes through this hook. A body added to it applies
      // to both the single and the list endpoint.
      muteFaultInRequestProgress(progress);
      return progress;
   }

   /**
    * Get progress of the all requests.
    *
    * @return
    *        list of all progresses
    * @throws ClonePrepFault
    *             as failure indicator
    */
   @GET
   @Path(RestConstants.CLONEPREP_REQUEST_PROGRESS)
   @Produces(MediaType.APPLICATION_JSON)
   public List<RequestProgress> getAllRequests() throws ClonePrepFault {
      RequestProgress[] progresses = getCloneService().getAllRequests();
      // A null array from the service becomes an empty list, so clients always receive a JSON
      // array.
      if (progresses == null) {
         return new ArrayList<RequestProgress>();
      } else {
         for (RequestProgress progress : progresses) {
            // The hook is called before the list is built, so any change it makes is visible in
            // the list.
            muteFaultInRequestProgress(progress);
         }

         // Arrays.asList wraps the array in a fixed-size list and does not copy it.
         return Arrays.asList(progresses);
      }
   }

   /**
    * Cancel the request
    *
    * @param requestId
    *           requestId of the request to be cancelled
    * @return
    *       latest progress of the cancelled request
    * @throws ClonePrepFault
    *             as failure indicator
    */
   @DELETE
   @Path(RestConstants.CLONEPREP_REQUEST + "/{"
      + RestConstants.PATH_PARAM_REQUEST_ID + "}")
   @Produces(MediaType.APPLICATION_JSON)
   public RequestProgress cancelRequest(
      @PathParam(RestConstants.PATH_PARAM_REQUEST_ID) String requestId)
         throws ClonePrepFault {
      // The progress returned by cancel does not go through muteFaultInRequestProgress.
      return getCloneService().cancelRequest(requestId);
   }

   /**
    * Hook for muting faults in request progress; currently does nothing.
    * 
    * @param progress
    *           progress info
    */
   private void muteFaultInRequestProgress(RequestProgress progress) {
   }

   /**
    * Get clone service instance.
    *
    * @return instance of clone service
    */
   private ClonePrepService getCloneService() {
      // The service is fetched from ServiceFactory on each call and never cached in this resource.
      return ServiceFactory.getInstance().getCloneService();
   }
}
