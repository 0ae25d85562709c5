/*
 * Holds what was resolved for one object exporter: its string and security bindings, the ipid of
 * its IRemUnknown interface, an authentication hint and a COM version. getDynamicTcpPort finds the
 * TCP port by scanning the TCP string bindings with a regular expression, and caches the first
 * successful result in dynamicTcpPort. If no binding yields a port, it throws a DComException with
 * RPC_S_NO_ENDPOINT_FOUND and leaves the cache empty, so the next call scans again.
 */
package com.vmware.rpc.dcom;

import com.jaldetro.directory.util.AdRedactUtils;
import com.vmware.rpc.ndr.TowerId;
import com.vmware.rpc.ndr.Uuid;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OxidInfo {

   private static final Logger log = LogManager.getLogger();
   /**
    * Group 2 captures the digits inside the first bracket pair that holds only digits; for
    * example, "server[49152]" gives 49152.
    */
   private static final String TCP_PORT_REGEX = "(.*?\\[)(\\d+)(\\].*)";

   private long oxid;
   private List<StringBinding> stringBindings;
   private List<SecurityBinding> securityBindings;
   private Uuid ipidRemUnknown;

   private long authnHint;
   private ComVersion comVersion;

   /**
    * -1 means no port has been parsed yet, so getDynamicTcpPort scans the bindings again on its
    * next call.
    */
   private int dynamicTcpPort = -1;

   public OxidInfo(long oxid, List<StringBinding> stringBindings, List<SecurityBinding> securityBindings,
                   Uuid ipidRemUnknown, long authnHint, ComVersion comVersion) {
      this.oxid = oxid;
      this.stringBindings = stringBindings;
      this.securityBindings = securityBindings;
      this.ipidRemUnknown = ipidRemUnknown;
      this.authnHint = authnHint;
      this.comVersion = comVersion;
   }

   public long getOxid() {
      return oxid;
   }

   public List<StringBinding> getStringBindings() {
      return stringBindings;
   }

   public List<SecurityBinding> getSecurityBindings() {
      return securityBindings;
   }

   public Uuid getIpidRemUnknown() {
      return ipidRemUnknown;
   }

   public long getAuthnHint() {
      return authnHint;
   }

   public ComVersion getComVersion() {
      return comVersion;
   }

   public int getDynamicTcpPort() throws DComException {
      if (dynamicTcpPort != -1) {
         return dynamicTcpPort;
      }
      // The pattern is compiled on every uncached call.
      Pattern regEx = Pattern.compile(TCP_PORT_REGEX);
      if (stringBindings != null) {
         for (StringBinding sb : stringBindings) {
            // Only TCP tower bindings are examined. The loop does not stop at a match, so the last
            // TCP binding that parses sets the port.
            if (sb.getTowerId() == TowerId.EPM_PROTOCOL_TCP.getTowerId()) {
               try {
                  Matcher matcher = regEx.matcher(sb.getNetworkAddress());
                  if (matcher.find()) {
                     int groupCount = matcher.groupCount();
                     if (groupCount >= 2) {
                        dynamicTcpPort = Integer.parseInt(matcher.group(2));
                     }
                  }
               } catch (Exception e) {
                  // A bad binding, such as a digit run too long for an int, is logged and skipped,
                  // and the scan goes on with the next one.
                  log.error("Exception while attempting to parse {}: {}", sb.getNetworkAddress(), e.getMessage());
                  log.debug("Exception details:", e);
               }
            }
         }
      }
      // Reached with -1 only when no TCP binding produced a port, including when stringBindings is
      // null or empty.
      if (dynamicTcpPort == -1) {
         String errMsg = String.format("Unable to determine TCP port from %s", stringBindings);
         log.error(errMsg);
         throw new DComException(HResultErrorCode.RPC_S_NO_ENDPOINT_FOUND, errMsg);
      }
      return dynamicTcpPort;
   }

   @Override
   public String toString() {
      return String.format(
            "OxidInfo [oxid=%s, stringBindings=%s, securityBindings=%s, ipidRemUnknown=%s, "
                  + "authnHint=%d, comVersion=%s, dynamicTcpPort=%d]",
            AdRedactUtils.renderID(oxid), stringBindings, securityBindings,
            ipidRemUnknown, authnHint, comVersion, dynamicTcpPort);
   }

}
