package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The OvfSystemFault contains standard "system faults" that are fatal and
 *             cause package install/export failure.
 *             
 *          
 * 
 * <p>Java class for OvfSystemFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfSystemFault">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}OvfFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfSystemFault")
@XmlSeeAlso({
    // Listing these subclasses lets a JAXB context built from OvfSystemFault also bind them, so an
    // xsi:type naming one can be unmarshalled. A subclass dropped from this list must be
    // registered with the context some other way.
    OvfUnsupportedDeviceBackingOption.class,
    OvfInternalError.class,
    OvfHostValueNotParsed.class,
    OvfToXmlUnsupportedElement.class,
    OvfUnsupportedDeviceBackingInfo.class,
    OvfUnknownEntity.class,
    OvfUnknownDevice.class,
    OvfDiskMappingNotFound.class
})
public class OvfSystemFault
    extends OvfFault
    implements Serializable
{


}
