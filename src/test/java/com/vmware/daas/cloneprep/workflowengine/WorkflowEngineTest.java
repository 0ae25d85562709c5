package com.vmware.daas.cloneprep.workflowengine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.action.NoOpAction;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.progress.ProgressReportHandler;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.request.RequestManager;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.RequestProgressListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Requests run through RequestManager and the workflow engine as the service runs them: a master
 * task whose actions include one that runs a clone task per clone, with the request's progress
 * read as a client reads it.
 */
class WorkflowEngineTest {

   /** An action that ends only when the test says so: fails, or stays pending until cancelled. */
   static final class PendingAction extends Action {
      final CountDownLatch executed = new CountDownLatch(1);
      private final CPException failWith;

      PendingAction(Task parent, CPException failWith) {
         super(parent);
         this.failWith = failWith;
         mSharesNum = 1;
      }

      @Override
      public void execute(ActionInParam in) {
         executed.countDown();
         if (failWith != null) {
            setFailedResult(failWith);
            notifyTaskReady();
         }
      }
   }

   static final class CloneTask extends SingleCloneTask {
      CloneTask(Request request, String uuid) {
         super(request, uuid);
         addActionLink(NoOpAction.constructSimpleNoOpAction(this));
         BaseTaskStateDo state = new BaseTaskStateDo(uuid, "clone");
         setTaskState(state);
         state.setTotalShares(Util.getTotalShares(getActions()));
      }

      void add(Action action) {
         addActionLink(new ActionLink(action, null, null, null));
         taskState.setTotalShares(Util.getTotalShares(getActions()));
      }
   }

   static final class MasterTask extends ProgressRegisterableTask {
      MasterTask(Request request, Task[] clones, LockManager.InterTaskLock lock) throws CPException {
         super(request);
         addActionLink(NoOpAction.constructSimpleNoOpAction(this));
         if (clones.length > 0) {
            addActionLink(new ActionLink(new ExecuteMultipleTasksAction(this, clones, ServiceEndPoint.OTHER),
                  null, null, null));
         }
         setInterTaskLock(lock);
         BaseTaskStateDo state = new BaseTaskStateDo("master", "master");
         setTaskState(state);
         state.setTotalShares(Util.getTotalShares(getActions()));
      }

      void add(Action action) {
         addActionLink(new ActionLink(action, null, null, null));
         taskState.setTotalShares(Util.getTotalShares(getActions()));
      }
   }

   static final class Listener implements RequestProgressListener {
      final List<RequestProgress> seen = new ArrayList<>();
      int last;

      @Override
      public int getNotificationPctInterval() {
         return 10;
      }

      @Override
      public int getLastNotificationPercentage() {
         return last;
      }

      @Override
      public synchronized void onProgress(RequestProgress progress) {
         last = progress.overallPercentage;
         seen.add(progress);
      }
   }

   @BeforeEach
   void start() {
      WorkflowEngine.init();
   }

   @AfterEach
   void stop() throws CPException {
      WorkflowEngine.getInstance().shutdown();
      ProgressReportHandler.teardown();
      RequestManager.teardown();
   }

   private static RequestProgress awaitEnd(String requestId) throws Exception {
      ProgressReportHandler.Progress progress = ProgressReportHandler.getInstance().getProgress(requestId);
      assertNotNull(progress);
      long deadline = System.currentTimeMillis() + 10000;
      synchronized (progress) {
         while (!progress.isCompleted() && System.currentTimeMillis() < deadline) {
            progress.wait(100);
         }
      }
      assertTrue(progress.isCompleted(), "request did not end");
      return progress.toRequestProgress();
   }

