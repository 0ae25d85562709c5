package com.vmware.vim.vasa.data.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Alarm result that contains paging information
 * 
 * 
 * <p>Java class for AlarmResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pageMarker" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="storageAlarm" type="{urn:vim25/5.0}StorageAlarm" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmResult", propOrder = {"pageMarker", "storageAlarm"})
public class AlarmResult extends com.vmware.vim.vasa.AdbBean {

    // Optional; null means the element is not written.
    protected String pageMarker;
    // Null until the getter runs or elements are read from XML.
    protected List<StorageAlarm> storageAlarm;

    /**
     * Gets the value of the pageMarker property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPageMarker() {
        return pageMarker;
    }

    /**
     * Sets the value of the pageMarker property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPageMarker(String value) {
        this.pageMarker = value;
    }

    /**
     * Gets the value of the storageAlarm property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the storageAlarm property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStorageAlarm().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StorageAlarm }
     * 
     * 
     */
    public List<StorageAlarm> getStorageAlarm() {
        // Creates the list on first access so callers never see null. An empty list produces no
        // storageAlarm elements, the same as a missing one.
        if (storageAlarm == null) {
            storageAlarm = new ArrayList<StorageAlarm>();
        }
        // Live list: edits made through it change this result directly.
        return this.storageAlarm;
    }

}
