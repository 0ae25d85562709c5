package com.vmware.eam.util;

import com.vmware.eam.issue.IssueUtils;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.issue.CannotAccessAgentOVF;
import com.vmware.vim.binding.eam.issue.CannotAccessAgentVib;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.NoCustomAgentVmDatastore;
import com.vmware.vim.binding.eam.issue.NoCustomAgentVmNetwork;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.MessageSource;
import org.springframework.context.NoSuchMessageException;

/**
 * L10n
 * <p>
 * A wrapper around the localization (via MessageSource) mechanism to make it easier to localized issues,
 * objects, and other objects that the existing mechanism can't localize automatically.
 */
public class L10n {
    private static Log _logger = LogFactory.getLog(L10n.class);

    private static L10n _instance;

    /**
     * The value stays with the thread until set again, so a reused thread keeps its previous
     * locale.
     */
    private static ThreadLocal<Locale> _tlLocale = new ThreadLocal<Locale>();

    private MessageSource _messageSource;

    /**
     * Only one instance may exist; a second construction throws. getInstance asserts that the
     * instance exists, but only with -ea; otherwise it can return null.
     */
    public L10n(MessageSource messageSource) {
        synchronized (L10n.class) {
            if (_instance != null) {
                throw new RuntimeException("L10n already initialized");
            }

            _messageSource = messageSource;
            _instance = this;
        }
    }

    public static L10n getInstance() {
        assert _instance != null;
        return _instance;
    }

    /**
     * Passing null brings back the "en" fallback in localize.
     */
    public static void setThreadLocale(Locale locale) {
        _tlLocale.set(locale);
    }

    /**
     * localize
     * <p>
     * Localizes the given message string with the thread-local locale. In the absence of a locale, the "en"
     * locale is used.
     *
     * @param messageId
     * @return A localized message String representative of the given message id
     */
    public String localize(String messageId) {
        return localize(messageId, null);
    }

    /**
     * localize
     * <p>
     * Localizes the given message string with the thread-local locale. In the absence of a locale, the "en"
     * locale is used.
     *
     * @param messageId
     * @param args
     * @return A localized message String representative of the given message id
     */
    public String localize(String messageId, Object[] args) {
        Locale locale = _tlLocale.get();

        if (locale == null) {
            // The Throwable records the caller's stack, so the thread that skipped setThreadLocale
            // can be found.
            _logger.error("Locale not initialized by calling thread, using default locale", new Throwable());
            locale = new Locale("en");
        }

        try {
            // args may be null when the message has no placeholders.
            return _messageSource.getMessage(messageId, args, locale);
        } catch (NoSuchMessageException e) {
            _logger.error("Unable to translate '" + messageId + "' to locale: " + locale);
            // Returns a visible marker, such as "XXX.some.id.XXX", rather than throwing, so a
            // missing translation shows in the output.
            return "XXX." + messageId + ".XXX";
        }
    }

    /**
     * localizeRuntime
     * <p>
     * Localizes the issues of the given runtime info.
     *
     * @param runtimeInfo
     */
    public void localizeRuntime(EamObject.RuntimeInfo runtimeInfo) {
        // runtimeInfo must not be null; a null issue list does nothing.
        Issue[] issues = runtimeInfo.getIssue();
        if (issues == null) {
            return;
        }

        for (Issue issue : issues) {
            localizeIssue(issue);
        }
    }

    public void localizeIssues(Issue[] issues) {
        if (issues == null || issues.length == 0) {
            return;
        }

        for (Issue issue : issues) {
            localizeIssue(issue);
        }
    }

    /**
     * localizeIssue
     * <p>
     * Localizes the description field of the given issue object.
     *
     * @param issue
     */
    public void localizeIssue(Issue issue) {
        // The issue id selects the message. Only the four types below add an argument, {0},
        // holding the download URL or a cleaned list of names. Other issues get an empty argument
        // array.
        String issueId = IssueUtils.getIssueId(issue);
        ArrayList<Object> args = new ArrayList<Object>();

        if (issue instanceof CannotAccessAgentOVF) {
            CannotAccessAgentOVF caao = (CannotAccessAgentOVF)issue;
            args.add(caao.getDownloadUrl());
        } else if (issue instanceof CannotAccessAgentVib) {
            CannotAccessAgentVib caav = (CannotAccessAgentVib)issue;
            args.add(caav.getDownloadUrl());
        } else if (issue instanceof NoCustomAgentVmNetwork) {
            NoCustomAgentVmNetwork ncavn = (NoCustomAgentVmNetwork)issue;
            String networks = Utils.cleanNetworkNames(ncavn);
            args.add(networks);
        } else if (issue instanceof NoCustomAgentVmDatastore) {
            NoCustomAgentVmDatastore ncavd = (NoCustomAgentVmDatastore)issue;
            String datastores = Utils.cleanDatastoreNames(ncavd);
            args.add(datastores);
        }

        // Overwrites any existing description.
        issue.setDescription(localize(issueId, args.toArray(new Object[0])));
    }

    /**
     * localizeFault
     * <p>
     * Not implemented; does nothing.
     *
     * @param fault
     */
    public void localizeFault(Exception fault) {
    }
}
