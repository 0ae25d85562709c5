/*
 * Keeps one connection to a single enrollment server alive on its own background thread and
 * carries certificate requests over it. startConnect moves the channel from Init to Connecting and
 * starts the thread; run retries tryConnect at the configured reconnect interval until a channel
 * id and a server context id are both held, then idles in wait() until signalExit. signalExit
 * (also reached through channelDownCallback) sets Disconnected and wakes the thread, which may
 * invalidate the server with the connection manager and then closes the channel. State only moves
 * forward (Init, Connecting, Connected, Disconnected), and sendMessage, used by getState,
 * setConfig and getCertificate, refuses to send unless the state is Connected.
 */
package com.vmware.vdi.certssoutil;

import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultBinaryUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import net.calvero.workspace.windowsagent.orchestrator.ChannelAbortListener;
import net.calvero.workspace.windowsagent.orchestrator.ChannelAborted;
import net.calvero.workspace.windowsagent.orchestrator.MessageHandler;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class EnrollmentServerChannel implements Runnable,
      ChannelAbortListener {
   protected static final Logger logger = Logger.getLogger(EnrollmentServerChannel.class);
   /**
    * Shared by all channels; run reads the reconnect interval from it before every retry wait.
    */
   private static CertSsoConfig config = CertSsoConfig.instance();
   private String serverFqdn;
   private String brokerName;
   private String clusterId;
   private Thread thread;
   /**
    * Server-side context from the OpenConnection reply; 0 means none yet, and sendMessage stamps
    * it on every request as ContextId.
    */
   private volatile long contextId;
   /**
    * 0 means no channel is open; once nonzero it is kept, so later connect retries only repeat
    * OpenConnection.
    */
   private volatile long channelId;
   /**
    * Read by the run loop outside any lock, so it is volatile; it is set only in signalExit.
    */
   private volatile boolean exitRequested;
   private volatile ConnectionState state;
   private volatile boolean invalidateOnExit;
   private ESConnectionManager connectionManager;
   /**
    * Elapsed-time millis of the last successful SubmitRequest, or 0 after a fresh connect;
    * sortOnTimestamp orders channels by it.
    */
   private long lastRequestTime;
   /**
    * Written by tryConnect on each failure and logged by run.
    */
   private String lastError;

   private enum ConnectionState {
      Init, Connecting, Connected, Disconnected
   };

   public EnrollmentServerChannel(ESConnectionManager connectionManager, String serverFqdn, String clusterId,
         String brokerName) {
      this.exitRequested = false;
      this.serverFqdn = serverFqdn;
      this.clusterId = clusterId;
      this.brokerName = brokerName;
      this.state = ConnectionState.Init;
      this.invalidateOnExit = false;
      this.connectionManager = connectionManager;
      this.thread = null;
      this.contextId = 0;
      this.channelId = 0;
      this.lastRequestTime = 0;
      this.lastError = null;
   }

   public String getServerFqdn() {
      return this.serverFqdn;
   }

   /**
    * Only the first call from Init starts a thread, so a Disconnected channel can never be
    * restarted; later calls are no-ops.
    */
   public synchronized void startConnect() {
      if (this.state != ConnectionState.Init) {
         if (logger.isTraceEnabled()) {
            logger.trace("CertSso: EsChannel: " + this.serverFqdn + " has already been initialized");
         }
         return;
      }

      this.state = ConnectionState.Connecting;
      this.thread = ThreadUtils.namedThread(this, "EsChannel:" + this.serverFqdn);
      this.thread.start();
   }

   public synchronized void signalExit(boolean invalidate) {
      if (this.state == ConnectionState.Disconnected) {
         if (logger.isTraceEnabled()) {
            logger.trace("CertSso: EsChannel: " + this.serverFqdn + " has already been disconnected");
         }
         return;
      }

      // signal exit
      this.state = ConnectionState.Disconnected;
      this.invalidateOnExit = invalidate;
      this.exitRequested = true;

      // Wakes run from either its retry wait or its idle wait; the lock is already held here, so
      // the nested block only re-enters it.
      synchronized (this) {
         notify();
      }
   }

   /**
    * Sorts in place by ascending lastRequestTime, so the least recently used channel comes first:
    * times 500, 0 and 200 sort as 0, 200, 500.
    */
   public static void sortOnTimestamp(List<EnrollmentServerChannel> channelList) {
      Collections.sort(channelList, new Comparator() {
         public int compareByTimestamp(EnrollmentServerChannel o1, EnrollmentServerChannel o2) {
            if (o1.lastRequestTime < o2.lastRequestTime) {
               return -1;
            } else if (o1.lastRequestTime == o2.lastRequestTime) {
               return 0;
            }

            return 1;
         }

         public int compare(Object obj1, Object obj2) {
            return compareByTimestamp((EnrollmentServerChannel) obj1, (EnrollmentServerChannel) obj2);
         }
      });
   }

   public boolean isConnected() {
      return (this.state == ConnectionState.Connected);
   }

   /**
    * Two steps: open the transport channel if none is held, then ask the server for a context id
    * over it; true only once a context id is held.
    */
   private boolean tryConnect() {
      if (this.state == ConnectionState.Connected) {
         return true;
      }

      String status = null;
      // Skipped when an earlier attempt already opened a channel but failed at OpenConnection.
      if (this.channelId == 0) {
         CertificateId certificateId = null;

         // Certificate ID supplies the issuer and serial number for the channel
         try {
            // Without pairing data no channel can be described, so the attempt fails and run
            // retries after the interval.
            certificateId = PairingManager.getCertificateId();
         } catch (PairingException e) {
            this.lastError = "Failed to get Pairing data, Reason: " + e.getMessage();
            return false;
         }

         String channelType = "CERTSSL";
         PropertyBag channelData = new PropertyBag();
         channelData.set("workerName", "certEnroll");
         channelData.set("storeName", "VMware Horizon View Certificates");
         channelData.set("issuerName", certificateId.issuerAsString());
         channelData.setBinary("serialNumber", KeyVaultBinaryUtils.renderAsSerialNumber(certificateId.getSerial()));
         this.channelId = MessageHandler.connectChannel(this.serverFqdn, channelType, channelData);

         // A zero channel id means the connect failed; the reason is read back from channelData,
         // with -1 when no channelError entry was set.
         if (this.channelId == 0) {
            int error = channelData.getInt("channelError", -1);
            this.lastError = CertSsoDefs.MfwChannelErrors.getErrorString(error);
         } else {
            status = "EsChannel Connect, Status: ChannelUp, EsFqdn: " + this.serverFqdn + ", ChannelId: "
                  + this.channelId;
         }
      }

      int rc = 0;
      PropertyBag resp = new PropertyBag();

      if (this.channelId != 0) {

         PropertyBag input = new PropertyBag();
         input.set("ClusterId", this.clusterId);
         input.set("BrokerName", this.brokerName);

         // Sends the cluster id and broker name; a zero return code means the reply was received,
         // but its ContextId can still be 0.
         rc = MessageHandler.SendChannelMsg(this.channelId, "certenroll", "OpenConnection", input, resp);
         if (rc == 0) {
            this.contextId = resp.getLong("ContextId", 0);
            if (this.contextId == 0) {
               // With a positive error code the text reads as the error text followed by the code
               // in parentheses; otherwise it is "Unknown".
               String errorText = (resp.getError() > 0) ? resp.getErrorText() + " (" + resp.getError() + ")"
                     : "Unknown";
               this.lastError = "Failed to get EsContextId, Reason: " + errorText;
            }
         } else {
            this.lastError = "Failed to get EsContextId, Reason: " + resp.getErrorText() + " (" + resp.getError() + ")";
         }
      }

      if (this.contextId > 0) {
         if (logger.isDebugEnabled()) {
            logger.debug("CertSso: EsChannel Connect, Status: Connected, EsFqdn: " + this.serverFqdn + ", ChannelId: "
                  + this.channelId + ", EsContextId: " + this.contextId);
         }
         // A fresh connection counts as never used, so it sorts ahead of busy channels.
         this.lastRequestTime = 0;
         synchronized (this) {
            // Checked under the lock so a concurrent signalExit that already set Disconnected is
            // not overwritten by Connected.
            if (this.state == ConnectionState.Connecting) {
               this.state = ConnectionState.Connected;
            }
         }
         return true;
      }

      // status is only set when this call opened a new channel but still failed to get a context
      // id, so the channel-up event is logged here.
      if (!StringUtils.isEmpty(status)) {
         if (logger.isDebugEnabled()) {
            logger.debug("CertSso: " + status);
         }
      }

      return false;
   }

   private void closeChannel() {
      // Only closes when a channel was opened; the ids are left as they are.
      if (this.channelId > 0) {
         MessageHandler.closeChannel(this.channelId);

         if (logger.isDebugEnabled()) {
            logger.debug("CertSso: EsChannel Close, EsFqdn: " + this.serverFqdn + ", ChannelId: " + this.channelId
                  + ", EsContextId: " + this.contextId);
         }
      }
   }

   /**
    * Time left until wantTotal has passed since start, never negative: start 1000, now 1300 and
    * wantTotal 5000 give 4700; an attempt that ran past the interval gives 0, which means retry at
    * once.
    */
   private long remainingWaitMillis(long start, long wantTotal) {
      long delta = TimeUtil.getElapsedTimeMillis() - start;
      return (wantTotal > delta) ? (wantTotal - delta) : 0;
   }

   @Override
   public void run() {
      // Registers this listener so channelDownCallback can be delivered while the thread runs; the
      // registration is removed after the loop ends.
      ChannelAborted.registerNotif(this);
      // Only the first failure is logged at error level; repeats go to trace so a server that
      // stays down does not flood the log.
      boolean firstTime = true;

      while (!this.exitRequested) {
         if (this.state == ConnectionState.Connecting) {
            long start = TimeUtil.getElapsedTimeMillis();
            if (!tryConnect()) {
               // Log error message
               if (firstTime) {
                  firstTime = false;
                  logger.error("CertSso: EsChannel Connect, Status: Failed"
                        + ", EsFqdn: " + this.serverFqdn
                        + ", Error: " + this.lastError);
               } else if (logger.isTraceEnabled()) {
                  logger.trace("CertSso: EsChannel Connect, Status: Failed"
                        + ", EsFqdn: " + this.serverFqdn
                        + ", Error: " + this.lastError);
               }

               // Wait before retrying
               long sleepPeriod = remainingWaitMillis(start, config.getEsReconnectIntervalMs());
               if (sleepPeriod > 0) {
                  try {
                     // signalExit's notify ends this wait early; interrupts are ignored and the
                     // loop re-checks exitRequested.
                     synchronized (this) {
                        wait(sleepPeriod);
                     }
                  } catch (InterruptedException e) {
                  }
               }
            }
         } else {
            // Wait for exit or state change
            try {
               synchronized (this) {
                  // Checking under the lock that signalExit holds ensures an exit signalled just
                  // before this point is not missed by waiting forever.
                  if (!this.exitRequested) {
                     wait();
                  }
               }
            } catch (InterruptedException e) {
            }
         }
      }

      // Set only through signalExit(true), as channelDownCallback does.
      if (this.invalidateOnExit) {
         connectionManager.invalidateChannel(this.serverFqdn);
      }

      closeChannel();
      ChannelAborted.unregisterNotif(this);
   }

   /**
    * Precondition: Connected. Adds ContextId to the caller's request bag, and throws when the
    * return code is nonzero, using the error fields of resp.
    */
   private void sendMessage(String apiName, PropertyBag req, PropertyBag resp) throws EnrollmentServerChannelException {
      if (this.state != ConnectionState.Connected) {
         throw new EnrollmentServerChannelException("EsChannel: " + this.serverFqdn + " is not connected");
      }

      req.setLong("ContextId", this.contextId);
      int rc = MessageHandler.SendChannelMsg(this.channelId, "certenroll", apiName, req, resp);
      if (logger.isTraceEnabled() && rc == 0) {
         logger.trace("CertSso: SendMsg: " + apiName + ", Status: Success"
               + ", EsFqdn: " + this.serverFqdn
               + ", ChannelId: " + this.channelId
               + ", EsContextId: " + this.contextId);
      } else if (rc != 0) {
         if (logger.isTraceEnabled()) {
            logger.trace("CertSso: SendMsg: " + apiName + ", Status: Failed"
                  + ", Error: " + resp.getError() + " (" + resp.getErrorText() + ")"
                  + ", EsFqdn: " + this.serverFqdn
                  + ", ChannelId: " + this.channelId
                  + ", EsContextId: " + this.contextId);
         }
         throw new EnrollmentServerChannelException("EsChannel: " + this.serverFqdn + ", Error: " + resp.getError()
               + ", ErrorText: " + resp.getErrorText());
      }
   }

   /**
    * Any failure, including a channel that is not yet connected, reports Disconnected; on success
    * the server's status fields stay in the returned bag.
    */
   public PropertyBag getState() {
      PropertyBag req = new PropertyBag();
      PropertyBag resp = new PropertyBag();

      try {
         sendMessage("GetEnrollmentStatus", req, resp);
         resp.set("ESName", this.serverFqdn);
         resp.set("connectionstate", "Connected");
      } catch (EnrollmentServerChannelException e) {
         resp.set("ESName", this.serverFqdn);
         resp.set("connectionstate", "Disconnected");
      }
      return resp;
   }

   /**
    * Same ESName and connectionstate keys as getState, for servers that have no live channel.
    */
   public static PropertyBag getDisconnectedState(String fqdn) {
      PropertyBag resp = new PropertyBag();
      resp.set("ESName", fqdn);
      resp.set("connectionstate", "Disconnected");
      return resp;
   }

   /**
    * Builds one Domain sub-bag per connector, each with a DomainName and one CAServer entry per CA
    * name; returns false and logs at debug level when the send fails.
    */
   public boolean setConfig(List<ConnectorData> dataList) {
      PropertyBag configData = new PropertyBag();
      PropertyBag resp = new PropertyBag();
      List<String> loggedData = new LinkedList<String>();

      for (ConnectorData data : dataList) {
         PropertyBag connectorData = new PropertyBag();

         List<String> caCns = data.caCNs();
         // A connector with no CA list still adds a Domain bag that carries only DomainName.
         if (caCns != null) {
            for (String ca : caCns) {
               connectorData.add("CAServer", ca);
            }
         }

         connectorData.set("DomainName", data.getDomainFqdn());
         configData.addBag("Domain", connectorData);
         loggedData.add(data.getDomainFqdn());
      }

      try {
         sendMessage("SetConfiguration", configData, resp);
         if (logger.isTraceEnabled()) {
            logger.trace("CertSso: SetConfiguration, ConfigData: [" + configData + "]" + ", Status: Success");
         }
         return true;
      } catch (EnrollmentServerChannelException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("CertSso: SetConfiguration, ConfigData: [" + configData + "]" + ", Status: Failed"
                  + ", Error: " + e);
         }
      }

      return false;
   }

   public void getCertificate(String userName, String userDomain, String connectorDomain, String pkcs10, String template,
         int minKeyLength, String hashAlgorithm, int timeoutSecs, PropertyBag resp)
         throws EnrollmentServerChannelException {
      PropertyBag request = new PropertyBag();

      request.set("DomainName", connectorDomain);
      request.set("Request_Requester", buildRequester(userDomain, userName));
      request.set("Request_PKCS10", pkcs10);
      request.set("Request_Template", template);
      request.setInt("timeout", timeoutSecs);

      // Optional fields are left out when unset: a key length of 0 or less, or a null hash
      // algorithm.
      if (minKeyLength > 0) {
         request.setInt("Request_KeyLength", minKeyLength);
      }
      if (hashAlgorithm != null) {
         request.set("Request_HashAlg", hashAlgorithm);
      }

      sendMessage("SubmitRequest", request, resp);
      // Reached only when sendMessage did not throw, so failed requests leave the channel's
      // position in sortOnTimestamp unchanged.
      this.lastRequestTime = TimeUtil.getElapsedTimeMillis();
   }

   private String buildRequester(String domain, String user) {
      return domain + "\\" + user;
   }

   public long getChannelId() {
      // Gives 0 unless Connected, so callers never get the id of a channel that is still
      // connecting or is closing.
      if (this.state == ConnectionState.Connected) {
         return this.channelId;
      }

      return 0;
   }

   @Override
   public void channelDownCallback() {
      // The channel has dropped, so the thread exits and asks the connection manager to invalidate
      // this server.
      signalExit(true);
   }
}
