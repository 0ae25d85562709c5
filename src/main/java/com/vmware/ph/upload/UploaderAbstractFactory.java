package com.vmware.ph.upload;

import com.vmware.ph.common.net.HttpConnectionConfig;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.upload.model.UploadServerInfo;

/**
 * Makes the {@link Uploader} for a server the phone-home server named.
 */
public interface UploaderAbstractFactory {

   Uploader buildUploader(UploadServerInfo serverInfo, ProxySettings proxySettings,
         TransferProgressListener progressListener, int maxResumesBeforeFailure,
         HttpConnectionConfig connectionConfig);
}
