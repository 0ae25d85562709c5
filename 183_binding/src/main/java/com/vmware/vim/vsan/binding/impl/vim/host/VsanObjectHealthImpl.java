package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectHealth;

/**
 * Contains object health information.
 *
 */
public class VsanObjectHealthImpl extends DynamicDataImpl implements
         VsanObjectHealth {
   /**
    * Fixed at 1 so serialized forms stay compatible while fields change; a new value makes earlier
    * serialized streams unreadable.
    */
   private static final long       serialVersionUID = 1L;

   /**
    * This is the number of objects having a health state equal to health above.
    */
   private int                     numObjects;

   /**
    * Health state of the above set of objects.
    */
   private String                  health;

   /**
    * VSAN object UUIDs of objects in the above state.
    */
   private String[]                objUuids;

   /**
    * This tells whether objects are in healthy, warning or alarm state
    * because of unhealthy data protection capability.
    */
   private String                  dataProtectionHealth;

   /**
    * Default constructor.
    */
   public VsanObjectHealthImpl() {}

   /**
    * Fully initializing constructor.
    * <p>
    * @param numObjects This is the number of objects having a health state equal to health above.
    * @param health Health state of the above set of objects.
    * @param objUuids VSAN object UUIDs of objects in the above state.
    * @param dataProtectionHealth This tells whether objects are in healthy, warning or alarm state
     because of unhealthy data protection capability.
    */
   public VsanObjectHealthImpl(
         int                     numObjects,
         String                  health,
         String[]                objUuids,
         String                  dataProtectionHealth) {
      // The count is not checked against the length of the UUID array, so the two can disagree.
      // The array reference is kept without copying.
      this.numObjects = numObjects;
      this.health = health;
      this.objUuids = objUuids;
      this.dataProtectionHealth = dataProtectionHealth;
   }

   /**
    * This is the number of objects having a health state equal to health above.
    * <p>
    * @return value of the property
    */
   @Override
   public int getNumObjects() {
      // Primitive int, so it reads 0 after the default constructor.
      return numObjects;
   }

   /**
    * @see #getNumObjects
    * @param numObjects New value that will be assigned to the property
    */
   @Override
   public void setNumObjects(int numObjects) {
      this.numObjects = numObjects;
   }

   /**
    * Health state of the above set of objects.
    * <p>
    * @return value of the property
    */
   @Override
   public String getHealth() {
      return health;
   }

   /**
    * @see #getHealth
    * @param health New value that will be assigned to the property
    */
   @Override
   public void setHealth(String health) {
      this.health = health;
   }

   /**
    * VSAN object UUIDs of objects in the above state.
    * <p>
    * @return value of the property
    */
   @Override
   public String[] getObjUuids() {
      // Returns the stored array itself, so element changes made by a caller show up in this
      // object.
      return objUuids;
   }

   /**
    * @see #getObjUuids
    * @param objUuids New value that will be assigned to the property
    */
   @Override
   public void setObjUuids(String[] objUuids) {
      // Keeps the caller's array reference, so later changes to that array also change this
      // object.
      this.objUuids = objUuids;
   }

   /**
    * This tells whether objects are in healthy, warning or alarm state
     because of unhealthy data protection capability.
    * <p>
    * @return value of the property
    */
   @Override
   public String getDataProtectionHealth() {
      return dataProtectionHealth;
   }

   /**
    * @see #getDataProtectionHealth
    * @param dataProtectionHealth New value that will be assigned to the property
    */
   @Override
   public void setDataProtectionHealth(String dataProtectionHealth) {
      this.dataProtectionHealth = dataProtectionHealth;
   }

   /**
    * Return a string representation of the data object.
    * @return A string representing this data object.
    */
   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows with long UUID lists.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanObjectHealth) {\n");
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
      objString.append("numObjects = "); //$NON-NLS-1$
      objString.append(getNumObjects());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("health = "); //$NON-NLS-1$
      objString.append(getHealth());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("objUuids = "); //$NON-NLS-1$
      // A null array prints null, while an empty array prints an empty bracket block.
      if(getObjUuids() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(STRING) [\n"); //$NON-NLS-1$
         for(int i = 0; i < getObjUuids().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            // UUIDs are appended raw, not indented; a null element prints as null.
            objString.append(getObjUuids()[i]);
            if(i < getObjUuids().length - 1)
               objString.append(","); //$NON-NLS-1$
            objString.append("\n"); //$NON-NLS-1$
         }
         objString.append("   "); //$NON-NLS-1$
         objString.append("]"); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("dataProtectionHealth = "); //$NON-NLS-1$
      objString.append(getDataProtectionHealth());
      // The last field ends with the closing brace and no comma; a field added after it must take
      // over this closer.
      objString.append("\n}"); //$NON-NLS-1$

      return objString.toString();
   }
}
