package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only this class's fields. Inherited DynamicData content is written before
 * podConfig and vmConfig.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageDrsConfigInfo", propOrder = {
    "podConfig",
    "vmConfig"
})
public class StorageDrsConfigInfo
    extends DynamicData
    implements Serializable
{

    // Required by the schema, yet the setter still accepts null.
    @XmlElement(required = true)
    protected StorageDrsPodConfigInfo podConfig;
    // Stays null until first read. Null and an empty list both write no vmConfig elements.
    protected List<StorageDrsVmConfigInfo> vmConfig;

    /**
     * Gets the value of the podConfig property.
     * 
     * @return
     *     possible object is
     *     {@link StorageDrsPodConfigInfo }
     *     
     */
    public StorageDrsPodConfigInfo getPodConfig() {
        return podConfig;
    }

    /**
     * Sets the value of the podConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link StorageDrsPodConfigInfo }
     *     
     */
    public void setPodConfig(StorageDrsPodConfigInfo value) {
        this.podConfig = value;
    }

    /**
     * Gets the value of the vmConfig property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vmConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVmConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StorageDrsVmConfigInfo }
     * 
     * 
     */
    public List<StorageDrsVmConfigInfo> getVmConfig() {
        // Created on first access so the getter never returns null. There is no setter, so changes
        // go through the returned live list.
        if (vmConfig == null) {
            vmConfig = new ArrayList<StorageDrsVmConfigInfo>();
        }
        return this.vmConfig;
    }

}