   @Test
   void requestRunsEveryCloneTaskAndReportsProgress() throws Exception {
      Request request = RequestManager.getInstance().createNewRequest("provision");
      Task[] clones = { new CloneTask(request, "clone-1"), new CloneTask(request, "clone-2") };
      MasterTask master = new MasterTask(request, clones, null);
      Listener listener = new Listener();

      RequestManager.getInstance().runRequest(request, master, listener);
      RequestProgress done = awaitEnd(request.getRequestId());

      assertEquals(RequestProgress.RequestProgressState.SUCCEEDED, done.state);
      assertEquals(100, done.overallPercentage);
      assertEquals(2, done.successCount);
      assertEquals(2, done.cloneProgress.length);
      assertEquals("clone-1", done.cloneProgress[0].cloneUuid);
      assertEquals(RequestProgress.RequestProgressState.SUCCEEDED, done.cloneProgress[1].state);
      assertTrue(done.version > 1);
      long deadline = System.currentTimeMillis() + 5000;
      while (!request.isCompleted() && System.currentTimeMillis() < deadline) {
         Thread.sleep(20);
      }
      assertTrue(request.isCompleted(), "the request's completion handler did not run");
      synchronized (listener) {
         assertEquals(RequestProgress.RequestProgressState.SUCCEEDED,
               listener.seen.get(listener.seen.size() - 1).state);
      }
   }

   @Test
   void failedCloneFailsTheRequestWithItsFault() throws Exception {
      Request request = RequestManager.getInstance().createNewRequest("provision");
      CloneTask ok = new CloneTask(request, "clone-ok");
      CloneTask bad = new CloneTask(request, "clone-bad");
      bad.add(new PendingAction(bad, new CPException("disk gone")));
      MasterTask master = new MasterTask(request, new Task[] { ok, bad }, null);

      RequestManager.getInstance().runRequest(request, master, null);
      RequestProgress done = awaitEnd(request.getRequestId());

      assertEquals(RequestProgress.RequestProgressState.FAILED, done.state);
      assertEquals("disk gone", done.fault.message);
      assertEquals(1, done.successCount);
      assertEquals(1, done.failureCount);
   }

   @Test
   void cancelEndsARunningRequest() throws Exception {
      Request request = RequestManager.getInstance().createNewRequest("prime");
      MasterTask master = new MasterTask(request, new Task[0], null);
      PendingAction pending = new PendingAction(master, null);
      master.add(pending);

      RequestManager.getInstance().runRequest(request, master, null);
      assertTrue(pending.executed.await(5, TimeUnit.SECONDS));
      RequestManager.getInstance().cancelRequest(request.getRequestId());

      assertEquals(RequestProgress.RequestProgressState.CANCELLED, awaitEnd(request.getRequestId()).state);
   }

   @Test
   void taskWaitsForAContendingLockUntilItsHolderEnds() throws Exception {
      Request first = RequestManager.getInstance().createNewRequest("delete");
      MasterTask holder = new MasterTask(first, new Task[0],
            new LockManager.InterTaskLock("clone-1", LockManager.InterTaskLock.LOCK_TYPE.WRITE, MasterTask.class));
      PendingAction holding = new PendingAction(holder, null);
      holder.add(holding);
      RequestManager.getInstance().runRequest(first, holder, null);
      assertTrue(holding.executed.await(5, TimeUnit.SECONDS));

      Request second = RequestManager.getInstance().createNewRequest("resync");
      MasterTask waiter = new MasterTask(second, new Task[0],
            new LockManager.InterTaskLock("clone-1", LockManager.InterTaskLock.LOCK_TYPE.READ, MasterTask.class));
      PendingAction waiting = new PendingAction(waiter, null);
      waiter.add(waiting);
      RequestManager.getInstance().runRequest(second, waiter, null);
      assertFalse(waiting.executed.await(300, TimeUnit.MILLISECONDS), "ran while the lock was held");

      RequestManager.getInstance().cancelRequest(first.getRequestId());
      assertTrue(waiting.executed.await(5, TimeUnit.SECONDS), "did not run once the lock was free");
      RequestManager.getInstance().cancelRequest(second.getRequestId());
      awaitEnd(second.getRequestId());
   }
}
