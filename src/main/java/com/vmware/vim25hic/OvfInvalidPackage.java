/*
 * JAXB fault type extending OvfFault with one element, lineNumber, plus six further types listed
 * in XmlSeeAlso; getLineNumber and setLineNumber read and write that single int field directly.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfInvalidPackage", propOrder = {
    "lineNumber"
})
@XmlSeeAlso({
    OvfXmlFormat.class,
    OvfWrongNamespace.class,
    OvfAttribute.class,
    OvfProperty.class,
    OvfConstraint.class,
    OvfElement.class
})
public class OvfInvalidPackage
    extends OvfFault
    implements Serializable
{

    // A primitive int, so it reads as 0 until set and can never be null.
    protected int lineNumber;

    /**
     * Gets the value of the lineNumber property.
     * 
     */
    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * Sets the value of the lineNumber property.
     * 
     */
    public void setLineNumber(int value) {
        this.lineNumber = value;
    }

}
