package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NsxUsedUplinkPort complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NsxUsedUplinkPort">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="portNames" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NsxUsedUplinkPort", propOrder = {
    "portNames"
})
public class NsxUsedUplinkPort
    extends DynamicData
{

    // Optional repeating string element. Order in the list is the order written to XML, and
    // duplicate names are kept as given.
    protected List<String> portNames;

    /**
     * Gets the value of the portNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the portNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPortNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPortNames() {
        // Creates the list on first use, so callers never see null, even when no portNames
        // elements were received.
        if (portNames == null) {
            portNames = new ArrayList<String>();
        }
        return this.portNames;
    }

}
