package com.vmware.daas.cloneprep.service;

/**
 * Told of a request's progress as it runs; notified again each time the overall percentage has
 * moved on by the listener's interval, and when the request ends.
 */
public interface RequestProgressListener {

   int getNotificationPctInterval();

   int getLastNotificationPercentage();

   void onProgress(RequestProgress progress);
}
