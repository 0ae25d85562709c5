package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostHppPathSelectionPolicyOption complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostHppPathSelectionPolicyOption">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="policyId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="policy" type="{urn:vim25}ExtendedElementDescription"/>
 *         &lt;element name="paramInfo" type="{urn:vim25}HostHppPathSelectionPolicyOptionHppPspParameterInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostHppPathSelectionPolicyOption", propOrder = {
    "policyId",
    "policy",
    "paramInfo"
})
public class HostHppPathSelectionPolicyOption
    extends DynamicData
{

    // JAXB writes the inherited DynamicData properties before this class's own elements. propOrder
    // covers only the fields declared here, and any new field must be added to it or the JAXB
    // context fails to build.
    @XmlElement(required = true)
    protected String policyId;
    // Required in the schema but not checked on marshal. A null policy or policyId is omitted from
    // the output.
    @XmlElement(required = true)
    protected ExtendedElementDescription policy;
    // Optional and unbounded. It is reached only through getParamInfo, since there is no setter.
    protected List<HostHppPathSelectionPolicyOptionHppPspParameterInfo> paramInfo;

    /**
     * Gets the value of the policyId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyId() {
        return policyId;
    }

    /**
     * Sets the value of the policyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyId(String value) {
        this.policyId = value;
    }

    /**
     * Gets the value of the policy property.
     * 
     * @return
     *     possible object is
     *     {@link ExtendedElementDescription }
     *     
     */
    public ExtendedElementDescription getPolicy() {
        return policy;
    }

    /**
     * Sets the value of the policy property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExtendedElementDescription }
     *     
     */
    public void setPolicy(ExtendedElementDescription value) {
        this.policy = value;
    }

    /**
     * Gets the value of the paramInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the paramInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParamInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostHppPathSelectionPolicyOptionHppPspParameterInfo }
     * 
     * 
     */
    public List<HostHppPathSelectionPolicyOptionHppPspParameterInfo> getParamInfo() {
        // Created lazily so callers never get null. An empty list marshals as no paramInfo
        // elements, the same as a null one.
        if (paramInfo == null) {
            paramInfo = new ArrayList<HostHppPathSelectionPolicyOptionHppPspParameterInfo>();
        }
        return this.paramInfo;
    }

}
