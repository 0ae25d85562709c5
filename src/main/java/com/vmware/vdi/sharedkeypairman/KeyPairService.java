package com.vmware.vdi.sharedkeypairman;

import com.vmware.vdi.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Generic service to generate and manage keypairs based on implementations of
 * KeyPairKeyVaultHandler and KeyPairLdapHandler.
 */
public class KeyPairService<L extends KeyPairLdapHandler, K extends KeyPairKeyVaultHandler> {

  private static final Logger log = Logger.getLogger(KeyPairService.class);

  private String serviceName;
  private Supplier<L> ldapHandlerSupplier;
  private Supplier<K> keyVaultHandlerSupplier;

  private KeyPairInfoCache infoCache;

  public KeyPairService(String serviceName, Supplier<L> ldapHandlerSupplier,
    Supplier<K> keyVaultHandlerSupplier) {

    this.serviceName = serviceName;
    this.ldapHandlerSupplier = ldapHandlerSupplier;
    this.keyVaultHandlerSupplier = keyVaultHandlerSupplier;

    infoCache = new KeyPairInfoCache(serviceName);
  }

  public synchronized void initialize() throws Exception {
    configure(false);
  }

  public synchronized void reconfigure() throws Exception {
    configure(true);
  }

  /**
   * Fresh handlers are built on every call; the key vault handler gets the cluster GUID read from
   * ldap.
   */
  private void configure(boolean isReconfigure) throws Exception {
    L ldapHandler = createLdapHandler();
    KeyPairData ldapData = ldapHandler.getClusterKeyPairData();

    K kvHandler = createKeyVaultHandler(ldapData.getClusterGuid());
    KeyPairMetaData kvMetaData = kvHandler.getKeyPairMetaData();

    syncKeyPairs(isReconfigure, ldapHandler, ldapData, kvHandler, kvMetaData);
  }

  /**
   * Both paths update the cache last, so a failing key vault or ldap call leaves the cache on its
   * previous data.
   */
  private void syncKeyPairs(boolean isReconfigure, L ldapHandler, KeyPairData ldapData,
    K kvHandler, KeyPairMetaData kvMetaData) throws Exception {

    if (ldapData.isSet()) {
      // This broker's state is written again only when the key vault was changed.
      if (kvHandler.importKeyPairsIfRequired(ldapData, kvMetaData)) {
        // Update new state in ldap (keyvault setup was performed)
        ldapHandler.setBrokerKeyState(ldapData);

        log.debug("{}: Updated keyvault from cluster state={}, isReconfigure={}", serviceName,
          ldapData, isReconfigure);
      }

      infoCache.update(kvHandler, ldapData);
    } else {
      // The result is ignored; the data written below comes from the key vault handler either way.
      kvHandler.importKeyPairsIfRequired(ldapData, kvMetaData);

      // First time cluster setup. kvHandler has generated new local data... sync to ldap.
      ldapData = kvHandler.getOrCreateKeyPairData();

      ldapHandler.setClusterKeyPairData(ldapData);
      ldapHandler.setBrokerKeyState(ldapData);

      log.info("{}: Initialised cluster state={}, isReconfigure={}", serviceName, ldapData,
        isReconfigure);

      infoCache.update(kvHandler, ldapData);
    }
  }

