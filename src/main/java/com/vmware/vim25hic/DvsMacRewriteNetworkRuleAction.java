/*
 * Rule action that carries a MAC address to rewrite to, written as one string element after the
 * inherited DvsNetworkRuleAction data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsMacRewriteNetworkRuleAction", propOrder = {
    "rewriteMac"
})
public class DvsMacRewriteNetworkRuleAction
    extends DvsNetworkRuleAction
    implements Serializable
{

    // Plain string with no format check here, so any value the setter takes, including null, goes
    // to XML unchanged.
    @XmlElement(required = true)
    protected String rewriteMac;

    public String getRewriteMac() {
        return rewriteMac;
    }

    public void setRewriteMac(String value) {
        this.rewriteMac = value;
    }

}
