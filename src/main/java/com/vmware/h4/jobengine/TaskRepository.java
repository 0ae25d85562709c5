package com.vmware.h4.jobengine;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where the engine keeps its tasks, by id: each service's task repository extends this one.
 */
public class TaskRepository<T extends Task<?>> {
   private final Map<UUID, T> tasks = new ConcurrentHashMap<>();

   public T save(T task) {
      tasks.put(task.id, task);
      return task;
   }

   public Optional<T> findById(UUID id) {
      return Optional.ofNullable(tasks.get(id));
   }
}
