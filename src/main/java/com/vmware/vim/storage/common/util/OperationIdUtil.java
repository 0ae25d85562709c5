package com.vmware.vim.storage.common.util;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;

import java.util.Random;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.MDC;

/**
 * Class to store a new unique identifier for each operation as well as deriving a new identifier based on an existing identifier.
 */
public class OperationIdUtil {

   private static final Logger logger = SPSLoggerFactory.getLogger(OperationIdUtil.class);

   /**
    * MDC key for this thread's operation id, also used as the request-context key. MDC values are
    * per thread, so each thread reads and writes its own id.
    */
   private static final String OPERATION_ID_STR = "operationID";
   /**
    * Positional arguments are name, seconds value and a number from 0 to 999, e.g.
    * "sps-Main-123-42".
    */
   public static final String TASK_OPID_FORMAT = "sps-%1$s-%2$s-%3$s";

   /**
    * Retrieves a new unique identifier for an operation
    *
    * @return a new unique operationId
    */
   public static String getNewOperationId() {
      return UUID.randomUUID().toString();
   }

   /**
    * Retrieves the current unique identifier for an operation using the MDC class
    *
    * @return the current operationID
    */
   public static String getOperationId() {
      return MDC.get(OPERATION_ID_STR);
   }

   /**
    * Generate and set a new unique operation identifier
    */
   public static void setNewOperationId() {
      // Generate new unique operation id
      String operationdId = getNewOperationId();
      setOperationId(operationdId);
   }

   /**
    * Sets the specified operationID in the MDC
    *
    * @param operationId the operation ID to be set in the MDC
    */
   public static void setOperationId(String operationId) {
      // A null id leaves any id already on this thread unchanged.
      if (operationId == null) {
         return;
      }
      // Set operation id in the MDC
      MDC.put(OPERATION_ID_STR, operationId);
   }

   /**
    * Clear the current operation identifier
    */
   public static void clearOperationId() {
      // Remove the old operation id
      MDC.remove(OPERATION_ID_STR);
   }

   /**
    * Sets a new operation identifier for the start of the program
    */
   public static void setMainThreadOpId() {
      // Only fills an empty slot, so an id set earlier on this thread is kept.
      if (getOperationId() != null) {
         logger.debug("OperationID is already set");
         return;
      }
      setOperationId(getFormattedOpId("Main"));
      logger.debug("OperationID is set for the main thread");
   }

   /**
    * Returns a new operation identifier for a given operation. Typically uses the operation
    * parameter, the current time and a random number to form the new operation ID.
    *
    * @param opName the operation name used as part of the id
    * @return the new formatted operation id
    */
   public static String getFormattedOpId(String opName) {
      if (opName == null) {
         return null;
      }
      // Epoch seconds modulo 1,000,000, range 0 to 999999. For example, 1700000123456 ms becomes
      // 1700000123 s, which becomes 123.
      long shortTime = (System.currentTimeMillis() / 1000) % 1000000;
      // Unseeded, so the random part varies between calls made within the same second.
      Random rnd = new Random();
      return String.format(TASK_OPID_FORMAT, opName, shortTime, rnd.nextInt(1000));
   }

   /**
    * Sets a new or existing operationID in the request context passed
    * to be used for managed object methods.
    * If a current operationID exists, we add a suffix to differentiate
    * between customer operations and the one generated automatically.
    * If a current operationID is not found, we create a new operationID.
    *
    * @param ctx the request context to be used for managed object methods
    */
   public static void setOpIdInReqCtx(RequestContext ctx) {
      // Anything other than a String stored under this key makes this cast throw
      // ClassCastException.
      String opId = (String) ctx.get(OPERATION_ID_STR);

      // Check if customer opid is present in the request context
      if (opId != null) {
         // Set a new opid with the same prefix and a suffix
         opId = String.format("%s-%s", opId, (System.currentTimeMillis() / 1000) % 1000000);
         logger.info("OperationID present in invoker thread, adding suffix and re-using it - {}", opId);
      } else {
         // Check for the opId in the MDC
         opId = OperationIdUtil.getOperationId();

         // The thread's MDC id gets the seconds value as a suffix, e.g. "abc" becomes "abc-123".
         if (opId != null) {
            // Set a new opid with the same prefix and a suffix
            opId = String.format("%s-%s", opId, (System.currentTimeMillis() / 1000) % 1000000);
            logger.info("OperationID present in invoker thread, adding suffix and re-using it - {}.",
                     opId);
         } else {
            // With no id in the context or the MDC, a random UUID is used unchanged.
            opId = getNewOperationId();
            logger.info("New operationID: {} set in request context", opId);
         }
      }
      ctx.put(OPERATION_ID_STR, opId);
   }

   /**
    * Sets a new or existing operationID in the stub passed to be used for managed object methods.
    * If a current operationID exists, we add a suffix to differentiate between customer operations
    * and the one generated automatically. If a current operationID is not found, we create a new
    * operationID.
    *
    * @param managedObject the managed object that needs a new operation Id to be set
    * @return the managed object with the new operation Id
    */
   public static <T extends ManagedObject> T setOpIdInManagedObjectStub(T managedObject) {
      // Throws NullPointerException with the message "managedObject".
      Preconditions.checkNotNull(managedObject, "managedObject");
      // Set opId in context only if it is a stub
      if (managedObject instanceof Stub) {
         RequestContext ctx = ((Stub) managedObject)._getRequestContext();
         // Create context if not present
         if (ctx == null) {
            // Gives the stub a context so the put below has a target.
            ctx = new RequestContextImpl();
            ((Stub) managedObject)._setRequestContext(ctx);
         }

         // Only the MDC is consulted here, and any id already in the stub's context is
         // overwritten.
         String opId = getOperationId();

         // Check if customer opid is present in the stub
         if (opId != null) {
            // Set a new opid with the same prefix and a suffix
            opId = String.format("%s-%s", opId, (System.currentTimeMillis() / 1000) % 1000000);
            logger.info("OperationID present in invoker thread, adding suffix and re-using it {}",
                     opId);
         } else {
            opId = OperationIdUtil.getNewOperationId();
            logger.info("New operationID: {} set in request context", opId);
         }
         ctx.put(OPERATION_ID_STR, opId);

      } else {
         // Objects that are not stubs are returned untouched.
         logger.warn("Managed object is not a Stub");
      }
      // Returns the same instance, so the call can wrap an expression.
      return managedObject;
   }
}
