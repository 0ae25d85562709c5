/*
 * Manages which tags are attached to which objects. Tag and category definitions are read from
 * LDAP under the tagging base DN, while each association is a local key-value store key of the
 * form "tag_association <objectId> <serialized tag ref>". Attach paths check read privilege on the
 * object and attach privilege on the tag, confirm the tag exists, and test the tag's parent
 * category for single cardinality and associable types before writing keys. Detach paths delete
 * the association key and write a matching "deleted_tag_association " marker, which
 * listAllTagAssociationsInfoForObjectType reports as a removed association and
 * forceCleanTagAssociations purges. List paths scan keys and filter the results through the
 * authorization calculator, which must be injected with setTaggingAuthzCalculator before any
 * privilege-checking method runs.
 */
package com.vmware.cis.core.tagging.internal.impl;

import com.vmware.cis.core.tagging.exception.InvalidArgumentException;
import com.vmware.cis.core.tagging.exception.InvalidTagAssociationException;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.exception.UnauthorizedException;
import com.vmware.cis.core.tagging.internal.api.TagAssociationManager;
import com.vmware.cis.core.tagging.internal.helper.CategoryInfoUtils;
import com.vmware.cis.core.tagging.internal.helper.LocalKvTagAssociationUtils;
import com.vmware.cis.core.tagging.internal.helper.MoRefUtils;
import com.vmware.cis.core.tagging.internal.helper.TagInfoUtils;
import com.vmware.cis.core.tagging.internal.helper.TaggingAuthzCalculator;
import com.vmware.cis.core.tagging.internal.helper.TaggingConverter;
import com.vmware.cis.core.tagging.internal.helper.TaggingLdapUtils;
import com.vmware.cis.core.tagging.internal.model.CategoryInfoInt;
import com.vmware.cis.core.tagging.internal.model.TagInfoInt;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.cis.server.util.PerfLog;
import com.vmware.cis.tagging.TagAssociationTypes;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.sso.interop.ldap.NoSuchObjectLdapException;
import com.vmware.sso.interop.ldap.ServerDownLdapException;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.ValueResult;
import com.vmware.vim.binding.dataservice.tagging.TagAssociationInfo;
import com.vmware.vim.binding.dataservice.tagging.TaggingEntry;
import com.vmware.vim.binding.impl.dataservice.tagging.TagAssociationInfoImpl;
import com.vmware.vim.binding.impl.dataservice.tagging.TaggingEntryImpl;
import com.vmware.vim.query.core.util.VmomiUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of {@link TagAssociationManager}
 */
public class TagAssociationManagerImpl implements TagAssociationManager {
    private static final Log _log = LogFactory.getLog(TagAssociationManagerImpl.class);

    /**
     * Supplies a fresh LDAP connection to each operation. Every method here that opens one closes
     * it in a finally block, so no connection outlives a call.
     */
    private final LdapConnectionFactory _factory;
    /**
     * Root DN for every tag and category lookup. It is fetched once in the constructor, so later
     * changes to it are not picked up by this instance.
     */
    private final String _taggingBaseDn;
    private final Manager _localKvManager;
    /**
     * Derived from the fixed scope "default-scope" and passed to every KV read, write, search and
     * delete in this class, so all associations live under one provider.
     */
    private final String _localKvProviderId;
    /**
     * Not final and not set by the constructor. Every method that checks privileges dereferences
     * it, so calls made before setTaggingAuthzCalculator fail with NullPointerException.
     */
    private TaggingAuthzCalculator _taggingAuthzCalculator;

    private static long timeoutInterval = 10L;

    /**
     * Construction needs the LDAP base DN lookup to succeed because it runs eagerly. The
     * taggingLdapUtils argument is used only here and is not kept.
     */
    public TagAssociationManagerImpl(
            LdapConnectionFactory factory,
            TaggingLdapUtils taggingLdapUtils,
            Manager localKvManager) {
        _factory = factory;
        _taggingBaseDn = taggingLdapUtils.fetchTaggingBaseDn();
        _localKvManager = localKvManager;
        _localKvProviderId = LocalKvTagAssociationUtils.generateLocalKvProviderId(
                "default-scope");
    }

    /**
     * Sets the AuthZ calculator; it is not a constructor argument and has to
     * be set after construction.
     * @param taggingAuthzCalculator AuthZ calculator
     */
    public void setTaggingAuthzCalculator(TaggingAuthzCalculator taggingAuthzCalculator) {
        _taggingAuthzCalculator = taggingAuthzCalculator;
    }

    @Override
    public void attach(String tagId, String objectId, Session session) throws TaggingObjectNotFoundException,
            InvalidTagAssociationException, UnauthorizedException {
        // Both privilege checks run before any LDAP lookup. An unauthorized caller therefore gets
        // UnauthorizedException even for a tag or object that does not exist.
        if (!hasReadPrivilegesOnObject(objectId, session)) {
            throw new UnauthorizedException(String.format("%s needs privilege to read object %s",
                            session.getAuthData().getUser(), objectId));
        }

        if (!hasAttachPrivilegesOnTag(tagId, session)) {
            throw new UnauthorizedException(String.format("%s does not have attach privilege on tag %s",
                            session.getAuthData().getUser(), tagId));
        }

        if (_log.isDebugEnabled()) {
            _log.debug(String.format("Attaching tag %s to object %s start", tagId, objectId));
        }

        // Any failure while reading the existing tags is swallowed and leaves this set empty. The
        // duplicate check and the cardinality check then behave as if the object had no tags.
        Set<String> tags = new HashSet<String>();
        try {
            tags = listAttachedTagsInt(objectId);
        } catch (Exception e) {
            // ignore
        }
        // Returning here skips the existence, cardinality and type checks as well as the KV write,
        // so repeated attach calls for the same pair are no-ops.
        if (tags.contains(tagId)) {
            // already attached
            return;
        }
        ILdapConnection conn = null;
        try {
            conn = _factory.getConnection();

            // check if the tagId exists
            TagInfoUtils.validateTagExists(conn, _taggingBaseDn, tagId);

            // The tag's category is its parent entry in LDAP. That category's cardinality and
            // associable types decide whether this attach is allowed.
            CategoryInfoInt inputCategoryInfo;
            // find out the category from the tagId
            String inputCategoryId = LdapUtils.getParentCn(conn, _taggingBaseDn, LdapScope.SCOPE_SUBTREE, tagId);
            inputCategoryInfo = CategoryInfoUtils.getInfo(conn, _taggingBaseDn, inputCategoryId);

            // verify whether cardinality conditions hold true
            if (!isPassCardinality(conn, tags, inputCategoryInfo)) {
                throw new InvalidTagAssociationException("Tagging cardinality violation");
            }

            // verify whether associability conditions hold true
            if (!isPassAssociableTypes(objectId, inputCategoryInfo)) {
                throw new InvalidTagAssociationException("Tagging associable types violation");
            }
        } finally {
            if (conn != null) {
                conn.close();
            }
        }

        // Store tag association into KV store
        String key = generateTagAssociationKey(objectId, tagId);
        // The key uses the GUID-stripped object id by default, which is the form detach looks up
        // first. The value written is the string "true".
        EntryResult entryResult = LocalKvTagAssociationUtils.putKeyValue(key, "true",
                _localKvManager, _localKvProviderId);
        ValueResult valueResult = entryResult.getValueResult();
        // A null ValueResult is treated as a failed write. IllegalStateException is unchecked, so
        // it escapes outside the exceptions attach declares.
        if (valueResult == null) { // Operation failed
            throw new IllegalStateException("ValueResult is null for key : " + key);
        }

        if (_log.isDebugEnabled()) {
            _log.debug(String.format("Attaching tag %s to object %s end", tagId, objectId));
        }
    }

