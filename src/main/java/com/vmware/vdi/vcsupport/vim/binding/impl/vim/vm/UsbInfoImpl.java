/*
 * Holds a USB device's description, vendor and product numbers, physical path, family and speed
 * string arrays, and a Summary object. The full constructor hands every argument to the UsbInfo
 * superclass constructor. It also stores every argument except the two dynamic ones in this
 * class's own fields, which the getters and setters read and write. toString prints those fields
 * and then the superclass's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.Summary;
import com.vmware.vim.binding.vim.vm.UsbInfo;

public class UsbInfoImpl extends UsbInfo {
   private static final long serialVersionUID = 1L;

   private java.lang.String description;

   /**
    * vendor and product are primitive ints, so they read 0 when never set rather than null.
    */
   private int vendor;

   private int product;

   private java.lang.String physicalPath;

   private java.lang.String[] family;

   private java.lang.String[] speed;

   private Summary summary;

   public UsbInfoImpl()
   {
   }

   /**
    * dynamicType and dynamicProperty go only to the superclass. This class keeps no fields or
    * accessors for them.
    */
   public UsbInfoImpl(
      java.lang.String dynamicType,
      java.lang.String[] dynamicProperty,
      java.lang.String description,
      int vendor,
      int product,
      java.lang.String physicalPath,
      java.lang.String[] family,
      java.lang.String[] speed,
      Summary summary)
   {
      // The setters below assign only this class's fields, so a value changed through them is not
      // passed on to the superclass.
      super(dynamicType, dynamicProperty, description, vendor, product, physicalPath, family, speed, summary);
      this.description = description;
      this.vendor = vendor;
      this.product = product;
      this.physicalPath = physicalPath;
      // Both arrays are kept by reference, so editing the caller's array afterwards changes what
      // getFamily and getSpeed return.
      this.family = family;
      this.speed = speed;
      this.summary = summary;
   }

   public java.lang.String getDescription()
   {
      return this.description;
   }

   public void setDescription(java.lang.String description)
   {
      this.description = description;
   }

   public int getVendor()
   {
      return this.vendor;
   }

   public void setVendor(int vendor)
   {
      this.vendor = vendor;
   }

   public int getProduct()
   {
      return this.product;
   }

   public void setProduct(int product)
   {
      this.product = product;
   }

   public java.lang.String getPhysicalPath()
   {
      return this.physicalPath;
   }

   public void setPhysicalPath(java.lang.String physicalPath)
   {
      this.physicalPath = physicalPath;
   }

   public java.lang.String[] getFamily()
   {
      return this.family;
   }

   public void setFamily(java.lang.String[] family)
   {
      this.family = family;
   }

   public java.lang.String[] getSpeed()
   {
      return this.speed;
   }

   public void setSpeed(java.lang.String[] speed)
   {
      this.speed = speed;
   }

   public Summary getSummary()
   {
      return this.summary;
   }

   public void setSummary(Summary summary)
   {
      this.summary = summary;
   }

   public java.lang.String toString()
   {
      java.lang.StringBuilder sb = new java.lang.StringBuilder(280);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.UsbInfoImpl");
      sb.append(":\n");

      sb.append("description = ");
      sb.append(this.description);
      sb.append(",\n");

      sb.append("vendor = ");
      sb.append(this.vendor);
      sb.append(",\n");

      sb.append("product = ");
      sb.append(this.product);
      sb.append(",\n");

      sb.append("physicalPath = ");
      sb.append(this.physicalPath);
      sb.append(",\n");

      // Appending an array uses String.valueOf, which gives the array's type and identity hash,
      // not its elements.
      sb.append("family = ");
      sb.append(this.family);
      sb.append(",\n");

      sb.append("speed = ");
      sb.append(this.speed);
      sb.append(",\n");

      // Summary is shown only as its class name and hex hash code, so its own fields are not
      // printed.
      sb.append("summary = ");
      if (this.summary == null) {
        sb.append("null");
      } else {
        sb.append(this.summary.getClass().getName());
        sb.append("@");
        sb.append(java.lang.Integer.toHexString(this.summary.hashCode()));
      }
   sb.append("\ninherited from ");
   sb.append(super.toString());

      return sb.toString();
   }

}
