/*
 * Bundles one snapshot of every statistics group with the time it was taken. diff compares this
 * snapshot with an earlier one by handing each group its counterpart and the elapsed minutes.
 */
package com.vmware.vctop.stats;

public class VCTopStats {
   public long timeStamp = 0;
   public OverallStats overall = new OverallStats();
   public RateStats rate = new RateStats();
   public TaskStats task = new TaskStats();
   public InternalOperationStats lro = new InternalOperationStats();
   public InternalOperationStats drs = new InternalOperationStats();
   public InternalOperationStats cluster = new InternalOperationStats();
   public InternalOperationStats dvs = new InternalOperationStats();
   public HostSyncStats hostsync = new HostSyncStats();
   public LockStats lock = new LockStats();
   public SessionStats session = new SessionStats();
   public VpxdCacheStats vpxdCache = new VpxdCacheStats();
   
   public VCTopStats() {
      // Stamps the snapshot with the current wall-clock time in milliseconds.
      timeStamp = System.currentTimeMillis();
   }

   public VCTopStats(long timeStamp) {
      this.timeStamp = timeStamp;
   }

   public void diff(VCTopStats firstSample) {
      // With no earlier sample there is nothing to compare against, so every group stays as
      // sampled.
      if (firstSample == null) {
         return; 
      }
      // Milliseconds become minutes; for example, timestamps 120000 ms apart give 2.0.
      float minutesPassed = ((float) (this.timeStamp - firstSample.timeStamp)) / 60000;
      // A zero or negative gap, from an equal or later first sample, leaves every group unchanged.
      if (minutesPassed <= 0) {
         return;
      }
      overall.diff(firstSample.overall, minutesPassed);
      task.diff(firstSample.task, minutesPassed);
      lro.diff(firstSample.lro, minutesPassed);
      drs.diff(firstSample.drs, minutesPassed);
      cluster.diff(firstSample.cluster, minutesPassed);
      dvs.diff(firstSample.dvs, minutesPassed);
      hostsync.diff(firstSample.hostsync, minutesPassed);
      lock.diff(firstSample.lock, minutesPassed);
      session.diff(firstSample.session, minutesPassed);
      vpxdCache.diff(firstSample.vpxdCache, minutesPassed);
   }
}
