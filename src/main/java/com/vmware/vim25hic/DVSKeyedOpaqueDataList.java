package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSKeyedOpaqueDataList", propOrder = {
    "keyedOpaqueData"
})
public class DVSKeyedOpaqueDataList
    extends DynamicData
{

    protected List<DVSKeyedOpaqueData> keyedOpaqueData;

    public List<DVSKeyedOpaqueData> getKeyedOpaqueData() {
        if (keyedOpaqueData == null) {
            keyedOpaqueData = new ArrayList<DVSKeyedOpaqueData>();
        }
        return this.keyedOpaqueData;
    }

}
