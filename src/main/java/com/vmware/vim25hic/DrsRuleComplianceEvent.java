package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VM configuration is in-compliant with affinity/anti-affinity
 * constraints.
 * This is an event log that is generated when DRS detects that a virtual machine
 * is in-compliant with all relevant affinity/anti-affinity constraints.
 * This in-compliant state can occur as a result of any of the following actions
 * which can violate affinity/anti-affinity constraints:
 *    the configuration of DRS,
 *    the invocation of DRS,
 *    a host has entered/exited the standby mode or its connection state changed,
 *    a virtual machine's power state is changed or it is deleted,
 *    a change is made to an affinity/anti-affinity constraint
 * When DRS is working properly, all virtual machines should be compliant with
 * all relevant affinity/anti-affinity constraints. DRS will not take imbalance
 * correction actions which would violate the affinity/anticffinity constraints.
 * 
 * <p>Java class for DrsRuleComplianceEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsRuleComplianceEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VmEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsRuleComplianceEvent")
public class DrsRuleComplianceEvent
    extends VmEvent
    implements Serializable
{


}
