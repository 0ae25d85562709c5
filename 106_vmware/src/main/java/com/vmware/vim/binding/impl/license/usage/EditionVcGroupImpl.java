package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.usage.EditionVcGroup;

/**
 * Groups the VC ids that share one edition and cost unit. Every field is stored as given, with no
 * check for null, empty or duplicate ids.
 */
public class EditionVcGroupImpl extends DynamicDataImpl implements EditionVcGroup {
   private static final long serialVersionUID = 1L;

   /**
    * Edition name. <p>
    */
   private String editionName;

   /**
    * Cost unit type. <p>
    */
   private String costUnit;

   /**
    * Array of VC ids sharing the same vSphere edition license (associated to
    * the same vSphere edition name). For each VC server, its VC uuid is
    * listed. For each VC asset, its associated VC uuid is listed. <p>
    */
   private String[] vcIds;

   public EditionVcGroupImpl() {
   }
   
   public EditionVcGroupImpl(String editionName, String costUnit, String[] vcIds) {
      this.editionName = editionName;
      this.costUnit = costUnit;
      // The array reference is kept, not copied, so the caller and this object share one array.
      this.vcIds = vcIds;
   }

   /** @inheritDoc */
   public String getEditionName() {
      return this.editionName;
   }
   
   /** @inheritDoc */
   public void setEditionName(String editionName) {
      this.editionName = editionName;
   }

   /** @inheritDoc */
   public String getCostUnit() {
      return this.costUnit;
   }
   
   /** @inheritDoc */
   public void setCostUnit(String costUnit) {
      this.costUnit = costUnit;
   }

   /** @inheritDoc */
   public String[] getVcIds() {
      return this.vcIds;
   }
   
   /** @inheritDoc */
   public void setVcIds(String[] vcIds) {
      this.vcIds = vcIds;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      
      objString.append("com.vmware.vim.binding.impl.license.usage.EditionVcGroupImpl");
      objString.append(":\n");
      objString.append("editionName = ");
      objString.append(this.editionName);
      objString.append(",\n");
      objString.append("costUnit = ");
      objString.append(this.costUnit);
      objString.append(",\n");
      objString.append("vcIds = ");
      // An array appends as its type and identity hash, not the ids. A null array prints as
      // "null".
      objString.append(this.vcIds);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
