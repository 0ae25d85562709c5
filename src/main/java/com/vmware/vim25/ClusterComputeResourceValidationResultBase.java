package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterComputeResourceValidationResultBase", propOrder = {
    "info"
})
public class ClusterComputeResourceValidationResultBase
    extends DynamicData
{

    protected List<LocalizableMessage> info;

    public List<LocalizableMessage> getInfo() {
        if (info == null) {
            info = new ArrayList<LocalizableMessage>();
        }
        return this.info;
    }

}
