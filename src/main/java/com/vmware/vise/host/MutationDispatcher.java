package com.vmware.vise.host;

import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.provider.DelegatingServiceBase;
import com.vmware.vise.data.updates.ObjectUpdatesManager;
import com.vmware.vise.util.service.ServiceRegistry;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The host's mutation service: hands add/apply/remove/validate... to the {@link MutationProvider}
 * method that takes the spec's class and the target's type, and reports what changed to the
 * {@link ObjectUpdatesManager}. A failure, or a spec no provider takes, is an error result.
 */
public class MutationDispatcher extends DelegatingServiceBase {
   private static final Log _logger = LogFactory.getLog(MutationDispatcher.class);

   private final ObjectUpdatesManager _updatesManager;

   public MutationDispatcher(ServiceRegistry serviceRegistry, ObjectUpdatesManager updatesManager) {
      super(MutationProvider.class, serviceRegistry);
      _updatesManager = updatesManager;
   }

   public Object mutate(String operation, Object target, Object spec) {
      Object result;
      try {
         result = target == null ? delegate(operation, spec) : delegate(operation, target, spec);
      } catch (InvocationTargetException e) {
         _logger.error("Mutation " + operation + " failed", e.getCause());
         return toOperationResult(e.getCause() instanceof Exception
               ? (Exception) e.getCause() : e);
      } catch (Exception e) {
         _logger.error("Mutation " + operation + " failed", e);
         return toOperationResult(e);
      }
      OperationType type = operationType(operation);
      if (type != null && _updatesManager != null) {
         if (result instanceof OperationResult) {
            _updatesManager.sendUpdates(new OperationResult[] { (OperationResult) result }, type);
         } else if (result instanceof OperationResult[]) {
            _updatesManager.sendUpdates((OperationResult[]) result, type);
         }
      }
      return result;
   }

   private static OperationType operationType(String operation) {
      if (operation.startsWith("add")) {
         return OperationType.ADD;
      }
      if (operation.startsWith("apply")) {
         return OperationType.CHANGE;
      }
      if (operation.startsWith("remove")) {
         return OperationType.DELETE;
      }
      return null;
   }
}
