package com.vmware.vim.vasa.data.policy.capability.provider.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CapabilitySchema", propOrder = {"schemaId", "namespaceInfo", "lineOfService", "capabilityMetadataPerCategory"})
public class CapabilitySchema extends com.vmware.vim.vasa.AdbBean {

    protected String schemaId;
    protected NamespaceInfo namespaceInfo;
    protected com.vmware.vim.vasa.data.lineofservice.xsd.LineOfServiceInfo lineOfService;
    protected List<CapabilityMetadataPerCategory> capabilityMetadataPerCategory;

    public String getSchemaId() {
        return schemaId;
    }

    public void setSchemaId(String value) {
        this.schemaId = value;
    }

    public NamespaceInfo getNamespaceInfo() {
        return namespaceInfo;
    }

    public void setNamespaceInfo(NamespaceInfo value) {
        this.namespaceInfo = value;
    }

    public com.vmware.vim.vasa.data.lineofservice.xsd.LineOfServiceInfo getLineOfService() {
        return lineOfService;
    }

    public void setLineOfService(com.vmware.vim.vasa.data.lineofservice.xsd.LineOfServiceInfo value) {
        this.lineOfService = value;
    }

    public List<CapabilityMetadataPerCategory> getCapabilityMetadataPerCategory() {
        if (capabilityMetadataPerCategory == null) {
            capabilityMetadataPerCategory = new ArrayList<CapabilityMetadataPerCategory>();
        }
        return this.capabilityMetadataPerCategory;
    }

    public static class Factory {
        public static CapabilitySchema parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapabilitySchema.class);
        }
    }
}
