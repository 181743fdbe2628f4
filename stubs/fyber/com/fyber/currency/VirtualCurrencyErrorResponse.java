// Stand-in for the Fyber SDK, which no registry here serves (the code's d.d.f.a_2): a server-side currency
// error; the stand-in has no server, so none is ever made.
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}
