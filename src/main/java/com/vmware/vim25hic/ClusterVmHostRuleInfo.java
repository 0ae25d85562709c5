package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * All three group names are optional, and none is checked against the others here. Any combination
 * can be set and marshalled, including both host groups or neither.
 */
@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterVmHostRuleInfo", propOrder = {
        "vmGroupName",
        "affineHostGroupName",
        "antiAffineHostGroupName"
})
public class ClusterVmHostRuleInfo
        extends ClusterRuleInfo
        implements Serializable
{

    // Names are stored as given; nothing here checks that a group with that name exists.
    protected String vmGroupName;
    // A null name is left out of the XML, while an empty string is written as an empty element.
    protected String affineHostGroupName;
    protected String antiAffineHostGroupName;

    /**
     * Gets the value of the vmGroupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmGroupName() {
        return vmGroupName;
    }

    /**
     * Sets the value of the vmGroupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmGroupName(String value) {
        this.vmGroupName = value;
    }

    /**
     * Gets the value of the affineHostGroupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAffineHostGroupName() {
        return affineHostGroupName;
    }

    /**
     * Sets the value of the affineHostGroupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAffineHostGroupName(String value) {
        this.affineHostGroupName = value;
    }

    /**
     * Gets the value of the antiAffineHostGroupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAntiAffineHostGroupName() {
        return antiAffineHostGroupName;
    }

    /**
     * Sets the value of the antiAffineHostGroupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAntiAffineHostGroupName(String value) {
        this.antiAffineHostGroupName = value;
    }

}
