/*
 * Receives an AdPkiChangeEvent through changed(); AdPkiManager.registerChangeCallback takes
 * implementations.
 */
package com.jaldetro.directory.api;

import com.jaldetro.directory.model.AdPkiChangeEvent;

public interface AdPkiChangeCallback {
	public void changed(AdPkiChangeEvent event);
}
