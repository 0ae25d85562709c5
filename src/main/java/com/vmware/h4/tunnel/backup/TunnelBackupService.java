/*
 * Specialises the shared backup service for the tunnel appliance by supplying folders, a timeout
 * and a service name. It also returns the thread configurers that the job engine uses.
 */
package com.vmware.h4.tunnel.backup;

import com.vmware.h4.common.api.ServiceType;
import com.vmware.h4.common.backup.BackupService;
import com.vmware.h4.jobengine.ThreadConfigurer;
import com.vmware.h4.tunnel.config.ThreadConfig;
import com.vmware.h4.tunnel.jobengine.TunnelTaskRepo;
import com.vmware.spring.security.RandomUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class TunnelBackupService extends BackupService {

   public TunnelBackupService(RandomUtil randomUtil,
         TunnelTaskRepo taskRepo,
         @Value("${backup.folder:./backup}") String backupFolder,
         @Value("${restore.folder:./restore}") String restoreFolder,
         @Value("${backup.timeout:1800000}") long backupTimeout) {
      // The service name is the lowercase enum name, so ServiceType.TUNNEL gives "tunnel". The
      // folders default to ./backup and ./restore, and the timeout defaults to 1800000.
      super(randomUtil, taskRepo, backupFolder, restoreFolder, backupTimeout,
            ServiceType.TUNNEL.name().toLowerCase());
   }

   @Override
   public List<Class<? extends ThreadConfigurer<?>>> threadConfigurers() {
      // Returns the same list that JobEngineConfig passes to the JobEngine, so backup work and
      // engine jobs use the same thread setup.
      return ThreadConfig.THREAD_CONFIGURERS;
   }

}
