/*
 * Caches the public-key details of one service's two keypairs, keyed by keypair id, together with
 * the id of the active keypair. update builds a new map outside the lock. It reuses entries for
 * ids already cached and asks the key vault handler for public keys only for new ids. It then
 * swaps in the map and the active id under the object lock, so the synchronized readers see either
 * the old state or the new state whole. For a grace period after the active id changes, signing is
 * served by the non-active keypair.
 */
package com.vmware.vdi.sharedkeypairman;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;

import java.security.PublicKey;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class KeyPairInfoCache {
  private static final Logger log = Logger.getLogger(KeyPairInfoCache.class);
  private String serviceName;
  private String activeId;
  /**
   * Instant until which signing is routed to the non-active keypair; it stays null until a
   * non-null active id changes while a positive grace is configured.
   */
  private Instant activeIdValidForSigningAt;
  /**
   * The reference is replaced by update rather than mutated, and each update fills it with at most
   * two entries, one per ordinal.
   */
  private Map<String, KeyPairInfo> keyPairInfos = new HashMap<>(2);

  public KeyPairInfoCache(String serviceName) {
    this.serviceName = serviceName;
  }

  public void update(KeyPairKeyVaultHandler kvHandler, KeyPairData kpData) throws Exception {
    Map<String, KeyPairInfo> currentKeyPairInfos = new HashMap<>(2);
    Map<String, KeyPairInfo> newKeyPairInfos = new HashMap<>(2);

    synchronized (this) {
      // Copy entire map to minimize contention with 'get' operations
      currentKeyPairInfos.putAll(keyPairInfos);
    }

    // Don't update these cached values inside synchronized block, to minimize contention with
    // 'get' operations
    loadKeyPair(KeyPairMetaData.ORDINAL_KP1, kvHandler, kpData, currentKeyPairInfos,
      newKeyPairInfos);
    loadKeyPair(KeyPairMetaData.ORDINAL_KP2, kvHandler, kpData, currentKeyPairInfos,
      newKeyPairInfos);

    synchronized (this) {
      /*
       * When the active key needs to be changed, the previous active key should be retained until
       * after kpReplicationGraceSecs
       */
      if (!StringUtils.equals(activeId, kpData.getActiveId())) {
        // The first load, when activeId is null, starts no grace period. Example: with a grace of
        // 60 and the active id going from A to B at 12:00:00, getSigningKeyPairInfo returns the
        // non-active entry (A, if still cached) until 12:01:00.
        if (activeId != null && kpData.getKpReplicationGraceSecs() > 0) {
          activeIdValidForSigningAt =
            Instant.now().plus(kpData.getKpReplicationGraceSecs(), ChronoUnit.SECONDS);
        }
        activeId = kpData.getActiveId();
        log.debug("{}: Updated activeId={}, activeIdValidForSigningAt={}", serviceName, activeId,
          activeIdValidForSigningAt);
      }

      // Ids that kpData no longer names drop out here, because newKeyPairInfos holds only the
      // entries for the two ordinals just loaded.
      keyPairInfos = newKeyPairInfos;
    }
  }

  public synchronized KeyPairInfo getActiveKeyPairInfo() {
    return getKeyPairInfo(activeId);
  }

  public synchronized KeyPairInfo getSigningKeyPairInfo() {
    if (activeIdValidForSigningAt != null && Instant.now().isBefore(activeIdValidForSigningAt)) {
      Optional<KeyPairInfo> opt =
        keyPairInfos.values().stream().filter(kpi -> !kpi.getId().equals(activeId)).findFirst();
      if (opt.isPresent()) {
        KeyPairInfo nonActiveKpi = opt.get();
        log.trace("{}: Using id={} for signing during grace period for activeId={}", serviceName,
          nonActiveKpi.getId(), activeId);
        return nonActiveKpi;
      }
    }

    // This can return null when activeId has no cached entry.
    return getActiveKeyPairInfo();
  }

  public synchronized KeyPairInfo getKeyPairInfo(String keyPairId) {
    return keyPairInfos.get(keyPairId);
  }

  private void loadKeyPair(int ordinal, KeyPairKeyVaultHandler kvHandler, KeyPairData kpData,
    Map<String, KeyPairInfo> currentKeyPairInfos, Map<String, KeyPairInfo> newKeyPairInfos)
    throws Exception {

    String keyPairId = kpData.getId(ordinal);

    // Reusing the cached entry keeps its PublicKey, so the key vault is queried only for ids not
    // yet cached.
    KeyPairInfo kpi = currentKeyPairInfos.get(keyPairId);
    if (kpi != null) {
      // Already known. Add to new map.
      newKeyPairInfos.put(keyPairId, kpi);
      return;
    }

    PublicKey publicKey = kvHandler.getPublicKey(ordinal);
    // Throwing here leaves update before the swap, so the cache keeps its previous map and active
    // id.
    if (publicKey == null) {
      String msg = new StringBuffer(serviceName)
        .append(": Failed to load public key at ordinal=").append(ordinal).toString();
      log.error(msg);
      throw new KeyVaultException(msg);
    }

    kpi = new KeyPairInfo(ordinal, keyPairId, kvHandler.getKeyPairName(ordinal),
      kvHandler.getKeyPairKeyName(ordinal), publicKey);
    newKeyPairInfos.put(keyPairId, kpi);
    log.debug("{}: Cached new public key with ordinal={}, id={}", serviceName, ordinal, keyPairId);
  }
}
