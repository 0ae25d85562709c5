package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.StorageComplianceResult;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;

/**
 * Contains object overall health information.
 *
 */
public class VsanObjectOverallHealthImpl extends DynamicDataImpl implements
         VsanObjectOverallHealth {
   /**
    * Fixed at 1 so serialized forms stay compatible while fields change; a new value makes earlier
    * serialized streams unreadable.
    */
   private static final long       serialVersionUID = 1L;

   /**
    * Information about the state of objects in VSAN system.
    */
   private VsanObjectHealth[]      objectHealthDetail;

   /**
    * Information about the compliance status of objects.
    */
   private StorageComplianceResult[] objectsComplianceDetail;

   /**
    * Whether the objects are compliance to the version requirement.
    */
   private java.lang.Boolean       objectVersionCompliance;

   /**
    * Default constructor.
    */
   public VsanObjectOverallHealthImpl() {}

   /**
    * Fully initializing constructor.
    * <p>
    * @param objectHealthDetail Information about the state of objects in VSAN system.
    * @param objectsComplianceDetail Information about the compliance status of objects.
    * @param objectVersionCompliance Whether the objects are compliance to the version requirement.
    */
   public VsanObjectOverallHealthImpl(
         VsanObjectHealth[]      objectHealthDetail,
         StorageComplianceResult[] objectsComplianceDetail,
         java.lang.Boolean       objectVersionCompliance) {
      // Both arrays are stored by reference without copying; changes the caller makes to them
      // afterwards show through here.
      this.objectHealthDetail = objectHealthDetail;
      this.objectsComplianceDetail = objectsComplianceDetail;
      this.objectVersionCompliance = objectVersionCompliance;
   }

   /**
    * Information about the state of objects in VSAN system.
    * <p>
    * @return value of the property
    */
   @Override
   public VsanObjectHealth[] getObjectHealthDetail() {
      // Returns the stored array itself rather than a copy.
      return objectHealthDetail;
   }

   /**
    * @see #getObjectHealthDetail
    * @param objectHealthDetail New value that will be assigned to the property
    */
   @Override
   public void setObjectHealthDetail(VsanObjectHealth[] objectHealthDetail) {
      this.objectHealthDetail = objectHealthDetail;
   }

   /**
    * Information about the compliance status of objects.
    * <p>
    * @return value of the property
    */
   @Override
   public StorageComplianceResult[] getObjectsComplianceDetail() {
      return objectsComplianceDetail;
   }

   /**
    * @see #getObjectsComplianceDetail
    * @param objectsComplianceDetail New value that will be assigned to the property
    */
   @Override
   public void setObjectsComplianceDetail(StorageComplianceResult[] objectsComplianceDetail) {
      this.objectsComplianceDetail = objectsComplianceDetail;
   }

   /**
    * Whether the objects are compliance to the version requirement.
    * <p>
    * @return value of the property
    */
   @Override
   public java.lang.Boolean isObjectVersionCompliance() {
      // Boxed Boolean: null, true and false are all possible, and unboxing null throws.
      return objectVersionCompliance;
   }

   /**
    * @see #isObjectVersionCompliance
    */
   @Override
   public java.lang.Boolean getObjectVersionCompliance() {
      // Second accessor for the same field; it must stay in step with the is-form.
      return objectVersionCompliance;
   }

   /**
    * @see #isObjectVersionCompliance
    * @param objectVersionCompliance New value that will be assigned to the property
    */
   @Override
   public void setObjectVersionCompliance(java.lang.Boolean objectVersionCompliance) {
      this.objectVersionCompliance = objectVersionCompliance;
   }

   /**
    * Return a string representation of the data object.
    * @return A string representing this data object.
    */
   @Override
   public String toString() {
      // 200 is only a starting capacity; nested health and compliance entries quickly push past
      // it.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanObjectOverallHealth) {\n");
      objString.append("   "); //$NON-NLS-1$
      objString.append("dynamicType = "); //$NON-NLS-1$
      objString.append(getDynamicType());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("dynamicProperty = "); //$NON-NLS-1$
      if(getDynamicProperty() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(evdatix.DynamicProperty) [\n"); //$NON-NLS-1$
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            objString.append(StringUtil.indent(""+ getDynamicProperty()[i], true)); //$NON-NLS-1$
            if(i < getDynamicProperty().length - 1)
               objString.append(","); //$NON-NLS-1$
            objString.append("\n"); //$NON-NLS-1$
         }
         objString.append("   "); //$NON-NLS-1$
         objString.append("]"); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("objectHealthDetail = "); //$NON-NLS-1$
      // A null array prints null, while an empty array prints an empty bracket block.
      if(getObjectHealthDetail() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(vim.host.VsanObjectHealth) [\n"); //$NON-NLS-1$
         for(int i = 0; i < getObjectHealthDetail().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            // Each nested object's text goes through StringUtil.indent, and a null element becomes
            // the text null by concatenation.
            objString.append(StringUtil.indent(""+ getObjectHealthDetail()[i], true)); //$NON-NLS-1$
            if(i < getObjectHealthDetail().length - 1)
               objString.append(","); //$NON-NLS-1$
            objString.append("\n"); //$NON-NLS-1$
         }
         objString.append("   "); //$NON-NLS-1$
         objString.append("]"); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("objectsComplianceDetail = "); //$NON-NLS-1$
      if(getObjectsComplianceDetail() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(vim.cluster.StorageComplianceResult) [\n"); //$NON-NLS-1$
         for(int i = 0; i < getObjectsComplianceDetail().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            // Same handling as the health entries: concatenation turns a null element into the
            // text null.
            objString.append(StringUtil.indent(""+ getObjectsComplianceDetail()[i], true)); //$NON-NLS-1$
            if(i < getObjectsComplianceDetail().length - 1)
               objString.append(","); //$NON-NLS-1$
            objString.append("\n"); //$NON-NLS-1$
         }
         objString.append("   "); //$NON-NLS-1$
         objString.append("]"); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("objectVersionCompliance = "); //$NON-NLS-1$
      // The last field ends with the closing brace and no comma; a field added after it must take
      // over this closer.
      objString.append(isObjectVersionCompliance());
      objString.append("\n}"); //$NON-NLS-1$

      return objString.toString();
   }
}
