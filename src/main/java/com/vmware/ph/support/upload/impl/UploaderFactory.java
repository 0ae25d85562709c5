/*
 * Picks and builds an uploader for the algorithm carried in the server info, choosing among a JS8
 * HTTP uploader, a JS7 HTTP uploader and an FTP uploader. buildUploader first turns the server's
 * credential string into a user name and password. It then passes that pair to one create method
 * per algorithm, together with the host, port, protocol, chunk size, proxy, progress listener,
 * resume limit and connection settings. Each create method only calls a constructor and no state
 * is kept between calls, so one factory can build any number of uploaders.
 */
package com.vmware.ph.support.upload.impl;

import com.vmware.ph.common.net.HttpConnectionConfig;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.exceptions.Bug;
import com.vmware.ph.support.upload.impl.http.js7.UploaderImpl;
import com.vmware.ph.upload.AbstractUploader;
import com.vmware.ph.upload.TransferProgressListener;
import com.vmware.ph.upload.Uploader;
import com.vmware.ph.upload.UploaderAbstractFactory;
import com.vmware.ph.upload.model.UploadAlgorithm;
import com.vmware.ph.upload.model.UploadServerInfo;

import org.apache.http.auth.UsernamePasswordCredentials;

/**
 * Uploader factory that creates {@link Uploader} objects based on the given {@link UploadAlgorithm algorithms}
 * <p>
 * Algorithms like {@link UploadAlgorithm#ELRORIO_REST_v7 JS7},
 * {@link UploadAlgorithm#ELRORIO_REST_v8 JS8} and {@link UploadAlgorithm#FTP_CLIENT_IN_PASSIVE_MODE FTPoverHTTP} are
 * currently supported.
 *
 */
public class UploaderFactory implements UploaderAbstractFactory {

   /**
    * serverInfo must be non-null and carry a non-null algorithm, because switching on a null enum
    * value throws NullPointerException before any case runs. An algorithm outside the three cases
    * ends in a Bug rather than a null return, so callers get either an uploader or an exception.
    */
   @Override
   public Uploader buildUploader(UploadServerInfo serverInfo,
                                 ProxySettings proxySettings,
                                 TransferProgressListener progressListener,
                                 int maxResumesBeforeFailure,
                                 HttpConnectionConfig connectionConfig) {
      UploadAlgorithm algorithm = serverInfo.algorithm;
      // Credentials are parsed once here and shared by whichever create method runs, so every
      // uploader type reads the same user name and password.
      UsernamePasswordCredentials creds = getCredentials(serverInfo);
      AbstractUploader uploader;
      switch (algorithm) {
         case ELRORIO_REST_v8:
            uploader = createJs8Uploader(serverInfo,
                                         proxySettings,
                                         progressListener,
                                         maxResumesBeforeFailure,
                                         connectionConfig,
                                         creds);
            break;
         case ELRORIO_REST_v7:
            uploader = createJs7Uploader(serverInfo,
                                         proxySettings,
                                         progressListener,
                                         maxResumesBeforeFailure,
                                         connectionConfig,
                                         creds);
            break;
         case FTP_CLIENT_IN_PASSIVE_MODE:
            uploader = createFTPUploader(serverInfo,
                                         proxySettings,
                                         progressListener,
                                         maxResumesBeforeFailure,
                                         connectionConfig,
                                         creds);
            break;
         default:
            throw new Bug("Algorithm " + algorithm + " is not implemented.");
      }
      return uploader;
   }

   /**
    * Relies on the Apache HttpClient string constructor, which splits "user:password" at the first
    * colon. For "u:p:q" the user is "u" and the password "p:q"; with no colon the password is
    * null.
    */
   UsernamePasswordCredentials getCredentials(UploadServerInfo serverInfo) {
      return new UsernamePasswordCredentials(serverInfo.credentials);
   }

   /**
    * Package-private and overridable, like the other create methods, so a subclass in this package
    * can swap in its own uploader for one algorithm while keeping the switch above.
    */
   AbstractUploader createJs7Uploader(UploadServerInfo serverInfo,
                                      ProxySettings proxySettings,
                                      TransferProgressListener progressListener,
                                      int maxResumesBeforeFailure,
                                      HttpConnectionConfig connectionConfig,
                                      UsernamePasswordCredentials creds) {
      return new UploaderImpl(serverInfo.urlProtocol,
            serverInfo.urlHost,
            serverInfo.urlPort,
            creds.getUserName(),
            creds.getPassword(),
            serverInfo.chunkSize,
            proxySettings,
            progressListener,
            maxResumesBeforeFailure,
            connectionConfig);
   }

   AbstractUploader createJs8Uploader(UploadServerInfo serverInfo,
                                      ProxySettings proxySettings,
                                      TransferProgressListener progressListener,
                                      int maxResumesBeforeFailure,
                                      HttpConnectionConfig connectionConfig,
                                      UsernamePasswordCredentials creds) {
      // Unlike the JS7 and FTP builders, this constructor takes an extra string argument between
      // the proxy settings and the progress listener, passed here as empty.
      return new com.vmware.ph.client.upload.impl.http.js8.UploaderImpl(serverInfo.urlProtocol,
            serverInfo.urlHost,
            serverInfo.urlPort,
            creds.getUserName(),
            creds.getPassword(),
            serverInfo.chunkSize,
            proxySettings,
            "",
            progressListener,
            maxResumesBeforeFailure,
            connectionConfig);
   }


   AbstractUploader createFTPUploader(UploadServerInfo serverInfo,
                                      ProxySettings proxySettings,
                                      TransferProgressListener progressListener,
                                      int maxResumesBeforeFailure,
                                      HttpConnectionConfig connectionConfig,
                                      UsernamePasswordCredentials creds) {

      // Passes the same fields as the JS7 builder; the FTP uploader keeps only the connection
      // config itself and hands the rest to its base class.
      return new com.vmware.ph.support.upload.impl.ftp.UploaderImpl(
         serverInfo.urlProtocol,
         serverInfo.urlHost,
         serverInfo.urlPort,
         creds.getUserName(),
         creds.getPassword(),
         serverInfo.chunkSize,
         proxySettings,
         progressListener,
         maxResumesBeforeFailure,
         connectionConfig);
   }
}
