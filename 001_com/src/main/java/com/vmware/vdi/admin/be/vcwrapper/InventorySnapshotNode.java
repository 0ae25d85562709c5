package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachinePowerState;
import com.vmware.vim25.VirtualMachineSnapshotTree;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Representation of a snapshot node in inventory.
 */
public class InventorySnapshotNode extends InventoryNode {

    /**
     * List of reasons why the Snapshot is incompatible.
     */
    private List incompatibleReasons = new ArrayList();

    /**
     * Snapshot. Must be not <code>null</code>.
     */
    private VirtualMachineSnapshotTree snapshotTree = null;

    /**
     * Snapshot VM config.
     */
    private VirtualMachineConfigInfo config = null;

    /**
     * vGPU type of the snapshot.
     */
    private String gridVGPUType = null;

    /**
     * Constructor.
     *
     * @param snapshotTreeVal Must be not <code>null</code>.
     * @param configVal Snapshot VM config.
     */
    protected InventorySnapshotNode(final VirtualMachineSnapshotTree snapshotTreeVal, final VirtualMachineConfigInfo configVal) {
        // The name is escaped before reaching the base class because the base getName unescapes
        // it. The property map is always empty, so getProperty returns null for every snapshot
        // property.
        super(snapshotTreeVal.getSnapshot(), Utility.escapeVCEntityName(snapshotTreeVal.getName()), new HashMap());

        // Any null check must come before the super() call, since snapshotTreeVal is dereferenced
        // there.
        Utility.validateNotNull(snapshotTreeVal, "The snapshot is null");
        this.snapshotTree = snapshotTreeVal;
        // The config is not validated and may be null.
        this.config = configVal;

        // The check uses the snapshot MOR passed to super(), while the message prints the type of
        // the owning VM's MOR.
        Utility.validateArgument(MoConstants.isSnapshotType(getMor().getType()), "Unexpected snapshot type: " + snapshotTreeVal.getVm().getType());
    }

    /**
     * Gets Snapshot description.
     *
     * @return Snapshot description.
     */
    public String getDescription() {
        return this.snapshotTree.getDescription();
    }

    /**
     * Gets Snapshot creation time.
     *
     * @return Snapshot creation time.
     */
    public Date getCreateTime() {
        // Converts the XML calendar to a java.util.Date, with one fresh Date per call.
        return this.snapshotTree.getCreateTime().toGregorianCalendar().getTime();
    }

    /**
     * MOR of the VM to which the snapshot belongs.
     *
     * @return VM MOR.
     */
    public ManagedObjectReference getVMRef() {
        return this.snapshotTree.getVm();
    }

    /**
     * Snapshot state.
     *
     * @return Snapshot state.
     */
    public VirtualMachinePowerState getState() {
        return this.snapshotTree.getState();
    }

    /**
     * VM configuration info of the snapshot.
     *
     * @return {@link VirtualMachineConfigInfo}.
     */
    public VirtualMachineConfigInfo getConfig() {
        return this.config;
    }

    /**
     * Gets Snapshot name.
     *
     * @return Snapshot name.
     */
    @Override
    public String getName() {
        // Returns the tree's name directly, without the escape/unescape round trip the base class
        // applies.
        return this.snapshotTree.getName();
    }

    /**
     * Gets Snapshot MOR.
     *
     * @return Snapshot MOR.
     */
    public ManagedObjectReference getSnapshot() {
        return this.snapshotTree.getSnapshot();
    }

    /**
     * Determines whether the snapshot is compatible. A snapshot is compatible by default. Once a reason for incompatibility is determined, then the snapshot state cannot be set to compatible (manually) anymore.
     *
     * @return <code>true</code>, if the snapshot can be added in the entitled snapshots list box.
     */
    public boolean isCompatible() {
        // Null and empty both mean compatible.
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
     * Gets a list of reasons for an incompatible snapshot. List will be empty only if the snapshot is compatible.
     *
     * @return List of incompatibility reasons.
     */
    public List getIncompatibleReasons() {
        // Returns the live list; changing it changes isCompatible().
        return this.incompatibleReasons;
    }

    /**
     * Sets a list of reasons for an incompatible snapshot. If the list is empty, the snapshot is compatible.
     *
     * @param reasons List of incompatibility reasons.
     */
    public void setIncompatibleReasons(final List reasons) {
        // Stored as given. Null is allowed and means compatible.
        this.incompatibleReasons = reasons;
    }

    /**
     * Gets the GRID vGPU type of the snapshot.
     *
     * @return vGPU type or <code>null</code> if not set.
     */
    public String getGRIDvGPUType() {
        return this.gridVGPUType;
    }

    /**
     * Sets the GRID vGPU type of the snapshot.
     *
     * @param gridVGPUType vGPU type.
     */
    public void setGRIDvGPUType(final String gridVGPUType) {
        this.gridVGPUType = gridVGPUType;
    }
}
