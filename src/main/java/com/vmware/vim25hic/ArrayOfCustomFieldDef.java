package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCustomFieldDef", propOrder = {
    "customFieldDef"
})
public class ArrayOfCustomFieldDef
    implements Serializable
{

    @XmlElement(name = "CustomFieldDef")
    protected List<CustomFieldDef> customFieldDef;

    public List<CustomFieldDef> getCustomFieldDef() {
        if (customFieldDef == null) {
            customFieldDef = new ArrayList<CustomFieldDef>();
        }
        return this.customFieldDef;
    }

}
