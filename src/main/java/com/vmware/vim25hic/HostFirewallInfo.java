package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Written in the order defaultPolicy, then ruleset. Only defaultPolicy is required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostFirewallInfo", propOrder = {
    "defaultPolicy",
    "ruleset"
})
public class HostFirewallInfo
    extends DynamicData
    implements Serializable
{

    // Required in the schema, but the setter accepts null.
    @XmlElement(required = true)
    protected HostFirewallDefaultPolicy defaultPolicy;
    protected List<HostFirewallRuleset> ruleset;

    /**
     * 
     * @return
     *     possible object is
     *     {@link HostFirewallDefaultPolicy }
     *     
     */
    public HostFirewallDefaultPolicy getDefaultPolicy() {
        return defaultPolicy;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link HostFirewallDefaultPolicy }
     *     
     */
    public void setDefaultPolicy(HostFirewallDefaultPolicy value) {
        this.defaultPolicy = value;
    }

    /**
     * Gets the value of the ruleset property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ruleset property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRuleset().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostFirewallRuleset }
     * 
     * 
     */
    public List<HostFirewallRuleset> getRuleset() {
        // Never returns null. A missing ruleset and an empty one cannot be told apart through this
        // getter.
        if (ruleset == null) {
            ruleset = new ArrayList<HostFirewallRuleset>();
        }
        return this.ruleset;
    }

}
