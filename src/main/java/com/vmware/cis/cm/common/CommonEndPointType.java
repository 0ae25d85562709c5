package com.vmware.cis.cm.common;

import com.vmware.vim.binding.cis.cm.ServiceEndPointType;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl;

/** The endpoint types every platform service may offer, by protocol and type id. */
public enum CommonEndPointType {
   HEALTH_STATUS("http", "com.vmware.cis.common.healthstatus");

   private final String protocol;
   private final String typeId;

   CommonEndPointType(String protocol, String typeId) {
      this.protocol = protocol;
      this.typeId = typeId;
   }

   /** A new endpoint type of this protocol and type id. */
   public ServiceEndPointType endPointType() {
      ServiceEndPointType type = new ServiceEndPointTypeImpl();
      type.setEndPointProtocol(protocol);
      type.setTypeId(typeId);
      return type;
   }
}
