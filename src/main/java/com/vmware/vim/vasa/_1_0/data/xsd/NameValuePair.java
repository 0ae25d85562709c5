package com.vmware.vim.vasa._1_0.data.xsd;

public class NameValuePair extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String parameterName;
    protected java.lang.String parameterValue;

    public java.lang.String getParameterName() {
        return parameterName;
    }

    public void setParameterName(java.lang.String param) {
        this.parameterName = param;
    }

    public java.lang.String getParameterValue() {
        return parameterValue;
    }

    public void setParameterValue(java.lang.String param) {
        this.parameterValue = param;
    }

    public static class Factory {
        public static NameValuePair parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, NameValuePair.class);
        }
    }
}
