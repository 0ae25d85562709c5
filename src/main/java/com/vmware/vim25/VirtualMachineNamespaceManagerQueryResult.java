package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineNamespaceManagerQueryResult", propOrder = {
    "nextQuery"
})
public class VirtualMachineNamespaceManagerQueryResult
    extends DynamicData
{

    protected String nextQuery;

    public String getNextQuery() {
        return nextQuery;
    }

    public void setNextQuery(String value) {
        this.nextQuery = value;
    }

}
