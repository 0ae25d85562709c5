package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnswerFileCreateSpec", propOrder = {
    "validating"
})
public class AnswerFileCreateSpec
    extends DynamicData
{

    protected Boolean validating;

    public Boolean isValidating() {
        return validating;
    }

    public void setValidating(Boolean value) {
        this.validating = value;
    }

}
