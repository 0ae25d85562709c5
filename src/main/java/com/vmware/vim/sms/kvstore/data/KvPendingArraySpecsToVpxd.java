package com.vmware.vim.sms.kvstore.data;

import com.vmware.vim.sms.qs.VasaVvolArrayDiscoverySpecWithOp;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.Queue;

/**
 * This is a wrapper class for the queue of pending
 * {@link VasaVvolArrayDiscoverySpecWithOp} entries to enable storing that
 * information onto the persistent storage as a KV data.
 */
public class KvPendingArraySpecsToVpxd implements Serializable{

   private static final long serialVersionUID = 1L;
   /**
    * Kept as a concrete LinkedList so the whole queue is serialized along with this wrapper.
    */
   private LinkedList<VasaVvolArrayDiscoverySpecWithOp> pendingVvolArrayDiscoverySyncInfos =
      new LinkedList<VasaVvolArrayDiscoverySpecWithOp>();

   /**
    * Returns the backing list itself, so callers' offers and polls change what gets persisted.
    */
   public Queue<VasaVvolArrayDiscoverySpecWithOp> getQueue() {
      return pendingVvolArrayDiscoverySyncInfos;
   }

   @Override
   public String toString() {
      return "KvPendingArraySpecsToVpxd [pendingVvolArrayDiscoverySyncInfos=" +
             pendingVvolArrayDiscoverySyncInfos + "]";
   }
}
