/*
 * Snapshot of a replication sync's progress: an overall progress value, current and total counts
 * for checksum and transfer, a login-required flag, and an error for when progress could not be
 * read. All counters start at zero and the flag at false, so an unset instance reads as no
 * progress rather than as a failure. The setters accept any value, and nothing checks that a
 * current count stays within its total or that progress stays in any range.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Class to hold information about replication synchronization progress.
 *
 */
public class SyncProgressData implements DrData {
   /**
    * No scale or bounds are enforced here; the producer decides what the number means.
    */
   private int _progress = 0;
   /**
    * Paired with _checksumTotal. Any ratio, for example 250 of 1000, is left to the reader to
    * compute, and because the total defaults to 0 it must be checked before dividing.
    */
   private long _checksumCurrent = 0;
   private long _checksumTotal = 0;
   /**
    * Same pattern as the checksum pair: current against _transferredTotal, and both start at 0.
    */
   private long _transferredCurrent = 0;
   private long _transferredTotal = 0;
   /**
    * A flag that stands apart from the counters, which keep their last set values whatever this
    * holds.
    */
   private boolean _loginRequired;
   /**
    * The failure is kept as data rather than thrown, so a caller gets progress and error in one
    * object; null means none was recorded.
    */
   private Exception _error;

   public int getProgress() {
      return _progress;
   }

   public void setProgress(int progress) {
      this._progress = progress;
   }

   public long getChecksumCurrent() {
      return _checksumCurrent;
   }

   public void setChecksumCurrent(long checksumCurrent) {
      this._checksumCurrent = checksumCurrent;
   }

   public long getChecksumTotal() {
      return _checksumTotal;
   }

   public void setChecksumTotal(long checksumTotal) {
      this._checksumTotal = checksumTotal;
   }

   public long getTransferredCurrent() {
      return _transferredCurrent;
   }

   public void setTransferredCurrent(long transferredCurrent) {
      this._transferredCurrent = transferredCurrent;
   }

   public long getTransferredTotal() {
      return _transferredTotal;
   }

   public void setTransferredTotal(long transferredTotal) {
      this._transferredTotal = transferredTotal;
   }

   /**
    * @return true if you're not authorized to communicate with
    * the other site
    */
   @SuppressWarnings("unused")
   public boolean isLoginRequired() {
      return _loginRequired;
   }

   public void setLoginRequired(boolean loginRequired) {
      this._loginRequired = loginRequired;
   }

   @SuppressWarnings("unused")
   public Exception getError() {
      return _error;
   }

   public void setError(Exception error) {
      this._error = error;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      // Every field is logged, in declaration order, including the error object.
      sb.append("SyncProgressData {")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_progress = ", _progress), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_checksumCurrent = ", _checksumCurrent), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_checksumTotal = ", _checksumTotal), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_transferredCurrent = ", _transferredCurrent), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_transferredTotal = ", _transferredTotal), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_loginRequired = ", _loginRequired), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_error = ", _error), false))
         .append("\n}");

      return sb.toString();
   }
}
