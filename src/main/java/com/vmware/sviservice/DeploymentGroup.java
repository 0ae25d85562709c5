package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentGroup", propOrder = {
    "vcConfigId",
    "generationNumber",
    "parentVm",
    "customizationType",
    "guestPolicy",
    "customProperties"
})
public class DeploymentGroup {

    protected String vcConfigId;
    protected Long generationNumber;
    protected VmSnapshot parentVm;
    protected CloneCustomizationType customizationType;
    protected GOSPolicy guestPolicy;
    protected ArrayOfNameValue customProperties;

    public String getVcConfigId() {
        return vcConfigId;
    }

    public void setVcConfigId(String value) {
        this.vcConfigId = value;
    }

    public Long getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(Long value) {
        this.generationNumber = value;
    }

    public VmSnapshot getParentVm() {
        return parentVm;
    }

    public void setParentVm(VmSnapshot value) {
        this.parentVm = value;
    }

    public CloneCustomizationType getCustomizationType() {
        return customizationType;
    }

    public void setCustomizationType(CloneCustomizationType value) {
        this.customizationType = value;
    }

    public GOSPolicy getGuestPolicy() {
        return guestPolicy;
    }

    public void setGuestPolicy(GOSPolicy value) {
        this.guestPolicy = value;
    }

    public ArrayOfNameValue getCustomProperties() {
        return customProperties;
    }

    public void setCustomProperties(ArrayOfNameValue value) {
        this.customProperties = value;
    }

}
