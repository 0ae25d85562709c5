package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This response contains a list of query results.
 * 
 * 
 * <p>Java class for DataProviderBatchResultSet complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataProviderBatchResultSet">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="resultSets" type="{urn:lanvolor}DataProviderResultSet" maxOccurs="unbounded" minOccurs="0"/>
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
    implements Serializable
{

    // Holds zero or more result sets, written as repeated resultSets elements in list order. An
    // empty list and a null field both marshal to no elements.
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
        // Creates and keeps an empty list on the first call. The returned list is the object's
        // own, not a copy, so adding to it or clearing it changes what is sent.
        if (resultSets == null) {
            resultSets = new ArrayList<DataProviderResultSet>();
        }
        return this.resultSets;
    }

}
