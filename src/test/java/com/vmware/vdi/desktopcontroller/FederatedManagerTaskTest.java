package com.vmware.vdi.desktopcontroller;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.WorkingSet;

import java.time.Duration;

import org.junit.jupiter.api.Test;

/** A federated management task cancelled before its run starts. */
class FederatedManagerTaskTest {

   @Test
   void runAfterACancelEndsAtOnceAndTheCancelIsReportedOnce() throws Exception {
      TaskManager manager = mock(TaskManager.class);
      WorkingSet workingSet = mock(WorkingSet.class);
      when(manager.getWorkingSet()).thenReturn(workingSet);
      FederatedManagerTask task = (FederatedManagerTask) new FederatedManagerTask.FederatedManagerTaskFactory()
            .createTaskImpl(FederatedManagerTask.FederatedManagerTaskFactory.FACTORY_NAME, "FM-vc1");
      task.setTaskManager(manager);

      // The framework may run the task after a cancel that arrived while it was starting.
      task.cancel();
      assertTimeoutPreemptively(Duration.ofSeconds(5), task::run);

      verify(manager, times(1)).hasCancelled();
   }
}
