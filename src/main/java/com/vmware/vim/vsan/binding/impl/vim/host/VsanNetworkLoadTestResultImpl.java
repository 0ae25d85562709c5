package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanNetworkLoadTestResult;

/**
 * Contains result of a network load test.
 *
 */
public class VsanNetworkLoadTestResultImpl extends DynamicDataImpl implements
         VsanNetworkLoadTestResult {
   /**
    * Fixed at 1 so serialized forms stay compatible while fields change; a new value makes earlier
    * serialized streams unreadable.
    */
   private static final long       serialVersionUID = 1L;

   /**
    * Host running it.
    */
   private String                  hostname;

   /**
    * Status of network load test.
    */
   private String                  status;

   /**
    * Data flow direction of UDP traffic.
    */
   private boolean                 client;

   /**
    * Recorded bandwidth.
    */
   private long                    bandwidthBps;

   /**
    * Recorded total bytes.
    */
   private long                    totalBytes;

   /**
    * Recorded lost datagrams.
    */
   private java.lang.Long          lostDatagrams;

   /**
    * UDP packet loss percentage.
    */
   private java.lang.Long          lossPct;

   /**
    * Recorded sent datagrams.
    */
   private java.lang.Long          sentDatagrams;

   /**
    * Average jitter in ms of the test.
    */
   private java.lang.Float         jitterMs;

   /**
    * Default constructor.
    */
   public VsanNetworkLoadTestResultImpl() {}

   /**
    * Fully initializing constructor.
    * <p>
    * @param hostname Host running it.
    * @param status Status of network load test.
    * @param client Data flow direction of UDP traffic.
    * @param bandwidthBps Recorded bandwidth.
    * @param totalBytes Recorded total bytes.
    * @param lostDatagrams Recorded lost datagrams.
    * @param lossPct UDP packet loss percentage.
    * @param sentDatagrams Recorded sent datagrams.
    * @param jitterMs Average jitter in ms of the test.
    */
   public VsanNetworkLoadTestResultImpl(
         String                  hostname,
         String                  status,
         boolean                 client,
         long                    bandwidthBps,
         long                    totalBytes,
         java.lang.Long          lostDatagrams,
         java.lang.Long          lossPct,
         java.lang.Long          sentDatagrams,
         java.lang.Float         jitterMs) {
      // Every argument is stored as given, with no range or null check; only the boxed parameters
      // can carry null.
      this.hostname = hostname;
      this.status = status;
      this.client = client;
      this.bandwidthBps = bandwidthBps;
      this.totalBytes = totalBytes;
      this.lostDatagrams = lostDatagrams;
      this.lossPct = lossPct;
      this.sentDatagrams = sentDatagrams;
      this.jitterMs = jitterMs;
   }

   /**
    * Host running it.
    * <p>
    * @return value of the property
    */
   @Override
   public String getHostname() {
      return hostname;
   }

   /**
    * @see #getHostname
    * @param hostname New value that will be assigned to the property
    */
   @Override
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   /**
    * Status of network load test.
    * <p>
    * @return value of the property
    */
   @Override
   public String getStatus() {
      return status;
   }

   /**
    * @see #getStatus
    * @param status New value that will be assigned to the property
    */
   @Override
   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * Data flow direction of UDP traffic.
    * <p>
    * @return value of the property
    */
   @Override
   public boolean isClient() {
      // A primitive boolean, so an object built with the default constructor reports false here
      // rather than an absent value.
      return client;
   }

   /**
    * @see #isClient
    * @param client New value that will be assigned to the property
    */
   @Override
   public void setClient(boolean client) {
      this.client = client;
   }

   /**
    * Recorded bandwidth.
    * <p>
    * @return value of the property
    */
   @Override
   public long getBandwidthBps() {
      // Primitive long: after the default constructor this reads 0, which cannot be told apart
      // from a measured zero.
      return bandwidthBps;
   }

   /**
    * @see #getBandwidthBps
    * @param bandwidthBps New value that will be assigned to the property
    */
   @Override
   public void setBandwidthBps(long bandwidthBps) {
      this.bandwidthBps = bandwidthBps;
   }

   /**
    * Recorded total bytes.
    * <p>
    * @return value of the property
    */
   @Override
   public long getTotalBytes() {
      return totalBytes;
   }

   /**
    * @see #getTotalBytes
    * @param totalBytes New value that will be assigned to the property
    */
   @Override
   public void setTotalBytes(long totalBytes) {
      this.totalBytes = totalBytes;
   }

   /**
    * Recorded lost datagrams.
    * <p>
    * @return value of the property
    */
   @Override
   public java.lang.Long getLostDatagrams() {
      // May return null; unboxing it straight into a long throws NullPointerException.
      return lostDatagrams;
   }

   /**
    * @see #getLostDatagrams
    * @param lostDatagrams New value that will be assigned to the property
    */
   @Override
   public void setLostDatagrams(java.lang.Long lostDatagrams) {
      this.lostDatagrams = lostDatagrams;
   }

   /**
    * UDP packet loss percentage.
    * <p>
    * @return value of the property
    */
   @Override
   public java.lang.Long getLossPct() {
      // Stored as given; nothing here derives it from, or checks it against, the lost and sent
      // datagram counts.
      return lossPct;
   }

   /**
    * @see #getLossPct
    * @param lossPct New value that will be assigned to the property
    */
   @Override
   public void setLossPct(java.lang.Long lossPct) {
      this.lossPct = lossPct;
   }

   /**
    * Recorded sent datagrams.
    * <p>
    * @return value of the property
    */
   @Override
   public java.lang.Long getSentDatagrams() {
      return sentDatagrams;
   }

   /**
    * @see #getSentDatagrams
    * @param sentDatagrams New value that will be assigned to the property
    */
   @Override
   public void setSentDatagrams(java.lang.Long sentDatagrams) {
      this.sentDatagrams = sentDatagrams;
   }

   /**
    * Average jitter in ms of the test.
    * <p>
    * @return value of the property
    */
   @Override
   public java.lang.Float getJitterMs() {
      // May return null, unlike the primitive bandwidth and byte fields.
      return jitterMs;
   }

   /**
    * @see #getJitterMs
    * @param jitterMs New value that will be assigned to the property
    */
   @Override
   public void setJitterMs(java.lang.Float jitterMs) {
      this.jitterMs = jitterMs;
   }

   /**
    * Return a string representation of the data object.
    * @return A string representing this data object.
    */
   @Override
   public String toString() {
      // 440 is only a starting capacity; the builder grows when the text runs longer.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.host.VsanNetworkLoadTestResult) {\n");
      objString.append("   "); //$NON-NLS-1$
      objString.append("dynamicType = "); //$NON-NLS-1$
      objString.append(getDynamicType());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("dynamicProperty = "); //$NON-NLS-1$
      // A null array prints the literal null, while an empty array prints the bracket header and
      // closer with no entries.
      if(getDynamicProperty() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(evdatix.DynamicProperty) [\n"); //$NON-NLS-1$
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            // The string concatenation turns a null element into the text null instead of
            // throwing.
            objString.append(StringUtil.indent(""+ getDynamicProperty()[i], true)); //$NON-NLS-1$
            // A comma follows every element but the last, so a single entry gets none.
            if(i < getDynamicProperty().length - 1)
               objString.append(","); //$NON-NLS-1$
            objString.append("\n"); //$NON-NLS-1$
         }
         objString.append("   "); //$NON-NLS-1$
         objString.append("]"); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("hostname = "); //$NON-NLS-1$
      // A null hostname is appended as the text null.
      objString.append(getHostname());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("status = "); //$NON-NLS-1$
      objString.append(getStatus());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("client = "); //$NON-NLS-1$
      objString.append(isClient());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("bandwidthBps = "); //$NON-NLS-1$
      objString.append(getBandwidthBps());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("totalBytes = "); //$NON-NLS-1$
      objString.append(getTotalBytes());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("lostDatagrams = "); //$NON-NLS-1$
      // A null Long goes through append(Object) and prints null.
      objString.append(getLostDatagrams());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("lossPct = "); //$NON-NLS-1$
      objString.append(getLossPct());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("sentDatagrams = "); //$NON-NLS-1$
      objString.append(getSentDatagrams());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("jitterMs = "); //$NON-NLS-1$
      objString.append(getJitterMs());
      // The last field ends with the closing brace and no comma; a field added after it must take
      // over this closer.
      objString.append("\n}"); //$NON-NLS-1$

      return objString.toString();
   }
}
