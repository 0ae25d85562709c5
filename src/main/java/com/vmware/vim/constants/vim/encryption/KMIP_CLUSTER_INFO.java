/*
 * Turns a caller-supplied prefix into dotted property-path strings for a KmipClusterInfo value.
 * Each String field is the prefix plus one property name. Each field ending in an underscore is a
 * nested path object built from that same prefix plus property, so with prefix "c", SERVERS_.PORT
 * is "c.servers.port".
 */
package com.vmware.vim.constants.vim.encryption;

public final class KMIP_CLUSTER_INFO {
    /**
     * TYPE_ is a compile-time constant, so this forward reference still yields
     * "vim25:KmipClusterInfo". If TYPE_ stopped being constant, this would read it as null.
     */
    public static final String NS_TYPE_ = "vim25:" + KMIP_CLUSTER_INFO.TYPE_;
    public static final String TYPE_ = "KmipClusterInfo";

    public final String DYNAMIC_TYPE;
    public final String CLUSTER_ID;
    public final KEY_PROVIDER_ID CLUSTER_ID_;
    public final String SERVERS;
    /**
     * With prefix "c", this is "c.servers._length" while SERVERS_LENGTH_PC is "c.servers.length";
     * the two differ only by that underscore.
     */
    public final String SERVERS_LENGTH_;
    public final String SERVERS_LENGTH_PC;
    public final KMIP_SERVER_INFO SERVERS_;
    public final String USE_AS_DEFAULT;
    public final String MANAGEMENT_TYPE;
    public final String USE_AS_ENTITY_DEFAULT;
    public final String USE_AS_ENTITY_DEFAULT_LENGTH_;
    public final String USE_AS_ENTITY_DEFAULT_LENGTH_PC;
    public final String HAS_BACKUP;
    public final String TPM_REQUIRED;
    public final String KEY_ID;

    public KMIP_CLUSTER_INFO(String ctx) {
        this.DYNAMIC_TYPE = ctx + ".dynamicType";
        this.CLUSTER_ID = ctx + ".clusterId";
        this.CLUSTER_ID_ = new KEY_PROVIDER_ID(ctx + ".clusterId");
        this.SERVERS = ctx + ".servers";
        this.SERVERS_LENGTH_ = ctx + ".servers._length";
        this.SERVERS_LENGTH_PC = ctx + ".servers.length";
        this.SERVERS_ = new KMIP_SERVER_INFO(ctx + ".servers");
        this.USE_AS_DEFAULT = ctx + ".useAsDefault";
        this.MANAGEMENT_TYPE = ctx + ".managementType";
        this.USE_AS_ENTITY_DEFAULT = ctx + ".useAsEntityDefault";
        this.USE_AS_ENTITY_DEFAULT_LENGTH_ = ctx + ".useAsEntityDefault._length";
        this.USE_AS_ENTITY_DEFAULT_LENGTH_PC = ctx + ".useAsEntityDefault.length";
        this.HAS_BACKUP = ctx + ".hasBackup";
        this.TPM_REQUIRED = ctx + ".tpmRequired";
        this.KEY_ID = ctx + ".keyId";
    }
}
