/*
 * Assembles a VrSiteInfoData summary for one HMS server and exposes status lookups for its paired
 * HMS and VC. The main builder starts six asynchronous queries against the HMS service, the VC
 * service and the remote-site stub. Each query resolves to a Consumer that writes its own fields,
 * and these consumers are reduced in a fixed order onto one object seeded from the HMS and VC
 * URLs. Failures become a localized DrFault on the data, after passing through
 * ExceptionUtil.checkNoPermission, so callers receive data rather than a failed promise. The
 * pair-status lookups use the same materialize pattern, keeping server-not-found errors and
 * reducing other failures to unknown.
 */
package com.vmware.vr.client.sites.summary;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.infrastructure.exceptions.ExceptionUtil;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrFault;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrFaultImpl;
import com.vmware.srm.client.infrastructure.utils.MixedUtil;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.Server;
import com.vmware.srm.client.topology.client.view.ServersView;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.view.vc.VcServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.client.vmomi.vc.VcService;
import com.vmware.srm.client.topology.impl.init.Config;
import com.vmware.vim.binding.hms.remote.RemoteServerInfo;
import com.vmware.vim.binding.hms.remote.RemoteSite;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.sites.SitesL10N;
import com.vmware.vr.client.sites.summary.data.HmsPairStatus;
import com.vmware.vr.client.sites.summary.data.VrSiteInfoData;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.function.Consumer;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VrSiteInfoProvider {

  private static final Logger LOGGER = LoggerFactory.getLogger(VrSiteInfoProvider.class);

  /**
   * Option key queried through the VC setting manager; its first value is parsed as a URI to get
   * the PSC host and port.
   */
  private static final String VPX_SSO_ADMIN_URI_KEY = "config.vpxd.sso.admin.uri";

  /**
   * Appended to the extension's health URL, and the full string with this suffix is what gets
   * stored as the health service URL.
   */
  private static final String VR_HEALTH_CHECK_SUFFIX = "?ui=1";

  private static final String PROTOCOL_PREFIX = "http://";

  private static final Logger _logger = LoggerFactory.getLogger(VrSiteInfoProvider.class);

  /**
   * Gather all the info from the vSphere Replication appliance.
   * All of the info is gathered asynchronously in parallel requests.
   */
  public static Promise<VrSiteInfoData> getVrSiteInfoData(HmsServer hmsServer,
      HmsPairSetup hmsPairSetup, ServersView view) {
    // Passes the pair server's reference on as the remote-site reference, which becomes the
    // RemoteSite stub queried for the pairing status.
    return getVrSiteInfoData(hmsServer, hmsPairSetup.pairServerVmomiRef(), view);
  }

  public static Promise<HmsPairStatus> getSitesConnectionStatus(HmsServer hmsServer,
      HmsPairSetup hmsPairSetup) {
    // Returns only the pairing status for the same reference, and does not handle errors: a failed
    // getServerInfo call fails the returned promise.
    return getHmsPairStatus(hmsServer, hmsPairSetup.pairServerVmomiRef());
  }

  public static Promise<Server.Status> getPairHmsServerConnectionStatus(HmsServersView hmsServersView,
      String pairHmsServerGuid) {
    // Commons-lang Validate throws IllegalArgumentException synchronously here rather than
    // returning a failed promise.
    Validate.notNull(hmsServersView);
    Validate.notNull(pairHmsServerGuid);
    // materialize turns success and failure into one result object so both reach thenCompose. On
    // success the server's own status promise is returned. A ServerNotFoundException is rethrown
    // so the returned promise fails with it, and any other error resolves to
    // Server.Status.unknown.
    return hmsServersView.getHmsBy(pairHmsServerGuid)
               .materialize()
               .thenCompose(promiseResult -> {
                 if (promiseResult.isSuccessful()) {
                   return promiseResult.getResult().getStatus();
                 } else if (promiseResult.getError() instanceof ServersView.ServerNotFoundException) {
                   throw (ServersView.ServerNotFoundException) promiseResult.getError();
                 }
                 return Promises.resolve(Server.Status.unknown);
               });
  }

  public static Promise<Server.Status> getPairVcConnectionStatus(HmsServersView hmsServersView,
      String pairVcServerGuid) {
    Validate.notNull(hmsServersView);
    Validate.notNull(pairVcServerGuid);
    // Same pattern as the HMS lookup, applied to the VC found by GUID: not-found propagates as a
    // failure, and other errors become unknown.
    return hmsServersView.getVcBy(pairVcServerGuid)
               .materialize()
               .thenCompose(promiseResult -> {
                  if (promiseResult.isSuccessful()) {
                    return promiseResult.getResult().getStatus();
                  } else if (promiseResult.getError() instanceof ServersView.ServerNotFoundException) {
                    throw (ServersView.ServerNotFoundException) promiseResult.getError();
                  }
                  return Promises.resolve(Server.Status.unknown);
               });
  }

  /**
   * Mutates the given instance and returns that same instance. On a URISyntaxException only a
   * warning is logged, and the VAMI URL stays as it was.
   */
  public static VrSiteInfoData populateHmsVamiUrl(VrSiteInfoData vrSiteInfo) {
    Config config = Config.get();

    if (config.isVMwareCloudDeploy()) {
      // No VAMI url in VMware Cloud deployments
      return vrSiteInfo;
    }

    try {
      URI hmsVamiUrl = new URI(PROTOCOL_PREFIX + vrSiteInfo.getHmsHost());
      vrSiteInfo.setHmsVamiUrl(hmsVamiUrl.toString());
    } catch (URISyntaxException e) {
      LOGGER.warn("Failed to create HMS VAMI url.", e);
    }

    return vrSiteInfo;
  }

  /**
   * All six promises below are created before any combining, so the queries run concurrently.
   * Nothing is written to the data object until the reduce at step 8.
   */
  protected static Promise<VrSiteInfoData> getVrSiteInfoData(HmsServer hmsServer,
      ManagedObjectReference remoteSiteMor, ServersView view) {

    // 1. Get the content consumer.
    Promise<Consumer<VrSiteInfoData>> contentConsumer = hmsServer.<HmsService>service()
                                                                 .getContent()
                                                                 .thenApply(
                                                                     content -> data -> {
                                                                       // The outer lambda runs when the HMS content
                                                                       // arrives; this inner body runs later, when the
                                                                       // reduce applies the consumer to the shared data
                                                                       // object.
                                                                       data.setSiteName(content.getSiteName());
                                                                       data.setVersion(content.getAbout()
                                                                                              .getVersion());
                                                                       data.setBuildNumber(content.getAbout()
                                                                                                  .getBuild());
                                                                     });

    // 2. Get the PSC address from the VC settings.
    VcService vcService = hmsServer.vc().service();
    // VC content supplies the setting manager reference. A stub is created for it, and queryView
    // reports through the FuturePromise callback, which the chain then waits on.
    Promise<Consumer<VrSiteInfoData>> vcOpsConsumer = vcService.getContent()
                                                               .thenCompose(content -> {
                                                                 ManagedObjectReference settingsMor = content.getSetting();
                                                                 OptionManager optManager = vcService.createStub(settingsMor);
                                                                 FuturePromise<OptionValue[]> optionsPromise = new FuturePromise<>();
                                                                 optManager.queryView(VPX_SSO_ADMIN_URI_KEY,
                                                                     optionsPromise);
                                                                 return optionsPromise;
                                                               })
                                                               .thenApply(
                                                                   optionValues -> data -> {
                                                                     // Only the first returned option is used, and its
                                                                     // value is cast to String. URI.create throws
                                                                     // IllegalArgumentException for an unparsable value,
                                                                     // and that exception is raised inside this consumer.
                                                                     if (ArrayUtils.isNotEmpty(optionValues)) {
                                                                       OptionValue optValue = optionValues[0];
                                                                       String adminUrl = (String) optValue.value;
                                                                       URI adminUri = URI.create(
                                                                           adminUrl);
                                                                       data.setPscHost(
                                                                           adminUri.getHost());
                                                                       int pscPort = adminUri.getPort();
                                                                       data.setPscPort(
                                                                           pscPort == -1 ? 443
                                                                               : pscPort);
                                                                     } else {
                                                                       // A null or empty option array is logged rather than
                                                                       // failing, and the PSC fields get a localized
                                                                       // placeholder host with port -1.
                                                                       _logger.error(
                                                                           "Unable to get PSC address for VC settings for VC: {}",
                                                                           hmsServer.vc()
                                                                                    .url());
                                                                       data.setPscHost(
                                                                           SitesL10N.localize("vr.psc.host.unknown"));
                                                                       data.setPscPort(-1);
                                                                     }
                                                                   });

    // 3. Get the Domain name.
    Promise<Extension> extensionPromise = getExtension(
        hmsServer.vc().service());
    Promise<Consumer<VrSiteInfoData>> domainNameConsumer = extensionPromise
        .thenApply(extension -> data -> {
          // A null extension leaves the health URL, domain name and thumbprint untouched instead
          // of failing the reduce.
          if (extension == null) {
            return;
          }

          if (extension.healthInfo != null) {

            String healthUrl = extension
                .getHealthInfo().url
                + VR_HEALTH_CHECK_SUFFIX;
            URI healthUri = URI
                .create(
                    healthUrl);

            data.setVrHealthServiceUrl(healthUrl);
            data.setDomainNameOrIpAddress(healthUri.getHost());
          }
          Extension.ServerInfo[] extensionServers = extension.server;
          // The thumbprint is taken from the first server entry only; the health fields and the
          // thumbprint are set independently of each other.
          if (ArrayUtils.isNotEmpty(extensionServers)) {
            data.setVrHealthServiceThumbprint(
                extension
                    .getServer()[0]
                    .getServerThumbprint());
          }
        });

    // 4. Get the VC name.
    Promise<Consumer<VrSiteInfoData>> vcNameConsumer = getVcName(hmsServer);

    // 5. Get the HMS Pair status.
    Promise<Consumer<VrSiteInfoData>> pairStatusConsumer = getPairStatus(hmsServer, remoteSiteMor,
        view);

    // 6. Get the VC version.
    Promise<Consumer<VrSiteInfoData>> vcVersionAndBuildConsumer = getVcVersionAndBuild(hmsServer);

    // 7. Create initial VR info data.
    VrSiteInfoData vrInfoData = createInitialData(hmsServer);

    // 8. Combine all data in single data object.
    return Streams.from(contentConsumer,
                        vcOpsConsumer,
                        domainNameConsumer,
                        vcNameConsumer,
                        pairStatusConsumer,
                        vcVersionAndBuildConsumer)
                  .reduce(vrInfoData, (data, consumer) -> {
                    // Every consumer mutates the same object, which is also the reduce
                    // accumulator, so list order decides which write lands last when two consumers
                    // set the same field.
                    consumer.accept(data);
                    return data;
                  })
                  // allows a subsequent catch to handle error
                  .materialize()
                  .thenCompose(vrInfoResult -> {
                    // On failure the result is built on vrInfoData, the same object the consumers
                    // write into, with a localized error attached. The returned promise therefore
                    // resolves rather than fails.
                    if (vrInfoResult.isSuccessful()) {
                      return Promises.resolve(vrInfoResult.getResult());
                    } else {
                      // checkNoPermission receives the error and the view, and the exception it
                      // resolves with becomes the cause of the DrFault.
                      return ExceptionUtil.checkNoPermission(vrInfoResult.getError(), view)
                                          .thenApply(exception -> {
                                            DrFault error = DrFaultImpl.from(
                                                SitesL10N.localize("site.summary.error"),
                                                exception);

                                            vrInfoData.setError(error);
                                            _logger.warn("HMS site info error!", exception);
                                            return vrInfoData;
                                          });
                    }
                  });
  }

  private static VrSiteInfoData createInitialData(HmsServer hmsServer) {
    VrSiteInfoData applianceData = new VrSiteInfoData();

    // HMS Info
    URI hmsUrl = hmsServer.url();
    applianceData.setHmsHost(hmsUrl.getHost());
    // getPort is stored unchanged, so a URL without an explicit port yields -1 here, unlike the
    // PSC port, which defaults to 443.
    applianceData.setHmsPort(hmsUrl.getPort());

    // VC Info
    VcServer vc = hmsServer.vc();
    URI vcUrl = vc.url();
    applianceData.setVcUrl(MixedUtil.getBaseUrl(vcUrl));
    applianceData.setVcHost(vcUrl.getHost());
    // VC port is likewise -1 when the VC URL has no explicit port.
    applianceData.setVcPort(vcUrl.getPort());

    return applianceData;
  }

  private static Promise<Consumer<VrSiteInfoData>> getVcName(HmsServer hmsServer) {
    return hmsServer.vc()
                    .getName()
                    .thenApply(name -> data -> data.setVcName(name));
  }

  private static Promise<Consumer<VrSiteInfoData>> getVcVersionAndBuild(HmsServer hmsServer) {
    // Reads the VC about info through a separate getContent call from steps 2 and 3.
    return (hmsServer.vc().service())
        .getContent()
        .thenApply(content -> data -> {
          data.setVcVersion(content.getAbout().getVersion());
          data.setVcBuildNumber(content.getAbout().getBuild());
        });
  }

  private static Promise<Extension> getExtension(VcService vcService) {
    return vcService.getContent()
                    .thenCompose(vcContent -> {
                      // The extension manager reference from the VC content is turned into a stub.
                      // findExtension, using the HMS extension key from Config, completes the
                      // FuturePromise through its callback; step 3 handles a null extension.
                      ExtensionManager extensionManager = vcService
                          .createStub(vcContent.getExtensionManager());
                      FuturePromise<Extension> extensionPromise = new FuturePromise<>();
                      extensionManager.findExtension(Config.get()
                                                           .getHmsExtensionKey(),
                                                     extensionPromise);
                      return extensionPromise;
                    });
  }

  private static Promise<Consumer<VrSiteInfoData>> getPairStatus(HmsServer hmsServer,
      ManagedObjectReference remoteSiteMor, ServersView view) {
    Promise<HmsPairStatus> statusPromise = getHmsPairStatus(hmsServer, remoteSiteMor);
    return statusPromise
        .materialize()
        .thenCompose(pairStatusResult -> {
          // Failures are resolved here rather than propagated, so a pairing-status error does not
          // fail the whole reduce and the other fields are still filled.
          if (pairStatusResult.isSuccessful()) {
            HmsPairStatus pairStatus = pairStatusResult.getResult();
            return Promises.resolve((Consumer<VrSiteInfoData>) data -> data.setPairingStatus(pairStatus));
          } else {
            return ExceptionUtil.checkNoPermission(pairStatusResult.getError(), view)
                                .thenApply(exception -> data -> {
                                  // On failure the consumer records Unknown status plus a
                                  // localized DrFault. The warning is logged only when the reduce
                                  // applies the consumer, not when the error occurs.
                                  data.setPairingStatus(HmsPairStatus.Unknown);
                                  DrFault error = DrFaultImpl.from(SitesL10N.localize("site.summary.error"),
                                      exception);
                                  data.setError(error);
                                  _logger.warn("HMS site pair status error!", exception);
                                });
          }
        });
  }

  protected static Promise<HmsPairStatus> getHmsPairStatus(HmsServer hmsServer,
      ManagedObjectReference remoteSiteMor) {
    // The remote-site reference is resolved through the HMS service, not the VC. The connected
    // flag maps to exactly two statuses, and a failed call leaves the returned promise failed for
    // the caller to handle.
    RemoteSite remoteSite = hmsServer.<HmsService>service().createStub(remoteSiteMor);
    FuturePromise<RemoteServerInfo> serverInfoPromise = new FuturePromise<>();
    remoteSite.getServerInfo(serverInfoPromise);
    return serverInfoPromise
        .thenApply(serverInfo -> serverInfo.connected
            ? HmsPairStatus.Connected
            : HmsPairStatus.NotConnected);
  }

}
