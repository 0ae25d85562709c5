package com.vmware.vim.vasa.xsd;

public class GetTaskUpdate extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "getTaskUpdate");

    protected java.lang.String taskId;

    public java.lang.String getTaskId() {
        return taskId;
    }

    public void setTaskId(java.lang.String param) {
        this.taskId = param;
    }

    public static class Factory {
        public static GetTaskUpdate parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GetTaskUpdate.class);
        }
    }
}
