/*
 * Pairs a target object reference with a PlaceMultiVmsSpec as a request body, bound by field
 * access with _this first and the spec second.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceMultiVmsRequestType", propOrder = {
    "_this",
    "placementSpec"
})
public class PlaceMultiVmsRequestType
    implements Serializable
{

    // The leading underscore keeps the XML element name distinct from the Java keyword. The
    // accessors drop it and are named getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required in the schema, though the setter stores null without complaint.
    @XmlElement(required = true)
    protected PlaceMultiVmsSpec placementSpec;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public PlaceMultiVmsSpec getPlacementSpec() {
        return placementSpec;
    }

    public void setPlacementSpec(PlaceMultiVmsSpec value) {
        this.placementSpec = value;
    }

}
