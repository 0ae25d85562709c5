package com.vmware.h4.common.backup;

import com.vmware.h4.jobengine.TaskRepository;
import com.vmware.h4.jobengine.ThreadConfigurer;
import com.vmware.spring.security.RandomUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.UUID;

/**
 * The backups of a service (named by serviceName) as files in its backup folder: the backup of an
 * id is the file {@code <id>.zip} there. Uploaded backups wait in the restore folder; the timeout
 * (milliseconds) bounds the making of a backup. Each service tells which thread configurers its
 * backup jobs run with.
 */
public abstract class BackupService {

   protected final RandomUtil randomUtil;
   protected final TaskRepository<?> taskRepo;
   protected final Path backupFolder;
   protected final Path restoreFolder;
   protected final long backupTimeout;
   protected final String serviceName;

   protected BackupService(RandomUtil randomUtil, TaskRepository<?> taskRepo, String backupFolder,
         String restoreFolder, long backupTimeout, String serviceName) {
      this.randomUtil = randomUtil;
      this.taskRepo = taskRepo;
      this.backupFolder = Paths.get(backupFolder);
      this.restoreFolder = Paths.get(restoreFolder);
      this.backupTimeout = backupTimeout;
      this.serviceName = serviceName;
   }

   public abstract List<Class<? extends ThreadConfigurer<?>>> threadConfigurers();

   public Path backupFile(UUID backupId) {
      return backupFolder.resolve(backupId + ".zip");
   }

   /** Deletes the backup's file; an unknown backup fails (NoSuchFileException). */
   public void deleteBackup(UUID backupId) {
      try {
         Files.delete(backupFile(backupId));
      } catch (IOException e) {
         throw new UncheckedIOException("Cannot delete the " + serviceName + " backup " + backupId, e);
      }
   }
}
