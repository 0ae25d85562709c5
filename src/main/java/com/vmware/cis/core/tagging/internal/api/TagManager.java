/*
 * Declares the tag operations that callers go through: create, read, update and delete of
 * TagInfoInt records, listing by category, by usedBy value, by name or by a filter string, and
 * registering managed-object ids. Most methods take the caller's Session. listInt,
 * getParentCategory, the two filter listings, getTagMoRefFromValue and the three registration
 * methods take none. InputSanitizerUtils relies on getTagMoRefFromValue to turn a reference value
 * into the registered tag object.
 */
package com.vmware.cis.core.tagging.internal.api;

import com.vmware.cis.core.tagging.exception.AlreadyExistsException;
import com.vmware.cis.core.tagging.exception.InvalidArgumentException;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.exception.UnauthorizedException;
import com.vmware.cis.core.tagging.internal.model.TagInfoInt;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface TagManager {
    void create(TagInfoInt tagInfo, Session session)
        throws AlreadyExistsException, InvalidArgumentException, UnauthorizedException,
        TaggingObjectNotFoundException;

    TagInfoInt get(String id, Session session)
        throws TaggingObjectNotFoundException, UnauthorizedException;

    Set<TagInfoInt> getSome(List<String> ids, Session session);

    Set<TagInfoInt> getAll(Session session);

    void update(TagInfoInt tagInfo, Session session)
        throws AlreadyExistsException, InvalidArgumentException, TaggingObjectNotFoundException,
        UnauthorizedException;

    void delete(String id, Session session) throws TaggingObjectNotFoundException,
        UnauthorizedException;

    Set<String> list(Session session);

    /**
     * lists the guids of tags that internally have info access. this includes system
     * writable tags apart from those listed in {@link TagManager#list(Session) list}
     *
     * @return Set of Tag guids
     */
    Set<String> listInt();

    Map<String, List<String>> listTaggingObjectsWithUsnFilter(String filter);

    Set<String> listUsedBy(String usedBy,
            Session session) throws InvalidArgumentException;

    Set<String> listTagsForCategory(
        String categoryId,
        Session session) throws TaggingObjectNotFoundException, UnauthorizedException;

    Set<String> listTagsByCategoryForUsedBy(
        String categoryId,
        String usedBy, Session session)
        throws TaggingObjectNotFoundException, UnauthorizedException;

    String getParentCategory(
        String tagId)
        throws TaggingObjectNotFoundException, UnauthorizedException;

    void addToUsedBy(String id, String usedBy, Session session)
        throws TaggingObjectNotFoundException, UnauthorizedException, InvalidArgumentException;

    void removeFromUsedBy(String id, String usedBy, Session session)
        throws TaggingObjectNotFoundException, UnauthorizedException, InvalidArgumentException;

    /**
     * These three methods share one moId key, and only the last two return a result.
     */
    public void registerTagMo(String moId);

    public boolean unregisterTagMo(String moId);

    public boolean isTagMoRegistered(String moId);

    /**
     * Returns a list, so a caller must handle no match as well as several tags with one name.
     */
    public List<String> getTagsByName(String name, Session session);

    /**
     * InputSanitizerUtils treats a null result as an unknown tag and casts any other result to
     * MoTag, so an implementation must return either null or a MoTag.
     */
    public ManagedObject getTagMoRefFromValue(String value);

    /**
     * Works like listTaggingObjectsWithUsnFilter, with the same filter argument and the same
     * result shape.
     */
    public Map<String, List<String>> listDeletedTaggingObjectsWithUsnFilter(String filter);
}
