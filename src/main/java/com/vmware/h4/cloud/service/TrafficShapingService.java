package com.vmware.h4.cloud.service;

import com.vmware.h4.api.error.exceptions.BadUserInput;
import com.vmware.h4.common.api.BandwidthCap;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Caps the appliance's replication data traffic: the outgoing rate of one network interface, shaped
 * by the system's traffic control ({@code tc}) with a token-bucket queue at the interface's root.
 * There is one data cap: setting it on another interface lifts it from the former one. The setting
 * {@code traffic.shaping.tc} is the command that runs tc (default {@code tc}).
 */
@Service
public class TrafficShapingService {
   private static final Logger log = LoggerFactory.getLogger(TrafficShapingService.class);

   /** The bucket holds at least 32 KB, or 10 ms of traffic at the rate. */
   static final long MIN_BURST_BYTES = 32 * 1024;

   protected final List<String> tc;

   protected BandwidthCap dataCap = new BandwidthCap();

   public TrafficShapingService(@Value("${traffic.shaping.tc:tc}") String tc) {
      this.tc = Arrays.asList(tc.trim().split("\\s+"));
   }

   /** The cap in force: rate and nic are null while none is set. */
   public synchronized BandwidthCap getDataCap() {
      return new BandwidthCap(dataCap.rate, dataCap.nic);
   }

   /** Caps the interface nic at rate megabits per second. */
   public synchronized void setDataCap(Integer rate, String nic) {
      if (rate == null || rate <= 0) {
         throw new BadUserInput("rate", String.valueOf(rate));
      }
      if (nic == null || nic.isBlank()) {
         throw new BadUserInput("nic", nic);
      }
      long burst = Math.max(MIN_BURST_BYTES, rate * 1_000_000L / 8 / 100);
      String failure = run("qdisc", "replace", "dev", nic, "root", "tbf", "rate", rate + "mbit", "burst", burst + "b",
            "latency", "50ms");
      if (failure != null) {
         if (failure.contains("Cannot find device")) {
            throw new BadUserInput("nic", nic);
         }
         throw new IllegalStateException("Cannot cap " + nic + ": " + failure);
      }
      if (dataCap.nic != null && !dataCap.nic.equals(nic)) {
         run("qdisc", "del", "dev", dataCap.nic, "root");
      }
      log.info("Data traffic capped at {} Mbit/s on {}", rate, nic);
      dataCap = new BandwidthCap(rate, nic);
   }

   /** Runs tc with the arguments: null when it succeeded, else its output. */
   protected String run(String... args) {
      List<String> command = new ArrayList<>(tc);
      command.addAll(Arrays.asList(args));
      try {
         Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
         String output;
         try (InputStream in = process.getInputStream()) {
            output = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
         }
         int exit = process.waitFor();
         if (exit != 0) {
            log.error("{} exited with {}: {}", command, exit, output);
            return output;
         }
         return null;
      } catch (IOException e) {
         throw new UncheckedIOException("Cannot run " + command, e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new IllegalStateException("Interrupted while running " + command, e);
      }
   }
}
