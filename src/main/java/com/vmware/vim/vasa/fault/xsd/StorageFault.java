package com.vmware.vim.vasa.fault.xsd;

import com.vmware.vim.vasa.data.xsd.NameValuePair;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This class provides a way to represent detailed fault information
 *         associated with storage related errors. The parameterList Each name,
 *         value pair corresponds to parameter substitution, for example
 *         parameter {P1} in the message identified by faultMessageId is
 *         associated with the value from the parameter whose name is P1. Caller
 *         must ensure that all of the parameters that are necessary for fault
 *         message identified by faultMessageId is in the parameterList.
 * 
 * 
 *       
 * 
 * <p>Java class for StorageFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StorageFault"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://2.0.vim.vmware.com/xsd}Exception"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="faultMessageId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="parameterList" type="{http://xsd.data.vasa.vim.vmware.com/xsd}NameValuePair" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageFault", propOrder = {
    "faultMessageId",
    "parameterList"
})
@XmlSeeAlso({
    // Registering these subclasses makes them known to any JAXB context that knows StorageFault.
    // An xsi:type naming either one then unmarshals to that subclass rather than to a plain
    // StorageFault.
    PriorSnapshotsNotReplicated.class,
    ParentNotReplicated.class
})
public class StorageFault
    extends vasa.vim.vmware.com._2_0.xsd.Exception
{

    // Optional in the schema. When it is null, the element is left out of the XML.
    protected String faultMessageId;
    // Each pair fills one placeholder in the message named by faultMessageId, matched by name. For
    // example, a pair named P1 supplies the value for {P1}. Nothing here checks that every
    // placeholder has a pair.
    protected List<NameValuePair> parameterList;

    /**
     * 
     *         This string can be used to find a corresponding English string
     *         in the Message Catalog. If there is no need to use the Message
     *         Catalog, the reason field is just a copy of the
     *         localizedMessage.
     *       
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFaultMessageId() {
        return faultMessageId;
    }

    /**
     * Sets the value of the faultMessageId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFaultMessageId(String value) {
        this.faultMessageId = value;
    }

    /**
     * Gets the value of the parameterList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the parameterList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParameterList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameValuePair }
     * 
     * 
     */
    public List<NameValuePair> getParameterList() {
        // There is no setter, so adding, removing or clearing entries all go through this live
        // list. Duplicate names are not rejected.
        if (parameterList == null) {
            parameterList = new ArrayList<NameValuePair>();
        }
        return this.parameterList;
    }

    public static class Factory {
        public static StorageFault parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageFault.class);
        }
    }
}
