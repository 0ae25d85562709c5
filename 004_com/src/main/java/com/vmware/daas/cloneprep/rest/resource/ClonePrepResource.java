/*
 * Maps clone-preparation REST calls under cloneprep onto the ClonePrepService fetched from the
 * ServiceFactory singleton on each call. The service lifecycle uses one path with three verbs: GET
 * returns the version, POST initializes from a JSON spec, and DELETE tears down. The priming,
 * provisioning, activation, resync and delete endpoints each hand their spec to the service and
 * return the String it produces. The request endpoints look up, list or cancel work by a requestId
 * taken from the URL path.
 */
package com.vmware.daas.cloneprep.rest.resource;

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

@Path("cloneprep")
public class ClonePrepResource {

    /* Testing and sample code section */
    @Path("test")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public ResourcePrimingSpec test(ResourcePrimingSpec primeSpec) {
        // Echoes the deserialized spec back, so a caller can see how its JSON round-trips through
        // Jackson.
        return primeSpec;
    }

    @Path("test1")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public String test1(ResourcePrimingSpec primeSpec) {
        // Ignores the body and always returns the same fixed string.
        return "test1";
    }

    @Path("testException")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public ResourcePrimingSpec testException() throws ClonePrepFault {
        // Always throws, so the fault passes through the provider-based exception mapping and
        // comes back as an error response.
        throw new ClonePrepFault("error test", new RuntimeException("cause"));
    }

    /* NGVC service management */
    @Path("service")
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public String getVersion() {
        return getCloneService().getVersion();
    }

    @Path("service")
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public void initialize(ClonePrepServiceInitSpec initSpec) throws ClonePrepFault {
        getCloneService().initialize(initSpec);
    }

    @Path("service")
    @DELETE
    public void teardown() {
        getCloneService().teardown();
    }

    /* Core ClonePrep service APIs */
    @Path("shutdownvc")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public void shutdownVc(VcConfig.VcConnectionSpec vcSpec) {
        getCloneService().shutdownVc(vcSpec);
    }

    @Path("resource/prime")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public String primeResources(ResourcePrimingSpec primeSpec) throws ClonePrepFault {
        // The second argument is null on every call from this layer. The service's String result
        // becomes the JSON response body.
        return getCloneService().primeResources(primeSpec, null);
    }

    @Path("resource/unprime")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public String unprimeResources(ResourcePrimingSpec unprimeSpec) throws ClonePrepFault {
        return getCloneService().unprimeResources(unprimeSpec, null);
    }

    @Path("clone/provision")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public String provisionClones(CloneProvisioningSpec provisionSpec) throws ClonePrepFault {
        return getCloneService().provisionClones(provisionSpec, null);
    }

    @Path("clone/activate")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public String activateClones(CloneActivationSpec activationSpec) throws ClonePrepFault {
        return getCloneService().activateClones(activationSpec, null);
    }

    @Path("clone/resync")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public String resyncClones(CloneResyncSpec resyncSpec) throws ClonePrepFault {
        return getCloneService().resyncClones(resyncSpec, null);
    }

    @Path("clone/delete")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public String deleteClones(CloneDeleteSpec deleteSpec) throws ClonePrepFault {
        return getCloneService().deleteClones(deleteSpec, null);
    }

    @Path("request/profiling/{requestId}")
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public String getRequestProfiling(@PathParam("requestId") String requestId) throws ClonePrepFault {
        // requestId is the last URL path segment, passed through without any checks.
        return getCloneService().getRequestProfiling(requestId);
    }

    @Path("request/progress/{requestId}")
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public RequestProgress getRequestProgress(@PathParam("requestId") String requestId,
            @QueryParam("hasVersion") int hasVersion, @QueryParam("waitTimeout") int waitTimeout)
            throws ClonePrepFault {
        // hasVersion and waitTimeout are primitive ints, so an omitted query parameter becomes 0.
        // For example, request/progress/abc with no query string calls the service with ("abc", 0,
        // 0).
        RequestProgress progress = getCloneService().getRequestProgress(requestId, hasVersion, waitTimeout);
        muteFaultInRequestProgress(progress);
        return progress;
    }

    @Path("request/progress")
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<RequestProgress> getAllRequests() throws ClonePrepFault {
        // Each element goes through the same step as the single-request endpoint. If the service
        // returned null, this loop would throw NullPointerException, which is mapped to a 500
        // response.
        RequestProgress[] progresses = getCloneService().getAllRequests();
        for (RequestProgress progress : progresses) {
            muteFaultInRequestProgress(progress);
        }
        // Arrays.asList wraps the array as a fixed-size list without copying it, and Jackson
        // writes it as a JSON array. An empty array gives [].
        return Arrays.asList(progresses);
    }

    @Path("request/{requestId}")
    @DELETE
    @Produces(MediaType.APPLICATION_JSON)
    public RequestProgress cancelRequest(@PathParam("requestId") String requestId) throws ClonePrepFault {
        // The progress returned for the cancelled request goes back as is, without the step
        // applied by the progress endpoints.
        return getCloneService().cancelRequest(requestId);
    }

    // Currently leaves the progress unchanged.
    private void muteFaultInRequestProgress(RequestProgress progress) {
    }

    /**
     * Fetched per call, like the AD resource, so no service reference is held between requests.
     */
    private ClonePrepService getCloneService() {
        return ServiceFactory.getInstance().getCloneService();
    }
}
