/*
 * JAXB-bound DatastoreInfo subtype that adds one optional HostNasVolume element, read and written
 * through a plain getter and setter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NasDatastoreInfo", propOrder = {
    "nas"
})
public class NasDatastoreInfo
    extends DatastoreInfo
    implements Serializable
{

    protected HostNasVolume nas;

    public HostNasVolume getNas() {
        return nas;
    }

    public void setNas(HostNasVolume value) {
        this.nas = value;
    }

}
