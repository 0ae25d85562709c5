/*
 * Serves one tag as a managed object in the evdatix binding layer by forwarding each call to an
 * internal TagManager and translating the outcome back. Each method rebuilds the tag's URI from
 * the object's own reference, fetches the caller's session where the manager call takes one, calls
 * the manager, and then completes the given future with either the result or a evdatix fault
 * mapped from the internal exception. The internal manager is the only state held and is shared by
 * every method; no tag data is cached here, so each call asks the manager for the current state.
 */
package com.vmware.cis.core.tagging.evdatix;

import com.vmware.cis.core.tagging.exception.AlreadyExistsException;
import com.vmware.cis.core.tagging.exception.InvalidArgumentException;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.exception.UnauthorizedException;
import com.vmware.cis.core.tagging.internal.api.TagManager;
import com.vmware.cis.core.tagging.internal.helper.MoRefUtils;
import com.vmware.cis.core.tagging.internal.helper.TaggingConverter;
import com.vmware.cis.core.tagging.internal.helper.TaggingVmomiSessionUtils;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.tagging.Tag;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.ManagedObjectBase;
import com.vmware.vim.vmomi.server.session.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * It represents a Tag object in evdatix world
 */
public class MoTag extends ManagedObjectBase implements Tag {
   /**
    * log handle.
    */
   private static final Log _log = LogFactory.getLog(MoTag.class);

   /**
    * Internal tag manager.
    */
   private final TagManager _tagManager;

