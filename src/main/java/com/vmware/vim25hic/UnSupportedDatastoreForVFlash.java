/*
 * Holds a datastore name and type for an XML-bound fault extending UnsupportedDatastore; JAXB
 * binds the two fields directly, writing datastoreName before type.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnSupportedDatastoreForVFlash", propOrder = {
    "datastoreName",
    "type"
})
public class UnSupportedDatastoreForVFlash
    extends UnsupportedDatastore
{

    // required = true marks both elements as mandatory in the schema, but the setters still accept
    // null.
    @XmlElement(required = true)
    protected String datastoreName;
    @XmlElement(required = true)
    protected String type;

    public String getDatastoreName() {
        return datastoreName;
    }

    public void setDatastoreName(String value) {
        this.datastoreName = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

}
