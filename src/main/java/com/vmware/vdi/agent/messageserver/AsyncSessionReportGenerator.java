package com.vmware.vdi.agent.messageserver;

/**
 * Produces an asynchronous session report when the AsyncSessionReporter asks for one.
 */
public interface AsyncSessionReportGenerator {

   void generateReport();
}
