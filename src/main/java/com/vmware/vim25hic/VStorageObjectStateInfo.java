package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VStorageObjectStateInfo", propOrder = {
    "tentative"
})
public class VStorageObjectStateInfo
    extends DynamicData
{

    protected Boolean tentative;

    public Boolean isTentative() {
        return tentative;
    }

    public void setTentative(Boolean value) {
        this.tentative = value;
    }

}
