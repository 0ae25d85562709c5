/*
 * Applies one policy event by querying the VASA client for the event's single object id, turning
 * the first result into a document, and writing it through the provider manager. The constructor
 * captures the provider, its id and its client. execute stores the event before calling
 * processTask, which reads it to choose among schema, profile and resource-association updates.
 * Any exception during processing marks the task as errored; otherwise it is marked completed,
 * even when no document was written.
 */
package com.vmware.vim.sms.provider.vasa.task;

import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.domain.ResourceAssociation;
import com.vmware.vim.sms.domain.VasaEvent;
import com.vmware.vim.sms.domain.enums.PolicyType;
import com.vmware.vim.sms.fault.TaskFailedException;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.doc.DocumentHandler;
import com.vmware.vim.sms.provider.vasa.doc.DocumentItem;

import java.net.URI;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Applies one policy event (schema, profile or resource association) by updating the stored
 * document. execute runs it synchronously on the caller's thread.
 */
public class PolicyUpdateTask extends BaseTask {

    private static final Log log = LogFactory.getLog(PolicyUpdateTask.class);
    private VasaProviderInt provider = null;
    /**
     * Holds the event for the current run and is replaced on each execute call; processTask reads
     * it, so calling processTask before any execute throws inside its try block and ends in
     * setError.
     */
    private VasaEvent se = null;
    private String providerId = null;
    private VasaClient client = null;

    public PolicyUpdateTask(VasaProviderInt provider) {
        super(provider);
        this.provider = provider;
        providerId = provider.getProviderUid();
        client = provider.getVasaClient();
    }

    public void execute(VasaEvent se) throws TaskFailedException {
        this.se = se;
        processTask();
    }

    @Override
    public void processTask() throws TaskFailedException {
        // Every exception, including a null object type or a failed client query, is caught here
        // and turned into setError rather than propagated.
        try {
            String entity = se.getEventObjType();
            String objectId = se.getObjectId();
            if (log.isDebugEnabled()) {
                log.debug("Entity :  " + entity + " Object : " + objectId);
            }
            // The object type is trimmed and compared case-insensitively. An unknown type matches
            // no branch and still marks the task completed.
            if (entity.trim().equalsIgnoreCase(PolicyType.Schema.toString())) {
                updatePolicyMetadata(objectId);
            } else if (entity.trim().equalsIgnoreCase(PolicyType.Profile.toString())) {
                updatePolicyProfile(objectId);
            } else if (entity.trim().equalsIgnoreCase(PolicyType.Resource.toString())) {
                updateResourceAssociation(objectId);
            }
            setCompleted();
        } catch (Exception e) {
            log.error("Exception during processing a task", e);
            setError();
        }
    }

    private void updatePolicyMetadata(String schemaId) throws Exception {
        // The client takes an id array, so the single schema id is wrapped in a one-element array.
        CapabilityObjectSchema[] schema = client.queryCapabilityMetadata(new String[]{schemaId});

        // A null or empty response only logs an error; processTask still marks the task completed.
        if ((schema != null) && schema.length != 0) {
            List<DocumentItem> documents = DocumentHandler.getEvdatixDocument((DataObject[]) schema, provider, "StorageCapabilityMetadata");

            // Only the first generated document is written.
            DocumentItem item = documents.get(0);
            updateDocumentContent(item.getDoc(), item.getUri(), providerId);
        } else {
            log.error("[updatePolicyMetadata] invalid response received for : " + schemaId);
        }
    }

    /**
     * Follows the same path as updatePolicyMetadata, but uses the profile query and the
     * "StorageCapabilityProfile" document type.
     */
    private void updatePolicyProfile(String profileId) throws Exception {
        CapabilityBasedProfile[] profile = client.queryCapabilityProfile(new String[]{profileId});

        if ((profile != null) && profile.length != 0) {
            List<DocumentItem> documents = DocumentHandler.getEvdatixDocument((DataObject[]) profile, provider, "StorageCapabilityProfile");

            // As with schemas, only the first generated document is written.
            DocumentItem item = documents.get(0);
            updateDocumentContent(item.getDoc(), item.getUri(), providerId);
        } else {
            log.error("[updatePolicyProfile] invalid response received for : " + profileId);
        }
    }

    private void updateResourceAssociation(String resourceId) throws Exception {
        ResourceAssociation[] resourceAssociation =
                client.queryCapabilityProfileForResource(new String[]{resourceId});

        // An empty or missing association returns without writing anything, and the task still
        // counts as completed.
        if ((resourceAssociation == null) || (resourceAssociation.length == 0)) {
            log.warn("[updateResourceAssociation] resourceAssociation is empty or null");
            return;
        }
        Element resource = resourceAssociation[0].getElement();
        // Substitute the containerId with its canonicalUuid in the resource.
        resource = SyncUtil.replaceContainerIdWithCanonicalId(resource, provider.getNamespace());

        // The resource must be non-null after the container id substitution and have at least one
        // child node; otherwise nothing is written and an error is logged.
        if ((resource != null) && (resource.getChildNodes().getLength() > 0)) {
            // The document is built with a null array id, unlike the storage entity documents.
            DocumentItem item = DocumentHandler.getDocument(resource, provider, "StorageResourceAssociation", null);
            updateDocumentContent(item.getDoc(), item.getUri(), providerId);
        } else {
            log.error("[updateResourceAssociation] invalid response received for : " + resourceId);
        }
    }

    private void updateDocumentContent(Document content, URI uri, String providerId)
            throws Exception {
        // Uses the same "return" element name in the VASA 3.0 xsd namespace as ConfigUpdateTask.
        QName[] qnames = new QName[]{new QName("http://com.vmware.vim.vasa/3.0/xsd", "return")};
        // Every branch funnels through this single update call, so all three policy document types
        // are written with the same qualified name.
        getProviderManger().updateContent(content, uri, providerId, qnames);
    }
}
