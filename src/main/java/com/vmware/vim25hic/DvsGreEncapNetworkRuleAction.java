/*
 * Rule action that adds an encapsulation IP to the DvsNetworkRuleAction base; the single field is
 * bound as its own XML element.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsGreEncapNetworkRuleAction", propOrder = {
    "encapsulationIp"
})
public class DvsGreEncapNetworkRuleAction
    extends DvsNetworkRuleAction
    implements Serializable
{

    // Required in the schema mapping, but null until setEncapsulationIp runs; the setter stores
    // whatever SingleIp it is given.
    @XmlElement(required = true)
    protected SingleIp encapsulationIp;

    public SingleIp getEncapsulationIp() {
        return encapsulationIp;
    }

    public void setEncapsulationIp(SingleIp value) {
        this.encapsulationIp = value;
    }

}
