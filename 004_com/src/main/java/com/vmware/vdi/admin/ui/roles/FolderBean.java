/*
 * Backs the folder screens of the admin UI. It holds form state for one folder: id, description,
 * three allow flags, a content type filter and an object type. It turns that state into inventory
 * calls through AdminInventoryManager. Callers set fields first, through the setters or
 * populateForm, then call addFolder, removeFolder, changeFolder or getFoldersByContent, each of
 * which reads those fields. Server errors are logged and reported to the FaultHandler given at
 * construction rather than thrown. Add, remove and change send an admin event recording success or
 * failure for the folder named by id.
 */
package com.vmware.vdi.admin.ui.roles;

import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder.ContentType;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.ui.common.FaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class FolderBean {
    private static Logger logger = Logger.getLogger(FolderBean.class);
    private static AdminEventLogger eventLogger = new AdminEventLogger();
    /**
     * Object type names, matched case-insensitively against objectType in changeFolder and
     * recorded in change events.
     */
    public static final String POOL = "POOL";
    public static final String UDD = "UDD";
    public static final String ENDPOINT = "ENDPOINT";

    /**
     * Upper bound that addFolder checks against the count of all folders: with 99 existing a new
     * one is created, with 100 or more the add is refused.
     */
    public static final int MAX_NUM_OF_FOLDERS = 100;

    private String id = null;
    private String description = null;

    /**
     * allowDesktop and allowCVP start true and allowThinapp false, the same defaults as
     * FolderFormBean; addFolder treats a null flag as not set.
     */
    private Boolean allowDesktop = true;
    private Boolean allowCVP = true;
    private Boolean allowThinapp = false;

    private String selectedObjectIds = null;
    private String objectType = null;
    /**
     * Name of a ContentType constant used by getFoldersByContent; it starts as the desktop type
     * and must stay a valid constant name or the lookup there throws.
     */
    private String contentType = ContentType.CONTENT_DESKTOP.name();

    private FaultHandler faultHandler = null;

    public FolderBean(final FaultHandler faultHandler) {
        this.faultHandler = faultHandler;
    }

    /**
     * Counts every folder using its own default context, which is released in the finally block
     * even when the lookup throws; a null list counts as zero, and server errors propagate to
     * addFolder.
     */
    private static int countFolders() throws ADAMServerException {
        VDIContext vdiContext = null;
        int count = 0;
        try {
            vdiContext = VDIContext.getDefaultContext();
            AdminInventoryManager base = AdminInventoryManager.getInstance();
            List<AdminFolder> subsiAdminFolders =
                                                base.getAllFolders(vdiContext);
            if (subsiAdminFolders != null) {
                count = subsiAdminFolders.size();
            }

        } finally {
            if (vdiContext != null) {
                vdiContext.releaseVDIContext();
            }
        }
        return count;
    }

    /**
     * Wraps every folder from the given context and sorts the wrappers with FolderComparator. On a
     * server error the fault is reported and an empty list is returned, since only the lookup
     * throws that exception. The caller keeps ownership of the context.
     */
    public List getFolders(final VDIContext vdiContext) {
        List folders = new ArrayList();
        try {
            AdminInventoryManager base = AdminInventoryManager.getInstance();
            List<AdminFolder> subsiAdminFolders =
                                                base.getAllFolders(vdiContext);

            for (AdminFolder subsiAdminFolder : subsiAdminFolders) {
                folders.add(new FolderWrapper(subsiAdminFolder));
            }
            Collections.sort(folders, new FolderComparator(this));
        } catch (ADAMServerException e) {
            logger.error("Get folders failed.", e);
            faultHandler.systemError(e.getMessage(), e);
        }
        return folders;
    }

    /**
     * Keeps only those folders from getFolders whose content types include the selected type,
     * using a context obtained from Util.
     */
    public List getFoldersByContent() {
        // A null type is rejected before any lookup; a non-null string that names no constant
        // makes ContentType.valueOf throw IllegalArgumentException instead.
        if (contentType == null) {
            logger
                    .error("content type must be specified before the method");
            throw new IllegalArgumentException(
                                               "content type must be specified before the method");
        }

        List folders = getFolders(Util.getVDIContext());
        List valids = new ArrayList();
        // This local enum shadows the String field of the same name for the rest of the method.
        ContentType contentType = ContentType.valueOf(this.contentType);
        for (Object folder : folders) {
            FolderWrapper folderWrapper = (FolderWrapper) folder;
            if (folderWrapper.hasContent(contentType)) {
                valids.add(folderWrapper);
            }
        }
        return valids;

    }

    /**
     * Deletes the folder named by id; a server error becomes a system fault rather than an
     * exception.
     */
    public void removeFolder() {
        boolean isSuccess = false;
        VDIContext vdiContext = null;
        try {
            vdiContext = Util.getVDIContext();
            String folderName = this.id;

            AdminInventoryManager base = AdminInventoryManager.getInstance();
            base.removeFolder(vdiContext, folderName);
            // Set only after removeFolder returns, so the finally block sends the failed event for
            // any exception, unchecked ones included.
            isSuccess = true;
            logger.info(Util.getNonLocalizedString("RemoveFolderLogMsg", this.id, Util
                    .getLoggedInUserName()));
        } catch (ADAMServerException e) {
            logger.error("Remove folders failed.", e);
            faultHandler.systemError("Operation Fails", e);
        } finally {
            // An event is sent whenever a context was obtained, success or not; if getVDIContext
            // itself throws, none is sent.
            if (vdiContext != null) {
                Event event = null;
                if (isSuccess) {
                    event =
                            eventLogger.create(EventType.ADMIN_FOLDER_DELETED,
                                               vdiContext.getUserContext());
                } else {
                    event =
                            eventLogger
                                    .create(EventType.ADMIN_FOLDER_DELETE_FAILED,
                                            vdiContext.getUserContext());
                }
                event.put(EventAttribute.PROP_FOLDER_NAME, id);
                eventLogger.send(event);
            }
        }
    }

    /**
     * Creates a folder named by id with its description and the content types whose allow flags
     * are true; for example desktop true, CVP false and allowThinapp true give [CONTENT_DESKTOP,
     * CONTENT_THINAPP].
     */
    public void addFolder() {
        boolean isSuccess = false;
        VDIContext vdiContext = null;
        try {
            vdiContext = Util.getVDIContext();
            String folderName = this.id;
            String folderDescription = this.description;
            List<ContentType> folderTypes = new ArrayList<ContentType>();

            if (allowDesktop != null && allowDesktop) {
                folderTypes.add(ContentType.CONTENT_DESKTOP);
            }
            if (allowCVP != null && allowCVP) {
                folderTypes.add(ContentType.CONTENT_CVP);
            }
            if (allowThinapp != null && allowThinapp) {
                folderTypes.add(ContentType.CONTENT_THINAPP);
            }

            AdminInventoryManager base = AdminInventoryManager.getInstance();
            // The limit check runs before creation; when it refuses, the early return still passes
            // through finally, so an add-failed event is sent.
            if (countFolders() >= FolderBean.MAX_NUM_OF_FOLDERS) {
                faultHandler.userError(Util.getString("ExceedsMaxFolderNumber",
                                                      MAX_NUM_OF_FOLDERS));
                return;
            }
            base.createFolder(vdiContext, folderName, folderDescription, folderTypes);
            isSuccess = true;
            logger.info(Util.getNonLocalizedString("AddFolderLogMsg", folderName, Util
                    .getLoggedInUserName()));
        } catch (ADAMObjectAlreadyExistsException e) {
            // A duplicate name is treated as a user error and logged only at debug level, while
            // other server errors become system errors.
            logger.debug("Try to create a folder that already exists. folder:"
                    + this.id, e);

            faultHandler.userError(Util.getString("DuplicateFolderOrRoleName"));
        } catch (ADAMServerException e) {
            logger.error("Add folders failed.", e);
            faultHandler.systemError("OperationFail", e);
        } finally {
            if (vdiContext != null) {
                Event event = null;
                if (isSuccess) {
                    event =
                            eventLogger.create(EventType.ADMIN_FOLDER_ADDED,
                                               vdiContext.getUserContext());
                } else {
                    event =
                            eventLogger.create(EventType.ADMIN_FOLDER_ADD_FAILED,
                                               vdiContext.getUserContext());
                }
                event.put(EventAttribute.PROP_FOLDER_NAME, id);
                eventLogger.send(event);
            }
        }
    }

    /**
     * Moves each listed object into the folder named by id, choosing the update by objectType.
     * Each id is handled in its own try block, so a failure reports a fault and a failed event for
     * that id and the loop goes on with the next. The list parameter is used here, not the
     * selectedObjectIds String field.
     */
    public void changeFolder(final List selectedObjectIds) {
        VDIContext vdiContext = Util.getVDIContext();
        AdminInventoryManager base = AdminInventoryManager.getInstance();
        String selectedObjectId = null;
        Iterator it = selectedObjectIds.iterator();
        while (it.hasNext()) {
            selectedObjectId = (String) it.next();
            try {
                // For a pool, its data disks are moved too, each with its own UDD event; if a disk
                // update throws, the failed event names the pool id and pool type, not the disk.
                if (POOL.equalsIgnoreCase(objectType)) {
                    base.updateDesktopFolderPrivileged(vdiContext, selectedObjectId, id);
                    sendChangeEvent(vdiContext, objectType, selectedObjectId, true);
                    // also change UDDs belong to this pool
                    List<DataDisk> uddList = base.getDataDisksForPool(vdiContext,
                                                                      selectedObjectId);
                    for (DataDisk udd : uddList) {
                        base.updateDataDiskFolder(vdiContext, udd.getId(), id);
                        sendChangeEvent(vdiContext, UDD, udd.getId(), true);
                    }
                } else if (UDD.equalsIgnoreCase(objectType)) {
                    base.updateDataDiskFolder(vdiContext, selectedObjectId, id);
                    sendChangeEvent(vdiContext, objectType, selectedObjectId, true);
                } else if (ENDPOINT.equalsIgnoreCase(objectType)) {
                    base.updateEndpointFolder(vdiContext, selectedObjectId, id);
                    sendChangeEvent(vdiContext, objectType, selectedObjectId, true);

                } else {
                    // An unrecognised type reports a fault on every iteration and sends no event.
                    faultHandler.systemError("Invalid objectType:" + objectType);
                }
            } catch (ADAMServerException e) {
                logger.debug("Change folder failed.", e);
                sendChangeEvent(vdiContext, objectType, selectedObjectId, false);
                faultHandler.systemError("OperationFail", e);
            }
        }
    }

    /**
     * For PROP_OBJECT_TYPE, below is a list of possible values encoded in this
     * String.
     *
     * POOL UDD ENDPOINT
     */
    private void sendChangeEvent(final VDIContext vdiContext,
                                 final String selectedObjectType,
                                 final String selectedObjectId,
                                 final boolean isSucceed) {
        // The folder name is always the id field, the target folder. The type is recorded as
        // passed: objectType keeps the caller's casing, while disks moved with a pool are recorded
        // with the UDD constant.
        Event event = null;
        if (isSucceed) {
            event = eventLogger.create(EventType.ADMIN_FOLDER_CHANGED,
                                       vdiContext.getUserContext());
        } else {
            event = eventLogger.create(EventType.ADMIN_FOLDER_CHANGE_FAILED,
                                       vdiContext.getUserContext());
        }
        event.put(EventAttribute.PROP_FOLDER_NAME, id);
        event.put(EventAttribute.PROP_OBJECT_ID, selectedObjectId);
        event.put(EventAttribute.PROP_OBJECT_TYPE, selectedObjectType);
        eventLogger.send(event);
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public Boolean getAllowDesktop() {
        return allowDesktop;
    }

    public void setAllowDesktop(final Boolean allowDesktop) {
        this.allowDesktop = allowDesktop;
    }

    public Boolean getAllowCVP() {
        return allowCVP;
    }

    public void setAllowCVP(final Boolean allowCVP) {
        this.allowCVP = allowCVP;
    }

    public Boolean getAllowThinapp() {
        return allowThinapp;
    }

    public void setAllowThinapp(final Boolean allowThinapp) {
        this.allowThinapp = allowThinapp;
    }

    public String getSelectedObjectIds() {
        return selectedObjectIds;
    }

    public void setSelectedObjectIds(final String selectedObjectIds) {
        this.selectedObjectIds = selectedObjectIds;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    /**
     * Copies id, description and the three allow flags from the form; contentType, objectType and
     * selectedObjectIds keep their current values.
     */
    public void populateForm(final FolderFormBean folder) {
        this.id = folder.getId();
        this.description = folder.getDescription();
        this.allowCVP = folder.getAllowCVP();
        this.allowDesktop = folder.getAllowDesktop();
        this.allowThinapp = folder.getAllowThinapp();
    }
}
