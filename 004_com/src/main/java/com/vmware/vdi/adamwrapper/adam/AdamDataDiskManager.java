/*
 * Stores DataDisk records as directory entries under the context's data-disk base DN, through one
 * shared instance of this AdamEntityManager subclass. deserialize reads the attributes named in
 * getEntityAttributes and builds a DataDisk, and serialize turns a DataDisk back into an attribute
 * set. Disk type is kept as a string and mapped to and from DataDiskType by dataDiskTypeConverter
 * in both directions. The lookup helpers each search on a single attribute, and markForDelete
 * changes only the disk-type attribute to DELETING and leaves the entry in place.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.DataDisk.DataDiskType;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Date;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamDataDiskManager extends AdamEntityManager<DataDisk> {
    public static final String ATTR_DATASTOREPATH = "pae-DataDiskDatastorePath";
    public static final String ATTR_USERSID = "pae-DataDiskUserSIDString";
    public static final String ATTR_DNOF = "pae-DataDiskDNOf";
    public static final String ATTR_LASTPOOLDN = "pae-DataDiskLastPoolDN";
    public static final String ATTR_DISKTYPE = "pae-DataDiskType";
    public static final String ATTR_CONTROLLERTYPE = "pae-DataDiskControllerType";
    private static final String ATTR_ADMIN_FOLDER_DN = "pae-AdminFolderDN";
    private static final String ATTR_VC_DN = "pae-VCDN";
    private static final String ATTR_DATACENTER = "pae-DataDiskDataCenter";
    private static final String ATTR_LAST_ARCHIVE_TIME = "pae-DataDiskLastArchiveTime";
    private static final String ATTR_OPERATION_ERROR = "pae-DataDiskOperationError";

    /**
     * Created while the class is initialised and returned by getInstance, so every caller shares
     * one converter.
     */
    private static AdamDataDiskManager instance = new AdamDataDiskManager();

    private AdamDataDiskManager() {
        // The converter is built from every DataDiskType value, with UNATTACHED as its second
        // argument, and serves both deserialize and serialize.
        dataDiskTypeConverter = new StateConverter<>(DataDiskType.values(), DataDiskType.UNATTACHED);
    }

    public static AdamDataDiskManager getInstance() {
        return instance;
    }

    /**
     * This initializer runs before the constructor body, so the converter assigned there is the
     * value that remains.
     */
    private StateConverter<DataDiskType> dataDiskTypeConverter = null;

    @Override
    protected List<String> getObjectClass() {
        return Utility.makeStringList("pae-DataDisk");
    }

    @Override
    protected String getRootDir(final VDIContext ctx) {
        return ctx.getDataDiskBaseDN();
    }

    @Override
    protected String getEntityId(final DataDisk dd) {
        return dd.getId();
    }

    @Override
    protected DataDisk deserialize(final Attributes attributes) throws ADAMServerException {
        // Each value is read by the attribute names returned from getEntityAttributes, so an
        // attribute added here also has to be listed there to be read.
        final String id = getAttribute(attributes, "CN");
        final String description = getAttribute(attributes, "Description");
        final String datastorePath = getAttribute(attributes, ATTR_DATASTOREPATH);
        // The stored string goes through the converter instead of a direct enum lookup, so the
        // stored text and DataDiskType stay one mapping shared with serialize.
        final DataDiskType diskType = dataDiskTypeConverter
                .getState(getAttribute(attributes, ATTR_DISKTYPE));
        final String controllerType = getAttribute(attributes, ATTR_CONTROLLERTYPE);
        final String dnOf = getAttribute(attributes, ATTR_DNOF);
        final String lastPoolDN = getAttribute(attributes, ATTR_LASTPOOLDN);
        final String userSID = getAttribute(attributes, ATTR_USERSID);
        final String vcDN = getAttribute(attributes, ATTR_VC_DN);
        final String dataCenter = getAttribute(attributes, ATTR_DATACENTER);
        final String diskError = getAttribute(attributes, ATTR_OPERATION_ERROR);
        final Date lastArchiveTime = getDateAttr(attributes, ATTR_LAST_ARCHIVE_TIME);
        final String adminFolderDn = getAttribute(attributes, ATTR_ADMIN_FOLDER_DN);
        return new DataDisk(id, description, diskType, controllerType,
                datastorePath, lastPoolDN, dnOf, userSID, vcDN, dataCenter, diskError, lastArchiveTime, adminFolderDn);
    }

    @Override
    protected String[] getEntityAttributes() {
        // Names the attributes deserialize reads, and it must cover every one of them, including
        // CN and the DN-of link.
        return new String[] { "CN", "Description", ATTR_DATASTOREPATH,
                ATTR_CONTROLLERTYPE, ATTR_DISKTYPE, ATTR_DNOF, ATTR_LASTPOOLDN,
                ATTR_USERSID, ATTR_VC_DN, ATTR_DATACENTER, ATTR_OPERATION_ERROR,
                ATTR_LAST_ARCHIVE_TIME, ATTR_ADMIN_FOLDER_DN };
    }

    @Override
    protected Attributes serialize(final DataDisk dd) {
        // The true argument makes attribute names case-insensitive, which matches how directory
        // attribute names compare.
        final Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, "Description", dd.getDescription());
        addAttribute(attributes, ATTR_DATASTOREPATH, dd.getDatastorePath());
        addAttribute(attributes, ATTR_CONTROLLERTYPE, dd.getControllerType());
        // Written through the same converter deserialize uses, so a round trip gives back the same
        // DataDiskType.
        addAttribute(attributes, ATTR_DISKTYPE,
                dataDiskTypeConverter.getString(dd.getDiskType()));
        addAttribute(attributes, ATTR_LASTPOOLDN, dd.getLastPoolDN());
        addAttribute(attributes, ATTR_USERSID, dd.getUserSID());
        addAttribute(attributes, ATTR_VC_DN, dd.getVcDN());
        addAttribute(attributes, ATTR_DATACENTER, dd.getDataCenter());
        addAttribute(attributes, ATTR_OPERATION_ERROR, dd.getDiskError());
        addAttribute(attributes, ATTR_LAST_ARCHIVE_TIME, dd.getLastArchiveTime());
        addAttribute(attributes, ATTR_ADMIN_FOLDER_DN, dd.getAdminFolderDN());
        return attributes;
    }

    public List<DataDisk> getByVMId(final VDIContext ctx, final String vmId)
            throws ADAMServerException {
        // Disks are linked to a VM by its DN and not its id, so the id is first turned into a DN
        // by the VM manager and the DN-of attribute is then searched for that value.
        final String vmDN = AdamVMManager.getInstance().getDN(ctx, vmId);
        return search(ctx, ATTR_DNOF, vmDN);
    }

    public List<DataDisk> getByUserSid(final VDIContext ctx, final String sid)
            throws ADAMServerException {
        return search(ctx, ATTR_USERSID, sid);
    }

    public List<DataDisk> getByFolderDN(final VDIContext ctx, final String folderDN)
            throws ADAMServerException {
        return search(ctx, ATTR_ADMIN_FOLDER_DN, folderDN);
    }

    public void updateFolderDN(final VDIContext ctx, final String dataDiskId, final String folderDN)
            throws ADAMServerException {
        // Changes only the admin-folder attribute of one disk entry and leaves the other stored
        // fields as they are.
        replace(ctx, dataDiskId, ATTR_ADMIN_FOLDER_DN, folderDN);
    }

    public void markForDelete(final VDIContext ctx, final List<String> idList)
            throws ADAMServerException {
        // Each id gets its own replace, with no rollback, so if one fails the exception ends the
        // loop and the ids before it stay marked DELETING.
        for (final String id : idList) {
            replace(ctx, id, ATTR_DISKTYPE,
                    dataDiskTypeConverter.getString(DataDiskType.DELETING));
        }
    }

    public void markForDelete(final VDIContext ctx, final String id)
            throws ADAMServerException {
        // Only the disk-type attribute is changed, so the entry and all its other data stay in the
        // directory.
        replace(ctx, id, ATTR_DISKTYPE,
                dataDiskTypeConverter.getString(DataDiskType.DELETING));
    }
}
