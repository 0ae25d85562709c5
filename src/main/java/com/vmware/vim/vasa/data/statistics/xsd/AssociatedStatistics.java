package com.vmware.vim.vasa.data.statistics.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssociatedStatistics", propOrder = {"entityId", "counterInfo"})
public class AssociatedStatistics extends com.vmware.vim.vasa.AdbBean {

    protected String entityId;
    protected List<CounterInfo> counterInfo;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String value) {
        this.entityId = value;
    }

    public List<CounterInfo> getCounterInfo() {
        if (counterInfo == null) {
            counterInfo = new ArrayList<CounterInfo>();
        }
        return this.counterInfo;
    }
}
