package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnswerFileUpdateFailure", propOrder = {
    "errMsg"
})
public class AnswerFileUpdateFailure
    extends DynamicData
{

    @XmlElement(required = true)
    protected LocalizableMessage errMsg;

    public LocalizableMessage getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(LocalizableMessage value) {
        this.errMsg = value;
    }

}
