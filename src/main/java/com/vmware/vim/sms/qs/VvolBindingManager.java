/*
 * Runs three batch vVol rebind steps against the provider behind one storage container and returns
 * per-vVol statuses that carry only EVDATIX faults. Every step first resolves the container
 * through the QueryManager, takes its first array and provider ids, fetches the provider from the
 * shared ProviderCache and checks the array's VirtualMetroStorageClusterProfile support. Prepare
 * then submits a task to the TaskMapper, and the inner tracker receives the outcome through its
 * setResult callback; cancel and complete call the provider's VasaClient directly. Each raw result
 * is rebuilt by processBatchReturnStatus, and failures are logged and rethrown as NotFound,
 * InvalidArgument, VmscProfileNotSupported or VvolRebindFault. providerCache and taskMapper must
 * be set through their setters before these steps run.
 */
package com.vmware.vim.sms.qs;

import com.vmware.vim.binding.sms.fault.VmscProfileNotSupported;
import com.vmware.vim.binding.sms.fault.VvolRebindFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.domain.BatchErrorResult;
import com.vmware.vim.sms.domain.BatchReturnStatus;
import com.vmware.vim.sms.domain.BatchReturnStatusArray;
import com.vmware.vim.sms.domain.enums.ArrayProfile;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.domain.storage.StorageContainerResult;
import com.vmware.vim.sms.domain.storage.StorageContainerSpec;
import com.vmware.vim.sms.domain.storage.VvolRebindSpec;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.query.QueryManager;
import com.vmware.vim.sms.task.mapper.TaskMapper;
import com.vmware.vim.sms.task.mapper.TaskStatus;
import com.vmware.vim.sms.task.mapper.VasaTaskResult;
import com.vmware.vim.sms.task.mapper.VasaTaskSpec;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs the three batch vVol rebind steps (prepare, cancel, complete) for one storage container.
 * Each step first checks the container's provider and its VirtualMetroStorageClusterProfile
 * support, then rebuilds the provider's batch result with EVDATIX faults.
 */
public class VvolBindingManager {

    /**
     * Also used by the inner task tracker, which logs through this same logger.
     */
    private static final Logger log = LoggerFactory.getLogger(VvolBindingManager.class);

    /**
     * Provider map keyed by provider id; validateProviderProfile looks up the container's first
     * provider id here.
     */
    private ProviderCache       providerCache;
    private AdapterServer       adapterServer;
    /**
     * Read only by PrepareForBindingChangeTaskStatus.fetchTaskResult, so cancel and complete do
     * not touch it.
     */
    private TaskMapper          taskMapper;


    public ProviderCache getProviderCache() {
        return providerCache;
    }

    public void setProviderCache(ProviderCache providerCache) {
        this.providerCache = providerCache;
    }

    public AdapterServer getAdapterServer() {
        return adapterServer;
    }

    public void setAdapterServer(AdapterServer adapterServer) {
        this.adapterServer = adapterServer;
    }

    public TaskMapper getTaskMapper() {
        return taskMapper;
    }

    public void setTaskMapper(TaskMapper taskMapper) {
        this.taskMapper = taskMapper;
    }

    /**
     * Unlike cancel and complete, prepare goes through the TaskMapper via
     * PrepareForBindingChangeTaskStatus rather than calling the VasaClient directly. NotFound,
     * InvalidArgument and VmscProfileNotSupported pass through unchanged. The VASA NotFound and
     * InvalidArgument thrown by the task are mapped to their EVDATIX forms. Anything else, including
     * an empty batch result, becomes VvolRebindFault.
     */
    public BatchReturnStatus[] prepareForBindingChange(final VvolRebindSpec vvolRebindSpec,
            final String destHostId) throws NotFound, InvalidArgument, VvolRebindFault, VmscProfileNotSupported {

        String storageContainerId = vvolRebindSpec.getStorageContainerId();
        BatchReturnStatus[] batchReturnStatus = null;

        try {
            // Validate Provider
            validateProviderProfile(storageContainerId);

            // A fresh tracker per call, because it keeps this one task's result and exception in
            // its own fields.
            PrepareForBindingChangeTaskStatus taskStatusTracker = new PrepareForBindingChangeTaskStatus(
                    vvolRebindSpec, destHostId);
            // Rethrows whatever exception the task reported, for example a VASA NotFound, which
            // the catches below convert.
            BatchReturnStatus[] returnStatus = taskStatusTracker.fetchTaskResult();

            // A null or empty task result makes this throw VvolRebindFault, which the final catch
            // replaces with a new VvolRebindFault.
            batchReturnStatus = processBatchReturnStatus(returnStatus);
            return batchReturnStatus;

        } catch (com.vmware.vim.binding.vim.fault.NotFound e) {
            log.error(
                    "prepareForBindingChange failed! Exception encountered in mapping Storage Container Id "
                            + storageContainerId + " to Provider Id ", e);
            throw e;

        } catch (com.vmware.vim.binding.evdatix.fault.InvalidArgument e) {
            log.error("prepareForBindingChange failed!", e);
            throw e;

        } catch (com.vmware.vim.vasa.NotFound e) {
            log.error("prepareForBindingChange failed!", e);
            throw new NotFound();

        } catch (com.vmware.vim.vasa.InvalidArgument e) {
            log.error("prepareForBindingChange failed!", e);
            throw new InvalidArgument();

        } catch (VmscProfileNotSupported e) {
            log.error("prepareForBindingChange failed!", e);
            throw e;

        } catch (Exception e) {
            log.error("prepareForBindingChange failed!", e);
            throw new VvolRebindFault();

        }
    }

