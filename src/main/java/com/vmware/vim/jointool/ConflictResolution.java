package com.vmware.vim.jointool;

public interface ConflictResolution {
   /**
    * Returns the Entity as it should be
    *
    * @return the Entity
    */
   public LdapResident getEntity();

   /**
    * Returns the Entity to be used to resolve this conflict
    *
    * @return the conflict resolution Entity
    */
   public LdapResident getResolvedEntity();

}
