package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InheritablePolicy", propOrder = {
    "inherited"
})
public class InheritablePolicy
    extends DynamicData
{

    protected boolean inherited;

    public boolean isInherited() {
        return inherited;
    }

    public void setInherited(boolean value) {
        this.inherited = value;
    }

}
