package com.vmware.h4.jobengine;

/**
 * Implemented by a job that wants to hear of its task's failure; the engine calls it after the task
 * is marked failed.
 */
public interface JobListener<T> {

   void onFail(Exception e);
}
