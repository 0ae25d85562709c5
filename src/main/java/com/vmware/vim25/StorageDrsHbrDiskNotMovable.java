/*
 * Declares a fault type, a subclass of VimFault, that JAXB maps to the XML type
 * StorageDrsHbrDiskNotMovable, reading and writing its fields directly.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageDrsHbrDiskNotMovable", propOrder = {
    "nonMovableDiskIds"
})
public class StorageDrsHbrDiskNotMovable
    extends VimFault
{

    // The schema requires this element. It is held as a single String, not a list.
    @XmlElement(required = true)
    protected String nonMovableDiskIds;

    public String getNonMovableDiskIds() {
        return nonMovableDiskIds;
    }

    public void setNonMovableDiskIds(String value) {
        this.nonMovableDiskIds = value;
    }

}
