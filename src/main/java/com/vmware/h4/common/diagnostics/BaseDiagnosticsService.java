package com.vmware.h4.common.diagnostics;

import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.common.api.AboutInfo;
import com.vmware.h4.common.api.DiskUsage;
import com.vmware.h4.common.config.RuntimeConfigBase;
import com.vmware.h4.common.error.ApiErrorProvider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The checks behind a service's health: each connectivity check answers null when the other side
 * answered, else the failure as an ApiError, and never throws.
 */
public abstract class BaseDiagnosticsService {
   private static final Logger log = LoggerFactory.getLogger(BaseDiagnosticsService.class);

   static final Duration TIMEOUT = Duration.ofSeconds(10);

   protected final RuntimeConfigBase runtimeConfig;
   protected final ApiErrorProvider apiErrorProvider;

   protected BaseDiagnosticsService(RuntimeConfigBase runtimeConfig, ApiErrorProvider apiErrorProvider) {
      this.runtimeConfig = runtimeConfig;
      this.apiErrorProvider = apiErrorProvider;
   }

   public abstract AboutInfo aboutInfo();

   public abstract ApiError checkDbConnectivity();

   /** The lookup service answers HTTP at its URL (any status). */
   public ApiError checkLookupServiceConnectivity() {
      try {
         String url = runtimeConfig.lsUrl();
         if (url == null || url.isBlank()) {
            throw new IllegalStateException("No lookup service is configured");
         }
         HttpClient.newBuilder().connectTimeout(TIMEOUT).build().send(
               HttpRequest.newBuilder(URI.create(url)).timeout(TIMEOUT).GET().build(),
               HttpResponse.BodyHandlers.discarding());
         return null;
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         return convertToApiError(e);
      } catch (Exception e) {
         log.debug("Unable to connect to the lookup service", e);
         return convertToApiError(e);
      }
   }

   /** One of the time servers answers an NTP request. */
   public ApiError checkNtpConnectivity() {
      Exception failure = new IllegalStateException("No time server is configured");
      NTPUDPClient client = new NTPUDPClient();
      client.setDefaultTimeout(TIMEOUT);
      try {
         client.open();
         for (String server : runtimeConfig.ntpServers()) {
            try {
               int colon = server.lastIndexOf(':');
               NtpV3Packet answer = colon < 0
                     ? client.getTime(InetAddress.getByName(server)).getMessage()
                     : client.getTime(InetAddress.getByName(server.substring(0, colon)),
                           Integer.parseInt(server.substring(colon + 1))).getMessage();
               if (answer.getMode() == NtpV3Packet.MODE_SERVER) {
                  return null;
               }
               failure = new IllegalStateException("Time server " + server + " answered in mode " + answer.getMode());
            } catch (Exception e) {
               log.debug("Unable to reach the time server {}", server, e);
               failure = e;
            }
         }
      } catch (IOException e) {
         failure = e;
      } finally {
         client.close();
      }
      return convertToApiError(failure);
   }

   /** The space of the file system that holds the service's working folder. */
   public DiskUsage checkDiskUsage() {
      Path path = Paths.get("").toAbsolutePath();
      try {
         FileStore store = Files.getFileStore(path);
         return new DiskUsage(path.toString(), store.getTotalSpace(), store.getUsableSpace());
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   protected ApiError convertToApiError(Exception e) {
      return apiErrorProvider.convertException(e);
   }
}
