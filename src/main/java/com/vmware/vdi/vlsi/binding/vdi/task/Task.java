package com.vmware.vdi.vlsi.binding.vdi.task;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Task' (Managed Object) of the desktop API: a long-running operation of the pod (such as a federation change). */
@managed
@wsdlName("Task")
@versionClass(version1.class)
public interface Task extends ManagedObject {

   /** The state of a task and how far it has gone. */
   @data
   @wsdlName("TaskInfo")
   @versionClass(version1.class)
   class TaskInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String state;
      public Integer progress;

      public String getState() {
         return state;
      }

      public void setState(String state) {
         this.state = state;
      }

      public Integer getProgress() {
         return progress;
      }

      public void setProgress(Integer progress) {
         this.progress = progress;
      }
   }
}
