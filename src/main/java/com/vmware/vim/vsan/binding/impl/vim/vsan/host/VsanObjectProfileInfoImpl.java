package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanObjectProfileInfo;

/**
 * The Class VsanObjectProfileInfo
 */
public class VsanObjectProfileInfoImpl extends VsanObjectProfileInfo {

   /**
    * Links a vSAN object uuid to an SPBM profile id and that profile's generation number.
    */
   private static final long serialVersionUID = 1L;

   private String vsanObjectUuid;


   private String spbmProfileId;


   /**
    * Plain int, so it cannot be null. The no-arg constructor leaves it at 0, which cannot be told
    * apart from an explicitly set 0.
    */
   private int spbmProfileGenerationNum;


   /**
    * Instantiates a new instance.
    */
   public VsanObjectProfileInfoImpl() {
      super();
   }

   /**
    * Instantiates a new instance.
    *
    * @param vsanObjectUuid
    *           A new value for the <code>vsanObjectUuid</code> property.
    * @param spbmProfileId
    *           A new value for the <code>spbmProfileId</code> property.
    * @param spbmProfileGenerationNum
    *           A new value for the <code>spbmProfileGenerationNum</code> property.
    *
    */
   public VsanObjectProfileInfoImpl(
      String vsanObjectUuid,
      String spbmProfileId,
      int spbmProfileGenerationNum) {
      super();

      // There are no checks, so the uuid and profile id may be null or empty.
      this.vsanObjectUuid = vsanObjectUuid;
      this.spbmProfileId = spbmProfileId;
      this.spbmProfileGenerationNum = spbmProfileGenerationNum;
   }


   /**
    * Gets the vSAN object uuid.
    *
    * @return Return the vsanObjectUuid property.
    */
   @Override
   public String getVsanObjectUuid() {
      return this.vsanObjectUuid;
   }

   /**
    * Sets the vSAN object uuid.
    *
    * @param vsanObjectUuid
    *           The vsanObjectUuid property to set.
    */
   @Override
   public void setVsanObjectUuid(String vsanObjectUuid) {
      this.vsanObjectUuid = vsanObjectUuid;
   }

   /**
    * Gets the SPBM profile id.
    *
    * @return Return the spbmProfileId property.
    */
   @Override
   public String getSpbmProfileId() {
      return this.spbmProfileId;
   }

   /**
    * Sets the SPBM profile id.
    *
    * @param spbmProfileId
    *           The spbmProfileId property to set.
    */
   @Override
   public void setSpbmProfileId(String spbmProfileId) {
      this.spbmProfileId = spbmProfileId;
   }

   /**
    * Gets the SPBM profile generation number.
    *
    * @return Return the spbmProfileGenerationNum property.
    */
   @Override
   public int getSpbmProfileGenerationNum() {
      return this.spbmProfileGenerationNum;
   }

   /**
    * Sets the SPBM profile generation number.
    *
    * @param spbmProfileGenerationNum
    *           The spbmProfileGenerationNum property to set.
    */
   @Override
   public void setSpbmProfileGenerationNum(int spbmProfileGenerationNum) {
      this.spbmProfileGenerationNum = spbmProfileGenerationNum;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 200 is only the initial capacity.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.VsanObjectProfileInfo) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; ++i)
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("vsanObjectUuid = ");
      objString.append(this.getVsanObjectUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("spbmProfileId = ");
      objString.append(this.getSpbmProfileId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("spbmProfileGenerationNum = ");
      // Always printed as a number, while the two strings above may print as "null".
      objString.append(this.getSpbmProfileGenerationNum());
      objString.append("\n}");
      return objString.toString();
   }


}
