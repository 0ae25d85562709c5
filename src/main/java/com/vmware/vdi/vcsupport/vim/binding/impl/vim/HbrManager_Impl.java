/*
 * Concrete data holders for the replication VM info binding type and its nested progress info
 * type. Each class keeps its properties in private fields. The fields are filled either by the
 * no-argument constructor plus setters or all at once by the full constructor, and getters hand
 * them back exactly as stored, with no validation. ReplicationVmInfoImpl refers to a progress
 * object through the abstract ProgressInfo type, which ProgressInfoImpl extends. Both toString
 * methods print one property per line and end with the superclass's own toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.HbrManager;

/**
 * The outer class has no members of its own; it only groups the nested implementations under one
 * name, and the annotation asks the compiler to suppress all warnings for them.
 */
@SuppressWarnings("all")
public class HbrManager_Impl {
  public static class ReplicationVmInfoImpl extends HbrManager.ReplicationVmInfo {
     /**
      * Set explicitly so that Java serialization uses 1L instead of a UID computed from the class
      * structure; the nested class does the same.
      */
     private static final long serialVersionUID = 1L;
     
     private String state;
     /**
      * Typed as the abstract ProgressInfo, so any subclass may be stored here, not only
      * ProgressInfoImpl below; null is allowed.
      */
     private HbrManager.ReplicationVmInfo.ProgressInfo progressInfo;
     private String imageId;
     private Exception lastError;
     
     public ReplicationVmInfoImpl() {
     }

     /**
      * Assigns each argument to the field of the same name with no null or range checks, so new
      * ReplicationVmInfoImpl(s, null, id, null) leaves both object properties null.
      */
     public ReplicationVmInfoImpl(
             String state,
             HbrManager.ReplicationVmInfo.ProgressInfo progressInfo,
             String imageId,
             Exception lastError
         ) {
         this.state = state;
         this.progressInfo = progressInfo;
         this.imageId = imageId;
         this.lastError = lastError;
     }
     
     // property: state
     public String getState() {
         return state;
     }
     
     public void setState(String state) {
         this.state = state;
     }
     
     // property: progressInfo
     public HbrManager.ReplicationVmInfo.ProgressInfo getProgressInfo() {
         return progressInfo;
     }
     
     public void setProgressInfo(HbrManager.ReplicationVmInfo.ProgressInfo progressInfo) {
         this.progressInfo = progressInfo;
     }
     
     // property: imageId
     public String getImageId() {
         return imageId;
     }
     
     public void setImageId(String imageId) {
         this.imageId = imageId;
     }
     
     // property: lastError
     public Exception getLastError() {
         return lastError;
     }
     
     public void setLastError(Exception lastError) {
         this.lastError = lastError;
     }
     
     @Override
     public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.HbrManager_Impl.ReplicationVmInfoImpl");
         sb.append(":\n");
         sb.append("state");
         sb.append(" = ");
         sb.append(state);
         sb.append(",\n");
         sb.append("progressInfo");
         sb.append(" = ");
         // Nested objects print as class name, '@' and hex hash rather than their own toString. A
         // progress object whose hashCode is 255 shows as its class name followed by @ff, and its
         // byte counts are left out.
         if (progressInfo == null) {
           sb.append("null");
         } else {
           sb.append(progressInfo.getClass().getName());
                   sb.append('@');
                   sb.append(Integer.toHexString(progressInfo.hashCode()));
         }
         sb.append(",\n");
         sb.append("imageId");
         sb.append(" = ");
         sb.append(imageId);
         sb.append(",\n");
         sb.append("lastError");
         sb.append(" = ");
         // The error is shown the same way, so its message and stack trace never appear in this
         // output.
         if (lastError == null) {
           sb.append("null");
         } else {
           sb.append(lastError.getClass().getName());
                   sb.append('@');
                   sb.append(Integer.toHexString(lastError.hashCode()));
         }
         
         // Appended after the last property with no trailing comma, so the parent's own rendering
         // follows on a new line.
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
     }

     public static class ProgressInfoImpl extends HbrManager.ReplicationVmInfo.ProgressInfo {
        private static final long serialVersionUID = 1L;
        
        /**
         * Primitive counters read 0 until set, so an unset value cannot be told apart from a real
         * zero.
         */
        private int progress;
        private long bytesTransferred;
        private long bytesToTransfer;
        /**
         * Boxed Long, so null marks a checksum figure that was never supplied, unlike the
         * primitive counters above.
         */
        private Long checksumTotalBytes;
        private Long checksumComparedBytes;
        
        public ProgressInfoImpl() {
        }
        /**
         * The checksum arguments accept null. The three primitive arguments do not, so passing a
         * null Long expression for one of them throws NullPointerException on unboxing at the call
         * site.
         */
        public ProgressInfoImpl(
                int progress,
                long bytesTransferred,
                long bytesToTransfer,
                Long checksumTotalBytes,
                Long checksumComparedBytes
            ) {
            this.progress = progress;
            this.bytesTransferred = bytesTransferred;
            this.bytesToTransfer = bytesToTransfer;
            this.checksumTotalBytes = checksumTotalBytes;
            this.checksumComparedBytes = checksumComparedBytes;
        }
        
        // property: progress
        public int getProgress() {
            return progress;
        }
        
        public void setProgress(int progress) {
            this.progress = progress;
        }
        
        // property: bytesTransferred
        public long getBytesTransferred() {
            return bytesTransferred;
        }
        
        public void setBytesTransferred(long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
        }
        
        // property: bytesToTransfer
        public long getBytesToTransfer() {
            return bytesToTransfer;
        }
        
        public void setBytesToTransfer(long bytesToTransfer) {
            this.bytesToTransfer = bytesToTransfer;
        }
        
        // property: checksumTotalBytes
        public Long getChecksumTotalBytes() {
            return checksumTotalBytes;
        }
        
        public void setChecksumTotalBytes(Long checksumTotalBytes) {
            this.checksumTotalBytes = checksumTotalBytes;
        }
        
        // property: checksumComparedBytes
        public Long getChecksumComparedBytes() {
            return checksumComparedBytes;
        }
        
        public void setChecksumComparedBytes(Long checksumComparedBytes) {
            this.checksumComparedBytes = checksumComparedBytes;
        }
        
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(200);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.HbrManager_Impl.ReplicationVmInfoImpl.ProgressInfoImpl");
            sb.append(":\n");
            sb.append("progress");
            sb.append(" = ");
            sb.append(progress);
            sb.append(",\n");
            sb.append("bytesTransferred");
            sb.append(" = ");
            sb.append(bytesTransferred);
            sb.append(",\n");
            sb.append("bytesToTransfer");
            sb.append(" = ");
            sb.append(bytesToTransfer);
            sb.append(",\n");
            sb.append("checksumTotalBytes");
            sb.append(" = ");
            // A null Long prints as the text null, since StringBuilder.append(Object) goes through
            // String.valueOf.
            sb.append(checksumTotalBytes);
            sb.append(",\n");
            sb.append("checksumComparedBytes");
            sb.append(" = ");
            sb.append(checksumComparedBytes);
            
            sb.append("\ninherited from ");
            sb.append(super.toString());
            return sb.toString();
        }
     }
     
    }
}
