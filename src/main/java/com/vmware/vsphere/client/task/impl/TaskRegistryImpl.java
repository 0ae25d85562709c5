package com.vmware.vsphere.client.task.impl;

import com.vmware.vise.core.model.Message;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.util.messaging.MessagingService;
import com.vmware.vsphere.client.task.TaskRegistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps the client tasks by key and tells the session's client of each change with a
 * "clientTask" message holding the task.
 */
public class TaskRegistryImpl implements TaskRegistry {
   public static final String TASK_MESSAGE_TYPE = "clientTask";

   private final Map<String, ClientTaskInfo> _tasks = new ConcurrentHashMap<String, ClientTaskInfo>();
   private final AtomicLong _keys = new AtomicLong();
   private final MessagingService _messagingService;

   public TaskRegistryImpl(MessagingService messagingService) {
      _messagingService = messagingService;
   }

   @Override
   public ClientTaskInfo addTask(ClientTaskInfo task) {
      task.key = "clientTask-" + _keys.incrementAndGet();
      _tasks.put(task.key, task);
      send(task);
      return task;
   }

   @Override
   public void updateTask(ClientTaskInfo task) {
      if (task.key != null && _tasks.containsKey(task.key)) {
         _tasks.put(task.key, task);
         send(task);
      }
   }

   @Override
   public ClientTaskInfo getTask(String key) {
      return key == null ? null : _tasks.get(key);
   }

   private void send(ClientTaskInfo task) {
      Message message = new Message();
      message.type = TASK_MESSAGE_TYPE;
      message.body = task;
      _messagingService.sendMessage(message);
   }
}
