/*
 * Holds the monitoring state of one host, keyed by its managed object id: its service ticket, CIM
 * client and data, per-operation status, refresher task, power, connection and version details.
 * Every accessor except toString is synchronized on the instance, so each single read or write is
 * consistent, but a sequence of calls is not atomic as a whole. shouldMonitor combines the
 * connection and power flags with the version check, which reads the API version string, the
 * embedded flag and the build number, so those setters must have run before its answer means
 * anything. getName and toString only read state through the other accessors.
 */
package com.vmware.vim.cimmonitor.vc.host;

import com.vmware.vim.cimmonitor.service.CimData;
import com.vmware.vim.cimmonitor.service.CimMonitorService.HostOp;
import com.vmware.vim.cimmonitor.service.CimMonitorService.HostOpStatus;
import com.vmware.vim.cimmonitor.service.impl.HostRefresherTask;
import com.vmware.vim.cimmonitor.util.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

import javax.wbem.client.WBEMClient;

/**
 * A thread-safe host class
 */
public class Host {
   /**
    * Lowest build accepted for a non-embedded host in supportsApiVersion25; with the default build
    * of 0 that check fails until setBuild is called.
    */
   public static final int MIN_CLASSIC_BUILD = 153875;

   private String _moId;
   private HostServiceTicket _ticket;
   /**
    * Guarded by the Host lock like the other fields; a missing key means no status has been
    * recorded for that operation.
    */
   private Map<HostOp, HostOpStatus> _opStates;
   private HostRefresherTask _refresher;
   private boolean _deleted;
   private CimData _data;
   private WBEMClient _client;
   private boolean _isUnresponsive;
   private String _primaryNetworkAddress;
   private boolean _isPoweredOn;
   private boolean _isConnected;
   private String _apiVersion;
   private int _build;
   private boolean _isEmbeddedEsx;

   public Host(String moId) {
      this._moId = moId;
      this._ticket = null;
      this._opStates = new HashMap<HostOp, HostOpStatus>();
      this._refresher = null;
      this._deleted = false;
      // CimData receives a reference to this host while the constructor is still running, before
      // the fields below it are assigned.
      this._data = new CimData(this);
      this._client = null;
      this._isUnresponsive = false;
      this._primaryNetworkAddress = null;
      this._isPoweredOn = false;
      this._isConnected = false;
      this._apiVersion = null;
      this._build = 0;
      this._isEmbeddedEsx = false;
   }

   /**
    * @return the primary address if it exists. if not, then return
    * the ticket host.
    */
   public synchronized String getName() {
      // Falls back from the primary address to the ticket host and then to an empty string, moving
      // on only when Utils.isWhitespace rejects the current candidate.
      String addr = getPrimaryAddress();

      if (!Utils.isWhitespace(addr)) {
         return addr;
      }

      HostServiceTicket ticket = _ticket;
      if (null != ticket) {
         String host = ticket.getHost();
         if (!Utils.isWhitespace(host)) {
            return host;
         }
      }

      return "";
   }

   public synchronized String getMoId() {
      return _moId;
   }

   public synchronized HostServiceTicket getTicket() {
      return _ticket;
   }

   public synchronized void setTicket(HostServiceTicket ticket) {
      this._ticket = ticket;
   }

   public synchronized HostOpStatus getOpStatus(HostOp op) {
      /* read the operation status for worker operations
        (defaults to NONE if the operation has not been run) */
      HostOpStatus status = _opStates.get(op);

      if (null == status) {
         return HostOpStatus.NONE;
      }

      return status;
   }

   public synchronized void setOpStatus(HostOp op, HostOpStatus status) {
      _opStates.put(op, status);
   }

   public synchronized HostRefresherTask getRefresher() {
      return _refresher;
   }

   public synchronized void setRefresher(HostRefresherTask refresher) {
      this._refresher = refresher;
   }

   public synchronized CimData getCimData() {
      return _data;
   }

   public synchronized void setCimData(CimData data) {
      this._data = data;
   }

   public synchronized boolean isDeleted() {
      return _deleted;
   }

   public synchronized void delete() {
      _deleted = true;
   }

   public synchronized WBEMClient getCimClient() {
      return this._client;
   }

   public synchronized void setCimClient(WBEMClient client) {
      this._client = client;
   }

   public synchronized void setUnresponsive(boolean unresponsive) {
      this._isUnresponsive = unresponsive;
   }

   public synchronized boolean isUnresponsive() {
      return _isUnresponsive;
   }

   public synchronized String getPrimaryAddress() {
      return _primaryNetworkAddress;
   }

