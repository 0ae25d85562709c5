/*
 * Writes a VASA provider's storage data into the query-service store through QsProviderManager.
 * QueryMapper finds the URIs of existing documents. Array and container updates write one main
 * document, then add association documents when the provider profile supports them. The delete
 * methods look up document URIs and remove them in one call. Each saveOrUpdate method runs a
 * three-step transactional replace, and all three steps share one entry list: it stages deletion
 * of the current documents, stages the document lists drained from a queue while reporting
 * progress, and then commits everything at once.
 */
package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.query.core.provider.push.PushAtomFeedEntry;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.fault.PersistenceException;
import com.vmware.vim.sms.provider.vasa.doc.DocumentHandler;
import com.vmware.vim.sms.provider.vasa.doc.DocumentItem;
import com.vmware.vim.sms.provider.vasa.persistence.ProviderPersistenceManager;
import com.vmware.vim.sms.provider.vasa.task.StorageAssociations;
import com.vmware.vim.sms.qs.QueryMapper;
import com.vmware.vim.sms.qs.provider.QsProviderManager;
import com.vmware.vim.sms.task.TaskImpl;
import com.vmware.vim.storage.common.fault.QsDocumentException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class IsPersistenceManager implements ProviderPersistenceManager {

    private static final Logger log = LoggerFactory.getLogger(IsPersistenceManager.class);

    /**
     * These fields are set once, in the constructor, and all later calls on this instance use
     * them.
     */
    private VasaProviderImpl provider = null;
    private VasaProfile profile = null;
    private StorageAssociations associations = null;
    private QsProviderManager qsProvider = null;

    private final QueryMapper queryMapper = QueryMapper.getInstance();

    /**
     * The provider must not be null, because it is dereferenced at once to get its profile.
     * StorageAssociations is built around the same provider, so the association documents match
     * the documents this class writes.
     */
    public IsPersistenceManager(final QsProviderManager qsProvider, final VasaProviderImpl provider) {
        this.provider = provider;
        this.profile = this.provider.getVasaProfile();
        this.associations = new StorageAssociations(provider);
        this.qsProvider = qsProvider;
    }

    @Override
    public void saveStorageArrays(final List<StorageArray> storageArrays) throws PersistenceException {
    }

    @Override
    public void updateStorageArray(final StorageArray storageArray) throws PersistenceException {
        String objectId = storageArray.getUniqueIdentifier();
        // The array id is the object id with the provider namespace added. The profile checks and
        // the document key use this id, while the association builders get the plain objectId.
        String arrayId = VasaProviderUtils.getNamespacePrefixedObjectId(this.provider.getNamespace(), objectId);

        Element doMElement = storageArray.getElement();
        // When the array has no DOM element, the method logs a warning and returns normally. The
        // caller sees no exception, and nothing is written.
        if (doMElement == null) {
            log.warn("[updateStorageArray] Invalid response received for array {} of provider {}", objectId,
                provider.getProviderUid());
            return;
        }
        try {

            DocumentItem item = DocumentHandler.getDocument(doMElement, this.provider, "StorageArray", arrayId);
            // The main array document is written first. The association documents below are added
            // only after it succeeds.
            this.updateDocumentContent(item.getDoc(), item.getUri(), this.provider.getProviderUid());

            // This check and the file-system check below are independent, so an array that
            // supports both profiles gets both sets of association documents.
            if (this.profile.isBlockDeviceProfileSupportedByArray(arrayId)) {
                List<DocumentItem> list = associations.addStorageProcessorAssocForArray(new String[] {
                        objectId
                }, objectId);
                this.qsProvider.addContent(list, this.provider.getProviderUid());
            }
            if (this.profile.isFileSystemProfileSupportedByArray(arrayId)) {
                List<DocumentItem> list = associations.addFileSystemsAssocForArray(new String[] {
                        objectId
                }, objectId);
                this.qsProvider.addContent(list, this.provider.getProviderUid());
            }
        } catch (Exception e) {
            // The exception is the last entry in the argument array, so SLF4J logs its stack trace
            // instead of using it to fill a placeholder. Any failure, including one from
            // addContent, leaves this method as a PersistenceException.
            log.error("[updateStorageArray] Error in updating array {}, of provider {}", new Object[] { arrayId,
                this.provider.getProviderUid(),
                e });
            throw new PersistenceException(e);
        }
    }

    @Override
    public void updateStorageContainer(final StorageContainer container) throws PersistenceException {
        Element containerElement = container.getElement();

        if (containerElement == null) {
            log.warn("[updateStorageContainer] invalid response received for container {}, of provider {}",
                container.getUniqueIdentifier(),
                this.provider.getProviderUid());
            return;
        }

        // The single container id is wrapped in an array because the association builders take
        // arrays of ids.
        String objectId = container.getUniqueIdentifier();
        String[] containerIds = {
                objectId
        };

        try {
            // A container document is keyed by the array that QueryMapper links to this container,
            // not by a namespace-prefixed container id.
            String arrayId = queryMapper.retrieveAssociatedArray("StorageContainer", objectId, this.provider);
            DocumentItem item = DocumentHandler.getDocument(containerElement, this.provider, "StorageContainer",
                arrayId);
            this.updateDocumentContent(item.getDoc(), item.getUri(), this.provider.getProviderUid());

            // Both the capability-profile and the default-profile associations depend on this one
            // flag. They are added in that order, each with its own addContent call.
            if (this.profile.isProfileBasedManagementSupported()) {
                List<DocumentItem> cList = associations.addCapabilityProfileForResource(containerIds);
                this.qsProvider.addContent(cList, this.provider.getProviderUid());

                List<DocumentItem> dList = associations.addDefaultProfileForStorageContainer(containerIds);
                this.qsProvider.addContent(dList, this.provider.getProviderUid());
            }
        } catch (Exception e) {
            log.error("[updateStorageContainer] Error in updating container {}, of provider {}", new Object[] {
                    objectId,
                this.provider.getProviderUid(),
                e });
            throw new PersistenceException(e);
        }

    }

    /**
     * Replaces a document's content at the given URI. It passes updateContent one qualified name,
     * with local name "return", in the VASA 3.0 xsd namespace.
     */
    private void updateDocumentContent(final Document content, final URI uri, final String providerId)
        throws QsDocumentException {
        QName[] qnames = {
                new QName("http://com.vmware.vim.vasa/3.0/xsd", "return")
        };

        this.qsProvider.updateContent(content, uri, providerId, qnames);
    }

    @Override
    public void deleteProvider() throws PersistenceException {
        log.debug("[deleteProvider] Deleting existing documents corresponding to the provider - {}",
            provider.getProviderUid());
        try {
            List<URI> documents = queryMapper.retrieveAllDocuments(this.provider);
            // When no documents are found, deleteContent is not called at all.
            if (documents.size() > 0) {
                this.qsProvider.deleteContent(documents, provider.getProviderUid(), provider.getNamespace());
            }
        } catch (Exception e) {
            throw new PersistenceException(e);
        }
    }

    @Override
    public void deleteStorageArrays(final String[] arrayIds) throws PersistenceException {
        log.debug("[deleteStorageArrays] Deleting existing data corresponding to array {}, of provider {}",
            arrayIds,
            provider.getProviderUid());
        // Each array is handled in turn. The first failure ends the loop with a
        // PersistenceException: arrays before it are already deleted, and arrays after it are not
        // touched.
        for (String arrayId : arrayIds) {
            try {
                List<URI> documents = queryMapper.retrieveAllDocumentsForStorageArray(this.provider, arrayId);
                if (documents.size() > 0) {
                    this.qsProvider.deleteContent(documents, provider.getProviderUid(), provider.getNamespace());
                }
            } catch (Exception e) {
                log.error("[deleteStorageArrays] Error in deleting array {}, of provider {}", new Object[] { arrayId,
                    this.provider.getProviderUid(),
                    e });
                throw new PersistenceException(e);
            }
        }
    }

    @Override
    public void saveStorageContainers(final String arrayId, final List<StorageContainer> storageContainer)
        throws PersistenceException {
    }

    @Override
    public void deleteStorageContainers(final String arrayId, final String[] containerIds)
        throws PersistenceException {
    }

    @Override
    public void deletePolicy() throws PersistenceException {
        log.debug("[deletePolicy] Deleting existing policy documents corresponding to the provider - {}",
            provider.getProviderUid());
        try {
            List<URI> documents = queryMapper.retrieveAllPolicyDocuments(this.provider);
            if (documents.size() > 0) {
                this.qsProvider.deleteContent(documents, provider.getProviderUid(), provider.getNamespace());
            }
        } catch (Exception e) {
            throw new PersistenceException(e);
        }
    }

    /**
     * The steps must run in this order: stage deletion of this array's documents, stage the queued
     * additions, then commit. The same entries list carries all three. If a staging call throws,
     * the exception propagates unwrapped and commitTransaction is never reached.
     */
    public void saveOrUpdateArray(final TaskImpl task, final Queue<List<DocumentItem>> queue, final String arrayId)
        throws Exception {
        List<PushAtomFeedEntry> entries = new ArrayList<PushAtomFeedEntry>();
        log.debug("[saveOrUpdateArray] Deleting existing documents corresponding to arrayId - {} for the provider - {}",
            arrayId, this.provider
                .getProviderUid());
        List<URI> documents = queryMapper.retrieveAllDocumentsForStorageArray(this.provider, arrayId);
        if (documents.size() > 0) {
            this.qsProvider.deleteTransactionalContent(documents, this.provider.getProviderUid(),
                this.provider.getNamespace(), entries);
        }
        addSyncQueueToBatchFeedList(task, queue, entries);

        this.qsProvider.commitTransaction(provider.getProviderUid(), entries);
    }

    /**
     * This is the same replace sequence as saveOrUpdateArray, but it covers every document of the
     * provider rather than one array.
     */
    public void saveOrUpdateProvider(final TaskImpl task, final Queue<List<DocumentItem>> queue) throws Exception {
        List<PushAtomFeedEntry> entries = new ArrayList<PushAtomFeedEntry>();

        log.debug("[saveOrUpdateProvider] Deleting existing documents corresponding to the provider - {}",
            this.provider
                .getProviderUid());
        List<URI> documents = queryMapper.retrieveAllDocuments(this.provider);
        if (documents.size() > 0) {
            this.qsProvider.deleteTransactionalContent(documents, this.provider.getProviderUid(),
                this.provider.getNamespace(), entries);
        }
        addSyncQueueToBatchFeedList(task, queue, entries);

        this.qsProvider.commitTransaction(provider.getProviderUid(), entries);
    }

    /**
     * This is the same replace sequence again, limited to the provider's policy documents.
     */
    public void saveOrUpdatePolicies(final TaskImpl task, final Queue<List<DocumentItem>> queue) throws Exception {
        List<PushAtomFeedEntry> entries = new ArrayList<PushAtomFeedEntry>();
        log.debug("[saveOrUpdatePolicies] Deleting existing policy documents corresponding to the provider - {}",
            this.provider
                .getProviderUid());
        List<URI> documents = queryMapper.retrieveAllPolicyDocuments(this.provider);
        if (documents.size() > 0) {
            this.qsProvider.deleteTransactionalContent(documents, this.provider.getProviderUid(),
                this.provider.getNamespace(), entries);
        }
        addSyncQueueToBatchFeedList(task, queue, entries);

        this.qsProvider.commitTransaction(provider.getProviderUid(), entries);
    }

    private void addSyncQueueToBatchFeedList(final TaskImpl task, final Queue<List<DocumentItem>> queue,
        final List<PushAtomFeedEntry> entries)
        throws InvalidState, QsDocumentException {

        // With an empty queue nothing is staged and no progress is reported. The caller still
        // commits, so only the staged deletions take effect.
        if (!queue.isEmpty()) {
            // The total is a count of document items across all lists, not a count of lists.
            // Progress is therefore weighted by documents.
            double maxQSize = computeQueueSize(queue);

            while (!queue.isEmpty()) {
                // Each list is taken off the queue before progress is computed, so every report
                // already counts that list as done. Example: lists of sizes 2, 3 and 5 give a
                // total of 10. The reports are then 20, 50 and 100, and 100 is reported just
                // before the last list is staged.
                List<DocumentItem> list = queue.remove();
                int percentDone = (int) computeProgress(queue, maxQSize);
                // The task may be null. In that case progress only goes to the debug log.
                if (task != null) {
                    task.updateProgress(percentDone);
                }
                log.debug("Sync progress {}", percentDone);

                this.qsProvider.addTransactionalContent(list, this.provider
                        .getProviderUid(), entries);
            }
        } else {
            log.debug("Sync completed successfully. No documents obtained from the provider.");
        }
    }

    private double computeProgress(final Queue<List<DocumentItem>> queue, final double maxQSize) {
        double currentQSize = computeQueueSize(queue);
        // An empty remainder returns 100 directly. This also covers a queue whose lists are all
        // empty, where maxQSize is 0 and the division is never reached. Math.round gives a whole
        // number of percent; for example, 3 of 7 items done gives 42.86, which rounds to 43.
        return currentQSize == 0 ? 100 : Math.round(((maxQSize - currentQSize) / maxQSize) * 100);
    }

    /**
     * Sums the sizes of the lists still in the queue. An empty list adds nothing.
     */
    private double computeQueueSize(final Queue<List<DocumentItem>> queue) {
        double size = 0;

        for (List<DocumentItem> items : queue) {
            size += items.size();
        }

        return size;
    }

}
