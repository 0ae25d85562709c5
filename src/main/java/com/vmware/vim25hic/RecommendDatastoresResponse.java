/*
 * Maps the root element RecommendDatastoresResponse to a holder wrapping one
 * StoragePlacementResult under returnval.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RecommendDatastoresResponse")
public class RecommendDatastoresResponse
    implements Serializable
{

    // Holds a single result object rather than a list, so it is read and replaced through plain
    // get and set and stays null until unmarshalling or a set fills it.
    @XmlElement(required = true)
    protected StoragePlacementResult returnval;

    public StoragePlacementResult getReturnval() {
        return returnval;
    }

    public void setReturnval(StoragePlacementResult value) {
        this.returnval = value;
    }

}
