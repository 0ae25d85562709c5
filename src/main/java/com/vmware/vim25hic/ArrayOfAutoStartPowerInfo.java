package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfAutoStartPowerInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfAutoStartPowerInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AutoStartPowerInfo" type="{urn:vim25}AutoStartPowerInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAutoStartPowerInfo", propOrder = {
    "autoStartPowerInfo"
})
public class ArrayOfAutoStartPowerInfo implements Serializable {

    // Without this name the element would default to the lower-case field name and the XML
    // elements would not bind. propOrder lists the field, not the element.
    @XmlElement(name = "AutoStartPowerInfo")
    protected List<AutoStartPowerInfo> autoStartPowerInfo;

    /**
     * Gets the value of the autoStartPowerInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the autoStartPowerInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAutoStartPowerInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AutoStartPowerInfo }
     * 
     * 
     */
    public List<AutoStartPowerInfo> getAutoStartPowerInfo() {
        // The getter never returns null. Until first access the field is null, which marshals to
        // no AutoStartPowerInfo elements, like an empty list.
        if (autoStartPowerInfo == null) {
            autoStartPowerInfo = new ArrayList<AutoStartPowerInfo>();
        }
        return this.autoStartPowerInfo;
    }

}
