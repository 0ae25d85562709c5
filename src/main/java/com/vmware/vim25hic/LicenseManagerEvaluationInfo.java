/*
 * A JAXB type that holds a list of KeyAnyValue pairs and has no setter. Callers fill it by adding
 * to the list that getProperties returns.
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
@XmlType(name = "LicenseManagerEvaluationInfo", propOrder = {
    "properties"
})
public class LicenseManagerEvaluationInfo
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected List<KeyAnyValue> properties;

    public List<KeyAnyValue> getProperties() {
        // Creates an empty list on the first call when none exists, so getProperties never returns
        // null and additions to it are kept.
        if (properties == null) {
            properties = new ArrayList<KeyAnyValue>();
        }
        return this.properties;
    }

}
