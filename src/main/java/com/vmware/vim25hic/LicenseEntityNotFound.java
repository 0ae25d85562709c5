/*
 * A JAXB-bound fault detail that extends VimFault with one required string element, entityId.
 * FIELD access means JAXB reads and writes the field directly rather than through the getter and
 * setter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseEntityNotFound", propOrder = {
    "entityId"
})
public class LicenseEntityNotFound
    extends VimFault
    implements Serializable
{

    // required = true only marks the element as mandatory in the schema; marshalling does not
    // check it unless a schema is set.
    @XmlElement(required = true)
    protected String entityId;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String value) {
        this.entityId = value;
    }

}
