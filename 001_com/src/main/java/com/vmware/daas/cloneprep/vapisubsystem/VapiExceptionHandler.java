/*
 * Runs a supplied VAPI call and retries it on transient vAPI standard errors, so callers get
 * either the result or one CPVapiException. invoke drives the loop, and validateAndWait decides
 * whether another attempt is allowed and pauses before it. The VapiInvoker supplies reconnection
 * and the service URL used in the final error.
 */
package com.vmware.daas.cloneprep.vapisubsystem;

import com.vmware.daas.cloneprep.common.CPVapiException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.vapi.std.errors.ConcurrentChange;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.ResourceBusy;
import com.vmware.vapi.std.errors.ResourceInaccessible;
import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vdi.logger.Logger;

import java.util.function.Supplier;

public class VapiExceptionHandler<T> {

   private final Supplier<T> vapiOperation;

   private final Logger logger = Logger.getLogger(VapiExceptionHandler.class);
   private final VapiInvoker vapiInvoker;

   public VapiExceptionHandler(final Supplier<T> vapiOperation, VapiInvoker vapiInvoker) {
      Assert.notNull(vapiOperation, "vapiOperation cannot be null.");
      Assert.notNull(vapiInvoker, "vapiInvoker cannot be null.");
      this.vapiOperation = vapiOperation;
      this.vapiInvoker = vapiInvoker;
   }

   public T invoke() throws CPVapiException {
      int numOfTries = 0;
      // Allows at most six calls. Failures one to five lead to a wait and another try, and the
      // sixth makes validateAndWait throw, so the loop never ends normally.
      while (numOfTries <= 5) {
         numOfTries ++;
         try {
            return vapiOperation.get();
         } catch (Unauthenticated ua) {
            validateAndWait(numOfTries, ua);
            // Reconnects only after the wait, before the next try; on the sixth failure
            // validateAndWait throws first and no reconnect happens.
            vapiInvoker.reconnect();
         } catch (ResourceBusy | ServiceUnavailable | ConcurrentChange | ResourceInaccessible | InternalServerError
            retryEligEx) {
            validateAndWait(numOfTries, retryEligEx);
         } catch (Exception e) {
            logger.error("Exception performing VAPI operation ", e);
            throw new CPVapiException(e);
         }
      }
      Assert.fail("Control should not reach here.");
      return null;
   }

   /**
    * Throws once numOfTries exceeds five; otherwise it passes the attempt number to
    * Util.waitBetweenRetries.
    */
   private void validateAndWait(int numOfTries, com.vmware.vapi.std.errors.Error retryEligEx) throws CPVapiException{
      if (numOfTries > 5) {
         if (logger.isDebugEnabled()) {
            logger.debug("VAPI operation failed. The maximum number of retries 5is reached.", retryEligEx);
         }
         throw new CPVapiException("Exception occurred when communicating with VC: " + vapiInvoker.getServiceUrl(),
            retryEligEx);
      }
      if (logger.isDebugEnabled()) {
         logger.debug("Retry because VC operation failed with error: ", retryEligEx);
      }
      Util.waitBetweenRetries(numOfTries);
   }

}
