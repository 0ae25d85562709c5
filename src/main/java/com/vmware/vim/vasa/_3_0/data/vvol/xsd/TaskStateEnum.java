package com.vmware.vim.vasa._3_0.data.vvol.xsd;

public class TaskStateEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static TaskStateEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TaskStateEnum.class);
        }
    }
}
