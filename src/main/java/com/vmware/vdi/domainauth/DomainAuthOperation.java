package com.vmware.vdi.domainauth;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;

/**
 * Base class for executing an operation that may try to authenticate to a
 * secondary domain as defined in ADAM
 */
public abstract class DomainAuthOperation<T extends Exception> {

   /**
    * Secondary contexts are added to the VDIContext given to the retry methods. Pass the same
    * object here, or retries never see the new tokens.
    */
   protected VDIContext ctx;
   //log errors of the operation as info on every attempt
   protected boolean logAllErrorsAsInfo;

   /**
    * Create the operation
    *
    * @param ctx VDIContext object to be used
    * @param logAllErrorsAsInfo whether errors of the operation should be
    * logged as info on every attempt
   */
   public DomainAuthOperation(VDIContext ctx, boolean logAllErrorsAsInfo) {
      this.ctx = ctx;
      this.logAllErrorsAsInfo = logAllErrorsAsInfo;
   }
   /**
    * Errors are not logged as info on every attempt, so subclasses see logAllErrorsAsInfo as
    * false.
    */
   public DomainAuthOperation(VDIContext ctx) {
      this(ctx, false);
   }

   /**
    * Implement the operation in this method. This may be called multiple times
    * if authentication to a secondary domain fails, in which case
    * credentials are looked up for secondary domains and used to create
    * secondary contexts before retrying the operation
    * @param finalAttempt flag set once the same domain has failed again
    * (so that exceptions can be logged appropriately)
    * @throws T if the operation fails
    */
   public abstract void doOperation(boolean finalAttempt) throws T;
}
