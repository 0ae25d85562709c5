package com.vmware.h4.tunnel.jobengine;

import com.vmware.h4.api.error.exceptions.TaskNotFoundException;
import com.vmware.h4.jobengine.Task;
import com.vmware.h4.jobengine.TaskRepository;

import java.util.UUID;

import org.springframework.stereotype.Component;

/**
 * The tunnel service's tasks, the job engine's repository there.
 */
@Component
public class TunnelTaskRepo<T extends Task<?>> extends TaskRepository<T> {

   /** The task of the id when the owner owns it (any owner for null); TaskNotFoundException else. */
   public T find(String owner, UUID id) {
      return findById(id).filter(t -> owner == null || owner.equalsIgnoreCase(t.owner))
            .orElseThrow(() -> new TaskNotFoundException(id.toString()));
   }
}
