package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             When extension is registered as CAM solution, ExtSolutionManagerInfo
 *             will be set in ExtensionManager.solutionManager.
 *           
 * 
 * <p>Java class for ExtSolutionManagerInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExtSolutionManagerInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="tab" type="{urn:vim25}ExtSolutionManagerInfoTabInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="smallIconUrl" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtSolutionManagerInfo", propOrder = {
    "tab",
    "smallIconUrl"
})
public class ExtSolutionManagerInfo
    extends DynamicData
    implements Serializable
{

    // Null until getTab is first called or an item is unmarshalled. With field access, a null list
    // and an empty list both write no tab elements, so the two cannot be told apart on the wire.
    protected List<ExtSolutionManagerInfoTabInfo> tab;
    // Optional anyURI kept as a String, null when absent.
    protected String smallIconUrl;

    /**
     * Gets the value of the tab property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tab property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTab().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExtSolutionManagerInfoTabInfo }
     * 
     * 
     */
    public List<ExtSolutionManagerInfoTabInfo> getTab() {
        // The list is created on first access so callers always get a non-null list to add to,
        // since there is no setter. Even a read-only call leaves an empty list in the field.
        if (tab == null) {
            tab = new ArrayList<ExtSolutionManagerInfoTabInfo>();
        }
        return this.tab;
    }

    /**
     * Gets the value of the smallIconUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSmallIconUrl() {
        return smallIconUrl;
    }

    /**
     * Sets the value of the smallIconUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSmallIconUrl(String value) {
        this.smallIconUrl = value;
    }

}
