package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineSnapshotTree", propOrder = {
    "snapshot",
    "vm",
    "name",
    "description",
    "id",
    "createTime",
    "state",
    "quiesced",
    "backupManifest",
    "childSnapshotList",
    "replaySupported"
})
public class VirtualMachineSnapshotTree
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference snapshot;
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String description;
    protected Integer id;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createTime;
    @XmlElement(required = true)
    protected VirtualMachinePowerState state;
    protected boolean quiesced;
    protected String backupManifest;
    protected List<VirtualMachineSnapshotTree> childSnapshotList;
    protected Boolean replaySupported;

    public ManagedObjectReference getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(ManagedObjectReference value) {
        this.snapshot = value;
    }

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer value) {
        this.id = value;
    }

    public XMLGregorianCalendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(XMLGregorianCalendar value) {
        this.createTime = value;
    }

    public VirtualMachinePowerState getState() {
        return state;
    }

    public void setState(VirtualMachinePowerState value) {
        this.state = value;
    }

    public boolean isQuiesced() {
        return quiesced;
    }

    public void setQuiesced(boolean value) {
        this.quiesced = value;
    }

    public String getBackupManifest() {
        return backupManifest;
    }

    public void setBackupManifest(String value) {
        this.backupManifest = value;
    }

    public List<VirtualMachineSnapshotTree> getChildSnapshotList() {
        if (childSnapshotList == null) {
            childSnapshotList = new ArrayList<VirtualMachineSnapshotTree>();
        }
        return this.childSnapshotList;
    }

    public Boolean isReplaySupported() {
        return replaySupported;
    }

    public void setReplaySupported(Boolean value) {
        this.replaySupported = value;
    }

}
