package com.vmware.vdi.common.taskmanager;

/** A test suite the task controller loads by class name and starts on its own thread. */
public interface TaskTestPlugIn {

   void startTest();
}
