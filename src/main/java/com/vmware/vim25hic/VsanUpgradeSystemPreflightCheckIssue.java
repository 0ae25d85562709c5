package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Common superclass for all issues found by the vSAN upgrade preflight precheck
 * 
 * 
 * <p>Java class for VsanUpgradeSystemPreflightCheckIssue complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VsanUpgradeSystemPreflightCheckIssue">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:hic}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="msg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanUpgradeSystemPreflightCheckIssue", propOrder = {
        "msg"
})
@XmlSeeAlso({
        // Each issue subclass must be listed here for the JAXB context to know it. A subclass left
        // out is not recognised when an xsi:type names it, so a new issue type must be added to
        // this list.
        VsanUpgradeSystemHostsDisconnectedIssue.class,
        VsanUpgradeSystemMissingHostsInClusterIssue.class,
        VsanUpgradeSystemRogueHostsInClusterIssue.class,
        VsanUpgradeSystemWrongEsxVersionIssue.class,
        VsanUpgradeSystemAutoClaimEnabledOnHostsIssue.class,
        VsanUpgradeSystemAPIBrokenIssue.class,
        VsanUpgradeSystemV2ObjectsPresentDuringDowngradeIssue.class,
        VsanUpgradeSystemNotEnoughFreeCapacityIssue.class,
        VsanUpgradeSystemNetworkPartitionIssue.class
})
public class VsanUpgradeSystemPreflightCheckIssue
        extends DynamicData
        implements Serializable
{

    // Required in the schema only. JAXB does not reject a null msg; it leaves the element out.
    @XmlElement(required = true)
    protected String msg;

    /**
     * message
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Sets the value of the msg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMsg(String value) {
        this.msg = value;
    }

}
