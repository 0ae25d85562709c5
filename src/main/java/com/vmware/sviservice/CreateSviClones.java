package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the CreateSviClones operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dgId",
    "cSpec"
})
@XmlRootElement(name = "CreateSviClones")
public class CreateSviClones {

    protected String dgId;
    protected ArrayOfCloneCreationSpec cSpec;

    public String getDgId() {
        return dgId;
    }

    public void setDgId(String value) {
        this.dgId = value;
    }

    public ArrayOfCloneCreationSpec getCSpec() {
        return cSpec;
    }

    public void setCSpec(ArrayOfCloneCreationSpec value) {
        this.cSpec = value;
    }

}
