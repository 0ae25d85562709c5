package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnswerFileUpdateFailure", propOrder = {
    "userInputPath",
    "errMsg"
})
public class AnswerFileUpdateFailure
    extends DynamicData
{

    @XmlElement(required = true)
    protected ProfilePropertyPath userInputPath;
    @XmlElement(required = true)
    protected LocalizableMessage errMsg;

    public ProfilePropertyPath getUserInputPath() {
        return userInputPath;
    }

    public void setUserInputPath(ProfilePropertyPath value) {
        this.userInputPath = value;
    }

    public LocalizableMessage getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(LocalizableMessage value) {
        this.errMsg = value;
    }

}
