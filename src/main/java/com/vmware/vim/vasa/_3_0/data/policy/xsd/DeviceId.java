package com.vmware.vim.vasa._3_0.data.policy.xsd;

public class DeviceId extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static DeviceId parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, DeviceId.class);
        }
    }
}
