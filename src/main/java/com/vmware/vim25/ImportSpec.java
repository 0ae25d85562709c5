package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportSpec", propOrder = {
    "instantiationOst"
})
public class ImportSpec
    extends DynamicData
{

    protected OvfConsumerOstNode instantiationOst;

    public OvfConsumerOstNode getInstantiationOst() {
        return instantiationOst;
    }

    public void setInstantiationOst(OvfConsumerOstNode value) {
        this.instantiationOst = value;
    }

}