   public synchronized void setPrimaryAddress(String addr) {
      this._primaryNetworkAddress = addr;
   }

   /**
    * True only when the host is connected, powered on and passes supportsApiVersion25; both flags
    * start false, so a new Host is not monitored until its setters are called.
    */
   public synchronized boolean shouldMonitor() {
      return _isConnected &&
             _isPoweredOn &&
             supportsApiVersion25();
   }

   public synchronized boolean isPoweredOn() {
      return _isPoweredOn;
   }

   public synchronized boolean isConnected() {
      return _isConnected;
   }

   public synchronized void setPoweredOn(boolean poweredOn) {
      this._isPoweredOn = poweredOn;
   }

   public synchronized void setConnected(boolean connected) {
      this._isConnected = connected;
   }

   public synchronized void setApiVersion(String apiVersion) {
      this._apiVersion = apiVersion;
   }

   public synchronized boolean supportsApiVersion25() {
      if (null == _apiVersion ||
          "".equals(_apiVersion)) {
         return false;
      }

      if (_apiVersion.startsWith("dev")) {
         /* development versions are treated as supporting 2.5 or higher */
         return true;
      }

      // Only the first character is taken as the major version, so for "4.0" s is "4" and the
      // method returns true without checking embedded or build; a non-digit first character makes
      // parseFloat throw, and the catch turns that into false.
      char c = _apiVersion.charAt(0);
      String s = String.valueOf(c);

      try {
         float ver = Float.parseFloat(s);

         if (ver > 2) {
            /* supports everything greater than 2.5 */
            return true;
         }

         if (ver < 2) {
            /* older versions do not support CIM */
            return false;
         }

         /* find the first '.' */
         int idx = _apiVersion.indexOf('.');

         if (-1 == idx) {
            /* must have a version of '<major>.<minor>' */
            return false;
         }

         /* idx == idx of '.' */
         ++idx;
         /* idx == idx of first minor version number */

         if (_apiVersion.length() <= idx) {
            /* must have minor version */
            return false;
         }

         // Only the single character after the dot is read: "2.5" gives '5' and pointVersion 5,
         // while "2.0" gives 0 and fails.
         c = _apiVersion.charAt(idx);

         /* c == minor string char */
         int pointVersion = c - '0';
         // A 2.x version with minor 5 or more still needs an embedded host or a build of at least
         // MIN_CLASSIC_BUILD; "2.5" with build 153875 on a non-embedded host returns true, with
         // build 153874 it returns false.
         return 5 <= pointVersion &&
                (isEmbeddedEsx() ||
                 isSupportedClassicBuild());
      } catch (Exception e) {
         /* an unparseable version is treated as unsupported */
         return false;
      }
   }

   public synchronized boolean isSupportedClassicBuild() {
      return (_build >= MIN_CLASSIC_BUILD);
   }

   public synchronized void setBuild(int build) {
      this._build = build;
   }

   public synchronized boolean isEmbeddedEsx() {
      return (_isEmbeddedEsx);
   }

   public synchronized void setEmbeddedEsx(boolean isEmbedded) {
      this._isEmbeddedEsx = isEmbedded;
   }

   @Override
   public String toString() {
      // toString itself is not synchronized; each getter below takes the lock separately, so the
      // printed values are read one at a time rather than as one snapshot.
      StringBuffer sb = new StringBuffer("moId=");

      sb.append(getMoId());
      /* show if we should monitor or not */
      sb.append("[shouldMonitor=");
      sb.append(this.shouldMonitor());
      sb.append(",address=");
      sb.append(this.getPrimaryAddress());
      /* show if it's responsive or not */
      sb.append(",unresponsive=");
      sb.append(this.isUnresponsive());

      /* print all the opstates */
      sb.append(",REFRESH=")
        .append(this.getOpStatus(HostOp.REFRESH))
        .append(",RESET_SENSORS=")
        .append(this.getOpStatus(HostOp.RESET_SENSORS))
        .append(",RESET_SEL=")
        .append(this.getOpStatus(HostOp.RESET_SEL));

      /* if a refresh timer exists and its next run is in the
         future, print out the scheduled run */
      HostRefresherTask refresher = getRefresher();
      if (null != refresher) {
         long now = System.currentTimeMillis();
         TimerTask tt = refresher.getTimerTask();
         if (null != tt) {
            long scheduled = tt.scheduledExecutionTime();
            // The scheduled time appears only when it lies after now; a time already passed is
            // left out.
            if (now < scheduled) {
               sb.append(",scheduled=")
                 .append(new Date(scheduled));
            }
         }
      }

      sb.append(']');

      return sb.toString();
   }

}
