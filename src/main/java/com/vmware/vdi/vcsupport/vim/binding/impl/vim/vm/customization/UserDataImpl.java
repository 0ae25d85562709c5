package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.NameGenerator;
import com.vmware.vim.binding.vim.vm.customization.UserData;

/**
 * User details plus a computer-name generator. All four fields are nullable and are stored as
 * given without checks.
 */
public
class UserDataImpl extends UserData {
   /**
    * Fixed serial version. Changing it breaks deserializing instances that were written earlier.
    */
   private static final long  serialVersionUID     = 1L;

   private String             fullName;

   private String             orgName;

   private NameGenerator      computerName;

   private String             productId;

   public  UserDataImpl() {
   }

   public  UserDataImpl(String        fullName,
                        String        orgName,
                        NameGenerator computerName,
                        String        productId) {
      this.fullName = fullName;
      this.orgName = orgName;
      this.computerName = computerName;
      this.productId = productId;
   }

   @Override
   public String
   getFullName() {
      return fullName;
   }

   @Override
   public void
   setFullName(String fullName) {
      this.fullName = fullName;
   }

   @Override
   public String
   getOrgName() {
      return orgName;
   }

   @Override
   public void
   setOrgName(String orgName) {
      this.orgName = orgName;
   }

   @Override
   public NameGenerator
   getComputerName() {
      return computerName;
   }

   @Override
   public void
   setComputerName(NameGenerator computerName) {
      this.computerName = computerName;
   }

   @Override
   public String
   getProductId() {
      return productId;
   }

   @Override
   public void
   setProductId(String productId) {
      this.productId = productId;
   }

   @Override
   public String
   toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.UserDataImpl");
      buf.append(":\n");

      buf.append("fullName = ");
      // Strings are appended directly, so their full values appear and null becomes "null".
      buf.append(fullName);
      buf.append(",\n");

      buf.append("orgName = ");
      buf.append(orgName);
      buf.append(",\n");

      buf.append("computerName = ");
      // The generator shows only as class name and hex hashCode, so its settings never appear
      // here.
      if (computerName == null) {
         buf.append("null");
      } else {
         buf.append(computerName.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(computerName.hashCode()));
      }
      buf.append(",\n");

      buf.append("productId = ");
      // The last field has no trailing comma. The inherited block follows on a new line.
      buf.append(productId);

      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
