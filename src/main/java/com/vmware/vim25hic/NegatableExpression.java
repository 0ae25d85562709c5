/*
 * JAXB-bound base type holding an optional negate flag, which its listed subtypes inherit.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NegatableExpression", propOrder = {
    "negate"
})
@XmlSeeAlso({
    // Listing the subtypes makes JAXB bind them too, so instances typed through xsi:type as these
    // subclasses can be marshalled and unmarshalled.
    IntExpression.class,
    DvsIpPort.class,
    StringExpression.class,
    MacAddress.class,
    IpAddress.class
})
public class NegatableExpression
    extends DynamicData
    implements Serializable
{

    // A boxed Boolean, so null leaves the element out, whereas false is written explicitly.
    protected Boolean negate;

    public Boolean isNegate() {
        return negate;
    }

    public void setNegate(Boolean value) {
        this.negate = value;
    }

}
