package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.placement.CompatibilityResult;
import com.vmware.vim.binding.pbm.placement.PlacementHub;

/**
 * Result for one hub, with arrays of warnings and errors. Either array may be null or empty, and
 * this class treats the two cases alike.
 */
public class CompatibilityResultImpl extends DynamicDataImpl implements CompatibilityResult {
   private static final long serialVersionUID = 1L;

   private PlacementHub hub;

   private Exception[] warning;

   private Exception[] error;

   public CompatibilityResultImpl() {
   }

   /**
    * The arrays are stored by reference, so later changes made by the caller show through this
    * object.
    */
   public CompatibilityResultImpl(PlacementHub hub, Exception[] warning, Exception[] error) {
      this.hub = hub;
      this.warning = warning;
      this.error = error;
   }

   /**
    * get the value of property <code>hub</code>.
    */
   public PlacementHub getHub() {
      return hub;
   }

   /**
    * Set the value of property <code>hub</code>.
    *
    * @param hub
    *           the new value to set
    */
   public void setHub(PlacementHub hub) {
      this.hub = hub;
   }

   /**
    * get the value of property <code>warning</code>.
    */
   public Exception[] getWarning() {
      // Returns the same array instance that the field holds.
      return warning;
   }

   /**
    * Set the value of property <code>warning</code>.
    *
    * @param warning
    *           the new value to set
    */
   public void setWarning(Exception[] warning) {
      this.warning = warning;
   }

   /**
    * get the value of property <code>error</code>.
    */
   public Exception[] getError() {
      return error;
   }

   /**
    * Set the value of property <code>error</code>.
    *
    * @param error
    *           the new value to set
    */
   public void setError(Exception[] error) {
      this.error = error;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(120);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement.CompatibilityResultImpl");
      result.append(":\n");
      result.append("hub = ");
      if (hub == null) {
         result.append("null");
      } else {
         result.append(hub.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(hub.hashCode()));
      }
      result.append(",\n");
      result.append("warning = ");
      // Appending an array uses its Object form, "[Ljava.lang.Exception;@" plus a hex hash, or
      // "null". The elements are not listed.
      result.append(warning);
      result.append(",\n");
      result.append("error = ");
      result.append(error);
      result.append('\n');
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
