package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type for root element QueryEntitiesByComplianceStatusResponse. JAXB fills the field
 * directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryEntitiesByComplianceStatusResponse")
public class QueryEntitiesByComplianceStatusResponse
    implements Serializable
{

    // Not marked required, so the reply may contain no entries.
    protected List<EntityAndComplianceStatus> returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnval property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturnval().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityAndComplianceStatus }
     * 
     * 
     */
    public List<EntityAndComplianceStatus> getReturnval() {
        // Callers always get a list. A missing element yields an empty one, created here and kept
        // for later calls.
        if (returnval == null) {
            returnval = new ArrayList<EntityAndComplianceStatus>();
        }
        return this.returnval;
    }

}
