/*
 * Adds a url string to the health link base type and includes it in the printed form. The
 * one-argument constructor sets only url; Java implicitly runs the base class's no-argument
 * constructor for the inherited part. toString lists the inherited dynamicType and
 * dynamicProperty, then url.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthExternalLink;

/**
 * <code>VsanClusterHealthExternalLink</code> contains information about link to an external page.
 */
public class VsanClusterHealthExternalLinkImpl  extends VsanClusterHealthLinkBaseImpl  implements  VsanClusterHealthExternalLink {
   private static final long serialVersionUID = 1L;

   private String url;

   /**
    * Default constructor for VsanClusterHealthExternalLinkImpl.
    */
   public VsanClusterHealthExternalLinkImpl() {
   }

   /**
    * Constructor for VsanClusterHealthExternalLinkImpl.
    */
   public VsanClusterHealthExternalLinkImpl(
      String url)
   {
      // The url is stored as given with no check, so null or an empty string is accepted.
      this.url = url;
   }

   /**
    * Getter for property url.<p>
    *
    * @return the url of the external page
    */
   public String getUrl() {
      return this.url;
   }

   /**
    * Setter for property url.<p>
    *
    * @param url the new url of the external page
    */
   public void setUrl(String url){
      this.url = url;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // 120 is only a starting capacity; a long url makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.VsanClusterHealthExternalLink) {\n");

      // dynamicType
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i],true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // url
      objString.append("   ");
      objString.append("url");
      objString.append(" = ");
      // A null url is appended as the text null; url is the last field, so a newline and closing
      // brace follow it instead of a comma.
      objString.append(getUrl());
      objString.append("\n}");

      return objString.toString();
   }
}
