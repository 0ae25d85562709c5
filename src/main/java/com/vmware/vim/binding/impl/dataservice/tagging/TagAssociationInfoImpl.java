package com.vmware.vim.binding.impl.dataservice.tagging;

import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.TagAssociationInfo;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import java.net.URI;

/**
 * TagAssociationInfo data object implementation.
 */
public class TagAssociationInfoImpl extends DynamicDataImpl implements TagAssociationInfo {
   private static final long serialVersionUID = 1L;

   private URI objectId;
   private ManagedObjectReference tagId;
   private long generationNumber;
   private boolean associationExists;
   private TagInfo tagInfo;
   private CategoryInfo categoryInfo;

   public TagAssociationInfoImpl() {
   }

   public TagAssociationInfoImpl(URI objectId, ManagedObjectReference tagId, long generationNumber, boolean associationExists, TagInfo tagInfo, CategoryInfo categoryInfo) {
      this.objectId = objectId;
      this.tagId = tagId;
      this.generationNumber = generationNumber;
      this.associationExists = associationExists;
      this.tagInfo = tagInfo;
      this.categoryInfo = categoryInfo;
   }

   public URI getObjectId() {
      return this.objectId;
   }

   public void setObjectId(URI objectId) {
      this.objectId = objectId;
   }

   public ManagedObjectReference getTagId() {
      return this.tagId;
   }

   public void setTagId(ManagedObjectReference tagId) {
      this.tagId = tagId;
   }

   public long getGenerationNumber() {
      return this.generationNumber;
   }

   public void setGenerationNumber(long generationNumber) {
      this.generationNumber = generationNumber;
   }

   public boolean isAssociationExists() {
      return this.associationExists;
   }

   public void setAssociationExists(boolean associationExists) {
      this.associationExists = associationExists;
   }

   public TagInfo getTagInfo() {
      return this.tagInfo;
   }

   public void setTagInfo(TagInfo tagInfo) {
      this.tagInfo = tagInfo;
   }

   public CategoryInfo getCategoryInfo() {
      return this.categoryInfo;
   }

   public void setCategoryInfo(CategoryInfo categoryInfo) {
      this.categoryInfo = categoryInfo;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dataservice.tagging.TagAssociationInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectId = ");
      if (getObjectId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getObjectId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("tagId = ");
      if (getTagId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTagId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("generationNumber = ");
      objString.append(getGenerationNumber());
      objString.append(",\n");
      objString.append("   ").append("associationExists = ");
      objString.append(isAssociationExists());
      objString.append(",\n");
      objString.append("   ").append("tagInfo = ");
      if (getTagInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTagInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("categoryInfo = ");
      if (getCategoryInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCategoryInfo(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
