package com.vmware.daas.cloneprep.ldap.dns;

/**
 * One SRV value as DNS gives it: "priority weight port host." (the host's trailing dot dropped).
 * Two records are equal when host and port are, whatever their priority and weight.
 */
public class DnsSrvRecord {
   private final int priority;
   private final int weight;
   private final int port;
   private final String host;

   public DnsSrvRecord(String srvValue) {
      String[] fields = srvValue.trim().split("\\s+");
      if (fields.length != 4) {
         throw new IllegalArgumentException("Not an SRV value: " + srvValue);
      }
      priority = Integer.parseInt(fields[0]);
      weight = Integer.parseInt(fields[1]);
      port = Integer.parseInt(fields[2]);
      host = fields[3].endsWith(".") ? fields[3].substring(0, fields[3].length() - 1) : fields[3];
   }

   public int getPriority() {
      return priority;
   }

   public int getWeight() {
      return weight;
   }

   public int getPort() {
      return port;
   }

   public String getHost() {
      return host;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof DnsSrvRecord)) {
         return false;
      }
      DnsSrvRecord other = (DnsSrvRecord) o;
      return port == other.port && host.equalsIgnoreCase(other.host);
   }

   @Override
   public int hashCode() {
      return host.toLowerCase().hashCode() * 31 + port;
   }

   @Override
   public String toString() {
      return host + ":" + port;
   }
}
