package com.vmware.vim.vasa._3_0.replication.fault.xsd;

public class InvalidReplicationState extends com.vmware.vim.vasa._3_0.replication.fault.xsd.ReplicationFault {

    protected java.lang.String currentState;
    protected java.lang.String[] desiredState;

    public java.lang.String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(java.lang.String param) {
        this.currentState = param;
    }

    public java.lang.String[] getDesiredState() {
        return desiredState;
    }

    public void setDesiredState(java.lang.String[] param) {
        this.desiredState = param;
    }

    public static class Factory {
        public static InvalidReplicationState parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InvalidReplicationState.class);
        }
    }
}
