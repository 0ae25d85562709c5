package com.vmware.h4.jobengine;

/**
 * Carries thread-bound state (such as the caller's security context) from the thread that submits a
 * job to the thread that runs it. The engine makes one instance of each configurer class (no-arg
 * constructor): {@code capture} runs on submission, {@code apply} before the job runs and
 * {@code clear} after it.
 */
public interface ThreadConfigurer<S> {

   S capture();

   void apply(S state);

   void clear();
}
