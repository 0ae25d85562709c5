package com.vmware.vim.vasa._3_0.fault.xsd;

public class ParentNotReplicated extends com.vmware.vim.vasa._3_0.fault.xsd.StorageFault {

    public static class Factory {
        public static ParentNotReplicated parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ParentNotReplicated.class);
        }
    }
}
