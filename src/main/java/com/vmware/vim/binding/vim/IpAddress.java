/*
 * Represents an IP address expression with no fields of its own, carrying only the negate flag of
 * NegatableExpression.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("IpAddress")
@data
public class IpAddress extends NegatableExpression {
   private static final long serialVersionUID = 1L;

   public IpAddress() {
   }

   public IpAddress(Boolean negate) {
      super(negate);
   }

   @Override
   public String toString() {
      // A capacity of 0 only makes the builder grow on its first append. With no fields, ":\n" is
      // followed directly by "\ninherited from", which leaves an empty line in the output.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.IpAddress");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
