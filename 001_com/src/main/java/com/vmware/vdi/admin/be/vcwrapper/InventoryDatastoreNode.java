package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.DatastoreInfo;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.HostVmfsVolume;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VmfsDatastoreInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Datastore node in inventory.
 */
public class InventoryDatastoreNode extends InventoryNode implements IDatastoreFolderContainer {

    /**
     * List of reasons why the datastore is incompatible.
     */
    private List incompatibleReasons = new ArrayList();

    // Child folders on this datastore
    private final ArrayList childFolders = new ArrayList();

    /**
     * Null until setParentCluster is called; nothing in this class sets it.
     */
    private InventoryDatastoreClusterNode parentCluster = null;

    /**
     * Constructs an instance.
     *
     * @param mor MOR
     * @param name Name
     * @param properties Properties
     */
    protected InventoryDatastoreNode(final ManagedObjectReference mor, final String name, final Map properties) {
        super(mor, name, properties);

        // Runs after super(), which has already rejected a null mor, so mor.getType() cannot throw
        // here.
        Utility.validateArgument(MoConstants.isDatastoreType(mor.getType()), "Unepected datastore type: " + mor.getType());
    }

    /**
     * Gets the parent datastore cluster.
     *
     * @return {@link InventoryDatastoreClusterNode}.
     */
    public InventoryDatastoreClusterNode getParentCluster() {
        return this.parentCluster;
    }

    /**
     * Sets the parent datastore cluster.
     *
     * @param parentCluster Parent cluster.
     */
    public void setParentCluster(final InventoryDatastoreClusterNode parentCluster) {
        this.parentCluster = parentCluster;
    }

    /**
     * Gets datastore capacity in bytes.
     *
     * @return Datastore total capacity in bytes.
     */
    public long getCapacity() {
        // Like the other summary getters, this fails through validateArgument when the "summary"
        // property is missing rather than returning 0.
        return getDatastoreSummary().getCapacity();
    }

    /**
     * Gets datastore free space in bytes.
     *
     * @return Datastore free space in bytes.
     */
    public long getFreeSpace() {
        return getDatastoreSummary().getFreeSpace();
    }

    /**
     * Gets file type.
     *
     * @return File type.
     */
    public String getFileType() {
        return getDatastoreSummary().getType();
    }

    /**
     * Checks whether multiple access to datastore is allowed.
     *
     * @return <code>true</code> if it is allowed, otherwise <code>false</code>.
     */
    public boolean isMultiHostAccess() {
        return getDatastoreSummary().isMultipleHostAccess();
    }

    /**
     * Gets a list of mounts of the current datastore to the respective hosts and corresponding file access information.
     *
     * @return {@link List} of datastore host mounts or <code>null</code> when the respective data cannot be retrieved.
     */
    public List getHostMounts() {
        // Returns the stored property object itself, not a copy, and null when "host" was not
        // fetched.
        return (List) getProperty("host");
    }

    /**
     * Gets datastore summary.
     *
     * @return {@link DatastoreSummary}
     */
    private DatastoreSummary getDatastoreSummary() {
        final DatastoreSummary datastoreSummary = (DatastoreSummary) getProperty("summary");

        // A missing summary is treated as an invalid argument, so every summary-based getter needs
        // "summary" in the property map.
        Utility.validateArgument(datastoreSummary != null, "Datastore summary == null");

        return datastoreSummary;
    }

    /**
     * Retrieves the datastore info.
     *
     * @return info {@link DatastoreInfo}
     */
    private DatastoreInfo getDatastoreInfo() {
        final DatastoreInfo info = (DatastoreInfo) getProperty("info");

        // All VMFS getters below go through this check, so a node without an "info" property fails
        // instead of reporting a non-VMFS datastore.
        Utility.validateArgument(info != null, "Datastore info == null");

        return info;
    }

    /**
     * Nested folder support.
     * {@inheritDoc}
     */
    @Override
    public void addChildFolder(final IDatastoreFolderContainer folder) {
        // No duplicate check, and folders are kept in insertion order.
        this.childFolders.add(folder);
    }

    /**
     * Nested folder support.
     * {@inheritDoc}
     */
    @Override
    public boolean isRootFolder() {
        // A datastore is always the top of its own folder tree; nested folders hang below it.
        return true;
    }

    /**
     * Nested folder support.
     * {@inheritDoc}
     */
    @Override
    public String getFullPath() {
        // Uses the unescaped name in brackets, e.g. a datastore named ds1 gives "[ds1]".
        return "[" + getName() + "]";
    }

    /**
     * Nested folder support.
     * {@inheritDoc}
     */
    @Override
    public IDatastoreFolderContainer[] getChildFolders() {
        // Returns a fresh array each call, so changing it does not change this node's children.
        return (IDatastoreFolderContainer[]) this.childFolders.toArray(new IDatastoreFolderContainer[this.childFolders.size()]);
    }

