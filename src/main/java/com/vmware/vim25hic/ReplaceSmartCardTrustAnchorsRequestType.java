/*
 * Request body for replacing smart card trust anchors: a required target reference and a list of
 * certificate strings, bound in the order _this then certs.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplaceSmartCardTrustAnchorsRequestType", propOrder = {
    "_this",
    "certs"
})
public class ReplaceSmartCardTrustAnchorsRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Unlike _this, not marked required, so an empty or absent list is allowed in the XML;
    // getCerts creates it on first use and returns the live list.
    protected List<String> certs;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public List<String> getCerts() {
        if (certs == null) {
            certs = new ArrayList<String>();
        }
        return this.certs;
    }

}
