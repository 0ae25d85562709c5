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
 * id is the file {@code <id>.zip} there. Each service tells which thread configurers its backup jobs
 * run with. Nothing here makes or restores a backup, so the random source, task repository, restore
 * folder and timeout that a service hands over are not kept.
 */
public abstract class BackupService {

   protected final Path backupFolder;
   protected final String serviceName;

   protected BackupService(RandomUtil randomUtil, TaskRepository<?> taskRepo, String backupFolder,
         String restoreFolder, long backupTimeout, String serviceName) {
      this.backupFolder = Paths.get(backupFolder);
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
