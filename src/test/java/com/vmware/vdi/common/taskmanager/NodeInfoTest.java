package com.vmware.vdi.common.taskmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A task that another node assigns to this node while it loads its earlier tasks is still loaded later. */
class NodeInfoTest {

   private static final String TASKS_TO_LOAD = NodeInfo.NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString();

   @Test
   void aTaskAssignedWhileLoadingStaysToLoad() throws Exception {
      TrackerInstance nodes = TrackerManager.getInstance().getTrackerInstance("TaskClusterControllerTracker");
      TrackerObject node = new TrackerObject("node-n1");
      TrackerObject.Updater u = node.getUpdater();
      u.setStringList(TASKS_TO_LOAD, new LinkedList<String>(Arrays.asList("t1")));
      node.pushUpdates(u);
      nodes.addTrackerObject(node, true);
      try {
         TaskControllerImpl controller = mock(TaskControllerImpl.class);
         when(controller.getTaskType("t1")).thenReturn(TaskControllerImpl.TaskType.FEDERATED);
         when(controller.tryToBuildTask("t1")).thenAnswer(call -> {
            // Meanwhile another node assigns t2 to this node.
            TrackerObject.Updater assign = nodes.getTrackerObject("node-n1").getUpdater();
            assign.setStringList(TASKS_TO_LOAD, new LinkedList<String>(Arrays.asList("t1", "t2")));
            nodes.getTrackerObject("node-n1").pushUpdates(assign);
            return true;
         });

         new NodeInfo(controller, "n1").loadTasksPlacedOnThisNode();

         List<String> toLoad = nodes.getTrackerObject("node-n1").getStringList(TASKS_TO_LOAD);
         assertEquals(Arrays.asList("t2"), toLoad);
      } finally {
         nodes.removeTrackerObject("node-n1");
      }
   }
}
