package com.vmware.vim.vasa._2_0.xsd;

public class VasaService extends com.vmware.vim.vasa.AdbBean {

    public static final String TYPE_NAMESPACE = "http://vasa.vim.vmware.com/xsd";

    public static class Factory {
        public static VasaService parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VasaService.class);
        }
    }
}
