package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnswerFileUpdateFailed", propOrder = {
    "failure"
})
public class AnswerFileUpdateFailed
    extends VimFault
{

    protected List<AnswerFileUpdateFailure> failure;

    public List<AnswerFileUpdateFailure> getFailure() {
        if (failure == null) {
            failure = new ArrayList<AnswerFileUpdateFailure>();
        }
        return this.failure;
    }

}
