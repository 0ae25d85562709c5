package com.vmware.vim.vasa._3_0.data.policy.placement.xsd;

public class MatchingSubjectType extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static MatchingSubjectType parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MatchingSubjectType.class);
        }
    }
}
