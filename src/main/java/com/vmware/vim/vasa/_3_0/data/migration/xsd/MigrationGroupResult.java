package com.vmware.vim.vasa._3_0.data.migration.xsd;

public class MigrationGroupResult extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] warning;

    public com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] getWarning() {
        return warning;
    }

    public void setWarning(com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] param) {
        this.warning = param;
    }

    public static class Factory {
        public static MigrationGroupResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MigrationGroupResult.class);
        }
    }
}
