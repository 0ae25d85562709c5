/*
 * Keeps an operation id for the current thread under the SLF4J MDC key "operationID", where log
 * output can pick it up, and copies it into outgoing request contexts. setNewOperationId stores a
 * random UUID, and setMainThreadOpId stores a formatted "sps-Main-…" id only when the thread has
 * none. setOpIdInReqCtx picks the first id it finds: the context's own, then the thread's MDC id,
 * then a new UUID.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.vim.vmomi.core.RequestContext;

import java.util.Random;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * Contains helper methods to get/set operation id
 */
public class OperationIdUtil {
   private static final Logger logger = LoggerFactory.getLogger(OperationIdUtil.class);

   public final static String TASK_OPID_FORMAT = "sps-%1$s-%2$s-%3$s";

   public static String getNewOperationId() {
      // using a UUID as an opID
      return UUID.randomUUID().toString();
   }

   public static String getOperationId() {
      return MDC.get("operationID");
   }

   public static void setNewOperationId() {
      String operationdId = getNewOperationId();
      setOperationId(operationdId);
   }

   public static void setOperationId(String operationId) {
      // A null id is ignored, so any id already in the MDC stays in place.
      if (operationId == null) {
         return;
      }
      MDC.put("operationID", operationId);
   }

   public static void clearOperationId() {
      MDC.remove("operationID");
   }

   public static void setMainThreadOpId() {
      if (getOperationId() != null) {
         logger.debug("OperationID is already set");
         return;
      }

      setOperationId(getFormattedOpId("Main"));
      logger.debug("OperationID is set for the main thread");
   }

   public static String getFormattedOpId(String opName) {
      if (opName == null) {
         return null;
      }
      // Epoch seconds modulo one million, e.g. 1700000123456 ms gives 1700000123 s and then 123.
      // Because the Random is seeded with that value, the suffix in 0..999 depends only on the
      // second, so calls in the same second yield the same id.
      long shortTime = System.currentTimeMillis()/1000 % 1000000;
      Random rnd = new Random(shortTime);
      return String.format(TASK_OPID_FORMAT,
                             opName,
                             shortTime,
                             rnd.nextInt(1000));
   }

   public static void setOpIdInReqCtx(RequestContext ctx) {
      String opId = (String) ctx.get("operationID");
      if (opId != null) {
         logger.debug("OperationID already present in request context: {}", opId);
      } else {
         opId = getOperationId();
         if (opId != null) {
            logger.trace("OperationID present in invoker thread, re-using it.");
         } else {
            opId = getNewOperationId();
            logger.debug("New operationID: {} set in request context", opId);
         }
         ctx.put("operationID", opId);
      }
   }
}
