/*
 * Resolves the EL property "name" on any ManagedEntity base to the name ManagedObjectHelper
 * returns, and reports that property as read-only. Each resolver method first rejects a null
 * context, then uses canResolve to decide whether to claim the expression by setting
 * propertyResolved. For any other base or property it leaves the expression to the next resolver
 * in the EL chain.
 */
package com.vmware.vim.stats.webui.startup;

import com.vmware.vim.common.vim.ManagedObjectHelper;
import com.vmware.vim.managedobject.ManagedEntity;

import java.beans.FeatureDescriptor;
import java.util.Iterator;

import javax.el.ELContext;
import javax.el.ELException;
import javax.el.ELResolver;
import javax.el.PropertyNotFoundException;
import javax.el.PropertyNotWritableException;

public class ManagedEntityNameELResolver extends ELResolver {

   @Override
   public Object getValue(final ELContext context, final Object base, final Object property)
         throws NullPointerException, PropertyNotFoundException, ELException {
      if (context == null) {
         throw new NullPointerException();
      }

      // The returned value counts only once the property is claimed. A ManagedEntity base with
      // property "name" yields its name, while property "id" yields null and leaves
      // propertyResolved unset.
      if (canResolve(base, property)) {
         context.setPropertyResolved(true);
         return ManagedObjectHelper.getManagedObjectName(((ManagedEntity) base));
      }
      return null;
   }

   @Override
   public void setValue(final ELContext context, final Object base, final Object property, final Object value)
         throws NullPointerException, PropertyNotFoundException, PropertyNotWritableException, ELException {
      if (context == null) {
         throw new NullPointerException();
      }

      if (canResolve(base, property)) {
         context.setPropertyResolved(true);
         // The property is claimed before throwing, so the chain stops here and the write fails
         // rather than another resolver taking it.
         throw new PropertyNotWritableException();
      }
   }

   @Override
   public boolean isReadOnly(final ELContext context, final Object base, final Object property)
         throws NullPointerException, PropertyNotFoundException, ELException {
      if (context == null) {
         throw new NullPointerException();
      }

      if (canResolve(base, property)) {
         context.setPropertyResolved(true);
      }
      // True is returned even for unclaimed pairs, but the EL chain ignores the result unless
      // propertyResolved was set.
      return true;
   }

   @Override
   public Class<String> getType(final ELContext context, final Object base, final Object property)
         throws NullPointerException, PropertyNotFoundException, ELException {
      if (context == null) {
         throw new NullPointerException();
      }

      if (canResolve(base, property)) {
         context.setPropertyResolved(true);
         return (String.class);
      }
      return null;
   }

   @Override
   public Iterator<FeatureDescriptor> getFeatureDescriptors(final ELContext context, final Object base) {
      // No feature descriptors are returned, so callers that enumerate properties will not see
      // "name" from this resolver.
      return null;
   }

   @Override
   public Class<String> getCommonPropertyType(final ELContext context, final Object base) {
      // String is the only property type this resolver yields, and only for ManagedEntity bases.
      if (base instanceof ManagedEntity) {
         return (String.class);
      }
      return null;
   }

   private boolean canResolve(final Object base, final Object property) {
      return (base instanceof ManagedEntity && "name".equals(property));
   }

}
