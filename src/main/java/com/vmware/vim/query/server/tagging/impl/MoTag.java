/*
 * Exposes one tag record held by TagProvider as a managed object on the adapter server. Each
 * method works on the provider through this object's own reference from _getRef(), then completes
 * the given Future with a value or with a fault mapped from the provider exception:
 * ManagedObjectNotFoundException becomes ManagedObjectNotFound, InvalidArgumentException becomes
 * InvalidArgument("info"), AlreadyExistsException becomes AlreadyExistsFault, and any other
 * RuntimeException becomes SystemError. MoCategory.createTag builds instances, creates the
 * provider record, then registers the object; delete reverses that order. The used-by calls fail
 * with NotSupported without reaching the provider.
 */
package com.vmware.vim.query.server.tagging.impl;

import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.tagging.Tag;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.query.server.tagging.exception.AlreadyExistsException;
import com.vmware.vim.query.server.tagging.exception.InvalidArgumentException;
import com.vmware.vim.query.server.tagging.exception.ManagedObjectNotFoundException;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Server-side tag object. As in MoCategory, errors go into the Future as faults instead of being
 * thrown.
 */
public class MoTag extends ManagedObjectBase implements Tag {

    private static final Log _log = LogFactory.getLog(MoTag.class);

    private AdapterServer _adapterServer;
    private TagProvider _tagProvider;
    private InputSanitizer _inputSanitizer;

    /**
     * The moId becomes the reference value, paired with the adapter server's GUID. Constructing a
     * MoTag does not register it, so callers must create the provider record and register the
     * object themselves, as MoCategory.createTag does.
     */
    public MoTag(AdapterServer adapterServer, TagProvider tagProvider, String moId) {
        super(moId, adapterServer.getServerGuid());
        _adapterServer = adapterServer;
        _tagProvider = tagProvider;
        // Each MoTag builds its own InputSanitizer over the same adapter server.
        _inputSanitizer = new InputSanitizer(_adapterServer);
    }

    @Override
    public void getInfo(Future<TagInfo> f) {
        try {
            // The cast assumes the provider stores a TagInfo under "info". Any other type throws
            // ClassCastException, which is a RuntimeException and so is reported as SystemError.
            TagInfo info = (TagInfo)_tagProvider.getField(this._getRef(), "info");
            f.set(info);
        } catch (ManagedObjectNotFoundException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Failed to get tag info");
            }
            // A missing provider record becomes ManagedObjectNotFound for the reference the
            // provider named.
            f.setException(new ManagedObjectNotFound(e.getRef()));
        } catch (RuntimeException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Failed to get tag info", e);
            }
            // The message embeds e.toString(), so the client sees the exception class and message,
            // but not the stack trace.
            f.setException(new SystemError("Unexpected exception: " + e));
        }
    }

    @Override
    public void getCategory(Future<ManagedObjectReference> f) {
        try {
            // getField returns an untyped value. The cast relies on the provider storing a
            // ManagedObjectReference under "category".
            ManagedObjectReference category = (ManagedObjectReference)_tagProvider.getField(this._getRef(), "category");
            f.set(category);
        } catch (ManagedObjectNotFoundException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Failed to get tag category");
            }
            f.setException(new ManagedObjectNotFound(e.getRef()));
        } catch (RuntimeException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Failed to get tag category", e);
            }
            f.setException(new SystemError("Unexpected exception: " + e));
        }
    }

    @Override
    public void delete(Future f) {
        try {
            // Provider deletion comes before unregistering. If it throws, the tag stays registered
            // and the call fails with SystemError.
            _tagProvider.deleteTag(this._getRef());
            _adapterServer.unregisterManagedObject(this);
            if (_log.isInfoEnabled()) {
                _log.info(String.format("Deleted tag %s", this._getRef().getValue()));
            }
            // The Future is completed with no value because delete has nothing to return.
            f.set();
        } catch (RuntimeException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Failed to delete tag", e);
            }
            f.setException(new SystemError("Unexpected exception: " + e));
        }
    }

    @Override
    public void updateInfo(TagInfo newInfo, Future<Void> f) {
        try {
            // Trims the name in the caller's TagInfo. A blank name yields InvalidArgument("info")
            // before the provider is touched.
            _inputSanitizer.sanitizeTagInfo(newInfo);
            // The sanitized object itself is passed on, so the provider stores the caller's
            // TagInfo as modified by the sanitizer.
            _tagProvider.updateTagInfo(this._getRef(), newInfo);
            if (_log.isInfoEnabled()) {
                _log.info(String.format("Edited tag %s", this._getRef().getValue()));
            }
            f.set();
        } catch (ManagedObjectNotFoundException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Failed to get tag category");
            }
            f.setException(new ManagedObjectNotFound(e.getRef()));
        } catch (InvalidArgumentException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Failed to update tag info", e);
            }
            // The fault always names the "info" argument, whichever part of the TagInfo was
            // rejected.
            f.setException(new InvalidArgument("info"));
        } catch (AlreadyExistsException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Failed to update tag info", e);
            }
            // The provider exception's details reach only the log. The client gets an
            // AlreadyExistsFault with no message.
            f.setException(new AlreadyExistsFault());
        } catch (RuntimeException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Failed to get tag category", e);
            }
            f.setException(new SystemError("Unexpected exception: " + e));
        }
    }

   /** Used-by lists are a later API's: NotSupported. */
   @Override
   public void addToUsedBy(String usedByField, Future<Void> f) {
      // usedByField is ignored, and the Future fails at once even for null or empty input.
      f.setException(new NotSupported());
   }

   @Override
   public void removeFromUsedBy(String usedByField, Future<Void> f) {
      f.setException(new NotSupported());
   }
}
