// Stand-in for the Adobe AIR runtime's Java API, which no registry serves.
package com.adobe.fre;

/** What the AIR runtime loads: it initializes the extension, asks it for a context and disposes it. */
public interface FREExtension {
    void initialize();

    FREContext createContext(String extId);

    void dispose();
}
