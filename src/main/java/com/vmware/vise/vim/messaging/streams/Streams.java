package com.vmware.vise.vim.messaging.streams;

import com.vmware.vise.util.ValidationUtil;

/**
 * A class to represent the collection of all the streams being processed by this app.
 * This is only a POJO containing references to the streams.
 */
public final class Streams {
   public final PropertyCollectorStream pcStream;

   public final TaskRegistryStream taskRegistryStream;

   public final AlarmIssueStream alarmIssueStream;

   public final MutationOperationStream mutationOperationStream;

   public Streams(PropertyCollectorStream pcStream, TaskRegistryStream taskRegistryStream,
         AlarmIssueStream alarmIssueStream, MutationOperationStream mutationOperationStream) {
      // Only the property collector and task registry streams are required. The alarm issue and
      // mutation operation streams may be null.
      ValidationUtil.paramsNotNull(pcStream, taskRegistryStream);

      this.pcStream = pcStream;
      this.taskRegistryStream = taskRegistryStream;
      this.alarmIssueStream = alarmIssueStream;
      this.mutationOperationStream = mutationOperationStream;
   }
}
