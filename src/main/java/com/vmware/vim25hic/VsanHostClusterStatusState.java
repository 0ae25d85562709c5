package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder puts state before completion in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostClusterStatusState", propOrder = {
    "state",
    "completion"
})
public class VsanHostClusterStatusState
    extends DynamicData
    implements Serializable
{

    // A required free-form string. Nothing here restricts its values, and the setter accepts null.
    @XmlElement(required = true)
    protected String state;
    // An optional estimate that is null when no completion element is present.
    protected VsanHostClusterStatusStateCompletionEstimate completion;

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the completion property.
     * 
     * @return
     *     possible object is
     *     {@link VsanHostClusterStatusStateCompletionEstimate }
     *     
     */
    public VsanHostClusterStatusStateCompletionEstimate getCompletion() {
        return completion;
    }

    /**
     * Sets the value of the completion property.
     * 
     * @param value
     *     allowed object is
     *     {@link VsanHostClusterStatusStateCompletionEstimate }
     *     
     */
    public void setCompletion(VsanHostClusterStatusStateCompletionEstimate value) {
        this.completion = value;
    }

}
