/*
 * Answers the vAPI VM listing by fetching every category for the caller's session and keeping
 * those whose associable types include VirtualMachine. Each kept category is reduced to a summary
 * of its id, name and description. The session comes from the manager set through
 * setVlsiBackedSessionMgr, which must be called before list.
 */
package com.vmware.cis.core.tagging.vapi.category;

import com.vmware.cis.core.tagging.internal.api.CategoryManager;
import com.vmware.cis.core.tagging.internal.model.CategoryInfoInt;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.cis.tagging.category.VMProvider;
import com.vmware.cis.tagging.category.VMTypes;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.List;
import java.util.Set;
import java.util.Vector;

public class VmProviderImpl implements VMProvider {

    private CategoryManager _categoryManager;

    private VlsiBackedSessionManager _sessionManager;

    public VmProviderImpl(CategoryManager cm) {
        _categoryManager = cm;
    }

    public void setVlsiBackedSessionMgr(VlsiBackedSessionManager mgr) {
        _sessionManager = mgr;
    }

    /**
     * Lists the summary of the category with attachable VM type.
     */
    @Override
    public void list(AsyncContext<List<VMTypes.Summary>> context) {
        // The session is derived from the request context and passed on to getAll.
        Session session = _sessionManager.getUserVlsisession(context);
        Set<CategoryInfoInt> categories = _categoryManager.getAll(session);

        List<VMTypes.Summary> summaries = new Vector<VMTypes.Summary>();
        for (CategoryInfoInt category : categories) {
            // Categories not associable with VirtualMachine are skipped, and if none match an
            // empty list is returned rather than an error. Output order follows the set's
            // iteration order.
            if (category.hasAssociableEvdatix1Type("VirtualMachine")) {
                VMTypes.Summary summary = new VMTypes.Summary();
                summary.setCategory(category.getId());
                summary.setName(category.getName());
                summary.setDescription(category.getDescription());
                summaries.add(summary);
            }
        }
        // The result is set once, after the whole set has been filtered.
        context.setResult(summaries);
    }

}
