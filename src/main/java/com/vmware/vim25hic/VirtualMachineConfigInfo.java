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
@XmlType(name = "VirtualMachineConfigInfo", propOrder = {
    "changeVersion",
    "modified",
    "name",
    "guestFullName",
    "version",
    "uuid",
    "instanceUuid",
    "template",
    "guestId",
    "annotation",
    "hardware",
    "files",
    "extraConfig",
    "ftInfo"
})
public class VirtualMachineConfigInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String changeVersion;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar modified;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String guestFullName;
    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String uuid;
    protected String instanceUuid;
    protected boolean template;
    @XmlElement(required = true)
    protected String guestId;
    protected String annotation;
    @XmlElement(required = true)
    protected VirtualHardware hardware;
    protected List<OptionValue> extraConfig;
    protected FaultToleranceConfigInfo ftInfo;
    protected VirtualMachineFileInfo files;

    public String getChangeVersion() {
        return changeVersion;
    }

    public void setChangeVersion(String value) {
        this.changeVersion = value;
    }

    public XMLGregorianCalendar getModified() {
        return modified;
    }

    public void setModified(XMLGregorianCalendar value) {
        this.modified = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getGuestFullName() {
        return guestFullName;
    }

    public void setGuestFullName(String value) {
        this.guestFullName = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
    }

    public boolean isTemplate() {
        return template;
    }

    public void setTemplate(boolean value) {
        this.template = value;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String value) {
        this.guestId = value;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String value) {
        this.annotation = value;
    }

    public VirtualHardware getHardware() {
        return hardware;
    }

    public void setHardware(VirtualHardware value) {
        this.hardware = value;
    }

    public List<OptionValue> getExtraConfig() {
        if (extraConfig == null) {
            extraConfig = new ArrayList<OptionValue>();
        }
        return this.extraConfig;
    }

    public FaultToleranceConfigInfo getFtInfo() {
        return ftInfo;
    }

    public void setFtInfo(FaultToleranceConfigInfo value) {
        this.ftInfo = value;
    }


    public VirtualMachineFileInfo getFiles() {
        return files;
    }

    public void setFiles(VirtualMachineFileInfo value) {
        this.files = value;
    }

}
