/*
 * Holds optional open and close callbacks as plain fields. Each stays null until its setter is
 * called.
 */
package com.vmware.vise.vim.messaging.websocket;

public class WebsocketCallbacks {
	
	private Runnable _onClose;
	private Runnable _onOpen;
	
    public void setOnClose (Runnable onCloseCallback) {
    	_onClose = onCloseCallback;
    }
    
    public void setOnOpen (Runnable onOpenCallback) {
    	_onOpen = onOpenCallback;
    }
    
  public Runnable getOnClose() {
      return _onClose;
	}
  
  public Runnable getOnOpen() {
      return _onOpen;
	}
}
