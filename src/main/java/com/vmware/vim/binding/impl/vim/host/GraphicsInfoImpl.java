package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.GraphicsInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes a host's graphics device and the virtual
 * machines which are utilizing it.
 */
public class GraphicsInfoImpl extends GraphicsInfo {
   //-- Property specific members.

   private static final long serialVersionUID = 1L;

   private String deviceName;
   private String vendorName;
   private String pciId;
   private String graphicsType;
   /**
    * Primitive long in kilobytes. The no-argument constructor leaves it at 0, which cannot be told
    * apart from a real zero. For example, 4194304 means 4194304 × 1024 bytes, which is 4 GiB.
    */
   private long memorySizeInKB;
   /**
    * These are references, not VirtualMachine objects. The array is kept as passed, with no copy,
    * and may be null.
    */
   private ManagedObjectReference[] vm;
   //-- End property specific members.


   /**
    * Creates an instance with all properties unset.
    */
   public GraphicsInfoImpl() {
   }

   /**
    * Creates an instance with the given property values.
    * 
    * @param deviceName
    *           the <code>deviceName</code> value. May be null.
    * @param vendorName
    *           the <code>vendorName</code> value. May be null.
    * @param pciId
    *           the <code>pciId</code> value. May be null.
    * @param graphicsType
    *           the <code>graphicsType</code> value. May be null.
    * @param memorySizeInKB
    *           the <code>memorySizeInKB</code> value.
    * @param vm
    *           the <code>vm</code> value. May be null.
    */
   public GraphicsInfoImpl(
      final String deviceName,
      final String vendorName,
      final String pciId,
      final String graphicsType,
      final long memorySizeInKB,
      final ManagedObjectReference[] vm)
   {
      //-- Set the properties of this class.

      this.deviceName = deviceName;
      this.vendorName = vendorName;
      this.pciId = pciId;
      this.graphicsType = graphicsType;
      // Copied as a primitive with no unit conversion, so callers must pass kilobytes.
      this.memorySizeInKB = memorySizeInKB;
      // Stores the caller's array itself, so later writes into it change this object.
      this.vm = vm;
      //-- End set the properties of this class.

   }

   /**
    * <span>getDeviceName</span> gets the value of the <code>deviceName</code>
    * property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>xsd:string</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * The device name of this graphics device.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>deviceName</code> property.
    * @see #setDeviceName(java.lang.String)
    */
   @Override
   public String getDeviceName() {
      return deviceName;
   }

   /**
    * <span>setDeviceName</span> sets the value of the <code>deviceName</code>
    * property.
    * 
    * @param deviceName
    *           the new <code>deviceName</code> value. May be null.
    * @see #getDeviceName()
    */
   @Override
   public void setDeviceName(
      final String deviceName)
   {
      this.deviceName = deviceName;
   }

   /**
    * <span>getVendorName</span> gets the value of the <code>vendorName</code>
    * property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>xsd:string</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * The vendor name of the graphics device.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>vendorName</code> property.
    * @see #setVendorName(java.lang.String)
    */
   @Override
   public String getVendorName() {
      return vendorName;
   }

   /**
    * <span>setVendorName</span> sets the value of the <code>vendorName</code>
    * property.
    * 
    * @param vendorName
    *           the new <code>vendorName</code> value. May be null.
    * @see #getVendorName()
    */
   @Override
   public void setVendorName(
      final String vendorName)
   {
      this.vendorName = vendorName;
   }

   /**
    * <span>getPciId</span> gets the value of the <code>pciId</code> property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>xsd:string</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * The PCI ID of the graphics device.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>pciId</code> property.
    * @see #setPciId(java.lang.String)
    */
   @Override
   public String getPciId() {
      return pciId;
   }

   /**
    * <span>setPciId</span> sets the value of the <code>pciId</code> property.
    * 
    * @param pciId
    *           the new <code>pciId</code> value. May be null.
    * @see #getPciId()
    */
   @Override
   public void setPciId(
      final String pciId)
   {
      this.pciId = pciId;
   }

   /**
    * <span>getGraphicsType</span> gets the value of the
    * <code>graphicsType</code> property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>xsd:string</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * The type of the graphics device.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>graphicsType</code> property.
    * @see #setGraphicsType(java.lang.String)
    */
   @Override
   public String getGraphicsType() {
      return graphicsType;
   }

