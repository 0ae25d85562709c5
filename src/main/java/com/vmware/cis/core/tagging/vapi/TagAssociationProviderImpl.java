/*
 * Exposes the tag association operations as VAPI endpoints by delegating each one to a
 * TagAssociationManager. Each endpoint follows the same path: it fetches the caller's session from
 * the VLSI-backed session manager using the async context, converts DynamicIDs to internal string
 * ids with TaggingConverter, calls the manager, and then either sets the result on the async
 * context or turns a tagging exception into a VAPI standard error. The session manager is injected
 * through a setter rather than the constructor, and every endpoint reads it first, so it must be
 * set before any request arrives. A result is set only when the manager call returns normally.
 */
package com.vmware.cis.core.tagging.vapi;

import com.vmware.cis.core.tagging.exception.InvalidTagAssociationException;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.exception.UnauthorizedException;
import com.vmware.cis.core.tagging.internal.api.TagAssociationManager;
import com.vmware.cis.core.tagging.internal.helper.TaggingConverter;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.cis.tagging.TagAssociationProvider;
import com.vmware.cis.tagging.TagAssociationTypes;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class exposes the VAPI end point for the tag association APIs.
 */
public class TagAssociationProviderImpl implements TagAssociationProvider {
    /**
     * Shared by all instances; each log call is guarded by its level check so the message strings
     * are only concatenated when that level is enabled.
     */
    private static final Log _log = LogFactory.getLog(TagAssociationProviderImpl.class);

    /**
     * Each instance keeps the manager it was constructed with.
     */
    private final TagAssociationManager _tagAssociationManager;

    /**
     * Not final and not set by the constructor; setVlsiBackedSessionMgr must run before any
     * endpoint, because each endpoint calls it on its first line.
     */
    private VlsiBackedSessionManager _vlsiBackedSessionMgr;

    /**
     * Constructor.
     *
     * @param tagAssociationManager
     *        Reference to {@link TagAssociationManager} which processes the requests.
     */
    public TagAssociationProviderImpl(TagAssociationManager tagAssociationManager) {
        // Stored as given with no null check; every endpoint delegates its work to this manager.
        _tagAssociationManager = tagAssociationManager;
    }

    /**
     * Sets {@link VlsiBackedSessionManager}.
     *
     * @param vlsiBackedSessionMgr
     *        VLSI backed session manager
     */
    public void setVlsiBackedSessionMgr(VlsiBackedSessionManager vlsiBackedSessionMgr) {
        // Can be replaced at any time, and each endpoint call uses whichever instance is current
        // when it runs.
        _vlsiBackedSessionMgr = vlsiBackedSessionMgr;
    }

