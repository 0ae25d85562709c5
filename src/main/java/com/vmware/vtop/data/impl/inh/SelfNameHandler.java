package com.vmware.vtop.data.impl.inh;

import com.vmware.vtop.data.InstanceNameHandler;
import com.vmware.vtop.data.Pair;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.collector.SnapshotCollector;

/**
 * An implementation of instance name handler, which treats the instance name
 * himself. No function should be implemented.
 */
public class SelfNameHandler implements InstanceNameHandler {

   @Override
   public String getHandlerName() {
      return "Self";
   }

   @Override
   public boolean isParentInstanceIncluded() {
      return false;
   }

   @Override
   public Pair<String, String> parseInstanceName(String instance) {
      // There is no parent part: the key is null and the full name is the self part, which matches
      // isParentInstanceIncluded returning false.
      return new Pair<String, String>(null, instance);
   }

   /**
    * Does nothing here; subclasses override it to store counters.
    */
   @Override
   public void handleSelfPart(SnapshotCollector snapshot,
         PerfObject obj, String selfPart) {

   }

}
