package com.vmware.vdi.dal;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.exception.DataLayerException;

/**
 * Specific DALContext implementation that connects to the local ADAM.
 *
 */
public class DefaultDALContext extends DALContext implements AutoCloseable {

    private final VDIContext vdiContext;

    /**
     * Instances come only from get or getUnpooled, and the LDAP context handed to the superclass
     * comes from the wrapped VDIContext.
     */
    private DefaultDALContext(VDIContext vdiContext) {
        super(vdiContext.getLdapContext());
        this.vdiContext = vdiContext;
    }

    @Override
    public void close() {
        // This releases the wrapped VDIContext as a whole, which returns it to the pool when it
        // came from get.
        this.vdiContext.releaseVDIContext();
    }

    /**
     * Get the default DAL context. The context is not guaranteed to be new and a pool is taken
     * into account. When the context is no longer needed the {@code close} method of it
     * needs to be called in order to release the context. The resulting code looks like this:
     * <pre>
     * try (DefaultDALContext dalContext = DefaultDALContext.get()) {
     *      ...
     * }
     * </pre>
     * @return default context
     */
    public static DefaultDALContext get() {
        try {
            return new DefaultDALContext(VDIContext.getDefaultContext());
        } catch (final ADAMConnectionFailedException e) {
            // The checked connection failure is wrapped in DataLayerException, so callers of get
            // need not declare it.
            throw new DataLayerException(e);
        }
    }

    /**
     * Get a new default DAL context over an unpooled VDIContext.
     * @return a new default DAL context
     */
    public static DefaultDALContext getUnpooled() {
        try {
            return new DefaultDALContext(VDIContext.getDefaultContextUnpooled());
        } catch (ADAMConnectionFailedException e) {
            throw new DataLayerException(e);
        }
    }
}
