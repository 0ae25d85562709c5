package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreCapacityIncreasedEvent", propOrder = {
    "oldCapacity",
    "newCapacity"
})
public class DatastoreCapacityIncreasedEvent
    extends DatastoreEvent
{

    protected long oldCapacity;
    protected long newCapacity;

    public long getOldCapacity() {
        return oldCapacity;
    }

    public void setOldCapacity(long value) {
        this.oldCapacity = value;
    }

    public long getNewCapacity() {
        return newCapacity;
    }

    public void setNewCapacity(long value) {
        this.newCapacity = value;
    }

}
