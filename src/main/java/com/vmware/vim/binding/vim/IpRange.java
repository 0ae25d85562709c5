package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * IpRange is a class representing a range of IP address from the given
 * prefix using the given number of bits.
 */
@versionClass(version9.class)
@wsdlName("IpRange")
@data
@propertyOrder({ "addressPrefix", "prefixLength" })
public class IpRange extends IpAddress {
   private static final long serialVersionUID = 1L;

   /** Left-most bits of the IP address */
   public String addressPrefix;

   /** Number of bits of the IP address in addressPrefix */
   public Integer prefixLength;

   public IpRange() {
   }

   // Takes only the fields that IpAddress holds: the form the Impl subclasses pass on.
   public IpRange(
         Boolean negate) {
      super(negate);
   }

   // The two own values follow negate in @propertyOrder order. Both are stored without any check.
   public IpRange(
      Boolean negate,
      String addressPrefix,
      Integer prefixLength
   ) {
      // negate belongs to IpAddress. Java requires this superclass call to run before any field of
      // this class is set.
      super(
         negate
      );
      this.addressPrefix = addressPrefix;
      // Per the field descriptions, an IPv4 prefix with a prefixLength of 24 fixes 24 of the 32
      // bits and leaves 8 free, so the range covers 2^8 = 256 addresses.
      this.prefixLength = prefixLength;
   }

   /**
    * @return Left-most bits of the IP address
    *
    */
   @versionClass(version9.class)
   public String getAddressPrefix() {
      return this.addressPrefix;
   }

   /**
    * Sets the property value.
    *
    * @param addressPrefix Left-most bits of the IP address
    *
    */
   @versionClass(version9.class)
   public void setAddressPrefix(String addressPrefix) {
      this.addressPrefix = addressPrefix;
   }

   /**
    * @return Number of bits of the IP address in addressPrefix
    *
    */
   @optional
   @versionClass(version9.class)
   public Integer getPrefixLength() {
      // prefixLength is @optional and boxed, so null means unset. Unboxing a null value into an
      // int throws NullPointerException. addressPrefix carries no @optional mark.
      return this.prefixLength;
   }

   /**
    * Sets the property value.
    *
    * @param prefixLength Number of bits of the IP address in addressPrefix
    *
    */
   @optional
   @versionClass(version9.class)
   public void setPrefixLength(Integer prefixLength) {
      this.prefixLength = prefixLength;
   }

   @Override
   public String toString() {
      // Own fields are printed first, followed by the IpAddress text after "inherited from ". A
      // null prefixLength prints as null.
      final StringBuilder objString = new StringBuilder(80)
         .append("com.vmware.vim.binding.vim.IpRange")
         .append(":\n")
         .append("addressPrefix = ")
         .append(this.addressPrefix)
         .append(",\n")
         .append("prefixLength = ")
         .append(this.prefixLength)
         .append("\n")
         .append("inherited from ")
         .append(super.toString());
      return objString.toString();
   }
}
