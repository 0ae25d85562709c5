package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnumDescription", propOrder = {
    "key",
    "tags"
})
public class EnumDescription
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    protected List<ElementDescription> tags;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public List<ElementDescription> getTags() {
        if (tags == null) {
            tags = new ArrayList<ElementDescription>();
        }
        return this.tags;
    }

}
