package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of the QuerySviClones operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sviCloneArray"
})
@XmlRootElement(name = "QuerySviClonesResponse")
public class QuerySviClonesResponse {

    protected ArrayOfSviClone sviCloneArray;

    public ArrayOfSviClone getSviCloneArray() {
        return sviCloneArray;
    }

    public void setSviCloneArray(ArrayOfSviClone value) {
        this.sviCloneArray = value;
    }

}
