package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineNamespaceManagerQueryResult">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="dataInfo" type="{urn:hic}VirtualMachineNamespaceManagerDataInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="nextQuery" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineNamespaceManagerQueryResult", propOrder = {
    "dataInfo",
    "nextQuery"
})
public class VirtualMachineNamespaceManagerQueryResult
    extends DynamicData
    implements Serializable
{

    // Entries keep document order. The field stays null until getDataInfo or unmarshalling creates
    // it.
    protected List<VirtualMachineNamespaceManagerDataInfo> dataInfo;
    // Optional: null means no nextQuery element, which is distinct from an empty string.
    protected String nextQuery;

    /**
     * Gets the value of the dataInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dataInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineNamespaceManagerDataInfo }
     * 
     * 
     */
    public List<VirtualMachineNamespaceManagerDataInfo> getDataInfo() {
        // Never returns null, so an empty page and an absent dataInfo look the same. Use nextQuery
        // being non-null, not list size, to tell whether it was sent.
        if (dataInfo == null) {
            dataInfo = new ArrayList<VirtualMachineNamespaceManagerDataInfo>();
        }
        return this.dataInfo;
    }

    /**
     * Gets the value of the nextQuery property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNextQuery() {
        return nextQuery;
    }

    /**
     * Sets the value of the nextQuery property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNextQuery(String value) {
        this.nextQuery = value;
    }

}
