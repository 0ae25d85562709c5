package com.vmware.h4.jobengine;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The record of one job run: owner, workflow, state, progress, result or error, and the warnings
 * the job reported on the way.
 */
public class Task<T> {

   public enum State {
      RUNNING, SUCCESS, FAILED
   }

   /** A problem that the job reported without failing. */
   public static class Warning {
      public final Exception error;
      public final Throwable cause;

      public Warning(Exception error, Throwable cause) {
         this.error = error;
         this.cause = cause;
      }
   }

   public final UUID id;
   public final String owner;
   public final WorkflowInfo workflowInfo;
   public final long startTime;
   public final List<Warning> warnings = new CopyOnWriteArrayList<>();
   volatile State state = State.RUNNING;
   volatile int progress;
   volatile long lastUpdated;
   volatile long endTime;
   volatile T result;
   volatile Exception error;
   final CompletableFuture<Task<T>> done = new CompletableFuture<>();

   public Task(UUID id, String owner, WorkflowInfo workflowInfo) {
      this.id = id;
      this.owner = owner;
      this.workflowInfo = workflowInfo;
      this.startTime = System.currentTimeMillis();
      this.lastUpdated = startTime;
   }

   public State getState() {
      return state;
   }

   public int getProgress() {
      return progress;
   }

   public T getResult() {
      return result;
   }

   public Exception getError() {
      return error;
   }

   public long getLastUpdated() {
      return lastUpdated;
   }

   public long getEndTime() {
      return endTime;
   }

   /** Completes when the task has succeeded or failed. */
   public CompletableFuture<Task<T>> completion() {
      return done;
   }

   public boolean isDone() {
      return state != State.RUNNING;
   }

   @Override
   public String toString() {
      return "Task{" + id + ", " + workflowInfo + ", " + state + ", " + progress + "%}";
   }
}
