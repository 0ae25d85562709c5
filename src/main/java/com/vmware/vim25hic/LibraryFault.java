package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LibraryFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LibraryFault">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VimFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LibraryFault")
@XmlSeeAlso({
    // Listing the subclasses here lets JAXB unmarshal an xsi:type of LibraryOperation or
    // InvalidLibraryResponse as that class wherever only LibraryFault is declared.
    LibraryOperation.class,
    InvalidLibraryResponse.class
})
public class LibraryFault
    extends VimFault
    implements Serializable
{


}
