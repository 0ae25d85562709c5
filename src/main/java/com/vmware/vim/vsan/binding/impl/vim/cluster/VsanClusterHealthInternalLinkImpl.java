/*
 * Describes an internal link in cluster health output by a screen string, an optional managed
 * object reference and an array of key-value pairs, extending the link base type whose own
 * toString prints only the dynamic data. The fields are set either together by the three-argument
 * constructor or one at a time by the setters, and are stored and returned by reference. toString
 * here replaces the base version and prints the inherited dynamic data as well as these three
 * fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthInternalLink;

public class VsanClusterHealthInternalLinkImpl
   extends VsanClusterHealthLinkBaseImpl
   implements VsanClusterHealthInternalLink
{
   private static final long serialVersionUID = 1L;

   private String screen;
   private ManagedObjectReference contextObject;
   private KeyValue[] metadata;

   // Constructors

   public VsanClusterHealthInternalLinkImpl()
   {
   }

   /**
    * The superclass fields get only what its no-argument constructor gives them; dynamic type and
    * properties are not set here.
    */
   public VsanClusterHealthInternalLinkImpl(
      String screen,
      ManagedObjectReference contextObject,
      KeyValue[] metadata)
   {
      this.screen = screen;
      this.contextObject = contextObject;
      this.metadata = metadata;
   }

   // Property accessors

   @Override
   public String getScreen()
   {
      return this.screen;
   }

   @Override
   public void setScreen(String screen)
   {
      this.screen = screen;
   }

   @Override
   public ManagedObjectReference getContextObject()
   {
      return this.contextObject;
   }

   @Override
   public void setContextObject(ManagedObjectReference contextObject)
   {
      this.contextObject = contextObject;
   }

   @Override
   public KeyValue[] getMetadata()
   {
      return this.metadata;
   }

   @Override
   public void setMetadata(KeyValue[] metadata)
   {
      this.metadata = metadata;
   }

   // Object methods

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanClusterHealthInternalLink) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("screen = ").append(this.getScreen())
         .append(",\n");
      // Unlike the arrays, a single reference is printed on the same line as its name, with no
      // leading spaces and indent called with false; a null reference prints null.
      objString.append("   ").append("contextObject = ");
      if (this.getContextObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getContextObject(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("metadata = ");
      if (this.getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < this.getMetadata().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" + this.getMetadata()[i], true));
            if (i < this.getMetadata().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // metadata is the last property, so a newline rather than a comma closes it before the
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
