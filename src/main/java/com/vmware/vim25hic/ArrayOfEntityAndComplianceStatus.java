package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfEntityAndComplianceStatus complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEntityAndComplianceStatus", propOrder ={ "entityAndComplianceStatus" })
public class ArrayOfEntityAndComplianceStatus implements Serializable {


    // Each entry becomes one EntityAndComplianceStatus element. The field stays null until JAXB or
    // the getter assigns it.
    @XmlElement(name = "EntityAndComplianceStatus")
    protected List<EntityAndComplianceStatus> entityAndComplianceStatus;

    /**
     * Gets the value of the entityAndComplianceStatus property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityAndComplianceStatus }
     * 
     *
     */
    public List<EntityAndComplianceStatus> getEntityAndComplianceStatus() {
        // The first call stores an empty list, so the result is never null.
        if (entityAndComplianceStatus == null) {
            entityAndComplianceStatus = new ArrayList<EntityAndComplianceStatus>();
        }
        // The stored list itself is returned, and there is no setter, so entries are added through
        // it.
        return this.entityAndComplianceStatus;
    }

}
