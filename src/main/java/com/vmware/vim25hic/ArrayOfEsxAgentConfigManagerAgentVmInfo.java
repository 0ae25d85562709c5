package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfEsxAgentConfigManagerAgentVmInfo complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEsxAgentConfigManagerAgentVmInfo", propOrder ={ "esxAgentConfigManagerAgentVmInfo" })
public class ArrayOfEsxAgentConfigManagerAgentVmInfo implements Serializable {


    // Each entry becomes one EsxAgentConfigManagerAgentVmInfo element. With field access, JAXB
    // sets this field directly instead of calling the getter.
    @XmlElement(name = "EsxAgentConfigManagerAgentVmInfo")
    protected List<EsxAgentConfigManagerAgentVmInfo> esxAgentConfigManagerAgentVmInfo;

    /**
     * Gets the value of the esxAgentConfigManagerAgentVmInfo property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EsxAgentConfigManagerAgentVmInfo }
     * 
     *
     */
    public List<EsxAgentConfigManagerAgentVmInfo> getEsxAgentConfigManagerAgentVmInfo() {
        // A null field becomes an empty list here, so callers never receive null.
        if (esxAgentConfigManagerAgentVmInfo == null) {
            esxAgentConfigManagerAgentVmInfo = new ArrayList<EsxAgentConfigManagerAgentVmInfo>();
        }
        // Returns the live list. With no setter, entries are added through this list.
        return this.esxAgentConfigManagerAgentVmInfo;
    }

}
