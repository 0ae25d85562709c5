package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FcoeFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FcoeFault"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}VimFault"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FcoeFault")
@XmlSeeAlso({
    // Listing the subclass lets a JAXB context built from FcoeFault also bind
    // FcoeFaultPnicHasNoPortSet. That subtype is then recognised when it arrives in place of this
    // one.
    FcoeFaultPnicHasNoPortSet.class
})
public class FcoeFault
    extends VimFault
    implements Serializable
{


}
