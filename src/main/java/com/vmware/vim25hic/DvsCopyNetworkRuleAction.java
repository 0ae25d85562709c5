/*
 * Declares the DvsCopyNetworkRuleAction XML type; with no fields of its own, only its type name
 * sets it apart from other DvsNetworkRuleAction kinds.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsCopyNetworkRuleAction")
public class DvsCopyNetworkRuleAction
    extends DvsNetworkRuleAction
    implements Serializable
{


}
