package com.vmware.vsphere.client.cm.util;

import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.StringUtil;

/**
 * Contains the information required by CMUI for a single server.
 */
public final class InternalServerInfo {
   private final String _hostname;
   private final boolean _isDomainController;
   /**
    * -1 means not yet computed. The fields are final, so the cached value stays consistent.
    */
   private int _cachedHashCode = -1;

   /**
    * Creates an information object about a server with the given hostname.
    * @param hostname the hostname of the server.
    */
   public InternalServerInfo(String hostname, boolean isDomainController) {
      // The hostname must be non-empty, which is checked only when assertions are enabled.
      assert !StringUtil.isNullOrEmpty(hostname);

      _hostname = hostname;
      _isDomainController = isDomainController;
   }

   /**
    * Gets the hostname of this server.
    * @return the hostname of this server.
    */
   public String getHostname() {
      return _hostname;
   }

   public boolean isDomainController() {
      return _isDomainController;
   }

   @Override
   public int hashCode() {
      if(_cachedHashCode == -1) {
         int result = 17;
         result = 31*result + ObjectUtil.getHashCode(this._hostname);
         result = 31*result + ObjectUtil.getHashCode(this._isDomainController);

         _cachedHashCode = result;
      }

      return _cachedHashCode;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (obj == null) {
         return false;
      }

      if (getClass() != obj.getClass()) {
         return false;
      }

      InternalServerInfo other = (InternalServerInfo) obj;
      return ObjectUtil.objectsEqual(this.getHostname(), other.getHostname()) &&
            ObjectUtil.objectsEqual(this.isDomainController(), other.isDomainController());
   }
}
