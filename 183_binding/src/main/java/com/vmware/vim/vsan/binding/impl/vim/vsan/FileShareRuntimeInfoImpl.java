package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareRuntimeInfo;

/**
 * File share runtime information
 */
public class FileShareRuntimeInfoImpl extends DynamicDataImpl implements FileShareRuntimeInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * Long rather than long, so null means no value was given; unboxing it without a check throws
    * NullPointerException. This class fixes no unit.
    */
   private Long usedCapacity;
   private String hostname;
   private String address;
   /**
    * vsanObjectUuids holds plain strings and accessPoints holds KeyValue entries; either may be
    * null or empty.
    */
   private String[] vsanObjectUuids;
   private KeyValue[] accessPoints;

   /**
    * Default constructor
    */
   public FileShareRuntimeInfoImpl() {
   }

   /**
    * Convenience constructor 
    */
   public FileShareRuntimeInfoImpl(
      Long usedCapacity,
      String hostname,
      String address,
      String[] vsanObjectUuids,
      KeyValue[] accessPoints) {
      // All values are stored by reference; the two arrays are shared with the caller, not copied.
      this.usedCapacity = usedCapacity;
      this.hostname = hostname;
      this.address = address;
      this.vsanObjectUuids = vsanObjectUuids;
      this.accessPoints = accessPoints;
   }


   /**
    * File share used capacity
    *
    * @return File share used capacity
    */
   public Long getUsedCapacity() {
      return this.usedCapacity;
   }

   /**
    * File share used capacity
    *
    * @param newUsedCapacity File share used capacity
    */
   public void setUsedCapacity(Long newUsedCapacity) {
      this.usedCapacity = newUsedCapacity;
   }


   /**
    * File share access hostname
    *
    * @return File share access hostname
    */
   public String getHostname() {
      return this.hostname;
   }

   /**
    * File share access hostname
    *
    * @param newHostname File share access hostname
    */
   public void setHostname(String newHostname) {
      this.hostname = newHostname;
   }


   /**
    * File share access file server IP address
    *
    * @return File share access file server IP address
    */
   public String getAddress() {
      return this.address;
   }

   /**
    * File share access file server IP address
    *
    * @param newAddress File share access file server IP address
    */
   public void setAddress(String newAddress) {
      this.address = newAddress;
   }


   /**
    * The list of uuids of VSAN objects
    *
    * @return The list of uuids of VSAN objects
    */
   public String[] getVsanObjectUuids() {
      return this.vsanObjectUuids;
   }

   /**
    * The list of uuids of VSAN objects
    *
    * @param newVsanObjectUuids The list of uuids of VSAN objects
    */
   public void setVsanObjectUuids(String[] newVsanObjectUuids) {
      this.vsanObjectUuids = newVsanObjectUuids;
   }


   /**
    * The list of access points if any
    *
    * @return The list of access points if any
    */
   public KeyValue[] getAccessPoints() {
      return this.accessPoints;
   }

   /**
    * The list of access points if any
    *
    * @param newAccessPoints The list of access points if any
    */
   public void setAccessPoints(KeyValue[] newAccessPoints) {
      this.accessPoints = newAccessPoints;
   }
   /**
    * Fields print in the order dynamicType, dynamicProperty, usedCapacity, hostname, address,
    * vsanObjectUuids, accessPoints. 280 is a starting capacity, and the builder grows past it.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.FileShareRuntimeInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for ( int i = 0; i < this.getDynamicProperty().length; ++i ) {
            objString.append("      ").append(
               StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null usedCapacity prints "null"; otherwise the number prints in decimal with no unit, so
      // 1048576 prints as 1048576.
      objString.append("   ").append("usedCapacity = ").append(
         this.getUsedCapacity()).append(",\n");
      objString.append("   ").append("hostname = ").append(
         this.getHostname()).append(",\n");
      objString.append("   ").append("address = ").append(
         this.getAddress()).append(",\n");
      objString.append("   ").append("vsanObjectUuids = ");
      if (this.getVsanObjectUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // String elements are appended as they are, with a comma after each but the last, so
         // {"x", "y"} yields "x," then "y".
         for ( int i = 0; i < this.getVsanObjectUuids().length; ++i ) {
            objString.append("      ").append(
               this.getVsanObjectUuids()[i]);
            if (i < this.getVsanObjectUuids().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("accessPoints = ");
      if (this.getAccessPoints() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for ( int i = 0; i < this.getAccessPoints().length; ++i ) {
            // KeyValue elements go through their own toString and StringUtil.indent, unlike the
            // plain string list above.
            objString.append("      ").append(
               StringUtil.indent(this.getAccessPoints()[i] + "", true));
            if (i < this.getAccessPoints().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // accessPoints is the last field, so only a newline follows it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
