package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmConfigSpec", propOrder = {
    "product",
    "property",
    "eula",
    "ovfSection",
    "ovfEnvironmentTransport",
    "installBootRequired",
    "installBootStopDelay"
})
public class VmConfigSpec
    extends DynamicData
{

    protected List<VAppProductSpec> product;
    protected List<VAppPropertySpec> property;
    protected List<String> eula;
    protected List<VAppOvfSectionSpec> ovfSection;
    protected List<String> ovfEnvironmentTransport;
    protected Boolean installBootRequired;
    protected Integer installBootStopDelay;

    public List<VAppProductSpec> getProduct() {
        if (product == null) {
            product = new ArrayList<VAppProductSpec>();
        }
        return this.product;
    }

    public List<VAppPropertySpec> getProperty() {
        if (property == null) {
            property = new ArrayList<VAppPropertySpec>();
        }
        return this.property;
    }

    public List<String> getEula() {
        if (eula == null) {
            eula = new ArrayList<String>();
        }
        return this.eula;
    }

    public List<VAppOvfSectionSpec> getOvfSection() {
        if (ovfSection == null) {
            ovfSection = new ArrayList<VAppOvfSectionSpec>();
        }
        return this.ovfSection;
    }

    public List<String> getOvfEnvironmentTransport() {
        if (ovfEnvironmentTransport == null) {
            ovfEnvironmentTransport = new ArrayList<String>();
        }
        return this.ovfEnvironmentTransport;
    }

    public Boolean isInstallBootRequired() {
        return installBootRequired;
    }

    public void setInstallBootRequired(Boolean value) {
        this.installBootRequired = value;
    }

    public Integer getInstallBootStopDelay() {
        return installBootStopDelay;
    }

    public void setInstallBootStopDelay(Integer value) {
        this.installBootStopDelay = value;
    }

}
