/*
 * Uploads one stream to an FTP server, either directly or tunnelled through an HTTP proxy, and can
 * resume from an earlier offset. A caller first runs connectLoginAndInit, which connects with the
 * configured timeouts, logs in and switches to binary passive mode. uploadFile then creates the
 * parent folder, skips the part already sent and stores the rest. Each FTP step runs through one
 * helper that turns exceptions into a false result and logs the reply code. close logs out,
 * disconnects and drops the client, after which uploadFile refuses to run; wire-level commands go
 * to a separate ".wire" logger through a line-splitting output stream.
 */
package com.vmware.ph.support.upload.impl.ftp;

import com.vmware.ph.common.net.HttpConnectionConfig;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.upload.TransferProgressListener;
import com.vmware.ph.upload.exception.FtpException;
import com.vmware.ph.upload.exception.FtpUploadFailedException;
import com.vmware.ph.upload.exception.UploadAuthenticationException;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.SocketException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.net.PrintCommandListener;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPHTTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.io.CopyStreamEvent;
import org.apache.commons.net.io.CopyStreamListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FtpUploader implements Closeable {
   /**
    * Shared by every method and set to null by close, so an instance serves a single connection.
    */
   protected FTPClient ftpClient;
   private final String protocol;
   private final String host;
   private final int port;
   private final String username;
   private final String password;
   /**
    * Read from the HTTP connection config and handed to FTPClient, which treats it as milliseconds
    * for the default, connect and data timeouts.
    */
   private final int connection_socket_timeout;
   private static final Logger log = LoggerFactory.getLogger(FtpUploader.class);

   /**
    * 1024 * 1024 = 1048576 bytes, the distance a resume steps back before the recorded offset.
    */
   static final int MIN_OFFSET_STEP = 1024 * 1024;

   /**
    * Any proxy other than NO_PROXY yields an FTPHTTPClient, which reaches the server through that
    * HTTP proxy using its host, port and credentials. A null proxy or NO_PROXY gives a plain
    * direct FTPClient.
    */
   static FTPClient createFTPClient(ProxySettings proxySettings) {
      FTPClient newClient = null;
      if (proxySettings != null && ! proxySettings.equals(ProxySettings.NO_PROXY)) {
         newClient = new FTPHTTPClient(proxySettings.getHostname(),
                                       proxySettings.getPort(),
                                       proxySettings.getUsername(),
                                       proxySettings.getPassword());
      } else {
         newClient = new FTPClient();
      }
      return newClient;
   }

   /**
    * Constructor
    * @param protocol       Protocol, used in log messages
    * @param hostname
    * @param port
    * @param username
    * @param password
    * @param proxySettings  Proxy settings for connecting via HTTP
    * @param connectionConfig
    */
   public FtpUploader(String protocol,
                      String hostname,
                      int port,
                      String username,
                      String password,
                      ProxySettings proxySettings,
                      HttpConnectionConfig connectionConfig) {
      // Builds the client before delegating, so the package-private constructor below can also
      // accept a client supplied directly.
      this(protocol, hostname, port, username, password, connectionConfig,
           createFTPClient(proxySettings));
   }

   /**
    * Constructor
    * @param protocol       Protocol, used in log messages
    * @param hostname
    * @param port
    * @param username
    * @param password
    * @param connectionConfig
    * @param ftpClient
    */
   FtpUploader(String protocol,
               String hostname,
               int port,
               String username,
               String password,
               HttpConnectionConfig connectionConfig,
               FTPClient ftpClient) {
      this.protocol = protocol;
      this.host = hostname;
      this.port = port;
      this.username = username;
      this.password = password;
      // Only the connection timeout is read from the config, which must be non-null.
      this.connection_socket_timeout = connectionConfig.getConnectionTimeout();
      this.ftpClient = ftpClient;
   }

   /**
    * Uploads a file
    * @param streamToUpload
    * @param remotePathName the remote path of the file
    * @param startOffset the offset in the stream from which to resume the file upload
    * @param progressListener the listener for detecting transfer progress
    * @throws IOException
    * @throws FtpException
    * @throws IllegalStateException if state is illegal (e.g. its {@link #close()} method has been called)
    */
   public void uploadFile(final InputStream streamToUpload,
                          final String remotePathName,
                          long startOffset,
                          final TransferProgressListener progressListener)
   throws IOException, FtpException, IllegalStateException {
      // The finally block below closes this stream; when the input is wrapped, closing the
      // BufferedInputStream also closes the caller's stream.
      InputStream markableStreamToUpload = getMarkableStream(streamToUpload);
      // Resume up to MIN_OFFSET_STEP bytes before the given offset.
      startOffset = Math.max(0, startOffset - MIN_OFFSET_STEP);
      log.info("Entering " + getClass() + ".uploadFile(remoteFile=" + remotePathName + ", startOffset=" + startOffset + ") ");
      // Checked after the offset is adjusted and logged, so a closed uploader fails here before
      // any folder is created or any byte is read.
      if (null == ftpClient) {
         throw new IllegalStateException("ftpClient is null");
      }

      // Sends MKD for the text before the last slash; a path without a slash sends nothing.
      ensureParentFolderExists(remotePathName);

      try {
         // With a recorded offset of 5242880 bytes the upload restarts at 4194304. Any offset at
         // or below 1048576 becomes 0, and then the whole stream is sent with no restart.
         if (0 < startOffset) {
            // The restart offset makes storeFile ask the server to continue from that byte, and
            // skipFully moves the local stream to the same byte. skipFully throws EOFException if
            // the stream is shorter than the offset.
            ftpClient.setRestartOffset(startOffset);
            IOUtils.skipFully(markableStreamToUpload, startOffset);
         }
         if (null != progressListener) {
            // Progress is reported as an absolute file position by adding the start offset to the
            // bytes sent in this transfer.
            ftpClient.setCopyStreamListener(wrapProgressListener(progressListener, startOffset));
         }
         boolean success = executeFtpCommandWithBoolResult("Uploading " + remotePathName, log, ftpClient, new BoolCommandExecutor() {
            @Override
            public boolean exec() throws IOException {
               return ftpClient.storeFile(remotePathName, markableStreamToUpload);
            }
         });
         // A false storeFile result, including an exception that the helper turned into false,
         // becomes FtpUploadFailedException here.
         if (! success) {
            throw new FtpUploadFailedException("Could not upload file to remote path " + remotePathName);
         }

         log.info("Successfully uploaded {} file", remotePathName);
      } catch (IOException e) {
         log.error("Failed uploading file '" + remotePathName + "'.", e);
         throw e;
      } finally {
         // The listener is cleared and the stream closed on every exit path, so a later transfer
         // on the same client does not report into this listener.
         ftpClient.setCopyStreamListener(null);
         IOUtils.closeQuietly(markableStreamToUpload);
      }
   }

   /**
    * A failed logout is only logged. The nested finally blocks still disconnect and clear the
    * client even if logout throws, and a second call does nothing because both steps check for a
    * null client.
    */
   @Override
   public void close() throws IOException {
      try {
         if (null != ftpClient) {
            if (! ftpClient.logout()) {
               log.error( "Can't logout. Continuing.");
            }
         }
      } finally {
         try {
            if (null != ftpClient && ftpClient.isConnected()) {
               ftpClient.disconnect();
            }
         } finally {
            ftpClient = null;
         }
      }
   }

   /**
    * Must run before any other command. The default, connect and data timeouts all take the
    * configured connection timeout. During a transfer the keep-alive setting makes FTPClient send
    * NOOP on the control connection every 20 seconds and wait up to 3000 ms for each reply.
    */
   protected void connect() throws SocketException,
                                 IOException {
      String msg = "Connecting to " + protocol + "://" + host + ":" + port;
      log.trace(msg + " ...");
      ftpClient.setDefaultTimeout(connection_socket_timeout);
      ftpClient.setConnectTimeout(ftpClient.getDefaultTimeout());
      ftpClient.setDataTimeout(ftpClient.getDefaultTimeout());
      ftpClient.setControlKeepAliveTimeout(20); // seconds

      // Give the FTP server time to answer keep-alive commands.
      ftpClient.setControlKeepAliveReplyTimeout(3000);
      ftpClient.connect(host, port);
      log.trace(msg + " SUCCESS");
   }

   /**
    * Order matters: login needs an open connection, and the file type and passive mode are set
    * only after login. A rejected login throws UploadAuthenticationException, while a failed type
    * change only makes the result false.
    */
   protected boolean connectLoginAndInit()
         throws UploadAuthenticationException, SocketException, IOException
   {
      connect();
      boolean success = executeFtpCommandWithBoolResult("Logging in", log, ftpClient, new BoolCommandExecutor() {
         @Override
         public boolean exec() throws IOException {
            return ftpClient.login(username, password);
         }
      });
      if (! success) {
         throw new UploadAuthenticationException("Authentication failed for user " + username);
      }

      boolean res = executeFtpCommandWithBoolResult("Configuring client", log, ftpClient, new BoolCommandExecutor() {
         @Override
         public boolean exec() throws IOException {
            Logger ftpCommandsLogger = LoggerFactory.getLogger(FtpUploader.class.getName() + ".wire");

            // Logs the FTP client commands and replies to the ".wire" logger, with login details suppressed.
            OutputStream streamToLogger = new LogOutputStream(ftpCommandsLogger);
            PrintWriter writer = new PrintWriter(streamToLogger);
            PrintCommandListener listener = new PrintCommandListener(writer, true);
            // Each call adds a further listener to this client.
            ftpClient.addProtocolCommandListener(listener);

            boolean success = ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
            // Passive mode is set on the client side only, so each later data transfer connects to
            // a port the server names.
            ftpClient.enterLocalPassiveMode();
            return success;
         }
      });
      return res;
   }

   /**
    * The MB log fires only when the running total lands exactly on a multiple of 1048576. A total
    * of 2097152 logs "Read 2 MB", while a total that steps past a boundary without hitting it logs
    * nothing.
    */
   CopyStreamListener wrapProgressListener(final TransferProgressListener listener, final long startingOffset) {
      return new CopyStreamListener() {
         @Override
         public void bytesTransferred(long totalBytesTransferred,
                                      int bytesTransferred,
                                      long streamSize) {
            listener.notifyForTransferProgressUpdate(startingOffset + totalBytesTransferred);
            final int MB = 1024 * 1024;
            if (0 == (totalBytesTransferred % MB)) {
               log.info("Read " + totalBytesTransferred / MB +
                     " MB from the file which is being uploaded over FTP. (may not be transferred yet, those are bytes sent to the socket.)");
            }
         }
         @Override
         public void bytesTransferred(CopyStreamEvent event) {
            // The event form forwards to the three-argument form, so both paths report progress
            // the same way.
            bytesTransferred(event.getTotalBytesTransferred(),
                  event.getBytesTransferred(),
                  event.getStreamSize());
         }
      };
   }

   /**
    * For "a/b/c.zip" it sends MKD "a/b" and returns whether the reply was a positive completion; a
    * path with no slash sends nothing and returns true.
    */
   private boolean ensureParentFolderExists(String remoteFilePahtName) throws IOException {
      int idx = remoteFilePahtName.lastIndexOf("/");
      boolean rv = true;
      if (-1 != idx) {
         final String dir = remoteFilePahtName.substring(0, idx);

         rv = executeFtpCommandWithBoolResult("Creating folder ", log, ftpClient, new BoolCommandExecutor() {
            @Override
            public boolean exec() throws IOException {
               int reply = ftpClient.mkd(dir);
               return FTPReply.isPositiveCompletion(reply);
            }
         });
      }
      return rv;
   }

   private interface BoolCommandExecutor {
      public boolean exec() throws IOException;
   }

   /**
    * Catches every exception, including runtime ones, and turns it into false, so callers decide
    * what a failure means.
    */
   private boolean executeFtpCommandWithBoolResult(final String actionBeingPerformed, final Logger log, final FTPClient ftp, final BoolCommandExecutor command) {
      try {
         return executeFtpCommandWithReply(actionBeingPerformed, log, ftp, command);
      } catch (Exception e) {
         log.error(actionBeingPerformed + " FAILED", e);
         return false;
      }
   }

   /**
    * An IOException from the command is logged and counted as failure. Either way the client's
    * last reply code is read and added to the log line.
    */
   private <T extends Exception> boolean executeFtpCommandWithReply(final String actionBeingPerformed, final Logger log,
         final FTPClient ftp, final BoolCommandExecutor command) throws T {
      log.trace(actionBeingPerformed + " ...");
      boolean success;
      try {
         success = command.exec();
      } catch (IOException e) {
         log.error(actionBeingPerformed + " FAILED", e);
         success = false;
      }
      int reply = ftp.getReplyCode();
      if (! success) {
         log.error(actionBeingPerformed + " FAILED " + "(" + reply + ")");
      } else {
         log.trace(actionBeingPerformed + " SUCCESS " + "(" + reply + ")");
      }
      return success;
   }

   /**
    * Output stream that writes each line to the given logger at trace level.
    */
   static class LogOutputStream extends OutputStream {
      final Logger log;
      private final String lineSeparator;
      /**
       * Holds the current partial line between writes; nothing flushes it on close, so trailing
       * text without a line end is never logged.
       */
      private final StringBuffer buffer;

      public LogOutputStream(Logger logger) {
         this.log = logger;
         this.lineSeparator = System.getProperty("line.separator");
         this.buffer = new StringBuffer();
      }
      @Override
      public void write(int b) throws IOException {
         // Each byte becomes one char, so a multi-byte character ends up as several separate
         // chars.
         char ch = (char) b;
         buffer.append(ch);
         // A line ends on the system separator, a line feed (10) or a carriage return (13). With
         // "\r\n" the carriage return flushes the text and the line feed then flushes an empty
         // string.
         boolean endsWithNewLine = endsWithLineSeparator() || 10 == b || 13 == b;
         if (endsWithNewLine) {
            log.trace(buffer.toString().trim());
            buffer.setLength(0);
         }
      }

      /**
       * Compares the buffer's tail with the separator char by char; a buffer shorter than the
       * separator returns false.
       */
      private boolean endsWithLineSeparator() {
         int bufLen = buffer.length();
         int newLineLen = lineSeparator.length();
         if (newLineLen <= bufLen) {
            for (int i = 0; i < newLineLen; ++i) {
               char cBuff = buffer.charAt(bufLen - newLineLen + i);
               char cSep = lineSeparator.charAt(i);
               if (cBuff != cSep) {
                  return false;
               }
            }
            return true;
         }
         return false;
      }
   }


   /**
    * Wraps the stream in a {@link BufferedInputStream} if it doesn't support mark/reset.
    */
   private InputStream getMarkableStream(InputStream stream) {
      InputStream markable = stream.markSupported() ? stream : new BufferedInputStream(stream);
      return markable;
   }
}
