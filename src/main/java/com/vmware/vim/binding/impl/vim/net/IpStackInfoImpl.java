package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.IpStackInfo;

import java.util.Calendar;

/**
 * Implementation of the vim.net.IpStackInfo data object.
 */
public class IpStackInfoImpl extends IpStackInfo {

   /**
    * Kept fixed at 1; changing it makes instances serialized under the old value unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Both arrays are stored and returned as the same objects the caller passed, with no copy. Each
    * may be null or empty independently of the other.
    */
   private IpStackInfo.NetToMedia[] neighbor;

   private IpStackInfo.DefaultRouter[] defaultRouter;

   public IpStackInfoImpl() {
   }

   public IpStackInfoImpl(IpStackInfo.NetToMedia[] neighbor,
                          IpStackInfo.DefaultRouter[] defaultRouter) {
      this.neighbor = neighbor;
      this.defaultRouter = defaultRouter;
   }

   /**
    * Implementation of the vim.net.IpStackInfo.NetToMedia data object.
    */
   public static class NetToMediaImpl extends IpStackInfo.NetToMedia {

      private static final long serialVersionUID = 1L;

      private String ipAddress;

      private String physicalAddress;

      private String device;

      /**
       * Held as a plain string with no check on its value.
       */
      private String type;

      public NetToMediaImpl() {
      }

      public NetToMediaImpl(String ipAddress,
                            String physicalAddress,
                            String device,
                            String type) {
         this.ipAddress = ipAddress;
         this.physicalAddress = physicalAddress;
         this.device = device;
         this.type = type;
      }

      public String getIpAddress() {
         return this.ipAddress;
      }

      public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
      }

      public String getPhysicalAddress() {
         return this.physicalAddress;
      }

      public void setPhysicalAddress(String physicalAddress) {
         this.physicalAddress = physicalAddress;
      }

      public String getDevice() {
         return this.device;
      }

      public void setDevice(String device) {
         this.device = device;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      @Override
      public String toString() {
         // Fields print in declaration order, one "name = value" line each, followed by the
         // superclass text. A null field prints as null.
         StringBuilder objString =
               new StringBuilder(
                     "com.vmware.vim.binding.impl.vim.net.IpStackInfoImpl.NetToMediaImpl");
         objString.append(":\n");
         objString.append("ipAddress");
         objString.append(" = ");
         objString.append(this.ipAddress);
         objString.append(",\n");
         objString.append("physicalAddress");
         objString.append(" = ");
         objString.append(this.physicalAddress);
         objString.append(",\n");
         objString.append("device");
         objString.append(" = ");
         objString.append(this.device);
         objString.append(",\n");
         objString.append("type");
         objString.append(" = ");
         objString.append(this.type);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Implementation of the vim.net.IpStackInfo.DefaultRouter data object.
    */
   public static class DefaultRouterImpl extends IpStackInfo.DefaultRouter {

      private static final long serialVersionUID = 1L;

      private String ipAddress;

      private String device;

      /**
       * Calendar is mutable and is kept by reference, so a caller that changes the passed instance
       * also changes this lifetime.
       */
      private Calendar lifetime;

      private String preference;

      public DefaultRouterImpl() {
      }

      public DefaultRouterImpl(String ipAddress,
                               String device,
                               Calendar lifetime,
                               String preference) {
         this.ipAddress = ipAddress;
         this.device = device;
         this.lifetime = lifetime;
         this.preference = preference;
      }

      public String getIpAddress() {
         return this.ipAddress;
      }

      public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
      }

      public String getDevice() {
         return this.device;
      }

      public void setDevice(String device) {
         this.device = device;
      }

      public Calendar getLifetime() {
         return this.lifetime;
      }

      public void setLifetime(Calendar lifetime) {
         this.lifetime = lifetime;
      }

      public String getPreference() {
         return this.preference;
      }

      public void setPreference(String preference) {
         this.preference = preference;
      }

      @Override
      public String toString() {
         StringBuilder objString =
               new StringBuilder(
                     "com.vmware.vim.binding.impl.vim.net.IpStackInfoImpl.DefaultRouterImpl");
         objString.append(":\n");
         objString.append("ipAddress");
         objString.append(" = ");
         objString.append(this.ipAddress);
         objString.append(",\n");
         objString.append("device");
         objString.append(" = ");
         objString.append(this.device);
         objString.append(",\n");
         objString.append("lifetime");
         objString.append(" = ");
         // Uses Calendar's own toString, which lists its internal fields rather than a formatted
         // date.
         objString.append(this.lifetime);
         objString.append(",\n");
         objString.append("preference");
         objString.append(" = ");
         objString.append(this.preference);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public IpStackInfo.NetToMedia[] getNeighbor() {
      return this.neighbor;
   }

   public void setNeighbor(IpStackInfo.NetToMedia[] neighbor) {
      this.neighbor = neighbor;
   }

   public IpStackInfo.DefaultRouter[] getDefaultRouter() {
      return this.defaultRouter;
   }

   public void setDefaultRouter(IpStackInfo.DefaultRouter[] defaultRouter) {
      this.defaultRouter = defaultRouter;
   }

   @Override
   public String toString() {
      StringBuilder objString =
            new StringBuilder(
                  "com.vmware.vim.binding.impl.vim.net.IpStackInfoImpl");
      objString.append(":\n");
      objString.append("neighbor");
      objString.append(" = ");
      // Arrays print as type and hash, so the neighbor and router entries themselves are not shown
      // here.
      objString.append(this.neighbor);
      objString.append(",\n");
      objString.append("defaultRouter");
      objString.append(" = ");
      objString.append(this.defaultRouter);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
