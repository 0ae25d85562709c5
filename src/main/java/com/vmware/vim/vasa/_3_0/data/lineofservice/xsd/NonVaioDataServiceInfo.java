package com.vmware.vim.vasa._3_0.data.lineofservice.xsd;

public class NonVaioDataServiceInfo extends com.vmware.vim.vasa._3_0.data.lineofservice.xsd.LineOfServiceInfo {

    protected java.lang.String[] compatiblePersistenceSchemaNamespace;

    public java.lang.String[] getCompatiblePersistenceSchemaNamespace() {
        return compatiblePersistenceSchemaNamespace;
    }

    public void setCompatiblePersistenceSchemaNamespace(java.lang.String[] param) {
        this.compatiblePersistenceSchemaNamespace = param;
    }

    public static class Factory {
        public static NonVaioDataServiceInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, NonVaioDataServiceInfo.class);
        }
    }
}
