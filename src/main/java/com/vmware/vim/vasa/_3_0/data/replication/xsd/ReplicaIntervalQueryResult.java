package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class ReplicaIntervalQueryResult extends com.vmware.vim.vasa.AdbBean {

    protected java.util.Calendar fromDate;
    protected int number;
    protected java.util.Calendar toDate;

    public java.util.Calendar getFromDate() {
        return fromDate;
    }

    public void setFromDate(java.util.Calendar param) {
        this.fromDate = param;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int param) {
        this.number = param;
    }

    public java.util.Calendar getToDate() {
        return toDate;
    }

    public void setToDate(java.util.Calendar param) {
        this.toDate = param;
    }

    public static class Factory {
        public static ReplicaIntervalQueryResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ReplicaIntervalQueryResult.class);
        }
    }
}
