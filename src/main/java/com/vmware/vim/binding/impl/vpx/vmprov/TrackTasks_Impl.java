/*
 * Carries an output value made of an array of task-tracking entries, a reference to a remote
 * workflow and a remote service locator, on top of the shared output base class from Action_Impl.
 * Callers fill it either through the three-argument constructor, or through the no-argument
 * constructor followed by the setters. No field is checked, so any of them may stay null. The
 * toString method reads every field back through the getters, including the dynamic type and
 * properties held by the base class, and lays them out as an indented listing inside braces.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.vim.ServiceLocator;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.TaskTrackingInfo;
import com.vmware.vim.binding.vpx.vmprov.TrackTasks;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TrackTasks_Impl {
   public static class TasksToTrackImpl extends Action_Impl.OutputImpl implements
   TrackTasks.TasksToTrack {
      private static final long serialVersionUID = 1L;
      /**
       * The array reference is kept as given, not copied, so later writes by the caller into the
       * same array show up here and in toString.
       */
      private TaskTrackingInfo[] trackingInfo;
      private ManagedObjectReference remoteWorkflow;
      private ServiceLocator remoteLocator;

      public TasksToTrackImpl() {
         super();
      }

      /**
       * Stores the arguments as they are; null for any of them is accepted and later printed as
       * null.
       */
      public TasksToTrackImpl(TaskTrackingInfo[] trackingInfo, 
            ManagedObjectReference remoteWorkflow, ServiceLocator remoteLocator) {
         super();
         this.trackingInfo = trackingInfo;
         this.remoteWorkflow = remoteWorkflow;
         this.remoteLocator = remoteLocator;
      }

      public TaskTrackingInfo[] getTrackingInfo() {
         return this.trackingInfo;
      }

      public void setTrackingInfo(TaskTrackingInfo[] trackingInfo) {
         this.trackingInfo = trackingInfo;
      }

      public ManagedObjectReference getRemoteWorkflow() {
         return this.remoteWorkflow;
      }

      public void setRemoteWorkflow(ManagedObjectReference remoteWorkflow) {
         this.remoteWorkflow = remoteWorkflow;
      }

      public ServiceLocator getRemoteLocator() {
         return this.remoteLocator;
      }

      public void setRemoteLocator(ServiceLocator remoteLocator) {
         this.remoteLocator = remoteLocator;
      }

      public String toString() {
         // 200 is only the starting capacity; the builder grows if the listing is longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vpx.vmprov.TasksToTrack) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element is turned into text by string concatenation, so a null element prints
            // as null instead of failing. The comma test puts a comma after every entry but the
            // last: for two entries, a comma follows index 0 only, since 1 < 1 is false.
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length -1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("trackingInfo = ");
         if (this.getTrackingInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vpx.vmprov.TaskTrackingInfo) [\n");
            for(int i = 0; i < this.getTrackingInfo().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getTrackingInfo()[i], true));
               if (i < this.getTrackingInfo().length -1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("remoteWorkflow = ");
         if (this.getRemoteWorkflow() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getRemoteWorkflow(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("remoteLocator = ");
         if (this.getRemoteLocator() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getRemoteLocator(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

}
