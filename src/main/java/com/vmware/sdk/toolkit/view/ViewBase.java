/*
 * Common view lifecycle: retrieve or monitor the view, destroy it, and bracket reads with
 * getReadLock and returnReadLock, which the implementations here pair in try/finally. Also exposes
 * an id and a monitor flag.
 */
package com.vmware.sdk.toolkit.view;

import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.RuntimeFault;

public interface ViewBase
{

   public void retrieveView()
      throws InvalidProperty, InvalidType, InvalidArgument,
      ManagedObjectNotFound, RuntimeFault;

   public void monitorView()
      throws InvalidProperty, InvalidType, InvalidArgument,
      ManagedObjectNotFound, RuntimeFault;

   public void destroyView();

   public void getReadLock();

   public void returnReadLock();

   public int getId();
   
   
   public boolean isMonitorView();
}