    /**
     * Asks the container's provider to cancel a pending binding change for the spec's vVol ids.
     * Unlike prepare, there is no catch for the VASA NotFound or InvalidArgument, so those end up
     * as VvolRebindFault.
     */
    public BatchReturnStatus[] cancelBindingChange(final VvolRebindSpec vvolRebindSpec) throws NotFound, InvalidArgument,
            VvolRebindFault, VmscProfileNotSupported {

        String storageContainerId = vvolRebindSpec.getStorageContainerId();
        BatchReturnStatus[] batchReturnStatus = null;

        try {
            // Validate Provider
            VasaProviderImpl provider = validateProviderProfile(storageContainerId);

            String[] vvolId = vvolRebindSpec.getVvolId();
            VasaClient vasaClient = provider.getVasaClient();
            // A direct synchronous call on the VasaClient, unlike prepare's task; the vVol ids are
            // passed exactly as given in the spec.
            BatchReturnStatus[] returnStatus = vasaClient.cancelBindingChange(vvolId);

            batchReturnStatus = processBatchReturnStatus(returnStatus);
            return batchReturnStatus;

        } catch (com.vmware.vim.binding.vim.fault.NotFound e) {
            log.error(
                    "cancelBindingChange failed! Exception encountered in mapping Storage Container Id "
                            + storageContainerId + " to Provider Id ", e);
            throw e;

        } catch (com.vmware.vim.binding.evdatix.fault.InvalidArgument e) {
            log.error("cancelBindingChange failed!", e);
            throw e;

        } catch (VmscProfileNotSupported e) {
            log.error("cancelBindingChange failed!", e);
            throw e;

        } catch (Exception e) {
            log.error("cancelBindingChange failed!", e);
            throw new VvolRebindFault();

        }
    }

    /**
     * Finishes a binding change for the spec's vVol ids, with the same validation, result
     * filtering and fault mapping as cancelBindingChange.
     */
    public BatchReturnStatus[] bindingChangeComplete(final VvolRebindSpec vvolRebindSpec) throws NotFound, InvalidArgument,
    VvolRebindFault, VmscProfileNotSupported {

        String storageContainerId = vvolRebindSpec.getStorageContainerId();
        BatchReturnStatus[] batchReturnStatus = null;

        try {
            // Validate Provider
            VasaProviderImpl provider = validateProviderProfile(storageContainerId);

            String[] vvolId = vvolRebindSpec.getVvolId();
            VasaClient vasaClient = provider.getVasaClient();
            BatchReturnStatus[] returnStatus = vasaClient.bindingChangeComplete(vvolId);

            batchReturnStatus = processBatchReturnStatus(returnStatus);
            return batchReturnStatus;

        } catch (com.vmware.vim.binding.vim.fault.NotFound e) {
            log.error(
                    "bindingChangeComplete failed! Exception encountered in mapping Storage Container Id "
                            + storageContainerId + " to Provider Id ", e);
            throw e;

        } catch (com.vmware.vim.binding.evdatix.fault.InvalidArgument e) {
            log.error("bindingChangeComplete failed!", e);
            throw e;

        } catch (VmscProfileNotSupported e) {
            log.error("bindingChangeComplete failed!", e);
            throw e;

        } catch (Exception e) {
            log.error("bindingChangeComplete failed!", e);
            throw new VvolRebindFault();

        }
    }

