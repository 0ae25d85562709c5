package com.vmware.openstack.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.exception.BddException;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Common helpers of the management server.
 */
public final class CommonUtil {

   private static final ObjectMapper MAPPER = new ObjectMapper();

   private CommonUtil() {
   }

   /** Whether the text is null, empty or only white space. */
   public static boolean isBlank(String text) {
      return text == null || text.trim().isEmpty();
   }

   /** Whether the text is a port number, 1 to 65535. */
   public static boolean isValidPort(String port) {
      try {
         int value = Integer.parseInt(port.trim());
         return value > 0 && value <= 65535;
      } catch (NumberFormatException | NullPointerException e) {
         return false;
      }
   }

   /** Whether the text is a cluster name: letters, digits, '-' and '_', starting with a letter. */
   public static boolean validateClusterName(String name) {
      return name != null && name.matches("[a-zA-Z][a-zA-Z0-9_-]*");
   }

   /** Whether the text is a node group name: letters and digits, starting with a letter. */
   public static boolean validateNodeGroupName(String name) {
      return name != null && name.matches("[a-zA-Z][a-zA-Z0-9]*");
   }

   /** The JSON text read as the type; a text that is no such JSON (or null) is INTERNAL. */
   public static <T> T getObjectByJsonString(String json, TypeReference<T> type) {
      try {
         return MAPPER.readValue(json, type);
      } catch (IOException | IllegalArgumentException e) {
         throw BddException.INTERNAL(e, "Cannot read the JSON text");
      }
   }

   /** The object as JSON; the message of the failure when it cannot be written. */
   public static String getJsonStringByObject(Object object) {
      try {
         return MAPPER.writeValueAsString(object);
      } catch (JsonProcessingException e) {
         return "<" + e.getMessage() + ">";
      }
   }

   /** The JSON text read as the class; a text that is no such JSON (or null) is INTERNAL. */
   public static <T> T getObjectByJsonString(String json, Class<T> type) {
      try {
         return MAPPER.readValue(json, type);
      } catch (IOException | IllegalArgumentException e) {
         throw BddException.INTERNAL(e, "Cannot read the JSON text");
      }
   }

   /** The object as JSON, for the log. */
   public static String dumpJsonStringForObject(Object object) {
      return getJsonStringByObject(object);
   }

   /** The text of the (JSON) file. */
   public static String ReadJsonFromFile(String path) throws IOException {
      try {
         return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
      } catch (NoSuchFileException e) {
         throw new java.io.FileNotFoundException(path);
      }
   }

   /** The text (UTF-8) in base64. */
   public static String encodeBase64(String text) {
      return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
   }

   /** The base64 text decoded, as UTF-8. */
   public static String decodeBase64(String text) {
      return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
   }

   /** The URL-encoded text (a path segment of a request) decoded, as UTF-8. */
   public static String decode(String text) {
      return text == null ? null : URLDecoder.decode(text, StandardCharsets.UTF_8);
   }

   /** Whether the cluster specification is a green panel (attribute "is_green_panel" is "true", any case). */
   public static boolean isGreenPanel(ClusterCreate cluster) {
      return cluster.getAttributes() != null && Boolean.valueOf(cluster.getAttributes().get("is_green_panel"));
   }

   /**
    * The host name of a node: its role in lower case and its index from 1 in two digits (role
    * "Controller", index 0 gives "controller01").
    */
   public static String constructVmHostName(String role, int index) {
      return String.format("%s%02d", role.toLowerCase(), index + 1);
   }

   /** The index of a VM from its name, the number after its last '-' ("vio-controller-2" gives 2). */
   public static long getVmIndex(String vmName) {
      return Long.parseLong(vmName.substring(vmName.lastIndexOf('-') + 1));
   }

   /** A JSON list of datastore entries (each a map of texts), e.g. an attribute "glance_replication_datastores". */
   public static List<Map<String, String>> getDatastoreByString(String json) {
      return getObjectByJsonString(json, new TypeReference<List<Map<String, String>>>() {
      });
   }

   /** The IPv4 addresses of this machine's network interfaces, by interface name ("eth0"). */
   public static Map<String, List<String>> getLocalHostIpAddresses() {
      Map<String, List<String>> addresses = new HashMap<String, List<String>>();
      try {
         for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            List<String> nicAddresses = new ArrayList<String>();
            for (InetAddress address : Collections.list(nic.getInetAddresses())) {
               if (address instanceof Inet4Address) {
                  nicAddresses.add(address.getHostAddress());
               }
            }
            addresses.put(nic.getName(), nicAddresses);
         }
      } catch (SocketException e) {
         throw BddException.INTERNAL(e, "Cannot read the network interfaces.");
      }
      return addresses;
   }

   /** A new random id. */
   public static String getUUID() {
      return java.util.UUID.randomUUID().toString();
   }
}
