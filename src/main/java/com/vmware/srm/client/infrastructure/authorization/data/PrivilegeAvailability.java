package com.vmware.srm.client.infrastructure.authorization.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * Whether a privilege is granted.
 */
public class PrivilegeAvailability implements DrData {
   private static final long serialVersionUID = 1L;
   private String _privilegeId;
   private boolean _granted;

   public PrivilegeAvailability() {
   }

   public PrivilegeAvailability(String privilegeId, boolean granted) {
      _privilegeId = privilegeId;
      _granted = granted;
   }

   public String getPrivilegeId() {
      return _privilegeId;
   }

   public boolean isGranted() {
      return _granted;
   }
}
