package com.vmware.vim.jointool;

import java.util.Set;

public interface Conflict {
   /**
    * Returns the Entity for this Conflict
    *
    * @return the Entity
    */
   public LdapResident getEntity();
   /**
    * Returns the conflicting attributes for this Entity
    *
    * @return the conflicting attributes
    */
   public Set<String> getAttributes();
}
