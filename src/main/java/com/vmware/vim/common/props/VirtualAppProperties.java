/*
 * Builds vApp properties from a ResourceItem by scanning its property values for the name and the
 * summary's vAppState, or by copying the reference and name from existing ManagedEntityProperties.
 */
package com.vmware.vim.common.props;

import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyValue;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

/**
 * Container of cached attribute names for Virtual App.
 */
public class VirtualAppProperties extends ResourcePoolProperties {

   private static final String VAPPSTATE_FIELD = "vAppState";
   private String _vAppState;

   /**
    * Constructs a VirtualAppProperties from a ResourceItem object.
    * 
    * @param resourceItem
    * @throws PropertyPopulateException
    */
   public VirtualAppProperties(ResourceItem resourceItem) throws PropertyPopulateException {
      // Passing false makes the parent skip its own name search, so the name comes only from
      // "VirtualApp/name" below, and a missing name stays null without an exception.
      super(resourceItem, false);
      for (PropertyValue propValue : resourceItem.getPropertyValues()) {
         if ("VirtualApp/name".equals(propValue.getProperty())) {
            setName(propValue.getValue().toString());
         } else if ("VirtualApp/summary".equals(propValue.getProperty())) {
            // The summary value must be a StructValue; an absent vAppState field maps to
            // "stopped", while an absent summary property leaves the state null.
            DataValue summary = ((StructValue) propValue.getValue()).getField(VAPPSTATE_FIELD);
            if (summary == null) {
               _vAppState = "stopped";
            } else {
               _vAppState = summary.toString();
            }
         }
      }
   }

   public VirtualAppProperties(ManagedEntityProperties currentProperties) {
      // The reference constructor sets the name to an empty string, which the copied name then
      // replaces; the vApp state stays null.
      super(currentProperties.getManagedObjectReference());
      setName(currentProperties.getName());
   }

   public VirtualAppProperties(ResourceItem resourceItem, boolean throwExceptionOnMissingName)
      throws PropertyPopulateException {
      // The vApp state is not read here and stays null.
      super(resourceItem, throwExceptionOnMissingName);
   }

   public String getVAppState() {
      return _vAppState;
   }
   public void setVAppState(String _vAppState) {
      this._vAppState = _vAppState;
   }
}
