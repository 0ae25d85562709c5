/*
 * Replication fault bean holding one task identifier string, with a nested factory that reads an
 * instance from an XML stream reader.
 */
package com.vmware.vim.vasa._3_0.replication.fault.xsd;

public class SyncOngoing extends com.vmware.vim.vasa._3_0.replication.fault.xsd.ReplicationFault {

    protected java.lang.String taskId;

    public java.lang.String getTaskId() {
        return taskId;
    }

    public void setTaskId(java.lang.String param) {
        this.taskId = param;
    }

    public static class Factory {
        public static SyncOngoing parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            // Delegates to the shared AdbBean parser with this class as the target type; any
            // exception it throws passes straight to the caller.
            return com.vmware.vim.vasa.AdbBean.parse(reader, SyncOngoing.class);
        }
    }
}
