package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfConsumerCallbackFault", propOrder = {
    "extensionKey",
    "extensionName"
})
public class OvfConsumerCallbackFault
    extends OvfFault
{

    @XmlElement(required = true)
    protected String extensionKey;
    @XmlElement(required = true)
    protected String extensionName;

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

}
