package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.ManagedProperty;

/**
 * A property of a managed object type. Its value may be of any type on the wire.
 */
class ManagedPropertyImpl extends EvdatixFieldImpl implements ManagedProperty {
   private final String _privilegeId;

   ManagedPropertyImpl(String name, EvdatixVersion version, boolean optional, String privilegeId) {
      super(name, null, version, optional);
      _privilegeId = privilegeId;
   }

   @Override
   public EvdatixType getType() {
      return TypeBuilder.anyType();
   }

   @Override
   public String getPrivilegeId() {
      return _privilegeId;
   }
}
