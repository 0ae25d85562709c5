package com.vmware.ph.upload.service;

import com.vmware.ph.upload.exception.ConnectionException;

import java.io.InputStream;
import java.util.concurrent.Future;

/**
 * The object used for uploading to PH.
 *
 * <p>
 * See {@link UploadServiceBuilder} for help on creating new instances of this interface.
 * </p>
 *
 * <p>
 * {@code UploadService} objects MUST be closed when not used in order to free up client side
 * resources, internal upload threads and connection pools.
 * </p>
 *
 * @see UploadServiceBuilder
 */
public interface UploadService extends AutoCloseable {

   /**
    * Uploads the given input stream to PH.
    *
    * <p>
    * If there are any errors during upload - connection issues, ph-server down etc. - the
    * {@link ConnectionException} is thrown.
    * </p>
    *
    * <p>
    * If the local file was successfully uploaded to the location specified by the ph-server the
    * operation would be complete and the local file could be deleted if no further uploads with the
    * same id are expected.
    * </p>
    *
    *<p>
    * PH supports resuming by retrying an upload with the same id. If the file already fully
    * uploaded, in retry of the upload no upload would be performed. For example: (1,2)->(1,2)
    * - the second upload will be skipped as it is a retry of the first one.
    * </p>
    *
    * @param collectorId the collector id.
    * @param instanceId the instance id.
    * @param uploadId the upload id.
    * @param stream the input stream to upload
    * @param size the size of the file to upload.
    *
    * @return a {@link Future} that can be used to get the async execution status or cancel it.
    *
    * @throws ConnectionException if a connection creation issue occured.
    */
   public Future<?> upload(String collectorId, String instanceId, String uploadId,
                           InputStream stream, long size) throws ConnectionException;

   /**
    * Relaxed version of {@link #upload(String, String, String, InputStream, long)}. See
    * {@link #upload(String, String, String, InputStream, long)} for details. The only difference
    * between the two methods is that this method allows the client to provide the target file name.
    *
    * @param collectorId the collector id.
    * @param instanceId the instance id.
    * @param uploadId the upload id.
    * @param targetFileName the target file name to upload to.
    * @param stream the input stream to upload
    * @param size the size of the file to upload.
    *
    * @return a {@link Future} that can be used to get the async execution status or cancel it.
    *
    * @throws ConnectionException if a connection creation issue occured.
    */
   public Future<?> upload(String collectorId, String instanceId, String uploadId,
                           String targetFileName, InputStream stream,
                           long size) throws ConnectionException;

   /**
    * Gets the manifest for the given collector id, instance id.
    *
    * @param collectorId the collector id.
    * @param instanceId the instance id.
    *
    * @return the manifest as a String.
    *
    * @throws ConnectionException if the manifest could not be obtained.
    */
   public String getManifest(String collectorId, String instanceId) throws ConnectionException;

   /**
    * Narrows AutoCloseable.close() so it throws no checked exception, which lets
    * try-with-resources use this type without a catch. In UploadServiceImpl, closing interrupts a
    * running upload, waits at most 2 seconds for it to stop, and then closes the REST client.
    */
   @Override
   public void close();
}
