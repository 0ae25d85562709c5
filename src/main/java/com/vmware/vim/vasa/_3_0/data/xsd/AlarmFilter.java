package com.vmware.vim.vasa._3_0.data.xsd;

public class AlarmFilter extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String alarmStatus;
    protected java.lang.String alarmType;
    protected java.lang.Object[] entityId;
    protected java.lang.String entityType;
    protected java.lang.String pageMarker;

    public java.lang.String getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(java.lang.String param) {
        this.alarmStatus = param;
    }

    public java.lang.String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(java.lang.String param) {
        this.alarmType = param;
    }

    public java.lang.Object[] getEntityId() {
        return entityId;
    }

    public void setEntityId(java.lang.Object[] param) {
        this.entityId = param;
    }

    public java.lang.String getEntityType() {
        return entityType;
    }

    public void setEntityType(java.lang.String param) {
        this.entityType = param;
    }

    public java.lang.String getPageMarker() {
        return pageMarker;
    }

    public void setPageMarker(java.lang.String param) {
        this.pageMarker = param;
    }

    public static class Factory {
        public static AlarmFilter parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, AlarmFilter.class);
        }
    }
}
