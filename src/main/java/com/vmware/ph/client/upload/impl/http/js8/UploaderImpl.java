package com.vmware.ph.client.upload.impl.http.js8;

import com.vmware.ph.common.net.HttpConnectionConfig;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.upload.TransferProgressListener;

/**
 * Chunked HTTP upload, version 8: the version 7 upload under a base path on the server.
 */
public class UploaderImpl extends com.vmware.ph.support.upload.impl.http.js7.UploaderImpl {

   public UploaderImpl(String protocol, String host, int port, String username, String password,
         long chunkSize, ProxySettings proxySettings, String basePath,
         TransferProgressListener progressListener, int maxResumesBeforeFailure,
         HttpConnectionConfig connectionConfig) {
      super(protocol, host, port, username, password, chunkSize, proxySettings, basePath,
            progressListener, maxResumesBeforeFailure, connectionConfig);
   }
}
