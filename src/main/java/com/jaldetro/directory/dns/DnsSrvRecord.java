package com.jaldetro.directory.dns;

/**
 * One DNS SRV record: priority, weight, port and target host. Records sort by priority (lowest
 * first), then weight (highest first), then target, as a client should try them.
 */
public class DnsSrvRecord implements Comparable<DnsSrvRecord> {

   private final int priority;
   private final int weight;
   private final int port;
   private final String target;

   /** A record from its text form, "priority weight port target", as a DNS SRV attribute holds it. */
   public DnsSrvRecord(String srvText) {
      String[] parts = srvText.trim().split("\\s+");
      if (parts.length != 4) {
         throw new IllegalArgumentException("Not an SRV record: " + srvText);
      }
      this.priority = Integer.parseInt(parts[0]);
      this.weight = Integer.parseInt(parts[1]);
      this.port = Integer.parseInt(parts[2]);
      this.target = stripDot(parts[3]);
   }

   public DnsSrvRecord(String rdata, int priority, int weight, int port, String target) {
      this.priority = priority;
      this.weight = weight;
      this.port = port;
      this.target = stripDot(target);
   }

   private static String stripDot(String host) {
      return host.endsWith(".") ? host.substring(0, host.length() - 1) : host;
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

   /** The target host, without the trailing dot of its DNS form. */
   public String getAddress() {
      return target;
   }

   @Override
   public int compareTo(DnsSrvRecord o) {
      if (priority != o.priority) {
         return Integer.compare(priority, o.priority);
      }
      if (weight != o.weight) {
         return Integer.compare(o.weight, weight);
      }
      int c = target.compareToIgnoreCase(o.target);
      return c != 0 ? c : Integer.compare(port, o.port);
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof DnsSrvRecord && compareTo((DnsSrvRecord) o) == 0;
   }

   @Override
   public int hashCode() {
      return ((priority * 31 + weight) * 31 + port) * 31 + target.toLowerCase().hashCode();
   }

   @Override
   public String toString() {
      return priority + " " + weight + " " + port + " " + target;
   }
}
