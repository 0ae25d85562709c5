package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base result holding two fault lists. XmlSeeAlso registers OvfConsumerOstResult so unmarshalling
 * can choose the subtype from the XML type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfConsumerResult", propOrder = {
    "error",
    "warning"
})
@XmlSeeAlso({
    OvfConsumerOstResult.class
})
public class OvfConsumerResult
    extends DynamicData
    implements Serializable
{

    // Both lists start null and are created on first access. There is no setter, so callers change
    // the returned list itself.
    protected List<LocalizedMethodFault> error;
    protected List<LocalizedMethodFault> warning;

    /**
     * Gets the value of the error property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the error property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getError().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalizedMethodFault }
     * 
     * 
     */
    public List<LocalizedMethodFault> getError() {
        // Lazy creation means getError never returns null, but code reading the field directly can
        // still see null.
        if (error == null) {
            error = new ArrayList<LocalizedMethodFault>();
        }
        return this.error;
    }

    /**
     * Gets the value of the warning property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the warning property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWarning().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalizedMethodFault }
     * 
     * 
     */
    public List<LocalizedMethodFault> getWarning() {
        // Same rule as getError. An empty list marshals to no elements, so an empty list and an
        // absent warning look the same.
        if (warning == null) {
            warning = new ArrayList<LocalizedMethodFault>();
        }
        return this.warning;
    }

}
