/*
 * Normalizes tagging input in place before it reaches storage. Names and qualified type names are
 * trimmed, and blank ones are rejected. Object references are checked against the objects
 * registered with the adapter server, whose type and server GUID then overwrite the caller's.
 * Errors surface as checked exceptions that callers turn into faults.
 */
package com.vmware.vim.query.server.tagging.impl;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.query.server.tagging.exception.InvalidArgumentException;
import com.vmware.vim.query.server.tagging.exception.ManagedObjectNotFoundException;
import com.vmware.vim.vmomi.server.AdapterServer;

public class InputSanitizer {

    private AdapterServer _adapterServer;
    
    public InputSanitizer(AdapterServer adapterServer) {
        _adapterServer = adapterServer;        
    }   
    
    /**
     * Trims the name first, then each associable type, changing the info as it goes, so on a throw
     * the fields handled so far stay trimmed. A null type array is accepted. A null namespace URI
     * is left as is, but one of only spaces, such as "  ", trims to empty and is rejected.
     */
    public void sanitizeCategoryInfo(CategoryInfo info) throws InvalidArgumentException {
        info.setName(info.getName().trim());
        if (info.getName().isEmpty()) {
            throw new InvalidArgumentException("Name cannot be empty");
        }
        QName[] associableTypes = info.getAssociableEntityType();
        if (associableTypes != null) {
            for (QName type: associableTypes) {
                if (type.getNamespaceURI() != null) {
                    type.setNamespaceURI(type.getNamespaceURI().trim());
                    if (type.getNamespaceURI().isEmpty()) {
                        throw new InvalidArgumentException("Namespace URI cannot be empty");                        
                    }
                }
                type.setLocalPart(type.getLocalPart().trim());
                if (type.getLocalPart().isEmpty()) {
                    throw new InvalidArgumentException("Namespace URI cannot be empty");                        
                }
            }
        }
    }
    
    public void sanitizeTagInfo(TagInfo info) throws InvalidArgumentException {
        info.setName(info.getName().trim());  
        if (info.getName().isEmpty()) {
            throw new InvalidArgumentException("Name cannot be null");
        }        
    }
        
    /**
     * Only the value is used for the lookup, so a reference whose type is missing or wrong is
     * corrected from the registered object rather than refused.
     */
    public void sanitizeMoRef(ManagedObjectReference moRef) throws ManagedObjectNotFoundException {
        ManagedObject obj = _adapterServer.lookupManagedObject(moRef.getValue());
        if (obj == null) {
            throw new ManagedObjectNotFoundException(moRef);
        }
        ManagedObjectReference objRef = obj._getRef();
        moRef.setType(objRef.getType());
        moRef.setServerGuid(objRef.getServerGuid());
    }
    
    /**
     * Stops at the first reference that is not found; references earlier in the array have already
     * been rewritten in place.
     */
    public void sanitizeMoRefArray(ManagedObjectReference[] moRefArray) throws ManagedObjectNotFoundException {
        for (ManagedObjectReference moRef : moRefArray) {
            sanitizeMoRef(moRef);            
        }
    }
         
}