   /**
    * <span>setGraphicsType</span> sets the value of the
    * <code>graphicsType</code> property.
    * 
    * @param graphicsType
    *           the new <code>graphicsType</code> value. May be null.
    * @see #getGraphicsType()
    */
   @Override
   public void setGraphicsType(
      final String graphicsType)
   {
      this.graphicsType = graphicsType;
   }

   /**
    * <span>getMemorySizeInKB</span> gets the value of the
    * <code>memorySizeInKB</code> property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>xsd:long</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * The memory size of the graphics device, in kilobytes.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>memorySizeInKB</code> property.
    * @see #setMemorySizeInKB(long)
    */
   @Override
   public long getMemorySizeInKB() {
      // Returned as stored, in kilobytes; dividing by 1024 gives megabytes, so 2097152 gives 2048.
      return memorySizeInKB;
   }

   /**
    * <span>setMemorySizeInKB</span> sets the value of the
    * <code>memorySizeInKB</code> property.
    * 
    * @param memorySizeInKB
    *           The <code>memorySizeInKB</code> value.
    * @see #getMemorySizeInKB()
    */
   @Override
   public void setMemorySizeInKB(
      final long memorySizeInKB)
   {
      this.memorySizeInKB = memorySizeInKB;
   }

   /**
    * <span>getVm</span> gets the value of the <code>vm</code> property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>References to vim.VirtualMachine</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * The virtual machines using this graphics device.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>vm</code> property.
    * @see #setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference[])
    */
   @Override
   public ManagedObjectReference[] getVm() {
      // Returns the stored array itself, so writing into it changes this object.
      return vm;
   }

   /**
    * <span>setVm</span> sets the value of the <code>vm</code> property.
    * 
    * @param vm
    *           the new <code>vm</code> value. May be null.
    * @see #getVm()
    */
   @Override
   public void setVm(
      final ManagedObjectReference[] vm)
   {
      // Replaces the reference only; the old array is not cleared.
      this.vm = vm;
   }

   /**
    * Returns the string representation of the properties along with the
    * inherited properties of the object.
    * 
    * @return the string representation.
    */
   @Override
   public String toString() {
      // 320 is only the starting capacity; the builder grows for long vm lists.
      final StringBuilder sb = new StringBuilder(320);

      //-- Append a heading with the type of the object. 

      sb.append("(vim.host.GraphicsInfo) {\n");
      //-- Append the inherited properties.

      sb.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty").append(" = ");

      // A null array prints null; an empty one prints empty brackets.
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");	// Append a comma after all but the last element.
            }

            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");

      //-- Append the properties of this type.

      sb.append("   ").append("deviceName").append(" = ").append(this.getDeviceName()).append(",\n");
      sb.append("   ").append("vendorName").append(" = ").append(this.getVendorName()).append(",\n");
      // A null string is appended as the text null, so these properties need no explicit check.
      sb.append("   ").append("pciId").append(" = ").append(this.getPciId()).append(",\n");
      sb.append("   ").append("graphicsType").append(" = ").append(this.getGraphicsType()).append(",\n");
      // The long is written as plain decimal digits with no unit suffix, so a reader must know the
      // value is in kilobytes.
      sb.append("   ").append("memorySizeInKB").append(" = ").append(this.getMemorySizeInKB()).append(",\n");
      sb.append("   ").append("vm").append(" = ");

      if (this.getVm() == null) {
         sb.append("null");
      } else {
         // The heading names the referenced type rather than the Java element type
         // ManagedObjectReference.
         sb.append("(vim.VirtualMachine) [\n");

         for (int i = 0; i < this.getVm().length; ++i) {
            // String concatenation turns a null reference into the text null rather than throwing.
            sb.append("      ").append(StringUtil.indent("" + this.getVm()[i], true));

            if (i < this.getVm().length - 1) {
               // For three elements, commas follow indexes 0 and 1 only.
               sb.append(",");	// Append a comma after all but the last element.
            }

            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // vm is the last property, so its entry ends with a newline and no comma.
      sb.append("\n");

      sb.append("}");

      return sb.toString();
   }

}
