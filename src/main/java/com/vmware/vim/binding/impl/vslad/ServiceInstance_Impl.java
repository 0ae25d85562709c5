/*
 * Defines plain data holders, one per nested interface of ServiceInstance, each extending
 * DynamicDataImpl. Every holder keeps its values in private fields. It fills them through an
 * all-fields constructor or through setters, and returns them unchanged through getters. None of
 * the classes validates, normalizes or derives any value. RequestInfoImpl and MethodInfoImpl hold
 * TimeVal and TimeSpec references instead of raw numbers, so they point to objects built
 * separately. Each toString lists the class name, then one "name = value" line per field, then the
 * text from the superclass toString.
 */
package com.vmware.vim.binding.impl.vslad;

import com.vmware.vim.binding.vslad.ServiceInstance;

/**
 * Has no fields or methods of its own and only groups the nested static classes, so each can be
 * built without an outer instance.
 */
public class ServiceInstance_Impl {
   
   
   /**
    * Keeps three independent strings; each stays null until a constructor argument or a setter
    * supplies it.
    */
   public static class AgentInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements ServiceInstance.AgentInfo {
     
      /**
       * Java serialization compares this id when reading an instance back, so changing it stops
       * earlier serialized forms from loading.
       */
      private static final long serialVersionUID = 1;
      
      private java.lang.String version;
      private java.lang.String systemName;
      private java.lang.String productName;
     
      /**
       * Leaves every field null, which toString then prints as "null".
       */
      public AgentInfoImpl() {
      }
     
      /**
       * Arguments are stored in the order version, systemName, productName with no null check, so
       * passing them in a different order still compiles.
       */
      public AgentInfoImpl(java.lang.String version, java.lang.String systemName, java.lang.String productName) {
         this.version = version;
         this.systemName = systemName;
         this.productName = productName;
      }
     
      public java.lang.String getVersion() {
         return version;
      }
     
      public void setVersion(java.lang.String version) {
         this.version = version;
      }
     
      public java.lang.String getSystemName() {
         return systemName;
      }
     
      public void setSystemName(java.lang.String systemName) {
         this.systemName = systemName;
      }
     
      public java.lang.String getProductName() {
         return productName;
      }
     
      public void setProductName(java.lang.String productName) {
         this.productName = productName;
      }
     
