package com.vmware.vim.vasa._1_0.data.xsd;

public class EntityTypeEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static EntityTypeEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, EntityTypeEnum.class);
        }
    }
}
