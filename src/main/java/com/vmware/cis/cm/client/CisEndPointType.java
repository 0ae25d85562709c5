package com.vmware.cis.cm.client;

/**
 * The kinds of service endpoint the component manager registers, by the type id an endpoint
 * carries.
 */
public enum CisEndPointType {
   SSOADMIN("sso.admin"),
   SSOSTS("sso.sts");

   private final String _typeId;

   private CisEndPointType(String typeId) {
      _typeId = typeId;
   }

   public String getTypeId() {
      return _typeId;
   }
}
