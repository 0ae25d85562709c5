package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfilesCustomizationData", propOrder = {
    "customizationsFormat",
    "entityCustomizations"
})
public class HostProfilesCustomizationData
    extends DynamicData
{

    @XmlElement(required = true)
    protected String customizationsFormat;
    protected List<HostProfilesEntityCustomizations> entityCustomizations;

    public String getCustomizationsFormat() {
        return customizationsFormat;
    }

    public void setCustomizationsFormat(String value) {
        this.customizationsFormat = value;
    }

    public List<HostProfilesEntityCustomizations> getEntityCustomizations() {
        if (entityCustomizations == null) {
            entityCustomizations = new ArrayList<HostProfilesEntityCustomizations>();
        }
        return this.entityCustomizations;
    }

}
