package com.vmware.vim.vasa._2_0.data.policy.compliance.xsd;

public class ComplianceStatusEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static ComplianceStatusEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ComplianceStatusEnum.class);
        }
    }
}
