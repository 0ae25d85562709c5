/*
 * Holds two lists, entity references and type names, which the XML binding reads as fields in that
 * order; each getter creates its list empty on first call and returns the list itself for callers
 * to fill.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LastEventFilterSpec", propOrder = {
    "entity",
    "type"
})
public class LastEventFilterSpec
    extends DynamicData
{

    protected List<ManagedObjectReference> entity;
    protected List<String> type;

    public List<ManagedObjectReference> getEntity() {
        // Until a getter runs, the field stays null, so field-level binding sees no list rather
        // than an empty one.
        if (entity == null) {
            entity = new ArrayList<ManagedObjectReference>();
        }
        return this.entity;
    }

    public List<String> getType() {
        if (type == null) {
            type = new ArrayList<String>();
        }
        return this.type;
    }

}
