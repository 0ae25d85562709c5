package com.vmware.ph.upload.model;

/**
 * How a file goes to an upload server: chunked HTTP (versions 7 and 8 of the REST upload) or
 * FTP in passive mode.
 */
public enum UploadAlgorithm {
   ELRORIO_REST_v7,
   ELRORIO_REST_v8,
   FTP_CLIENT_IN_PASSIVE_MODE
}
