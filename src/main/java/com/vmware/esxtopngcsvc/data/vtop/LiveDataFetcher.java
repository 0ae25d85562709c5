package com.vmware.esxtopngcsvc.data.vtop;

import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vtop.VTopException;
import com.vmware.vtop.data.impl.PerfObjectTypeManager;
import com.vmware.vtop.data.impl.StatsRepository;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.io.IOException;

/**
 * Client-based driver that fetches esxtop snapshots from a host into a
 * StatsRepository.
 *
 */
public class LiveDataFetcher {

   protected StatsRepository _repo = null;
   private EsxtopCommand _cmd = null;
   private VcService _vcService;

   /**
    * Constructor.
    *
    * @param server server name or IP address
    * @param port server port
    * @param host host name
    * @param vcService the service used to reach the host
    * @param repo StatsResposiory where the parsed stats data will be kept
    * @param typeManager PerfObjectTypeManager object for counter information
    * @throws VTopException
    * @throws IOException
    */
   public LiveDataFetcher(String server, int port, String host, VcService vcService, StatsRepository repo,
           PerfObjectTypeManager typeManager) throws VTopException, IOException {
      // Any failure while building the command, such as a missing Esxtop service or missing
      // counter info, is rethrown wrapped in a VTopException.
      try {
         _vcService = vcService;
         _cmd = new EsxtopCommand(new EsxtopDataFetcherVLSI(_vcService, host), typeManager);
      } catch (Exception e) {
         throw new VTopException(e);
      }
      _repo = repo;
   }

   public boolean fetch() throws IOException {
      // Returns false when the stats could not be fetched or parsed.
      return _cmd.fetch(_repo);
   }

   public boolean fetch(boolean vmOnly) throws IOException {
      return _cmd.fetch(_repo, vmOnly);
   }

   public SnapshotReader getLatestSnapshot() {
      // Returns null when no repository was given.
      return (_repo == null) ? null : _repo.getLastSnapshot();
   }

   public StatsRepository getRepository() {
      return _repo;
   }
}
