package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationSysprep", propOrder = {
    "userData",
    "identification"
})
public class CustomizationSysprep
    extends CustomizationIdentitySettings
{

    @XmlElement(required = true)
    protected CustomizationUserData userData;
    @XmlElement(required = true)
    protected CustomizationIdentification identification;

    public CustomizationUserData getUserData() {
        return userData;
    }

    public void setUserData(CustomizationUserData value) {
        this.userData = value;
    }

    public CustomizationIdentification getIdentification() {
        return identification;
    }

    public void setIdentification(CustomizationIdentification value) {
        this.identification = value;
    }

}
