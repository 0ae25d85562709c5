package com.vmware.ph.upload.rest;

import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.upload.exception.ConnectionException;
import com.vmware.ph.upload.model.UploadDetails;

public interface PhRestClient extends AutoCloseable {
    /**
     * Returns the manifest text for the collector and instance.
     */
    String getManifest(String collectorId, String instanceId) throws ConnectionException;

    /**
     * @return {@link UploadDetails} instance, which is a representation of
     * a similar type from the server.
     *
     * If creating this resource was a success, this method returns non-null
     * {@link UploadDetails} instance.
     *
     * Otherwise, this method returns null and it means that at the moment of
     * sending this request, there was a problem on the server to create this
     * upload request.
     */
    UploadDetails sendUploadRequest(String collectorId, String instanceId,
                                    String uploadId, long size)
                                    throws ConnectionException;

    /**
     * The implementation rejects null and rebuilds its HTTP client with the new proxy.
     */
    void setProxySettings(ProxySettings proxySettings);

    /**
     * Narrowed to throw no checked exception, so try-with-resources needs no catch.
     */
    @Override
    void close();
}
