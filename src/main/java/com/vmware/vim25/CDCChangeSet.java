package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CDCChangeSet", propOrder = {
    "sequence",
    "inventoryChanges",
    "alarmChanges"
})
public class CDCChangeSet
    extends DynamicData
{

    @XmlElement(required = true)
    protected String sequence;
    protected List<CDCInventoryChange> inventoryChanges;
    protected List<CDCAlarmChange> alarmChanges;

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String value) {
        this.sequence = value;
    }

    public List<CDCInventoryChange> getInventoryChanges() {
        if (inventoryChanges == null) {
            inventoryChanges = new ArrayList<CDCInventoryChange>();
        }
        return this.inventoryChanges;
    }

    public List<CDCAlarmChange> getAlarmChanges() {
        if (alarmChanges == null) {
            alarmChanges = new ArrayList<CDCAlarmChange>();
        }
        return this.alarmChanges;
    }

}
