package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Violation of DRS VM-VM affinity/anti-affinity rule (generated only if serverity > 0).
 * This is an event log that is generated when
 * the configuration of DRS,
 * the invocation of DRS,
 * a host has entered/exited the standby mode or its connection state changed,
 * a virtual machine's power state is changed or it is deleted, or
 * a change is made to an affinity/anti-affinity constraint
 * results in one or more affinity/anti-affinity constraint violations.
 * When DRS is working properly, no affinity/anti-affinity constraint violations
 * should occur. DRS will not take imbalance correction actions which would
 * violate the affinity/anticffinity constraints.
 * 
 * <p>Java class for DrsRuleViolationEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsRuleViolationEvent">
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
@XmlType(name = "DrsRuleViolationEvent")
public class DrsRuleViolationEvent
    extends VmEvent
    implements Serializable
{


}
