package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataProviderBatchResultSet complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataProviderBatchResultSet">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="resultSets" type="{urn:vim25}DataProviderResultSet" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataProviderBatchResultSet", propOrder = {
    "resultSets"
})
public class DataProviderBatchResultSet
    extends DynamicData
{

    // Optional, unbounded list of result sets. It stays null until a getter or JAXB creates it.
    protected List<DataProviderResultSet> resultSets;

    /**
     * Gets the value of the resultSets property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resultSets property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResultSets().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataProviderResultSet }
     * 
     * 
     */
    public List<DataProviderResultSet> getResultSets() {
        // Never returns null. A call made only to read leaves an empty list, which marshals as no
        // resultSets elements.
        if (resultSets == null) {
            resultSets = new ArrayList<DataProviderResultSet>();
        }
        // Live list with no setter, so result sets are added through this reference.
        return this.resultSets;
    }

}
