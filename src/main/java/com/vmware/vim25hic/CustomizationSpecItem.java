package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationSpecItem", propOrder = {
    "info",
    "spec"
})
public class CustomizationSpecItem
    extends DynamicData
{

    @XmlElement(required = true)
    protected CustomizationSpecInfo info;
    @XmlElement(required = true)
    protected CustomizationSpec spec;

    public CustomizationSpecInfo getInfo() {
        return info;
    }

    public void setInfo(CustomizationSpecInfo value) {
        this.info = value;
    }

    public CustomizationSpec getSpec() {
        return spec;
    }

    public void setSpec(CustomizationSpec value) {
        this.spec = value;
    }

}