    /**
     * Copies each entry's unique id and keeps only errors that are VASA xsd exceptions mapping to
     * a EVDATIX fault. An entry whose errors all map to nothing is returned with no error result. A
     * null or empty input produces VvolRebindFault, so callers never receive an empty array.
     */
    private BatchReturnStatus[] processBatchReturnStatus(BatchReturnStatus[] returnStatus) throws Exception {

        BatchReturnStatus[] batchReturnStatus = null;
        List<BatchReturnStatus> batchReturnStatusList = new ArrayList<BatchReturnStatus>();
        // A null input skips the loop and leaves the list empty, which leads to VvolRebindFault
        // below.
        if (returnStatus != null) {

            for (BatchReturnStatus status : returnStatus) {

                // Builds a new status rather than editing the provider's, so errors that have no
                // mapping never reach the caller.
                BatchReturnStatus batchStatus = new BatchReturnStatus();
                batchStatus.setUniqueId(status.getUniqueId());
                log.debug("[processBatchReturnStatus] UniqueId of the entity : " + status.getUniqueId());

                if (status.getErrorResult() != null) {

                    BatchErrorResult batchResult = new BatchErrorResult();
                    Object[] error = status.getErrorResult().getError();

                    log.debug("[processBatchReturnStatus] Provider has reported errors for : " + status.getUniqueId());

                    List<Exception> exceptionList = new ArrayList<Exception>();
                    // Objects that are not VASA xsd exceptions are dropped without any log line,
                    // while unmapped xsd exceptions are logged as warnings by getEvdatixException.
                    for (Object object : error) {
                        if (object instanceof com.vmware.vim.vasa.xsd.Exception) {

                            Exception evdatixException = getEvdatixException(object);
                            if (evdatixException != null) {
                                exceptionList.add(evdatixException);
                            }
                        }
                    }

                    // Example: errors [xsd NotFound, another xsd exception] yield a one-element
                    // array holding a vim NotFound; a lone unmapped xsd exception leaves
                    // batchStatus with only its unique id.
                    if (exceptionList.size() != 0) {
                        Exception[] exceptions = new Exception[exceptionList.size()];
                        exceptions = exceptionList.toArray(exceptions);

                        batchResult.setError(exceptions);
                        batchStatus.setErrorResult(batchResult);
                    }
                }
                batchReturnStatusList.add(batchStatus);
            }
        }

        // Every input entry adds exactly one status, so the size equals the input length and zero
        // means the input was null or empty.
        if (batchReturnStatusList.size() != 0) {
            batchReturnStatus = new BatchReturnStatus[batchReturnStatusList.size()];
            batchReturnStatus = batchReturnStatusList.toArray(batchReturnStatus);

            log.debug("[processBatchReturnStatus] Completed processing batch result");
            return batchReturnStatus;
        } else {
            log.error("[processBatchReturnStatus] Provider's batch result is empty!");
            throw new VvolRebindFault();
        }

    }

    /**
     * Resolves the container to its provider and checks the profile. It returns the provider, or
     * null when the container has no array id or no provider id. It throws NotFound when no
     * container matches and VmscProfileNotSupported when the array lacks the profile.
     */
    private VasaProviderImpl validateProviderProfile(String storageContainerId) throws Exception {

        // Obtained from a static helper, unlike the injected provider cache.
        QueryManager queryManager = SmsSpringUtil.getQueryManager();

        StorageContainerSpec spec = new StorageContainerSpec();
        // Queries exactly one container id, so at most that container is expected back.
        spec.setContainerId(new String[] {
                storageContainerId
        });

        StorageContainerResult result = queryManager.queryStorageContainerResult(spec);

        // Only the first storage container of the result is used
        if (result.getStorageContainer() != null && result.getStorageContainer().length != 0) {

            // Only element 0 is used, even if the query returns several containers.
            StorageContainer container = result.getStorageContainer()[0];

            if (container.getArrayId() != null && container.getArrayId().length != 0) {

                if (container.getProviderId() != null && container.getProviderId().length != 0) {
                    // The array id and the provider id each take their first element,
                    // independently of any further entries.
                    String arrayId = container.getArrayId()[0];
                    log.debug("[validateProviderProfile] Storage array of the container : " + arrayId);

                    // Look up the container's first provider id in the provider cache
                    VasaProviderImpl provider = providerCache.getProviderMap()
                            .get(container.getProviderId()[0]);
                    log.debug("[validateProviderProfile] Successfully retrieved provider "
                            + provider.getProviderUid() + " for container : "
                            + storageContainerId);

                    // Validate VirtualMetroStorageClusterProfile support for the array
                    String vmscProfileName = ArrayProfile.VirtualMetroStorageClusterProfile.toString();
                    // The check is made per array id, so the same provider can pass for one
                    // container and fail for another.
                    if(!provider.getVasaProfile().isVmscSupportedByArray(arrayId))
                    {
                        log.error("[validateProviderProfile] Provider doesn't support " + vmscProfileName);
                        throw new VmscProfileNotSupported();
                    } else {
                        log.debug("[validateProviderProfile] Provider supports " + vmscProfileName);
                    }

                    return provider;

                } else {

                    log.warn("[validateProviderProfile] providerID is empty or null");
                    // Returns null instead of throwing, so this case raises no fault from this
                    // method.
                    return null;
                }
            } else {

                log.warn("[validateProviderProfile] storageContainer arrayID is empty or null");
                return null;
            }

        } else {

            log.error("[validateProviderProfile] No storage container found for : " + storageContainerId);
            throw new NotFound();
        }
    }

