/*
 * Maps the ArrayOfEsxAgentConfigManagerComputeResourceAgentInfo XML type to a list of
 * EsxAgentConfigManagerComputeResourceAgentInfo objects: JAXB fills the protected field directly
 * from child elements of that name, and code reads or builds the list through the one getter,
 * which creates it on first use.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfEsxAgentConfigManagerComputeResourceAgentInfo complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEsxAgentConfigManagerComputeResourceAgentInfo", propOrder ={ "esxAgentConfigManagerComputeResourceAgentInfo" })
public class ArrayOfEsxAgentConfigManagerComputeResourceAgentInfo implements Serializable {


    @XmlElement(name = "EsxAgentConfigManagerComputeResourceAgentInfo")
    protected List<EsxAgentConfigManagerComputeResourceAgentInfo> esxAgentConfigManagerComputeResourceAgentInfo;

    /**
     * Gets the value of the esxAgentConfigManagerComputeResourceAgentInfo property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EsxAgentConfigManagerComputeResourceAgentInfo }
     * 
     *
     */
    public List<EsxAgentConfigManagerComputeResourceAgentInfo> getEsxAgentConfigManagerComputeResourceAgentInfo() {
        // An empty ArrayList stands in for a missing list, so callers can add entries without a
        // null check, and an empty list marshals as no child elements.
        if (esxAgentConfigManagerComputeResourceAgentInfo == null) {
            esxAgentConfigManagerComputeResourceAgentInfo = new ArrayList<EsxAgentConfigManagerComputeResourceAgentInfo>();
        }
        return this.esxAgentConfigManagerComputeResourceAgentInfo;
    }

}