    /**
     * Nested folder support.
     * {@inheritDoc}
     */
    @Override
    public String getFolderName() {
        return getName();
    }

    /**
     * Determines whether a datastore is compatible. A datastore is compatible by default. Once a reason for incompatibility is determined, then the
     * datastore state cannot be set to compatible (manually) anymore.
     *
     * @return <code>true</code>, if the datastore can be added in the entitled datastores list box.
     */
    public boolean isCompatible() {
        // Null is treated the same as an empty list, so setIncompatibleReasons(null) makes the
        // datastore compatible.
        if ((this.incompatibleReasons == null) || (this.incompatibleReasons.size() == 0)) {
            return true;
        }

        return false;
    }

    /**
     * Has no effect; compatibility is derived from the incompatible reasons.
     *
     * @param compatible Ignored.
     */
    public void setCompatible(final boolean compatible) {
    }

    /**
     * Gets a list of reasons for an incompatible datastore. List will be empty only if the datastore is compatible.
     *
     * @return List of {@link com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode.IncompatibleReason}.
     */
    public List getIncompatibleReasons() {
        // Read-only view over the live list: callers see later additions but cannot add through
        // it.
        return Collections.unmodifiableList(this.incompatibleReasons);
    }

    /**
     * Adds a reason for the datastore incompatibility.
     *
     * @param incompatibleReason Reason for the datastore incompatibility.
     */
    public void addReason(final IncompatibleReason incompatibleReason) {

        if (incompatibleReason == null) {
            throw new IllegalArgumentException("Reason cannot be null");
        }

        // Duplicates are found with equals(), so adding the same reason twice keeps one entry.
        if (!this.incompatibleReasons.contains(incompatibleReason)) {
            this.incompatibleReasons.add(incompatibleReason);
        }
    }

    /**
     * Sets a list of reasons for an incompatible datastore. If the list is empty, the datastore is compatible.
     *
     * @param reasons List of {@link IncompatibleReason}.
     */
    public void setIncompatibleReasons(final List reasons) {
        // The list is stored as given, not copied, so later changes by the caller change this
        // node's compatibility.
        this.incompatibleReasons = reasons;
    }

    /**
     * Gets the VMFS version.
     *
     * @return VMFS version in X.Y format (e.g. 5.0) or <code>null</code> when the datastore is not a VMFS datastore.
     */
    public String getVmfsVersion() {
        final DatastoreInfo info = getDatastoreInfo();

        if (info instanceof VmfsDatastoreInfo) {
            final VmfsDatastoreInfo vmfsInfo = (VmfsDatastoreInfo) info;

            // Returns the version string as the VMFS volume reports it, e.g. "5.0".
            final HostVmfsVolume vmfs = vmfsInfo.getVmfs();
            return (vmfs != null) ? vmfs.getVersion() : null;
        }

        return null;
    }

    /**
     * Gets the major VMFS version.
     *
     * @return VMFS version, for example "5" or empty string if VMFS version cannot be obtained.
     */
    public String getVmfsMajorVersion() {
        final DatastoreInfo info = getDatastoreInfo();

        if (info instanceof VmfsDatastoreInfo) {
            final VmfsDatastoreInfo vmfsInfo = (VmfsDatastoreInfo) info;
            final HostVmfsVolume vmfs = vmfsInfo.getVmfs();

            if (vmfs != null) {
                // Major version 5 gives "5". Every non-VMFS or missing-volume case gives "", not
                // null.
                return String.valueOf(vmfs.getMajorVersion());
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Gets the SSD status for VMFS file system.
     *
     * @return {@link VmfsSsdType} of the datastore.
     */
    public VmfsSsdType getVmfsSSDType() {
        final DatastoreInfo info = getDatastoreInfo();

        if (info instanceof VmfsDatastoreInfo) {
            final VmfsDatastoreInfo vmfsInfo = (VmfsDatastoreInfo) info;
            final HostVmfsVolume vmfs = vmfsInfo.getVmfs();

            // isSsd() returns a Boolean that may be null, so it is checked before unboxing. A null
            // value gives UNKNOWN, not NON_SSD.
            if ((vmfs != null) && (vmfs.isSsd() != null)) {
                if (vmfs.isSsd()) {
                    return VmfsSsdType.SSD;
                } else {
                    return VmfsSsdType.NON_SSD;
                }
            } else {
                return VmfsSsdType.UNKNOWN;
            }
        } else {
            // Any other info subtype (for example NFS) is reported as NON_VMFS_DATASTORE, never
            // UNKNOWN.
            return VmfsSsdType.NON_VMFS_DATASTORE;
        }
    }
}
