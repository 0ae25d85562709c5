/*
 * Callback receiving persistent property change events from stores it is registered with.
 */
package com.vmware.vide.vwcsdktools.model;

public interface IPropertyChangedListener {

   void propertyChanged(IPropertyChangedEvent event);
}
