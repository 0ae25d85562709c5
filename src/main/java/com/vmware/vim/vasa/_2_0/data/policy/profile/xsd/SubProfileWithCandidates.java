package com.vmware.vim.vasa._2_0.data.policy.profile.xsd;

public class SubProfileWithCandidates extends com.vmware.vim.vasa._2_0.data.policy.profile.xsd.SubProfile {

    protected java.lang.String[] candidateCapabilityProfiles;
    protected boolean forceProvision;

    public java.lang.String[] getCandidateCapabilityProfiles() {
        return candidateCapabilityProfiles;
    }

    public void setCandidateCapabilityProfiles(java.lang.String[] param) {
        this.candidateCapabilityProfiles = param;
    }

    public boolean getForceProvision() {
        return forceProvision;
    }

    public void setForceProvision(boolean param) {
        this.forceProvision = param;
    }

    public static class Factory {
        public static SubProfileWithCandidates parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SubProfileWithCandidates.class);
        }
    }
}
