package com.vmware.vim.vasa.data.policy.capability.provider.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CapabilityMetadataPerCategory", propOrder = {"subCategory", "capabilityMetadata"})
public class CapabilityMetadataPerCategory extends com.vmware.vim.vasa.AdbBean {

    protected String subCategory;
    protected List<com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityMetadata> capabilityMetadata;

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String value) {
        this.subCategory = value;
    }

    public List<com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityMetadata> getCapabilityMetadata() {
        if (capabilityMetadata == null) {
            capabilityMetadata = new ArrayList<com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityMetadata>();
        }
        return this.capabilityMetadata;
    }

    public static class Factory {
        public static CapabilityMetadataPerCategory parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapabilityMetadataPerCategory.class);
        }
    }
}
