package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The <b>DVSUplinkPortPolicy</b> data object is an abstract class for
 * uplink port policy for the distributed virtual switch. The uplink port
 * policy derived from the base class:
 * 
 * <ul>
 * <li><b>DVSNameArrayUplinkPortPolicy</b>: This policy sets the names of the
 * uplink ports.</li>
 * </ul>
 * 
 * 
 * @see DVSNameArrayUplinkPortPolicy
 * <p>Java class for DVSUplinkPortPolicy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DVSUplinkPortPolicy">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSUplinkPortPolicy")
@XmlSeeAlso({
    // This type declares no fields of its own. Listing DVSNameArrayUplinkPortPolicy here registers
    // that subclass with the JAXB context, so an instance of it can be marshalled and unmarshalled
    // where this type is declared.
    DVSNameArrayUplinkPortPolicy.class
})
public class DVSUplinkPortPolicy
    extends DynamicData
    implements Serializable
{

}
