// Stand-in for the Fyber adapter configuration of MoPub, which no registry here serves: only its class name
// is used (MoPubInitializer hands it to SdkConfiguration). Its real name is not known, so the
// code's obfuscated name is kept.
package com.fyber.mediation.mopub;

public class a_2 {

    public a_2() {
    }
}
