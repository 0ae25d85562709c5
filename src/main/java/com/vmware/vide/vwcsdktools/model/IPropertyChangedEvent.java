/*
 * Read-only view of one change to a resource's persistent property, with its qualified key and
 * both values.
 */
package com.vmware.vide.vwcsdktools.model;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.QualifiedName;

public interface IPropertyChangedEvent {

   IResource getResource();

   QualifiedName getName();

   String getNewValue();

   String getOldValue();

}
