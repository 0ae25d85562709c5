/*
 * Caches a distributed port group's properties, set through BasicProperties setters, and keeps a
 * free-port counter for static-binding groups. reservePort and unreservePort change that counter
 * while holding the lock from store.cm.getSelectorLock(); setNumFreePorts overwrites the counter
 * without taking that lock. transform copies the group into a VcNetwork, with the total port count
 * as capacity and the DVS port group type as networkType.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.Externalizable;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.service.vcobject.VcNetwork;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.vdi.logger.Logger;

public class CPDvsPortGroup extends CachedObject implements Externalizable<VcNetwork> {
   private static final Logger logger = Logger.getLogger(CPDvsPortGroup.class);

   public static class BasicProperties {
      private String dvsMoid;
      private int numPorts;
      private String portGroupKey;
      /**
       * Only static-binding groups can reserve or unreserve ports; any other group gets an error
       * log and false.
       */
      private boolean isStaticBinding;
      private boolean isAutoExpand;
      /**
       * Decremented by reservePort and incremented by unreservePort; setNumFreePorts replaces it
       * outright.
       */
      private int numFreePorts;

      public void setDvsMoid(String dvsMoid) {
         this.dvsMoid = dvsMoid;
      }

      public void setNumPorts(int numPorts) {
         this.numPorts = numPorts;
      }

      public void setPortGroupKey(String portGroupKey) {
         this.portGroupKey = portGroupKey;
      }

      public void setIsStaticBinding(boolean isStaticBinding) {
         this.isStaticBinding = isStaticBinding;
      }

      public void setIsAutoExpand(boolean isAutoExpand) {
         this.isAutoExpand = isAutoExpand;
      }

      public void setNumFreePorts(int numFreePorts) {
         if (logger.isDebugEnabled()) {
            logger.debug("Number of free port is reset to " + numFreePorts);
         }
         this.numFreePorts = numFreePorts;
      }
   }

   CPDvsPortGroup(ObjectStore store, String moid) {
      super(store, moid);
   }

   BasicProperties basic = new BasicProperties();

   public String getDvsMoid() {
      return basic.dvsMoid;
   }

   /**
    * Capacity is the total configured port count, not the number of free ports.
    */
   public int getCapacity() {
      return basic.numPorts;
   }

   public String getPortGroupKey() {
      return basic.portGroupKey;
   }

   public boolean isStaticBinding() {
      return basic.isStaticBinding;
   }

   public boolean isAutoExpand() {
      return basic.isAutoExpand;
   }

   public int getNumFreePorts() {
      return basic.numFreePorts;
   }

   /**
    * Returns true and decrements only when the group has a free port. With 3 free the result is
    * true and 2 remain; with 0 free the result is false and the count is unchanged.
    */
   boolean reservePort() {
      if (!basic.isStaticBinding) {
         logger.error("Attempting to reserve a port from a non-static binding port group: "
               + this.getName());
         return false;
      }

      // The check and the decrement happen within one lock hold, so two callers that both take
      // this lock cannot each claim the last free port.
      store.cm.getSelectorLock().lock();
      try {
         if (basic.numFreePorts <= 0) {
            logger.warn("Attempting to reserve a port from " + this.getName()
                  + "when the num of free port is non-positive:" + basic.numFreePorts);
            return false;
         }
         if (logger.isDebugEnabled()) {
            logger.debug("One port is reserved from " + this.getName()
                  + " and Number of Free Port is now: " + (basic.numFreePorts - 1));
         }
         basic.numFreePorts--;
         return true;
      } finally {
         store.cm.getSelectorLock().unlock();
      }
   }

   /**
    * Increments without comparing against numPorts. With 2 free the count becomes 3, and the
    * method returns true for any static-binding group.
    */
   boolean unreservePort() {
      if (!basic.isStaticBinding) {
         logger.error("Attempting to un-reserve a port from a non-static binding port group: "
               + this.getName());
         return false;
      }

      store.cm.getSelectorLock().lock();
      try {
         basic.numFreePorts++;
         if (logger.isDebugEnabled()) {
            logger.debug("One port is un-reserved from " + this.getName()
                  + " and Number of Free Port is now: " + basic.numFreePorts);
         }
         return true;
      } finally {
         store.cm.getSelectorLock().unlock();
      }
   }

   @Override
   public VcNetwork transform() {
      VcNetwork ret = new VcNetwork();
      // Shared fields are filled by Util.populateExternalCore; only the port-group-specific fields
      // are set here.
      Util.populateExternalCore(this, ret);
      ret.capacity = this.getCapacity();
      ret.networkType = MoType.DVS_PORT_GROUP.toString();
      return ret;
   }
}
