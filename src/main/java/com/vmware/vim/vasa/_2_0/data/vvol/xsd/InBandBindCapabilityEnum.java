package com.vmware.vim.vasa._2_0.data.vvol.xsd;

public class InBandBindCapabilityEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static InBandBindCapabilityEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InBandBindCapabilityEnum.class);
        }
    }
}