    @Override
    public TagAssociationTypes.BatchResult attachMultipleTagsToObject(String objectId, List<String> tagIds,
            Session session) throws UnauthorizedException {
        // Missing read privilege on the object aborts the whole batch with an exception, unlike
        // per-tag problems, which only add messages.
        if (!hasReadPrivilegesOnObject(objectId, session)) {
            throw new UnauthorizedException(String.format("%s needs privilege to read object: %s, for attaching tags",
                            session.getAuthData().getUser(), objectId));
        }

        // A failure listing the existing tags is swallowed. The batch then proceeds as if nothing
        // were attached, so no tag is filtered out as already present.
        Set<String> tags = new HashSet<String>();
        try {
            tags = listAttachedTagsInt(objectId);
        } catch (Exception e) {
            // ignore
        }

        // Remove already attached tags to avoid privilege checking
        tagIds.removeAll(tags);

        // The removeAll above changes the caller's list in place. The caller sees the already
        // attached tags removed, and those tags produce neither a message nor a key. An
        // unmodifiable list makes removeAll throw before any work is done.
        TagAssociationTypes.BatchResult res = new TagAssociationTypes.BatchResult();
        List<LocalizableMessage> errors = new LinkedList<LocalizableMessage>();

        // Keys are only collected during the loop and written in one batch afterwards. As a
        // result, the LDAP connection is closed before any KV write.
        ILdapConnection conn = null;
        List<String> keys = new ArrayList<String>();
        try {
            conn = _factory.getConnection();

            CategoryInfoInt inputCategoryInfo;
            // Each tag is handled independently, and a failure adds a message and moves on. The
            // exception is an LDAP server-down error, which ends the loop; keys already collected
            // are still written.
            for (String tagId : tagIds) {
                // Privilege on tag check
                try {
                    if (!hasAttachPrivilegesOnTag(tagId, session)) {
                        errors.add(TaggingConverter.getUnauthorizedLocalizableMsg(
                                session.getAuthData().getUser(), "attach or detach", tagId));
                        continue;
                    }

                    // A missing tag raises TaggingObjectNotFoundException, which the catch below
                    // turns into a not-found message for that tag only.
                    TagInfoUtils.validateTagExists(conn, _taggingBaseDn, tagId);

                    // find out the category from the tagId
                    String inputCategoryId = LdapUtils.getParentCn(conn, _taggingBaseDn,
                            LdapScope.SCOPE_SUBTREE, tagId);
                    inputCategoryInfo = CategoryInfoUtils.getInfo(conn, _taggingBaseDn, inputCategoryId);

                    // verify whether cardinality conditions hold true
                    if (!isPassCardinality(conn, tags, inputCategoryInfo)) {
                        errors.add(TaggingConverter.getInvalidCardinalityLocalizableMsg(tagId, objectId));
                        continue;
                    }

                    // verify whether associable types conditions hold true
                    if (!isPassAssociableTypes(objectId, inputCategoryInfo)) {
                        errors.add(TaggingConverter.getInvalidAssocTypesLocalizableMsg(tagId, objectId));
                        continue;
                    }

                    keys.add(generateTagAssociationKey(objectId, tagId));

                    // Add the tagId to the set of attached tags for the object
                    // This is important to be added *after* the validations
                    // happen on the category - because we're adding to the
                    // existing set and this is used for the cardinality check
                    // on the next tag in the loop and we don't want to fail
                    // erroneously
                    tags.add(tagId);
                } catch (TaggingObjectNotFoundException e) {
                    errors.add(TaggingConverter.getNotFoundLocalizableMsg(tagId));
                    continue;
                } catch (ServerDownLdapException e) {
                        // Breaking leaves the remaining tags unprocessed and without their own
                        // messages. This single warning is enough to make the batch report
                        // failure.
                        errors.add(new LocalizableMessage("cis.tagging.lotus.status.warning",
                                "Tagging service is unable to connect to LDAP server", null));
                    break;
                } catch (Exception e) {
                    // The fallback message has an empty key and carries the tag id and the
                    // object's DynamicID string both in the text and as arguments.
                    String obj = TaggingConverter.internaltoDynamicId(objectId).toString();
                    errors.add(new LocalizableMessage("",
                            String.format("Unknown error with tag attachment %s : %s", tagId, obj),
                            Arrays.asList(tagId, obj)));
                    continue;
                }
            }
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
        // The batch write is attempted even when no key was collected. If it throws, no per-key
        // detail survives and one KV warning is added.
        try {
            // Store tag associations into KV store
            LocalKvTagAssociationUtils.batchPutKeys(keys, _localKvManager, _localKvProviderId);
        } catch (Exception e) {
            errors.add(new LocalizableMessage("cis.tagging.kv.status.warning",
                    "Tagging service is unable to connect to KV store", null));
        }

        // Success means no message was recorded at all. For example, three tags with one
        // cardinality failure give two written keys but still success false.
        res.setSuccess((errors.size() <= 0));
        res.setErrorMessages(errors);
        return res;
    }

    @Override
    public TagAssociationTypes.BatchResult attachTagToMultipleObjects(String tagId,
            List<String> objectIds, Session session) throws TaggingObjectNotFoundException,
            UnauthorizedException {
        // The tag privilege is checked once for the whole batch. Without it, no object is
        // processed and the method throws.
        if (!hasAttachPrivilegesOnTag(tagId, session)) {
            throw new UnauthorizedException(String.format("%s does not have attach privilege on tag %s",
                            session.getAuthData().getUser(), tagId));
        }

        TagAssociationTypes.BatchResult res = new TagAssociationTypes.BatchResult();
        List<LocalizableMessage> errors = new LinkedList<LocalizableMessage>();
        List<String> keys = new ArrayList<String>();

        ILdapConnection conn = null;
        try {
            // Tag existence is validated once before the loop. A missing tag throws
            // TaggingObjectNotFoundException out of the method instead of being reported per
            // object.
            conn = _factory.getConnection();
            // check if the tagId exists
            TagInfoUtils.validateTagExists(conn, _taggingBaseDn, tagId);

            for (String objectId : objectIds) {
                // Privilege on object check
                try {
                    // Each object is checked for read privilege separately. Objects that fail get
                    // an unauthorized message naming the object's DynamicID and are skipped.
                    if (!hasReadPrivilegesOnObject(objectId, session)) {
                        errors.add(TaggingConverter.getUnauthorizedLocalizableMsg(
                                session.getAuthData().getUser(), "read", TaggingConverter.internaltoDynamicId(
                                        objectId).toString()));
                        continue;
                    }

                    // Unlike the single-object methods, a failure listing this object's tags is
                    // not swallowed. It reaches the generic catch and is reported as an unknown
                    // error for that object.
                    Set<String> tags = listAttachedTagsInt(objectId);
                    // Objects that already carry the tag are skipped silently and add no message,
                    // so they do not affect the batch success flag.
                    if (tags.contains(tagId)) {
                        // ignore
                        continue;
                    }

                    CategoryInfoInt inputCategoryInfo;
                    // find out the category from the tagId
                    String inputCategoryId = LdapUtils.getParentCn(conn, _taggingBaseDn,
                            LdapScope.SCOPE_SUBTREE, tagId);
                    // The category depends only on tagId, but it is looked up again for each
                    // object. Each object's own attached-tag set is what the cardinality test
                    // compares against.
                    inputCategoryInfo = CategoryInfoUtils.getInfo(conn, _taggingBaseDn, inputCategoryId);

                    // verify whether cardinality conditions hold true
                    if (!isPassCardinality(conn, tags, inputCategoryInfo)) {
                        errors.add(TaggingConverter.getInvalidCardinalityLocalizableMsg(tagId, objectId));
                        continue;
                    }

                    // verify whether associable types conditions hold true
                    if (!isPassAssociableTypes(objectId, inputCategoryInfo)) {
                        errors.add(TaggingConverter.getInvalidAssocTypesLocalizableMsg(tagId, objectId));
                        continue;
                    }

                    // Each object receives at most one key here, so unlike
                    // attachMultipleTagsToObject no running tag set needs updating between
                    // iterations.
                    keys.add(generateTagAssociationKey(objectId, tagId));
                } catch (ServerDownLdapException e) {
                    errors.add(new LocalizableMessage("cis.tagging.lotus.status.warning",
                            "Tagging service is unable to connect to LDAP server", null));
                    break;
                } catch (Exception e) {
                    // A TaggingObjectNotFoundException raised inside the loop also lands here and
                    // is reported as an unknown error, because no dedicated catch exists for it.
                    errors.add(new LocalizableMessage("",
                            String.format("Unknown error with tag attachment %s : %s", tagId,
                                    TaggingConverter.internaltoDynamicId(objectId)), null));
                    continue;
                }
            }
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
        // All collected keys are written in one call. A failure adds a single KV warning and loses
        // which objects were affected.
        try {
            LocalKvTagAssociationUtils.batchPutKeys(keys, _localKvManager, _localKvProviderId);
        } catch (Exception e) {
            errors.add(new LocalizableMessage("cis.tagging.kv.status.warning",
                    "Tagging service is unable to connect to KV store", null));
        }

        // Success is true only when every object produced neither an error nor a
        // skip-with-message. Silently skipped, already attached objects do not count against it.
        res.setSuccess((errors.size() <= 0));
        res.setErrorMessages(errors);
        return res;
    }

    /**
     * Returns false only when the new tag's category has single cardinality and some attached tag
     * has that same parent category. Multiple-cardinality categories always pass. For example,
     * with attached tags under C1 and C2 and a new tag in single-cardinality C2, the parent set
     * {C1, C2} contains C2 and the check fails. This relies on getParentCn returning ids in the
     * same form as CategoryInfoInt.getId, and it makes one LDAP lookup per attached tag.
     */
    private boolean isPassCardinality(ILdapConnection conn, Set<String> attachedTags,
            CategoryInfoInt inputCategoryInfo) {
        if (inputCategoryInfo.getCardinality() == CategoryInfoInt.Cardinality.single) {
            // find out the categories of already associated tags
            Set<String> parentAttachedCategories = new HashSet<String>();
            for (String tag : attachedTags) {
                String categoryId = LdapUtils.getParentCn(conn, _taggingBaseDn,
                        LdapScope.SCOPE_SUBTREE, tag);
                parentAttachedCategories.add(categoryId);
            }
            if (parentAttachedCategories.contains(inputCategoryInfo.getId())) {
                // cardinality violated
                return false;
            }
        }
        return true;
    }

    /**
     * A null or empty associable-type set allows any object. Otherwise the object's type field
     * must be a suffix of at least one associable type; for example, an associable type ending in
     * "Folder" accepts an object whose type field is "Folder". If the object id has no parsable
     * type field, the check passes rather than rejecting the attach.
     */
    private boolean isPassAssociableTypes(String objectId, CategoryInfoInt inputCategoryInfo) {
        Set<String> associableTypes = inputCategoryInfo.getAssociableTypes();
        if (associableTypes != null && associableTypes.size() > 0) {
            // check if objectId is valid
            try {
                boolean isValid = false;
                for (String associableType : associableTypes) {
                    // Suffix matching lets a qualified associable type string match the bare type
                    // field. The type field is re-extracted on every pass, and the loop does not
                    // stop at the first match.
                    if(associableType.endsWith(MoRefUtils.fetchMoRefTypeField(objectId))) {
                        isValid = true;
                    }
                }
                if (isValid) {
                    return true;
                }
                return false;
            } catch (InvalidArgumentException e) {
                if(_log.isDebugEnabled()) {
                    _log.debug("Invalid moRef: " + objectId + ", " +
                            "ignoring associable type check");
                }
                // ignore, but log invalid moRef
                return true;
            }
        } else {
            // implies allow all types
            return true;
        }
    }

    /**
     * Generates tag association key based on objectId and tagId
     */
    private String generateTagAssociationKey(String objectId, String tagRefUri, boolean... stripGuid) {
        // The key is the prefix, the object id and the serialized tag ref, separated by single
        // spaces. Readers in this class split on spaces and take token 1 as the object id, so the
        // object id must contain no space.
        String objectIdKey = objectId;
        /*
         * The GUID is stripped from the objectId by default; it is kept only
         * when stripGuid is passed as false.
         */
        if (stripGuid.length > 0 && !stripGuid[0]) {
            // Only an explicit false keeps the full object id. Calling with no flag, or with true,
            // strips the GUID; detach uses the full form only as a fallback lookup.
            _log.debug("NOT removing GUID from object id for generating tag association key");
        } else {
            objectIdKey = MoRefUtils.stripGuidFromObjectUri(objectId);
        }
        // For example, object id X and tag ref T give "tag_association X T", where X is the
        // stripped id unless false was passed.
        return "tag_association " + objectIdKey + " " +
                LocalKvTagAssociationUtils.refUriToSerializedString(tagRefUri);
    }

    @Override
    public void detach(String tagId, String objectId, Session session)
            throws TaggingObjectNotFoundException, UnauthorizedException {
        // As in attach, both privilege checks precede the existence check, so a caller without
        // privileges never learns whether the tag exists.
        if (!hasReadPrivilegesOnObject(objectId, session)) {
            throw new UnauthorizedException(String.format("%s needs privilege to read object %s",
                            session.getAuthData().getUser(), objectId));
        }

        if (!hasAttachPrivilegesOnTag(tagId, session)) {
            throw new UnauthorizedException(String.format("%s does not have privilege to attach or detach on tag %s",
                            session.getAuthData().getUser(), tagId));
        }

        if (_log.isDebugEnabled()) {
            _log.debug(String.format("Detaching tag %s from object %s start", tagId, objectId));
        }

        // Only existence is checked in LDAP. Detach does not look at categories, because removing
        // an association cannot break cardinality or type rules.
        ILdapConnection conn = null;
        try {
            conn = _factory.getConnection();

            // check if the tagId exists
            TagInfoUtils.validateTagExists(conn, _taggingBaseDn, tagId);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }

        // The GUID-stripped key, the form attach writes, is tried first. The KV get is
        // asynchronous, and the BlockingFuture is awaited by entryFuture.get below.
        String key = generateTagAssociationKey(objectId, tagId);
        Future<Entry> entryFuture = new BlockingFuture<Entry>();
        _localKvManager.get(_localKvProviderId, key, entryFuture);
        boolean keyFound = false;

        try {
            // A missing entry or a null value both count as not found, which sends the lookup to
            // the full-id key form.
            Entry resultGet = entryFuture.get();
            if (resultGet != null && resultGet.getValue() != null) {
                keyFound = true;
                LocalKvTagAssociationUtils.deleteKey(key, _localKvManager, _localKvProviderId);
            } else {
                // Checking with a different key (with the GUID kept in the objectId)
                key = generateTagAssociationKey(objectId, tagId, false);
                // A fresh future is needed for the second asynchronous get, which checks the key
                // that keeps the full object id.
                entryFuture = new BlockingFuture<Entry>();
                _localKvManager.get(_localKvProviderId, key, entryFuture);
                resultGet = entryFuture.get();
                if (resultGet != null && resultGet.getValue() != null) {
                    keyFound = true;
                    LocalKvTagAssociationUtils.deleteKey(key, _localKvManager, _localKvProviderId);
                }
            }
            // soft delete
            if (keyFound) {
                if(_log.isDebugEnabled()) {
                    _log.debug("Deleted TagAssociation key : " + key);
                }
                // The soft-delete marker is always built from the GUID-stripped key, even when the
                // full-id key was the one deleted.
                key = generateTagAssociationKey(objectId, tagId);
                // For example, "tag_association X T" becomes "deleted_tag_association X T".
                // String.replace rewrites every occurrence of the prefix text, not only the first.
                LocalKvTagAssociationUtils.putKeyValue(key.replace("tag_association ",
                        "deleted_tag_association "), "true",
                        _localKvManager, _localKvProviderId);
                if (_log.isDebugEnabled()) {
                    _log.debug(String.format("Detached tag %s from object %s end", tagId, objectId));
                }
            } else {
                // A missing association is not an error. Detach logs a warning, writes no marker
                // and returns normally.
                _log.warn(String.format("Association not found between object %s and tag %s",
                        objectId, tagId));
            }
        } catch (Exception e) {
            // Any KV failure, including a failed future or a failed delete or put, is logged and
            // swallowed, so detach returns normally afterwards.
            _log.warn("Failed to get or delete tag association key" + key, e);
        }
    }

    @Override
    public TagAssociationTypes.BatchResult detachMultipleTagsFromObject(String objectId,
            List<String> tagIds, Session session) throws UnauthorizedException {
        // Missing read privilege on the object aborts the whole batch. Tag-level problems are only
        // recorded as messages.
        if (!hasReadPrivilegesOnObject(objectId, session)) {
            throw new UnauthorizedException(
                    String.format("%s needs privilege to read object %s",
                            session.getAuthData().getUser(), objectId));
        }

        TagAssociationTypes.BatchResult res = new TagAssociationTypes.BatchResult();
        List<LocalizableMessage> errors = new LinkedList<LocalizableMessage>();
        ILdapConnection conn = null;
        List<String> keysDelete = new ArrayList<String>();
        List<String> keysSoftDelete = new ArrayList<String>();
        try {
            conn = _factory.getConnection();

            // Each tag goes through a privilege check and an LDAP existence check. Only tags that
            // pass both contribute a key to delete and a marker to write.
            for (String tagId : tagIds) {
                // Privilege on tag check
                try {
                    if (!hasAttachPrivilegesOnTag(tagId, session)) {
                        errors.add(TaggingConverter.getUnauthorizedLocalizableMsg(
                                session.getAuthData().getUser(), "attach or detach", tagId));
                        continue;
                    }
                    TagInfoUtils.validateTagExists(conn, _taggingBaseDn, tagId);
                    // Only the GUID-stripped key is scheduled for deletion. The matching marker is
                    // scheduled whether or not an association existed for that tag.
                    String keyDelete = generateTagAssociationKey(objectId, tagId);
                    String keySoftDelete = keyDelete.replace("tag_association ",
                            "deleted_tag_association ");
                    keysDelete.add(keyDelete);
                    keysSoftDelete.add(keySoftDelete);
                } catch (TaggingObjectNotFoundException e) {
                    errors.add(TaggingConverter.getNotFoundLocalizableMsg(tagId));
                    continue;
                } catch (ServerDownLdapException e) {
                        // A server-down error stops the loop, but the keys gathered so far are
                        // still deleted and marked below.
                        errors.add(new LocalizableMessage("cis.tagging.lotus.status.warning",
                                "Tagging service is unable to connect to LDAP server", null));
                    break;
                } catch (Exception e) {
                    errors.add(new LocalizableMessage("",
                            String.format("Unknown error with tag detachment %s : %s", tagId,
                                    TaggingConverter.internaltoDynamicId(objectId)), null));
                    continue;
                }
            }
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
        try {
            // Deletion runs before the marker writes. If deleteKeys throws, no markers are written
            // and one KV warning is recorded.
            LocalKvTagAssociationUtils.deleteKeys(keysDelete.toArray(new String[0]),
                    _localKvManager, _localKvProviderId);

            LocalKvTagAssociationUtils.batchPutKeys(keysSoftDelete, _localKvManager,
                    _localKvProviderId);
        } catch (Exception e) {
            errors.add(new LocalizableMessage("cis.tagging.kv.status.warning",
                    "Tagging service is unable to connect to KV store", null));
        }

        // Success is true only if no tag produced any message and both KV calls succeeded.
        res.setSuccess((errors.size() <= 0));
        res.setErrorMessages(errors);
        return res;
    }

    @Override
    public TagAssociationTypes.BatchResult detachTagFromMultipleObjects(String tagId,
            List<String> objectIds, Session session)
            throws TaggingObjectNotFoundException, UnauthorizedException {
        // The tag privilege is checked once, before anything else. Without it the method throws
        // and no object is touched.
        if (!hasAttachPrivilegesOnTag(tagId, session)) {
            throw new UnauthorizedException(String.format(
                    "%s does not have attach or detach privilege on tag %s",
                    session.getAuthData().getUser(), tagId));
        }

        // Existence is checked once with a short-lived connection. A missing tag throws out of the
        // method before any object is processed.
        ILdapConnection conn = null;
        try {
            conn = _factory.getConnection();

            // check if the tagId exists
            TagInfoUtils.validateTagExists(conn, _taggingBaseDn, tagId);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }

        TagAssociationTypes.BatchResult res = new TagAssociationTypes.BatchResult();
        List<LocalizableMessage> errors = new LinkedList<LocalizableMessage>();
        List<String> keysDelete = new ArrayList<String>();
        List<String> keysSoftDelete = new ArrayList<String>();

        // No LDAP access happens in this loop, so per object only the privilege check or the id
        // handling can fail.
        for (String objectId : objectIds) {
            // Privilege on object check
            try {
                if (!hasReadPrivilegesOnObject(objectId, session)) {
                    errors.add(TaggingConverter.getUnauthorizedLocalizableMsg(
                            session.getAuthData().getUser(), "read", TaggingConverter
                                    .internaltoDynamicId(objectId).toString()));
                    continue;
                }
                // As in detachMultipleTagsFromObject, only the GUID-stripped key is deleted, and a
                // marker is scheduled even if no association existed.
                String keyDelete = generateTagAssociationKey(objectId, tagId);
                String keySoftDelete = keyDelete.replace("tag_association ",
                        "deleted_tag_association ");
                keysDelete.add(keyDelete);
                keysSoftDelete.add(keySoftDelete);
            } catch (Exception e) {
                // Converting the object id to a DynamicID also happens inside this handler, so a
                // failure in that conversion propagates out of the method.
                errors.add(new LocalizableMessage("", String.format(
                        "Unknown error with tag detachment %s : %s", tagId,
                        TaggingConverter.internaltoDynamicId(objectId)), null));
                continue;
            }
        }

        // Deletes first, then writes markers. A failure in either adds one KV warning, and with a
        // failed delete no markers are written.
        try {
            LocalKvTagAssociationUtils.deleteKeys(keysDelete.toArray(new String[0]),
                    _localKvManager, _localKvProviderId);
            LocalKvTagAssociationUtils.batchPutKeys(keysSoftDelete, _localKvManager,
                    _localKvProviderId);
        } catch (Exception e) {
            errors.add(new LocalizableMessage("cis.tagging.kv.status.warning",
                    "Tagging service is unable to connect to KV store", null));
        }

        res.setSuccess((errors.size() <= 0));
        res.setErrorMessages(errors);
        return res;
    }

    @Override
    public Set<String> listAttachedObjects(String tagId, Session session) throws TaggingObjectNotFoundException,
            UnauthorizedException {
        PerfLog.log("Entering Method TagAssociationManagerImpl:listAttachedObjects");
        // Reading a tag's associations is allowed with read privilege on the tag itself or with
        // System.Read on the VC root.
        if (!hasReadPrivilegesOnObject(tagId, session)
                && !_taggingAuthzCalculator.hasPrivilegeOnVcRoot(
                "System.Read", session)){
            throw new UnauthorizedException(String.format("%s does not have privilege to read tag: %s",
                            session.getAuthData().getUser(), tagId));
        }

        ILdapConnection conn = null;
        try {
            conn = _factory.getConnection();
            // check if the tagId exists
            TagInfoUtils.validateTagExists(conn, _taggingBaseDn, tagId);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
        // The association scan runs without privilege checks. Its results are then reduced to the
        // objects this session may read.
        Set<String> objects = listAttachedObjectsInt(tagId);
        Set<String> result = new HashSet<String>();
        try {
            // A null permission map yields an empty result. This early return also skips the exit
            // PerfLog line.
            Map<URI, Boolean> permResults = hasReadPrivilegesOnObjects(objects, session);
            if(permResults == null) {
                return result;
            }
            for (Map.Entry<URI, Boolean> entry : permResults.entrySet()) {
                if (entry.getValue()) {
                    result.add(entry.getKey().toString());
                }
            }
        } catch (Exception e) {
            // Any authorization failure surfaces as an UnauthorizedException that wraps the cause.
            throw new UnauthorizedException(e);
        }
        PerfLog.log("Exiting Method TagAssociationManagerImpl:listAttachedObjects");
        return result;
    }

    /**
     * NOTE: This method does not perform privilege checks - don't make it as accessible to the API layer
     */
    private Set<String> listAttachedObjectsInt(String tagId) {
        // Every association key in the store is scanned on each call, so the cost grows with the
        // total number of associations, not with this tag's count.
        Set<String> objects = new HashSet<String>();
        String tagRefStr = LocalKvTagAssociationUtils.refUriToSerializedString(tagId);

        String[] keys = LocalKvTagAssociationUtils.searchForKeys("tag_association ",
                _localKvManager, _localKvProviderId);

        for (String key : keys) {
            // Matching is by substring containment of the serialized tag ref anywhere in the key,
            // not by comparing the tag token exactly.
            if (key.contains(tagRefStr)) {
                String objectId = LocalKvTagAssociationUtils.fetchObjectIdFromKey(key,
                        _taggingAuthzCalculator);
                objects.add(objectId);
            }
        }
        return objects;
    }

    @Override
    public Map<String, List<DynamicID>> listAttachedObjectsPreserve(List<String> tagIds, Session session) {
        PerfLog.log("Entering method TagAssociationManagerImpl:listAttachedObjectsPreserve");

        Set<String> tags;

        // A null tagIds means every tag model entry in LDAP. An empty list yields an empty map,
        // because no key's tag can match an empty set.
        if (tagIds == null) {
            // List of associated objects for all tags
            ILdapConnection conn = null;
            try {
                conn = _factory.getConnection();
                tags = LdapUtils.listCommonNames(conn, _taggingBaseDn,
                        "objectClass=vmwTaggingTagModel", LdapScope.SCOPE_SUBTREE);
            } finally {
                if (conn != null) {
                    conn.close();
                }
            }
        } else {
            tags = new HashSet<String>(tagIds);
        }

        // All association keys are scanned once. Each key is then matched against the requested
        // tag set and the tag-level privilege.
        String[] keys = LocalKvTagAssociationUtils.searchForKeys("tag_association ",
                _localKvManager, _localKvProviderId);

        Map<String, List<DynamicID>> resultMap = new HashMap<String, List<DynamicID>>();
        Set<String> objects = new HashSet<String>();
        Map<URI, Boolean> objectsAfterPrivCheck = new HashMap<URI, Boolean>();
        Map<DynamicID, URI> tempMap = new HashMap<DynamicID, URI>();
        // Checking for System.Read on VC_ROOT
        boolean hasPrivOnVcRoot = _taggingAuthzCalculator.hasPrivilegeOnVcRoot(
                "System.Read", session);
        URI objectUri = null;
        // The tag id is decoded from the key's serialized ref so it can be compared with the
        // requested ids and checked for read privilege.
        for (String key : keys) {
            String tagId = LocalKvTagAssociationUtils.serializedStringToRefUri(
                    LocalKvTagAssociationUtils.fetchTagMoRefStrFromKey(key));

            // Only requested tags the user may read are processed
            if(tags.contains(tagId)
                    && (hasPrivOnVcRoot
                            || hasReadPrivilegesOnObject(tagId, session))) {
                String objectId = LocalKvTagAssociationUtils.fetchObjectIdFromKey(key,
                        _taggingAuthzCalculator);
                _log.debug("Object Id obtained from key is: " + objectId);
                try {
                    objectUri = new URI(objectId);
                } catch(Exception e) {
                    _log.error("Failed to obtain objectURI", e);
                }
                objects.add(objectId);
                // tempMap records each DynamicID's URI. The later filter walks lists of DynamicIDs
                // but must look them up in the URI-keyed permission map.
                DynamicID dynamicId = TaggingConverter.internaltoDynamicId(objectId);
                _log.debug("Converted Object Id to DynamicID - id is: " + dynamicId.getId() + " Type " +dynamicId.getType());
                tempMap.put(dynamicId,objectUri);
                // Lists are created lazily, so a requested tag with no visible associations never
                // appears as a key in the result.
                if (resultMap.containsKey(tagId)) {
                   resultMap.get(tagId).add(dynamicId);
                } else {
                    List<DynamicID> objList = new LinkedList<DynamicID>();
                    objList.add(dynamicId);
                    resultMap.put(tagId,objList);
               }
            }
        }
        try {
            // One batched authorization call covers every collected object. On failure the map
            // stays empty, which removes every object in the filter below.
            objectsAfterPrivCheck = hasReadPrivilegesOnObjects(objects, session);
        } catch(Exception e) {
            _log.error("Privilege check on object failed with exception ", e);
        }
        Iterator<DynamicID> itr = null;
        // Objects without an explicit true permission are removed in place through the iterator. A
        // tag whose objects are all removed stays in the map with an empty list.
        for (Map.Entry entry : resultMap.entrySet()) {
            String tag = (String)entry.getKey();
            List<DynamicID> objectIds = (List<DynamicID>) entry.getValue();
            itr = objectIds.iterator();
            while(itr.hasNext()) {
                DynamicID tempObjectId = itr.next();
                URI tempObjectUri = tempMap.get(tempObjectId);
                if (objectsAfterPrivCheck == null
                        || !Boolean.TRUE.equals(objectsAfterPrivCheck.get(tempObjectUri))) {
                    itr.remove();
                }
            }
        }

        // When specific tags were requested, entries whose tag no longer exists in LDAP are
        // dropped, each check opening its own connection. With tagIds null the tags already came
        // from LDAP, so no check runs.
        Iterator iter = resultMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String,List<DynamicID>> temp = (Map.Entry<String, List<DynamicID>>) iter.next();
            String tag = temp.getKey();
            // for specific tags, check for existence of tag
            if(tagIds != null && !tagExistsQuiet(tag)) {
                iter.remove();
            }
        }
        PerfLog.log("Exiting method TagAssociationManagerImpl:listAttachedObjectsPreserve");
        return resultMap;
    }

    /**
     * Reports whether the tag exists. Any exception, including a connection failure, becomes false
     * rather than propagating.
     */
    private boolean tagExistsQuiet(String tagId) {
        ILdapConnection conn = null;
        try {
            conn = _factory.getConnection();

            // check if the tagId exists
            TagInfoUtils.validateTagExists(conn, _taggingBaseDn, tagId);
        } catch (Exception e) {
            return false;
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
        return true;
    }

    /**
     * Returns a map of resource uris as keys with values being true/false
     * indicating the existence of permissions/privileges on that resource
     * @param objectIds String representations of URIs for objects
     * @param session Session object with privileges information
     * @return Map defined as above
     * @throws Exception if the privilege check fails
     */
    private Map<URI, Boolean> hasReadPrivilegesOnObjects(Set<String> objectIds,
            Session session) throws Exception {
        // Callers convert the returned URI keys back with toString and compare them with their
        // input strings. They rely on that round trip giving back the same text.
        return _taggingAuthzCalculator.hasPrivilegeOnUriStrings(session, objectIds,
                "System.Read");
    }

    /**
     * Used for tags as well as objects: a tag id is passed as a URI string, so System.Read on a
     * tag is what makes that tag visible.
     */
    private boolean hasReadPrivilegesOnObject(String objectId,
            Session session) {
        return _taggingAuthzCalculator.hasPrivilegeOnUriStr(session, objectId,
                "System.Read");
    }

    /**
     * The attach privilege held on the tag or on the VC root folder is enough. The root check runs
     * only when the tag check returns false.
     */
    private boolean hasAttachPrivilegesOnTag(String tagId,
            Session session) {
        return _taggingAuthzCalculator.hasPrivilegeOnUriStr(session, tagId,
                "InventoryService.Tagging.AttachTag") ||
                // Check if user is authorized to do attach on the VC root folder
                _taggingAuthzCalculator.hasPrivilegeOnVcRoot(
                        "InventoryService.Tagging.AttachTag", session);
    }

    @Override
    public Set<String> listAttachedTags(String objectId, Session session) throws UnauthorizedException {
        if (!hasReadPrivilegesOnObject(objectId, session)) {
            throw new UnauthorizedException(String.format(
                    "%s does not have privilege to read or query attached tags on object %s",
                    session.getAuthData().getUser(), objectId));
        }
        // Tags are read without checks first. With System.Read on the VC root all of them are
        // returned; otherwise only tags the session can read remain.
        Set<String> attachedTags = listAttachedTagsInt(objectId);
        // Check if user is authorized to do read on the VC root folder
        if (_taggingAuthzCalculator.hasPrivilegeOnVcRoot(
                "System.Read", session)) {
            return attachedTags;
        } else {
            Set<String> filteredTags = new HashSet<String>();
            try {
                // A null permission map throws inside the try and therefore also surfaces as
                // UnauthorizedException.
                Map<URI, Boolean> permResults = hasReadPrivilegesOnObjects(attachedTags,
                        session);
                for (Map.Entry<URI, Boolean> entry : permResults.entrySet()) {
                    if (entry.getValue()) {
                        filteredTags.add(entry.getKey().toString());
                    }
                }
            } catch (Exception e) {
                throw new UnauthorizedException(e);
            }
            return filteredTags;
        }
    }

    @Override
    public Map<DynamicID, List<String>> listAttachedTagsPreserve(List<String> objectIds,
            Session session) {
        PerfLog.log("Entering method TagAssociationManagerImpl:listAttachedTagsPreserve");
        Map<DynamicID, List<String>> resultMap = new HashMap<DynamicID, List<String>>();

        // Root read is checked once and, when present, skips the per-tag privilege call made for
        // every matching association below.
        boolean hasRootAccess=false;
        if (_taggingAuthzCalculator.hasPrivilegeOnVcRoot(
                "System.Read", session)) {
            hasRootAccess=true;
        }

        long startTime = System.currentTimeMillis();
        _log.debug("Begin - Getting all tag associations from KV");
        // All association keys are fetched in one scan regardless of how many object ids are
        // requested, and the elapsed time is logged at debug level.
        String[] allTagAssociations = LocalKvTagAssociationUtils.searchForKeys("tag_association ",
                _localKvManager, _localKvProviderId);
        long endTime = System.currentTimeMillis();
        _log.debug("End - Getting all tag associations from KV took in ms: " + (endTime - startTime));

        // Duplicate ids collapse here. A null objectIds makes the HashSet constructor throw
        // NullPointerException.
        Set<String> inputObjects = new HashSet<String>(objectIds);
        Set<String> filteredObjectIds = new HashSet<String>();

        startTime = System.currentTimeMillis();
        _log.debug("Begin - Getting permissions for " + inputObjects.size() + " objects from Authz");
        Map<URI, Boolean> permResults;
        // An authorization failure returns an empty map instead of throwing, so callers cannot
        // tell it from having no readable objects.
        try {
            permResults = hasReadPrivilegesOnObjects(inputObjects, session);
        } catch (Exception e) {
            _log.error("Authz failed to return results - returning an empty list");
            return resultMap;
        }

        endTime = System.currentTimeMillis();
        _log.debug("End - Getting permissions for all objects from Authz took in ms: " + (endTime - startTime));

        for (Map.Entry<URI, Boolean> entry : permResults.entrySet()) {
            if (entry.getValue()) {
                filteredObjectIds.add(entry.getKey().toString());
            }
        }

        startTime = System.currentTimeMillis();
        _log.debug("Begin - stripping GUID and conversion to Dynamic Ids ");
        // Building a GUID stripped objectId to original Id mapping
        Map<String, String> guidStrippedToOriginalIdMapping = new HashMap<String, String>();
        // Keys may hold either the full or the GUID-stripped object id, so each stripped id is
        // mapped back to the caller's original id. If two readable ids strip to the same value,
        // the one visited later in HashSet order wins.
        for(String filteredObjectId : filteredObjectIds) {
            guidStrippedToOriginalIdMapping.put(MoRefUtils.stripGuidFromObjectUri(filteredObjectId),
                    filteredObjectId);
        }
        // Token 1 of the space-split key is the stored object id. An exact match takes precedence
        // over the stripped mapping, and keys for unrequested objects are skipped.
        for (String tagAssociationKey : allTagAssociations) {
            // token[0] is the keyprefix, token[1] is ObjectId, token[2] is tagId
            String[] tokens = tagAssociationKey.split(" ");
            String storedbjectId = tokens[1];
            String objectId;
            if(filteredObjectIds.contains(storedbjectId)) {
                objectId = storedbjectId;
            } else if(guidStrippedToOriginalIdMapping.containsKey(storedbjectId)) {
                objectId = guidStrippedToOriginalIdMapping.get(storedbjectId);
            } else {
                continue;
            }
            String tagId = LocalKvTagAssociationUtils.serializedStringToRefUri(LocalKvTagAssociationUtils.
                    fetchTagMoRefStrFromKey(tagAssociationKey));

            // Without root read, each matching association costs one authorization call for its
            // tag, even when the same tag repeats across objects.
            if (hasRootAccess || hasReadPrivilegesOnObject(tagId,session)) {
                // The DynamicID is recomputed for each lookup and put, and grouping tags per
                // object relies on DynamicID equality by value. Objects with no visible tags are
                // absent from the result.
                List<String> mapVal = resultMap.get(TaggingConverter.internaltoDynamicId(objectId));
                if (resultMap.get(TaggingConverter.internaltoDynamicId(objectId)) == null) {
                    LinkedList<String> val = new LinkedList<String>();
                    val.add(tagId);
                    resultMap.put(TaggingConverter.internaltoDynamicId(objectId), val);
                } else {
                    mapVal.add(tagId);
                    resultMap.put(TaggingConverter.internaltoDynamicId(objectId), mapVal);
                }
            }
        }
        endTime = System.currentTimeMillis();
        _log.debug("Begin - stripping GUID and conversion to Dynamic Ids took in ms " + (endTime - startTime));
        PerfLog.log("Exiting Method TagAssociationManagerImpl:listAttachedTagsPreserve");
        return resultMap;
    }

    /**
     * NOTE: This method does not perform privilege checks - don't make it as accessible to the API layer
     */
    private Set<String> listAttachedTagsInt(String objectId) {
        // The KV search is given a prefix built from the stripped id. It can also return keys for
        // longer ids that begin with the same text, such as X12 for X1; the token check below
        // keeps only exact matches.
        Set<String> result = new HashSet<String>();
        String objectIdKey = MoRefUtils.stripGuidFromObjectUri(objectId);
        String keyPrefix = "tag_association " + objectIdKey;
        String[] keys = LocalKvTagAssociationUtils.searchForKeys(keyPrefix,
                _localKvManager, _localKvProviderId);
        // Accept keys stored with either the original or the GUID stripped object id
        for (String key : keys) {
            // Token 1 is accepted when it equals either the original or the stripped id, so
            // associations written in either key form are returned.
            String[] tokens = key.split(" ");
            if(tokens[1].equals(objectId) || tokens[1].equals(objectIdKey)) {
                String tagMoRefStr = LocalKvTagAssociationUtils.fetchTagMoRefStrFromKey(key);
                result.add(LocalKvTagAssociationUtils.serializedStringToRefUri(tagMoRefStr));
            }
        }
        return result;
    }

    @Override
    public Set<String> listAttachableTags(String objectId, Session session) throws
            UnauthorizedException {
        if (!hasReadPrivilegesOnObject(objectId, session)) {
            throw new UnauthorizedException(String.format(
                    "%s does not have privilege to read or query attached tags on object %s",
                    session.getAuthData().getUser(), objectId));
        }

        Set<String> result = new HashSet<String>();
        // Attached tags are read without privilege checks. They serve only to exclude candidates
        // and to collect the categories that single cardinality blocks.
        Set<String> attachedTags = listAttachedTagsInt(objectId);

        Set<String> residue = null;
        ILdapConnection conn = null;
        try {
            conn = _factory.getConnection();
            /* get all tags in system. then for each tag check for cardinality
             * and associability. filter out tags that don't conform */
            Set<String> parentAttachedCategories = new HashSet<String>();
            // Parent categories of the attached tags are computed once. Each candidate's
            // single-cardinality test below then needs no further lookups of this kind.
            for (String tag : attachedTags) {
                String categoryId = LdapUtils.getParentCn(conn, _taggingBaseDn,
                        LdapScope.SCOPE_SUBTREE, tag);
                parentAttachedCategories.add(categoryId);
            }
            // Candidates start as every tag model entry in LDAP minus those already attached, so
            // an attached tag is never reported as attachable.
            residue = LdapUtils.listCommonNames(conn, _taggingBaseDn,
                    "objectClass=vmwTaggingTagModel", LdapScope.SCOPE_SUBTREE);

            residue.removeAll(attachedTags);
            // Filter out unauthorized tags before checking associability
            boolean checkAssociability = true;
            String objectType = "";
            // The object type is extracted once for all candidates. If it cannot be parsed,
            // associable-type filtering is turned off for every candidate.
            try {
                objectType = MoRefUtils.fetchMoRefTypeField(objectId);
            } catch (InvalidArgumentException e) {
                // XXX: Maybe instead of assuming this, get the category info
                // regardless of assn, set info for attachable objects and add
                // a flag attachableCheckReq in TagInfoInt which we set to false.
                // We can use that to filter here. This means we have to fetch
                // all categories from LDAP and iterate through them here.
                checkAssociability = false;
            }

            // Check if user is authorized to do 'read' on the VC root folder
            boolean hasVCRootAccess = _taggingAuthzCalculator.hasPrivilegeOnVcRoot(
                    "System.Read", session);

            // Without VC-root read, candidates the session cannot read are removed. A null
            // permission map clears every candidate.
            if (!hasVCRootAccess) {
                try {
                    // Authz check for other entities is only needed if the above
                    // vCRoot check fails
                    Map<URI, Boolean> permResults = hasReadPrivilegesOnObjects(residue,
                            session);
                    // Removal targets residue while the loop walks the separate permission map, so
                    // no ConcurrentModificationException arises.
                    if (permResults != null) {
                        for (Map.Entry<URI, Boolean> entry : permResults.entrySet()) {
                            if (!entry.getValue()) {
                                // Filter out if the user doesn't have privileges
                                residue.remove(entry.getKey().toString());
                            }
                        }
                    } else {
                        residue.clear();
                    }
                } catch(Exception e) {
                    throw new UnauthorizedException(e);
                }
            }

            /* Filter out the tags that don't satisfy cardinality and
             * associable types criterion */
            for (String tagId : residue) {
                // Each remaining candidate costs two LDAP lookups, one for its parent category id
                // and one for that category's info.
                String inputCategoryId = LdapUtils.getParentCn(conn, _taggingBaseDn,
                                    LdapScope.SCOPE_SUBTREE, tagId);
                CategoryInfoInt inputCategoryInfo = null;
                try {
                    inputCategoryInfo = CategoryInfoUtils.getInfo(
                            conn, _taggingBaseDn, inputCategoryId);
                } catch (TaggingObjectNotFoundException e) {
                    // XXX: should not reach here ideally!
                    continue;
                }

                // Applies the same rule as isPassCardinality, using the parent categories
                // precomputed above instead of recomputing them per tag.
                if (inputCategoryInfo.getCardinality() == CategoryInfoInt.Cardinality.single) {
                    if (parentAttachedCategories.contains(inputCategoryInfo.getId())) {
                        continue;
                    }
                }

                // Applies the same suffix rule as isPassAssociableTypes with the precomputed
                // object type. Categories with no associable types accept the tag.
                if (checkAssociability) {
                    Set<String> associableTypes = inputCategoryInfo.getAssociableTypes();
                    if (associableTypes != null && associableTypes.size() > 0) {
                        boolean isValid = false;
                        for (String associableType : associableTypes) {
                            if (associableType.endsWith(objectType)) {
                                isValid = true;
                            }
                        }
                        if (!isValid) {
                            continue;
                        }
                    }
                }
                // This tag is qualified to be reported as attachable
                result.add(tagId);
            }
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
        return result;
    }

    @Override
    public Set<String> listAttachedTagsForUsedBy(String usedByEntity, String objectId,
            Session session) throws UnauthorizedException, InvalidArgumentException {

        // The usedBy argument is validated before any privilege check or lookup, so an empty value
        // fails even for an unreadable object.
        if (usedByEntity == null || usedByEntity.isEmpty()) {
            throw new InvalidArgumentException("Usedby field is empty");
        }

        if (!hasReadPrivilegesOnObject(objectId, session)) {
            throw new UnauthorizedException(String.format(
                    "%s needs privilege to read object: %s, for listing tags on it",
                    session.getAuthData().getUser(), objectId));
        }

        // Attached tags are read unchecked and then narrowed twice: first by usedBy membership
        // from LDAP, then by read privilege unless the session has root read.
        Set<String> tagIds = listAttachedTagsInt(objectId);
        Set<String> result = new HashSet<String>();

        ILdapConnection conn = null;
        // Check if user is authorized to do 'read' on the VC root folder
        boolean hasVCRootAccess = _taggingAuthzCalculator.hasPrivilegeOnVcRoot(
                "System.Read", session);
        try {
            conn = _factory.getConnection();
            for (String tagId : tagIds) {
                try {
                    // A tag whose info cannot be read is skipped with a warning instead of failing
                    // the whole call.
                    TagInfoInt tagInfo = TagInfoUtils.getInfo(conn,
                            _taggingBaseDn, tagId);
                    // Membership is an exact contains test on the tag's used-by list. A tag listed
                    // with a different spelling does not match.
                    if (tagInfo.getUsedByList().contains(usedByEntity)) {
                        result.add(tagId);
                    }
                } catch (Exception e) {
                    _log.warn("Error getting info for attached tag " + tagId + ", " +
                            "skipping entry.");
                    continue;
                }
            }
        } finally {
            if (conn != null) {
                conn.close();
            }
        }

        if (!hasVCRootAccess) {
            // filter out unauthorized tags.. this is done after retrieving
            // the "query matched" existing tags to reduce calls to authz.
            try {
                // Removal targets result while the loop walks the separate permission map. A null
                // map throws inside the try and surfaces as UnauthorizedException.
                Map<URI, Boolean> permResults = hasReadPrivilegesOnObjects(result,
                        session);
                for (Map.Entry<URI, Boolean> entry : permResults.entrySet()) {
                    if (!entry.getValue()) {
                        result.remove(entry.getKey().toString());
                    }
                }
            } catch(Exception e) {
                throw new UnauthorizedException(e);
            }
        }

        return result;
    }

    /**
     * Validates usedBy before any lookup, then shares listAttachedTagEntries with
     * listMapOfAttachedTags with the usedBy filter turned on.
     */
    @Override
    public Set<TaggingEntry> listMapOfAttachedTagsForUsedBy(String usedByEntity,
            List<String> objectIds, Session session) throws InvalidArgumentException {

        if (usedByEntity == null || usedByEntity.isEmpty()) {
            throw new InvalidArgumentException("Usedby field is empty");
        }

        return listAttachedTagEntries(objectIds, true, usedByEntity,
                session);
    }

    /**
     * Same entry listing as the usedBy variant, with no usedBy filtering.
     */
    @Override
    public Set<TaggingEntry> listMapOfAttachedTags(List<String> objectIds,
            Session session) {
        return listAttachedTagEntries(objectIds, false, null, session);
    }

    /**
     * Builds one TaggingEntry for each visible object and tag pair, resolving tag and category
     * details from LDAP in two bulk calls rather than once per pair. A pair is dropped when its
     * tag info was not returned, failed the usedBy filter, or its category name is unknown.
     */
    private Set<TaggingEntry> listAttachedTagEntries(List<String> objectIds,
            boolean filterUsedBy, String usedBy, Session session) {
        Set<TaggingEntry> result = new HashSet<TaggingEntry>();

        // Returned map is already filtered on authz permissions
        Map<DynamicID, List<String>> map = listAttachedTagsPreserve(objectIds,
                session);

        if (map == null || map.size() <= 0) {
            return result;
        }

        // Null placeholders gather the distinct tag ids across all objects. A tag still null after
        // the fetch is treated as missing or filtered out.
        Map<String, TagInfoInt> tagInfoMap = new HashMap<String, TagInfoInt>();
        // Initialize with empty values
        for (DynamicID objId : map.keySet()) {
            for (String tagId : map.get(objId)) {
                tagInfoMap.put(tagId, null);
            }
        }

        Map<String, String> catInfoMap = new HashMap<String, String>();
        Set<TagInfoInt> tagInfos;
        Set<CategoryInfoInt> catInfos;
        ILdapConnection conn = null;
        try {
            conn = _factory.getConnection();
            tagInfos = TagInfoUtils.getSomeTagsInfo(conn, _taggingBaseDn,
                    new ArrayList<String>(tagInfoMap.keySet()));

            // We now have the category ids..
            for (TagInfoInt tagInfo : tagInfos) {
                // Category ids are gathered from the fetched tags, with null values as
                // placeholders until the bulk category fetch fills in the names.
                catInfoMap.put(tagInfo.getCategoryId(), null);
            }

            catInfos = CategoryInfoUtils.getSomeCategoryInfo(conn, _taggingBaseDn,
                    new ArrayList<String>(catInfoMap.keySet()));
        } finally {
            if (conn != null) {
                conn.close();
            }
        }

        // Populate the map with the actual data
        for (CategoryInfoInt catInfo : catInfos) {
            // Values become category names. A category that was not returned keeps a null value,
            // which makes its pairs be skipped below.
            catInfoMap.put(catInfo.getId(), catInfo.getName());
        }

        for (TagInfoInt tagInfo : tagInfos) {
            // Tags failing the usedBy filter keep their null placeholder, which drops them in the
            // final loop.
            if (filterUsedBy && !tagInfo.getUsedByList().contains(usedBy)) {
                continue;
            }
            tagInfoMap.put(tagInfo.getId(), tagInfo);
        }

        for (DynamicID objId : map.keySet()) {
            // Entries carry the internal object id converted back from the DynamicID, not the
            // original string the caller passed.
            String objIdInternal = TaggingConverter.dynamicToInternalId(objId);
            for (String tagId : map.get(objId)) {
                TagInfoInt tagInfo = tagInfoMap.get(tagId);
                if (tagInfo == null) {
                    continue;
                }
                String catId = tagInfo.getCategoryId();
                String catName = catInfoMap.get(catId);
                if (catName == null) {
                    continue;
                }
                // Duplicate pairs collapse only as far as TaggingEntryImpl equality allows, since
                // the result is a HashSet.
                result.add(new TaggingEntryImpl(objIdInternal,
                        tagInfo.getId(), tagInfo.getName(), catId, catName));
            }
        }

        return result;
    }

    /**
     * Deletes every association key whose text contains the tag's serialized ref and writes a
     * deleted_tag_association marker for each, with separate KV calls per key. No privilege or
     * existence check is made.
     */
    @Override
    public void removeTagAssociationPostTagDelete(String tagId) {
        String tagRefStr = LocalKvTagAssociationUtils.refUriToSerializedString(tagId);
        String[] keys = LocalKvTagAssociationUtils.searchForKeys(
                "tag_association ",
                _localKvManager, _localKvProviderId);

        for (String key : keys) {
            if (key.contains(tagRefStr)) {
                LocalKvTagAssociationUtils.deleteKey(key, _localKvManager,
                        _localKvProviderId);
                if(_log.isDebugEnabled()) {
                    _log.debug("Deleted TagAssociation key : " + key);
                }
                // The marker keeps the object id form of the deleted key, stripped or full, unlike
                // detach, which always marks the stripped form.
                LocalKvTagAssociationUtils.putKeyValue(key.replace(
                        "tag_association ",
                        "deleted_tag_association "), "true",
                _localKvManager, _localKvProviderId);
            }
        }
    }

    /**
     * Returns live and soft-deleted associations for object ids beginning with "urn:vmomi:"
     * followed by objType. The caller's generationNumber is passed through to the KV entry search.
     * Each result flags whether the association still exists.
     */
    @Override
    public Set<TagAssociationInfo> listAllTagAssociationsInfoForObjectType(
            boolean includeDeletedAssociations, long generationNumber, String objType,
            Session session) {
        String nameSpace = "urn:vmomi:";
        // For example, objType "Folder" gives the prefixes "tag_association urn:vmomi:Folder" and
        // "deleted_tag_association urn:vmomi:Folder".
        String[] prefixes = {String.format("%s%s%s",
                "tag_association ",
                nameSpace, objType),
                String.format("%s%s%s",
                        "deleted_tag_association ",
                        nameSpace, objType)};
        Set<TagAssociationInfo> result = new HashSet<TagAssociationInfo>();

        boolean hasVCRootAccess = _taggingAuthzCalculator.hasPrivilegeOnVcRoot(
                "System.Read", session);
        // Each prefix is searched and filtered independently, with its own object and tag
        // permission calls.
        for (String prefix : prefixes) {
            _log.debug("getting associations for prefix " + prefix);

            // Entries rather than keys are fetched, because the generation number stored with each
            // value is copied into the result.
            Entry[] entries = LocalKvTagAssociationUtils.
                    searchForKVEntries(prefix, null, generationNumber, _localKvManager, _localKvProviderId);
            _log.debug("result from db for prefix " + prefix + " is: "+ entries.length);
            Set<String> tags = new HashSet<String>();
            Set<String> objects = new HashSet<String>();
            try {
                for (Entry entry : entries) {
                    tags.add(LocalKvTagAssociationUtils.serializedStringToRefUri(
                            LocalKvTagAssociationUtils.
                            fetchTagMoRefStrFromKey(entry.getKey())));
                    objects.add(LocalKvTagAssociationUtils.fetchObjectIdFromKey(
                            entry.getKey(), _taggingAuthzCalculator));
                }
                // Object privileges are always checked, even with root read. Only the tag check is
                // skipped for root readers.
                Map<URI, Boolean> objPermResults = hasReadPrivilegesOnObjects(objects,
                        session);
                for (Map.Entry<URI, Boolean> entry : objPermResults.entrySet()) {
                    if (!entry.getValue()) {
                        // Filter out if the user doesn't have privileges on the object
                        objects.remove(entry.getKey().toString());
                    }
                }
                if (!hasVCRootAccess) {
                    Map<URI, Boolean> tagPermResults = hasReadPrivilegesOnObjects(tags,
                            session);
                    for (Map.Entry<URI, Boolean> entry : tagPermResults.entrySet()) {
                        if (!entry.getValue()) {
                            // Filter out if the user doesn't have privileges on the tag
                            tags.remove(entry.getKey().toString());
                        }
                    }
                }
            } catch (Exception e) {
                // A permission failure returns what has been gathered so far, which after the
                // first prefix may already hold live associations but no deleted ones.
                _log.error("Unable to get permissions", e);
                return result;
            }

            for (Entry entry : entries) {
                TagAssociationInfo info = new TagAssociationInfoImpl();
                String objectId;
                try {
                    _log.debug("Getting server guid to append with object id");
                    objectId = LocalKvTagAssociationUtils.fetchObjectIdFromKey(
                            entry.getKey(), _taggingAuthzCalculator);
                    // Entries whose object id is not a valid URI are skipped with an error log.
                    info.setObjectId(new URI(objectId));
                } catch(URISyntaxException e) {
                    if(_log.isErrorEnabled()) {
                        _log.error("Error in getting object URL for " + entry.getKey(), e);
                    }
                    continue;
                }
                String tagMoRefUriStr = LocalKvTagAssociationUtils.serializedStringToRefUri(
                        LocalKvTagAssociationUtils.fetchTagMoRefStrFromKey(
                                entry.getKey()));
                info.setTagId(VmomiUtil.createMoRef(tagMoRefUriStr));
                // The generation comes from the stored value, letting callers compare it with the
                // generationNumber they passed.
                info.setGenerationNumber(entry.getValue().getGeneration());
                info.setAssociationExists(!entry.getKey().startsWith(
                        "deleted_tag_association "));
                // Membership uses the same object id string from the key that was placed in
                // objects before filtering, so the two compare as equal strings.
                if ((hasVCRootAccess || tags.contains(tagMoRefUriStr)) &&
                        objects.contains(objectId)) {
                    result.add(info);
                }
            }
        }
        return result;
    }

    /**
     * Purges every soft-delete marker in one batch. Afterwards, removed associations no longer
     * appear in listAllTagAssociationsInfoForObjectType. Failures are logged, not thrown.
     */
    @Override
    public void forceCleanTagAssociations() {
        String[] keysTagAssociations = LocalKvTagAssociationUtils.searchForKeys(
                "deleted_tag_association ",
                _localKvManager, _localKvProviderId);
        try {
            LocalKvTagAssociationUtils.deleteKeys(keysTagAssociations,
                    _localKvManager, _localKvProviderId);
        } catch (Exception e) {
            if (_log.isErrorEnabled()) {
                _log.error("forceCleanTagAssociations: "
                        + "Error ocurred while trying to remove deleted keys ", e);
            }
        }

    }

    /**
     * Returns the associable types of the tag's parent category, or null when the tag or its
     * category is not found. A null return differs from an empty set, which the attach checks
     * treat as allowing every type. No privilege check is made.
     */
    public Set<String> getAssociability(String tagId){
        ILdapConnection conn = null;
        CategoryInfoInt inputCategoryInfo = null;
        try {
            conn = _factory.getConnection();
            String inputCategoryId = LdapUtils.getParentCn(conn, _taggingBaseDn,
                    LdapScope.SCOPE_SUBTREE, tagId);
            inputCategoryInfo = CategoryInfoUtils.getInfo(conn, _taggingBaseDn, inputCategoryId);
        } catch(TaggingObjectNotFoundException e) {
            if(_log.isErrorEnabled()) {
                _log.error("Tag does not exist", e);
            }
            return null;
        } catch(NoSuchObjectLdapException e) {
            if(_log.isErrorEnabled()) {
                _log.error("Tag does not exist", e);
            }
            return null;
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
        return inputCategoryInfo.getAssociableTypes();
    }
}
