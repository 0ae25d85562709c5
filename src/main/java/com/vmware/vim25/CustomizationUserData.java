package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationUserData", propOrder = {
    "fullName",
    "orgName",
    "computerName",
    "productId"
})
public class CustomizationUserData
    extends DynamicData
{

    @XmlElement(required = true)
    protected String fullName;
    @XmlElement(required = true)
    protected String orgName;
    @XmlElement(required = true)
    protected CustomizationName computerName;
    @XmlElement(required = true)
    protected String productId;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String value) {
        this.fullName = value;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String value) {
        this.orgName = value;
    }

    public CustomizationName getComputerName() {
        return computerName;
    }

    public void setComputerName(CustomizationName value) {
        this.computerName = value;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String value) {
        this.productId = value;
    }

}
