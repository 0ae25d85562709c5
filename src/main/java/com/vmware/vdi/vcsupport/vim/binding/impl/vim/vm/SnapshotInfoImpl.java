/*
 * Describes a VM's snapshot state with two values: a reference to the current snapshot and an
 * array of root SnapshotTree nodes. Each root can hold child nodes, so the full hierarchy hangs
 * off that array. The fields are set by the constructor or the setters and read back as they were
 * stored.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.SnapshotInfo;
import com.vmware.vim.binding.vim.vm.SnapshotTree;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class SnapshotInfoImpl extends SnapshotInfo {

    private static final long    serialVersionUID = 1L;

    private ManagedObjectReference currentSnapshot;
    private SnapshotTree[]       rootSnapshotList;

    public SnapshotInfoImpl() {
    }

    /**
     * Passes nothing to the superclass, so only the implicit no-argument super call runs and both
     * values live only in this class's fields.
     */
    public SnapshotInfoImpl(ManagedObjectReference currentSnapshot, SnapshotTree[] rootSnapshotList) {

        this.currentSnapshot = currentSnapshot;
        this.rootSnapshotList = rootSnapshotList;
    }

    public ManagedObjectReference getCurrentSnapshot() {
        return currentSnapshot;
    }

    public void setCurrentSnapshot(ManagedObjectReference currentSnapshot) {
        this.currentSnapshot = currentSnapshot;
    }

    public SnapshotTree[] getRootSnapshotList() {
        // Returns the stored array itself, so any change a caller makes to its elements is seen by
        // this object.
        return rootSnapshotList;
    }

    public void setRootSnapshotList(SnapshotTree[] rootSnapshotList) {
        this.rootSnapshotList = rootSnapshotList;
    }

    @Override
    public String toString() {
        final String LINE_BREAK = "\n";

        StringBuilder sb = new StringBuilder(80);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.SnapshotInfoImpl").append(":").append(LINE_BREAK)
          .append("currentSnapshot").append(" = ")
                  .append(currentSnapshot == null ? "null" : ((currentSnapshot.getClass().getName() + "@" + Integer.toHexString(currentSnapshot.hashCode()))))
                  .append(",").append(LINE_BREAK)
          .append("rootSnapshotList").append(" = ").append(rootSnapshotList)
          .append(LINE_BREAK).append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
