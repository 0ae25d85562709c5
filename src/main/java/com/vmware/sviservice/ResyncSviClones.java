package com.vmware.sviservice;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the ResyncSviClones operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dgId",
    "rSpec",
    "sviCloneIds"
})
@XmlRootElement(name = "ResyncSviClones")
public class ResyncSviClones {

    protected String dgId;
    protected CloneResyncSpec rSpec;
    protected ArrayOfstring sviCloneIds;

    public String getDgId() {
        return dgId;
    }

    public void setDgId(String value) {
        this.dgId = value;
    }

    public CloneResyncSpec getRSpec() {
        return rSpec;
    }

    public void setRSpec(CloneResyncSpec value) {
        this.rSpec = value;
    }

    public ArrayOfstring getSviCloneIds() {
        return sviCloneIds;
    }

    public void setSviCloneIds(ArrayOfstring value) {
        this.sviCloneIds = value;
    }

}
