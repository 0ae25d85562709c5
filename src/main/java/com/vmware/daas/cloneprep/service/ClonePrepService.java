package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixService;

/**
 * API Interface for ClonePrep services.
 */
@EvdatixService(type = "CLONE")
public interface ClonePrepService {

    /**
     * Initializes the ClonePrep service.
     *
     * @param initSpec
     * @throws InitializationFault
     * @throws ClonePrepInvalidParamFault
     */
    void initialize(ClonePrepServiceInitSpec initSpec) throws ClonePrepInvalidParamFault, InitializationFault;

    /**
     * Tears down the ClonePrep service.
     */
    void teardown();

    /**
     * Shuts down any VC connections that the ClonePrep service may have.
     * @param vcConnSpec
     */
    void shutdownVc(VcConfig.VcConnectionSpec vcConnSpec);

    /**
     * Returns the ClonePrep service API version.
     * @return String
     */
    String getVersion();

    /**
     * Triggers resource priming on the given VC for given clone prep resources.
     *
     * @param primeSpec
     * @param progressListener
     * @return String
     * @throws ClonePrepInvalidParamFault
     * @throws ClonePrepFault
     */
    String primeResources(ResourcePrimingSpec primeSpec, @EvdatixOmit RequestProgressListener progressListener)
            throws ClonePrepInvalidParamFault, ClonePrepFault;

    /**
     * Removes all clone prep resources on VCs.
     *
     * @param unprimeSpec
     * @param progressListener
     * @return String
     * @throws ClonePrepInvalidParamFault
     * @throws ClonePrepFault
     */
    String unprimeResources(ResourcePrimingSpec unprimeSpec, @EvdatixOmit RequestProgressListener progressListener)
            throws ClonePrepInvalidParamFault, ClonePrepFault;

    /**
     * Initializes provisioning of the clones (without AD / Guest OS customizations) on the vCenter.
     *
     * @param cloneSpec
     * @param progressListener
     * @return String
     * @throws ClonePrepInvalidParamFault
     * @throws ClonePrepFault
     */
    String provisionClones(CloneProvisioningSpec cloneSpec, @EvdatixOmit RequestProgressListener progressListener)
            throws ClonePrepInvalidParamFault, ClonePrepFault;

    /**
     * Initializes a request to activate clones.
     *
     * @param activateSpec
     * @param progressListener
     * @return String
     * @throws ClonePrepInvalidParamFault
     * @throws ClonePrepFault
     */
    String activateClones(CloneActivationSpec activateSpec, @EvdatixOmit RequestProgressListener progressListener)
            throws ClonePrepInvalidParamFault, ClonePrepFault;

    /**
     * Initializes a request to resync clones from the given snapshot.
     *
     * @param cloneResyncSpec
     * @param progressListener
     * @return String
     * @throws ClonePrepInvalidParamFault
     * @throws ClonePrepFault
     */
    String resyncClones(CloneResyncSpec cloneResyncSpec, @EvdatixOmit RequestProgressListener progressListener)
            throws ClonePrepInvalidParamFault, ClonePrepFault;

    /**
     * Delete the given list of clones.
     *
     * @param deleteSpec
     * @param progressListener
     * @return String
     * @throws ClonePrepInvalidParamFault
     * @throws ClonePrepFault
     */

    String deleteClones(CloneDeleteSpec deleteSpec, @EvdatixOmit RequestProgressListener progressListener)
            throws ClonePrepInvalidParamFault, ClonePrepFault;

    /**
     * Retrieves the request profiling information.
     *
     * @param requestId
     * @return String
     * @throws ClonePrepInvalidParamFault
     * @throws ClonePrepFault
     */
    String getRequestProfiling(String requestId) throws ClonePrepInvalidParamFault, ClonePrepFault;

    /**
     * Retrieves the RequestProgress information for the given request.
     * If still pending, will wait for the specified timeoutIntervalMillis. After the timeout
     * interval, the method will return, throwing a ClonePrepProgressTimeoutFault.
     *
     * @param requestId
     * @param lastProgressEventId
     * @param timeoutIntervalMillis
     * @return RequestProgress
     * @throws ClonePrepInvalidParamFault
     * @throws ClonePrepProgressTimeoutFault
     * @throws ClonePrepFault
     */
    RequestProgress getRequestProgress(String requestId, int lastProgressEventId, int timeoutIntervalMillis)
            throws ClonePrepInvalidParamFault, ClonePrepProgressTimeoutFault, ClonePrepFault;

    /**
     * Retrieves detail of all requests that were received, in progress, or completed.
     *
     * @return RequestProgress[]
     * @throws ClonePrepFault
     */
    RequestProgress[] getAllRequests() throws ClonePrepFault;

    /**
     * Cancels the request if it is in progress.
     *
     * @param requestId
     * @return RequestProgress
     * @throws ClonePrepInvalidParamFault
     * @throws ClonePrepFault
     */
    RequestProgress cancelRequest(String requestId) throws ClonePrepInvalidParamFault, ClonePrepFault;

    /**
     * Finalizes the given clones.
     */
    String finalizeClones(CloneFinalizeSpec finalizeSpec, @EvdatixOmit RequestProgressListener progressListener)
            throws ClonePrepInvalidParamFault, ClonePrepFault;

    /**
     * Takes a snapshot of a VM.
     */
    String createSnapshot(SnapshotSpec snapshotSpec, @EvdatixOmit RequestProgressListener progressListener)
            throws ClonePrepInvalidParamFault, ClonePrepFault;

    /**
     * Attaches tags to resources.
     */
    String tagResources(TagResourcesSpec tagSpec, @EvdatixOmit RequestProgressListener progressListener)
            throws ClonePrepInvalidParamFault, ClonePrepFault;

    /**
     * Detaches tags from resources.
     */
    String untagResources(TagResourcesSpec tagSpec, @EvdatixOmit RequestProgressListener progressListener)
            throws ClonePrepInvalidParamFault, ClonePrepFault;

    /**
     * Removes the parent VMs of the given VC.
     */
    String cleanupParents(VcConfig.VcConnectionSpec vcConnSpec, @EvdatixOmit RequestProgressListener progressListener)
            throws ClonePrepInvalidParamFault, ClonePrepFault;

    /**
     * Returns the provisioning limit of each cluster (cluster MOID to limit). A cluster that is not
     * listed has no limit of its own.
     */
    java.util.Map<String, Integer> getProvisionLimits(ProvisioningLimitsSpec limitsSpec);

    /**
     * Enables the background tasks named in tasks (an empty list names all).
     */
    void enableBackgroundTasks(String tasks);

    /**
     * Disables the background tasks named in tasks (an empty list names all).
     */
    void disableBackgroundTasks(String tasks);

}
