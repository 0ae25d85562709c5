package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineContentLibraryItemInfo", propOrder = {
    "contentLibraryItemUuid",
    "contentLibraryItemVersion"
})
public class VirtualMachineContentLibraryItemInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String contentLibraryItemUuid;
    protected String contentLibraryItemVersion;

    public String getContentLibraryItemUuid() {
        return contentLibraryItemUuid;
    }

    public void setContentLibraryItemUuid(String value) {
        this.contentLibraryItemUuid = value;
    }

    public String getContentLibraryItemVersion() {
        return contentLibraryItemVersion;
    }

    public void setContentLibraryItemVersion(String value) {
        this.contentLibraryItemVersion = value;
    }

}
