package com.vmware.content.type.ovf;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The virtual hardware of a virtual machine template.
 */
public final class VmTemplate implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String osType;
    private String osDescription;
    private Cpu cpu;
    private Memory memory;
    private List<Disk> disks;
    private List<DiskController> diskControllers;
    private List<Drive> drives;
    private List<Floppy> floppies;
    private List<Nic> nics;
    private VideoCard videoCard;
    private List<USBController> usbControllers;
    protected final StructValue __dynamicStructureFields;

    public VmTemplate() {
        this(createEmptyStructValue());
    }

    protected VmTemplate(StructValue structValue) {
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getOsDescription() {
        return osDescription;
    }

    public void setOsDescription(String osDescription) {
        this.osDescription = osDescription;
    }

    public Cpu getCpu() {
        return cpu;
    }

    public void setCpu(Cpu cpu) {
        this.cpu = cpu;
    }

    public Memory getMemory() {
        return memory;
    }

    public void setMemory(Memory memory) {
        this.memory = memory;
    }

    public List<Disk> getDisks() {
        return disks;
    }

    public void setDisks(List<Disk> disks) {
        this.disks = disks;
    }

    public List<DiskController> getDiskControllers() {
        return diskControllers;
    }

    public void setDiskControllers(List<DiskController> diskControllers) {
        this.diskControllers = diskControllers;
    }

    public List<Drive> getDrives() {
        return drives;
    }

    public void setDrives(List<Drive> drives) {
        this.drives = drives;
    }

    public List<Floppy> getFloppies() {
        return floppies;
    }

    public void setFloppies(List<Floppy> floppies) {
        this.floppies = floppies;
    }

    public List<Nic> getNics() {
        return nics;
    }

    public void setNics(List<Nic> nics) {
        this.nics = nics;
    }

    public VideoCard getVideoCard() {
        return videoCard;
    }

    public void setVideoCard(VideoCard videoCard) {
        this.videoCard = videoCard;
    }

    public List<USBController> getUsbControllers() {
        return usbControllers;
    }

    public void setUsbControllers(List<USBController> usbControllers) {
        this.usbControllers = usbControllers;
    }

    public StructType _getType() {
        return StructDefinitions.vmTemplate;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("os_type", BindingsUtil.toDataValue(osType, _getType().getField("os_type")));
        structValue.setField("os_description", BindingsUtil.toDataValue(osDescription, _getType().getField("os_description")));
        structValue.setField("cpu", BindingsUtil.toDataValue(cpu, _getType().getField("cpu")));
        structValue.setField("memory", BindingsUtil.toDataValue(memory, _getType().getField("memory")));
        structValue.setField("disks", BindingsUtil.toDataValue(disks, _getType().getField("disks")));
        structValue.setField("disk_controllers", BindingsUtil.toDataValue(diskControllers, _getType().getField("disk_controllers")));
        structValue.setField("drives", BindingsUtil.toDataValue(drives, _getType().getField("drives")));
        structValue.setField("floppies", BindingsUtil.toDataValue(floppies, _getType().getField("floppies")));
        structValue.setField("nics", BindingsUtil.toDataValue(nics, _getType().getField("nics")));
        structValue.setField("video_card", BindingsUtil.toDataValue(videoCard, _getType().getField("video_card")));
        structValue.setField("usb_controllers", BindingsUtil.toDataValue(usbControllers, _getType().getField("usb_controllers")));
    }

    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object object) {
        return BindingsUtil.areEqual(this, object);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, DataValue dataValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, dataValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.vmTemplate;
    }

    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static VmTemplate _newInstance(StructValue structValue) {
        return new VmTemplate(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.vmTemplate.getName());
    }
}
