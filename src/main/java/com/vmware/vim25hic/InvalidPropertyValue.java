package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 *  The value specified for the ovf property does not match the expected type. Please supply a value of the correct type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidPropertyValue")
@XmlSeeAlso({
    // Lets JAXB unmarshal an UnconfiguredPropertyValue detail by its xsi:type as that subclass,
    // not as this base class.
    UnconfiguredPropertyValue.class
})
public class InvalidPropertyValue
    extends VAppPropertyFault
    implements Serializable
{


}
