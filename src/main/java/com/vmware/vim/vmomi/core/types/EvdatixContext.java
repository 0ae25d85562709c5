package com.vmware.vim.vmomi.core.types;

import java.util.Arrays;

import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.impl.EvdatixContextImpl;

/**
 * The binding packages a program works with, and the marshallers that write and read their
 * objects. The core package (com.vmware.vim.binding.evdatix) is always loaded.
 */
public abstract class EvdatixContext {
   private static volatile EvdatixContext _context;

   /**
    * Initializes the process-wide context with the given binding packages, or loads them into it
    * when it stands already.
    *
    * @throws EvdatixAlreadyLoadedException when every given package was loaded before
    */
   public static EvdatixContext initContext(String[] evdatixPackages) {
      return initContext(evdatixPackages, false);
   }

   /**
    * @param lazyInit when true, types are described when first used rather than now
    */
   public static synchronized EvdatixContext initContext(String[] evdatixPackages, boolean lazyInit) {
      if (_context == null) {
         _context = createContext(evdatixPackages, lazyInit);
      } else if (((EvdatixContextImpl) _context).getEvdatixPackages().containsAll(Arrays.asList(evdatixPackages))) {
         throw new EvdatixAlreadyLoadedException("The EVDATIX context is already initialized");
      } else {
         _context.loadEvdatixPackages(evdatixPackages, lazyInit);
      }
      return _context;
   }

   /**
    * The process-wide context; one with the core package alone when none was initialized.
    */
   public static EvdatixContext getContext() {
      EvdatixContext context = _context;
      if (context == null) {
         synchronized (EvdatixContext.class) {
            if (_context == null) {
               _context = createContext(new String[0], true);
            }
            context = _context;
         }
      }
      return context;
   }

   /**
    * A context of its own with the given packages, leaving the process-wide one alone.
    */
   public static EvdatixContext createContext(String[] evdatixPackages) {
      return createContext(evdatixPackages, false);
   }

   public static EvdatixContext createContext(String[] evdatixPackages, boolean lazyInit) {
      EvdatixContextImpl context = new EvdatixContextImpl();
      context.loadEvdatixPackages(evdatixPackages, lazyInit);
      return context;
   }

   /**
    * Loads more binding packages into this context.
    */
   public abstract void loadEvdatixPackages(String[] evdatixPackages, boolean lazyInit);

   public abstract EvdatixTypeMap getEvdatixTypeMap();

   public abstract EvdatixVersionMap getEvdatixVersionMap();

   /**
    * A marshaller writing objects as the given version sees them: properties of later versions
    * are left out. A null version writes every property.
    */
   public abstract Marshaller createMarshaller(EvdatixVersion version);

   /**
    * An unmarshaller reading responses (and any object written by a marshaller).
    */
   public abstract Unmarshaller createResponseUnmarshaller(EvdatixVersion version);

   /**
    * The marshaller of the query service; it writes as {@link #createMarshaller} does, and a
    * reference also with its URI in an xlink:href attribute.
    */
   public abstract Marshaller createQSMarshaller(EvdatixVersion version);

   /**
    * The unmarshaller of the query service: where a managed object is expected, the reference
    * read is handed to the resolver (when there is one) for the object.
    */
   public abstract Unmarshaller createQSResponseUnmarshaller(EvdatixVersion version,
         MoRefResolver resolver);
}
