package com.vmware.vim.vasa._3_0.data.xsd;

public class StorageCatalogEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static StorageCatalogEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageCatalogEnum.class);
        }
    }
}
