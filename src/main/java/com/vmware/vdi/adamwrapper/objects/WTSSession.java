/*
 * Combines a PM, the sessions on it and its pool into one row object, used for display, sorting
 * and text filtering. Id, name, IP, OS and state all read the PM, so pm must be non-null. pool and
 * sessions may be null, which gives a null pool id and a session count of 0.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;
import java.util.List;

public class WTSSession {

   private List<Session> sessions = null;

   private PM            pm       = null;

   private DesktopPool   pool     = null;

   /**
    * Stores the given references as they are, so later changes to the sessions list show through
    * getSessions and getSessionCount.
    */
   public WTSSession(PM pm, List<Session> sessions, DesktopPool pool) {
      this.pm = pm;
      this.sessions = sessions;
      this.pool = pool;
   }

   public String getId() {
      return pm.getId();
   }

   public String getDisplayName() {
      return pm.getDisplayName();
   }

   public String getIPAddress() {
      return pm.getIpHostNumber();
   }

   public String getPoolID() {
      if (pool == null) {
         return null;
      }

      return pool.getId();
   }

   public int getSessionCount() {
      if(sessions == null){
         return 0;
      }
      return sessions.size();
   }

   public PM.OSVersion getType() {
      return pm.getOs();
   }

   public PM.PmState getState() {
      return pm.getState();
   }
   
   public boolean isEnabled(){
      // Always reported as disabled.
      return false;
   }

   @Override
   public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append("PM:").append(this.getIPAddress()).append(",");
      sb.append("PoolID:").append(this.getPoolID()).append(",");
      sb.append("Sessions:").append(this.getSessionCount()).append(",");
      sb.append("Type:").append(this.getType()).append(",");
      sb.append("Status:").append(this.getState());
      return sb.toString();
   }

   public PM getPM() {
      return pm;
   }

   public List<Session> getSessions() {
      return sessions;
   }

   public DesktopPool getPool() {
      return pool;
   }

   /**
    * Orders by IP address, then by pool id, both through Utility.compare with its flag set to
    * true. Two rows equal on both compare as 0.
    */
   private static class NameComparator implements Comparator<WTSSession> {

      @Override
      public int compare(WTSSession pm1, WTSSession pm2) {
         int comp = Utility.compare(pm1.getIPAddress(), pm2.getIPAddress(), true);
         if (comp != 0) {
            return comp;
         }
         comp = Utility.compare(pm1.getPoolID(), pm2.getPoolID(), true);
         if (comp != 0) {
            return comp;
         }
         return comp;
      }
   }

   public static NameComparator NAME_COMPARATOR = new NameComparator();
}
