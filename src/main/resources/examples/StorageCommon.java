import com.vmware.vim.storage.common.health.*;
import com.vmware.vim.storage.common.task.retry.*;
import java.util.concurrent.atomic.AtomicInteger;

public class StorageCommon {
   public static void main(String[] args) throws Exception {
      for (int failures : new int[] { 0, 2, 5 }) {   // the last fails more often than 3 attempts allow
         AtomicInteger calls = new AtomicInteger();
         try {
            System.out.println("result: " + new CallableRetryDecorator<>(() -> {
               if (calls.incrementAndGet() <= failures) throw new IllegalStateException("busy, call " + calls);
               return "done after " + calls + " call(s)";
            }, new RetryConfiguration(3, 1)).call());   // 3 attempts, 1 s apart
         } catch (IllegalStateException e) {
            System.out.println("gave up: " + e.getMessage());
         }
      }
      HealthStatusManagerImpl.getInstance().addHealthState(HealthState.VPXD_DOWN);
      System.out.println("health: " + HealthStatusManagerImpl.getInstance().getHealthStatus()._statusCode);
   }
}
