/*
 * Holds the allowed-hosts setting of a firewall ruleset spec as one HostFirewallRulesetIpList
 * field that JAXB reads and writes directly.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostFirewallRulesetRulesetSpec", propOrder = {
    "allowedHosts"
})
public class HostFirewallRulesetRulesetSpec
    extends DynamicData
    implements Serializable
{

    // Required in the schema mapping, but setAllowedHosts stores any value, null included. The
    // setter keeps the reference it is given, so later changes to that object show up here.
    @XmlElement(required = true)
    protected HostFirewallRulesetIpList allowedHosts;

    /**
     * 
     * @return
     *     possible object is
     *     {@link HostFirewallRulesetIpList }
     *     
     */
    public HostFirewallRulesetIpList getAllowedHosts() {
        return allowedHosts;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link HostFirewallRulesetIpList }
     *     
     */
    public void setAllowedHosts(HostFirewallRulesetIpList value) {
        this.allowedHosts = value;
    }

}
