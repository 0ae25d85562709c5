package com.vmware.vim.vasa._3_0.data.policy.placement.xsd;

public class PlacementSolution extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.policy.placement.xsd.ContainerUsage[] containerUsage;
    protected com.vmware.vim.vasa._3_0.data.policy.placement.xsd.SubjectAssignment[] subjectAssignment;

    public com.vmware.vim.vasa._3_0.data.policy.placement.xsd.ContainerUsage[] getContainerUsage() {
        return containerUsage;
    }

    public void setContainerUsage(com.vmware.vim.vasa._3_0.data.policy.placement.xsd.ContainerUsage[] param) {
        this.containerUsage = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.placement.xsd.SubjectAssignment[] getSubjectAssignment() {
        return subjectAssignment;
    }

    public void setSubjectAssignment(com.vmware.vim.vasa._3_0.data.policy.placement.xsd.SubjectAssignment[] param) {
        this.subjectAssignment = param;
    }

    public static class Factory {
        public static PlacementSolution parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PlacementSolution.class);
        }
    }
}
