package com.vmware.ph.client.api;

import com.vmware.ph.client.api.commondataformat.Governed;
import com.vmware.ph.client.api.commondataformat.Id;
import com.vmware.ph.client.api.commondataformat.Nullable;
import com.vmware.ph.client.api.commondataformat.Payload;
import com.vmware.ph.client.api.commondataformat.PayloadEnvelope;
import com.vmware.ph.client.api.commondataformat.types.CdfAble;
import com.vmware.ph.client.api.exceptions.PhClientConnectionException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.Future;

/**
 * The main API interface for collecting and sending data in common data format
 * (CDF) (see {@link #add(Collection)}, {@link #add(CdfAble...)} and
 * {@link #sendPayload(Payload, PayloadEnvelope, String)}) and for uploading
 * files (see {@link #upload(String, String, String, File)}).
 */
public interface PhClient extends AutoCloseable {

   /**
    * Uploads a file.
    *
    * @param sourceResourceId
    *           the id of the source resource.
    * @param targetResourceId
    *           the target resource id the data will be uploaded to.
    * @param sourceResourceEncryptionSpec
    *           the encryption properties for the source resource.
    * @param sourceFile
    *           the file holding the data content.
    * @return The future awaiting the result of the file upload.
    *
    * @throws IOException
    *            in case the file cannot be read, etc.
    * @throws PhClientConnectionException
    *            if the upload fails due to some communication error.
    */
   Future<?> upload(String sourceResourceId, @Nullable String targetResourceId, String sourceResourceEncryptionSpec, File sourceFile)
         throws IOException, PhClientConnectionException;

   /**
    * Returns the CDF manifest for the given source resource and upload stage.
    *
    * @return The CDF manifest as string.
    */
   String getManifest(String sourceResourceId, String uploadStageId) throws PhClientConnectionException;

   /**
    * Sends a payload together with its envelope.
    *
    * @param payload
    *           the payload object containing the data to send.
    * @param payloadEnvelope
    *           the envelope holding the metadata of the payload.
    * @param topic
    *           the topic the payload is sent to.
    * @return the result of the sending, depending on the implementation.
    *
    * @throws PhClientConnectionException
    *            if sending fails due to some communication error.
    */
   Future<?> sendPayload(Payload payload, PayloadEnvelope payloadEnvelope, @Governed.Format @Id.Scope.Universe String topic)
         throws PhClientConnectionException;

   /**
    * Adds the given {@link CdfAble} objects to the internal store of the
    * PhClient object.
    *
    * @param items
    *           the objects that will be added to the internal store.
    */
   void add(Collection<? extends CdfAble> items);

   /** Alias for {@link #add(Collection)} */
   void add(CdfAble... items);

   /**
    * Releases the client.
    */
   @Override
   void close();

}
