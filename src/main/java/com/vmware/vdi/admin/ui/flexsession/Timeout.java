package com.vmware.vdi.admin.ui.flexsession;

import java.io.Serializable;

/** The idle timeout of one console session: when it was last used and how long it may stay idle (ms). */
public class Timeout implements Serializable {
   private static final long serialVersionUID = 1L;
   private long lastUse;
   private long timeoutPeriod;

   public long getLastUse() {
      return lastUse;
   }

   public void setLastUse(long lastUse) {
      this.lastUse = lastUse;
   }

   public void setTimeoutPeriod(long timeoutPeriod) {
      this.timeoutPeriod = timeoutPeriod;
   }

   /** Whether the session has been idle longer than its period at the given time; a period of 0 or less never expires. */
   public boolean isTimeout(long now) {
      return timeoutPeriod > 0 && now - lastUse > timeoutPeriod;
   }
}