  /**
   * Trigger the lifecycle / state-machine of the keypairs. Activates the target keypair or
   * regenerates it when due.
   * <p>
   * The automatic key regeneration/activation processing is blocked while any broker has a keypair
   * state that differs from the cluster.
   * @param refreshKpLifetimeMinutesMin the minimum keypair lifetime in minutes
   * @throws Exception
   */
  public synchronized void refresh(int refreshKpLifetimeMinutesMin) throws Exception {
    L ldapHandler = createLdapHandler();
    KeyPairData ldapData = ldapHandler.getClusterKeyPairData();
    // The lifetime is never below the given minimum. Integer division: a 60-minute lifetime gives
    // 15-minute steps, and any lifetime below 4 gives 0.
    int keyPairLifetimeMins = Math.max(refreshKpLifetimeMinutesMin, ldapData.getKpLifetimeMins());
    int refreshKpStepMins = keyPairLifetimeMins / 4;
    log.debug("{}: keyPairLifetimeMins={} (minimum={}, configured={})", serviceName,
      keyPairLifetimeMins, refreshKpLifetimeMinutesMin, ldapData.getKpLifetimeMins());

    K kvHandler = createKeyVaultHandler(ldapData.getClusterGuid());
    KeyPairMetaData kvMetaData = kvHandler.getKeyPairMetaData();

    boolean isLdapStateSet = ldapData.isSet();
    // Acts only when the ldap data is complete and the key vault holds the same cluster GUID and
    // ids; otherwise the sync is run again.
    if (isLdapStateSet && kvMetaData.equals(ldapData)) {
      int targetOrdinal;
      String targetId;

      // For normal calculations here, we stop thinking about kp1 and kp2 and focus on active
      // (current) and target, which at some point flips.
      Date activeUpdated;
      Date targetUpdated;

      /*
       * Some brokers may have inconsistent keypair state with ldap data. Identify inconsistent
       * brokers based on the keypair state difference with the cluster. If they are detected, abort
       * the next generation / activation of keypairs.
       */
      Map<String, KeyPairMetaData> brokerIdsMap =
        ldapHandler.getAllBrokerKeyStates(ldapData.getClusterGuid());
      // An empty broker map counts as consistent, so refresh goes ahead.
      long numBrokersConsistentWithCluster =
        brokerIdsMap.entrySet().stream().filter(b -> b.getValue().equals(kvMetaData)).count();

      if (brokerIdsMap.size() != numBrokersConsistentWithCluster) {

        List<Map.Entry<String, KeyPairMetaData>> inconsistentBrokers = brokerIdsMap.entrySet().stream()
          .filter(e -> !e.getValue().equals(kvMetaData)).collect(Collectors.toList());

        log.warn("{}: refresh processing is blocked by brokers={}", serviceName,
          inconsistentBrokers);
        // Don't perform keypair next generation or activation.
        return;
      }

      String leaseId = ldapData.getActiveId();
      String id1 = ldapData.getId1();
      String id2 = ldapData.getId2();

      // kp2 is the target only when the active id equals id1; any other active id, even one
      // matching neither, makes kp1 the target.
      if (leaseId.equals(id1)) {
        targetOrdinal = KeyPairMetaData.ORDINAL_KP2;
        targetId = id2;
        activeUpdated = ldapData.getKp2Updated();
        targetUpdated = ldapData.getKp1Updated();
      } else {
        targetOrdinal = KeyPairMetaData.ORDINAL_KP1;
        targetId = id1;
        activeUpdated = ldapData.getKp1Updated();
        targetUpdated = ldapData.getKp2Updated();
      }

      // With 15-minute steps, cutover is 45 minutes after targetUpdated and cleanup 60 minutes
      // after activeUpdated. A step of 0 puts both on the stored timestamps.
      Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      Date now = cal.getTime();
      cal.setTime(targetUpdated);
      cal.add(Calendar.MINUTE, 3 * refreshKpStepMins);
      Date targetCutover = cal.getTime();

      cal.setTime(activeUpdated);
      cal.add(Calendar.MINUTE, 4 * refreshKpStepMins);
      Date cleanupTime = cal.getTime();

      // Check for activation...
      if (now.after(targetCutover)) {
        log.trace("{}: Activating ordinal={}, cluster state={}", serviceName, targetOrdinal,
          ldapData);

        // as kp have been stable for at least three refresh steps, we can safely update other time
        // stamps:
        ldapData.setActiveId(targetId);

        // The new active key's timestamp goes back one step and the other three: with 15-minute
        // steps, 15 and 45 minutes before now.
        Calendar dis = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        dis.add(Calendar.MINUTE, -3 * refreshKpStepMins);
        Date disableTime = dis.getTime();

        Calendar en = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        en.add(Calendar.MINUTE, -refreshKpStepMins);
        Date enableTime = en.getTime();

        if (targetOrdinal == KeyPairMetaData.ORDINAL_KP1) {
          ldapData.setKp1Updated(enableTime);
          ldapData.setKp2Updated(disableTime);
        } else {
          ldapData.setKp2Updated(enableTime);
          ldapData.setKp1Updated(disableTime);
        }
        // The cache takes the new active id only after the ldap write returns.
        ldapHandler.setClusterKeyPairData(ldapData);
        infoCache.update(kvHandler, ldapData);

        log.debug("{}: Activated ordinal={}, cluster state={}", serviceName, targetOrdinal,
          ldapData);
      } else if (now.after(cleanupTime)) {
        log.trace("{}: Regenerating ordinal={}, cluster state={}", serviceName, targetOrdinal,
          ldapData);

        // Both ldap writes below store ldapData as it stands after this call.
        kvHandler.regenerateKeyPair(targetOrdinal, ldapData);
        ldapHandler.setClusterKeyPairData(ldapData);
        ldapHandler.setBrokerKeyState(ldapData);
        infoCache.update(kvHandler, ldapData);

        log.debug("{}: Regenerated ordinal={}, cluster state={}", serviceName, targetOrdinal,
          ldapData);
      } else {
        log.trace("{}: No action required for keypair refresh", serviceName);
      }
    } else {
      String msg = String.format(
        "%s: Inconsistent state detected during keypair refresh. Attempting re-initialization with ldapData=%s, "
          + "kvMetaData=%s",
        serviceName, ldapData, kvMetaData);

      log.warn(msg);
      // Recovery always runs as an initial sync.
      syncKeyPairs(false, ldapHandler, ldapData, kvHandler, kvMetaData);
    }
  }

  /**
   * Not synchronised here; the cache takes its own lock.
   */
  public KeyPairInfo getActiveKeyPairInfo() {
    return infoCache.getActiveKeyPairInfo();
  }

  public KeyPairInfo getSigningKeyPairInfo() {
    return infoCache.getSigningKeyPairInfo();
  }

  public KeyPairInfo getKeyPairInfo(String keyPairId) {
    return infoCache.getKeyPairInfo(keyPairId);
  }

  public String getServiceName() {
    return serviceName;
  }

  private L createLdapHandler() {
    L h = ldapHandlerSupplier.get();
    h.initialize(serviceName);
    return h;
  }

  private K createKeyVaultHandler(String clusterGuid) {
    K h = keyVaultHandlerSupplier.get();
    h.initialize(serviceName, clusterGuid);
    return h;
  }

}
