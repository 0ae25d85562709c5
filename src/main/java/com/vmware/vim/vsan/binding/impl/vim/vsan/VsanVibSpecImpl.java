/*
 * Describes a request against one host: a host reference plus two URL strings, each paired with a
 * string named as a checksum. The class only stores and returns these values; no download, hashing
 * or comparison happens here. toString prints the host and all four strings in field order after
 * the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVibSpec;

public class VsanVibSpecImpl extends DynamicDataImpl implements VsanVibSpec
{
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference host;
   /**
    * Each URL sits next to its checksum string, metaUrl with metaSha1Sum and vibUrl with
    * vibSha1Sum; setting one leaves its partner unchanged.
    */
   private String metaUrl;
   private String metaSha1Sum;
   private String vibUrl;
   private String vibSha1Sum;

   public VsanVibSpecImpl()
   {
   }

   /**
    * All five arguments are stored as given, with no null, format or length check; the no-argument
    * constructor leaves each of them null.
    */
   public VsanVibSpecImpl(ManagedObjectReference host, String metaUrl, String metaSha1Sum,
         String vibUrl, String vibSha1Sum)
   {
      this.host = host;
      this.metaUrl = metaUrl;
      this.metaSha1Sum = metaSha1Sum;
      this.vibUrl = vibUrl;
      this.vibSha1Sum = vibSha1Sum;
   }

   /**
    * @return VsanVibSpec.host
    */
   public ManagedObjectReference getHost()
   {
      return this.host;
   }

   /**
    * @param host
    *           Value to assign to VsanVibSpec.host
    */
   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }

   /**
    * @return VsanVibSpec.metaUrl
    */
   public String getMetaUrl()
   {
      return this.metaUrl;
   }

   /**
    * @param metaUrl
    *           Value to assign to VsanVibSpec.metaUrl
    */
   public void setMetaUrl(String metaUrl)
   {
      this.metaUrl = metaUrl;
   }

   /**
    * @return VsanVibSpec.metaSha1Sum
    */
   public String getMetaSha1Sum()
   {
      return this.metaSha1Sum;
   }

   /**
    * @param metaSha1Sum
    *           Value to assign to VsanVibSpec.metaSha1Sum
    */
   public void setMetaSha1Sum(String metaSha1Sum)
   {
      this.metaSha1Sum = metaSha1Sum;
   }

   /**
    * @return VsanVibSpec.vibUrl
    */
   public String getVibUrl()
   {
      return this.vibUrl;
   }

   /**
    * @param vibUrl
    *           Value to assign to VsanVibSpec.vibUrl
    */
   public void setVibUrl(String vibUrl)
   {
      this.vibUrl = vibUrl;
   }

   /**
    * @return VsanVibSpec.vibSha1Sum
    */
   public String getVibSha1Sum()
   {
      return this.vibSha1Sum;
   }

   /**
    * @param vibSha1Sum
    *           Value to assign to VsanVibSpec.vibSha1Sum
    */
   public void setVibSha1Sum(String vibSha1Sum)
   {
      this.vibSha1Sum = vibSha1Sum;
   }

   /**
    * Generates a string representation of VsanVibSpecImpl.
    *
    * @return a string representation of VsanVibSpecImpl.
    */
   @Override
   public String toString()
   {
      // Initial capacity only; long URLs make the builder grow past it.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.VsanVibSpec) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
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
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // The host reference is rendered through its own toString and handed to StringUtil.indent
         // with the flag false.
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("metaUrl = ");
      // The four strings are appended as is, so a null URL or checksum shows as null and any
      // embedded newline is written unchanged.
      objString.append(this.getMetaUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("metaSha1Sum = ");
      objString.append(this.getMetaSha1Sum());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vibUrl = ");
      objString.append(this.getVibUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vibSha1Sum = ");
      // vibSha1Sum is last, so a newline and closing brace end the block instead of a comma.
      objString.append(this.getVibSha1Sum());
      objString.append("\n}");
      return objString.toString();
   }
}
