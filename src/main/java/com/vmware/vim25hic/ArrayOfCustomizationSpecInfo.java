package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCustomizationSpecInfo", propOrder = {
    "customizationSpecInfo"
})
public class ArrayOfCustomizationSpecInfo
    implements Serializable
{

    @XmlElement(name = "CustomizationSpecInfo")
    protected List<CustomizationSpecInfo> customizationSpecInfo;

    public List<CustomizationSpecInfo> getCustomizationSpecInfo() {
        if (customizationSpecInfo == null) {
            customizationSpecInfo = new ArrayList<CustomizationSpecInfo>();
        }
        return this.customizationSpecInfo;
    }

}
