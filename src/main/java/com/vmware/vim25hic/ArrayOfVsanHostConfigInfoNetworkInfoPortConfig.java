package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB sets the list without calling the getter. propOrder holds the Java field
 * name, not the XML name. Java serialization also needs the element type to be Serializable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanHostConfigInfoNetworkInfoPortConfig", propOrder = {
    "vsanHostConfigInfoNetworkInfoPortConfig"
})
public class ArrayOfVsanHostConfigInfoNetworkInfoPortConfig implements Serializable
{

    // Sets the capitalised element name; renaming the field leaves the XML unchanged.
    @XmlElement(name = "VsanHostConfigInfoNetworkInfoPortConfig")
    protected List<VsanHostConfigInfoNetworkInfoPortConfig> vsanHostConfigInfoNetworkInfoPortConfig;

    /**
     * Gets the value of the vsanHostConfigInfoNetworkInfoPortConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanHostConfigInfoNetworkInfoPortConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanHostConfigInfoNetworkInfoPortConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanHostConfigInfoNetworkInfoPortConfig }
     * 
     * 
     */
    public List<VsanHostConfigInfoNetworkInfoPortConfig> getVsanHostConfigInfoNetworkInfoPortConfig() {
        // A null field means no elements were read or added; an empty list is returned in that
        // case.
        if (vsanHostConfigInfoNetworkInfoPortConfig == null) {
            vsanHostConfigInfoNetworkInfoPortConfig = new ArrayList<VsanHostConfigInfoNetworkInfoPortConfig>();
        }
        return this.vsanHostConfigInfoNetworkInfoPortConfig;
    }

}
