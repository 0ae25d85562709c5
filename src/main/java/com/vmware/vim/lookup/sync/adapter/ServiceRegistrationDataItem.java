package com.vmware.vim.lookup.sync.adapter;

import com.vmware.vim.lookup.ServiceRegistrationTypes;
import com.vmware.vim.lookup.util.ValidateUtil;

import java.io.Serializable;

/**
 * Provides generic datatype for an item in the service registration
 * storage.
 * <code>domainId</code> is being maped to the correponding field
 * in the {@link ServiceRegistrationTypes.Info}.
 *
 */
public class ServiceRegistrationDataItem implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Both values are required: an empty domainId or a null info fails at construction.
    */
   public ServiceRegistrationDataItem(String domainId, ServiceRegistrationTypes.Info serviceRegistrationInfo) {
      ValidateUtil.validateNotEmpty(domainId, "domainId");
      ValidateUtil.validateNotNull(serviceRegistrationInfo, "serviceRegistrationInfo");
      this.domainId = domainId;
      this.serviceRegistrationInfo = serviceRegistrationInfo;
   }

   public String getDomainId() {
      return domainId;
   }

   public ServiceRegistrationTypes.Info getServiceRegistrationInfo() {
      return serviceRegistrationInfo;
   }

   /**
    * The data id is not stored separately; it is always the service id of the wrapped
    * registration.
    */
   public String getDataId() {
      return serviceRegistrationInfo.getServiceId();
   }

   private final String domainId;
   private final ServiceRegistrationTypes.Info   serviceRegistrationInfo;
}
