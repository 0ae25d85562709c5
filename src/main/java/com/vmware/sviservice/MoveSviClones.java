package com.vmware.sviservice;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the MoveSviClones operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dgId",
    "sviCloneIds"
})
@XmlRootElement(name = "MoveSviClones")
public class MoveSviClones {

    protected String dgId;
    protected ArrayOfstring sviCloneIds;

    public String getDgId() {
        return dgId;
    }

    public void setDgId(String value) {
        this.dgId = value;
    }

    public ArrayOfstring getSviCloneIds() {
        return sviCloneIds;
    }

    public void setSviCloneIds(ArrayOfstring value) {
        this.sviCloneIds = value;
    }

}
