package com.vmware.vsphere.client.cm.util;

import com.vmware.appliance.vmon.ServiceTypes;
import com.vmware.vim.binding.sca.ServiceInfo;
import com.vmware.vise.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Internal representation of a currently installed service along with the
 * host server. Either a SCA service info structure or VMON service info
 * along with its id should be provided, but not both simultaneously.
 */
public final class InternalServiceInfo {

   private final ServiceInfo        _scaServiceInfo;
   private final ServiceTypes.Info  _vmonServiceInfo;
   private final String             _vmonServiceId;
   private final String             _serverHostname;

   /**
    * The hash is computed lazily, and -1 marks "not yet computed", so a hash that really equals -1
    * is recomputed on every call. Caching is valid because every field it reads is final.
    */
   private int                      _cachedHashCode  = -1;

   public InternalServiceInfo(ServiceInfo scaServiceInfo,
                              String vmonServiceId,
                              ServiceTypes.Info vmonServiceInfo,
                              String serverHostname) {
      // Exactly one source must be given: either the SCA info, or the VMON info together with its
      // id.
      assert (scaServiceInfo != null) ^ (vmonServiceInfo != null && vmonServiceId != null);
      assert serverHostname != null;
      _scaServiceInfo = scaServiceInfo;
      _vmonServiceId = vmonServiceId;
      _vmonServiceInfo = vmonServiceInfo;
      _serverHostname = serverHostname;
   }

   /**
    * @return the SCA service info data-structure describing the registered
    * service (when not null, the VMON info will be null)
    */
   public ServiceInfo getScaServiceInfo() {
      return _scaServiceInfo;
   }

   /**
    * @return the VMON service info data-structure describing the registered
    * service (when not null, the SCA info will be null)
    */
   public ServiceTypes.Info getVmonServiceInfo() {
      return _vmonServiceInfo;
   }

   /**
    * @return id of the service
    */
   public String getServiceId() {
      // The VMON id wins when present. Otherwise the SCA info must be non-null, as the constructor
      // asserts.
      return _vmonServiceId != null ? _vmonServiceId : _scaServiceInfo.serviceId;
   }

   /**
    * @return the name of the server hosting the service that the current
    * instance of {@link InternalServiceInfo} describes
    */
   public String getServerHostname() {
      return _serverHostname;
   }

   @Override
   public int hashCode() {
      if (_cachedHashCode == -1) {
         final int prime = 31;
         int result = 17;
         result = prime * result + ObjectUtil.getHashCode(getServiceId());
         result = prime * result + ObjectUtil.getHashCode(_serverHostname);
         _cachedHashCode = result;
      }
      return _cachedHashCode;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj == null) {
         return false;
      } else if (getClass() != obj.getClass()) {
         return false;
      }

      InternalServiceInfo other = (InternalServiceInfo) obj;
      // Equality uses only host name and service id, so SCA and VMON entries with the same id on
      // the same host are equal. hashCode uses the same two values.
      return ObjectUtil
            .objectsEqual(_serverHostname, other._serverHostname)
            && ObjectUtil.objectsEqual(getServiceId(), other.getServiceId());
   }

   /**
    * Generates the map of service ids indexed by the name of their host
    * server.
    *
    * @param servicesToCorrelate the Service info[] to correlate
    * @return map of service ids indexed by the name of their host
    * server
    */
   public static Map<String, Collection<String>> mapServiceIdsByServer(
         InternalServiceInfo[] servicesToCorrelate) {
      // Services on the same host keep their input order, and duplicate ids are kept. An empty
      // array gives an empty map.
      Map<String, Collection<String>> result = new HashMap<>();
      // Iterate services
      for (InternalServiceInfo singleServiceToCorrelate : servicesToCorrelate) {
         String siServerName = singleServiceToCorrelate.getServerHostname();
         // Prepare service collection if not yet done
         if (!result.containsKey(siServerName)) {
            result.put(siServerName, new ArrayList<String>());
         }
         // Store correlated service
         result.get(siServerName).add(singleServiceToCorrelate.getServiceId());
      }

      return result;
   }
}