    /**
     * {@inheritDoc}
     */
    public void attach(String tagId, DynamicID dynamicObjectId, AsyncContext<Void> voidAsyncContext) {
        // The session is fetched before the try block because it is passed to the manager for
        // privilege checks and is also read again in the Unauthorized handler to name the user.
        Session s = _vlsiBackedSessionMgr.getUserVlsisession(voidAsyncContext);
        // Converted outside the try block, so a failure here reaches the caller as it is, without
        // being mapped to a VAPI error.
        String objectId = TaggingConverter.dynamicToInternalId(dynamicObjectId);
        try {
            _tagAssociationManager.attach(tagId, objectId, s);
        } catch (TaggingObjectNotFoundException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Tag ID : " + tagId + " does not exist in the system");
            }
            // The NotFound error carries a single localizable message naming the missing tag, and
            // its data argument is null.
            throw new NotFound(Arrays
                    .asList(new LocalizableMessage[] { TaggingConverter.getNotFoundLocalizableMsg(tagId) }), null);
        } catch (InvalidTagAssociationException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Tag ID : " + tagId + " is not eligible to be attached" + " to object : " + objectId
                        + " as it does not meet " + "associableType or cardinality requirements");
            }
            // Uses the manager's exception text as the default message, with the tag id and the
            // DynamicID's string form as its arguments, so the client sees why the association was
            // refused.
            LocalizableMessage msg = new LocalizableMessage("", e.getMessage(), Arrays
                    .asList(new String[] { tagId, dynamicObjectId.toString() }));
            throw new InvalidArgument(Arrays.asList(new LocalizableMessage[] { msg }), null);
        } catch (UnauthorizedException e) {
            String user = s.getAuthData().getUser();
            // The manager signals two kinds of privilege failure through one exception type, and
            // this branch tells them apart by its message text. If the message contains "read
            // object", the error names the DynamicID and the "read" privilege; otherwise it names
            // the tag and "attach or detach". If the manager's wording changes, a read failure
            // would be reported as a tag privilege failure.
            if (e.getMessage().contains("read object")) {
                if (_log.isErrorEnabled()) {
                    _log.error(user + " does not have read privilege on " + objectId);
                }
                throw new Unauthorized(Arrays.asList(new LocalizableMessage[] { TaggingConverter
                        .getUnauthorizedLocalizableMsg(user, "read", dynamicObjectId.toString()) }), null);
            } else {
                if (_log.isErrorEnabled()) {
                    _log.error(user + " does not have attach tag privilege on tag: " + tagId);
                }
                throw new Unauthorized(Arrays.asList(new LocalizableMessage[] { TaggingConverter
                        .getUnauthorizedLocalizableMsg(user, "attach or detach", tagId) }), null);
            }
        }
        // Reached only when no exception was thrown; null is the only value a Void result can take
        // and it marks the call as complete.
        voidAsyncContext.setResult(null);
    }

    /**
     * {@inheritDoc}
     */
    public void attachMultipleTagsToObject(DynamicID dynamicObjectId, List<String> tagIds,
            AsyncContext<TagAssociationTypes.BatchResult> batchResultAsyncContext) {
        Session s = _vlsiBackedSessionMgr.getUserVlsisession(batchResultAsyncContext);
        String objectId = TaggingConverter.dynamicToInternalId(dynamicObjectId);
        TagAssociationTypes.BatchResult res = null;
        try {
            // The BatchResult is passed through unchanged from the manager. Only
            // UnauthorizedException is caught, so any other exception reaches the caller unmapped.
            res = _tagAssociationManager.attachMultipleTagsToObject(objectId, tagIds, s);
        } catch (UnauthorizedException e) {
            // Every privilege failure here is reported as missing read access on the object,
            // whichever tag caused it.
            throw new Unauthorized(Arrays
                    .asList(new LocalizableMessage[] { TaggingConverter.getUnauthorizedLocalizableMsg(s
                            .getAuthData().getUser(), "read", dynamicObjectId.toString()) }), null);
        }
        batchResultAsyncContext.setResult(res);
    }

    /**
     * {@inheritDoc}
     */
    public void attachTagToMultipleObjects(String tagId, List<DynamicID> objectIds,
            AsyncContext<TagAssociationTypes.BatchResult> batchResultAsyncContext) {
        Session s = _vlsiBackedSessionMgr.getUserVlsisession(batchResultAsyncContext);
        // Each DynamicID is converted in list order; an empty input gives the manager an empty
        // list.
        List<String> objectIdsList = new LinkedList<String>();
        for (DynamicID id : objectIds) {
            objectIdsList.add(TaggingConverter.dynamicToInternalId(id));
        }
        TagAssociationTypes.BatchResult res = null;
        try {
            res = _tagAssociationManager.attachTagToMultipleObjects(tagId, objectIdsList, s);
        } catch (TaggingObjectNotFoundException e) {
            // A missing tag fails the whole batch with NotFound instead of appearing as a per-item
            // entry in the BatchResult.
            throw new NotFound(Arrays
                    .asList(new LocalizableMessage[] { TaggingConverter.getNotFoundLocalizableMsg(tagId) }), null);
        } catch (UnauthorizedException e) {
            // Unlike single attach, this path does not log and does not look at the exception
            // message: every privilege failure is reported as "attach or detach" on the tag.
            throw new Unauthorized(Arrays
                    .asList(new LocalizableMessage[] { TaggingConverter.getUnauthorizedLocalizableMsg(s
                            .getAuthData().getUser(), "attach or detach", tagId) }), null);
        }
        batchResultAsyncContext.setResult(res);
    }

    /**
     * {@inheritDoc}
     */
    public void detach(String tagId, DynamicID dynamicObjectId, AsyncContext<Void> voidAsyncContext) {
        Session s = _vlsiBackedSessionMgr.getUserVlsisession(voidAsyncContext);
        String objectId = TaggingConverter.dynamicToInternalId(dynamicObjectId);
        try {
            // Same error mapping as attach, except that there is no invalid-association case to
            // handle.
            _tagAssociationManager.detach(tagId, objectId, s);
        } catch (TaggingObjectNotFoundException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Tag ID : " + tagId + " does not exist in the system");
            }
            throw new NotFound(Arrays
                    .asList(new LocalizableMessage[] { TaggingConverter.getNotFoundLocalizableMsg(tagId) }), null);
        } catch (UnauthorizedException e) {
            String user = s.getAuthData().getUser();
            // Distinguishes a missing read privilege on the object from a missing detach privilege
            // on the tag by the same message test used in attach.
            if (e.getMessage().contains("read object")) {
                if (_log.isErrorEnabled()) {
                    _log.error(user + " does not have read privilege on " + objectId);
                }
                throw new Unauthorized(Arrays.asList(new LocalizableMessage[] { TaggingConverter
                        .getUnauthorizedLocalizableMsg(user, "read", dynamicObjectId.toString()) }), null);
            } else {
                if (_log.isErrorEnabled()) {
                    _log.error(user + " does not have detach tag privilege on tag:" + tagId);
                }
                throw new Unauthorized(Arrays.asList(new LocalizableMessage[] { TaggingConverter
                        .getUnauthorizedLocalizableMsg(user, "attach or detach", tagId) }), null);
            }
        }
        voidAsyncContext.setResult(null);
    }

    /**
     * {@inheritDoc}
     */
    public void detachMultipleTagsFromObject(DynamicID dynamicObjectId, List<String> tagIds,
            AsyncContext<TagAssociationTypes.BatchResult> batchResultAsyncContext) {
        Session s = _vlsiBackedSessionMgr.getUserVlsisession(batchResultAsyncContext);
        String objectId = TaggingConverter.dynamicToInternalId(dynamicObjectId);
        TagAssociationTypes.BatchResult res = null;
        try {
            // Mirrors attachMultipleTagsToObject: only the privilege failure is mapped, and it is
            // always reported as read access on the object.
            res = _tagAssociationManager.detachMultipleTagsFromObject(objectId, tagIds, s);
        } catch (UnauthorizedException e) {
            throw new Unauthorized(Arrays
                    .asList(new LocalizableMessage[] { TaggingConverter.getUnauthorizedLocalizableMsg(s
                            .getAuthData().getUser(), "read", dynamicObjectId.toString()) }), null);
        }
        batchResultAsyncContext.setResult(res);
    }

    /**
     * {@inheritDoc}
     */
    public void detachTagFromMultipleObjects(String tagId, List<DynamicID> objectIds,
            AsyncContext<TagAssociationTypes.BatchResult> batchResultAsyncContext) {
        Session s = _vlsiBackedSessionMgr.getUserVlsisession(batchResultAsyncContext);
        // Converted the same way as in attachTagToMultipleObjects, so the two batch tag operations
        // accept the same id forms.
        List<String> objectIdsList = new LinkedList<String>();
        for (DynamicID id : objectIds) {
            objectIdsList.add(TaggingConverter.dynamicToInternalId(id));
        }
        TagAssociationTypes.BatchResult res = null;
        try {
            // A missing tag aborts the whole batch with NotFound, and a privilege failure is
            // reported against the tag.
            res = _tagAssociationManager.detachTagFromMultipleObjects(tagId, objectIdsList, s);
        } catch (TaggingObjectNotFoundException e) {
            throw new NotFound(Arrays
                    .asList(new LocalizableMessage[] { TaggingConverter.getNotFoundLocalizableMsg(tagId) }), null);
        } catch (UnauthorizedException e) {
            throw new Unauthorized(Arrays
                    .asList(new LocalizableMessage[] { TaggingConverter.getUnauthorizedLocalizableMsg(s
                            .getAuthData().getUser(), "attach or detach", tagId) }), null);
        }
        batchResultAsyncContext.setResult(res);
    }

    /**
     * {@inheritDoc}
     */
    public void listAttachedObjects(String tagId, AsyncContext<List<DynamicID>> listAsyncContext) {
        Session s = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);

        // Despite its name, this list collects DynamicIDs of the objects attached to the tag. Its
        // order follows the iteration order of the set the manager returns.
        LinkedList<DynamicID> tagIds = new LinkedList<DynamicID>();
        try {
            Set<String> objectIdsEvdatix = _tagAssociationManager.listAttachedObjects(tagId, s);
            Iterator<String> iter = objectIdsEvdatix.iterator();
            while (iter.hasNext()) {
                // Each internal object id is converted back to a DynamicID, so clients receive the
                // same id form they send in attach.
                tagIds.add(TaggingConverter.internaltoDynamicId(iter.next().toString()));
            }
        } catch (TaggingObjectNotFoundException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Tag ID : " + tagId + " does not exist in the system");
            }
            // Unlike attach and detach, NotFound here carries no localizable message; the tag id
            // appears only in the log.
            throw new NotFound();
        } catch (UnauthorizedException e) {
            if (_log.isErrorEnabled()) {
                _log.error(s.getAuthData().getUser() + " does not have read privilege on tag : " + tagId);
            }
            // Thrown without a message, so the client cannot tell which privilege was missing.
            throw new Unauthorized();
        }
        if (_log.isDebugEnabled()) {
            _log.debug("Successfully queried attached objects for given tag : " + tagId);
        }
        listAsyncContext.setResult(tagIds);
    }

    /**
     * {@inheritDoc}
     */
    public void listAttachedObjectsOnTags(List<String> tagIds,
            AsyncContext<List<TagAssociationTypes.TagToObjects>> listAsyncContext) {
        Session session = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);
        // There is no try block here, so any exception from the manager reaches the caller
        // unmapped. The manager's map is keyed by tag id, and the converter turns each entry into
        // one TagToObjects element.
        Map<String, List<DynamicID>> results = _tagAssociationManager
                .listAttachedObjectsPreserve(tagIds, session);
        if (_log.isDebugEnabled()) {
            _log.debug("Successfully queried attached objects for given tags and preserved mappings");
        }
        listAsyncContext.setResult(TaggingConverter.mapToTagAssocTagToObjects(results));
    }

    /**
     * {@inheritDoc}
     */
    public void listAttachedTags(DynamicID dynamicObjectId, AsyncContext<List<String>> listAsyncContext) {
        Session s = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);
        String objectId = TaggingConverter.dynamicToInternalId(dynamicObjectId);
        Set<String> tagIds;
        try {
            // Only the privilege failure is mapped. An object with no tags yields whatever set the
            // manager returns, which is copied into the result list.
            tagIds = _tagAssociationManager.listAttachedTags(objectId, s);
        } catch (UnauthorizedException e) {
            if (_log.isErrorEnabled()) {
                _log.error(s.getAuthData().getUser() + " does not have privilege to read object : " + objectId);
            }
            throw new Unauthorized();
        }
        if (_log.isDebugEnabled()) {
            _log.debug("Successfully queried attached tags for given object : " + objectId);
        }
        // The set is copied into a LinkedList because the async context expects a List; element
        // order follows the set's iteration order.
        listAsyncContext.setResult(new LinkedList<String>(tagIds));
    }

    /**
     * {@inheritDoc}
     */
    public void listAttachedTagsOnObjects(List<DynamicID> dynamicIDs,
            AsyncContext<List<TagAssociationTypes.ObjectToTags>> listAsyncContext) {
        Session session = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);
        List<String> objectIds = new LinkedList<String>();
        for (DynamicID dynamicID : dynamicIDs) {
            // Converted to internal ids before the call, but the manager returns a map keyed by
            // DynamicID, which the converter then turns into ObjectToTags entries.
            objectIds.add(TaggingConverter.dynamicToInternalId(dynamicID));
        }
        // As in listAttachedObjectsOnTags, no exception from this call is mapped to a VAPI error.
        Map<DynamicID, List<String>> results = _tagAssociationManager.listAttachedTagsPreserve(objectIds,
                session);
        if (_log.isDebugEnabled()) {
            _log.debug("Successfully queried attached tags for given objects and preserved mappings");
        }
        listAsyncContext.setResult(TaggingConverter.mapToTagAssocObjectToTags(results));
    }

    /**
     * {@inheritDoc}
     */
    public void listAttachableTags(DynamicID dynamicObjectId, AsyncContext<List<String>> listAsyncContext) {
        Session s = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);
        String objectId = TaggingConverter.dynamicToInternalId(dynamicObjectId);
        Set<String> tagIds;
        try {
            // Same pattern as listAttachedTags: the manager decides which tags are attachable, and
            // only its privilege failure is translated, here into a message-less Unauthorized.
            tagIds = _tagAssociationManager.listAttachableTags(objectId, s);
        } catch (UnauthorizedException e) {
            if (_log.isErrorEnabled()) {
                _log.error(s.getAuthData().getUser() + " does not have privilege to read object : " + objectId);
            }
            throw new Unauthorized();
        }
        if (_log.isDebugEnabled()) {
            _log.debug("Successfully queried attachable tags for given object : " + objectId);
        }
        // Copied into a new list for the same reason as in listAttachedTags.
        listAsyncContext.setResult(new LinkedList<String>(tagIds));
    }
}
