package com.vmware.vim.common.vim;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.managedobject.ManagedEntity;

public class ManagedObjectHelper {

    public static String getMoRef(ManagedObjectReference mo) {
        // For example, type "VirtualMachine" and value "vm-42" give "VirtualMachine:vm-42".
        return mo.getType() + ':' + mo.get_value();
    }

    /**
     * Extracts the name of a {@link ManagedObject}
     * 
     * @return the name of a {@link ManagedObject}
     */
    public static String getManagedObjectName(ManagedObjectReference mo) {
        String name = mo.get_value();
        // Casting through Object lets the instanceof compile even when the two class types are
        // unrelated.
        if ((Object) mo instanceof ManagedEntity) {
            name = getManagedObjectName(((ManagedEntity) (Object) mo).getName());
        }
        return name;
    }

    /**
     * Decodes the escaped '/', '\' and '%' characters of a managed object name.
     */
    public static String getManagedObjectName(String name) {
        if (name != null) {
            // "%25" is decoded last, so "%252f" becomes "%2f" rather than "/". "\\\\" is a single
            // backslash in the regex replacement.
            name = name
                    .replaceAll("%2f", "/").replaceAll("%2F", "/")
                    .replaceAll("%5c", "\\\\").replaceAll("%5C", "\\\\")
                    .replaceAll("%25", "%");
        }
        return name;
    }
}
