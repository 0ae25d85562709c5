package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSOpaqueDataList", propOrder = {
    "opaqueData"
})
public class DVSOpaqueDataList
    extends DynamicData
{

    protected List<DVSOpaqueData> opaqueData;

    public List<DVSOpaqueData> getOpaqueData() {
        if (opaqueData == null) {
            opaqueData = new ArrayList<DVSOpaqueData>();
        }
        return this.opaqueData;
    }

}
