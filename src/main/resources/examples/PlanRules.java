import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.cloud.api.model.recoveryplan.*;
import com.vmware.h4.cloud.service.RecoveryPlanStateValidator;
import java.util.UUID;

public class PlanRules {
   public static void main(String[] args) {
      for (RecoveryPlanState state : new RecoveryPlanState[] { RecoveryPlanState.COMPLETE, RecoveryPlanState.RUNNING }) {
         RecoveryPlanInfo plan = new RecoveryPlanInfo(UUID.randomUUID(), "org1", "Plan A", null, false, 0,
               new RecoveryPlanInfo.RecoveryPlanExecutionInfo(state, RecoveryPlanOperation.TEST, null, null, false));
         try {
            new RecoveryPlanStateValidator().validateCanFailover(plan);   // refused while the test runs
            System.out.println(state + " after a test: failover allowed");
         } catch (com.vmware.h4.cloud.api.exceptions.RecoveryPlanOperationNotAllowedException e) {
            System.out.println(state + " after a test: " + new ApiError(e).code + " " + e.getMessage());
         }
      }
   }
}
