package com.vmware.vise.host;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.type;

import java.util.ArrayList;
import java.util.List;

/**
 * A plug-in's mutation provider for the tests: it renames pools and creates folders, and
 * remembers the deferred calls it gets.
 */
public class TestMutationProvider implements MutationProvider {

   /** The spec of a rename. */
   public static class RenameSpec {
      public String newName;
   }

   /** The spec of a folder to create. */
   public static class FolderSpec {
      public String name;
   }

   /** When a deferred operation is to run. */
   public static class Schedule {
      public String at;
   }

   final List<String> deferredCalls = new ArrayList<String>();

   @type("ResourcePool,VirtualApp")
   public OperationResult apply(ManagedObjectReference pool, RenameSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = pool;
      result.result = spec.newName;
      return result;
   }

   public OperationResult addDeferred(FolderSpec spec, Schedule schedule) {
      deferredCalls.add("addDeferred " + spec.name + " at " + schedule.at);
      OperationResult result = new OperationResult();
      result.result = new ManagedObjectReference("Folder", "group-new");
      return result;
   }
}
