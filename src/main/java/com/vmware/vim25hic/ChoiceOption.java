package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChoiceOption", propOrder = {
    "choiceInfo",
    "defaultIndex"
})
public class ChoiceOption
    extends OptionType
{

    protected List<ElementDescription> choiceInfo;
    protected Integer defaultIndex;

    public List<ElementDescription> getChoiceInfo() {
        if (choiceInfo == null) {
            choiceInfo = new ArrayList<ElementDescription>();
        }
        return this.choiceInfo;
    }

    public Integer getDefaultIndex() {
        return defaultIndex;
    }

    public void setDefaultIndex(Integer value) {
        this.defaultIndex = value;
    }

}
