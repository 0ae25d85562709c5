/*
 * Holds alarm filter criteria as a JAXB-bound data object: a status list and two strings, bound by
 * field and written in the order status, typeEntity, typeTrigger.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmFilterSpec", propOrder = {
    "status",
    "typeEntity",
    "typeTrigger"
})
public class AlarmFilterSpec
    extends DynamicData
{

    protected List<ManagedEntityStatus> status;
    protected String typeEntity;
    protected String typeTrigger;

    // Creates the list on first call and returns that same list, so callers change statuses by
    // editing it directly, as there is no setter, and never receive null.
    public List<ManagedEntityStatus> getStatus() {
        if (status == null) {
            status = new ArrayList<ManagedEntityStatus>();
        }
        return this.status;
    }

    public String getTypeEntity() {
        return typeEntity;
    }

    public void setTypeEntity(String value) {
        this.typeEntity = value;
    }

    public String getTypeTrigger() {
        return typeTrigger;
    }

    public void setTypeTrigger(String value) {
        this.typeTrigger = value;
    }

}
