/*
 * Applies one configuration event to a VASA provider's view of its storage: either adding or
 * removing a storage array, or routing another entity type to a handler. `execute` stores the
 * event, whether it is a New event, and the dispatcher in fields, then calls `processTask`, which
 * branches on that flag. Storage array events are checked against the provider's current arrays by
 * namespace-prefixed id. Other types are skipped while the provider is inactive, then queued,
 * applied as fault domain changes, turned into a resync, or answered with a policy sync.
 * Exceptions raised while processing are logged with the event id, not rethrown.
 */
package com.vmware.vim.sms.provider.vasa.task;

import com.vmware.vim.sms.domain.VasaEvent;
import com.vmware.vim.sms.domain.enums.ConfigEventType;
import com.vmware.vim.sms.domain.enums.EntityType;
import com.vmware.vim.sms.domain.replication.FaultDomainId;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.fault.QueryException;
import com.vmware.vim.sms.fault.TaskFailedException;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.provider.vasa.event.EventDispatcher;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.StorageFault;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigNewOrDeleteTask extends BaseTask {

	private static final Logger log = LoggerFactory.getLogger(ConfigNewOrDeleteTask.class);

	private VasaProviderImpl provider;
	/**
	 * Per-event state written by execute and read by every processing method, so processTask
	 * depends on execute having run first; each execute call overwrites these fields.
	 */
	private VasaEvent se;
	private boolean isNew;
	private EventDispatcher eventDispatcher;

	public ConfigNewOrDeleteTask(VasaProviderInt provider) {
		super(provider);
		// The provider passed in must be a VasaProviderImpl, or this cast throws a
		// ClassCastException at construction.
		this.provider = (VasaProviderImpl) provider;
	}

	public void execute(VasaEvent se, String configType, EventDispatcher eventDispatcher) throws TaskFailedException {
		this.se = se;
		// Only a case-insensitive match of the New type sets the flag, so "new" gives true while
		// "Delete" or any other string is handled as a deletion.
		this.isNew = configType.equalsIgnoreCase(ConfigEventType.New.toString());
		this.eventDispatcher = eventDispatcher;

		processTask(); // Process and run the task.
	}
	
	@Override
	public void processTask() throws TaskFailedException {
		log.debug("[processConfigEvent] Processing {} Config Event.", isNew ? "new" : "delete");
		try{
			if (isNew) {
				processNewConfigEvent();
			} else {
				processDeleteConfigeEvent();
			}
		} catch(Exception e){
			log.error("[processConfigEvent] Exception while processing the event: {}", se.getEventId(), e);
		}
	}

	private void processNewConfigEvent() throws Exception {
		String eventObjectType = se.getEventObjType();
		if (EntityType.StorageArray.toString().equalsIgnoreCase(eventObjectType)) {
			// Handle StorageArray addition.
			// Converting to namespace-prefixed id for comparison.
			String arrayId = VasaProviderUtils.getNamespacePrefixedObjectId(provider.getNamespace(), se.getObjectId());
            // A repeated add for a known array is dropped, so an array is never added twice.
            if (provider.getStorageArrays().contains(arrayId)) {
            	log.warn("[processNewConfigEvent] arrayId: {} already exists, ignoring the event: {}",
            			arrayId, se.getEventId());
               return;
            }
			addStorageArray(se);
		} else {
			processNonStorageArrayEntityType(eventObjectType);
		}
	}

	private void processDeleteConfigeEvent() throws Exception{
		String eventObjectType = se.getEventObjType();
		if (EntityType.StorageArray.toString().equalsIgnoreCase(eventObjectType)) {
			// Handle StorageArray removal.
			// Converting to namespace-prefixed id for comparison.
			String arrayId = VasaProviderUtils.getNamespacePrefixedObjectId(provider.getNamespace(), se.getObjectId());
            // Deleting an array the provider does not hold is ignored rather than passed to
            // deleteArray.
            if (!provider.getStorageArrays().contains(arrayId)) {
            	log.warn("[processDeleteConfigEvent] arrayId: {} does not exist, ignoring the event: {}",
            			arrayId, se.getEventId());
               return;
            }
            provider.deleteArray(arrayId);
		} else {
			processNonStorageArrayEntityType(eventObjectType);
		}
	}

	private void processNonStorageArrayEntityType(String eventObjectType) throws Exception {
		// Handle other entity types.
		if (!provider.isActive()) {
			log.debug("[processConfigEvent] Provider is inactive, ignoring the event: {}", se.getEventId());
			return;
		}

		// When the event is array-specific, the entity-type branches below are never consulted,
		// even if the type also matches one of them.
		if (isArraySpecificEvent(se)) {
			if (isNew) {
                processArraySpecificEventForAddition(se);
			} else {
                processArraySpecificEventForDeletion(se);
			}
		} else if (EntityType.StorageContainer.toString().equalsIgnoreCase(eventObjectType)) {
			eventDispatcher.addEventQueue(se);
		} else if (EntityType.FaultDomain.toString().equalsIgnoreCase(eventObjectType)) {
			// The event object is cast directly, so a fault domain event must carry a
			// FaultDomainId.
			FaultDomainId fd = (FaultDomainId) se.getEventObject();
			log.info("[processConfigEvent] {} fault domain: {}", isNew ? "Add" : "Remove", fd);
			if (isNew) {
				provider.addFaultDomain(fd);
			} else {
				provider.removeFaultDomain(fd);
			}
		} else if (EntityType.ReplicationGroup.toString().equalsIgnoreCase(eventObjectType)) {
			log.info("[processConfigEvent] ReplicationGroup event is not supported.");
		} else {
			// Any entity type not matched above falls through to a full policy sync.
			provider.syncPolicies();
		}
	}

	private void addStorageArray(VasaEvent se) throws StorageFault, InvalidArgument, InvalidSession {
		StorageArray[] arrays;
		// The query uses the raw object id, unlike the prefixed id used for the duplicate check.
		arrays = provider.getVasaClient().queryArrays(new String[]{se.getObjectId()});

		// ArrayUtils.isEmpty is true for null as well as a zero-length result, so nothing is added
		// in either case.
		if (ArrayUtils.isEmpty(arrays)) {
			log.debug("[getStorageArray] No storage arrays being returned for {}", se.getObjectId());
			return;
		}
		// Only the first returned array is added, even if the query returns several.
		provider.addStorageArray(arrays[0]);
	}

	private boolean isArraySpecificEvent(VasaEvent se) {
		// False for array-independent providers, so their events go through the generic
		// entity-type branches instead.
		return !provider.isArrayIndependentProvider() &&
				EntityType.ARRAY_SPECIFIC_ENTITY_TYPES.contains(se.getEventObjType());
	}

	private void processArraySpecificEventForAddition(VasaEvent se) {
        String eventObjType = se.getEventObjType();
		if (eventObjType.equalsIgnoreCase(EntityType.StorageContainer.toString())) {
			eventDispatcher.addEventQueue(se);
		} else if (eventObjType.equalsIgnoreCase(EntityType.StorageLun.toString()) ||
				   eventObjType.equalsIgnoreCase(EntityType.StorageFileSystem.toString())) {
			// Notify the sync service to re-sync the storage provider.
			log.debug("[processArraySpecificEventForAddition] Notify sync to handle {} event: {}",
	                eventObjType, se.getEventId());
			// LUN and file system additions have no targeted handler here; the whole provider is
			// queued for resync.
			SmsSpringUtil.getProviderUpdateNotifier().notifySyncProvider(provider);
		} else {
			log.debug("[processArraySpecificEventForAddition] Ignoring {} event: {}", eventObjType, se.getEventId());
		}
	}

	private void processArraySpecificEventForDeletion(VasaEvent se) throws QueryException, Exception {
        String eventObjType = se.getEventObjType();
        if (eventObjType.equalsIgnoreCase(EntityType.StorageContainer.toString())) {
            // A deleted container cannot simply be queued, so its canonical id is resolved to the
            // owning array through the query service and only that array is resynced.
            String containerId = VasaProviderUtils.getCanonicalUuid(se.getObjectId(),
                    provider.getNamespace());
            String arrayUuid = SmsSpringUtil.getQueryService().getArrayIdForContainer(provider.getProviderUid(), containerId);
            provider.syncArray(arrayUuid);
         } else if (eventObjType.equalsIgnoreCase(EntityType.StorageLun.toString()) ||
                    eventObjType.equalsIgnoreCase(EntityType.StorageFileSystem.toString())) {
             // Notify the sync service to re-sync the storage provider.
            log.debug("[processArraySpecificEventForDeletion] Notify sync to handle {} event: {}",
                    eventObjType, se.getEventId());
            SmsSpringUtil.getProviderUpdateNotifier().notifySyncProvider(provider);
         } else {
            log.debug("[processArraySpecificEventForDeletion] Ignoring {} event: {}", eventObjType, se.getEventId());
         }
    }
}