    /**
     * Maps one VASA fault object to its EVDATIX form: xsd InvalidArgument becomes the evdatix
     * InvalidArgument, xsd NotFound becomes the vim NotFound, and anything else becomes null.
     * These two types match what the public steps declare they throw.
     */
    private Exception getEvdatixException(Object vasaException) {

        Exception evdatixException = null;
        String vasaExceptionName = null;

        if (vasaException instanceof com.vmware.vim.vasa.fault.xsd.InvalidArgument) {
            vasaExceptionName = "com.vmware.vim.vasa.fault.xsd.InvalidArgument";
            evdatixException = new com.vmware.vim.binding.evdatix.fault.InvalidArgument();

        } else if(vasaException instanceof com.vmware.vim.vasa.fault.xsd.NotFound) {
            vasaExceptionName = "com.vmware.vim.vasa.fault.xsd.NotFound";
            evdatixException = new com.vmware.vim.binding.vim.fault.NotFound();

        } else {
            log.warn("[getEvdatixException] Unexpected exception " + vasaException + " set. Hence, ignoring the same.");

        }

        // Also logged when nothing matched, in which case both the name and the mapped exception
        // are null.
        log.debug("[getEvdatixException] VASA exception " + vasaExceptionName + " mapped to EVDATIX exception " + evdatixException);
        return evdatixException;
    }

    /**
     * Tracks the single prepare task. As a non-static inner class it can use the outer taskMapper
     * and logger. Its fields hold one task's outcome, so each instance is meant for one
     * fetchTaskResult call.
     */
    class PrepareForBindingChangeTaskStatus implements TaskStatus {
        private BatchReturnStatus[] returnStatus = null;
        private Exception exception = null;
        private VvolRebindSpec vvolRebindSpec = null;
        private String hostId = null;

        public PrepareForBindingChangeTaskStatus(VvolRebindSpec vvolRebindSpec, String hostId) {
            this.vvolRebindSpec = vvolRebindSpec;
            this.hostId = hostId;
        }

        /**
         * Progress reports are ignored, because the caller only reads the final result.
         */
        @Override
        public void updateProgress(int progress) {
        }

        /**
         * Reads only the first task result, since fetchTaskResult submits a single spec. A
         * non-null result must be a BatchReturnStatusArray, or the cast throws ClassCastException.
         * The result and the exception are recorded independently, so both can be set.
         */
        @Override
        public void setResult(List<VasaTaskResult> list) {
            VasaTaskResult result = list.get(0);
            Object obj = result.getResult();
            if(obj != null)
            {
                log.trace("BatchReturnStatusArray: {}",obj.toString());
                returnStatus = ((BatchReturnStatusArray)obj).getBatchReturnStatusArray();
            }
            if(result.getException() != null)
            {
                this.exception = result.getException();
            }
        }

        /**
         * Reads the fields as soon as execute returns, so it depends on setResult having run by
         * then. If it has not, returnStatus is still null and processBatchReturnStatus turns that
         * into VvolRebindFault.
         */
        public BatchReturnStatus[] fetchTaskResult() throws Exception {
            VasaTaskSpec vasaTaskSpec = new VasaTaskSpec();
            vasaTaskSpec.setContainerId(vvolRebindSpec.getStorageContainerId());
            vasaTaskSpec.setMethodName("prepareForBindingChange");
            // Parameter order is the vVol id array, then the destination host id, under the method
            // name given above.
            vasaTaskSpec.setParams(new Object[] {vvolRebindSpec.getVvolId(), hostId});

            List<VasaTaskSpec> vasaTaskSpecList = new ArrayList<VasaTaskSpec>();
            vasaTaskSpecList.add(vasaTaskSpec);

            taskMapper.execute(this, vasaTaskSpecList);
            // A reported exception takes precedence over any result that was recorded alongside
            // it.
            if(exception != null)
            {
                throw exception;
            }
            return returnStatus;
        }
    }

}
