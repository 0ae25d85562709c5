/*
 * Models one node of a snapshot hierarchy. It holds the snapshot and VM references, naming, a
 * numeric id, the creation time, the power state, the quiesced and replay flags, a backup manifest
 * and an array of child nodes. Nesting SnapshotTree instances through childSnapshotList forms the
 * whole tree. Each value is set by the constructor or a setter and returned as stored. toString
 * prints only this node, so it does not walk into the children.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.SnapshotTree;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

public class SnapshotTreeImpl extends SnapshotTree {

    private static final long    serialVersionUID = 1L;

    private ManagedObjectReference snapshot;
    private ManagedObjectReference vm;
    private String               name;
    private String               description;
    /**
     * This is boxed, so it may be null when the server or caller gave no id.
     */
    private Integer              id;
    private Calendar             createTime;
    private VirtualMachine.PowerState state;
    /**
     * This is a primitive, so it is false after the no-argument constructor, unlike the boxed and
     * object fields, which start as null.
     */
    private boolean              quiesced;
    private String               backupManifest;
    /**
     * Child nodes of the same type; a null or empty array means this node has no children
     * recorded.
     */
    private SnapshotTree[]       childSnapshotList;
    /**
     * This is a three-state flag: null means no value was set, which is different from true or
     * false.
     */
    private Boolean              replaySupported;

    public SnapshotTreeImpl() {
    }

    /**
     * Stores each argument directly without passing it to a superclass constructor. The Calendar
     * and the child array are kept by reference, not copied, so later changes to them by the
     * caller show through.
     */
    public SnapshotTreeImpl(ManagedObjectReference snapshot,
                            ManagedObjectReference vm,
                            String name,
                            String description,
                            Integer id,
                            Calendar createTime,
                            VirtualMachine.PowerState state,
                            boolean quiesced,
                            String backupManifest,
                            SnapshotTree[] childSnapshotList,
                            Boolean replaySupported) {

        this.snapshot = snapshot;
        this.vm = vm;
        this.name = name;
        this.description = description;
        this.id = id;
        this.createTime = createTime;
        this.state = state;
        this.quiesced = quiesced;
        this.backupManifest = backupManifest;
        this.childSnapshotList = childSnapshotList;
        this.replaySupported = replaySupported;
    }

    public ManagedObjectReference getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(ManagedObjectReference snapshot) {
        this.snapshot = snapshot;
    }

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }

    public VirtualMachine.PowerState getState() {
        return state;
    }

    public void setState(VirtualMachine.PowerState state) {
        this.state = state;
    }

    public boolean isQuiesced() {
        return quiesced;
    }

    public void setQuiesced(boolean quiesced) {
        this.quiesced = quiesced;
    }

    public String getBackupManifest() {
        return backupManifest;
    }

    public void setBackupManifest(String backupManifest) {
        this.backupManifest = backupManifest;
    }

    /**
     * Returns the stored array itself, so callers walking the tree see exactly the nodes that were
     * set.
     */
    public SnapshotTree[] getChildSnapshotList() {
        return childSnapshotList;
    }

    public void setChildSnapshotList(SnapshotTree[] childSnapshotList) {
        this.childSnapshotList = childSnapshotList;
    }

    /**
     * Both this method and getReplaySupported return the same field. Either can return null, and
     * unboxing that null into a boolean throws NullPointerException.
     */
    public Boolean isReplaySupported() {
        return replaySupported;
    }

    public Boolean getReplaySupported() {
        return replaySupported;
    }

    /**
     * A single field backs both getter forms, so setting it here changes what both of them return.
     */
    public void setReplaySupported(Boolean replaySupported) {
        this.replaySupported = replaySupported;
    }

    @Override
    public String toString() {
        final String LINE_BREAK = "\n";

        StringBuilder sb = new StringBuilder(440);
        // The snapshot and VM references print as class name plus hex hash code. createTime, state
        // and the boxed values use their own toString or "null". childSnapshotList prints in
        // Java's default array form, not as its child nodes.
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.SnapshotTreeImpl").append(":").append(LINE_BREAK)
          .append("snapshot").append(" = ").append(snapshot == null ? "null" : ((snapshot.getClass().getName() + "@" + Integer.toHexString(snapshot.hashCode()))))
                  .append(",").append(LINE_BREAK)
          .append("vm").append(" = ").append(vm == null ? "null" : ((vm.getClass().getName() + "@" + Integer.toHexString(vm.hashCode())))).append(",")
                  .append(LINE_BREAK)
          .append("name").append(" = ").append(name).append(",").append(LINE_BREAK)
          .append("description").append(" = ").append(description).append(",").append(LINE_BREAK)
          .append("id").append(" = ").append(id).append(",").append(LINE_BREAK)
          .append("createTime").append(" = ").append(createTime).append(",").append(LINE_BREAK)
          .append("state").append(" = ").append(state).append(",").append(LINE_BREAK)
          .append("quiesced").append(" = ").append(quiesced).append(",").append(LINE_BREAK)
          .append("backupManifest").append(" = ").append(backupManifest).append(",").append(LINE_BREAK)
          .append("childSnapshotList").append(" = ").append(childSnapshotList).append(",").append(LINE_BREAK)
          .append("replaySupported").append(" = ").append(replaySupported)
          .append(LINE_BREAK).append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
