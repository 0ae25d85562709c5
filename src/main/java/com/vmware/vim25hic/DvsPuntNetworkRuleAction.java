package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The DvsPuntNetworkRuleAction data object controls how traffic on the physical
 * Port mirror.or link is handled by forcing it to be either allowed to the
 * hypervisor or dropped.
 * 
 * <p>
 * Java class for DvsPuntNetworkRuleAction complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DvsPuntNetworkRuleAction">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DvsNetworkRuleAction">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsPuntNetworkRuleAction")
public class DvsPuntNetworkRuleAction
    extends DvsNetworkRuleAction
    implements Serializable {


}
