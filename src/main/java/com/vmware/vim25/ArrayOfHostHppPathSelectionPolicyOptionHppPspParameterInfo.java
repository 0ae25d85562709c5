package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfHostHppPathSelectionPolicyOptionHppPspParameterInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfHostHppPathSelectionPolicyOptionHppPspParameterInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HostHppPathSelectionPolicyOptionHppPspParameterInfo" type="{urn:vim25}HostHppPathSelectionPolicyOptionHppPspParameterInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfHostHppPathSelectionPolicyOptionHppPspParameterInfo", propOrder = {
    "hostHppPathSelectionPolicyOptionHppPspParameterInfo"
})
public class ArrayOfHostHppPathSelectionPolicyOptionHppPspParameterInfo {

    // The name is set explicitly because the schema element begins with an upper-case letter while
    // the field does not. Without it, JAXB would bind to a differently named element and silently
    // drop these entries.
    @XmlElement(name = "HostHppPathSelectionPolicyOptionHppPspParameterInfo")
    protected List<HostHppPathSelectionPolicyOptionHppPspParameterInfo> hostHppPathSelectionPolicyOptionHppPspParameterInfo;

    /**
     * Gets the value of the hostHppPathSelectionPolicyOptionHppPspParameterInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostHppPathSelectionPolicyOptionHppPspParameterInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostHppPathSelectionPolicyOptionHppPspParameterInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostHppPathSelectionPolicyOptionHppPspParameterInfo }
     * 
     * 
     */
    public List<HostHppPathSelectionPolicyOptionHppPspParameterInfo> getHostHppPathSelectionPolicyOptionHppPspParameterInfo() {
        // The list is created lazily so the getter never returns null. The returned list is the
        // field itself. An empty list writes no elements, so the XML cannot distinguish it from a
        // list that was never created.
        if (hostHppPathSelectionPolicyOptionHppPspParameterInfo == null) {
            hostHppPathSelectionPolicyOptionHppPspParameterInfo = new ArrayList<HostHppPathSelectionPolicyOptionHppPspParameterInfo>();
        }
        return this.hostHppPathSelectionPolicyOptionHppPspParameterInfo;
    }

}
