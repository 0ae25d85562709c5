/*
 * Lists the endpoints that a JAX-RPC javax.xml.rpc.Service exposes for this server. Each endpoint
 * appears as a group of three methods: one returns the configured address as a String, one returns
 * a ready client stub for that address, and one returns a stub bound to a URL supplied by the
 * caller. Admin endpoints hand out SviServiceAdmin stubs and the others hand out SviService stubs,
 * so picking an endpoint decides which remote contract the caller receives. The stub getters
 * declare ServiceException, but the address getters do not.
 */
package com.vmware.SviService.SviServer;

/**
 * Extending javax.xml.rpc.Service lets a caller use the generic JAX-RPC service methods as well as
 * the typed getters declared below.
 */
public interface SviServer extends javax.xml.rpc.Service {
    /**
     * Returns the address string that the no-argument getSviServiceAdminV3_5 uses. Callers can
     * read or log it without creating a stub.
     */
    public java.lang.String getSviServiceAdminV3_5Address();

    /**
     * Builds a stub against the address from getSviServiceAdminV3_5Address and throws
     * ServiceException if the stub cannot be created.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV3_5() throws javax.xml.rpc.ServiceException;

    /**
     * Works like the no-argument form but targets portAddress, which lets a caller point the same
     * contract at another host.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV3_5(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public java.lang.String getSviServiceV3_5Address();

    public com.vmware.SviService.SviService getSviServiceV3_5() throws javax.xml.rpc.ServiceException;

    public com.vmware.SviService.SviService getSviServiceV3_5(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    /**
     * This endpoint name carries no version suffix, unlike the numbered ones. It follows the same
     * address, stub and URL pattern.
     */
    public java.lang.String getSslBasicAuthAdminEndpointAddress();

    /**
     * Returns an admin stub. Its counterpart getSslBasicAuthEndpoint returns the non-admin
     * SviService contract.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSslBasicAuthAdminEndpoint() throws javax.xml.rpc.ServiceException;

    public com.vmware.SviService.Admin.SviServiceAdmin getSslBasicAuthAdminEndpoint(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public java.lang.String getSslBasicAuthEndpointAddress();

    public com.vmware.SviService.SviService getSslBasicAuthEndpoint() throws javax.xml.rpc.ServiceException;

    public com.vmware.SviService.SviService getSslBasicAuthEndpoint(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    /**
     * Each versioned admin endpoint repeats the address, stub and URL triple. To change which
     * version a client uses, call a different getter; the return types do not change.
     */
    public java.lang.String getSviServiceAdminV3_1Address();

    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV3_1() throws javax.xml.rpc.ServiceException;

    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV3_1(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    /**
     * The non-admin versioned endpoints return SviService stubs, so code written against
     * SviService works with any of them.
     */
    public java.lang.String getSviServiceV3_1Address();

    public com.vmware.SviService.SviService getSviServiceV3_1() throws javax.xml.rpc.ServiceException;

    public com.vmware.SviService.SviService getSviServiceV3_1(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public java.lang.String getSviServiceAdminV2_1Address();

    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV2_1() throws javax.xml.rpc.ServiceException;

    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV2_1(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public java.lang.String getSviServiceAdminV3_0Address();

    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV3_0() throws javax.xml.rpc.ServiceException;

    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV3_0(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public java.lang.String getSviServiceV2_1Address();

    public com.vmware.SviService.SviService getSviServiceV2_1() throws javax.xml.rpc.ServiceException;

    public com.vmware.SviService.SviService getSviServiceV2_1(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public java.lang.String getSviServiceV3_0Address();

    public com.vmware.SviService.SviService getSviServiceV3_0() throws javax.xml.rpc.ServiceException;

    public com.vmware.SviService.SviService getSviServiceV3_0(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public java.lang.String getSviServiceAdminV1_1Address();

    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV1_1() throws javax.xml.rpc.ServiceException;

    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV1_1(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public java.lang.String getSviServiceAdminV2_0Address();

    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV2_0() throws javax.xml.rpc.ServiceException;

    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV2_0(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public java.lang.String getSviServiceV1_1Address();

    public com.vmware.SviService.SviService getSviServiceV1_1() throws javax.xml.rpc.ServiceException;

    public com.vmware.SviService.SviService getSviServiceV1_1(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public java.lang.String getSviServiceV2_0Address();

    public com.vmware.SviService.SviService getSviServiceV2_0() throws javax.xml.rpc.ServiceException;

    /**
     * A null portAddress is passed to the implementing class, which decides how to handle it.
     */
    public com.vmware.SviService.SviService getSviServiceV2_0(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
