package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;

/** A page of {@link SecurityPrincipal} objects. */
public class SecurityPrincipalCursorResultSet extends CursorResultSet<SecurityPrincipal> {
}
