/*
 * Declares the DvsAcceptNetworkRuleAction XML type; it adds no fields, so only its type name sets
 * it apart from other DvsNetworkRuleAction kinds.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsAcceptNetworkRuleAction")
public class DvsAcceptNetworkRuleAction
    extends DvsNetworkRuleAction
    implements Serializable
{


}
