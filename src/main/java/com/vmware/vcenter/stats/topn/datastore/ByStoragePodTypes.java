package com.vmware.vcenter.stats.topn.datastore;

public interface ByStoragePodTypes {

    /**
     * Must equal the interface id of the server interfaces.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.stats.topn.datastore.by_storage_pod";
}
