/*
 * Entry point the AIR runtime calls: it creates one AsExtensionContext on the first request,
 * returns that same instance for every extension id, and disposes it at shutdown.
 */
package com.lorralio.ane.baidu;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AsExtension implements FREExtension {
	public AsExtensionContext _AsExtensionContext;

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String extId) {
		if(_AsExtensionContext == null)
			_AsExtensionContext = new AsExtensionContext();
		return _AsExtensionContext;
	}

	@Override
	public void dispose() {
		if(_AsExtensionContext != null)
			_AsExtensionContext.dispose();
	}

}
