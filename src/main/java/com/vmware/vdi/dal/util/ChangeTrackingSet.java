/*
 * Set that also reports the elements added to and removed from it.
 */
package com.vmware.vdi.dal.util;

import java.util.Set;

public interface ChangeTrackingSet<E> extends Set<E> {
   Set<E> getAdds();

   Set<E> getRemoves();
}
