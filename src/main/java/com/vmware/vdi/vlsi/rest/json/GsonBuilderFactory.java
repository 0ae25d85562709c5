/*
 * Builds a fresh GsonBuilder with the shared adapters for calendars, entity ids, type names,
 * binaries, exceptions and secure strings. Callers add their own adapters to it before calling
 * create.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.GsonBuilder;
import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.TypeName;

import java.util.Calendar;

public class GsonBuilderFactory {
    public static GsonBuilder getCommonGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeHierarchyAdapter(Calendar.class, new CalendarAdapter());
        gsonBuilder.registerTypeHierarchyAdapter(EntityId.class, new EntityIdAdapter());
        gsonBuilder.registerTypeHierarchyAdapter(EntityIdImpl.class, new EntityIdImplAdapter());
        // TypeName and SecureString are registered for their exact type only, unlike the hierarchy
        // registrations, which also cover subclasses.
        gsonBuilder.registerTypeAdapter(TypeName.class, new TypeNameAdapter());
        gsonBuilder.registerTypeHierarchyAdapter(Binary.class, new BinaryAdapter());
        gsonBuilder.registerTypeHierarchyAdapter(Exception.class, new ExceptionAdapter());
        gsonBuilder.registerTypeAdapter(SecureString.class, new SecureStringAdapter());
        return gsonBuilder;
    }
}
