/*
 * Applies one VASA configuration-change event from a storage provider to locally held state, on
 * the calling thread. execute stores the event and the sync flag, then processTask dispatches on
 * the event's object type. Array and message-catalog events are handled even when the provider is
 * inactive, while other types need an active provider and, for per-array objects, an active array.
 * Per-array updates ask the provider's VasaClient for the changed object, rebuild and replace its
 * document through the provider manager, then add association documents. Success or failure is
 * recorded in BaseTask's flags, not thrown.
 */
package com.vmware.vim.sms.provider.vasa.task;

import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.domain.VasaEvent;
import com.vmware.vim.sms.domain.enums.EntityType;
import com.vmware.vim.sms.domain.replication.FaultDomainId;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.domain.storage.StorageFileSystem;
import com.vmware.vim.sms.domain.storage.StorageLun;
import com.vmware.vim.sms.domain.storage.StoragePort;
import com.vmware.vim.sms.domain.storage.StorageProcessor;
import com.vmware.vim.sms.fault.QueryException;
import com.vmware.vim.sms.fault.TaskFailedException;
import com.vmware.vim.sms.provider.vasa.VasaProfile;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.provider.vasa.doc.DocumentHandler;
import com.vmware.vim.sms.provider.vasa.doc.DocumentItem;
import com.vmware.vim.sms.qs.QueryMapper;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.storage.common.util.Features;

