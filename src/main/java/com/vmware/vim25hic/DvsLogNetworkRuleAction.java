/*
 * Declares the DvsLogNetworkRuleAction XML type; it adds no fields, so only its type name sets it
 * apart from other rule actions.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsLogNetworkRuleAction")
public class DvsLogNetworkRuleAction
    extends DvsNetworkRuleAction
    implements Serializable
{


}