   /**
    * Parameterized constructor.
    *
    * @param tagId Tag Id
    * @param tagManager Tag Manager
    */
   public MoTag(String tagId, TagManager tagManager) {
      // The tag id becomes this managed object's id under the fixed scope "GLOBAL", and every
      // method below recovers the tag URI from the reference built here, so the id must be one
      // that createTaggingMoRefUri can turn back into the manager's key.
      super(tagId, "GLOBAL");
      this._tagManager = tagManager;
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.Tag#getInfo(com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void getInfo(Future<TagInfo> future) {
      // The URI is derived on each call rather than stored, so it always follows this object's
      // reference; the same string is used both as the manager key and in the log message.
      final String tagMoId = MoRefUtils.createTaggingMoRefUri(this._getRef());
      String operationFailedMsg = "Failed to get tag info : "
            + tagMoId;
      // Stays null only if a catch returns early; it is read solely after the try block completes
      // normally.
      TagInfo tagResult = null;
      // Get the existing session
      final Session vimSession = TaggingVmomiSessionUtils.fetchSession(future, true);
      // Each catch below logs, completes the future with a evdatix fault and returns, so the future
      // is completed exactly once. Exceptions of other types are not caught here and leave the
      // future uncompleted by this method.
      try {
         // Conversion to the evdatix TagInfo happens inside the try, but only the two exception
         // types below are mapped to faults; anything else thrown by the manager or converter
         // escapes the method.
         tagResult = TaggingConverter.internalToEvdatix(this._tagManager
               .get(tagMoId, vimSession));
      } catch (TaggingObjectNotFoundException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         // The fault reference is built from the URI carried by the exception, not from tagMoId,
         // so it names whatever object the manager reported as missing.
         future.setException(new ManagedObjectNotFound(
               MoRefUtils.createTaggingMoRef(ex.getRefUri())));
         return;
      } catch (UnauthorizedException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         // The SecurityError is created without details; the cause is only visible in the log
         // entry written just before.
         future.setException(new SecurityError());
         return;
      }
      // Reached only when no catch ran, so a successful lookup and a fault never both complete the
      // same future.
      future.set(tagResult);
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.Tag#getCategory(com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void getCategory(Future<ManagedObjectReference> future) {
      final String tagMoId = MoRefUtils.createTaggingMoRefUri(this._getRef());
      String operationFailedMsg = "Failed to get parent category for tag : "
            + tagMoId;
      String parentCategoryId = null;
      try {
         // Unlike the other methods, this lookup passes only the tag URI and no session.
         parentCategoryId = this._tagManager
               .getParentCategory(tagMoId);
      } catch (TaggingObjectNotFoundException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         future.setException(new ManagedObjectNotFound(
               MoRefUtils.createTaggingMoRef(ex.getRefUri())));
         return;
      } catch (UnauthorizedException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         future.setException(new SecurityError());
         return;
      }
      // The internal category id is wrapped into a managed object reference, so the caller gets a
      // reference it can invoke on rather than a raw id.
      future.set(MoRefUtils
               .createTaggingMoRef(parentCategoryId));
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.Tag#updateInfo(com.vmware.vim.binding.dataservice.tagging.TagInfo,
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void updateInfo(TagInfo tagUpdateSpec, Future<Void> future) {
      final String tagMoId = MoRefUtils.createTaggingMoRefUri(this._getRef());
      String operationFailedMsg = "Failed to update tag info : "
            + tagMoId;
      // get the existing session
      final Session vimSession = TaggingVmomiSessionUtils.fetchSession(future, true);
      try {
         // The spec is converted together with this tag's URI, with the three middle arguments
         // passed as null, before the manager applies the update under the caller's session.
         this._tagManager.update(TaggingConverter
               .evdatixToTagInfoInt(tagMoId, null, null, null, tagUpdateSpec),
               vimSession);
      } catch (AlreadyExistsException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         // The AlreadyExistsFault carries no message or reference; only the log keeps the detail.
         future.setException(new AlreadyExistsFault());
         return;
      } catch (InvalidArgumentException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         // The internal message is copied into the InvalidArgument, so the caller sees the
         // manager's reason text.
         future.setException(new InvalidArgument(ex.getMessage()));
         return;
      } catch (TaggingObjectNotFoundException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         future.setException(new ManagedObjectNotFound(
               MoRefUtils.createTaggingMoRef(ex.getRefUri())));
         return;
      } catch (UnauthorizedException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         future.setException(new SecurityError());
         return;
      }
      // The no-argument set completes the Void future, signalling success with no value.
      future.set();
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.Tag#delete(com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void delete(Future<Void> future) {
      final String tagMoId = MoRefUtils.createTaggingMoRefUri(this._getRef());
      String operationFailedMsg = "Failed to delete tag : " + tagMoId;
      // get the existing session
      final Session vimSession = TaggingVmomiSessionUtils.fetchSession(future, true);
      try {
         // The delete runs under the caller's session so the manager can check the caller's
         // rights; an UnauthorizedException from it maps to SecurityError below.
         this._tagManager.delete(tagMoId, vimSession);
      } catch (TaggingObjectNotFoundException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         future.setException(new ManagedObjectNotFound(
               MoRefUtils.createTaggingMoRef(ex.getRefUri())));
         return;
      } catch (UnauthorizedException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         future.setException(new SecurityError());
         return;
      }
      future.set();
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.Tag#addToUsedBy(java.lang.String,
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void addToUsedBy(String usedBy, Future<Void> future) {
      final String tagMoId = MoRefUtils.createTaggingMoRefUri(this._getRef());
      String operationFailedMsg = "Failed to add to used by : " + tagMoId;
      // get the existing session
      final Session vimSession = TaggingVmomiSessionUtils.fetchSession(future, true);
      try {
         // The usedBy string is passed through unchanged; any check on it happens in the manager
         // and surfaces as InvalidArgumentException.
         this._tagManager.addToUsedBy(tagMoId, usedBy, vimSession);
      } catch (TaggingObjectNotFoundException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         future.setException(new ManagedObjectNotFound(
               MoRefUtils.createTaggingMoRef(ex.getRefUri())));
         return;
      } catch (UnauthorizedException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         future.setException(new SecurityError());
         return;
      } catch (InvalidArgumentException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         future.setException(new InvalidArgument(ex.getMessage()));
         return;
      }
      future.set();
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.Tag#removeFromUsedBy(java.lang.String,
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void removeFromUsedBy(String usedBy, Future<Void> future) {
      final String tagMoId = MoRefUtils.createTaggingMoRefUri(this._getRef());
      String operationFailedMsg = "Failed to remove from used by : " + tagMoId;
      // get the existing session
      final Session vimSession = TaggingVmomiSessionUtils.fetchSession(future, true);
      try {
         // Mirrors addToUsedBy: the same three exception types map to the same three faults, and
         // only a normal return reaches future.set().
         this._tagManager.removeFromUsedBy(tagMoId, usedBy, vimSession);
      } catch (TaggingObjectNotFoundException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         future.setException(new ManagedObjectNotFound(
               MoRefUtils.createTaggingMoRef(ex.getRefUri())));
         return;
      } catch (UnauthorizedException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         future.setException(new SecurityError());
         return;
      } catch (InvalidArgumentException ex) {
         if (_log.isErrorEnabled()) {
            _log.error(operationFailedMsg, ex);
         }
         future.setException(new InvalidArgument(ex.getMessage()));
         return;
      }
      future.set();
   }
}
