package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfileSerializedHostProfileSpec", propOrder = {
    "validatorHost",
    "validating"
})
public class HostProfileSerializedHostProfileSpec
    extends ProfileSerializedCreateSpec
{

    protected ManagedObjectReference validatorHost;
    protected Boolean validating;

    public ManagedObjectReference getValidatorHost() {
        return validatorHost;
    }

    public void setValidatorHost(ManagedObjectReference value) {
        this.validatorHost = value;
    }

    public Boolean isValidating() {
        return validating;
    }

    public void setValidating(Boolean value) {
        this.validating = value;
    }

}
