package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("ClusterRemediationPrecheckFailure")
@propertyOrder({
   "host",
})
public class ClusterRemediationPrecheckFailure
   extends RemediateFailure
{

   private static final long serialVersionUID = 1L;

   // This property is optional and may be null. The no-arg constructor leaves it null.
   @versionClass(version1.class)
   @optional
   private String host;

   public ClusterRemediationPrecheckFailure() {
   }

   // reason goes to the RemediateFailure constructor; only host is stored in this class.
   public ClusterRemediationPrecheckFailure(
         String reason,
         String host)
   {
      super(reason);
      this.host = host;
   }

   /**
    * Getter for the host property.
    * <p>
    *
    * @return the value of the host property.
    */
   @versionClass(version1.class)
   @optional
   public String getHost() {
      return this.host;
   }

   /**
    * Setter for the host property.
    * <p>
    *
    * @param host
    * The value to assign to the host property for this object.
    */
   @versionClass(version1.class)
   @optional
   public void setHost(String host) {
      this.host = host;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.ClusterRemediationPrecheckFailure");
      objString.append(":\n");
      objString.append("host = ");
      // An unset host prints as "host = null". Example: host h1 gives "host = h1", then the
      // inherited text.
      objString.append(this.host);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
