/*
 * Contract each per-type handler meets: supply a property spec, apply object updates, and bracket
 * full resyncs.
 */
package com.vmware.vdi.vccache;

import com.vmware.vim25.ObjectUpdate;
import com.vmware.vim25.PropertySpec;

public interface Handler {
   public PropertySpec getPropertySpec();
   public void handleObjectUpdate(ObjectUpdate ou);
   public String getType();
   public void clear();
   public void prepareForInitialUpdate();
   public void initialUpdateFinished();
   public void init(String vimApiVersion);
}
