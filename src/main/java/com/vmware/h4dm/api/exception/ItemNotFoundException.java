package com.vmware.h4dm.api.exception;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

/**
 * An item was not found.
 *
 */
@Fault(httpStatus = 404, errorCode = "ITEM_NOT_FOUND", defaultMessage = "An item of type '%s' and id '%s' was not found.")
public class ItemNotFoundException extends GenericServerException {

    public final String type;
    public final String id;

    /**
     * Create {@code ItemNotFoundException}.
     *
     * @param type Type of the item that was not found.
     * @param id Item identifier.
     */
    public ItemNotFoundException(String type, String id) {
        // The array order must match the two %s slots in the default message: type fills the
        // first, id the second.
        super(new String[]{type, id});
        this.type = type;
        this.id = id;
    }
}
