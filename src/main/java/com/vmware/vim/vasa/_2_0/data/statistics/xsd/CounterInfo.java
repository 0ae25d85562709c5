package com.vmware.vim.vasa._2_0.data.statistics.xsd;

public class CounterInfo extends com.vmware.vim.vasa.AdbBean {

    protected int counterId;
    protected com.vmware.vim.vasa._2_0.data.xsd.NameValuePair[] nameValue;

    public int getCounterId() {
        return counterId;
    }

    public void setCounterId(int param) {
        this.counterId = param;
    }

    public com.vmware.vim.vasa._2_0.data.xsd.NameValuePair[] getNameValue() {
        return nameValue;
    }

    public void setNameValue(com.vmware.vim.vasa._2_0.data.xsd.NameValuePair[] param) {
        this.nameValue = param;
    }

    public static class Factory {
        public static CounterInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CounterInfo.class);
        }
    }
}
