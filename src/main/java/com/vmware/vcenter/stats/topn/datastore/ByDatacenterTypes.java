package com.vmware.vcenter.stats.topn.datastore;

public interface ByDatacenterTypes {

    /**
     * Must equal the interface id of the server interfaces.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.stats.topn.datastore.by_datacenter";
}
