package com.vmware.vim.vasa._2_0.xsd;

public class CopyDiffsToVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "copyDiffsToVirtualVolume");

    protected java.lang.String srcVVolId;
    protected java.lang.String srcBaseVVolId;
    protected java.lang.String dstVVolId;
    protected java.lang.String containerCookie;

    public java.lang.String getSrcVVolId() {
        return srcVVolId;
    }

    public void setSrcVVolId(java.lang.String param) {
        this.srcVVolId = param;
    }

    public java.lang.String getSrcBaseVVolId() {
        return srcBaseVVolId;
    }

    public void setSrcBaseVVolId(java.lang.String param) {
        this.srcBaseVVolId = param;
    }

    public java.lang.String getDstVVolId() {
        return dstVVolId;
    }

    public void setDstVVolId(java.lang.String param) {
        this.dstVVolId = param;
    }

    public java.lang.String getContainerCookie() {
        return containerCookie;
    }

    public void setContainerCookie(java.lang.String param) {
        this.containerCookie = param;
    }

    public static class Factory {
        public static CopyDiffsToVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CopyDiffsToVirtualVolume.class);
        }
    }
}