      public String toString() {
         // The capacity of 120 only sizes the first buffer, and longer text grows it
         // automatically.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vslad.ServiceInstance_Impl.AgentInfoImpl");
         objString.append(":\n");
         objString.append("version").append(" = ").append(version).append(",\n");
         objString.append("systemName").append(" = ").append(systemName).append(",\n");
         // The last field ends with a bare newline instead of ",\n". For values x, y and z the
         // lines read "version = x,", "systemName = y," and "productName = z".
         objString.append("productName").append(" = ").append(productName).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Stores the three counts side by side with no relation enforced. Nothing computes bytesUsed
    * from sectorSize times sectorCount or checks that it fits within them.
    */
   public static class DiskSizeInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements ServiceInstance.DiskSizeInfo {
     
      private static final long serialVersionUID = 1;
      
      private long sectorSize;
      private long sectorCount;
      private long bytesUsed;
     
      /**
       * All three counts start at zero.
       */
      public DiskSizeInfoImpl() {
      }
     
      /**
       * All three parameters are long, so swapping two arguments compiles silently and stores the
       * wrong values.
       */
      public DiskSizeInfoImpl(long sectorSize, long sectorCount, long bytesUsed) {
         this.sectorSize = sectorSize;
         this.sectorCount = sectorCount;
         this.bytesUsed = bytesUsed;
      }
     
      public long getSectorSize() {
         return sectorSize;
      }
     
      public void setSectorSize(long sectorSize) {
         this.sectorSize = sectorSize;
      }
     
      public long getSectorCount() {
         return sectorCount;
      }
     
      public void setSectorCount(long sectorCount) {
         this.sectorCount = sectorCount;
      }
     
      public long getBytesUsed() {
         return bytesUsed;
      }

      public void setBytesUsed(long bytesUsed) {
         this.bytesUsed = bytesUsed;
      }
     
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vslad.ServiceInstance_Impl.DiskSizeInfoImpl");
         objString.append(":\n");
         // For DiskSizeInfoImpl(512, 8, 100) the field lines read "sectorSize = 512,",
         // "sectorCount = 8," and "bytesUsed = 100".
         objString.append("sectorSize").append(" = ").append(sectorSize).append(",\n");
         objString.append("sectorCount").append(" = ").append(sectorCount).append(",\n");
         objString.append("bytesUsed").append(" = ").append(bytesUsed).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }
   
   /**
    * Holds a pair of longs as given. No carry moves an oversized tv_usec into tv_sec, and negative
    * values are accepted.
    */
   public static class TimeValImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements ServiceInstance.TimeVal {
     
      private static final long serialVersionUID = 1;
      
      private long tv_sec;
      private long tv_usec;
     
      public TimeValImpl() {
      }
     
      /**
       * Takes tv_sec first and tv_usec second.
       */
      public TimeValImpl(long tv_sec, long tv_usec) {
         this.tv_sec = tv_sec;
         this.tv_usec = tv_usec;
      }
     
      public long getTv_sec() {
         return tv_sec;
      }
     
      public void setTv_sec(long tv_sec) {
         this.tv_sec = tv_sec;
      }
     
      public long getTv_usec() {
         return tv_usec;
      }
     
      public void setTv_usec(long tv_usec) {
         this.tv_usec = tv_usec;
      }
     
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vslad.ServiceInstance_Impl.TimeValImpl");
         objString.append(":\n");
         // TimeValImpl(3, 250) prints "tv_sec = 3," followed by "tv_usec = 250".
         objString.append("tv_sec").append(" = ").append(tv_sec).append(",\n");
         objString.append("tv_usec").append(" = ").append(tv_usec).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }
   
   /**
    * Has the same shape as TimeValImpl, but its second field is tv_nsec. The two are separate
    * types, so one cannot be passed where the other is expected. Values are stored without
    * normalization.
    */
   public static class TimeSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements ServiceInstance.TimeSpec {
     
      private static final long serialVersionUID = 1;
      
      private long tv_sec;
      private long tv_nsec;
     
      public TimeSpecImpl() {
      }
     
      public TimeSpecImpl(long tv_sec, long tv_nsec) {
         this.tv_sec = tv_sec;
         this.tv_nsec = tv_nsec;
      }
     
      public long getTv_sec() {
         return tv_sec;
      }
     
      public void setTv_sec(long tv_sec) {
         this.tv_sec = tv_sec;
      }
     
      public long getTv_nsec() {
         return tv_nsec;
      }
     
      public void setTv_nsec(long tv_nsec) {
         this.tv_nsec = tv_nsec;
      }
     
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vslad.ServiceInstance_Impl.TimeSpecImpl");
         objString.append(":\n");
         // TimeSpecImpl(2, 40) prints "tv_sec = 2," followed by "tv_nsec = 40".
         objString.append("tv_sec").append(" = ").append(tv_sec).append(",\n");
         objString.append("tv_nsec").append(" = ").append(tv_nsec).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Combines a thread id, a TimeVal start, a TimeSpec elapsed value and two strings. It performs
    * no timing itself and only keeps what callers set.
    */
   public static class RequestInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements ServiceInstance.RequestInfo {
     
      private static final long serialVersionUID = 1;
      
      private long threadID;
      /**
       * Both time fields accept any implementation of their interface. The reference passed in is
       * stored as is, so later changes made through it by the caller show up here.
       */
      private ServiceInstance.TimeVal startTime;
      private ServiceInstance.TimeSpec elapsedTime;
      private String methodName;
      private String requestDetail;
     
      public RequestInfoImpl() {
      }
     
      /**
       * Arguments map one-to-one onto the fields in declaration order. Null time values are
       * accepted, and toString handles them.
       */
      public RequestInfoImpl(long threadID,
                             ServiceInstance.TimeVal startTime,
                             ServiceInstance.TimeSpec elapsedTime,
                             String methodName,
                             String requestDetail) {
         this.threadID = threadID;
         this.startTime = startTime;
         this.elapsedTime = elapsedTime;
         this.methodName = methodName;
         this.requestDetail = requestDetail;
      }
     
      public long getThreadID() {
         return threadID;
      }
     
      public void setThreadID(long threadID) {
         this.threadID = threadID;
      }
     
      public ServiceInstance.TimeVal getStartTime() {
         return startTime;
      }
     
      /**
       * Replaces the stored reference instead of copying fields into the existing object.
       */
      public void setStartTime(ServiceInstance.TimeVal startTime) {
         this.startTime = startTime;
      }
     
      public ServiceInstance.TimeSpec getElapsedTime() {
         return elapsedTime;
      }
     
      public void setElapsedTime(ServiceInstance.TimeSpec elapsedTime) {
         this.elapsedTime = elapsedTime;
      }
     
      public String getMethodName() {
         return methodName;
      }
     
      public void setMethodName(String methodName) {
         this.methodName = methodName;
      }
     
      public String getRequestDetail() {
         return requestDetail;
      }
     
      public void setRequestDetail(String requestDetail) {
         this.requestDetail = requestDetail;
      }
     
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vslad.ServiceInstance_Impl.RequestInfoImpl");
         objString.append(":\n");
         objString.append("threadID").append(" = ").append(threadID).append(",\n");
         objString.append("startTime").append(" = ");
         // The null check comes first because calling getClass() on a null reference would throw
         // NullPointerException.
         if (startTime == null) {
            objString.append("null");
         } else {
            // Prints the runtime class name and the hash code in hex instead of the nested
            // object's own toString, so the time values themselves do not appear. A hash code of
            // 255 prints as "@ff".
            objString.append(startTime.getClass().getName()).append("@").append(Integer.toHexString(startTime.hashCode()));
         }
         objString.append(",\n");
         objString.append("elapsedTime").append(" = ");
         if (elapsedTime == null) {
            objString.append("null");
         } else {
            objString.append(elapsedTime.getClass().getName()).append("@").append(Integer.toHexString(elapsedTime.hashCode()));
         }
         objString.append(",\n");
         // StringBuilder.append writes a null String as the text "null", so these string fields
         // need no explicit check.
         objString.append("methodName").append(" = ").append(methodName).append(",\n");
         objString.append("requestDetail").append(" = ").append(requestDetail).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }
      
   /**
    * Holds one method name with a call count and three TimeSpec references. Nothing here updates
    * count and the times together, keeps min at or below max, or checks that total matches the
    * count.
    */
   public static class MethodInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements ServiceInstance.MethodInfo {
     
      private static final long serialVersionUID = 1;
      
      private String methodName;
      /**
       * Starts at zero when the no-argument constructor is used.
       */
      private long count;
      private ServiceInstance.TimeSpec elapsedTimeMin;
      private ServiceInstance.TimeSpec elapsedTimeMax;
      private ServiceInstance.TimeSpec elapsedTimeTotal;
     
      public MethodInfoImpl() {
      }
     
      /**
       * Stores each argument as given, including null time references.
       */
      public MethodInfoImpl(String methodName,
                            long count,
                            ServiceInstance.TimeSpec elapsedTimeMin,
                            ServiceInstance.TimeSpec elapsedTimeMax,
                            ServiceInstance.TimeSpec elapsedTimeTotal) {
         this.methodName = methodName;
         this.count = count;
         this.elapsedTimeMin = elapsedTimeMin;
         this.elapsedTimeMax = elapsedTimeMax;
         this.elapsedTimeTotal = elapsedTimeTotal;
      }
     
      public String getMethodName() {
         return methodName;
      }
     
      public void setMethodName(String methodName) {
         this.methodName = methodName;
      }
     
      public long getCount() {
         return count;
      }
     
      public void setCount(long count) {
         this.count = count;
      }
     
      public ServiceInstance.TimeSpec getElapsedTimeMin() {
         return elapsedTimeMin;
      }
     
      public void setElapsedTimeMin(ServiceInstance.TimeSpec elapsedTimeMin) {
         this.elapsedTimeMin = elapsedTimeMin;
      }
     
      public ServiceInstance.TimeSpec getElapsedTimeMax() {
         return elapsedTimeMax;
      }
     
      public void setElapsedTimeMax(ServiceInstance.TimeSpec elapsedTimeMax) {
         this.elapsedTimeMax = elapsedTimeMax;
      }
     
      public ServiceInstance.TimeSpec getElapsedTimeTotal() {
         return elapsedTimeTotal;
      }
     
      public void setElapsedTimeTotal(ServiceInstance.TimeSpec elapsedTimeTotal) {
         this.elapsedTimeTotal = elapsedTimeTotal;
      }
     
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vslad.ServiceInstance_Impl.MethodInfoImpl");
         objString.append(":\n");
         objString.append("methodName").append(" = ").append(methodName).append(",\n");
         objString.append("count").append(" = ").append(count).append(",\n");
         objString.append("elapsedTimeMin").append(" = ");
         if (elapsedTimeMin == null) {
            objString.append("null");
         } else {
            // Each time field is printed by its class name and hex hash code rather than by its
            // contents, just as in RequestInfoImpl.
            objString.append(elapsedTimeMin.getClass().getName()).append("@").append(Integer.toHexString(elapsedTimeMin.hashCode()));
         }
         objString.append(",\n");
         objString.append("elapsedTimeMax").append(" = ");
         if (elapsedTimeMax == null) {
            objString.append("null");
         } else {
            objString.append(elapsedTimeMax.getClass().getName()).append("@").append(Integer.toHexString(elapsedTimeMax.hashCode()));
         }
         objString.append(",\n");
         objString.append("elapsedTimeTotal").append(" = ");
         if (elapsedTimeTotal == null) {
            objString.append("null");
         } else {
            objString.append(elapsedTimeTotal.getClass().getName()).append("@").append(Integer.toHexString(elapsedTimeTotal.hashCode()));
         }
         // This newline closes the last field, which has no trailing comma, before the superclass
         // text is added.
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }
}
