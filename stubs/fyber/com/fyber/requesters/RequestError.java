// Stand-in for the Fyber SDK, which no registry here serves (the code's d.d.j.f_2): why a request could not be made.
package com.fyber.requesters;

public enum RequestError {
    SDK_NOT_STARTED,
    NULL_CONTEXT_REFERENCE
}
