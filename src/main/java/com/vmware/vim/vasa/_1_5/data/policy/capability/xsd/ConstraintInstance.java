package com.vmware.vim.vasa._1_5.data.policy.capability.xsd;

public class ConstraintInstance extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._1_5.data.policy.capability.xsd.PropertyInstance[] propertyInstance;

    public com.vmware.vim.vasa._1_5.data.policy.capability.xsd.PropertyInstance[] getPropertyInstance() {
        return propertyInstance;
    }

    public void setPropertyInstance(com.vmware.vim.vasa._1_5.data.policy.capability.xsd.PropertyInstance[] param) {
        this.propertyInstance = param;
    }

    public static class Factory {
        public static ConstraintInstance parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ConstraintInstance.class);
        }
    }
}
