package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfCDCAlarmChange complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfCDCAlarmChange">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CDCAlarmChange" type="{urn:vim25}CDCAlarmChange" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCDCAlarmChange", propOrder = {
    "cdcAlarmChange"
})
public class ArrayOfCDCAlarmChange {

    @XmlElement(name = "CDCAlarmChange")
    protected List<CDCAlarmChange> cdcAlarmChange;

    /**
     * Gets the value of the cdcAlarmChange property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cdcAlarmChange property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCDCAlarmChange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CDCAlarmChange }
     * 
     * 
     */
    public List<CDCAlarmChange> getCDCAlarmChange() {
        if (cdcAlarmChange == null) {
            cdcAlarmChange = new ArrayList<CDCAlarmChange>();
        }
        return this.cdcAlarmChange;
    }

}
