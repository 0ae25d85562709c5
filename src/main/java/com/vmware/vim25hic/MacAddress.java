/*
 * Empty XML type MacAddress extends NegatableExpression and adds no fields of its own.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MacAddress")
@XmlSeeAlso({
        // Listing the three subtypes here lets JAXB bind them wherever a MacAddress is expected.
        MacContainer.class,
        MacRange.class,
        SingleMac.class
})
public class MacAddress
    extends NegatableExpression
    implements Serializable
{


}
