package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportSpec", propOrder = {
    "entityConfig",
    "instantiationOst"
})
public class ImportSpec
    extends DynamicData
{

    protected VAppEntityConfigInfo entityConfig;
    protected OvfConsumerOstNode instantiationOst;

    public VAppEntityConfigInfo getEntityConfig() {
        return entityConfig;
    }

    public void setEntityConfig(VAppEntityConfigInfo value) {
        this.entityConfig = value;
    }

    public OvfConsumerOstNode getInstantiationOst() {
        return instantiationOst;
    }

    public void setInstantiationOst(OvfConsumerOstNode value) {
        this.instantiationOst = value;
    }

}
