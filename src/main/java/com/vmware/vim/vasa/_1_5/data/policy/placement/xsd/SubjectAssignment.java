package com.vmware.vim.vasa._1_5.data.policy.placement.xsd;

public class SubjectAssignment extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String containerId;
    protected java.lang.String subjectId;

    public java.lang.String getContainerId() {
        return containerId;
    }

    public void setContainerId(java.lang.String param) {
        this.containerId = param;
    }

    public java.lang.String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(java.lang.String param) {
        this.subjectId = param;
    }

    public static class Factory {
        public static SubjectAssignment parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SubjectAssignment.class);
        }
    }
}
