/*
 * Records which host lacked a feature that a migration needed: a flag for source versus
 * destination, the host's name, and a managed object reference to that host. These are filled by
 * the three-argument constructor or by the individual setters. toString prints the inherited
 * faultCause and faultMessage, followed by these three fields in the same order as the
 * propertyOrder annotation.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A MigrationFeatureNotSupported fault is thrown when a feature needed for
 * the migration is not supported by a host. The information in this fault
 * includes the host (source or destination) on which it failed.
 */
@versionClass(version2.class)
@wsdlName("MigrationFeatureNotSupported")
@propertyOrder({"atSourceHost", "failedHostName", "failedHost"})
@fullyQualifiedEvdatixName("vim.fault.MigrationFeatureNotSupported")
public class MigrationFeatureNotSupported extends MigrationFault
{
   private static final long serialVersionUID = 1L;

   /**
    * A flag to indicate whether the unsupported feature exists at the
    * source host (true) or the destination host (false).
    */
   @versionClass(version2.class)
   private boolean atSourceHost;

   /**
    * Name of the host (source or destination) that doesn't support
    * the specified feature.
    */
   @versionClass(version2.class)
   private String failedHostName;

   /**
    * Reference to the host (source or destination) that doesn't support the
    * specified feature.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   private ManagedObjectReference failedHost;

   // With this constructor atSourceHost starts as false, which by the field's meaning points at
   // the destination host, and both host fields start null.
   public MigrationFeatureNotSupported() {
   }

   // Stores all three values as given, with no checks; a null name or reference is kept and later
   // printed as null.
   public MigrationFeatureNotSupported(final boolean atSourceHost, final String failedHostName, final ManagedObjectReference failedHost)
   {
      this.atSourceHost = atSourceHost;
      this.failedHostName = failedHostName;
      this.failedHost = failedHost;
   }

   @versionClass(version2.class)
   public boolean isAtSourceHost()
   {
      return atSourceHost;
   }

   @versionClass(version2.class)
   public void setAtSourceHost(final boolean atSourceHost)
   {
      this.atSourceHost = atSourceHost;
   }

   @versionClass(version2.class)
   public String getFailedHostName()
   {
      return failedHostName;
   }

   @versionClass(version2.class)
   public void setFailedHostName(final String failedHostName)
   {
      this.failedHostName = failedHostName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   public ManagedObjectReference getFailedHost()
   {
      return failedHost;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   public void setFailedHost(final ManagedObjectReference failedHost)
   {
      this.failedHost = failedHost;
   }

   @Override
   public String toString()
   {
      // Capacity 200 is only an initial size; longer output just grows the builder.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.MigrationFeatureNotSupported) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("atSourceHost = ");
      // The primitive flag is appended as the text true or false and can never print as null.
      objString.append(this.isAtSourceHost());
      objString.append(",\n");
      objString.append("   ").append("failedHostName = ");
      // StringBuilder appends a null String as the four characters null, so no explicit null
      // branch is needed here, unlike for failedHost below.
      objString.append(this.getFailedHostName());
      objString.append(",\n");
      objString.append("   ").append("failedHost = ");
      if (getFailedHost() == null)
      {
         objString.append("null");
      }
      else
      {
         // The reference goes through its own toString and then StringUtil.indent with flag false,
         // the same treatment faultCause gets.
         objString.append(StringUtil.indent("" + getFailedHost(), false));
      }
      // failedHost is the last entry, so the block closes without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
