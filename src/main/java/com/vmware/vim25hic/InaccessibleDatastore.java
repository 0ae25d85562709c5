/*
 * A fault extending InvalidDatastore with an optional detail string. @XmlSeeAlso registers the
 * metadata-datastore subclass so that JAXB can bind it too.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InaccessibleDatastore", propOrder = {
    "detail"
})
@XmlSeeAlso({
    InaccessibleFTMetadataDatastore.class
})
public class InaccessibleDatastore
    extends InvalidDatastore
    implements Serializable
{

    // Optional; a null value leaves the detail element out.
    protected String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

}
