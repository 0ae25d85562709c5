/*
 * Guest CPU compatibility requirement that points to a host by ManagedObjectReference instead of
 * listing feature values. The constructor or setHost sets the reference, and getHost reads it back
 * unchanged; the no-argument constructor leaves it null. toString adds a host line after the
 * inherited dynamic type and properties.
 */
package com.vmware.vim.binding.impl.vpx.compatChecker;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.compatChecker.GuestCpuCompatRequirementsHost;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implicit guest CPU compatibility requirements, taken from the host
 * referenced by the "host" field.
 *
 */
public class GuestCpuCompatRequirementsHostImpl
      extends GuestCpuCompatRequirementsImpl
      implements GuestCpuCompatRequirementsHost {
   private static final long serialVersionUID = 1L;
   /**
    * May be null; toString checks for that and prints null without calling StringUtil.indent.
    */
   private ManagedObjectReference host;

   /**
    * Creates a GuestCpuCompatRequirementsHost data object.
    */
   public GuestCpuCompatRequirementsHostImpl() {
   }

   /**
    * Creates a GuestCpuCompatRequirementsHost data object with the
    *    specified parameters.
    * @param host - HostSystem managed object reference.
    */
   public GuestCpuCompatRequirementsHostImpl(ManagedObjectReference host) {
      // Stored as given, with no null check.
      this.host = host;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.GuestCpuCompatRequirementsHost#getHost()
    */
   public ManagedObjectReference getHost() {
      return host;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.GuestCpuCompatRequirementsHost#setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference)
    */
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vpx.compatChecker.GuestCpuCompatRequirementsHost) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Commas separate entries but none follows the last; an empty property array prints just
         // the header and the closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // The reference's own toString text goes through StringUtil.indent with the flag false,
         // unlike the true used for list elements above.
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      // Host is the final field, so the block ends with a newline and brace instead of a comma.
      objString.append("\n}");

      return objString.toString();
   }
}
