package com.vmware.daas.cloneprep.ldap;

/**
 * The connections kept for one context id and password. A context replaced by one with a newer
 * password is marked defunct and destroyed later.
 */
public abstract class LdapConnectionContext {
   private final String contextId;
   private final LdapConnectionSpec connectionSpec;
   private volatile boolean defunct;

   protected LdapConnectionContext(String contextId, LdapConnectionSpec connectionSpec) {
      this.contextId = contextId;
      this.connectionSpec = connectionSpec;
   }

   public String getContextId() {
      return contextId;
   }

   public LdapConnectionSpec getConnectionSpec() {
      return connectionSpec;
   }

   public String getPassword() {
      return connectionSpec.getPassword();
   }

   public boolean isDefunct() {
      return defunct;
   }

   public void markDefunct() {
      defunct = true;
   }

   /** Closes every connection of this context. */
   public abstract void destroy() throws LdapException;

   @Override
   public String toString() {
      return contextId + (defunct ? " (defunct)" : "");
   }
}
