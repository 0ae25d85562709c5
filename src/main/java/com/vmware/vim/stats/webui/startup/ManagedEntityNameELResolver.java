/*
 * Lets EL expressions read the name property of ManagedEntity and ManagedEntityProperties objects,
 * returning the name from ManagedObjectHelper. Every method checks canResolve and marks the
 * property resolved only on a match, so other resolvers in the chain handle every other base or
 * property. The property is read-only and typed String.
 */
package com.vmware.vim.stats.webui.startup;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.vim.ManagedObjectHelper;

import java.beans.FeatureDescriptor;
import java.util.Iterator;

import javax.el.ELContext;
import javax.el.ELException;
import javax.el.ELResolver;
import javax.el.PropertyNotFoundException;
import javax.el.PropertyNotWritableException;

public class ManagedEntityNameELResolver extends ELResolver {

   @Override
   public Object getValue(ELContext context, Object base, Object property) throws NullPointerException,
      PropertyNotFoundException, ELException {

      // The ELResolver contract requires a NullPointerException for a null context.
      if (context == null) {
         throw new NullPointerException();
      }

      if (canResolve(base, property)) {
         // Marking the property resolved stops the composite resolver from asking later resolvers.
         context.setPropertyResolved(true);
         if (base instanceof ManagedEntity) {
            return ManagedObjectHelper.getManagedObjectName((ManagedEntity) base);
         } else {
            return ManagedObjectHelper.getManagedObjectName((ManagedEntityProperties) base);
         }
      }

      return null;
   }

   @Override
   public void setValue(ELContext context, Object base, Object property, Object value) throws NullPointerException,
      PropertyNotFoundException, PropertyNotWritableException, ELException {

      if (context == null) {
         throw new NullPointerException();
      }

      if (canResolve(base, property)) {
         context.setPropertyResolved(true);
         // The property is marked resolved first so that the exception is reported as this
         // resolver's answer rather than passed on to other resolvers.
         throw new PropertyNotWritableException();
      }
   }

   @Override
   public boolean isReadOnly(ELContext context, Object base, Object property) throws NullPointerException,
      PropertyNotFoundException, ELException {

      if (context == null) {
         throw new NullPointerException();
      }

      if (canResolve(base, property)) {
         context.setPropertyResolved(true);
      }

      // The EL caller ignores this value unless the property was marked resolved.
      return true;
   }

   @Override
   public Class<String> getType(ELContext context, Object base, Object property) throws NullPointerException,
      PropertyNotFoundException, ELException {

      if (context == null) {
         throw new NullPointerException();
      }

      if (canResolve(base, property)) {
         context.setPropertyResolved(true);
         return String.class;
      }

      return null;
   }

   @Override
   public Iterator<FeatureDescriptor> getFeatureDescriptors(ELContext context, Object base) {
      // Null means that no design-time descriptors are offered.
      return null;
   }

   @Override
   public Class<String> getCommonPropertyType(ELContext context, Object base) {
      // Only ManagedEntity bases report String here; ManagedEntityProperties bases get null.
      if (base instanceof ManagedEntity) {
         return String.class;
      }
      return null;
   }

   private boolean canResolve(Object base, Object property) {
      // Putting the constant first also rejects a null property without throwing.
      if ("name".equals(property)) {
         if (base instanceof ManagedEntity || base instanceof ManagedEntityProperties) {
            return true;
         }
      }
      return false;
   }
}
