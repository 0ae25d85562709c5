package com.vmware.ph.upload;

/**
 * Told how far an upload has got, as the position in the file (bytes).
 */
public interface TransferProgressListener {

   void notifyForTransferProgressUpdate(long bytesTransferred);
}
