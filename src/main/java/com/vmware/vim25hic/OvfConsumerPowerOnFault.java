package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfConsumerPowerOnFault", propOrder = {
    "extensionKey",
    "extensionName",
    "description"
})
public class OvfConsumerPowerOnFault
    extends InvalidState
{

    @XmlElement(required = true)
    protected String extensionKey;
    @XmlElement(required = true)
    protected String extensionName;
    @XmlElement(required = true)
    protected String description;

    public String getExtensionKey() {
        return extensionKey;
    }

    public void setExtensionKey(String value) {
        this.extensionKey = value;
    }

    public String getExtensionName() {
        return extensionName;
    }

    public void setExtensionName(String value) {
        this.extensionName = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
