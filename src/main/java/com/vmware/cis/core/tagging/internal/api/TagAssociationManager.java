package com.vmware.cis.core.tagging.internal.api;

import com.vmware.cis.core.tagging.exception.InvalidArgumentException;
import com.vmware.cis.core.tagging.exception.InvalidTagAssociationException;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.exception.UnauthorizedException;
import com.vmware.cis.tagging.TagAssociationTypes;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vim.binding.dataservice.tagging.TagAssociationInfo;
import com.vmware.vim.binding.dataservice.tagging.TaggingEntry;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Links tags to objects. The single attach and detach calls report failure by throwing. The batch
 * calls return a BatchResult and declare fewer checked exceptions.
 */
public interface TagAssociationManager {
    void attach(
        String objectId,
        String tagId,
        Session session)
        throws TaggingObjectNotFoundException, InvalidTagAssociationException, UnauthorizedException;

    /**
     * Declares only UnauthorizedException, so a missing tag cannot surface here as
     * TaggingObjectNotFoundException.
     */
    TagAssociationTypes.BatchResult attachMultipleTagsToObject(
        String objectId,
        List<String> tagIds,
        Session session)
        throws UnauthorizedException;

    /**
     * Starts from one tag, so unlike the many-tags forms it declares
     * TaggingObjectNotFoundException.
     */
    TagAssociationTypes.BatchResult attachTagToMultipleObjects(
        String tagId,
        List<String> objectIds,
        Session session)
        throws TaggingObjectNotFoundException, UnauthorizedException;

    void detach(
        String objectId,
        String tagId,
        Session session)
        throws TaggingObjectNotFoundException, UnauthorizedException;

    TagAssociationTypes.BatchResult detachMultipleTagsFromObject(
        String objectId,
        List<String> tagIds,
        Session session)
        throws UnauthorizedException;

    TagAssociationTypes.BatchResult detachTagFromMultipleObjects(
        String tagId,
        List<String> objectIds,
        Session session)
        throws TaggingObjectNotFoundException, UnauthorizedException;

    Set<String> listAttachedObjects(
        String tagId,
        Session session)
        throws TaggingObjectNotFoundException, UnauthorizedException;

    /**
     * Batch form of listAttachedObjects, keyed by tag id, with the objects given as DynamicID.
     */
    Map<String, List<DynamicID>> listAttachedObjectsPreserve(List<String> tagIds, Session session);

    /**
     * lists the guids of tags attached to the object
     * @param objectId id of the {@link com.vmware.vim.binding.evdatix.ManagedObject ManagedObject}
     * @param session Session object of calling user
     * @return Set of Tag Uuids attached to the {@link com.vmware.vim.binding.evdatix.ManagedObject ManagedObject}
     * @throws UnauthorizedException Unauthorized exception
     */
    Set<String> listAttachedTags(
        String objectId,
        Session session) throws UnauthorizedException;

    /**
     * Inverse shape of listAttachedObjectsPreserve: keyed by DynamicID, with string lists as
     * values.
     */
    Map<DynamicID, List<String>> listAttachedTagsPreserve(List<String> objectIds, Session session);

    Set<String> listAttachedTagsForUsedBy(
        String objectId,
        String usedBy,
        Session session) throws UnauthorizedException, InvalidArgumentException;

    /**
     * Unlike listMapOfAttachedTags, this declares InvalidArgumentException for the usedBy
     * argument.
     */
    Set<TaggingEntry> listMapOfAttachedTagsForUsedBy(
        String usedBy,
        List<String> objects,
        Session session) throws InvalidArgumentException;

    Set<TaggingEntry> listMapOfAttachedTags(
        List<String> objects, Session session);

    /**
     * lists the guids of tags that can be associated with the object
     * @param objectId id of the {@link com.vmware.vim.binding.evdatix.ManagedObject ManagedObject}
     * @param session Session of calling user
     * @return Set of Tag Uuids that can be associated with the current object
     * @throws UnauthorizedException Unauthorized exception
     */
    Set<String> listAttachableTags(
        String objectId,
        Session session) throws UnauthorizedException;

    /**
     * Takes no session, so the signature carries no per-caller check.
     */
    public void removeTagAssociationPostTagDelete(String tagId);

    Set<TagAssociationInfo> listAllTagAssociationsInfoForObjectType(
        boolean considerAttachableObj,
        long mobLastUsn,
        String objectType,
        Session session);

    /**
     * Takes no arguments and declares no checked exceptions.
     */
    void forceCleanTagAssociations();
}
