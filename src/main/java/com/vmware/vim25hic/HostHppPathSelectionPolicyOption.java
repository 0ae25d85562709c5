package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in the order policyId, policy, paramInfo. With field access, renaming a
 * field renames its element and requires updating propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostHppPathSelectionPolicyOption", propOrder = {
    "policyId",
    "policy",
    "paramInfo"
})
public class HostHppPathSelectionPolicyOption
    extends DynamicData
    implements Serializable
{

    // policyId and policy are required only in the schema. Their setters accept null, and a null
    // field omits the element.
    @XmlElement(required = true)
    protected String policyId;
    @XmlElement(required = true)
    protected ExtendedElementDescription policy;
    // paramInfo is optional and has no setter. The getter creates it empty on first use, and an
    // empty list writes no elements.
    protected List<HostHppPathSelectionPolicyOptionHppPspParameterInfo> paramInfo;

    /**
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
        if (paramInfo == null) {
            paramInfo = new ArrayList<HostHppPathSelectionPolicyOptionHppPspParameterInfo>();
        }
        return this.paramInfo;
    }

}
