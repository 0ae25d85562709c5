package com.vmware.vim.vasa.data.migration.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MigrationQuerySuccessResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MigrationQuerySuccessResult">
 *   &lt;complexContent>
 *     &lt;extension base="{http://migration.data.vasa.vim.vmware.com/xsd}MigrationGroupResult">
 *       &lt;sequence>
 *         &lt;element name="callSwitchoverFromTarget" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="mapping" type="{http://migration.data.vasa.vim.vmware.com/xsd}DiskReplicaMapping" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MigrationQuerySuccessResult", propOrder = {
        "callSwitchoverFromTarget",
        "mapping"
})
public class MigrationQuerySuccessResult extends MigrationGroupResult {

    // A Boolean wrapper keeps the three states apart: absent (null), true and false.
    // isCallSwitchoverFromTarget returns null when the element was absent, so unboxing it directly
    // throws NullPointerException.
    protected Boolean callSwitchoverFromTarget;
    // Optional list of disk replica pairs; null and empty both marshal as no mapping elements.
    protected List<DiskReplicaMapping> mapping;

    /**
     * Gets the value of the callSwitchoverFromTarget property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isCallSwitchoverFromTarget() {
        return callSwitchoverFromTarget;
    }

    /**
     * Sets the value of the callSwitchoverFromTarget property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setCallSwitchoverFromTarget(Boolean value) {
        this.callSwitchoverFromTarget = value;
    }

    /**
     * Gets the value of the mapping property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the mapping property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMapping().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DiskReplicaMapping }
     * 
     * 
     */
    public List<DiskReplicaMapping> getMapping() {
        // Lazily created so callers never see null; there is no setter for this list.
        if (mapping == null) {
            mapping = new ArrayList<DiskReplicaMapping>();
        }
        return this.mapping;
    }

}
