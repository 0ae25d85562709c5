/*
 * Request payload with a required target reference and a required PlacementRankSpec. JAXB marshals
 * both from fields in propOrder sequence, _this first and then spec.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RankForPlacementRequestType", propOrder = {
    "_this",
    "spec"
})
public class RankForPlacementRequestType implements Serializable {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    // Marked required like _this, but the setter does not enforce it. A null spec stays null until
    // a caller sets one.
    @XmlElement(required = true)
    protected PlacementRankSpec spec;

    public ManagedObjectReference getThis() {
        return this._this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public PlacementRankSpec getSpec() {
        return this.spec;
    }

    public void setSpec(PlacementRankSpec value) {
        this.spec = value;
    }

}