import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ConfigUpdateTask extends BaseTask {

    private static final Logger log = LoggerFactory.getLogger(ConfigUpdateTask.class);
    /**
     * This is the same provider passed to super, held as VasaProviderImpl for methods only that
     * class offers; the constructor's cast fails for any other VasaProviderInt type.
     */
    private VasaProviderImpl provider = null;
    /**
     * The event being processed; execute sets it, and it must be non-null before processTask runs.
     */
    private VasaEvent se = null;
    private String providerId = null;
    private VasaClient client = null;
    private StorageAssociations associations = null;
    private final QueryMapper queryMapper = QueryMapper.getInstance();
    private VasaProfile profile = null;
    /**
     * When true, an array-specific update that is not skipped ends with a provider sync
     * notification.
     */
    private boolean syncProvider = false;

    public ConfigUpdateTask(VasaProviderInt provider) {
        super(provider);
        this.provider = (VasaProviderImpl) provider;
        providerId = provider.getProviderUid();
        client = provider.getVasaClient();
        // Builds the association documents added after processor, port, LUN and file-system
        // updates.
        associations = new StorageAssociations(provider);
        profile = this.provider.getVasaProfile();
    }

    /**
     * Calls processTask directly on the caller's thread rather than through BaseTask.execute, so
     * no executor is involved; callers read the outcome back with getCompleted.
     */
    public void execute(VasaEvent se, boolean syncProvider) throws TaskFailedException {
        this.se = se;
        this.syncProvider = syncProvider;
        processTask();
    }

    @Override
    public void processTask() throws TaskFailedException {
        try {
            String objectId = se.getObjectId();
            String eventObjectType = se.getEventObjType();
            // Array and message-catalog events are handled before the provider activity check;
            // updateStorageArray makes its own per-array check.
            if (eventObjectType.equalsIgnoreCase(EntityType.StorageArray.toString())) {
                updateStorageArray(objectId);
            } else if (eventObjectType.equalsIgnoreCase(EntityType.MessageCatalog.toString())) {
                provider.getMessageCatalogHandler().initializeCatalog();
            } else {
                // An inactive provider returns here without calling setCompleted or setError, so
                // both flags stay false and getCompleted reports false.
                if (!provider.isActive()) {
                    log.debug("[processTask] Provider is not active, ignoring the event: {}",
                            se.getEventId());
                    return;
                }
                // StorageArray also counts as array-specific but is handled above, so this branch
                // covers containers, processors, ports, LUNs and file systems.
                if (isArraySpecificEvent(se)) {
                    processArraySpecificEvent(eventObjectType, objectId);
                } else if (EntityType.FaultDomain.toString().equalsIgnoreCase(eventObjectType)) {
                    // For fault-domain events the event object must be a FaultDomainId; any other
                    // type throws ClassCastException, which the catch below records as an error.
                    FaultDomainId fd = (FaultDomainId) se.getEventObject();
                    log.info("[processTask] Update fault domain: {}", fd);
                    provider.updateFaultDomain(fd);
                } else if (EntityType.ReplicationGroup.toString().equalsIgnoreCase(eventObjectType)) {
                    log.info("[processTask] ReplicationGroup event is not supported.");
                } else {
                    // Sync all policies
                    provider.syncPolicies();
                }
            }
            // Also reached when a handler returned early, for example for an inactive array, so
            // such skipped events still count as completed.
            setCompleted();
        } catch (Exception e) {
            log.error("Exception during processing a task", e);
            setError();
        }
    }

    private void processArraySpecificEvent(String entity, String objectId) throws QueryException,
    Exception {
        // With the RISE feature enabled, only container events are applied; other per-array types
        // are logged and ignored, yet the sync notification below still follows.
        if (Features.isEnabled("RISE")) {
            if (entity.equalsIgnoreCase(EntityType.StorageContainer.toString())) {
                // The container id is made canonical with the provider namespace before the query
                // service maps it to its owning array.
                String canonicalContainerId = VasaProviderUtils.getCanonicalUuid(objectId,
                        provider.getNamespace());
                String arrayUuid =
                        SmsSpringUtil.getQueryService().getArrayIdForContainer(
                                provider.getProviderUid(), canonicalContainerId);
                if (!provider.isActive(arrayUuid)) {
                    log.debug("[processArraySpecificEvent] Provider is not active for the array: {}, "
                                    + "ignoring the event: {}",
                            arrayUuid, se.getEventId());
                    return;
                }
                updateStorageContainer(objectId);
            } else {
                log.debug("[processArraySpecificEvent] Ignoring {} event: {}", entity, se.getEventId());
            }
        } else {
            // getEntityType maps any casing of the type to its canonical spelling, for example
            // storagelun to StorageLun, before the array lookup; it is non-null here because
            // isArraySpecificEvent already matched.
            String entityType = getEntityType(se.getEventObjType());
            String arrayUuid =
                    QueryMapper.getInstance().retrieveAssociatedArray(entityType, se.getObjectId(), provider);
            // An inactive array returns before the sync notification, so nothing is sent for
            // skipped events.
            if (!provider.isActive(arrayUuid)) {
                log.debug("[processArraySpecificEvent] Provider is not active for the array: {}, "
                                + "ignoring the event: {}",
                        arrayUuid, se.getEventId());
                return;
            }
            if (entity.equalsIgnoreCase(EntityType.StorageProcessor.toString())) {
                updateStorageProcessor(objectId);
            } else if (entity.equalsIgnoreCase(EntityType.StoragePort.toString())) {
                updateStoragePort(objectId);
            } else if (entity.equalsIgnoreCase(EntityType.StorageLun.toString())) {
                updateStorageLun(objectId);
            } else if (entity.equalsIgnoreCase(EntityType.StorageFileSystem.toString())) {
                updateStorageFileSystem(objectId);
            } else if (entity.equalsIgnoreCase(EntityType.StorageContainer.toString())) {
                updateStorageContainer(objectId);
            }
        }
        // Early returns above skip this notification; it is sent only after the object was updated
        // or, under RISE, ignored.
        if (syncProvider) {
            log.debug("[processArraySpecificEvent] Notify provider sync: {}", providerId);
            SmsSpringUtil.getProviderUpdateNotifier().notifySyncProvider(provider);
        }
    }

    /**
     * Updates the array priority on the provider and persists the array.
     */
    private void updateStorageArray(String objectId) throws Exception {
        // The priority map and the activity check use this namespace-prefixed id, while the client
        // is queried with the bare objectId.
        String arrayId = VasaProviderUtils.getNamespacePrefixedObjectId(provider.getNamespace(),
                objectId);
        StorageArray[] storageArrays = client.queryArrays(new String[] { objectId });
        // Only the first returned array is used; a null or empty response leaves everything
        // unchanged.
        if ((null == storageArrays) || (storageArrays.length == 0)) {
            log.debug("[updateStorageArray] No storage arrays being returned for {}", objectId);
            return;
        }
        StorageArray array = storageArrays[0];
        // For legacy providers the priority step is skipped entirely.
        if (!provider.isLegacyProvider()) {
            Map<String, Integer> arrayPriorityMap = provider.getArrayPriorityMap();
            // An array missing from the priority map aborts the whole update, so the array is not
            // persisted either.
            if (!arrayPriorityMap.containsKey(arrayId)) {
                log.error("[updateStorageArray] Array priority mapping does not exist for array: {}"
                        + " in provider: {}", arrayId, provider.getProviderUid());
                return;
            }
            int curPriority = arrayPriorityMap.get(arrayId);
            int newPriority = VasaProviderUtils.getArrayPriority(array);
            // Example: a stored priority of 1 and a reported priority of 2 call
            // updateArrayPriority with 2, while equal values change nothing. This runs before the
            // activity check, so priorities are updated even for inactive arrays.
            if (curPriority != newPriority) {
                log.debug("[updateStorageArray] Provider reports new priority for array...");
                provider.updateArrayPriority(arrayId, newPriority);
            } else {
                log.debug("[updateStorageArray] Provider reports the same priority for array...");
            }
        }
        if (!provider.isActive(arrayId)) {
            log.debug("[updateStorageArray] Provider is not active for the array: {}, ignoring the "
                    + "event: {}",
                    arrayId, se.getEventId());
            return;
        }
        // The array is persisted only after both the priority step and the per-array activity
        // check pass.
        provider.getPersistenceManager().updateStorageArray(array);
    }

    private void updateDocumentContent(Document content, URI uri, String providerId)
            throws Exception {
        // The qualified name, with local part return in the VASA 3.0 xsd namespace, is passed to
        // updateContent along with the document and its URI.
        QName[] qnames = new QName[] { new QName("http://com.vmware.vim.vasa/3.0/xsd", "return") };
        getProviderManger().updateContent(content, uri, providerId, qnames);
    }

    private void updateStorageContainer(String objectId) throws Exception {
        String[] containerIds = { objectId };
        StorageContainer[] containers = client.queryStorageContainer(containerIds);
        if ((null == containers) || containers.length == 0) {
            // The cast passes the id array as a single logging argument instead of spreading it as
            // varargs.
            log.trace("[updateStorageContainer] No storage containers reported for containerId : {}",
                    (Object) containerIds);
            return;
        }
        // Only the first container returned is persisted.
        provider.getPersistenceManager().updateStorageContainer(containers[0]);
    }

    private void updateStorageProcessor(String objectId) throws Exception {
        // The one-element array serves both the client query and the association builder below.
        String[] processorUuid = new String[1];
        processorUuid[0] = objectId;
        StorageProcessor[] storageProcessorResponse = client.queryStorageProcessors(processorUuid);

        if ((null == storageProcessorResponse) || storageProcessorResponse.length == 0) {
            log.debug("[updateStorageProcessor] No storage storageProcessors being returned for " + objectId);
            return;
        }
        // A processor with no XML element is logged and skipped, leaving stored content untouched.
        Element processorElement = storageProcessorResponse[0].getElement();

        if (processorElement != null) {
            // The owning array id is needed by both the document and the associations, so it is
            // looked up before either is built.
            String arrayId = queryMapper.retrieveAssociatedArray("StorageProcessor", objectId, provider);
            DocumentItem item = DocumentHandler.getDocument(processorElement, provider, "StorageProcessor", arrayId);
            // The processor's own document is replaced first and its port association documents
            // are added after; an exception in the first step skips the second.
            updateDocumentContent(item.getDoc(), item.getUri(), providerId);

            List<DocumentItem> list = associations.addStoragePortAssocForProcessor(processorUuid, arrayId);
            getProviderManger().addContent(list, providerId);
        } else {
            log.warn("[updateStorageProcessor] invalid response received for : {}", objectId);
        }
    }

    private void updateStoragePort(String objectId) throws Exception {
        String[] portUuid = new String[1];
        portUuid[0] = objectId;
        StoragePort[] ports = client.queryStoragePorts(portUuid);

        if ((null == ports) || ports.length == 0) {
            log.debug("[updateStoragePort] No storage ports being returned for {}", objectId);
            return;
        }
        Element portElement = ports[0].getElement();

        if (portElement != null) {
            String arrayId = queryMapper.retrieveAssociatedArray("StoragePort", objectId, provider);
            DocumentItem item = DocumentHandler.getDocument(portElement, provider, "StoragePort", arrayId);
            updateDocumentContent(item.getDoc(), item.getUri(), providerId);

            // Ports get LUN association documents, added after the port document is replaced.
            List<DocumentItem> list = associations.addStorageLunAssocForPort(portUuid, arrayId);
            getProviderManger().addContent(list, providerId);
        } else {
            log.warn("[updateStoragePort] invalid response received for : {}", objectId);
        }
    }

    private void updateStorageLun(String objectId) throws Exception {
        String[] lunUuid = new String[1];
        lunUuid[0] = objectId;
        StorageLun[] luns = client.queryStorageLuns(lunUuid);

        if ((null == luns) || luns.length == 0) {
            log.debug("[updateStorageLun] No storage luns being returned for " + objectId);
            return;
        }
        Element lunElement = luns[0].getElement();

        if (lunElement != null) {
            String arrayId = queryMapper.retrieveAssociatedArray("StorageLun", objectId, provider);
            DocumentItem item = DocumentHandler.getDocument(lunElement, provider, "StorageLun", arrayId);
            updateDocumentContent(item.getDoc(), item.getUri(), providerId);

            // Capability associations are added only when the profile reports that the owning
            // array supports capability profiles; otherwise only the LUN document changes.
            if (profile.isCapabilityProfileSupportedByArray(arrayId)) {
                List<DocumentItem> list = associations.addLunAssocForCapability(lunUuid, arrayId);
                getProviderManger().addContent(list, providerId);
            }
        } else {
            log.warn("[updateStorageLun] invalid response received for : {}", objectId);
        }
    }

    private void updateStorageFileSystem(String objectId) throws Exception {
        String[] fsUuid = new String[1];
        fsUuid[0] = objectId;
        StorageFileSystem[] fs = client.queryStorageFileSystems(fsUuid);

        if ((null == fs) || fs.length == 0) {
            log.warn("[updateStorageFileSystem] storageFS is empty or null");
            return;
        }
        Element fsElement = fs[0].getElement();

        if (fsElement != null) {
            String arrayId = queryMapper.retrieveAssociatedArray("StorageFileSystem", objectId, provider);
            DocumentItem item = DocumentHandler.getDocument(fsElement, provider, "StorageFileSystem", arrayId);
            updateDocumentContent(item.getDoc(), item.getUri(), providerId);

            // Like LUNs, file systems get capability associations only for arrays whose profile
            // supports them.
            if (profile.isCapabilityProfileSupportedByArray(arrayId)) {
                List<DocumentItem> list = associations.addFileSystemAssocForCapability(fsUuid, arrayId);
                getProviderManger().addContent(list, providerId);
            }
        } else {
            log.warn("[updateStorageFileSystem] invalid response received for : {}", objectId);
        }
    }

    /**
     * Matches case-insensitively against six per-array entity types; StorageArray is included
     * although processTask handles it earlier.
     */
    private boolean isArraySpecificEvent(VasaEvent se) {
        String entity = se.getEventObjType();
        return entity.equalsIgnoreCase(EntityType.StorageArray.toString()) ||
                entity.equalsIgnoreCase(EntityType.StorageContainer.toString()) ||
                entity.equalsIgnoreCase(EntityType.StorageProcessor.toString()) ||
                entity.equalsIgnoreCase(EntityType.StoragePort.toString()) ||
                entity.equalsIgnoreCase(EntityType.StorageLun.toString()) ||
                entity.equalsIgnoreCase(EntityType.StorageFileSystem.toString());
    }

    /**
     * Returns the canonical spelling for the same six types, or null for any other value.
     */
    private String getEntityType(String entity) {
        if (entity.equalsIgnoreCase(EntityType.StorageArray.toString())) {
            return "StorageArray";
        } else if (entity.equalsIgnoreCase(EntityType.StorageContainer.toString())) {
            return "StorageContainer";
        } else if (entity.equalsIgnoreCase(EntityType.StorageProcessor.toString())) {
            return "StorageProcessor";
        } else if (entity.equalsIgnoreCase(EntityType.StoragePort.toString())) {
            return "StoragePort";
        } else if (entity.equalsIgnoreCase(EntityType.StorageLun.toString())) {
            return "StorageLun";
        } else if (entity.equalsIgnoreCase(EntityType.StorageFileSystem.toString())) {
            return "StorageFileSystem";
        } else {
            return null;
        }

    }
}
