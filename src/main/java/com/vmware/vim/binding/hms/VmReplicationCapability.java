package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object represents capabilities associated with
 * VM replication.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsVmReplicationCapability")
@data
@propertyOrder({"supportedQuiesceMode", "compressionSupported",
      "maxSupportedSourceDiskCapacity", "minRpo", "maxRpo", })
public class VmReplicationCapability extends DynamicDataImpl
{
   /**
    * Default serial version UID
    */
   private static final long serialVersionUID = 1L;

   // The mode is stored as a String, not as QuiesceMode, and nothing here checks the text against
   // the enum. QuiesceMode.valueOf accepts only the exact, case-sensitive constant name, such as
   // filesystem, and throws on anything else, including null.
   public String supportedQuiesceMode;
   public boolean compressionSupported;
   // The limit is a primitive that defaults to 0. A 2 TiB limit is stored as 2199023255552, well
   // within the range of a long.
   public long maxSupportedSourceDiskCapacity;
   // Both RPO values are primitives that default to 0. The constructor and setters store them as
   // given, with no check that minRpo stays at or below maxRpo. A 15-minute RPO is stored as 900.
   public long minRpo;
   public long maxRpo;

   /**
    * Default constructor.
    */
   public VmReplicationCapability()
   {
   }

   /**
    * This is a convenience constructor with the parameters of this class.
    * @param supportedQuiesceMode String.
    * @param compressionSupported Boolean.
    * @param maxSupportedSourceDiskCapacity Long.
    * @param minRpo Long.
    * @param maxRpo Long.
    */
   public VmReplicationCapability(String supportedQuiesceMode,
                                  boolean compressionSupported,
                                  long maxSupportedSourceDiskCapacity,
                                  long minRpo,
                                  long maxRpo)
   {
      this.supportedQuiesceMode = supportedQuiesceMode;
      this.compressionSupported = compressionSupported;
      this.maxSupportedSourceDiskCapacity = maxSupportedSourceDiskCapacity;
      this.minRpo = minRpo;
      this.maxRpo = maxRpo;
   }

   /**
    * The QuiesceMode defines the list of supported modes of
    * quiescing a virtual machine prior to taking a snapshot.
    *
    * @since HMS.VERSION_7
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsVmReplicationCapabilityQuiesceMode")
   public enum QuiesceMode
   {
      /**
       * Flush the in-memory data from the application, store it
       * in the persisent storage and restrict modifications to
       * the persistent storage.
       */
      application,
      /**
       * Flush the file system cache and make the file system
       * consistent before restricting modifications.
       */
      filesystem,
      /**
       * Neither flush any in-memory data nor make changes
       * to the file system before restricting modifications.
       * This mode can be used when the virtual machine can
       * continue functioning normally while the replication
       * is in progress.
       */
      none,
   }

   /**
    * Quiesce mode supported by the system. See QuiesceMode for
    * a list of possible values.
    * @see QuiesceMode
    */
   @versionClass(version7.class)
   public String getSupportedQuiesceMode()
   {
      return supportedQuiesceMode;
   }

   /**
    * Quiesce mode supported by the system. See QuiesceMode for
    * a list of possible values.
    * @see QuiesceMode
    */
   @versionClass(version7.class)
   public void setSupportedQuiesceMode(String supportedQuiesceMode)
   {
      this.supportedQuiesceMode = supportedQuiesceMode;
   }

   /**
    * Whether the system supports replicating data over a compressed
    * link.
    */
   @versionClass(version7.class)
   public boolean isCompressionSupported()
   {
      return compressionSupported;
   }

   /**
    * Whether the system supports replicating data over a compressed
    * link.
    */
   @versionClass(version7.class)
   public void setCompressionSupported(boolean compressionSupported)
   {
      this.compressionSupported = compressionSupported;
   }

   /**
    * Maximum capacity of source disk supported by the system, in bytes.
    */
   @versionClass(version7.class)
   public long getMaxSupportedSourceDiskCapacity()
   {
      return maxSupportedSourceDiskCapacity;
   }

   /**
    * Maximum capacity of source disk supported by the system, in bytes.
    */
   @versionClass(version7.class)
   public void setMaxSupportedSourceDiskCapacity(long maxSupportedSourceDiskCapacity)
   {
      this.maxSupportedSourceDiskCapacity = maxSupportedSourceDiskCapacity;
   }

   /**
    * Minimum Recover-Point-Objective required by the system, in seconds.
    */
   @versionClass(version7.class)
   public long getMinRpo()
   {
      return minRpo;
   }

   /**
    * Minimum Recover-Point-Objective required by the system, in seconds.
    */
   @versionClass(version7.class)
   public void setMinRpo(long minRpo)
   {
      this.minRpo = minRpo;
   }

   /**
    * Maximum Recover-Point-Objective required by the system, in seconds.
    */
   @versionClass(version7.class)
   public long getMaxRpo()
   {
      return maxRpo;
   }

   /**
    * Maximum Recover-Point-Objective required by the system, in seconds.
    */
   @versionClass(version7.class)
   public void setMaxRpo(long maxRpo)
   {
      this.maxRpo = maxRpo;
   }

   /**
    * Returns a string representation of this object.
    * @return A string representation of this object.
    */
   @Override
   public String toString()
   {
      // 280 is only an initial capacity for the builder.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(hms.VmReplicationCapability) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ")
      .append((getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
      if (getDynamicProperty() != null)
      {
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            objString.append((i < getDynamicProperty().length - 1) ? "," : "");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The mode string is printed raw, and an unset one shows as null.
      objString.append("   ").append("supportedQuiesceMode = ").append(getSupportedQuiesceMode()).append(",\n");
      objString.append("   ").append("compressionSupported = ").append(isCompressionSupported()).append(",\n");
      objString.append("   ").append("maxSupportedSourceDiskCapacity = ").append(getMaxSupportedSourceDiskCapacity()).append(",\n");
      objString.append("   ").append("minRpo = ").append(getMinRpo()).append(",\n");
      // This is the last property, so there is no trailing comma before the closing brace.
      objString.append("   ").append("maxRpo = ").append(getMaxRpo());
      objString.append("\n}");

      return objString.toString();
   }
}
