/*
 * Serves the tag API by turning each call into an operation on the internal tag manager. Every
 * operation first gets the caller's session from its async context through the session manager,
 * which must be injected with the setter before any call. It then calls the tag manager and logs
 * each checked tagging exception before rethrowing it as the matching standard API error. Success
 * is reported by setting the context result. Create and update build a complete internal tag
 * record, and get and update share one lookup helper. The list operations copy the manager's id
 * sets into lists.
 */
package com.vmware.cis.core.tagging.vapi;

import com.vmware.cis.core.tagging.exception.AlreadyExistsException;
import com.vmware.cis.core.tagging.exception.InvalidArgumentException;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.exception.UnauthorizedException;
import com.vmware.cis.core.tagging.internal.api.TagManager;
import com.vmware.cis.core.tagging.internal.helper.MoRefUtils;
import com.vmware.cis.core.tagging.internal.model.TagInfoInt;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.cis.tagging.TagModel;
import com.vmware.cis.tagging.TagProvider;
import com.vmware.cis.tagging.TagTypes;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TagProviderImpl implements TagProvider {

   private static final Log _log =
            LogFactory.getLog(TagProviderImpl.class);

   // Tag manager instance
   private TagManager _tagManager;

   /**
    * Stays null until setVlsiBackedSessionMgr runs; every operation except
    * revokePropagatingPermissions dereferences it first, so such calls fail with a
    * NullPointerException until it is set.
    */
   private VlsiBackedSessionManager _vlsiBackedSessionMgr;

   public TagProviderImpl(TagManager tagManager) {
      _tagManager = tagManager;
   }

   /**
    * Setter injection, separate from the constructor, so wiring must call it before the provider
    * handles requests.
    */
   public void setVlsiBackedSessionMgr(VlsiBackedSessionManager
                                          vlsiBackedSessionMgr) {
      _vlsiBackedSessionMgr = vlsiBackedSessionMgr;
   }

   @Override
   public void create(TagTypes.CreateSpec createSpec, AsyncContext<String> stringAsyncContext) {
      Session session = _vlsiBackedSessionMgr.getUserVlsisession(stringAsyncContext);
      TagInfoInt tagInfoInt = new TagInfoInt();
      String tagId = createSpec.getTagId();
      // A null or empty tag id both mean "generate one". A non-empty id must pass the format
      // check, and any exception the check throws becomes InvalidArgument.
      if(tagId != null && !tagId.isEmpty()) {
         try {
            MoRefUtils.tagIdFormatCheck(tagId);
         }
         catch(Exception ex) {
            if (_log.isErrorEnabled()) {
               _log.error("Invalid createSpec for Tag. Tag Id is not of the right format "
                     + tagId);
            }
            throw new InvalidArgument();
         }
      }

      else {
         // Builds a fresh id from a random UUID under the InventoryServiceTag type, so repeated
         // creates without an id each get a distinct tag.
         tagId = MoRefUtils.createTaggingMoRefUri("InventoryServiceTag", UUID.randomUUID().
               toString());
      }
      String categoryId = createSpec.getCategoryId();
      tagInfoInt.setId(tagId);
      tagInfoInt.setType("InventoryServiceTag");
      tagInfoInt.setName(createSpec.getName());
      tagInfoInt.setDescription(createSpec.getDescription());
      tagInfoInt.setCategoryId(categoryId);
      // A new tag starts with no usedBy entries, set explicitly to null rather than an empty list.
      tagInfoInt.setUsedByList(null);
      // Each manager failure maps to one API error: duplicate tag to AlreadyExists, bad spec to
      // InvalidArgument, missing privilege to Unauthorized, and not-found to NotFound. The
      // not-found case is logged as the parent category being absent.
      try {
         _tagManager.create(tagInfoInt, session);
      }
      catch(AlreadyExistsException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Tag : " + tagId + " already exists inside category : " +
                    categoryId + "");
         }
         throw new AlreadyExists();
      }
      catch(InvalidArgumentException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid createSpec for Tag : " + tagId);
         }
         throw new InvalidArgument();
      }
      catch (UnauthorizedException e) {
         if (_log.isErrorEnabled()) {
            _log.error((session.getAuthData().getUser()) +
                  " does not have privilege to create tag in the system");
         }
         throw new Unauthorized();
      }
      catch (TaggingObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Parent category " + categoryId + " for the given tag ID: " +
               tagId + " does not exist in the system");
         }
         throw new NotFound();
      }
      if (_log.isDebugEnabled()) {
         _log.debug("Created tag : " + tagId + " inside category : " + categoryId);
      }
      // The result is set only after the manager accepted the record, and it is the id actually
      // stored, whether supplied or generated.
      stringAsyncContext.setResult(tagId);
   }

   @Override
   public void get(String tagId, AsyncContext<TagModel> tagAsyncContext) {
      Session session = _vlsiBackedSessionMgr.getUserVlsisession(tagAsyncContext);
      TagInfoInt tagInfoInt = getTagInfoInt(tagId, session);
      TagModel tag = new TagModel();
      tag.setId(tagInfoInt.getId());
      tag.setName(tagInfoInt.getName());
      tag.setDescription(tagInfoInt.getDescription());
      tag.setCategoryId(tagInfoInt.getCategoryId());
      tag.setUsedBy(tagInfoInt.getUsedByList());
      if (_log.isDebugEnabled()) {
         _log.debug("Successfully fetched tag info for given tag ID : " + tagId);
      }
      tagAsyncContext.setResult(tag);
   }

   /**
    * Shared by get and update. It maps only not-found and unauthorized from the manager; any other
    * exception propagates unchanged.
    */
   private TagInfoInt getTagInfoInt(String tagId, Session session) {
      TagInfoInt tagInfoInt = null;
      try{
         tagInfoInt = _tagManager.get(tagId, session);
         return tagInfoInt;
      }
      catch (TaggingObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Tag for the given tag ID : " + tagId +
                  " does not " + "exist in the system");
         }
         throw new NotFound();
      }
      catch (UnauthorizedException e) {
         if (_log.isErrorEnabled()) {
            _log.error((session.getAuthData().getUser()) +
                  " does not have privilege to get tag in the system");
         }
         throw new Unauthorized();
      }
   }

   @Override
   public void update(String tagId, TagTypes.UpdateSpec updateSpec,
      AsyncContext<Void> voidAsyncContext) {
      Session session = _vlsiBackedSessionMgr.getUserVlsisession(voidAsyncContext);
      TagInfoInt currTagInfoInt = getTagInfoInt(tagId, session);
      TagInfoInt tagInfoInt = new TagInfoInt();
      tagInfoInt.setId(tagId);
      tagInfoInt.setType("InventoryServiceTag");
      // A null name or description in the spec keeps the current value. Any non-null value
      // replaces it, including an empty string. For example, current name "a" and description "d"
      // with a spec of name "b" and a null description writes name "b" and description "d".
      String newName = updateSpec.getName() == null ? currTagInfoInt.getName() :
            updateSpec.getName();
      tagInfoInt.setName(newName);
      String newDescription = updateSpec.getDescription() == null ?
            currTagInfoInt.getDescription() : updateSpec.getDescription();
      tagInfoInt.setDescription(newDescription);
      // Category and usedBy always come from the stored record, so update can never move a tag to
      // another category or change its usedBy list.
      tagInfoInt.setCategoryId(currTagInfoInt.getCategoryId());
      tagInfoInt.setUsedByList(currTagInfoInt.getUsedByList());

      try {
         // The manager's errors are mapped again here because the earlier read does not cover the
         // write. A name clash on write surfaces as AlreadyExists.
         _tagManager.update(tagInfoInt, session);
      }
      catch (TaggingObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Tag for the given tag ID : " + tagId +
                  " does not " + "exist in the system");
         }
         throw new NotFound();
      }
      catch (AlreadyExistsException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Tag : " + tagId  + " already exists");
         }
         throw new AlreadyExists();
      }
      catch (InvalidArgumentException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid updateSpec for tag : " + tagId);
         }
         throw new InvalidArgument();
      }
      catch (UnauthorizedException e) {
         if (_log.isErrorEnabled()) {
            _log.error((session.getAuthData().getUser()) +
                  " does not have privilege to get tag in the system");
         }
         throw new Unauthorized();
      }
      if (_log.isDebugEnabled()) {
         _log.debug("Successfully updated tag info for tag : " + tagId);
      }
      // The Void operations signal success by completing the context with a null result.
      voidAsyncContext.setResult(null);
   }

   @Override
   public void delete(String tagId, AsyncContext<Void> voidAsyncContext) {
      Session session = _vlsiBackedSessionMgr.getUserVlsisession(voidAsyncContext);
      try{
         _tagManager.delete(tagId, session);
      }
      catch (TaggingObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Tag for the given tag ID : " + tagId +
                  " does not " + "exist in the system");
         }
         throw new NotFound();
      }
      catch (UnauthorizedException e) {
         if (_log.isErrorEnabled()) {
            _log.error((session.getAuthData().getUser()) +
                  " does not have privilege to delete tag in the system");
         }
         throw new Unauthorized();
      }
      voidAsyncContext.setResult(null);
   }

   @Override
   public void list(AsyncContext<List<String>> listAsyncContext) {
      Session session = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);
      // No exception mapping here, so anything the manager throws propagates as is. The set is
      // copied into a LinkedList, whose order follows the set's iteration order.
      Set<String> tagIds = _tagManager.list(session);
      listAsyncContext.setResult(new LinkedList<>(tagIds));
   }

   @Override
   public void listUsedTags(String usedByField, AsyncContext<List<String>> listAsyncContext) {
      Session session = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);
      Set<String> tagIds;
      try{
         tagIds = _tagManager.listUsedBy(usedByField, session);
      }
      catch(InvalidArgumentException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid usedBy field ", e);
         }
         throw new InvalidArgument();
      }
      listAsyncContext.setResult(new LinkedList<>(tagIds));
   }

   @Override
   public void listTagsForCategory(String categoryId,
           AsyncContext<List<String>> listAsyncContext) {
      Session session = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);
      Set<String> tagIds;
      try {
         tagIds = _tagManager.listTagsForCategory(categoryId, session);
      }
      catch (TaggingObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Category for the given ID : " + categoryId + " does " +
                  "not exist in the system");
         }
         throw new NotFound();
      }
      catch (UnauthorizedException e) {
         if (_log.isErrorEnabled()) {
            _log.error((session.getAuthData().getUser()) + " does not have " +
                  "privilege to get tags in category " + categoryId +
                  " in the system");
         }
         throw new Unauthorized();
      }
      listAsyncContext.setResult(new LinkedList<>(tagIds));
   }

   @Override
   public void addToUsedBy(String tagId, String usedByField,
           AsyncContext<Void> voidAsyncContext) {
      Session session = _vlsiBackedSessionMgr.getUserVlsisession(voidAsyncContext);
      try {
         _tagManager.addToUsedBy(tagId, usedByField, session);
      }
      catch (TaggingObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Tag for the given tag ID : " + tagId + " does not " +
                  "exist in the system");
         }
         throw new NotFound();
      }
      catch (UnauthorizedException e) {
         if (_log.isErrorEnabled()) {
            _log.error((session.getAuthData().getUser()) + " does not have " +
                  "privilege to add to usedBy for this tag " +
                  "in the system");
         }
         throw new Unauthorized();
      }
      catch(InvalidArgumentException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid usedBy field ", e);
         }
         throw new InvalidArgument();
      }
      voidAsyncContext.setResult(null);
   }

   @Override
   public void removeFromUsedBy(String tagId, String usedByField,
      AsyncContext<Void> voidAsyncContext) {
      Session session = _vlsiBackedSessionMgr.getUserVlsisession(voidAsyncContext);
      try{
         _tagManager.removeFromUsedBy(tagId, usedByField, session);
      }
      catch (TaggingObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Tag for the given tag ID : " + tagId + " does not " +
                  "exist in the system");
         }
         throw new NotFound();
      }
      catch (UnauthorizedException e) {
         if (_log.isErrorEnabled()) {
            _log.error((session.getAuthData().getUser()) + " does not have " +
                  "privilege to remove to usedBy for this tag in the system");
         }
         throw new Unauthorized();
      }
      catch(InvalidArgumentException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid usedBy field ", e);
         }
         throw new InvalidArgument();
      }
      voidAsyncContext.setResult(null);
   }

   @Override
   public void revokePropagatingPermissions(String tagId,
           AsyncContext<Void> voidAsyncContext) {
      LocalizableMessage msg = new LocalizableMessage("tagging.error.notimplemented", "This API is left unimplemented and " +
              "should not be used.", Collections.emptyList());
      // The error carries the single not-implemented message, with no arguments and null data.
      voidAsyncContext.setError(new com.vmware.vapi.std.errors.Error(Arrays.asList(msg),null));
   }
}
