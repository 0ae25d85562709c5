package com.vmware.vim.vasa._1_5.xsd;

public class GetEvents extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "getEvents");

    protected long lastEventId;

    public long getLastEventId() {
        return lastEventId;
    }

    public void setLastEventId(long param) {
        this.lastEventId = param;
    }

    public static class Factory {
        public static GetEvents parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GetEvents.class);
        }
    }
}
