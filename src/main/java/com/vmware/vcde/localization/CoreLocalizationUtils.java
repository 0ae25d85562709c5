/*
 * Finds a message by key in the "messages" properties bundle that sits in the origin class's
 * package, then fills in its placeholders. getLocalizedMessage builds the bundle name from the
 * package, and getLocalizedMessageForLocale loads that bundle through the shared
 * ResourceBundleCache. It reads the template string, turns each argument into a string and hands
 * everything to the given Formatter. A null result means the bundle or the key could not be found.
 */
package com.vmware.vcde.localization;

import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class CoreLocalizationUtils {
	
   private static final Logger logger = LoggerHelper
            .getLogger(CoreLocalizationUtils.class.getName());
   
	public static final Locale DEFAULT_LOCALE = Locale.US;
	private final static ResourceBundleCache resourceBundleCache = new ResourceBundleCache();
	
	/**
	 * Base bundle names are tried in order, and the first one that yields a message wins; only
	 * "messages" is listed.
	 */
	private static final String baseBundleNames[] = new String[] {
			"messages" };

	public static String getLocalizedMessage(Formatter formatter, Locale locale,
			Class<?> origin, String bundleKey, Object... messageParams) {
		assert origin != null;
		assert bundleKey != null && !bundleKey.trim().isEmpty();
		assert locale != null;

		String localizedMessage = null;
		for (String baseBundleName : baseBundleNames) {
			// For an origin class in package com.example this gives "com.example.messages", which
			// the cache later turns into a resource path.
			String bundleName = origin.getPackage().getName() + "."
					+ baseBundleName;
			localizedMessage = getLocalizedMessageForLocale(formatter,
					origin.getClassLoader(), bundleName, locale, bundleKey,
					messageParams);

			// Stops at the first hit; if no name yields a message, the null from the last attempt
			// is returned.
			if (localizedMessage != null) {
				break;
			}
		}
		return localizedMessage;
	}

	/**
	 * Same lookup fixed to DEFAULT_LOCALE (en_US).
	 */
	public static String getLocalizedMessage(Formatter formatter, Class<?> origin,
			String bundleKey, Object... messageParams) {
		return getLocalizedMessage(formatter, DEFAULT_LOCALE, origin, bundleKey,
				messageParams);
	}

	private static PropertyResourceBundle loadResourceBundle (ClassLoader loader, String baseBundleName, Locale locale) {
		return resourceBundleCache.get(baseBundleName, locale, loader);
	}
	
	private static String getLocalizedMessageForLocale(Formatter formatter, ClassLoader classLoader, String baseBundleName, 
			Locale locale, String messageId, Object... messageArguments) {
		// load the resource bundle
		ResourceBundle messagesBundle  = loadResourceBundle(classLoader, baseBundleName, locale);

		logger.trace("locale={0}, baseBundleName={1}, messageId={2}, bundle={3}", locale, baseBundleName, messageId, messagesBundle);

		// if we could not load the appropriate resource bundle,
		// return null
		if (messagesBundle == null) {
			// A null here lets the caller's loop move on to the next base bundle name.
			return null;
		}

		// try and get the localized message from the resource bundle
		String baseMessage;
		try {
			baseMessage = messagesBundle.getString(messageId);
		} catch (MissingResourceException e) {
			logger.trace(e, "missing resource={0}", messageId);
			// A missing key becomes null instead of an exception, so a caller can tell a bundle
			// that lacks the key apart from one that holds it.
			return null;
		}

		// format the message using the arguments provided
		List<String> argList = new LinkedList<>();
		if (messageArguments != null) {
			for (Object arg : messageArguments) {
				if (arg == null) {
					// Null arguments are rendered as "<NULL>", so the formatter gets a string for
					// every placeholder position.
					argList.add("<NULL>");
				} else {
					argList.add(arg.toString());
				}
			}
		}

		String result = formatter.format(baseMessage, argList, locale);
		logger.trace("localized msg result = {0}", result);
		return result;
	}
}
